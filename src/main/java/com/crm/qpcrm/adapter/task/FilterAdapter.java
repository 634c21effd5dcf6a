/*
 * Adapts a list of DateConfigBean options to drop-down rows with one text cell each, and tracks a
 * single checked index. The constructor seeds that index from the server flags, and setCheckItem
 * moves it and redraws. getView colours the row at that index as checked and every other row as
 * unchecked.
 */
package com.crm.qpcrm.adapter.task;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.crm.qpcrm.R;
import com.crm.qpcrm.model.DateConfigBean;
import com.crm.qpcrm.utils.StringUtils;

import java.util.List;

/**
 * Date range cells of the drop-down filter. The entry the server marks with isSelected == 1 is
 * highlighted first (the last one if several are), then the tapped one.
 */
public class FilterAdapter extends BaseAdapter {
	private Context mContext;
	private List<DateConfigBean> mList;
	/**
	 * The value -1 matches no row, so if no entry is flagged every row draws unchecked.
	 */
	private int mCheckItem = -1;

	public FilterAdapter(Context context, List<DateConfigBean> list) {
		this.mContext = context;
		this.mList = list;
		// Null entries are skipped, so a gap in the list does not throw here; with flags [0,1,1]
		// the loop leaves the index at 2.
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i) != null && list.get(i).getIsSelected() == 1) {
				mCheckItem = i;
			}
		}
	}

	// 把点击的item置为选中的状态
	public void setCheckItem(int position) {
		// Any int is stored. A value outside 0..size-1 leaves every row drawn unchecked.
		mCheckItem = position;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycled rows keep their old colours, which is why both background and text colour are
		// set on every call below, not only for the checked row.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_filter_date, parent, false);
		}
		TextView tvTitle = (TextView) convertView.findViewById(R.id.tv_filter_date);
		DateConfigBean bean = mList.get(position);
		// A null entry shows blank text instead of throwing.
		tvTitle.setText(bean == null ? "" : StringUtils.isEmptyInit(bean.getTitle()));
		// 选中与未选中的颜色同拜访情况页的tab
		boolean checked = position == mCheckItem;
		tvTitle.setBackgroundColor(mContext.getResources().getColor(checked ? R.color.blue_gray : R.color.gray_ee));
		tvTitle.setTextColor(mContext.getResources().getColor(checked ? R.color.white : R.color.gray_66));
		return convertView;
	}
}
