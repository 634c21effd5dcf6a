/*
 * Binds one brand row on a customer's detail screen and opens that brand's detail screen when the
 * row is tapped. Each bind loads the brand icon with Picasso and shows the total amount with a ¥
 * and the sales volume. It also stores the item as the row layout's tag, so the click handler
 * reads the brand from the tapped view rather than from a captured variable.
 */
package com.crm.qpcrm.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.crm.qpcrm.R;
import com.crm.qpcrm.activity.BandsDetailActivity;
import com.crm.qpcrm.base.BaseViewHolder;
import com.crm.qpcrm.base.CommonAdapter;
import com.crm.qpcrm.model.BandModel;
import com.crm.qpcrm.utils.StringUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CustomerDetailBandsListAdapter extends CommonAdapter<BandModel> {

    public CustomerDetailBandsListAdapter(Context context, List<BandModel> datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);
    }

    @Override
    public void convert(BaseViewHolder holder, BandModel item) {

        ImageView ivIcon = holder.getView(R.id.iv_band_icon);
        LinearLayout llItem = holder.getView(R.id.ll_bands_item);
        TextView tvAmount = holder.getView(R.id.tv_band_amount);
        TextView tvOrderAmount = holder.getView(R.id.tv_band_order_amount);

        // When a file name is given, Picasso loads it scaled to fit the view and falls back to the
        // default shape if the load fails.
        if (!StringUtils.isEmpty(item.getBrandFileName())) {
            Picasso.with(mContext)
                    .load(item.getBrandFileName())
                    .error(R.drawable.default_bg_shape)
                    .fit()
                    .into(ivIcon);
        } else {
            // Without a file name, any pending load into this view is cancelled and the image
            // cleared, so an earlier request cannot fill it later.
            Picasso.with(mContext).cancelRequest(ivIcon);
            ivIcon.setImageDrawable(null);
        }
        // The amount and the sales volume pass through StringUtils.isEmptyInitZero, not
        // isEmptyInit as in the other adapters.
        tvAmount.setText("¥" + StringUtils.isEmptyInitZero(item.getTotalAmount()));
        tvOrderAmount.setText(StringUtils.isEmptyInitZero(item.getSalesVolume()));

        // The tag is reset on every bind, so the listener always reads the item this row currently
        // shows.
        llItem.setTag(item);

        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null tag means no item is attached, and the tap is then ignored.
                BandModel bean = (BandModel) view.getTag();
                if (bean != null){

                    Intent intent = new Intent(mContext, BandsDetailActivity.class);
                    // The brand id is turned into a String and sent under the extra key bandsId,
                    // which the detail screen must read with that same key and type.
                    intent.putExtra("bandsId", bean.getBrandId()+"");
                    mContext.startActivity(intent);

                }
            }
        });


    }
}
