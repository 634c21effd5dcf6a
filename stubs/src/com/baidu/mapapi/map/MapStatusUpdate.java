// A plain stand-in written for this project for the Baidu map SDK (an online map renderer and search service); members taken from the callers.
package com.baidu.mapapi.map;

/**
 * A change of the map status, applied by BaiduMap.setMapStatus.
 */
public class MapStatusUpdate {

    final MapStatus mMapStatus;

    MapStatusUpdate(MapStatus mapStatus) {
        this.mMapStatus = mapStatus;
    }
}
