/*
 * Fills one row of a goods ranking for a brand with the goods title, the buyer count, the
 * ¥-prefixed amount and the quantity.
 */
package com.crm.qpcrm.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.qpcrm.R;
import com.crm.qpcrm.base.RBaseViewHolder;
import com.crm.qpcrm.model.bands.BandSingleTopModel;
import com.crm.qpcrm.utils.StringUtils;

import java.util.List;

public class BandSingleTopListAdapter extends BaseQuickAdapter<BandSingleTopModel, RBaseViewHolder> {
    public BandSingleTopListAdapter(int layoutResId, List<BandSingleTopModel> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(RBaseViewHolder helper, BandSingleTopModel item) {
        helper.setText(R.id.tv_band_single_top_item_name, StringUtils.isEmptyInit(item.getGoods_title()));
        helper.setText(R.id.tv_band_single_top_item_count, item.getUser_count() + "");
        helper.setText(R.id.tv_band_single_top_item_amount, "¥" + item.getGoods_amount());
        helper.setText(R.id.tv_band_single_top_item_ssl, item.getGoods_quantity());
        // Only the count text is registered as clickable, so the list's child-click listener fires
        // for taps on the count and not for taps elsewhere in the row.
        helper.addOnClickListener(R.id.tv_band_single_top_item_count);


    }
}
