// A plain stand-in written for this project for the Baidu map SDK (an online map renderer and search service); members taken from the callers.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * Centre and zoom level of the map.
 */
public class MapStatus {

    public final LatLng target;
    public final float zoom;

    MapStatus(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public static class Builder {

        private LatLng mTarget;
        private float mZoom = 12f;

        public Builder target(LatLng target) {
            this.mTarget = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.mZoom = zoom;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(mTarget, mZoom);
        }
    }
}
