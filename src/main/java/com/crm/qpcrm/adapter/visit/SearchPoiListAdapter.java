/*
 * Lists POI results with name, address and a distance in 米, and marks the selected entry with a
 * check icon in place of the distance.
 */
package com.crm.qpcrm.adapter.visit;

import android.content.Context;

import com.baidu.mapapi.search.core.PoiInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.qpcrm.R;
import com.crm.qpcrm.base.RBaseViewHolder;
import com.crm.qpcrm.model.visit.SearchPoiInfo;

import java.util.List;

public class SearchPoiListAdapter extends BaseQuickAdapter<SearchPoiInfo, RBaseViewHolder> {
    private Context mContext;

    public SearchPoiListAdapter(Context context, int layoutResId, List<SearchPoiInfo> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(RBaseViewHolder helper, SearchPoiInfo item) {
        PoiInfo poiInfo = item.getPoiInfo();
        helper.setText(R.id.tv_poi_name, poiInfo.getName());
        helper.setText(R.id.tv_poi_address, poiInfo.getAddress());
        helper.setText(R.id.tv_poi_distance, poiInfo.getDistance() + "米");
        // Both views are hidden first so a recycled row never keeps the state of its previous
        // item. Then one is shown: the select icon when isCheck is true, otherwise the distance
        // block.
        helper.setVisible(R.id.ll_distance, false);
        helper.setVisible(R.id.iv_select_address, false);
        if (item.isCheck()) {
            helper.setVisible(R.id.iv_select_address, true);
        } else {
            helper.setVisible(R.id.ll_distance, true);
        }
        helper.addOnClickListener(R.id.ll_search_poi);
    }
}
