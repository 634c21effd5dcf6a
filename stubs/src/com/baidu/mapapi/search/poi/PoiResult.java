// A plain stand-in written for this project for the Baidu map SDK (an online map renderer and search service); members taken from the callers.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

/**
 * One page of places; RESULT_NOT_FOUND comes with a null list.
 */
public class PoiResult extends SearchResult {

    private final List<PoiInfo> mAllPoi;

    public PoiResult(ERRORNO error, List<PoiInfo> allPoi) {
        this.error = error;
        this.mAllPoi = allPoi;
    }

    public List<PoiInfo> getAllPoi() {
        return mAllPoi;
    }
}
