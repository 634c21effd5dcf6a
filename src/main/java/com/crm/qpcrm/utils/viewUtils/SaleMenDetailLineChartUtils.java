/*
 * Draws a single blue line of salesperson transaction data, using a caller-given series name. Each
 * element's date becomes label i, and its text value is parsed into the point at index i. A null
 * or empty list leaves the chart unchanged.
 */
package com.crm.qpcrm.utils.viewUtils;

import android.content.Context;
import android.graphics.Color;

import com.crm.qpcrm.model.salemen.SaleMenDetailResp;
import com.crm.qpcrm.utils.ListUtils;
import com.crm.qpcrm.utils.StringUtils;
import com.jn.chart.charts.LineChart;
import com.jn.chart.data.Entry;
import com.jn.chart.manager.LineChartManager;

import java.util.ArrayList;
import java.util.List;

public class SaleMenDetailLineChartUtils {

    private Context mContext;
    private LineChart mLineChart;

    public SaleMenDetailLineChartUtils(LineChart lineChart, Context context) {
        this.mLineChart = lineChart;
        this.mContext = context;
    }

    /**
     * The name parameter becomes the line's legend name through the static setLineName call.
     */
    public void initLineChart(List<SaleMenDetailResp.DataBean.DetailsBean.TransactionBean> transaction, String name) {
        ArrayList<String> xValues = new ArrayList<>();
        ArrayList<Entry> yValues = new ArrayList<>();

        if (!ListUtils.isListEmpty(transaction)) {
            for (int i = 0, size = transaction.size(); i < size; i++) {
                SaleMenDetailResp.DataBean.DetailsBean.TransactionBean transactionBean = transaction.get(i);
                xValues.add(StringUtils.isEmptyInit(transactionBean.getDate()));
                // The text value is parsed as a float, so "12.5" plots as 12.5f. Non-numeric text
                // throws NumberFormatException, and the chart is never drawn.
                float data = Float.parseFloat(StringUtils.isEmptyInitZero(transactionBean.getData()));
                yValues.add(new Entry(data, i));
            }
            LineChartManager.setLineName(StringUtils.isEmptyInit(name));
            mLineChart.setDescription("");
            mLineChart.setAutoScaleMinMaxEnabled(true);
            LineChartManager.initSingleLineChart(mContext, mLineChart, xValues, yValues, Color.parseColor("#2E8EFF"));
        }
    }
}
