/*
 * Fills one row per purchased good in a purchase detail list: title, unit price and quantity, the
 * good's image and a total line built from a string resource, with the row registered for child
 * clicks.
 */
package com.crm.qpcrm.adapter.purchase;

import android.content.Context;
import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.qpcrm.R;
import com.crm.qpcrm.base.RBaseViewHolder;
import com.crm.qpcrm.model.purchase.PurchaseDetailListBean;
import com.crm.qpcrm.utils.StringUtils;

import java.util.List;

public class PurchaseDetailListAdapter extends BaseQuickAdapter<PurchaseDetailListBean,
        RBaseViewHolder> {

    /**
     * Set in the constructor and used by convert for image loading and the total string; it hides
     * the mContext field inherited from the base adapter.
     */
    private Context mContext;

    public PurchaseDetailListAdapter(Context context, int layoutResId,
            List<PurchaseDetailListBean>
                                             data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(RBaseViewHolder helper, PurchaseDetailListBean item) {

        helper.setText(R.id.tv_good_name, StringUtils.isEmptyInit(item.getGoods_title()));
        helper.setText(R.id.tv_good_price, "¥"+ StringUtils.isEmptyInitZero(item.getGoods_unit_price()));
        helper.setText(R.id.tv_good_num, "X"+ item.getGoods_quantity());
        if (!StringUtils.isEmpty(item.getDefault_img())) {
            helper.setHttpImage(mContext, R.id.iv_good_image, item.getDefault_img());

        } else {
            // The placeholder replaces the image, and any load still pending, of a recycled row.
            helper.setHttpImage(mContext, R.id.iv_good_image, null);
        }
        // The total_money resource is formatted with the good's total amount and passed through
        // Html.fromHtml, so any markup in the resource is rendered as styled text.
        helper.setText(R.id.tv_order_total, Html.fromHtml(mContext.getString(R.string
                .total_money, StringUtils.isEmptyInitZero(item.getGoods_total_amount()))));
        helper.addOnClickListener(R.id.ll_goods_list);
    }
}
