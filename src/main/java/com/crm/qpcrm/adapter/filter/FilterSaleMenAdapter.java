/*
 * Binds salesperson beans to checkable filter rows labelled with the bean's true_name value, with
 * the row container wired to the adapter's child-click callback.
 */
package com.crm.qpcrm.adapter.filter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.qpcrm.R;
import com.crm.qpcrm.base.RBaseViewHolder;
import com.crm.qpcrm.model.filter.FilterSalemen;
import com.crm.qpcrm.utils.StringUtils;

import java.util.List;

public class FilterSaleMenAdapter extends BaseQuickAdapter<FilterSalemen.DataBean, RBaseViewHolder> {

    public FilterSaleMenAdapter(int layoutResId, List<FilterSalemen.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(RBaseViewHolder helper, FilterSalemen.DataBean item) {
        helper.setText(R.id.tv_text, StringUtils.isEmptyInit(item.getTrue_name()));
        helper.addOnClickListener(R.id.ll_filter_saleman);
        helper.setChecked(R.id.cb_check, item.isSelected());
        // The tag goes on the same container that receives clicks, so the handler can cast the
        // clicked view's tag back to a salesperson bean.
        helper.setTag(R.id.ll_filter_saleman, item);
    }
}
