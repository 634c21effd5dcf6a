/*
 * Binds team orders to BaseQuickAdapter rows: the company name and order status, then one inflated
 * child view per goods item inside a LinearLayout, then the order time and an HTML-formatted total
 * line. Each binding clears and rebuilds the goods container, so the number of children always
 * matches the current order's goods list.
 */
package com.crm.qpcrm.adapter.team;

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
import com.crm.qpcrm.model.team.TeamOrderBean;
import com.crm.qpcrm.utils.ListUtils;
import com.crm.qpcrm.utils.StringUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TeamOrderAdapter extends BaseQuickAdapter<TeamOrderBean, RBaseViewHolder> {

    /**
     * A separate context is kept for inflating the goods views, loading images with Picasso and
     * reading string resources.
     */
    private Context mContext;

    public TeamOrderAdapter(Context context, int layoutResId, List<TeamOrderBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(RBaseViewHolder helper, TeamOrderBean item) {
        helper.setText(R.id.tv_order_company, StringUtils.isEmptyInit(item.getCompany_name()));
        helper.setText(R.id.tv_order_status, StringUtils.isEmptyInit(item.getOrder_status()));
        LinearLayout goods_list =  helper.getView(R.id.ll_goods_list);
        List<TeamOrderBean.GoodsBean> goods = item.getGoods();
        // This clears the container first; without that, a reused row would add the current
        // order's goods after those of a previous order.
        goods_list.removeAllViews();
        if (!ListUtils.isListEmpty(goods)) {
            for (int j = 0;j < goods.size(); j++) {
                TeamOrderBean.GoodsBean goodsBean = goods.get(j);
                // With a null parent, the layout params of the XML root are dropped, so addView
                // gives the child the LinearLayout's default params.
                View goodsView = LayoutInflater.from(mContext).inflate(R.layout.item_today_order_goods, null);
                ImageView iv_good_image = goodsView.findViewById(R.id.iv_good_image);
                TextView tv_good_name = goodsView.findViewById(R.id.tv_good_name);
                TextView tv_good_price = goodsView.findViewById(R.id.tv_good_price);
                TextView tv_good_num = goodsView.findViewById(R.id.tv_good_num);
                // No else branch is needed because each goods view is freshly inflated, so there
                // is no stale image or pending load to cancel.
                if (!StringUtils.isEmpty(goodsBean.getFile_name())) {
                    Picasso.with(mContext)
                            .load(goodsBean.getFile_name())
                            .placeholder(R.drawable.default_bg_shape)
                            .error(R.drawable.default_bg_shape)
                            .fit()
                            .centerCrop()
                            .into(iv_good_image);
                }
                tv_good_name.setText(StringUtils.isEmptyInit(goodsBean.getGoods_title()));
                tv_good_price.setText("¥" + StringUtils.isEmptyInitZero(goodsBean.getGoods_amount()));
                // The quantity is shown after an X, so a quantity of 3 displays as X3.
                tv_good_num.setText("X" + goodsBean.getGoods_quantity());
                goods_list.addView(goodsView);
            }
        }
        helper.setText(R.id.tv_order_time, StringUtils.isEmptyInit(""));
        // The total resource is formatted with the goods count and the real amount, then parsed as
        // HTML so any markup in the resource styles the text.
        helper.setText(R.id.tv_order_total, Html.fromHtml(mContext.getString(R.string.is_today_order_total, item.getGoods_total(), StringUtils.isEmptyInitZero(item.getReal_amount()))));
    }
}
