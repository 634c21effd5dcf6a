/*
 * Turns a list of dated records into a single-line chart on the LineChart given to the
 * constructor. Both methods follow the same path. They return early when ListUtils.isListEmpty
 * reports the list empty, build one x label and one y Entry per record in list order, set a series
 * name on LineChartManager, then pass labels, entries and a fixed line color to
 * LineChartManager.initSingleLineChart.
 */
package com.crm.qpcrm.utils.viewUtils;

import android.content.Context;
import android.graphics.Color;

import com.crm.qpcrm.model.TeamsDetailResp;
import com.crm.qpcrm.model.bands.BandsDetailResp;
import com.crm.qpcrm.utils.ListUtils;
import com.crm.qpcrm.utils.StringUtils;
import com.jn.chart.charts.LineChart;
import com.jn.chart.data.Entry;
import com.jn.chart.manager.LineChartManager;

import java.util.ArrayList;
import java.util.List;

public class TeamsDetailLineChartUtils {

    private LineChart mLineChart;
    private Context mContext;

    public TeamsDetailLineChartUtils(LineChart lineChart, Context context) {
        mLineChart = lineChart;
        mContext = context;
    }

    public void initDataLineChart(List<TeamsDetailResp.DataBean.DetailsBean.TransactionBean> mList, String name) {
        float maxValue;
        ArrayList<Entry> yValues = new ArrayList<Entry>();
        ArrayList<String> xValues = new ArrayList<String>();

        // An empty list returns before any chart setup, so the chart keeps whatever it showed
        // before.
        if (ListUtils.isListEmpty(mList)) {
            return;
        }
        int mSize = mList.size();
        TeamsDetailResp.DataBean.DetailsBean.TransactionBean mTransactionBean;
        // The label and the entry are added in the same iteration, so entry i is drawn at label i.
        for (int i = 0; i < mSize; i++) {
            mTransactionBean = mList.get(i);
            xValues.add(StringUtils.isEmptyInit(mTransactionBean.getDate()));
            String data = StringUtils.isEmptyInitZero(mTransactionBean.getData());
            // Float.parseFloat throws NumberFormatException for text that is not a number; that
            // exception leaves the loop before the chart is configured.
            maxValue = Float.parseFloat(data);
            yValues.add(new Entry(maxValue, i));

        }

        // The series name is set statically on LineChartManager before the chart is built, so each
        // call sets its own name rather than relying on an earlier one.
        LineChartManager.setLineName(StringUtils.isEmptyInit(name));
        mLineChart.setDescription("");
        mLineChart.setAutoScaleMinMaxEnabled(true);
        LineChartManager.initSingleLineChart(mContext, mLineChart, xValues, yValues, Color.parseColor("#2E8EFF"));

    }

    public void initCountLineChart(List<BandsDetailResp.DataBean.TrendChartBean> trendChart) {
        ArrayList<Entry> yValues = new ArrayList<>();
        ArrayList<String> xValues = new ArrayList<>();

        if (ListUtils.isListEmpty(trendChart)) {
            return;
        }

        int mSize = trendChart.size();
        BandsDetailResp.DataBean.TrendChartBean mTrendChartBean;
        // Each y value is the record's sales volume at x index i, next to that record's date
        // label.
        for (int i = 0; i < mSize; i++) {
            mTrendChartBean = trendChart.get(i);
            xValues.add(StringUtils.isEmptyInit(mTrendChartBean.getDate()));
            if (mTrendChartBean.getSalesVolume() == 0) {
                yValues.add(new Entry(0, i));
            } else {
                yValues.add(new Entry(mTrendChartBean.getSalesVolume(), i));
            }
        }
        LineChartManager.setLineName("销售量");
        mLineChart.setDescription("");
        mLineChart.setAutoScaleMinMaxEnabled(true);
        LineChartManager.initSingleLineChart(mContext, mLineChart, xValues, yValues, Color.parseColor("#F55E4E"));
    }

}
