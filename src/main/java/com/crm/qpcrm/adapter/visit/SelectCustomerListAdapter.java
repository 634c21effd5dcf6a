/*
 * Lists the customers that can be chosen for a visit by company name. The name view itself is the
 * child click target, so the host picks a customer in its child click listener using the reported
 * position.
 */
package com.crm.qpcrm.adapter.visit;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.qpcrm.R;
import com.crm.qpcrm.base.RBaseViewHolder;
import com.crm.qpcrm.model.visit.VisitCustomerListBean;

import java.util.List;

public class SelectCustomerListAdapter extends BaseQuickAdapter<VisitCustomerListBean, RBaseViewHolder> {
    private Context mContext;

    public SelectCustomerListAdapter(Context context, int layoutResId, List<VisitCustomerListBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(RBaseViewHolder helper, VisitCustomerListBean item) {
        helper.setText(R.id.tv_visit_customer, item.getCompanyName());
        helper.addOnClickListener(R.id.tv_visit_customer);
    }
}
