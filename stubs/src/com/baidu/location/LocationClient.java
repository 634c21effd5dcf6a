// A plain stand-in written for this project for the Baidu location SDK (the device position); members taken from the callers.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports one fix per start(), posted to the registered listeners on the main thread. The fix
 * comes from the system property crm.location = "lat,lng,city,address" (the address without
 * the city; the reported address is city + address), by default a made-up spot in Shenzhen.
 */
public class LocationClient {

    private static final String DEFAULT_LOCATION = "22.540503,113.934528,深圳市,南山区星海路10号";

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> mListeners = new ArrayList<>();
    private LocationClientOption mOption;
    private boolean mStarted;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.mOption = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        mListeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        mListeners.remove(listener);
    }

    public void start() {
        if (mStarted) {
            return;
        }
        mStarted = true;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!mStarted) {
                    return;
                }
                String[] parts = System.getProperty("crm.location", DEFAULT_LOCATION).split(",", 4);
                BDLocation location = new BDLocation(Double.parseDouble(parts[0].trim()),
                        Double.parseDouble(parts[1].trim()), parts[2].trim() + parts[3].trim());
                for (BDAbstractLocationListener listener : new ArrayList<>(mListeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        mStarted = false;
    }

    public boolean isStarted() {
        return mStarted;
    }
}
