/*
 * Binds ranked brand entries to list rows: each row shows the brand's total amount after a yuan
 * sign, its image loaded through Picasso and a medal icon for ranks one to three. The bound model
 * is stored as the row's tag, and the click listener reads it back to open BandsDetailActivity for
 * that brand.
 */
package com.crm.qpcrm.adapter.task;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.crm.qpcrm.R;
import com.crm.qpcrm.activity.BandsDetailActivity;
import com.crm.qpcrm.base.BaseViewHolder;
import com.crm.qpcrm.base.CommonAdapter;
import com.crm.qpcrm.model.TopBrandModel;
import com.crm.qpcrm.utils.StringUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TaskTopListAdapter extends CommonAdapter<TopBrandModel> {

    public TaskTopListAdapter(Context context, List<TopBrandModel> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(BaseViewHolder holder, TopBrandModel t) {
        ImageView topIcon = holder.getView(R.id.iv_task_top_icon);
        RelativeLayout topList = holder.getView(R.id.ll_top_bands_item);
        ImageView bandIcon = holder.getView(R.id.iv_task_top_band_icon);
        TextView bandAmount = holder.getView(R.id.iv_task_top_band_amount);
        // The amount is shown as it comes from the model, with no formatting; a null amount is
        // rendered as the text null after the sign.
        bandAmount.setText("¥" + t.getTotalAmount());
        String brandFileName = t.getBrandFileName();
        // With no file name any pending load is cancelled and bandIcon shows the placeholder.
        if (!StringUtils.isEmpty(brandFileName)) {
            // fit() waits for the view's measured size and centerCrop() fills it, so the image
            // scales to the row's icon slot; the placeholder shows while the load is pending.
            Picasso.with(mContext)
                    .load(brandFileName)
                    .fit()
                    .centerCrop()
                    .placeholder(R.drawable.default_bg_shape)
                    .into(bandIcon);
        } else {
            Picasso.with(mContext).cancelRequest(bandIcon);
            bandIcon.setImageResource(R.drawable.default_bg_shape);
        }
        // Only ranks 1, 2 and 3 get a medal; any other rank, such as 0 or 4, clears the drawable
        // so a reused view does not keep a medal from an earlier binding.
        if (t.getRownum() == 1) {
            topIcon.setImageResource(R.mipmap.ic_top_one);
        } else if (t.getRownum() == 2) {
            topIcon.setImageResource(R.mipmap.ic_top_two);
        } else if (t.getRownum() == 3) {
            topIcon.setImageResource(R.mipmap.ic_top_three);
        } else {
            topIcon.setImageDrawable(null);
        }
        // The click handler reads the item from the tag rather than from t, so it always acts on
        // the model last bound to this row.
        topList.setTag(t);
        topList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopBrandModel topBrandModel = (TopBrandModel) view.getTag();
                if (topBrandModel != null) {
                    Intent intent = new Intent(mContext, BandsDetailActivity.class);
                    intent.putExtra("bandsId", StringUtils.isEmptyInit(topBrandModel.getBrandId()));
                    mContext.startActivity(intent);
                }
            }
        });
    }

}
