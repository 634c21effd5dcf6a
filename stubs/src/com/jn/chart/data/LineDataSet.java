// A small replacement written for this project, standing in for the com.jn.chart line chart library; members taken from the callers.
package com.jn.chart.data;

import android.graphics.Color;

import com.jn.chart.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * The points of one line with its label (may be null), colours and sizes.
 */
public class LineDataSet implements ILineDataSet {

    private final List<Entry> mYVals;
    private final String mLabel;
    private int mColor = Color.rgb(140, 234, 255);
    private int mCircleColor = Color.rgb(140, 234, 255);
    private boolean mDrawValues = true;
    private float mValueTextSize = 7f;
    private float mCircleRadius = 4f;
    private int mValueTextColor = Color.BLACK;
    private float mLineWidth = 1f;

    public LineDataSet(List<Entry> yVals, String label) {
        this.mYVals = yVals;
        this.mLabel = label;
    }

    @Override
    public List<Entry> getYVals() {
        return mYVals;
    }

    @Override
    public String getLabel() {
        return mLabel;
    }

    public void setColor(int color) {
        this.mColor = color;
    }

    @Override
    public int getColor() {
        return mColor;
    }

    public void setCircleColor(int color) {
        this.mCircleColor = color;
    }

    @Override
    public int getCircleColor() {
        return mCircleColor;
    }

    public void setCircleRadius(float radius) {
        this.mCircleRadius = radius;
    }

    @Override
    public float getCircleRadius() {
        return mCircleRadius;
    }

    /**
     * Stored as given, unlike the library's setLineWidth, which clamps the width to between 0.2
     * and 10.
     */
    public void setLineWidth(float width) {
        this.mLineWidth = width;
    }

    @Override
    public float getLineWidth() {
        return mLineWidth;
    }

    public void setDrawValues(boolean enabled) {
        this.mDrawValues = enabled;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    public void setValueTextSize(float size) {
        this.mValueTextSize = size;
    }

    @Override
    public float getValueTextSize() {
        return mValueTextSize;
    }

    public void setValueTextColor(int color) {
        this.mValueTextColor = color;
    }

    @Override
    public int getValueTextColor() {
        return mValueTextColor;
    }
}
