/*
 * Binds the goods bought under one brand: title, quantity, image, last purchase time and a total
 * line, with most values passed through StringUtils helpers before display.
 */
package com.crm.qpcrm.adapter.purchase;

import android.content.Context;
import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.qpcrm.R;
import com.crm.qpcrm.base.RBaseViewHolder;
import com.crm.qpcrm.model.purchase.SingleBandPurchaseBean;
import com.crm.qpcrm.utils.StringUtils;

import java.util.List;

public class SingleBandPurchaseAdapter extends BaseQuickAdapter<SingleBandPurchaseBean,
        RBaseViewHolder> {
    /**
     * Context from the constructor, used for the image load and the total string resource.
     */
    private Context mContext;

    public SingleBandPurchaseAdapter(Context context, int layoutResId,
            List<SingleBandPurchaseBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(RBaseViewHolder helper, SingleBandPurchaseBean item) {
        helper.setText(R.id.tv_good_name, StringUtils.isEmptyInit(item.getGoods_title()));
        helper.setText(R.id.tv_good_price, "¥" + StringUtils.isEmptyInitZero(item
                .getGoods_amount()));
        // The price text is filled and then hidden, so goods_amount reaches the user only through
        // the total line below.
        helper.setVisible(R.id.tv_good_price, false);
        helper.setText(R.id.tv_good_num, "X" + StringUtils.isEmptyInitZero(item.getGoods_quantity
                ()));
        if (!StringUtils.isEmpty(item.getFile_name())) {
            helper.setHttpImage(this.mContext, R.id.iv_good_image, item.getFile_name());
        }

        helper.setText(R.id.tv_order_time, "最后采购时间：" + StringUtils.isEmptyInit(item
                .getFinally_at()));
        // The total_money resource takes the same goods_amount that went into the hidden price
        // view and is rendered through Html.fromHtml.
        helper.setText(R.id.tv_order_total, Html.fromHtml(mContext.getString(R.string
                .total_money, StringUtils.isEmptyInitZero(item.getGoods_amount()))));
    }
}
