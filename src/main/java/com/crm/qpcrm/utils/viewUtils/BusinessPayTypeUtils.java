/*
 * Draws a bar chart of pay-type percentages with MPAndroidChart. initBarChart turns each
 * PayTypeBean into an x label and a float value. It then calls the static setBarChart, which sets
 * up the description "(%)", the marker, the axes and the legend, then loads the data through
 * setBarChartData and finishes with offsets and an X animation. If the chart already holds a data
 * set, setBarChartData swaps in the new values rather than building a new one.
 */
package com.crm.qpcrm.utils.viewUtils;

import android.content.Context;
import android.graphics.Color;

import com.crm.qpcrm.R;
import com.crm.qpcrm.model.PayTypeBean;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.views.barchart.MPChartMarkerView;
import com.crm.qpcrm.views.barchart.MyValueFormatter;
import com.crm.qpcrm.views.barchart.StringAxisValueFormatter;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

public class BusinessPayTypeUtils {

    private Context mContext;
    private BarChart mBusinessPaytypeChart;

    public BusinessPayTypeUtils(Context context, BarChart businessPaytypeChart) {
        this.mContext = context;
        this.mBusinessPaytypeChart = businessPaytypeChart;
    }

    /**
     * A null list does nothing. An empty list still configures the chart, but with no bars. If the
     * text from getPercentWithText is not numeric, Float.valueOf throws NumberFormatException and
     * nothing is drawn.
     */
    public void initBarChart(List<PayTypeBean> payTypeList) {
        if (payTypeList != null) {
            List<String> xAxisValues = new ArrayList<>();
            List<Float> valList = new ArrayList<>();

            for (int i = 0, size = payTypeList.size(); i < size; i++) {
                PayTypeBean payTypeBean = payTypeList.get(i);
                // Name i labels bar i, because the x formatter maps index i back to this list.
                xAxisValues.add(payTypeBean.getName());
                valList.add(Float.valueOf(StringUtils.getPercentWithText(payTypeBean.getValue())));
            }
            // An empty title and a null colour make setBarChartData use the default blue; 11f is
            // the x label text size.
            setBarChart(mBusinessPaytypeChart, xAxisValues, valList, "", 11f, null);
        }
    }

    public static void setBarChart(BarChart chart, List<String> xAxisValues, List<Float> valList, String title, float xAxisSize, Integer color) {
        chart.getDescription().setEnabled(false);                               // 不显示默认描述
        chart.setPinchZoom(true);                                               // 设置x轴和y轴能否同时缩放。默认是否
        chart.setMarker(new MPChartMarkerView(chart.getContext(), R.layout.view_pay_type_text));     // 设置标记显示

        // 描述
        Description description = new Description();
        description.setText("(%)");
        description.setTextSize(11f);
        // In MPAndroidChart these coordinates are pixels on the chart view.
        description.setPosition(70f, 160f);
        chart.setDescription(description);                                      // 描述

        // The formatter turns each integer x index into its entry in xAxisValues; granularity 1
        // below keeps one label per index so labels line up with bars.
        StringAxisValueFormatter mXFormatter = new StringAxisValueFormatter(xAxisValues);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);                          // 设置x轴的位置（上，下）
        xAxis.setDrawGridLines(false);                                          // 设置x轴的网格线
        xAxis.setGranularity(1f);                                               // 设置x轴标签的最小间隔
        xAxis.setValueFormatter(mXFormatter);
        xAxis.setTextSize(xAxisSize);
        // One x label per bar: four pay types give four labels.
        xAxis.setLabelCount(xAxisValues.size());

        YAxis axisLeft = chart.getAxisLeft();
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);           // 设置y轴数值的位置
        // The bars start from a y floor of zero.
        axisLeft.setAxisMinimum(0f);                                            // 设置y轴的最小值
        axisLeft.setDrawGridLines(false);                                       // 设置y轴的网格线
        axisLeft.setDrawLabels(true);
        axisLeft.setDrawAxisLine(true);
        // The y axis asks for one more label than there are bars: four values ask for five labels.
        axisLeft.setLabelCount(valList.size() + 1);

        chart.getAxisRight().setEnabled(false);                                 // 不显示右边y轴

        // 设置图例显示方式
        Legend legend = chart.getLegend();
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        legend.setForm(Legend.LegendForm.SQUARE);
        // A form size of 0 hides the legend square, leaving only the data set title as text.
        legend.setFormSize(0);
        legend.setTextSize(13f);

        // Data is loaded after the axes and legend are set up, and before the offsets and
        // animation are applied.
        setBarChartData(chart, valList, title, color);

        chart.setExtraBottomOffset(10f);                                        // 图形与底部高度
        chart.setExtraTopOffset(30f);                                           // 图形与顶部高度

        chart.setFitBars(true);                                                 // 使柱状图完整显示
        chart.animateX(1000);                                                   // 设置动画显示
    }

    /**
     * Builds one BarEntry per value at x index i. If the chart already holds a data set, the first
     * one gets the new values, and the title and colour arguments are ignored on that path.
     */
    private static void setBarChartData(BarChart chart, List<Float> valList, String title, Integer color) {
        // An empty no-data text shows a blank chart instead of a message when there is no data.
        chart.setNoDataText("");
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        for (int i = 0, size = valList.size(); i < size; i++) {
            float val = valList.get(i);
            barEntries.add(new BarEntry(i, val));
        }

        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            BarDataSet barDataSet = (BarDataSet) chart.getData().getDataSetByIndex(0);
            barDataSet.setValues(barEntries);
            // Both notifications are needed: the data recomputes its bounds, then the chart
            // updates its layout for them.
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            BarDataSet barDataSet = new BarDataSet(barEntries, title);
            if (color == null) {
                barDataSet.setColor(Color.parseColor("#3392FF"));
            } else {
                barDataSet.setColor(color);
            }

            ArrayList<IBarDataSet> iBarDataSets = new ArrayList<>();
            iBarDataSets.add(barDataSet);
            BarData barData = new BarData(iBarDataSets);
            barData.setValueTextSize(12f);
            // Each bar takes 0.9 of an x unit, leaving a 0.1 gap between neighbours.
            barData.setBarWidth(0.9f);

            barData.setValueFormatter(new MyValueFormatter());
            chart.setData(barData);
        }
    }
}
