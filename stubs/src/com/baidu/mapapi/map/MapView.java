// A plain stand-in written for this project for the Baidu map SDK (an online map renderer and search service); members taken from the callers.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

/**
 * A plain placeholder for the map: a grey sheet that draws the circles, the markers (as pins)
 * and the my-location dot of its BaiduMap to scale around the centre (the location in FOLLOWING
 * mode, otherwise the status target). No tiles, no gestures.
 */
public class MapView extends FrameLayout {

    private final BaiduMap mMap = new BaiduMap(this);
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mZoomControls = true;
    private boolean mScaleControl = true;

    public MapView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public BaiduMap getMap() {
        return mMap;
    }

    public void showZoomControls(boolean show) {
        mZoomControls = show;
    }

    public void showScaleControl(boolean show) {
        mScaleControl = show;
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

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        canvas.drawColor(Color.rgb(232, 232, 224));
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.GRAY);
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.setTextSize(12 * density);
        canvas.drawText("map", 8 * density, getHeight() - 8 * density, mPaint);

        MyLocationData location = mMap.isMyLocationEnabled() ? mMap.getLocationData() : null;
        MyLocationConfiguration configuration = mMap.getLocationConfiguration();
        LatLng centre = mMap.getMapStatus().target;
        if (location != null && configuration != null
                && configuration.locationMode == MyLocationConfiguration.LocationMode.FOLLOWING) {
            centre = new LatLng(location.latitude, location.longitude);
        }
        if (centre == null) {
            return;
        }
        // Metres per pixel at this zoom level, as for 256-pixel web map tiles drawn in dp.
        double metresPerPixel = 156543.034 * Math.cos(Math.toRadians(centre.latitude))
                / Math.pow(2, mMap.getMapStatus().zoom) / density;
        for (OverlayOptions overlay : mMap.getOverlays()) {
            if (overlay instanceof CircleOptions) {
                CircleOptions circle = (CircleOptions) overlay;
                float[] point = toScreen(centre, circle.getCenter(), metresPerPixel);
                float radius = (float) (circle.getRadius() / metresPerPixel);
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(circle.getFillColor());
                canvas.drawCircle(point[0], point[1], radius, mPaint);
                if (circle.getStroke() != null) {
                    mPaint.setStyle(Paint.Style.STROKE);
                    mPaint.setStrokeWidth(circle.getStroke().strokeWidth);
                    mPaint.setColor(circle.getStroke().color);
                    canvas.drawCircle(point[0], point[1], radius, mPaint);
                }
            }
        }
        mPaint.setStyle(Paint.Style.FILL);
        for (OverlayOptions overlay : mMap.getOverlays()) {
            if (overlay instanceof MarkerOptions) {
                float[] point = toScreen(centre, ((MarkerOptions) overlay).getPosition(), metresPerPixel);
                mPaint.setColor(Color.rgb(245, 94, 78));
                mPaint.setStrokeWidth(2 * density);
                canvas.drawLine(point[0], point[1], point[0], point[1] - 12 * density, mPaint);
                canvas.drawCircle(point[0], point[1] - 16 * density, 6 * density, mPaint);
            }
        }
        if (location != null) {
            float[] point = toScreen(centre, new LatLng(location.latitude, location.longitude), metresPerPixel);
            if (configuration != null) {
                float radius = (float) (location.accuracy / metresPerPixel);
                mPaint.setColor(configuration.accuracyCircleFillColor);
                canvas.drawCircle(point[0], point[1], radius, mPaint);
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(density);
                mPaint.setColor(configuration.accuracyCircleStrokeColor);
                canvas.drawCircle(point[0], point[1], radius, mPaint);
                mPaint.setStyle(Paint.Style.FILL);
            }
            mPaint.setColor(Color.WHITE);
            canvas.drawCircle(point[0], point[1], 8 * density, mPaint);
            mPaint.setColor(Color.rgb(46, 142, 255));
            canvas.drawCircle(point[0], point[1], 6 * density, mPaint);
        }
    }

    private float[] toScreen(LatLng centre, LatLng point, double metresPerPixel) {
        double east = Math.toRadians(point.longitude - centre.longitude) * 6371000.0 * Math.cos(Math.toRadians(centre.latitude));
        double north = Math.toRadians(point.latitude - centre.latitude) * 6371000.0;
        return new float[]{(float) (getWidth() / 2f + east / metresPerPixel), (float) (getHeight() / 2f - north / metresPerPixel)};
    }
}
