/*
 * Binds one row of the top list on a brand's detail screen. The item's title, its sales volume and
 * its total amount with a leading ¥ each pass through StringUtils.isEmptyInit before display.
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

public class BandsDetailTopListAdapter extends CommonAdapter<BandsDetailResp.DataBean.TopBean> {
    public BandsDetailTopListAdapter(Context context, List<BandsDetailResp.DataBean.TopBean> datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);
    }

    @Override
    public void convert(BaseViewHolder holder, BandsDetailResp.DataBean.TopBean item) {
        // These ids belong to the top-list row, so the adapter must be built with an item layout
        // that contains all three.
        TextView tvName = holder.getView(R.id.tv_bands_detail_top_item_name);
        TextView tvCount = holder.getView(R.id.tv_bands_detail_top_item_count);
        TextView tvAmount = holder.getView(R.id.tv_bands_detail_top_item_amount);

        tvName.setText(StringUtils.isEmptyInit(item.getTitle()));
        tvCount.setText(StringUtils.isEmptyInit(item.getSalesVolume()));
        tvAmount.setText("¥" + StringUtils.isEmptyInit(item.getTotalAmount()));

    }
}
