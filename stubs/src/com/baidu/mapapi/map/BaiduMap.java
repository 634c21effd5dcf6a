// A plain stand-in written for this project for the Baidu map SDK (an online map renderer and search service); members taken from the callers.
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

/**
 * The map shown by a MapView. Keeps the status (its centre), the overlays and the my-location
 * layer that the code sets.
 */
public class BaiduMap {

    private MapStatus mMapStatus = new MapStatus.Builder().build();
    private final List<OverlayOptions> mOverlays = new ArrayList<>();
    private MyLocationData mLocationData;

    public void setMapStatus(MapStatusUpdate update) {
        mMapStatus = update.mMapStatus;
    }

    public MapStatus getMapStatus() {
        return mMapStatus;
    }

    public Overlay addOverlay(OverlayOptions options) {
        mOverlays.add(options);
        return new Overlay();
    }

    /**
     * The markers and circles added since the last clear, oldest first.
     */
    public List<OverlayOptions> getOverlays() {
        return mOverlays;
    }

    public void clear() {
        mOverlays.clear();
    }

    /**
     * The placeholder draws no location layer, so nothing is kept.
     */
    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setMyLocationData(MyLocationData data) {
        mLocationData = data;
    }

    public MyLocationData getLocationData() {
        return mLocationData;
    }

    /**
     * The placeholder draws no location layer, so nothing is kept.
     */
    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
    }
}
