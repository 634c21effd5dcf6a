/*
 * Binds each top-level area bean to a filter row: its name as text, a checkbox that mirrors the
 * bean's selected flag, and a row click routed to the adapter's child-click callback.
 */
package com.crm.qpcrm.adapter.filter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.qpcrm.R;
import com.crm.qpcrm.base.RBaseViewHolder;
import com.crm.qpcrm.model.filter.FilterArea;
import com.crm.qpcrm.utils.StringUtils;

import java.util.List;

public class FilterAreaAdapter extends BaseQuickAdapter<FilterArea.DataBean, RBaseViewHolder> {

    public FilterAreaAdapter(int layoutResId, List<FilterArea.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(RBaseViewHolder helper, FilterArea.DataBean item) {
        helper.setText(R.id.tv_text, StringUtils.isEmptyInit(item.getName()));
        helper.addOnClickListener(R.id.ll_filter_area);
        helper.setChecked(R.id.cb_check, item.isSelected());
        // The bean is stored as the row's tag so the click handler can recover it from the clicked
        // view.
        helper.setTag(R.id.ll_filter_area, item);
    }
}
