// A plain stand-in written for this project for the Baidu location SDK (the device position); members taken from the callers.
package com.baidu.location;

/**
 * Receives fixes from a LocationClient on the main thread.
 */
public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
