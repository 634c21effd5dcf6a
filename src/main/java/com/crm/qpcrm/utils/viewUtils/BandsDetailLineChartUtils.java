/*
 * Draws single-line trend charts of brand detail data on the LineChart passed to the constructor:
 * sales amount in blue, or sales volume in red. Each list element becomes one x label, its date,
 * and one point at x index i. The series name is set through a static LineChartManager call just
 * before drawing. A null or empty list leaves the chart unchanged.
 */
package com.crm.qpcrm.utils.viewUtils;

import android.content.Context;
import android.graphics.Color;

import com.crm.qpcrm.model.bands.BandsDetailResp;
import com.crm.qpcrm.utils.ListUtils;
import com.crm.qpcrm.utils.StringUtils;
import com.jn.chart.charts.LineChart;
import com.jn.chart.data.Entry;
import com.jn.chart.manager.LineChartManager;

import java.util.ArrayList;
import java.util.List;

public class BandsDetailLineChartUtils {

    private Context mContext;
    private LineChart mLineChart;

    public BandsDetailLineChartUtils(LineChart lineChart, Context context) {
        this.mLineChart = lineChart;
        this.mContext = context;
    }

    /**
     * Label i and point i share one index, so a list of three dates gives labels and points at x
     * 0, 1 and 2.
     */
    public void initMoneyLineChart(List<BandsDetailResp.DataBean.TrendChartBean> trendChart) {
        ArrayList<String> xValues = new ArrayList<>();
        ArrayList<Entry> yValues = new ArrayList<>();

        if (!ListUtils.isListEmpty(trendChart)) {
            for (int i = 0, size = trendChart.size(); i < size; i++) {
                BandsDetailResp.DataBean.TrendChartBean trendChartBean = trendChart.get(i);
                xValues.add(StringUtils.isEmptyInit(trendChartBean.getDate()));
                if (trendChartBean.getSalesAmount() == 0.0f) {
                    yValues.add(new Entry(0.0f, i));
                } else {
                    yValues.add(new Entry(trendChartBean.getSalesAmount(), i));
                }
            }
            // The line name lives in static LineChartManager state, so it is set right before
            // initSingleLineChart so that this chart picks it up.
            LineChartManager.setLineName("销售额");
            mLineChart.setDescription("");
            // Auto scaling lets the y range follow the plotted values instead of fixed bounds.
            mLineChart.setAutoScaleMinMaxEnabled(true);
            LineChartManager.initSingleLineChart(mContext, mLineChart, xValues, yValues, Color.parseColor("#2E8EFF"));
        }
    }

    /**
     * Same flow as initMoneyLineChart, but it plots getSalesVolume under the name 销售量 in red.
     */
    public void initCountLineChart(List<BandsDetailResp.DataBean.TrendChartBean> trendChart) {
        ArrayList<String> xValues = new ArrayList<>();
        ArrayList<Entry> yValues = new ArrayList<>();

        if (!ListUtils.isListEmpty(trendChart)) {
            for (int i = 0, size = trendChart.size(); i < size; i++) {
                BandsDetailResp.DataBean.TrendChartBean trendChartBean = trendChart.get(i);
                xValues.add(StringUtils.isEmptyInit(trendChartBean.getDate()));
                if (trendChartBean.getSalesVolume() == 0.0f) {
                    yValues.add(new Entry(0.0f, i));
                } else {
                    yValues.add(new Entry(trendChartBean.getSalesVolume(), i));
                }
            }

            LineChartManager.setLineName("销售量");
            mLineChart.setDescription("");
            mLineChart.setAutoScaleMinMaxEnabled(true);
            LineChartManager.initSingleLineChart(mContext, mLineChart, xValues, yValues, Color.parseColor("#F55E4E"));
        }
    }
}
