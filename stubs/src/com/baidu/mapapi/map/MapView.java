// A plain stand-in written for this project for the Baidu map SDK (an online map renderer and search service); members taken from the callers.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A plain placeholder for the map: a grey sheet. Its BaiduMap keeps the centre, the markers and
 * the location that the code sets. No tiles, no drawing, no gestures.
 */
public class MapView extends FrameLayout {

    private final BaiduMap mMap = new BaiduMap();

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(232, 232, 224));
    }

    public BaiduMap getMap() {
        return mMap;
    }

    /**
     * The placeholder has no controls.
     */
    public void showZoomControls(boolean show) {
    }

    /**
     * The placeholder has no controls.
     */
    public void showScaleControl(boolean show) {
    }

    /**
     * Nothing runs in the background, so there is nothing to resume.
     */
    public void onResume() {
    }

    /**
     * Nothing runs in the background, so there is nothing to pause.
     */
    public void onPause() {
    }

    public void onDestroy() {
        mMap.clear();
    }
}
