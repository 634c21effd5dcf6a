// A small replacement written for this project, standing in for MPAndroidChart (bar chart library); members taken from the callers.
package com.github.mikephil.charting.components;

/**
 * A short text drawn on the chart, right-aligned at its position in pixels.
 */
public class Description {

    private String mText = "Description Label";
    private float mTextSize = 8f;
    private boolean mEnabled = true;
    private float mX = Float.NaN;
    private float mY = Float.NaN;

    public void setText(String text) {
        this.mText = text;
    }

    public String getText() {
        return mText;
    }

    public void setTextSize(float size) {
        this.mTextSize = size;
    }

    public float getTextSize() {
        return mTextSize;
    }

    /**
     * Without a position the text goes to the chart's bottom-right corner.
     */
    public void setPosition(float x, float y) {
        this.mX = x;
        this.mY = y;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public void setEnabled(boolean enabled) {
        this.mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }
}
