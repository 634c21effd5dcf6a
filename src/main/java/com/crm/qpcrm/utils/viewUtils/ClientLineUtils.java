/*
 * Draws two-line charts from a BasePercentBean list, with target values as the first line and
 * completed values as the second. Both methods share the same flow and differ only in the second
 * line's label: trading customers or registered customers. A null or empty list leaves the chart
 * unchanged.
 */
package com.crm.qpcrm.utils.viewUtils;

import android.content.Context;

import com.crm.qpcrm.model.common.BasePercentBean;
import com.crm.qpcrm.utils.ListUtils;
import com.crm.qpcrm.utils.StringUtils;
import com.jn.chart.charts.LineChart;
import com.jn.chart.data.Entry;
import com.jn.chart.manager.LineChartManager;

import java.util.ArrayList;
import java.util.List;

public class ClientLineUtils {

    private Context mContext;
    private LineChart mLineChart;

    public ClientLineUtils(Context context, LineChart lineChart) {
        this.mLineChart = lineChart;
        this.mContext = context;
    }

    /**
     * Element i gives label i, the target point and the complete point, all at x index i.
     */
    public void initTradeLineChart(List<BasePercentBean> userCharts) {
        ArrayList<String> xValues = new ArrayList<>();
        ArrayList<Entry> yValuesLeft = new ArrayList<>();
        ArrayList<Entry> yValuesRight = new ArrayList<>();

        if (!ListUtils.isListEmpty(userCharts)) {
            for (int i = 0, size = userCharts.size(); i < size; i++) {
                BasePercentBean userChartsBean = userCharts.get(i);
                xValues.add(StringUtils.isEmptyInit(userChartsBean.getDate()));
                yValuesLeft.add(new Entry(userChartsBean.getTarget(), i));
                yValuesRight.add(new Entry(userChartsBean.getComplete(), i));
            }
            // The names are stored statically in LineChartManager and are also passed as labels to
            // initDoubleLineChart.
            LineChartManager.setLineName("目标数");
            LineChartManager.setLineName1("交易客户数");
            mLineChart.setDescription("");
            mLineChart.setAutoScaleMinMaxEnabled(true);
            LineChartManager.initDoubleLineChart(mContext, mLineChart, xValues, yValuesLeft, yValuesRight, "目标数", "交易客户数");
        }
    }

    /**
     * Same as initTradeLineChart, but the second line is labelled 客户注册量.
     */
    public void initRegisterLineChart(List<BasePercentBean> userCharts) {
        ArrayList<String> xValues = new ArrayList<>();
        ArrayList<Entry> yValuesLeft = new ArrayList<>();
        ArrayList<Entry> yValuesRight = new ArrayList<>();

        if (!ListUtils.isListEmpty(userCharts)) {
            for (int i = 0, size = userCharts.size(); i < size; i++) {
                BasePercentBean userChartsBean = userCharts.get(i);
                xValues.add(StringUtils.isEmptyInit(userChartsBean.getDate()));
                yValuesLeft.add(new Entry(userChartsBean.getTarget(), i));
                yValuesRight.add(new Entry(userChartsBean.getComplete(), i));
            }
            LineChartManager.setLineName("目标数");
            LineChartManager.setLineName1("客户注册量");
            mLineChart.setDescription("");
            mLineChart.setAutoScaleMinMaxEnabled(true);
            LineChartManager.initDoubleLineChart(mContext, mLineChart, xValues, yValuesLeft, yValuesRight, "目标数", "客户注册量");
        }
    }
}
