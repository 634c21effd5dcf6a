// A plain stand-in written for this project for the Baidu map SDK (an online map renderer and search service); members taken from the callers.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;

/**
 * A search for places around a point: keyword, centre, radius in metres, page size.
 */
public class PoiNearbySearchOption {

    public String mKeyword;
    public LatLng mLocation;
    public int mRadius;
    public int mPageCapacity = 10;

    public PoiNearbySearchOption keyword(String keyword) {
        this.mKeyword = keyword;
        return this;
    }

    public PoiNearbySearchOption location(LatLng location) {
        this.mLocation = location;
        return this;
    }

    public PoiNearbySearchOption radius(int radius) {
        this.mRadius = radius;
        return this;
    }

    public PoiNearbySearchOption pageCapacity(int pageCapacity) {
        this.mPageCapacity = pageCapacity;
        return this;
    }
}
