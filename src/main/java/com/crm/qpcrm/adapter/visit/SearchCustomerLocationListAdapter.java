/*
 * Shows Baidu map suggestion results, one row per SuggestionInfo with its key as the place name
 * and its address, and makes the row a child click target.
 */
package com.crm.qpcrm.adapter.visit;

import android.content.Context;
import android.util.Log;

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.qpcrm.R;
import com.crm.qpcrm.base.RBaseViewHolder;
import com.crm.qpcrm.utils.StringUtils;

import java.util.List;

public class SearchCustomerLocationListAdapter extends BaseQuickAdapter<SuggestionResult.SuggestionInfo, RBaseViewHolder> {
    private Context mContext;

    public SearchCustomerLocationListAdapter(Context context, int layoutResId, List<SuggestionResult.SuggestionInfo> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(RBaseViewHolder helper, SuggestionResult.SuggestionInfo item) {
        // Logs each suggestion as it is bound, under the tag address==.
        Log.i("address==", item.toString());
        helper.setText(R.id.tv_poi_name, StringUtils.isEmptyInit(item.getKey()));
        helper.setText(R.id.tv_poi_address, StringUtils.isEmptyInit(item.getAddress()));

        // The host receives taps on ll_search_poi through the adapter's child click listener,
        // together with the row position.
        helper.addOnClickListener(R.id.ll_search_poi);
    }
}
