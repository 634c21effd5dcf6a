/*
 * Renders a ranked list of a salesperson's top brands and opens BandsDetailActivity when a row is
 * tapped. Each bind sets a ¥-prefixed total, loads the brand icon with Picasso and picks a badge
 * image for ranks 1 to 3. The seller id and name are set through setters and read only when a row
 * is tapped, so they must be set before the user taps.
 */
package com.crm.qpcrm.adapter;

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
import com.crm.qpcrm.model.salemen.SaleMenDetailResp;
import com.crm.qpcrm.utils.StringUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 品牌列表Adapter
 */

public class SaleMenTopBandsListAdapter extends CommonAdapter<SaleMenDetailResp.DataBean.TopBrandsBean> {

    /**
     * This is sent as the saleMenId extra and stays null if setSellerId is never called.
     */
    private String mSellerId;

    private String mSellerName;

    public SaleMenTopBandsListAdapter(Context context, List<SaleMenDetailResp.DataBean.TopBrandsBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(BaseViewHolder holder, SaleMenDetailResp.DataBean.TopBrandsBean item) {
        // Despite its name, this ImageView holds the rank badge.
        ImageView tvDate = holder.getView(R.id.iv_task_top_icon);
        RelativeLayout rlBandsItem = holder.getView(R.id.ll_top_bands_item);
        ImageView imgIcon = holder.getView(R.id.iv_task_top_band_icon);
        TextView tvTopAmount = holder.getView(R.id.iv_task_top_band_amount);
        tvTopAmount.setText("\u00A5" + item.getTotalAmount());
        String iconUrl = item.getBrandFileName();
        if (!StringUtils.isEmpty(iconUrl)) {
            // fit() with centerCrop() sizes the image to the view's bounds, and the placeholder
            // shows while the image loads.
            Picasso.with(mContext).load(iconUrl).fit().centerCrop().placeholder(R.drawable.default_bg_shape).into(imgIcon);
        } else {
            // Cancelling matters for recycled rows: a request started for the previous brand could
            // otherwise finish later and overwrite the default image.
            Picasso.with(mContext).cancelRequest(imgIcon);
            imgIcon.setImageResource(R.drawable.default_bg_shape);
        }
        if (item.getRownum() == 1) {
            tvDate.setImageResource(R.mipmap.ic_top_one);
        } else if (item.getRownum() == 2) {
            tvDate.setImageResource(R.mipmap.ic_top_two);
        } else if (item.getRownum() == 3) {
            tvDate.setImageResource(R.mipmap.ic_top_three);
        } else {
            // Any other rank, such as 4, clears the badge so a recycled row does not keep the
            // medal of an earlier top-three item.
            tvDate.setImageDrawable(null);
        }
        // The item is stored as the view's tag and read back in onClick, so a tap opens the item
        // the row was last bound to.
        rlBandsItem.setTag(item);
        rlBandsItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SaleMenDetailResp.DataBean.TopBrandsBean topBrandsBean = (SaleMenDetailResp.DataBean.TopBrandsBean) v.getTag();
                if (topBrandsBean != null) {
                    Intent intent = new Intent(mContext, BandsDetailActivity.class);
                    // Concatenation turns the brand id into a string. teamsFrom is sent as the int
                    // 2, and the seller name goes through isEmptyInit.
                    intent.putExtra("bandsId", topBrandsBean.getBrandId() + "");
                    intent.putExtra("saleMenId", mSellerId);
                    intent.putExtra("teamsFrom", 2);
                    intent.putExtra("saleMenName", StringUtils.isEmptyInit(mSellerName));
                    mContext.startActivity(intent);
                }

            }
        });
    }

    public void setSellerId(String mSellerId) {
        this.mSellerId = mSellerId;
    }

    public void setSellerName(String mSellerName) {
        this.mSellerName = mSellerName;
    }
}
