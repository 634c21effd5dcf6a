// A plain stand-in written for this project for the Baidu map SDK (an online map renderer and search service); members taken from the callers.
package com.baidu.mapapi.search.poi;

/**
 * A search for places in a city by keyword, with a page size.
 */
public class PoiCitySearchOption {

    public String mCity;
    public String mKeyword;
    public int mPageCapacity = 10;

    public PoiCitySearchOption keyword(String keyword) {
        this.mKeyword = keyword;
        return this;
    }

    public PoiCitySearchOption pageCapacity(int pageCapacity) {
        this.mPageCapacity = pageCapacity;
        return this;
    }
}
