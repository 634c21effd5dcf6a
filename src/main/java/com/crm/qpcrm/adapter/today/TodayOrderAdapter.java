/*
 * Binds one order card per TodayOrderBean in a BaseQuickAdapter list: company and status at the
 * top, then one inflated goods row per entry in the order's goods list, then the creation time and
 * a formatted total line. Each convert call rebuilds the goods rows from scratch inside
 * ll_goods_list, so a card shows only the goods of the item currently bound to it.
 */
package com.crm.qpcrm.adapter.today;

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
import com.crm.qpcrm.model.today.TodayOrderBean;
import com.crm.qpcrm.utils.ListUtils;
import com.crm.qpcrm.utils.StringUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TodayOrderAdapter extends BaseQuickAdapter<TodayOrderBean, RBaseViewHolder> {
    /**
     * Context given by the caller. It shadows the base adapter's own context field and is used for
     * inflating goods rows, for Picasso and for the total string.
     */
    private Context mContext;

    public TodayOrderAdapter(Context context, int layoutResId, List<TodayOrderBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(RBaseViewHolder helper, TodayOrderBean item) {
        helper.setText(R.id.tv_order_company, StringUtils.isEmptyInit(item.getUser_company_name()));
        helper.setText(R.id.tv_order_status, StringUtils.isEmptyInit(item.getOrder_status()));
        LinearLayout ll_goods_list = helper.getView(R.id.ll_goods_list);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        List<TodayOrderBean.OrderGoodsBean> orderGoodsList = item.getOrder_goods();
        // Holders are recycled, so rows added for a previously bound order must be cleared first;
        // without this, goods would pile up as the list scrolls.
        ll_goods_list.removeAllViews();
        if (!ListUtils.isListEmpty(orderGoodsList)) {
            for (int i = 0; i < orderGoodsList.size(); i++) {
                TodayOrderBean.OrderGoodsBean orderGoodsBean = orderGoodsList.get(i);
                View view = inflater.inflate(R.layout.item_today_order_goods, null);
                ImageView iv_good_image = (ImageView) view.findViewById(R.id.iv_good_image);
                TextView tv_good_name = (TextView) view.findViewById(R.id.tv_good_name);
                TextView tv_good_price = (TextView) view.findViewById(R.id.tv_good_price);
                TextView tv_good_num = (TextView) view.findViewById(R.id.tv_good_num);
                //加载商品图片
                if (!StringUtils.isEmpty(orderGoodsBean.getImage_name())) {
                    // Only a non-empty image address is loaded. The default shape shows while
                    // loading and on failure, and fit() waits until the ImageView is measured so
                    // centerCrop can fill it.
                    Picasso.with(mContext)
                            .load(orderGoodsBean.getImage_name())
                            .placeholder(R.drawable.default_bg_shape)
                            .error(R.drawable.default_bg_shape)
                            .fit()
                            .centerCrop()
                            .into(iv_good_image);
                }
                tv_good_name.setText(StringUtils.isEmptyInit(orderGoodsBean.getGoods_title()));

                tv_good_price.setText("¥" + StringUtils.isEmptyInitZero(orderGoodsBean.getGoods_amount()));

                // A quantity of 3 is shown as X3.
                tv_good_num.setText("X" + orderGoodsBean.getGoods_quantity());
                ll_goods_list.addView(view);
            }
        }
        helper.setText(R.id.tv_order_time, StringUtils.isEmptyInit(item.getCreated_at()));
        // The string resource is formatted with the goods count and the real amount, then parsed
        // as HTML so markup in the resource can style parts of the line.
        helper.setText(R.id.tv_order_total, Html.fromHtml(mContext.getString(R.string.is_today_order_total, item.getOrder_goods_count(), StringUtils.isEmptyInitZero(item.getReal_amount()))));
    }
}
