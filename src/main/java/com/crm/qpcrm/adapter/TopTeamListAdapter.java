/*
 * Renders a salesperson ranking and opens SaleMenDetailActivity for the tapped salesperson. Each
 * bind writes the ¥-prefixed total and the salesperson's name, and shows a badge image for ranks 1
 * to 3. setFromType stores a source type and an optional time filter. The click handler reads them
 * when a row is tapped and forwards the filter only when the type is 1, so setFromType must be
 * called before any tap for the filter to be passed on.
 */
package com.crm.qpcrm.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.crm.qpcrm.R;
import com.crm.qpcrm.activity.SaleMenDetailActivity;
import com.crm.qpcrm.base.BaseViewHolder;
import com.crm.qpcrm.base.CommonAdapter;
import com.crm.qpcrm.model.TeamsDetailResp;
import com.crm.qpcrm.utils.StringUtils;

import java.util.List;

/**
 * 业务员排行列表Adapter
 */

public class TopTeamListAdapter extends CommonAdapter<TeamsDetailResp.DataBean.SalesmanBrandBean> {

    // 业务员详情页的来源类型，为1时同时传递时间筛选条件
    private int mType;

    /**
     * These three fields hold the time filter, already passed through StringUtils.isEmptyInit by
     * setFromType.
     */
    private String mTimeType;
    private String mStartTime;
    private String mEndTime;

    public TopTeamListAdapter(Context context, List<TeamsDetailResp.DataBean.SalesmanBrandBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(BaseViewHolder holder, TeamsDetailResp.DataBean.SalesmanBrandBean item) {
        // Despite its name, this view is the rank badge image.
        ImageView tvDate = holder.getView(R.id.iv_task_top_icon);
        RelativeLayout rlBandsItem = holder.getView(R.id.ll_top_bands_item);
        TextView tvTeamName = holder.getView(R.id.tv_task_team_name);
        TextView tvTopAmount = holder.getView(R.id.iv_task_top_band_amount);
        tvTopAmount.setText("\u00A5" + item.getTotalAmount());
        tvTeamName.setText(StringUtils.isEmptyInit(item.getTrueName()));
        if (item.getRownum() == 1) {
            tvDate.setImageResource(R.mipmap.ic_top_one);
        } else if (item.getRownum() == 2) {
            tvDate.setImageResource(R.mipmap.ic_top_two);
        } else if (item.getRownum() == 3) {
            tvDate.setImageResource(R.mipmap.ic_top_three);
        } else {
            // Ranks above 3 clear the badge, so a recycled row does not keep the medal of an
            // earlier top-three entry.
            tvDate.setImageDrawable(null);
        }
        // The bound item is kept as the view's tag, and onClick reads it back to find which
        // salesperson to open.
        rlBandsItem.setTag(item);
        rlBandsItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TeamsDetailResp.DataBean.SalesmanBrandBean sellersBean = (TeamsDetailResp.DataBean.SalesmanBrandBean) v.getTag();
                if (sellersBean != null) {
                    Intent intent = new Intent(mContext, SaleMenDetailActivity.class);
                    int saleMenId = sellersBean.getAgent_seller_id();
                    String saleMenName = sellersBean.getTrueName();
                    // The int seller id is sent as a string extra; for example, 42 becomes "42".
                    intent.putExtra("saleMenId", "" + saleMenId);
                    intent.putExtra("saleMenName", StringUtils.isEmptyInit(saleMenName));
                    // The source type is forwarded on every tap. With mType 0, its default before
                    // setFromType is called, no time extras are added.
                    intent.putExtra("sellerIntentType", mType);
                    if (mType == 1) {
                        // The stored strings are passed through isEmptyInit a second time here,
                        // although setFromType has already done so.
                        intent.putExtra("TimeType", StringUtils.isEmptyInit(mTimeType));
                        intent.putExtra("StartTime", StringUtils.isEmptyInit(mStartTime));
                        intent.putExtra("EndTime", StringUtils.isEmptyInit(mEndTime));
                    }
                    mContext.startActivity(intent);
                }
            }
        });
    }

    /**
     * This stores the source type and normalizes the three time strings once. A later call
     * replaces all four values, and taps after that call use the new ones.
     */
    public void setFromType(int type, String timeType, String startTime, String endTime) {
        mType = type;
        mTimeType = StringUtils.isEmptyInit(timeType);
        mStartTime = StringUtils.isEmptyInit(startTime);
        mEndTime = StringUtils.isEmptyInit(endTime);
    }
}
