// A small replacement written for this project, standing in for the com.jn.chart line chart library; members taken from the callers.
package com.jn.chart.data;

import com.jn.chart.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * The x labels and the lines drawn over them; an entry's x index picks its label.
 */
public class LineData {

    private final List<String> mXVals;
    private final List<ILineDataSet> mDataSets;

    public LineData(List<String> xVals, List<ILineDataSet> dataSets) {
        this.mXVals = xVals;
        this.mDataSets = dataSets;
    }

    public List<String> getXVals() {
        return mXVals;
    }

    public List<ILineDataSet> getDataSets() {
        return mDataSets;
    }
}
