/*
 * Binds city beans, the level nested inside an area bean, to checkable filter rows; the name goes
 * to the text view and the row container is registered for child clicks.
 */
package com.crm.qpcrm.adapter.filter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.qpcrm.R;
import com.crm.qpcrm.base.RBaseViewHolder;
import com.crm.qpcrm.model.filter.FilterArea;
import com.crm.qpcrm.utils.StringUtils;

import java.util.List;

public class FilterCityAdapter extends BaseQuickAdapter<FilterArea.DataBean.CitysBean, RBaseViewHolder> {

    public FilterCityAdapter(int layoutResId, List<FilterArea.DataBean.CitysBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(RBaseViewHolder helper, FilterArea.DataBean.CitysBean item) {
        helper.setText(R.id.tv_text, StringUtils.isEmptyInit(item.getName()));
        helper.addOnClickListener(R.id.ll_filter_area);
        helper.setChecked(R.id.cb_check, item.isSelected());
        // Tagging the row with its bean lets the click handler read which city was tapped without
        // looking it up by position.
        helper.setTag(R.id.ll_filter_area, item);
    }
}
