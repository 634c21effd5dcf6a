// A small replacement written for this project, standing in for MPAndroidChart (bar chart library); members taken from the callers.
package com.github.mikephil.charting.data;

/**
 * One value of a chart: x is the position (the bar index), y the value.
 */
public class Entry {

    private final float mX;
    private final float mY;

    public Entry(float x, float y) {
        this.mX = x;
        this.mY = y;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }
}
