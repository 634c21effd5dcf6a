// A small replacement written for this project, standing in for MPAndroidChart (bar chart library); members taken from the callers.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/**
 * The data sets of a bar chart and how their values are drawn.
 */
public class BarData {

    private final List<IBarDataSet> mDataSets;
    private float mValueTextSize = 10f;
    private float mBarWidth = 0.85f;
    private IValueFormatter mValueFormatter;

    public BarData(List<IBarDataSet> dataSets) {
        this.mDataSets = dataSets;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public IBarDataSet getDataSetByIndex(int index) {
        return mDataSets.get(index);
    }

    /**
     * The chart reads the entries each time it draws, so there is nothing to recompute.
     */
    public void notifyDataChanged() {
    }

    public void setValueTextSize(float size) {
        this.mValueTextSize = size;
    }

    public float getValueTextSize() {
        return mValueTextSize;
    }

    /**
     * Width of a bar as a share of the space per x position (1 = bars touch).
     */
    public void setBarWidth(float width) {
        this.mBarWidth = width;
    }

    public float getBarWidth() {
        return mBarWidth;
    }

    public void setValueFormatter(IValueFormatter formatter) {
        this.mValueFormatter = formatter;
    }

    public IValueFormatter getValueFormatter() {
        return mValueFormatter;
    }
}
