// A plain stand-in written for this project for the Baidu map SDK (an online map renderer and search service); members taken from the callers.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.utils.DistanceUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Searches the small made-up place list places.json on the class path (name, address, city,
 * lat, lng). A place matches a keyword when its name or address contains it. The first page
 * (pageCapacity places) is posted to the listener on the main thread; with no match the result
 * is RESULT_NOT_FOUND with a null list.
 */
public class PoiSearch {

    private static JSONArray sPlaces;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener mListener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.mListener = listener;
    }

    /**
     * Places within the radius of the centre, nearest first, each with its distance set.
     */
    public void searchNearby(PoiNearbySearchOption option) {
        List<PoiInfo> found = new ArrayList<>();
        for (int i = 0; i < places().size(); i++) {
            JSONObject place = places().getJSONObject(i);
            PoiInfo poiInfo = toPoiInfo(place, option.mKeyword);
            if (poiInfo != null) {
                double distance = DistanceUtil.getDistance(option.mLocation, poiInfo.getLocation());
                if (distance <= option.mRadius) {
                    poiInfo.setDistance((int) distance);
                    found.add(poiInfo);
                }
            }
        }
        Collections.sort(found, new Comparator<PoiInfo>() {
            @Override
            public int compare(PoiInfo a, PoiInfo b) {
                return a.getDistance() - b.getDistance();
            }
        });
        deliver(found, option.mPageCapacity);
    }

    /**
     * Places of the city, in list order. A city given as "深圳" also matches "深圳市"; an empty
     * city matches every place.
     */
    public void searchInCity(PoiCitySearchOption option) {
        String city = option.mCity == null ? "" : option.mCity;
        List<PoiInfo> found = new ArrayList<>();
        for (int i = 0; i < places().size(); i++) {
            JSONObject place = places().getJSONObject(i);
            String placeCity = place.getString("city");
            PoiInfo poiInfo = toPoiInfo(place, option.mKeyword);
            if (poiInfo != null && (placeCity.startsWith(city) || city.startsWith(placeCity))) {
                found.add(poiInfo);
            }
        }
        deliver(found, option.mPageCapacity);
    }

    public void destroy() {
        mListener = null;
    }

    private static PoiInfo toPoiInfo(JSONObject place, String keyword) {
        String name = place.getString("name");
        String address = place.getString("address");
        if (keyword != null && !name.contains(keyword) && !address.contains(keyword)) {
            return null;
        }
        PoiInfo poiInfo = new PoiInfo();
        poiInfo.setName(name);
        poiInfo.setAddress(address);
        poiInfo.setLocation(new LatLng(place.getDoubleValue("lat"), place.getDoubleValue("lng")));
        return poiInfo;
    }

    private void deliver(List<PoiInfo> found, int pageCapacity) {
        final PoiResult result = found.isEmpty()
                ? new PoiResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null)
                : new PoiResult(SearchResult.ERRORNO.NO_ERROR,
                        new ArrayList<>(found.subList(0, Math.min(pageCapacity, found.size()))));
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onGetPoiResult(result);
                }
            }
        });
    }

    private static synchronized JSONArray places() {
        if (sPlaces == null) {
            try (InputStream in = PoiSearch.class.getClassLoader().getResourceAsStream("places.json")) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                sPlaces = JSON.parseArray(out.toString("UTF-8"));
            } catch (IOException e) {
                throw new IllegalStateException("places.json cannot be read", e);
            }
        }
        return sPlaces;
    }
}
