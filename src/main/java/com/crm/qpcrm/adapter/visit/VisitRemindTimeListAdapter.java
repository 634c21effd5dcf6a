/*
 * Renders each reminder-time option as a row showing its time and a check mark, and reports row
 * taps to an optional listener. The tapped item travels on the row's tag, so the click handler
 * reads whatever bean was last bound to that row.
 */
package com.crm.qpcrm.adapter.visit;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.crm.qpcrm.R;
import com.crm.qpcrm.base.BaseViewHolder;
import com.crm.qpcrm.base.CommonAdapter;
import com.crm.qpcrm.model.visit.VisitRemindTimeBean;

import java.util.List;

/**
 * 描述: 提醒时间列表适配器
 * <p>
 */
public class VisitRemindTimeListAdapter extends
		CommonAdapter<VisitRemindTimeBean> {

	public VisitRemindTimeListAdapter(Context mContext,
			List<VisitRemindTimeBean> mDatas, int layoutId) {
		super(mContext, mDatas, layoutId);
	}

	@Override
	public void convert(BaseViewHolder helper, VisitRemindTimeBean item) {
		final TextView tvTime = helper.getView(R.id.tv_remind_time);
		ImageView ivCheckStatus = helper.getView(R.id.iv_check_status);
		tvTime.setText(item.getTime());
		// INVISIBLE rather than GONE keeps the check mark's space, so the row layout stays the
		// same whether or not the item is checked.
		ivCheckStatus.setVisibility(item.isCheck() ? View.VISIBLE
				: View.INVISIBLE);

		final RelativeLayout rlRemindTime = helper.getView(R.id.rl_remind_time);
		// The tag is reset on every bind, so a reused row reports its current item rather than an
		// earlier one.
		rlRemindTime.setTag(item);
		rlRemindTime.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mOnRemindTimeListener != null) {
					VisitRemindTimeBean tag = (VisitRemindTimeBean) v.getTag();
					if (tag != null) {
						mOnRemindTimeListener.onTimeClick(tag);
					}
				}
			}

		});
	}

	/**
	 * Null until set; while it is null, taps do nothing.
	 */
	private OnRemindTimeListener mOnRemindTimeListener;

	public void setOnRemindTimeListener(
			OnRemindTimeListener mOnRemindTimeListener) {
		this.mOnRemindTimeListener = mOnRemindTimeListener;
	}

	public interface OnRemindTimeListener {
		void onTimeClick(VisitRemindTimeBean bean);
	}

}
