/*
 * Fills one row of a brand list from a brand item: the name, the icon, the sales volume and the
 * total amount with a leading ¥. It also registers the row layout as a clickable child, so the
 * list's child-click listener receives taps on the row.
 */
package com.crm.qpcrm.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.qpcrm.R;
import com.crm.qpcrm.base.RBaseViewHolder;
import com.crm.qpcrm.model.bands.BandsResp;
import com.crm.qpcrm.utils.StringUtils;

import java.util.List;

public class AllBandsAdapter extends BaseQuickAdapter<BandsResp.DataBean.BrandsBean, RBaseViewHolder> {

   public AllBandsAdapter(int layoutResId, List<BandsResp.DataBean.BrandsBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(RBaseViewHolder helper, BandsResp.DataBean.BrandsBean item) {


        helper.setText(R.id.tv_all_band_name, StringUtils.isEmptyInit(item.getBrandTitle()));

        String brandFileName = item.getBrandFileName();
        // The image is requested only when a file name is given; otherwise the icon view is not
        // touched.
        if (!StringUtils.isEmpty(brandFileName)) {
            helper.setHttpImage(mContext, R.id.iv_all_band_icon, brandFileName, R.drawable.default_bg_shape);
        }
        helper.setText(R.id.tv_all_band_sale_count, StringUtils.isEmptyInit(item.getSalesVolume()));
        helper.setText(R.id.tv_all_band_sale_money, "¥" + StringUtils.isEmptyInit(item.getTotalAmount()));

        //添加子View点击事件
        helper.addOnClickListener(R.id.ll_all_bands_item);


    }




}
