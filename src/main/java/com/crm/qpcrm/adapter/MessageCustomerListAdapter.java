/*
 * Binds each MessageCustomerListModel to a BaseQuickAdapter row showing the creation date, company
 * name and cellphone, each passed through StringUtils.isEmptyInit. The row container is registered
 * as a child-click target, so the owner's listener handles the tap.
 */
package com.crm.qpcrm.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.qpcrm.R;
import com.crm.qpcrm.base.RBaseViewHolder;
import com.crm.qpcrm.model.message.MessageCustomerListModel;
import com.crm.qpcrm.utils.StringUtils;

import java.util.List;

/**
 * 开拓客户列表Adapter
 */

public class MessageCustomerListAdapter extends BaseQuickAdapter<MessageCustomerListModel, RBaseViewHolder> {


    public MessageCustomerListAdapter(int layoutResId, List<MessageCustomerListModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(RBaseViewHolder helper, MessageCustomerListModel item) {
        helper.setText(R.id.tv_msg_customer_date, StringUtils.isEmptyInit(item.getCreated_at()));
        helper.setText(R.id.tv_msg_customer_name, StringUtils.isEmptyInit(item.getCompany_name()));
        helper.setText(R.id.tv_msg_customer_phone, StringUtils.isEmptyInit(item.getCellphone()));
        // BaseQuickAdapter dispatches taps on ll_msg_customer to its OnItemChildClickListener
        // along with the row position.
        helper.addOnClickListener(R.id.ll_msg_customer);
    }
}
