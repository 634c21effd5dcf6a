// A small replacement written for this project, standing in for the SmartRefreshLayout library
// (com.scwang.smartrefresh); members taken from the callers.
package com.scwang.smartrefresh.layout.api;

/** The layout handed to the refresh and load-more listeners; the callers call nothing on it. */
public interface RefreshLayout {
}
