/*
 * Lists POI search results and highlights in red the first place where the current search key
 * occurs in each name. The host sets the key with setSearchKey before binding, and convert reads
 * it for every non-empty name.
 */
package com.crm.qpcrm.adapter.visit;

import android.content.Context;
import android.text.Html;

import com.baidu.mapapi.search.core.PoiInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.qpcrm.R;
import com.crm.qpcrm.base.RBaseViewHolder;
import com.crm.qpcrm.model.visit.SearchPoiInfo;
import com.crm.qpcrm.utils.StringUtils;

import java.util.List;

public class SearchLocationListAdapter extends BaseQuickAdapter<SearchPoiInfo, RBaseViewHolder> {
    private Context mContext;
    private String mSearchKey;

    public SearchLocationListAdapter(Context context, int layoutResId, List<SearchPoiInfo> data) {
        super(layoutResId, data);
        mContext = context;
    }

    public void setSearchKey(String searchKey) {
        mSearchKey = searchKey;
    }

    @Override
    protected void convert(RBaseViewHolder helper, SearchPoiInfo item) {
        PoiInfo poiInfo = item.getPoiInfo();

        helper.setText(R.id.tv_poi_address, poiInfo.getAddress());
        String name = poiInfo.getName();
        if (StringUtils.isEmpty(name)) {
            helper.setText(R.id.tv_poi_name, "");
        } else {
            // Example: name Central Park West with key Park gives startIndex 8 and endIndex 12, so
            // prefix is "Central ", keyword is "Park" and lastfix is " West". The result is
            // Central <font color=#FF0000>Park</font> West, which Html.fromHtml renders with the
            // key in red. Because contains was true, indexOf is not -1 and the substrings stay in
            // range.
            if (name.contains(mSearchKey)) {
                // highlight the first occurrence of the search key in red
                int startIndex = name.indexOf(mSearchKey);
                int endIndex = mSearchKey.length() + startIndex;
                String prefix = name.substring(0, startIndex);
                String keyword = name.substring(startIndex, endIndex);
                String lastfix = name.substring(endIndex, name.length());
                name = prefix + "<font color=#FF0000>" + keyword + "</font>" + lastfix;

                helper.setText(R.id.tv_poi_name, Html.fromHtml(name));
            } else {
                helper.setText(R.id.tv_poi_name, name);
            }
        }
        helper.addOnClickListener(R.id.ll_search_poi);
    }
}
