// A small replacement written for this project, standing in for the SmartRefreshLayout library
// (com.scwang.smartrefresh); members taken from the callers.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
