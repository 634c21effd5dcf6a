// A plain stand-in written for this project for the Baidu map SDK (an online map renderer and search service); members taken from the callers.
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

/**
 * The map shown by a MapView. Keeps the status, the overlays and the my-location layer the
 * code sets, and has the view redraw after each change.
 */
public class BaiduMap {

    private final MapView mMapView;
    private MapStatus mMapStatus = new MapStatus.Builder().build();
    private final List<OverlayOptions> mOverlays = new ArrayList<>();
    private boolean mMyLocationEnabled;
    private MyLocationData mLocationData;
    private MyLocationConfiguration mLocationConfiguration;

    BaiduMap(MapView mapView) {
        this.mMapView = mapView;
    }

    public void setMapStatus(MapStatusUpdate update) {
        mMapStatus = update.mMapStatus;
        mMapView.invalidate();
    }

    public MapStatus getMapStatus() {
        return mMapStatus;
    }

    public void addOverlay(OverlayOptions options) {
        mOverlays.add(options);
        mMapView.invalidate();
    }

    /**
     * The markers and circles added since the last clear, oldest first.
     */
    public List<OverlayOptions> getOverlays() {
        return mOverlays;
    }

    public void clear() {
        mOverlays.clear();
        mMapView.invalidate();
    }

    public void setMyLocationEnabled(boolean enabled) {
        mMyLocationEnabled = enabled;
        mMapView.invalidate();
    }

    public boolean isMyLocationEnabled() {
        return mMyLocationEnabled;
    }

    public void setMyLocationData(MyLocationData data) {
        mLocationData = data;
        mMapView.invalidate();
    }

    public MyLocationData getLocationData() {
        return mLocationData;
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        mLocationConfiguration = configuration;
        mMapView.invalidate();
    }

    public MyLocationConfiguration getLocationConfiguration() {
        return mLocationConfiguration;
    }
}
