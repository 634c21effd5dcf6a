/*
 * Binds one row of a brand's period detail table. The date, the ¥-prefixed sales amount and two
 * percentage fields come from the detail item, and each passes through StringUtils.isEmptyInit
 * before display.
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

public class BandsDetailListAdapter extends CommonAdapter<BandsDetailResp.DataBean.DetailsBean> {
    public BandsDetailListAdapter(Context context, List<BandsDetailResp.DataBean.DetailsBean> datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);
    }

    @Override
    public void convert(BaseViewHolder holder, BandsDetailResp.DataBean.DetailsBean item) {
        TextView tvTime = holder.getView(R.id.tv_bands_detail_item_time);
        TextView tvAmount = holder.getView(R.id.tv_bands_detail_item_amount);
        TextView tvAddPerent = holder.getView(R.id.tv_bands_detail_item_add_perent);
        TextView tvCirCleParent = holder.getView(R.id.tv_bands_detail_item_circle_percent);

        tvTime.setText(StringUtils.isEmptyInit(item.getDate()));
        tvAmount.setText("¥"+ StringUtils.isEmptyInit(item.getSalesAmount()));
        // getAn feeds the add-percent view and getMom feeds the circle-percent view, matching the
        // ids looked up above.
        tvAddPerent.setText(StringUtils.isEmptyInit(item.getAn()));
        tvCirCleParent.setText(StringUtils.isEmptyInit(item.getMom()));

    }
}
