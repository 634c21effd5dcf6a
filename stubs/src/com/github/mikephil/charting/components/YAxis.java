// A small replacement written for this project, standing in for MPAndroidChart (bar chart library); members taken from the callers.
package com.github.mikephil.charting.components;

/**
 * A y axis; the stand-in chart draws the left one beside the bars.
 */
public class YAxis extends AxisBase {

    public enum YAxisLabelPosition {
        OUTSIDE_CHART
    }

    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    private float mAxisMinimum;

    public void setPosition(YAxisLabelPosition position) {
        this.mPosition = position;
    }

    public void setAxisMinimum(float min) {
        this.mAxisMinimum = min;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }
}
