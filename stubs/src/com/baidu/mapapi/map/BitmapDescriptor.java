// A plain stand-in written for this project for the Baidu map SDK (an online map renderer and search service); members taken from the callers.
package com.baidu.mapapi.map;

/**
 * A marker icon; the stand-in keeps its resource id and draws markers as plain pins.
 */
public class BitmapDescriptor {

    private final int mResourceId;

    BitmapDescriptor(int resourceId) {
        this.mResourceId = resourceId;
    }

    /**
     * The stand-in holds no bitmap, so there is nothing to free.
     */
    public void recycle() {
    }
}
