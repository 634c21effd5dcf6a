/*
 * Binds one row of a brand ranking list built on CommonAdapter. Four text views, for time, amount
 * and two percentages, are looked up by id in the row and given text, with a leading ¥ on the
 * amount.
 */
package com.crm.qpcrm.adapter;

import android.content.Context;
import android.widget.TextView;

import com.crm.qpcrm.R;
import com.crm.qpcrm.base.BaseViewHolder;
import com.crm.qpcrm.base.CommonAdapter;
import com.crm.qpcrm.model.bands.BandsDetailResp;
import com.crm.qpcrm.utils.StringUtils;

import java.util.List;

public class BandTopListAdapter extends CommonAdapter<BandsDetailResp.DataBean.TopBean> {
    public BandTopListAdapter(Context context, List<BandsDetailResp.DataBean.TopBean> datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);
    }

    @Override
    public void convert(BaseViewHolder holder, BandsDetailResp.DataBean.TopBean item) {
        // Each view is fetched from the holder by id within this row's layout, so the itemLayoutId
        // passed to the constructor must contain all four ids.
        TextView tvTime = holder.getView(R.id.tv_band_top_item_time);
        TextView tvAmount = holder.getView(R.id.tv_band_top_item_amount);
        TextView tvAddPerent = holder.getView(R.id.tv_band_top_item_add_perent);
        TextView tvCirCleParent = holder.getView(R.id.tv_band_top_item_circle_percent);

        tvTime.setText(StringUtils.isEmptyInit(""));
        tvAmount.setText("¥" + StringUtils.isEmptyInit(""));
        tvAddPerent.setText(StringUtils.isEmptyInit(""));
        tvCirCleParent.setText(StringUtils.isEmptyInit(""));

    }
}
