/*
 * Configures and fills LineChart views with one, two or three styled line series, each time with
 * touch and zoom turned off, a single left value axis starting at zero and a one-second linear
 * entry animation. Each public init method first applies a shared style routine (initDataStyle for
 * the one- and two-line charts, initDataStyleType2 for the multi-line chart). It then builds one
 * LineDataSet per series, wraps them with the x labels in a LineData, sets that on the chart,
 * animates and invalidates. Legend names live in static fields shared across calls, and the
 * single-line method reads lineName from that shared state, so call order decides its label.
 */
package com.jn.chart.manager;

import android.content.Context;
import android.graphics.Color;

import com.jn.chart.animation.Easing;
import com.jn.chart.charts.LineChart;
import com.jn.chart.components.Legend;
import com.jn.chart.components.XAxis;
import com.jn.chart.components.YAxis;
import com.jn.chart.data.Entry;
import com.jn.chart.data.LineData;
import com.jn.chart.data.LineDataSet;
import com.jn.chart.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;

/**
 * 折线图封装工具类
 */

public class LineChartManager {

    /**
     * 各折线的图例名称
     */
    private static String lineName;
    /**
     * Static state shared by every chart this class sets up; each value stays until the matching
     * setter or a multi-series init method overwrites it.
     */
    private static String lineName1;
    private static String lineName2;
    private static String lineName3;

    /**
     * 一根折线
     *
     * @param lineChart
     * @param xValList:x轴的显示
     * @param yValList：y轴的值
     * @param color：显示颜色
     */
    public static void initSingleLineChart(Context context, LineChart lineChart,
                                           ArrayList<String> xValList, ArrayList<Entry> yValList, int color) {
        //设置样式
        initDataStyle(context, lineChart, color);

        // The legend label is not a parameter but the static lineName, so it is whatever
        // setLineName or the last initDoubleLineChart or initFourLineChart call stored, or null if
        // none ran.
        LineDataSet lineDataSet = new LineDataSet(yValList, lineName);

        // The passed color drives the line, the point circles and the value text, and
        // initDataStyle also uses it for the legend text when it is non-zero.
        lineDataSet.setColor(color); //线条
        lineDataSet.setCircleColor(color);  //焦点
        lineDataSet.setDrawValues(true);
        lineDataSet.setValueTextSize(12f);
        lineDataSet.setCircleRadius(3.6f);
        lineDataSet.setValueTextColor(color);
        lineDataSet.setLineWidth(1.8f);

        ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();
        lineDataSets.add(lineDataSet);
        // xValList supplies the x-axis label strings, and the one data set is plotted against
        // them.
        LineData data = new LineData(xValList, lineDataSets);
        lineChart.setData(data);

        //显示动画
        lineChart.animateY(1000, Easing.EasingOption.Linear);
        // Both axes animate over 1000 ms with linear easing, so points grow vertically while the
        // line is revealed horizontally.
        lineChart.animateX(1000, Easing.EasingOption.Linear);

        // Forces a redraw so the new data and style show immediately.
        lineChart.invalidate();
    }

    /**
     * 两根折线
     *
     * @param lineChart
     * @param xValList:x轴标记
     * @param yValList:y轴的值
     * @param lineName:线条名称
     * @param lineName1:线条名称
     */
    public static void initDoubleLineChart(Context context, LineChart lineChart, ArrayList<String> xValList,
                                           ArrayList<Entry> yValList,
                                           ArrayList<Entry> yValList1,
                                           String lineName, String lineName1) {
        //设置样式
        initDataStyle(context, lineChart, 0);

        LineDataSet lineDataSet = new LineDataSet(yValList, lineName);
        lineDataSet.setColor(Color.parseColor("#2E8EFF")); //线条
        lineDataSet.setCircleColor(Color.parseColor("#2E8EFF"));  //焦点
        lineDataSet.setDrawValues(true); //显示数值
        lineDataSet.setValueTextSize(12f);
        lineDataSet.setCircleRadius(3.6f);
        lineDataSet.setValueTextColor(Color.parseColor("#2E8EFF"));
        lineDataSet.setLineWidth(1.8f);
        // Storing the name in the static field means a later initSingleLineChart call will label
        // its line with this name unless setLineName is called in between.
        LineChartManager.setLineName(lineName);

        LineDataSet lineDataSet1 = new LineDataSet(yValList1, lineName1);
        lineDataSet1.setColor(Color.parseColor("#F55E4E")); //线条
        lineDataSet1.setCircleColor(Color.parseColor("#F55E4E"));  //焦点
        lineDataSet1.setDrawValues(true); //显示数值
        lineDataSet1.setValueTextSize(12f);
        lineDataSet1.setCircleRadius(3.6f);
        lineDataSet1.setValueTextColor(Color.parseColor("#F55E4E"));
        lineDataSet1.setLineWidth(1.8f);
        LineChartManager.setLineName1(lineName1);

        ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();
        lineDataSets.add(lineDataSet);
        lineDataSets.add(lineDataSet1);

        // Both data sets share the same xValList labels, so the two series are drawn against one
        // common x axis.
        LineData data = new LineData(xValList, lineDataSets);
        lineChart.setData(data);

        //显示动画
        lineChart.animateY(1000, Easing.EasingOption.Linear);
        lineChart.animateX(1000, Easing.EasingOption.Linear);

        lineChart.invalidate();
    }

    /**
     * 初始化样式
     *
     * @param lineChart
     */
    private static void initDataStyle(Context context, LineChart lineChart, int color) {
        //设置点击事件
        lineChart.setTouchEnabled(false);
        //设置是否缩放
        lineChart.setScaleEnabled(false);

        //图例样式的设置
        Legend legend = lineChart.getLegend();
        // The legend sits above the chart at the right, the main visible difference from
        // initDataStyleType2.
        legend.setPosition(Legend.LegendPosition.ABOVE_CHART_RIGHT);
        legend.setFormSize(16.0f);
        legend.setTextSize(13.0f);
        // 0 means "no override": for example, initDoubleLineChart passes 0 and the legend keeps
        // its existing text color. Because of this check, a color whose int value is 0 can never
        // be applied here.
        if(color != 0) {
            legend.setTextColor(color);
        }
        legend.setForm(Legend.LegendForm.LINE);

        //设置X轴
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineColor(Color.parseColor("#666666"));
        xAxis.setAxisLineWidth(1.0f);
        xAxis.setDrawGridLines(true);  //设置X轴网格线
        // The x axis is pinned to start at index 0, so the first label sits at the left edge.
        xAxis.setAxisMinValue(0);//设置最小值
        xAxis.setEnabled(true);
        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setSpaceBetweenLabels(0);
        xAxis.setTextSize(10f);

        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setAxisLineColor(Color.parseColor("#666666"));
        leftAxis.setAxisLineWidth(1.0f);
        // The value axis starts at 0 rather than at the smallest data value.
        leftAxis.setAxisMinValue(0);
        leftAxis.setTextSize(10f);
        leftAxis.setDrawGridLines(true);
        // The right axis is hidden, so the left axis alone labels the values.
        lineChart.getAxisRight().setEnabled(false);
    }

    /**
     * 多根折线（绘制前三根）
     *
     * @param lineChart
     * @param xValList:x轴的显示
     * @param yValList：y轴的值
     * @param lineName：图例名称
     */
    public static void initFourLineChart(Context context, LineChart lineChart,
                                         ArrayList<String> xValList,
                                         ArrayList<Entry> yValList,
                                         ArrayList<Entry> yValList1,
                                         ArrayList<Entry> yValList2,
                                         ArrayList<Entry> yValList3,
                                         String lineName, String lineName1, String lineName2, String lineName3) {
        //设置样式
        initDataStyleType2(context, lineChart, 0);

        LineDataSet lineDataSet = new LineDataSet(yValList, lineName);
        lineDataSet.setColor(Color.parseColor("#2E8EFF")); //线条
        lineDataSet.setCircleColor(Color.parseColor("#2E8EFF"));  //焦点
        lineDataSet.setDrawValues(true); //显示数值
        lineDataSet.setValueTextSize(12f);
        lineDataSet.setCircleRadius(3.6f);
        lineDataSet.setValueTextColor(Color.parseColor("#2E8EFF"));
        lineDataSet.setLineWidth(1.8f);
        LineChartManager.setLineName(lineName);

        LineDataSet lineDataSet1 = new LineDataSet(yValList1, lineName1);
        lineDataSet1.setColor(Color.parseColor("#585858")); //线条
        lineDataSet1.setCircleColor(Color.parseColor("#585858"));  //焦点
        lineDataSet1.setDrawValues(true); //显示数值
        lineDataSet1.setValueTextSize(12f);
        lineDataSet1.setCircleRadius(3.6f);
        lineDataSet1.setValueTextColor(Color.parseColor("#585858"));
        lineDataSet1.setLineWidth(1.8f);
        LineChartManager.setLineName1(lineName1);

        LineDataSet lineDataSet2 = new LineDataSet(yValList2, lineName2);
        lineDataSet2.setColor(Color.parseColor("#8FEC7C")); //线条
        lineDataSet2.setCircleColor(Color.parseColor("#8FEC7C"));  //焦点
        lineDataSet2.setDrawValues(true); //显示数值
        lineDataSet2.setValueTextSize(12f);
        lineDataSet2.setCircleRadius(3.6f);
        lineDataSet2.setValueTextColor(Color.parseColor("#8FEC7C"));
        lineDataSet2.setLineWidth(1.8f);
        LineChartManager.setLineName2(lineName2);

        ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();
        lineDataSets.add(lineDataSet);
        lineDataSets.add(lineDataSet1);
        lineDataSets.add(lineDataSet2);
        // All three data sets use the same xValList labels and the same 1.8 width and 3.6 circle
        // radius; only their colors tell them apart.
        LineData data = new LineData(xValList, lineDataSets);
        lineChart.setData(data);

        //显示动画
        lineChart.animateY(1000, Easing.EasingOption.Linear);
        lineChart.animateX(1000, Easing.EasingOption.Linear);
        lineChart.invalidate();
    }

    /**
     * 初始化样式
     *
     * @param lineChart
     */
    private static void initDataStyleType2(Context context, LineChart lineChart, int color) {
        //设置点击事件
        lineChart.setTouchEnabled(false);
        //设置是否缩放
        lineChart.setScaleEnabled(false);

        //图例样式的设置
        Legend legend = lineChart.getLegend();
        //设置外部图例
        legend.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
        // From here on the settings match initDataStyle, including the 0-means-no-override rule
        // for the legend text color.
        legend.setFormSize(16.0f);
        legend.setTextSize(13.0f);
        if(color != 0) {
            legend.setTextColor(color);
        }
        legend.setForm(Legend.LegendForm.LINE);

        //设置X轴
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineColor(Color.parseColor("#666666"));
        xAxis.setAxisLineWidth(1.0f);
        xAxis.setDrawGridLines(true);  //设置X轴网格线
        xAxis.setAxisMinValue(0);//设置最小值
        xAxis.setEnabled(true);
        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setSpaceBetweenLabels(0);
        xAxis.setTextSize(10f);

        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setAxisLineColor(Color.parseColor("#666666"));
        leftAxis.setAxisLineWidth(1.0f);
        leftAxis.setAxisMinValue(0);
        leftAxis.setTextSize(10f);
        leftAxis.setDrawGridLines(true);
        lineChart.getAxisRight().setEnabled(false);
    }

    /**
     * Public so a caller can set the label before initSingleLineChart, which has no name parameter
     * of its own.
     */
    public static void setLineName(String lineName) {
        LineChartManager.lineName = lineName;
    }

    public static void setLineName1(String lineName1) {
        LineChartManager.lineName1 = lineName1;
    }

    public static void setLineName2(String lineName2) {
        LineChartManager.lineName2 = lineName2;
    }

    public static void setLineName3(String lineName3) {
        LineChartManager.lineName3 = lineName3;
    }
}
