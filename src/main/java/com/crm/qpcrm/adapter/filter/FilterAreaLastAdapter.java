/*
 * Binds district beans, the level nested under a city within an area, to filter rows showing the
 * name and a checkbox, with the row container registered for the adapter's child-click callback.
 */
package com.crm.qpcrm.adapter.filter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.qpcrm.R;
import com.crm.qpcrm.base.RBaseViewHolder;
import com.crm.qpcrm.model.filter.FilterArea;
import com.crm.qpcrm.utils.StringUtils;

import java.util.List;

public class FilterAreaLastAdapter extends BaseQuickAdapter<FilterArea.DataBean.CitysBean.DistrictsBean,
        RBaseViewHolder> {

    public FilterAreaLastAdapter(int layoutResId, List<FilterArea.DataBean.CitysBean.DistrictsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(RBaseViewHolder helper, FilterArea.DataBean.CitysBean.DistrictsBean item) {
        helper.setText(R.id.tv_text, StringUtils.isEmptyInit(item.getName()));
        helper.addOnClickListener(R.id.ll_filter_area);
        // The checkbox is set from the bean on every bind, so a selection change shows only after
        // the bean is updated and the row is rebound.
        helper.setChecked(R.id.cb_check, item.isSelected());
        helper.setTag(R.id.ll_filter_area, item);
    }
}
