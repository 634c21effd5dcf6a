/*
 * Fills one row of a buyer list for a brand's goods with the user name, the ¥-prefixed turnover
 * and the trading volume. It marks the row layout as a clickable child for the list's child-click
 * listener.
 */
package com.crm.qpcrm.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.qpcrm.R;
import com.crm.qpcrm.base.RBaseViewHolder;
import com.crm.qpcrm.model.goods.GoodTradeListResp;
import com.crm.qpcrm.utils.StringUtils;

import java.util.List;

public class BandGoodTradeListAdapter extends BaseQuickAdapter<GoodTradeListResp.DataBean.UsersBean, RBaseViewHolder> {

    public BandGoodTradeListAdapter(int layoutResId, List<GoodTradeListResp.DataBean.UsersBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(RBaseViewHolder helper, GoodTradeListResp.DataBean.UsersBean item) {
        helper.setText(R.id.tv_good_trade_companyname, StringUtils.isEmptyInit(item.getUser_name()));
        helper.setText(R.id.tv_good_trade_amount, "¥" + item.getA_turnover());
        helper.setText(R.id.tv_good_trade_count, item.getTrading_volume() + "");
        // Taps on this layout reach the adapter's item-child-click listener, which the code that
        // uses the adapter sets.
        helper.addOnClickListener(R.id.ll_item_goods_trade);

    }
}
