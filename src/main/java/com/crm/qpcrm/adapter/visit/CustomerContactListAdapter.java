/*
 * Binds customer contact rows through the project's CommonAdapter, showing name and phone and
 * passing taps to an OnContactItemListener. Each bind stores the contact as a view tag on the row
 * container and on the call icon, and the click handlers read the contact back from the tag, so a
 * recycled row reports the contact it currently shows. The listener is optional and is set after
 * construction; taps made before that are ignored.
 */
package com.crm.qpcrm.adapter.visit;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.crm.qpcrm.R;
import com.crm.qpcrm.base.BaseViewHolder;
import com.crm.qpcrm.base.CommonAdapter;
import com.crm.qpcrm.model.visit.VisitCustomerDetailRsp;
import com.crm.qpcrm.utils.StringUtils;

import java.util.List;

public class CustomerContactListAdapter extends CommonAdapter<VisitCustomerDetailRsp.DataBean.ContactBean> {
    /**
     * Receiver for both kinds of tap; stays null until setOnVisitItemListener is called.
     */
    private OnContactItemListener mOnContactItemListener;

    public CustomerContactListAdapter(Context context, List<VisitCustomerDetailRsp.DataBean.ContactBean> list, int layoutId) {
        super(context, list, layoutId);

    }

    @Override
    public void convert(final BaseViewHolder viewHolder, final VisitCustomerDetailRsp.DataBean.ContactBean contactBean) {
        final TextView tv_name = viewHolder.getView(R.id.tv_name);
        TextView tv_phone = viewHolder.getView(R.id.tv_phone);
        ImageView iv_send_message = viewHolder.getView(R.id.iv_send_message);
        ImageView iv_call_phone = viewHolder.getView(R.id.iv_call_phone);
        LinearLayout ll_contact = viewHolder.getView(R.id.ll_contact);
        tv_name.setText(StringUtils.isEmptyInit(contactBean.getName()));
        tv_phone.setText(StringUtils.isEmptyInit(contactBean.getPhone()));
        // The tags are overwritten on every bind, and the handlers below rely on them rather than
        // on the captured parameter.
        ll_contact.setTag(contactBean);
        iv_call_phone.setTag(contactBean);

        // A new listener is attached on each bind. A tap passes on the tagged contact only when
        // both the tag and the listener are non-null.
        ll_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VisitCustomerDetailRsp.DataBean.ContactBean contactBean = (VisitCustomerDetailRsp.DataBean.ContactBean) v.getTag();
                if (contactBean != null) {
                    if (mOnContactItemListener != null) {
                        mOnContactItemListener.onContactItemClick(contactBean);
                    }
                }
            }
        });

        // The call icon reports onCallPhoneClick; placing the call is left to the listener.
        iv_call_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VisitCustomerDetailRsp.DataBean.ContactBean contactBean = (VisitCustomerDetailRsp.DataBean.ContactBean) v.getTag();
                if (contactBean != null) {
                    if (mOnContactItemListener != null) {
                        mOnContactItemListener.onCallPhoneClick(contactBean);
                    }
                }
            }
        });

    }

    public void setOnVisitItemListener(OnContactItemListener onContactItemListener) {
        mOnContactItemListener = onContactItemListener;
    }

    public interface OnContactItemListener {
        void onContactItemClick(VisitCustomerDetailRsp.DataBean.ContactBean contactBean);

        void onCallPhoneClick(VisitCustomerDetailRsp.DataBean.ContactBean contactBean);
    }
}
