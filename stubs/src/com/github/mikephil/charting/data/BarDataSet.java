// A small replacement written for this project, standing in for MPAndroidChart (bar chart library); members taken from the callers.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/**
 * The bars of one series, with their label and colour.
 */
public class BarDataSet implements IBarDataSet {

    private List<BarEntry> mValues;
    private final String mLabel;
    private int mColor = Color.rgb(140, 234, 255);

    public BarDataSet(List<BarEntry> values, String label) {
        this.mValues = values;
        this.mLabel = label;
    }

    public void setValues(List<BarEntry> values) {
        this.mValues = values;
    }

    @Override
    public List<BarEntry> getValues() {
        return mValues;
    }

    public void setColor(int color) {
        this.mColor = color;
    }

    @Override
    public int getColor() {
        return mColor;
    }
}
