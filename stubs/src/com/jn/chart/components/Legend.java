// A small replacement written for this project, standing in for the com.jn.chart line chart library; members taken from the callers.
package com.jn.chart.components;

import android.graphics.Color;

/**
 * The legend: one short line in each data set's colour followed by its label. Sizes are in dp.
 */
public class Legend {

    public enum LegendPosition {
        ABOVE_CHART_RIGHT, BELOW_CHART_CENTER
    }

    public enum LegendForm {
        LINE
    }

    private LegendPosition mPosition = LegendPosition.BELOW_CHART_CENTER;
    private LegendForm mForm = LegendForm.LINE;
    private float mFormSize = 8f;
    private float mTextSize = 10f;
    private int mTextColor = Color.BLACK;

    public void setPosition(LegendPosition position) {
        this.mPosition = position;
    }

    public LegendPosition getPosition() {
        return mPosition;
    }

    public void setForm(LegendForm form) {
        this.mForm = form;
    }

    public void setFormSize(float size) {
        this.mFormSize = size;
    }

    public float getFormSize() {
        return mFormSize;
    }

    public void setTextSize(float size) {
        this.mTextSize = size;
    }

    public float getTextSize() {
        return mTextSize;
    }

    public void setTextColor(int color) {
        this.mTextColor = color;
    }

    public int getTextColor() {
        return mTextColor;
    }
}
