// A small replacement written for this project: what the two chart stand-ins share (this package's BarChart and com.jn.chart's LineChart).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Keeps a chart's data, axes and legend; setting the data redraws the chart.
 */
public abstract class ChartView<D, X, Y, L> extends View {

    protected final X mXAxis;
    protected final Y mAxisLeft;
    protected final Y mAxisRight;
    protected final L mLegend;
    protected D mData;

    protected ChartView(Context context, AttributeSet attrs, X xAxis, Y axisLeft, Y axisRight, L legend) {
        super(context, attrs);
        this.mXAxis = xAxis;
        this.mAxisLeft = axisLeft;
        this.mAxisRight = axisRight;
        this.mLegend = legend;
    }

    public X getXAxis() {
        return mXAxis;
    }

    public Y getAxisLeft() {
        return mAxisLeft;
    }

    public Y getAxisRight() {
        return mAxisRight;
    }

    public L getLegend() {
        return mLegend;
    }

    public D getData() {
        return mData;
    }

    public void setData(D data) {
        this.mData = data;
        invalidate();
    }
}
