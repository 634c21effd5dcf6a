// A small replacement written for this project, standing in for the com.jn.chart line chart library; members taken from the callers.
package com.jn.chart.components;

import android.graphics.Color;

/**
 * Settings shared by the x and y axis. Sizes are in dp.
 */
public class AxisBase {

    private boolean mEnabled = true;
    private int mAxisLineColor = Color.GRAY;
    private float mAxisLineWidth = 1f;
    private boolean mDrawGridLines = true;
    private float mAxisMinValue = Float.NaN;
    private float mTextSize = 10f;

    public void setEnabled(boolean enabled) {
        this.mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setAxisLineColor(int color) {
        this.mAxisLineColor = color;
    }

    public int getAxisLineColor() {
        return mAxisLineColor;
    }

    public void setAxisLineWidth(float width) {
        this.mAxisLineWidth = width;
    }

    public float getAxisLineWidth() {
        return mAxisLineWidth;
    }

    public void setDrawGridLines(boolean enabled) {
        this.mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    /**
     * Without a minimum the axis starts at the smallest value.
     */
    public void setAxisMinValue(float min) {
        this.mAxisMinValue = min;
    }

    public float getAxisMinValue() {
        return mAxisMinValue;
    }

    public void setTextSize(float size) {
        this.mTextSize = size;
    }

    public float getTextSize() {
        return mTextSize;
    }
}
