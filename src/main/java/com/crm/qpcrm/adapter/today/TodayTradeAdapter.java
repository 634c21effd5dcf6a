/*
 * Fills one trade row per TodayTradeBean with the company, the amount prefixed by ¥ and the
 * sellers' names, and makes the amount area a child click target.
 */
package com.crm.qpcrm.adapter.today;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.qpcrm.R;
import com.crm.qpcrm.base.RBaseViewHolder;
import com.crm.qpcrm.model.today.TodayTradeBean;
import com.crm.qpcrm.utils.ListUtils;
import com.crm.qpcrm.utils.StringUtils;

import java.util.List;

public class TodayTradeAdapter extends BaseQuickAdapter<TodayTradeBean, RBaseViewHolder> {

    public TodayTradeAdapter(int layoutResId, List<TodayTradeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(RBaseViewHolder helper, TodayTradeBean item) {

        helper.setText(R.id.tv_trade_company, StringUtils.isEmptyInit(item.getCompany_name()));
        helper.setText(R.id.tv_trade_amount, "¥" + StringUtils.isEmptyInit(item.getAmount()));
        List<TodayTradeBean.SellersBean> sellersBeanList = item.getSellers();
        // Unlike the registration list this line has no label: no sellers shows a bare -, and
        // several sellers are joined with |, so A and B give A|B.
        if (ListUtils.isListEmpty(sellersBeanList)) {
            helper.setText(R.id.tv_trade_sales, "-");
        } else {
            String namelist = "";
            for (int i = 0; i < sellersBeanList.size(); i++) {
                TodayTradeBean.SellersBean sellersBean = sellersBeanList.get(i);
                if (i == 0) {
                    namelist += StringUtils.isEmptyInit(sellersBean.getTrue_name());
                } else {
                    namelist += "|" + StringUtils.isEmptyInit(sellersBean.getTrue_name());
                }

            }
            helper.setText(R.id.tv_trade_sales, namelist);
        }

        // Registers ll_trade_amount with BaseQuickAdapter's child-click mechanism, so a tap
        // reaches the adapter's item child click listener along with this row's position.
        helper.addOnClickListener(R.id.ll_trade_amount);
    }

}
