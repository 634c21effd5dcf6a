/*
 * Fills one row of a brand's member list with the company name, the amount after a ¥ sign and the
 * quantity; no child views are registered for clicks.
 */
package com.crm.qpcrm.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.qpcrm.R;
import com.crm.qpcrm.base.RBaseViewHolder;
import com.crm.qpcrm.model.bands.BandMemberBean;
import com.crm.qpcrm.utils.StringUtils;

import java.util.List;

public class BandMemberListAdapter extends BaseQuickAdapter<BandMemberBean, RBaseViewHolder> {
    public BandMemberListAdapter(int layoutResId, List<BandMemberBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(RBaseViewHolder helper, BandMemberBean item) {

        helper.setText(R.id.tv_customer_name, StringUtils.isEmptyInit(item.getCompany_name()));
        helper.setText(R.id.tv_band_amount, "¥"+item.getAmount());
        // The quantity goes to setText as the getter returns it, unlike the company name, which
        // passes through StringUtils.isEmptyInit.
        helper.setText(R.id.tv_band_ssl, item.getQuantity());

    }
}
