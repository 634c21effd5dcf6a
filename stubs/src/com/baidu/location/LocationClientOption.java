// A plain stand-in written for this project for the Baidu location SDK (the device position); members taken from the callers.
package com.baidu.location;

/**
 * Location settings; the stand-in keeps them, and reports one fix per start whatever they say.
 */
public class LocationClientOption {

    private boolean mOpenGps;
    private String mCoorType;
    private int mScanSpan;
    private boolean mIsNeedLocationDescribe;
    private boolean mIsNeedAddress;

    public void setOpenGps(boolean openGps) {
        this.mOpenGps = openGps;
    }

    public void setCoorType(String coorType) {
        this.mCoorType = coorType;
    }

    public void setScanSpan(int scanSpan) {
        this.mScanSpan = scanSpan;
    }

    public void setIsNeedLocationDescribe(boolean isNeedLocationDescribe) {
        this.mIsNeedLocationDescribe = isNeedLocationDescribe;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.mIsNeedAddress = isNeedAddress;
    }
}
