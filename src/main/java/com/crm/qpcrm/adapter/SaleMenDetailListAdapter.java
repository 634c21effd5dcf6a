/*
 * Renders the per-period transaction rows of a salesperson detail: the date, a value, a growth
 * rate and a reach rate. The trade type, set from outside, decides how the value is shown: when it
 * is 1 the value gets a full-width ¥ prefix, otherwise it appears bare.
 */
package com.crm.qpcrm.adapter;

import android.content.Context;
import android.widget.TextView;

import com.crm.qpcrm.R;
import com.crm.qpcrm.base.BaseViewHolder;
import com.crm.qpcrm.base.CommonAdapter;
import com.crm.qpcrm.model.salemen.SaleMenDetailResp;
import com.crm.qpcrm.utils.StringUtils;

import java.util.List;

/**
 * 业务员详情列表Adapter
 */

public class SaleMenDetailListAdapter extends CommonAdapter<SaleMenDetailResp.DataBean.DetailsBean.TransactionBean> {

    /**
     * This defaults to 0, so the value column has no currency sign until setmTradeType(1) is
     * called. It is read on each bind, so rows drawn before a change keep the old format until
     * they are bound again.
     */
    private int mTradeType;

    public void setmTradeType(int mTradeType) {
        this.mTradeType = mTradeType;
    }

    public SaleMenDetailListAdapter(Context context, List<SaleMenDetailResp.DataBean.DetailsBean.TransactionBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(BaseViewHolder holder, SaleMenDetailResp.DataBean.DetailsBean.TransactionBean item) {
        TextView tvItemTime = holder.getView(R.id.tv_salemen_detail_lv_date);
        TextView tvItemAmount = holder.getView(R.id.tv_salemen_detail_lv_amount);
        TextView tvItemAddPercent = holder.getView(R.id.tv_salemen_detail_lv_add_rate);
        TextView tvItemTargetPercent = holder.getView(R.id.tv_salemen_detail_lv_target_rate);
        tvItemTime.setText(StringUtils.isEmptyInit(item.getDate()));
        if (mTradeType == 1) {
            tvItemAmount.setText("\uFFE5" + StringUtils.isEmptyInit(item.getData()));
        } else {
            // Concatenating with an empty string adds nothing; this branch differs from the first
            // only by dropping the currency prefix.
            tvItemAmount.setText("" + StringUtils.isEmptyInit(item.getData()));
        }

        tvItemAddPercent.setText(StringUtils.isEmptyInit(item.getGrowthRate()));
        tvItemTargetPercent.setText(StringUtils.isEmptyInit(item.getReachRate()));
    }
}
