package com.crm.qpcrm.adapter.purchase;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.qpcrm.R;
import com.crm.qpcrm.base.RBaseViewHolder;
import com.crm.qpcrm.model.purchase.BandPurchaseBean;
import com.crm.qpcrm.utils.StringUtils;

import java.util.List;

public class AllBandPurchaseAdapter extends BaseQuickAdapter<BandPurchaseBean, RBaseViewHolder> {

    public AllBandPurchaseAdapter(int layoutResId, List<BandPurchaseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(RBaseViewHolder helper, BandPurchaseBean item) {
        helper.setText(R.id.tv_all_band_name, StringUtils.isEmptyInit(item.getBrand_title()));
        String bandIcon = item.getFile_name();
        // The default shape is the placeholder. Without an icon file name it is loaded in the
        // icon's place, which also replaces a load still pending for a recycled row.
        if (!StringUtils.isEmpty(bandIcon)) {
            helper.setHttpImage(mContext, R.id.iv_all_band_icon, bandIcon, R.drawable.default_bg_shape);

        } else {
            helper.setHttpImage(mContext, R.id.iv_all_band_icon, null, R.drawable.default_bg_shape);
        }
        helper.setText(R.id.tv_all_band_sale_count, StringUtils.isEmptyInitZero(item.getGoods_quantity()));
        // The count and the amount both go through isEmptyInitZero, and the amount gets a yuan
        // sign.
        helper.setText(R.id.tv_all_band_sale_money, "¥" + StringUtils.isEmptyInitZero(item.getGoods_amount()));
        helper.addOnClickListener(R.id.ll_all_bands_item);
    }
}
