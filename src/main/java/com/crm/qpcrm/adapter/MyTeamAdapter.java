/*
 * Shows one team per row by writing the TeamBean.DataBean title, passed through
 * StringUtils.isEmptyInit, into tv_my_team_text.
 */
package com.crm.qpcrm.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.qpcrm.R;
import com.crm.qpcrm.base.RBaseViewHolder;
import com.crm.qpcrm.model.filter.TeamBean;
import com.crm.qpcrm.utils.StringUtils;

import java.util.List;

/**
 * 团队列表Adapter
 */

public class MyTeamAdapter extends BaseQuickAdapter<TeamBean.DataBean, RBaseViewHolder> {

    public MyTeamAdapter(int layoutResId, List<TeamBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(RBaseViewHolder helper, TeamBean.DataBean item) {
        // The title is the only field bound, and no child-click target is registered.
        helper.setText(R.id.tv_my_team_text, StringUtils.isEmptyInit(item.getTitle()));
    }
}
