/*
 * Binds a salesperson row with the title, a ¥-prefixed total amount and three customer counts:
 * aggregate, new and trading. It registers ll_my_salemen_item as a child-click target.
 */
package com.crm.qpcrm.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.qpcrm.R;
import com.crm.qpcrm.base.RBaseViewHolder;
import com.crm.qpcrm.model.salemen.SaleMenListResp;
import com.crm.qpcrm.utils.StringUtils;

import java.util.List;

/**
 * 业务员列表Adapter
 */

public class MySaleMenAdapter extends BaseQuickAdapter<SaleMenListResp.DataBean.SellersBean, RBaseViewHolder> {

    public MySaleMenAdapter(int layoutResId, List<SaleMenListResp.DataBean.SellersBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(RBaseViewHolder helper, SaleMenListResp.DataBean.SellersBean item) {
        helper.setText(R.id.tv_salemen_name, StringUtils.isEmptyInit(item.getTitle()));
        helper.setText(R.id.tv_salemen_achievement, "\u00A5" + StringUtils.isEmptyInitZero(item.getTotalAmount()));

        // String.valueOf turns each count into text before setText. This keeps the value from
        // reaching the setText overload that takes an int string-resource id.
        helper.setText(R.id.tv_salemen_total_client, String.valueOf(item.getAggregateCustomer()));
        helper.setText(R.id.tv_salemen_add_client, String.valueOf(item.getNewCustomer()));
        helper.setText(R.id.tv_salemen_trade_client, String.valueOf(item.getTradeCustomer()));
        helper.addOnClickListener(R.id.ll_my_salemen_item);
    }
}
