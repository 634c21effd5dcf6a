/*
 * Fills one registration row per TodayRegisterBean with company, phone, user level name and
 * checked state, plus a salesperson line built from the item's sellers.
 */
package com.crm.qpcrm.adapter.today;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.qpcrm.R;
import com.crm.qpcrm.base.RBaseViewHolder;
import com.crm.qpcrm.model.today.TodayRegisterBean;
import com.crm.qpcrm.utils.ListUtils;
import com.crm.qpcrm.utils.StringUtils;

import java.util.List;

public class TodayRegisterAdapter extends BaseQuickAdapter<TodayRegisterBean, RBaseViewHolder> {

    public TodayRegisterAdapter(int layoutResId, List<TodayRegisterBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(RBaseViewHolder helper, TodayRegisterBean item) {

        helper.setText(R.id.tv_register_company, StringUtils.isEmptyInit(item.getCompany_name()));
        helper.setText(R.id.tv_register_phone, StringUtils.isEmptyInit(item.getCellphone()));
        // The count view is filled with the user level name, not a number.
        helper.setText(R.id.tv_register_count, StringUtils.isEmptyInit(item.getUser_level_name()));
        List<TodayRegisterBean.SellersBean> sellersBeanList = item.getSellers();
        // With no sellers the line reads 业务员：- ; otherwise the names are joined with | in list
        // order, so sellers A, B and C give 业务员：A|B|C.
        if (ListUtils.isListEmpty(sellersBeanList)) {
            helper.setText(R.id.tv_trade_sales, "业务员：-");
        } else {
            String namelist = "";
            for (int i = 0; i < sellersBeanList.size(); i++) {
                TodayRegisterBean.SellersBean sellersBean = sellersBeanList.get(i);
                // The first name gets no separator, so the joined string never starts with |.
                if (i == 0) {
                    namelist += StringUtils.isEmptyInit(sellersBean.getTrue_name());
                } else {
                    namelist += "|" + StringUtils.isEmptyInit(sellersBean.getTrue_name());
                }

            }
            helper.setText(R.id.tv_trade_sales, "业务员：" + namelist);
        }
        helper.setText(R.id.tv_register_status, StringUtils.isEmptyInit(item.getIs_checked()));
    }

}
