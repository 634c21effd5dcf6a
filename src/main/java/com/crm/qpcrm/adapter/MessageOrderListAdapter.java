/*
 * Binds an order-message row with the company name, creation date, a 共N件 total-count label, up to
 * three product thumbnails and a ¥-prefixed real amount. The thumbnails are new ImageViews created
 * on each bind and loaded with Picasso into the ll_msg_order_img container. Because rows are
 * recycled, the container is emptied before the thumbnails are rebuilt.
 */
package com.crm.qpcrm.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.qpcrm.R;
import com.crm.qpcrm.base.RBaseViewHolder;
import com.crm.qpcrm.model.message.MessageOrderListModel;
import com.crm.qpcrm.utils.ListUtils;
import com.crm.qpcrm.utils.StringUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 消息开单列表Adapter
 */

public class MessageOrderListAdapter extends BaseQuickAdapter<MessageOrderListModel, RBaseViewHolder> {


    public MessageOrderListAdapter(int layoutResId, List<MessageOrderListModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(RBaseViewHolder helper, MessageOrderListModel item) {
        helper.setText(R.id.tv_msg_order_company_name, StringUtils.isEmptyInit(item.getCompany_name()));
        helper.setText(R.id.tv_msg_order_date, StringUtils.isEmptyInit(item.getCreated_at()));
        // The count comes from goods_number, not from the size of the goods list, so it can be
        // larger than the number of thumbnails shown.
        helper.setText(R.id.tv_msg_order_total_count, "共" + item.getGoods_number() + "件");
        LinearLayout linearLayout = helper.getView(R.id.ll_msg_order_img);
        // Without this clear, the thumbnails of the previously bound order would remain in the
        // recycled container and the new ones would pile up after them.
        linearLayout.removeAllViews();
        List<MessageOrderListModel.GoodsBean> goodsBeanList = item.getGoods();
        if (!ListUtils.isListEmpty(goodsBeanList)) {
            int goodLength = goodsBeanList.size();
            // This caps the thumbnails at three: a list of 5 goods shows indices 0 to 2, and a
            // list of 2 shows both.
            int len = goodLength > 3 ? 3 : goodLength;
            for (int index = 0; index < len; index++) {
                MessageOrderListModel.GoodsBean bean = goodsBeanList.get(index);
                ImageView imageView = new ImageView(mContext);
                // Goods with an empty image name still get an ImageView, so their slot is kept but
                // stays blank.
                if (!StringUtils.isEmpty(bean.getImage_name())) {
                    Picasso.with(mContext).load(bean.getImage_name()).into(imageView);
                }
                linearLayout.addView(imageView);
            }
        }
        helper.setText(R.id.tv_msg_order_amount, "\u00A5" + StringUtils.isEmptyInitZero(item.getReal_amount()));
        helper.addOnClickListener(R.id.ll_msg_order);
    }
}
