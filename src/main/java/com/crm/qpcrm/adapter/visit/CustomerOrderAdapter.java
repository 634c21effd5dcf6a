/*
 * Renders a customer's order history: each CustomerOrderBean becomes a card with time, status, one
 * inflated row per goods entry and a total line. It follows the same rebuild-on-every-bind pattern
 * as the today order list and uses the same total string resource, filled with the order quantity
 * and real amount.
 */
package com.crm.qpcrm.adapter.visit;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.qpcrm.R;
import com.crm.qpcrm.base.RBaseViewHolder;
import com.crm.qpcrm.model.visit.CustomerOrderBean;
import com.crm.qpcrm.utils.ListUtils;
import com.crm.qpcrm.utils.StringUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CustomerOrderAdapter extends BaseQuickAdapter<CustomerOrderBean, RBaseViewHolder> {

    public CustomerOrderAdapter(int layoutResId, List<CustomerOrderBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(RBaseViewHolder helper, CustomerOrderBean item) {
        helper.setText(R.id.tv_order_time, StringUtils.isEmptyInit(item.getCreatedAt()));
        helper.setText(R.id.tv_order_status, StringUtils.isEmptyInit(item.getOrderStatusDesc()));

        LinearLayout ll_good_list = helper.getView(R.id.ll_good_list);
        // mContext here is the field inherited from BaseQuickAdapter, because this class declares
        // none of its own.
        LayoutInflater inflater = LayoutInflater.from(mContext);
        List<CustomerOrderBean.GoodsBean> goodsBeanList = item.getGoods();
        // Cleared on every bind because the holder may still carry rows from another order.
        ll_good_list.removeAllViews();
        if (!ListUtils.isListEmpty(goodsBeanList)) {
            for (int i = 0; i < goodsBeanList.size(); i++) {
                CustomerOrderBean.GoodsBean goodsBean = goodsBeanList.get(i);
                View view = inflater.inflate(R.layout.item_customer_order_good, null);
                ImageView iv_good_image = (ImageView) view.findViewById(R.id.iv_good_image);
                TextView tv_good_name = (TextView) view.findViewById(R.id.tv_good_name);
                TextView tv_good_price = (TextView) view.findViewById(R.id.tv_good_price);
                TextView tv_good_num = (TextView) view.findViewById(R.id.tv_good_num);
                //加载商品图片
                if (!StringUtils.isEmpty(goodsBean.getImage())) {
                    Picasso.with(mContext)
                            .load(goodsBean.getImage())
                            .placeholder(R.drawable.default_bg_shape)
                            .error(R.drawable.default_bg_shape)
                            .fit()
                            .centerCrop()
                            .into(iv_good_image);
                }
                tv_good_name.setText(StringUtils.isEmptyInit(goodsBean.getGoodsTitle()));

                // The price shown is the per-unit pay price, not a line total, prefixed with ¥;
                // the quantity follows as X plus the count, such as X2.
                tv_good_price.setText("¥" + StringUtils.isEmptyInitZero(goodsBean.getPayUnitPrice()));

                tv_good_num.setText("X" + goodsBean.getGoodsQuantity());
                ll_good_list.addView(view);
            }
        }

        // Formats the resource with the quantity and the real amount, then parses the result as
        // HTML.
        helper.setText(R.id.tv_order_total, Html.fromHtml(mContext.getString(R.string.is_today_order_total, item.getQuantity(), StringUtils.isEmptyInitZero(item.getRealAmount()))));
    }
}
