// A plain stand-in written for this project for the Baidu map SDK (an online map renderer and search service); members taken from the callers.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * A circle on the map; the radius is in metres.
 */
public class CircleOptions extends OverlayOptions {

    private LatLng mCenter;
    private int mRadius;

    public CircleOptions center(LatLng center) {
        this.mCenter = center;
        return this;
    }

    public LatLng getCenter() {
        return mCenter;
    }

    public CircleOptions radius(int radius) {
        this.mRadius = radius;
        return this;
    }

    public int getRadius() {
        return mRadius;
    }

    /**
     * The placeholder draws no circle, so its colours are not kept.
     */
    public CircleOptions fillColor(int color) {
        return this;
    }

    public CircleOptions stroke(Stroke stroke) {
        return this;
    }
}
