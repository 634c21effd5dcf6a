/*
 * Draws the business trend charts on one LineChart. Sales amount and sales volume each become a
 * single line. Payment data becomes a four-line chart with one series per pay type. In every
 * method, list element i gives the date label at x index i and the y values at that index. The
 * series names are set in static LineChartManager state just before its init call. A null or empty
 * list leaves the chart untouched.
 */
package com.crm.qpcrm.utils.viewUtils;

import android.content.Context;
import android.graphics.Color;

import com.crm.qpcrm.model.business.BusinessResp;
import com.crm.qpcrm.utils.ListUtils;
import com.crm.qpcrm.utils.StringUtils;
import com.jn.chart.charts.LineChart;
import com.jn.chart.data.Entry;
import com.jn.chart.manager.LineChartManager;

import java.util.ArrayList;
import java.util.List;

public class BusinessLineChartUtils {

    private Context mContext;
    private LineChart mLineChart;

    public BusinessLineChartUtils(LineChart lineChart, Context context) {
        this.mLineChart = lineChart;
        this.mContext = context;
    }

    /**
     * Each point's y is the element's getComplete value, drawn in blue under 销售额.
     */
    public void initMoneyLineChart(List<BusinessResp.DataBeanXX.TrendChartBean.SalesAmountBean.DataBeanX> salesAmount) {
        ArrayList<String> xValues = new ArrayList<>();
        ArrayList<Entry> yValues = new ArrayList<>();

        if (!ListUtils.isListEmpty(salesAmount)) {
            for (int i = 0, size = salesAmount.size(); i < size; i++) {
                BusinessResp.DataBeanXX.TrendChartBean.SalesAmountBean.DataBeanX dataBeanX = salesAmount.get(i);
                xValues.add(StringUtils.isEmptyInit(dataBeanX.getDate()));
                yValues.add(new Entry(dataBeanX.getComplete(), i));
            }
            LineChartManager.setLineName("销售额");
            mLineChart.setDescription("");
            mLineChart.setAutoScaleMinMaxEnabled(true);
            LineChartManager.initSingleLineChart(mContext, mLineChart, xValues, yValues, Color.parseColor("#2E8EFF"));
        }
    }

    /**
     * Same as initMoneyLineChart, but it uses the sales volume list, the name 销售量 and red.
     */
    public void initCountLineChart(List<BusinessResp.DataBeanXX.TrendChartBean.SalesVolumeBean.DataBean> salesVolume) {
        ArrayList<String> xValues = new ArrayList<>();
        ArrayList<Entry> yValues = new ArrayList<>();

        if (!ListUtils.isListEmpty(salesVolume)) {
            for (int i = 0, size = salesVolume.size(); i < size; i++) {
                BusinessResp.DataBeanXX.TrendChartBean.SalesVolumeBean.DataBean dataBeanX = salesVolume.get(i);
                xValues.add(StringUtils.isEmptyInit(dataBeanX.getDate()));
                yValues.add(new Entry(dataBeanX.getComplete(), i));
            }

            LineChartManager.setLineName("销售量");
            mLineChart.setDescription("");
            mLineChart.setAutoScaleMinMaxEnabled(true);
            LineChartManager.initSingleLineChart(mContext, mLineChart, xValues, yValues, Color.parseColor("#F55E4E"));
        }
    }

    /**
     * Builds four parallel series, WeChat, Alipay, Jd and Jld, from the same element, so every
     * series has exactly one point per date. For example, two days give points at x 0 and 1 in all
     * four lists.
     */
    public void initPayTypeLineChart(List<BusinessResp.DataBeanXX.TrendChartBean.PaymentBean.PayTypeDetailBean> payTypeDetailBeans) {
        ArrayList<String> xValues = new ArrayList<>();
        ArrayList<Entry> yValuesWeChat = new ArrayList<>();
        ArrayList<Entry> yValuesAliPay = new ArrayList<>();
        ArrayList<Entry> yValuesjd = new ArrayList<>();
        ArrayList<Entry> yValuesjld = new ArrayList<>();

        if (!ListUtils.isListEmpty(payTypeDetailBeans)) {
            for (int i = 0, size = payTypeDetailBeans.size(); i < size; i++) {
                BusinessResp.DataBeanXX.TrendChartBean.PaymentBean.PayTypeDetailBean payTypeDetailBean = payTypeDetailBeans.get(i);
                xValues.add(StringUtils.isEmptyInit(payTypeDetailBean.getDate()));
                yValuesWeChat.add(new Entry(payTypeDetailBean.getWeChat(), i));
                yValuesAliPay.add(new Entry(payTypeDetailBean.getAlipay(), i));
                yValuesjd.add(new Entry(payTypeDetailBean.getJd(), i));
                yValuesjld.add(new Entry(payTypeDetailBean.getJld(), i));
            }

            // Names are set for the first three series only; the fourth label is passed as an
            // empty string in the call below.
            LineChartManager.setLineName("微信");
            LineChartManager.setLineName1("支付宝");
            LineChartManager.setLineName2("京东支付");
            mLineChart.setDescription("");
            mLineChart.setAutoScaleMinMaxEnabled(true);
            // The order of the series lists must match the order of the label arguments, or lines
            // get the wrong names.
            LineChartManager.initFourLineChart(mContext, mLineChart, xValues, yValuesWeChat, yValuesAliPay, yValuesjd, yValuesjld, "微信", "支付宝", "京东支付", "");
        }
    }
}
