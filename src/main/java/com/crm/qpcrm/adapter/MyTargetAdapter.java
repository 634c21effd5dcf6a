/*
 * Binds one month of target data: the title, registered users, ordering users, order total and
 * sales amount. Each value is set on its own text view straight from the MonthsBean getters, with
 * no StringUtils fallback and no click registration.
 */
package com.crm.qpcrm.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.qpcrm.R;
import com.crm.qpcrm.base.RBaseViewHolder;
import com.crm.qpcrm.model.TargetBean;

import java.util.List;

/**
 * 我的目标列表Adapter
 */

public class MyTargetAdapter extends BaseQuickAdapter<TargetBean.DataBean.MonthsBean, RBaseViewHolder> {

    public MyTargetAdapter(int layoutResId, List<TargetBean.DataBean.MonthsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(RBaseViewHolder helper, TargetBean.DataBean.MonthsBean item) {
        helper.setText(R.id.tv_target_date, item.getTitle());
        helper.setText(R.id.tv_target_register, item.getRegister_users());
        helper.setText(R.id.tv_target_trade, item.getOrder_users());
        helper.setText(R.id.tv_target_order, item.getOrder_total());
        helper.setText(R.id.tv_target_sale_amount, item.getSales_amount());
    }
}
