// A small replacement written for this project, standing in for the com.jn.chart line chart library; members taken from the callers.
package com.jn.chart.interfaces.datasets;

import com.jn.chart.data.Entry;

import java.util.List;

/**
 * What the chart reads from a line data set. Sizes are in dp.
 */
public interface ILineDataSet {

    List<Entry> getYVals();

    String getLabel();

    int getColor();

    int getCircleColor();

    float getCircleRadius();

    float getLineWidth();

    boolean isDrawValuesEnabled();

    float getValueTextSize();

    int getValueTextColor();
}
