/*
 * Fills one visit row per MyVisitListBean with start time, customer, executor name and status
 * text. It registers ll_visit_detail as a child click target, so the host opens the details from
 * the adapter's child click listener.
 */
package com.crm.qpcrm.adapter.visit;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.qpcrm.R;
import com.crm.qpcrm.base.RBaseViewHolder;
import com.crm.qpcrm.model.visit.MyVisitListBean;

import java.util.List;

public class MyVisitListAdapter2 extends BaseQuickAdapter<MyVisitListBean, RBaseViewHolder> {
    private Context mContext;

    public MyVisitListAdapter2(Context context, int layoutResId, List<MyVisitListBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(RBaseViewHolder helper, MyVisitListBean item) {
        // Values are set exactly as returned, without the empty-value helper the other adapters
        // use.
        helper.setText(R.id.tv_visit_time, item.getStartAt());
        helper.setText(R.id.tv_visit_company, item.getCustomerName());
        helper.setText(R.id.tv_visit_person, item.getExecutName());
        helper.setText(R.id.tv_visit_status, item.getStatusDesc());
        helper.addOnClickListener(R.id.ll_visit_detail);
    }
}
