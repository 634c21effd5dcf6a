// A small replacement written for this project, standing in for MPAndroidChart (bar chart library); members taken from the callers.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/**
 * What the chart reads from a bar data set.
 */
public interface IBarDataSet {

    List<BarEntry> getValues();

    int getColor();
}
