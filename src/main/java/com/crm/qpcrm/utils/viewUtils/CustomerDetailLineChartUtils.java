/*
 * Draws a single blue line of customer detail data on the constructor's LineChart. It puts one
 * date label and one point per list element at index i and does nothing for a null or empty list.
 */
package com.crm.qpcrm.utils.viewUtils;

import android.content.Context;
import android.graphics.Color;

import com.crm.qpcrm.model.customer.CustomerDetailResp;
import com.crm.qpcrm.utils.ListUtils;
import com.crm.qpcrm.utils.StringUtils;
import com.jn.chart.charts.LineChart;
import com.jn.chart.data.Entry;
import com.jn.chart.manager.LineChartManager;

import java.util.ArrayList;
import java.util.List;

public class CustomerDetailLineChartUtils {

    private Context mContext;
    private LineChart mLineChart;

    public CustomerDetailLineChartUtils(LineChart lineChart, Context context) {
        this.mLineChart = lineChart;
        this.mContext = context;
    }

    /**
     * Each point's y is the element's getSalesVolume value, shown under the line name 销售额 set
     * below.
     */
    public void initLineChart(List<CustomerDetailResp.DataBean.UserChartsBean> userCharts) {
        ArrayList<String> xValues = new ArrayList<>();
        ArrayList<Entry> yValues = new ArrayList<>();

        if (!ListUtils.isListEmpty(userCharts)) {
            for (int i = 0, size = userCharts.size(); i < size; i++) {
                CustomerDetailResp.DataBean.UserChartsBean userChartsBean = userCharts.get(i);
                xValues.add(StringUtils.isEmptyInit(userChartsBean.getDate()));
                if (userChartsBean.getSalesVolume() == 0.0f) {
                    yValues.add(new Entry(0.0f, i));
                } else {
                    yValues.add(new Entry(userChartsBean.getSalesVolume(), i));
                }
            }
            // The line name is static LineChartManager state, so it is set right before
            // initSingleLineChart.
            LineChartManager.setLineName("销售额");
            mLineChart.setDescription("");
            mLineChart.setAutoScaleMinMaxEnabled(true);
            LineChartManager.initSingleLineChart(mContext, mLineChart, xValues, yValues, Color.parseColor("#2E8EFF"));
        }
    }
}
