/*
 * Lists visit operators by their true name. The name view is registered as the child click target,
 * so the host handles the selection in its child click listener using the clicked position.
 */
package com.crm.qpcrm.adapter.visit;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.qpcrm.R;
import com.crm.qpcrm.base.RBaseViewHolder;
import com.crm.qpcrm.model.visit.VisitOperaterListBean;

import java.util.List;

public class SelectOperaterListAdapter extends BaseQuickAdapter<VisitOperaterListBean, RBaseViewHolder> {
    private Context mContext;

    public SelectOperaterListAdapter(Context context, int layoutResId, List<VisitOperaterListBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(RBaseViewHolder helper, VisitOperaterListBean item) {
        helper.setText(R.id.tv_visit_operater_name, item.getTrueName());
        helper.addOnClickListener(R.id.tv_visit_operater_name);
    }
}
