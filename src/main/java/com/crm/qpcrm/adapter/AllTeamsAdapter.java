/*
 * Fills one team row: the title and the ¥-prefixed total amount pass through
 * StringUtils.isEmptyInit, and the registered and traded counts are shown as text. The row layout
 * is registered as a clickable child for the list's child-click listener.
 */
package com.crm.qpcrm.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.qpcrm.R;
import com.crm.qpcrm.base.RBaseViewHolder;
import com.crm.qpcrm.model.task.AllTeamsResp;
import com.crm.qpcrm.utils.StringUtils;

import java.util.List;

public class AllTeamsAdapter extends BaseQuickAdapter<AllTeamsResp.DataBean.TeamsBean, RBaseViewHolder> {
    public AllTeamsAdapter(int layoutResId, List<AllTeamsResp.DataBean.TeamsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(RBaseViewHolder helper, AllTeamsResp.DataBean.TeamsBean item) {
        helper.setText(R.id.tv_all_teams_name, StringUtils.isEmptyInit(item.getTitle()));
        helper.setText(R.id.tv_all_teams_trade_amount, "¥"+StringUtils.isEmptyInit(item.getTotalAmount()));
        // Appending an empty string turns each count into a String before it is shown.
        helper.setText(R.id.tv_all_teams_register_amount, item.getRegisteredNumber()+"");
        helper.setText(R.id.tv_all_teams_client_amount, item.getTradedNumber()+"");

        //添加子View点击事件
        helper.addOnClickListener(R.id.ll_all_teams_item);


    }
}
