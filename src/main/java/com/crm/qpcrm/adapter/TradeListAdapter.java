/*
 * Binds a trade-detail row with a date, a completion value and two percentage columns. The date
 * and completion value go through isEmptyInit, while the growth rate and percentage go through
 * isEmptyInitPrecent.
 */
package com.crm.qpcrm.adapter;

import android.content.Context;
import android.widget.TextView;

import com.crm.qpcrm.R;
import com.crm.qpcrm.base.BaseViewHolder;
import com.crm.qpcrm.base.CommonAdapter;
import com.crm.qpcrm.model.TradeDetailBean;
import com.crm.qpcrm.utils.StringUtils;

import java.util.List;

/**
 * 列表公用Adapter
 */

public class TradeListAdapter extends CommonAdapter<TradeDetailBean> {

    public TradeListAdapter(Context context, List<TradeDetailBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(BaseViewHolder holder, TradeDetailBean item) {
        TextView tvItemTime = holder.getView(R.id.tv_client_trade_item_time);
        TextView tvItemTarget = holder.getView(R.id.tv_client_trade_item_target);
        TextView tvItemComplete = holder.getView(R.id.tv_client_trade_item_complete);
        TextView tvItemFinished = holder.getView(R.id.tv_client_trade_item_percent);
        tvItemTime.setText(StringUtils.isEmptyInit(item.getDate()));
        // The view ids do not match the fields they show: the ..._target view gets getComplete,
        // and the ..._complete view gets the growth rate. Check both the layout and the getter
        // before changing a column.
        tvItemTarget.setText(StringUtils.isEmptyInit(item.getComplete()));
        tvItemComplete.setText(StringUtils.isEmptyInitPrecent(item.getGrowthRate()));
        tvItemFinished.setText(StringUtils.isEmptyInitPrecent(item.getPercentage()));
    }
}
