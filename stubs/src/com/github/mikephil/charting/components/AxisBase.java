// A small replacement written for this project, standing in for MPAndroidChart (bar chart library); members taken from the callers.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * Settings shared by the x and y axis.
 */
public class AxisBase {

    private boolean mEnabled = true;
    private float mTextSize = 10f;
    private boolean mDrawGridLines = true;
    private boolean mDrawLabels = true;
    private boolean mDrawAxisLine = true;
    private int mLabelCount = 6;
    private float mGranularity = 1f;
    private IAxisValueFormatter mValueFormatter;

    public void setEnabled(boolean enabled) {
        this.mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setTextSize(float size) {
        this.mTextSize = size;
    }

    public float getTextSize() {
        return mTextSize;
    }

    public void setDrawGridLines(boolean enabled) {
        this.mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawLabels(boolean enabled) {
        this.mDrawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    public void setDrawAxisLine(boolean enabled) {
        this.mDrawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    /**
     * Stored as given, unlike the library, which clamps the count to 2..25.
     */
    public void setLabelCount(int count) {
        this.mLabelCount = count;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    /**
     * Only stored; this stub ignores granularity when placing labels.
     */
    public void setGranularity(float granularity) {
        this.mGranularity = granularity;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        this.mValueFormatter = formatter;
    }

    public IAxisValueFormatter getValueFormatter() {
        return mValueFormatter;
    }
}
