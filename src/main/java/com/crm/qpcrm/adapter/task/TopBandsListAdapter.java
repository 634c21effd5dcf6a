/*
 * Binds the top brands of a team detail response to rows showing the amount, brand image and a
 * medal for the first three ranks. Clicking a row opens BandsDetailActivity with the brand id,
 * plus the team id and name that the caller supplies through setTeamsId and setTeamsName. Those
 * two values are read when the click happens, so they should be set before the user can tap a row.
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
import com.crm.qpcrm.model.TeamsDetailResp;
import com.crm.qpcrm.utils.StringUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TopBandsListAdapter extends CommonAdapter<TeamsDetailResp.DataBean.TopBrandBean> {
    /**
     * The adapter stores the team id through setTeamsId and forwards it unchanged as the teamsId
     * extra; if the setter is never called, the extra is null.
     */
    private String mTeamsId;
    /**
     * Unlike the id, the team name passes through StringUtils.isEmptyInit when it is put into the
     * intent.
     */
    private String teamsName;

    public TopBandsListAdapter(Context context, List<TeamsDetailResp.DataBean.TopBrandBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(BaseViewHolder holder, TeamsDetailResp.DataBean.TopBrandBean t) {
        ImageView topIcon = holder.getView(R.id.iv_task_top_icon);
        RelativeLayout topList = holder.getView(R.id.ll_top_bands_item);
        ImageView bandIcon = holder.getView(R.id.iv_task_top_band_icon);
        TextView bandAmount = holder.getView(R.id.iv_task_top_band_amount);
        bandAmount.setText("¥" + t.getTotalAmount());
        String brandFileName = t.getBrandFileName();
        // An empty file name cancels any earlier Picasso load on this view and shows the
        // placeholder, so a reused row cannot later receive another brand's image.
        if (!StringUtils.isEmpty(brandFileName)) {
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
        // Only ranks 1, 2 and 3 get medals; any other rank clears the icon.
        if (t.getRownum() == 1) {
            topIcon.setImageResource(R.mipmap.ic_top_one);
        } else if (t.getRownum() == 2) {
            topIcon.setImageResource(R.mipmap.ic_top_two);
        } else if (t.getRownum() == 3) {
            topIcon.setImageResource(R.mipmap.ic_top_three);
        } else {
            topIcon.setImageDrawable(null);
        }
        // The listener reads the item from the tag, so each click uses the item last bound to this
        // view.
        topList.setTag(t);
        topList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TeamsDetailResp.DataBean.TopBrandBean bean= (TeamsDetailResp.DataBean.TopBrandBean) view.getTag();
                if(bean!=null){
                    Intent intent=new Intent(mContext,BandsDetailActivity.class);
                    // Concatenating with an empty string turns the brand id into a String whatever
                    // its declared type, because the extra is sent as a string.
                    intent.putExtra("bandsId",""+bean.getBrandId());
                    intent.putExtra("teamsId",mTeamsId);
                    intent.putExtra("teamsFrom",1);
                    intent.putExtra("teamsName",StringUtils.isEmptyInit(teamsName));
                    mContext.startActivity(intent);
                }
            }
        });
    }

    public void setTeamsId(String teamsId){
        this.mTeamsId=teamsId;
    }

    public void setTeamsName(String teamsName) {
        this.teamsName = teamsName;
    }
}
