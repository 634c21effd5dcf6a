// A plain stand-in written for this project for the Baidu map SDK (an online map renderer and search service); members taken from the callers.
package com.baidu.mapapi.map;

/**
 * The device position shown by the my-location layer; accuracy in metres.
 */
public class MyLocationData {

    public final double latitude;
    public final double longitude;
    public final float accuracy;
    public final float direction;

    MyLocationData(double latitude, double longitude, float accuracy, float direction) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.direction = direction;
    }

    public static class Builder {

        private double mLatitude;
        private double mLongitude;
        private float mAccuracy;
        private float mDirection;

        public Builder latitude(double latitude) {
            this.mLatitude = latitude;
            return this;
        }

        public Builder longitude(double longitude) {
            this.mLongitude = longitude;
            return this;
        }

        public Builder accuracy(float accuracy) {
            this.mAccuracy = accuracy;
            return this;
        }

        public Builder direction(float direction) {
            this.mDirection = direction;
            return this;
        }

        public MyLocationData build() {
            return new MyLocationData(mLatitude, mLongitude, mAccuracy, mDirection);
        }
    }
}
