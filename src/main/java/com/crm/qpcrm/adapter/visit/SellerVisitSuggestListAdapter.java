/*
 * Shows one suggestion row per SellerVisitSuggestBean: a sentence saying that system analysis
 * suggests visiting the item's number of customers today.
 */
package com.crm.qpcrm.adapter.visit;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.qpcrm.R;
import com.crm.qpcrm.base.RBaseViewHolder;
import com.crm.qpcrm.model.visit.suggest.SellerVisitSuggestBean;

import java.util.List;

public class SellerVisitSuggestListAdapter extends BaseQuickAdapter<SellerVisitSuggestBean, RBaseViewHolder> {
    private Context mContext;

    public SellerVisitSuggestListAdapter(Context context, int layoutResId, List<SellerVisitSuggestBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(RBaseViewHolder helper, SellerVisitSuggestBean item) {
        // The time view is always blanked, which also clears any text left on a recycled row.
        helper.setText(R.id.tv_visit_time, "");
        helper.setText(R.id.tv_visit_count, "根据系统分析，建议今日拜访客户共" + item.getNumber() + "家");
    }
}
