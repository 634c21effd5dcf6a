/*
 * Shows visit suggestions grouped by date, one row per group with its date text. A group with a
 * non-empty sublist fills a non-scrolling inner list through a VisitSuggestListChildAdapter built
 * from that sublist, the context and the construction-time type.
 */
package com.crm.qpcrm.adapter.visit;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.qpcrm.R;
import com.crm.qpcrm.base.RBaseViewHolder;
import com.crm.qpcrm.model.visit.VisitSuggestBean;
import com.crm.qpcrm.model.visit.VisitSuggestListBean;
import com.crm.qpcrm.utils.ListUtils;
import com.crm.qpcrm.views.NoScrollListView;

import java.util.List;

public class VisitSuggestListAdapter
		extends
		BaseQuickAdapter<VisitSuggestListBean, com.crm.qpcrm.base.RBaseViewHolder> {
	private Context mContext;
	/**
	 * Passed unchanged to every child adapter.
	 */
	private int mType;

	public VisitSuggestListAdapter(int layoutResId,
			List<VisitSuggestListBean> data, Context context, int type) {
		super(layoutResId, data);
		this.mContext = context;
		this.mType = type;
	}

	@Override
	protected void convert(RBaseViewHolder helper, VisitSuggestListBean item) {
		helper.setText(R.id.tv_date, item.getDate());
		NoScrollListView listview = helper.getView(R.id.listview);
		List<VisitSuggestBean> listData = item.getSublist();
		// Empty groups hide the inner list. Other groups get a new child adapter on each bind, so
		// a reused row never keeps another group's items.
		if (ListUtils.isListEmpty(listData)) {
			listview.setVisibility(View.GONE);
		} else {
			listview.setVisibility(View.VISIBLE);
			listview.setAdapter(new VisitSuggestListChildAdapter(mContext,
					listData, mType));
		}
	}
}
