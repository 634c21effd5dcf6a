// A plain stand-in written for this project for the Baidu map SDK (an online map renderer and search service); members taken from the callers.
package com.baidu.mapapi;

import android.content.Context;

/**
 * SDK set-up. The stand-in has nothing to start; it keeps the coordinate type.
 */
public class SDKInitializer {

    private static CoordType sCoordType = CoordType.BD09LL;

    public static void initialize(Context context) {
    }

    public static void setCoordType(CoordType coordType) {
        sCoordType = coordType;
    }
}
