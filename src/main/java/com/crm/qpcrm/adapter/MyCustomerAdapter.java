/*
 * Binds a customer-list row with the company name, cellphone and a ¥-prefixed trade amount. It
 * registers ll_customer_list as a child-click target for the owner's listener.
 */
package com.crm.qpcrm.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.qpcrm.R;
import com.crm.qpcrm.base.RBaseViewHolder;
import com.crm.qpcrm.model.customer.CustomerListModel;
import com.crm.qpcrm.utils.StringUtils;

import java.util.List;

/**
 * 我的客户列表Adapter
 */

public class MyCustomerAdapter extends BaseQuickAdapter<CustomerListModel, RBaseViewHolder> {

    public MyCustomerAdapter(int layoutResId, List<CustomerListModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(RBaseViewHolder helper, CustomerListModel item) {
        helper.setText(R.id.tv_my_customer_company_name, StringUtils.isEmptyInit(item.getCompany_name()));
        helper.setText(R.id.tv_my_customer_company_phone, StringUtils.isEmptyInit(item.getCellphone()));
        // The trade amount uses isEmptyInit, the same helper as the text columns, rather than
        // isEmptyInitZero.
        helper.setText(R.id.tv_my_customer_trade_amount, "\u00A5" + StringUtils.isEmptyInit(item.getAmount()));
        helper.addOnClickListener(R.id.ll_customer_list);
    }
}
