/*
 * Lists today's visits through CommonAdapter and opens VisitDetailActivity when a row is tapped.
 * Each bind stores the visit as a tag on ll_visit_detail and the click handler reads it back, so
 * the detail screen that opens matches the row's current item.
 */
package com.crm.qpcrm.adapter.visit;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.crm.qpcrm.R;
import com.crm.qpcrm.activity.visit.VisitDetailActivity;
import com.crm.qpcrm.base.BaseViewHolder;
import com.crm.qpcrm.base.CommonAdapter;
import com.crm.qpcrm.model.visit.TodayVisitBean;

import java.util.List;

public class TodayVisitListAdapter extends CommonAdapter<TodayVisitBean> {

    public TodayVisitListAdapter(Context context, List<TodayVisitBean> list, int layoutId) {
        super(context, list, layoutId);

    }

    @Override
    public void convert(BaseViewHolder viewHolder, TodayVisitBean itemData) {
        TextView tv_visit_time = viewHolder.getView(R.id.tv_visit_time);
        TextView tv_visit_company = viewHolder.getView(R.id.tv_visit_company);
        TextView tv_visit_person = viewHolder.getView(R.id.tv_visit_person);
        TextView tv_visit_status = viewHolder.getView(R.id.tv_visit_status);
        LinearLayout ll_visit_detail = viewHolder.getView(R.id.ll_visit_detail);
        tv_visit_time.setText(itemData.getStartAt());
        tv_visit_company.setText(itemData.getCustomerName());
        tv_visit_person.setText(itemData.getExecutName());
        tv_visit_status.setText(itemData.getStatusDesc());
        // The handler reads only this tag, so it is refreshed on every bind, before any tap can
        // happen.
        ll_visit_detail.setTag(itemData);

        ll_visit_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TodayVisitBean todayVisitBean = (TodayVisitBean) v.getTag();
                if (todayVisitBean != null) {
                    // mContext comes from CommonAdapter and is used to start the activity
                    // directly.
                    Intent intent = new Intent(mContext, VisitDetailActivity.class);
                    // The id is turned into a string before it is sent, so id 42 becomes the extra
                    // visitId = "42" and the receiver must read it as a String.
                    intent.putExtra("visitId", "" + todayVisitBean.getId());
                    mContext.startActivity(intent);
                }
            }
        });

    }
}
