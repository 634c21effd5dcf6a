// A small replacement written for this project, standing in for the com.jn.chart line chart library; members taken from the callers.
package com.jn.chart.components;

/**
 * The x axis; the stand-in chart draws its labels below the lines.
 */
public class XAxis extends AxisBase {

    public enum XAxisPosition {
        BOTTOM
    }

    private XAxisPosition mPosition = XAxisPosition.BOTTOM;
    private boolean mAvoidFirstLastClipping;
    private int mSpaceBetweenLabels = 4;

    public void setPosition(XAxisPosition position) {
        this.mPosition = position;
    }

    public void setAvoidFirstLastClipping(boolean enabled) {
        this.mAvoidFirstLastClipping = enabled;
    }

    /**
     * Characters of room between labels; 0 draws every label.
     */
    public void setSpaceBetweenLabels(int characters) {
        this.mSpaceBetweenLabels = characters;
    }

    public int getSpaceBetweenLabels() {
        return mSpaceBetweenLabels;
    }
}
