/*
 * Binds team beans to checkable filter rows labelled with the team title; the bean's selected flag
 * drives the checkbox on each bind.
 */
package com.crm.qpcrm.adapter.filter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.qpcrm.R;
import com.crm.qpcrm.base.RBaseViewHolder;
import com.crm.qpcrm.model.filter.TeamBean;
import com.crm.qpcrm.utils.StringUtils;

import java.util.List;

public class FilterTeamAdapter extends BaseQuickAdapter<TeamBean.DataBean, RBaseViewHolder> {

    public FilterTeamAdapter(int layoutResId, List<TeamBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(RBaseViewHolder helper, TeamBean.DataBean item) {
        helper.setText(R.id.tv_text, StringUtils.isEmptyInit(item.getTitle()));
        helper.setChecked(R.id.cb_check, item.isSelected());
        helper.addOnClickListener(R.id.ll_filter_team);
        // The bean rides on the clickable container as its tag, so the child-click handler can
        // read the team straight from the view it receives.
        helper.setTag(R.id.ll_filter_team, item);
    }
}
