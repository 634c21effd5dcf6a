// A small replacement written for this project, standing in for the com.jn.chart line chart library; members taken from the callers.
package com.jn.chart.animation;

/**
 * Names of the animation curves. The stand-in chart does not animate.
 */
public class Easing {

    public enum EasingOption {
        Linear
    }
}
