/*
 * Binds team ranking rows (TeamsBean) with the team title, total amount and a medal for the top
 * three ranks. A click opens TeamsDetailActivity for the team in the tag. The extras also carry
 * the type and optional time range that a caller stores through setFromType. Those fields are read
 * when the click happens, so a later setFromType call affects rows that are already bound.
 */
package com.crm.qpcrm.adapter.task;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.crm.qpcrm.R;
import com.crm.qpcrm.activity.TeamsDetailActivity;
import com.crm.qpcrm.base.BaseViewHolder;
import com.crm.qpcrm.base.CommonAdapter;
import com.crm.qpcrm.utils.StringUtils;

import java.util.List;

public class TaskTopTeamListAdapter extends CommonAdapter<TeamsBean> {

    /**
     * These four fields stay at their defaults (null and 0) until setFromType is called; with
     * mType 0 no time extras are sent.
     */
    private String mTimeType;
    private String mStartTime;
    private String mEndTime;
    private int mType;
    public TaskTopTeamListAdapter(Context context, List<TeamsBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(BaseViewHolder holder, TeamsBean t) {
        ImageView topIcon = holder.getView(R.id.iv_task_top_icon);
        RelativeLayout topList = holder.getView(R.id.ll_top_bands_item);
        TextView teamName = holder.getView(R.id.tv_task_team_name);
        TextView bandAmount = holder.getView(R.id.iv_task_top_band_amount);
        // Concatenation puts the amount string in as is, so a value of 1200 shows as ¥1200.
        bandAmount.setText("¥" + t.getTotalAmount());
        teamName.setText(StringUtils.isEmptyInit(t.getTitle()));
        // Ranks 1 to 3 pick a medal; any other rank clears the icon so a reused view shows none.
        if (t.getRownum() == 1) {
            topIcon.setImageResource(R.mipmap.ic_top_one);
        } else if (t.getRownum() == 2) {
            topIcon.setImageResource(R.mipmap.ic_top_two);
        } else if (t.getRownum() == 3) {
            topIcon.setImageResource(R.mipmap.ic_top_three);
        } else {
            topIcon.setImageDrawable(null);
        }
        topList.setTag(t);
        topList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TeamsBean bean= (TeamsBean) view.getTag();
                if(bean!=null){
                    if(bean!=null){
                        Intent intent=new Intent(mContext, TeamsDetailActivity.class);
                        String teamId = bean.getDepartment_id();
                        String teamName = bean.getTitle();
                        intent.putExtra("teamsId",StringUtils.isEmptyInit(teamId));
                        // teamsFrom is always 1 from this adapter, whatever the row.
                        intent.putExtra("teamsFrom",1);
                        intent.putExtra("teamsName",StringUtils.isEmptyInit(teamName));
                        // The caller's type is forwarded as sellerIntentType, and only type 1 adds
                        // the TimeType, StartTime and EndTime extras.
                        intent.putExtra("sellerIntentType",mType);
                        if(mType==1){
                            intent.putExtra("TimeType",StringUtils.isEmptyInit(mTimeType));
                            intent.putExtra("StartTime", StringUtils.isEmptyInit(mStartTime));
                            intent.putExtra("EndTime", StringUtils.isEmptyInit(mEndTime));
                        }
                        mContext.startActivity(intent);
                    }

                }
            }
        });


    }

    /**
     * Each string argument passes through StringUtils.isEmptyInit before it is stored, and the
     * click handler reads the stored values when it builds the intent.
     */
    public void setFromType(int type,String timeType,String startTime,String endTime){
        this.mType=type;
        this.mTimeType= StringUtils.isEmptyInit(timeType);
        this.mStartTime= StringUtils.isEmptyInit(startTime);
        this.mEndTime= StringUtils.isEmptyInit(endTime);
    }
}
