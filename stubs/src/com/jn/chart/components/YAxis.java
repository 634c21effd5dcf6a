// A small replacement written for this project, standing in for the com.jn.chart line chart library; members taken from the callers.
package com.jn.chart.components;

/**
 * A y axis; the stand-in chart draws the left one with its scale.
 */
public class YAxis extends AxisBase {
}
