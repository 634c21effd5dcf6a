/*
 * Binds one row of a business detail table with a date, a target value and a percentage. The same
 * sales amount field is shown either as money or as a plain number. That choice is made once per
 * adapter by the flag given at construction.
 */
package com.crm.qpcrm.adapter;

import android.content.Context;
import android.widget.TextView;

import com.crm.qpcrm.R;
import com.crm.qpcrm.base.BaseViewHolder;
import com.crm.qpcrm.base.CommonAdapter;
import com.crm.qpcrm.model.BusinessDetailBean;
import com.crm.qpcrm.utils.StringUtils;

import java.util.List;

public class BusinessDetailListAdapter extends CommonAdapter<BusinessDetailBean> {

    //是否显示的数据是一个金额的类型
    private boolean mIsShowMoney;

    public BusinessDetailListAdapter(Context context, List<BusinessDetailBean> datas, int itemLayoutId, boolean isShowMoney) {
        super(context, datas, itemLayoutId);
        this.mIsShowMoney = isShowMoney;
    }

    @Override
    public void convert(BaseViewHolder holder, BusinessDetailBean item) {
        TextView tvTime = holder.getView(R.id.tv_business_detail_item_time);
        TextView tvTarget = holder.getView(R.id.tv_business_detail_item_target);
        TextView tvPercent = holder.getView(R.id.tv_business_detail_item_percent);

        tvTime.setText(StringUtils.isEmptyInit(item.getDate()));
        // When true, the view shows ¥ followed by the StringUtils.isEmptyInit result; when false,
        // it shows that result alone.
        if (mIsShowMoney) {
            tvTarget.setText("¥"+StringUtils.isEmptyInit(item.getSalesAmount()));
        } else {
            tvTarget.setText(StringUtils.isEmptyInit(item.getSalesAmount()));
        }
        tvPercent.setText(StringUtils.isEmptyInit(item.getAn()));

    }
}
