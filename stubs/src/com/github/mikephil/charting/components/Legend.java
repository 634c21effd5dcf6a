// A small replacement written for this project, standing in for MPAndroidChart (bar chart library); members taken from the callers.
package com.github.mikephil.charting.components;

/**
 * Legend settings. The stand-in chart keeps them but draws no legend.
 */
public class Legend {

    /**
     * Each enum here has one constant, unlike the library, which also has values such as LEFT,
     * RIGHT, BOTTOM, VERTICAL and CIRCLE; none of these settings is read.
     */
    public enum LegendHorizontalAlignment {
        CENTER
    }

    public enum LegendVerticalAlignment {
        TOP
    }

    public enum LegendOrientation {
        HORIZONTAL
    }

    public enum LegendDirection {
        LEFT_TO_RIGHT
    }

    public enum LegendForm {
        SQUARE
    }

    private LegendHorizontalAlignment mHorizontalAlignment;
    private LegendVerticalAlignment mVerticalAlignment;
    private LegendOrientation mOrientation;
    private boolean mDrawInside;
    private LegendDirection mDirection;
    private LegendForm mForm;
    private float mFormSize = 8f;
    private float mTextSize = 10f;

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
        this.mHorizontalAlignment = value;
    }

    public void setVerticalAlignment(LegendVerticalAlignment value) {
        this.mVerticalAlignment = value;
    }

    public void setOrientation(LegendOrientation value) {
        this.mOrientation = value;
    }

    public void setDrawInside(boolean value) {
        this.mDrawInside = value;
    }

    public void setDirection(LegendDirection value) {
        this.mDirection = value;
    }

    public void setForm(LegendForm form) {
        this.mForm = form;
    }

    public void setFormSize(float size) {
        this.mFormSize = size;
    }

    public void setTextSize(float size) {
        this.mTextSize = size;
    }
}
