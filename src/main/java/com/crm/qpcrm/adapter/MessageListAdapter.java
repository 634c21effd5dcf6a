/*
 * Fills a message-centre row from MessageCenterModel with the type name, time and description,
 * each passed through StringUtils.isEmptyInit. It then registers ll_message_item as a child-click
 * target.
 */
package com.crm.qpcrm.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.qpcrm.R;
import com.crm.qpcrm.base.RBaseViewHolder;
import com.crm.qpcrm.model.message.MessageCenterModel;
import com.crm.qpcrm.utils.StringUtils;

import java.util.List;

/**
 * 消息列表Adapter
 */

public class MessageListAdapter extends BaseQuickAdapter<MessageCenterModel, RBaseViewHolder> {

    public MessageListAdapter(int layoutResId, List<MessageCenterModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(RBaseViewHolder helper, MessageCenterModel item) {
        helper.setText(R.id.tv_message_type_name, StringUtils.isEmptyInit(item.getName()));
        String imgUrl = "";
        if (!StringUtils.isEmpty(imgUrl)) {
            helper.setHttpImage(mContext, R.id.iv_message_img, imgUrl, R.drawable.default_bg_shape);
        }
        helper.setText(R.id.tv_message_date, StringUtils.isEmptyInit(item.getTime()));
        helper.setText(R.id.tv_message_content, StringUtils.isEmptyInit(item.getDescription()));
        // BaseQuickAdapter forwards taps on ll_message_item, with the row's position, to the
        // adapter's OnItemChildClickListener.
        helper.addOnClickListener(R.id.ll_message_item);
    }
}
