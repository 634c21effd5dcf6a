// A plain stand-in written for this project for the Baidu map SDK (an online map renderer and search service); members taken from the callers.
package com.baidu.mapapi.map;

/**
 * How the my-location layer is shown. In FOLLOWING mode the map centres on the location.
 */
public class MyLocationConfiguration {

    public enum LocationMode {
        FOLLOWING
    }

    public final LocationMode locationMode;
    public int accuracyCircleFillColor = 0x4D1C86EE;
    public int accuracyCircleStrokeColor = 0x801C86EE;

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
        this.locationMode = mode;
    }
}
