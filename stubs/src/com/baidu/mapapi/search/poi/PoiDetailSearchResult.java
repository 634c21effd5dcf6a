// A plain stand-in written for this project for the Baidu map SDK (an online map renderer and search service); members taken from the callers.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * Only a listener parameter type; the stand-in never delivers it.
 */
public class PoiDetailSearchResult extends SearchResult {
}
