// A plain stand-in written for this project for the Baidu location SDK (the device position); members taken from the callers.
package com.baidu.location;

/**
 * One fix: position in degrees, accuracy radius in metres and the address.
 */
public class BDLocation {

    public static final int TypeGpsLocation = 61;
    public static final int TypeCacheLocation = 65;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private final double mLatitude;
    private final double mLongitude;
    private final String mAddrStr;

    BDLocation(double latitude, double longitude, String addrStr) {
        this.mLatitude = latitude;
        this.mLongitude = longitude;
        this.mAddrStr = addrStr;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public float getRadius() {
        return 30f;
    }

    public float getDirection() {
        return 0f;
    }

    public int getLocType() {
        return TypeNetWorkLocation;
    }

    public String getAddrStr() {
        return mAddrStr;
    }
}
