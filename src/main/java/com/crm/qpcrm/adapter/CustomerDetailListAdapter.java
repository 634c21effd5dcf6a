/*
 * Binds one customer-detail row per UserDetailsBean: the date, a ¥-prefixed sales volume and the
 * growth rate. Each value goes through a StringUtils helper before it is shown.
 */
package com.crm.qpcrm.adapter;

import android.content.Context;
import android.widget.TextView;

import com.crm.qpcrm.R;
import com.crm.qpcrm.base.BaseViewHolder;
import com.crm.qpcrm.base.CommonAdapter;
import com.crm.qpcrm.model.customer.CustomerDetailResp;
import com.crm.qpcrm.utils.StringUtils;

import java.util.List;

/**
 * 客户详情列表Adapter
 */

public class CustomerDetailListAdapter extends CommonAdapter<CustomerDetailResp.DataBean.UserDetailsBean> {
    private boolean mIsShowMoney;

    public CustomerDetailListAdapter(Context context, List<CustomerDetailResp.DataBean.UserDetailsBean> datas, int layoutId, boolean isShowMoney) {
        super(context, datas, layoutId);
        mIsShowMoney = isShowMoney;
    }

    @Override
    public void convert(BaseViewHolder holder, CustomerDetailResp.DataBean.UserDetailsBean item) {
        // All three views are looked up by id on every bind, so the layout passed as layoutId must
        // contain tv_item_time, tv_item_amount and tv_item_percent.
        TextView tvItemTime = holder.getView(R.id.tv_item_time);
        TextView tvItemAmount = holder.getView(R.id.tv_item_amount);
        TextView tvItemPercent = holder.getView(R.id.tv_item_percent);
        tvItemTime.setText(StringUtils.isEmptyInit(item.getDate()));
        // The amount and the growth rate use isEmptyInitZero, while the date uses isEmptyInit, so
        // the two numeric columns get a different fallback helper than the date.
        tvItemAmount.setText("\u00A5" + StringUtils.isEmptyInitZero(item.getSalesVolume()));
        tvItemPercent.setText(StringUtils.isEmptyInitZero(item.getGrowthRate()));
    }
}
