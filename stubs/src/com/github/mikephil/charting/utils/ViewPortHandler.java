// A small replacement written for this project, standing in for MPAndroidChart (bar chart library); members taken from the callers.
package com.github.mikephil.charting.utils;

/**
 * Only a parameter type of IValueFormatter here; the stand-in chart passes null.
 */
public class ViewPortHandler {
}
