/*
 * Renders each purchase order as a card with its number, status, creation time and a total line,
 * plus a nested list of the order's goods built by inflating a child layout per good. Because the
 * goods are added as views inside a recycled row, convert empties that container before adding
 * anything, and it hides the goods section when the order has no goods.
 */
package com.crm.qpcrm.adapter.purchase;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.qpcrm.R;
import com.crm.qpcrm.base.RBaseViewHolder;
import com.crm.qpcrm.model.purchase.PurchaseListBean;
import com.crm.qpcrm.utils.ListUtils;
import com.crm.qpcrm.utils.StringUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PurchaseListAdapter extends BaseQuickAdapter<PurchaseListBean, RBaseViewHolder> {

    private Context mContext;

    public PurchaseListAdapter(Context context, int layoutResId,
                               List<PurchaseListBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(RBaseViewHolder helper, PurchaseListBean item) {

        helper.setText(R.id.tv_purchase_num, "采购单号：" + StringUtils.isEmptyInit(item.getOrder_no
                ()));
        helper.setText(R.id.tv_order_status, StringUtils.isEmptyInit(StringUtils.isEmptyInit(item
                .getOrder_status())));
        LinearLayout mainLl = helper.getView(R.id.ll_goods_list);
        List<PurchaseListBean.OrderGoodsBean> orderGoodsBeans = item.getOrder_goods();
        //移除所有 view
        mainLl.removeAllViews();
        //判断list是否为空
        if (!ListUtils.isListEmpty(orderGoodsBeans)) {
            helper.setVisible(R.id.ll_goods_info, true);
            // For an order with three goods, three child views are inflated and added in list
            // order; rebinding the same row to an order with one good leaves just one, since the
            // container was emptied first.
            for (int i = 0; i < orderGoodsBeans.size(); i++) {
                final PurchaseListBean.OrderGoodsBean childItem = orderGoodsBeans.get(i);
                View childView = LayoutInflater.from(mContext).inflate(R.layout
                        .item_purchase_goods, null);
                ImageView bandIcon = (ImageView) childView.findViewById(R.id.iv_good_image);
                TextView price = (TextView) childView.findViewById(R.id.tv_good_price);
                TextView num = (TextView) childView.findViewById(R.id.tv_good_num);

                String imageUrl = childItem.getFile_name();
                // Each child view is freshly inflated, so skipping the load for an empty file name
                // leaves the layout's own image rather than an earlier order's picture; Picasso
                // shows the default shape while loading and on failure, scaled with fit and
                // centerCrop.
                if (!StringUtils.isEmpty(imageUrl)) {
                    Picasso.with(this.mContext).load(imageUrl).placeholder(R.drawable
                            .default_bg_shape).error(R.drawable.default_bg_shape).fit()
                            .centerCrop().into(bandIcon);
                }
                price.setText("¥" + StringUtils.isEmptyInitZero(childItem.getGoods_amount()));
                num.setText("X" + childItem.getGoods_quantity());
                mainLl.addView(childView);
            }

        } else {
            helper.setVisible(R.id.ll_goods_info, false);
        }

        helper.setText(R.id.tv_order_time, StringUtils.isEmptyInit(item.getCreated_at()));
        // is_purchase_total is formatted with the goods count and the amount, then parsed as HTML
        // for styling.
        helper.setText(R.id.tv_order_total, Html.fromHtml(mContext.getString(R.string
                .is_purchase_total, item.getOrder_goods_count(), StringUtils
                .isEmptyInitZero(item.getAmount()))));
        helper.addOnClickListener(R.id.ll_goods_info);
    }
}
