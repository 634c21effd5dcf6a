/*
 * Binds each visit record to a list row, filling the executor name, creation time, description and
 * address through StringUtils.isEmptyInit. When the record has image URLs, they fill a
 * non-scrolling grid through a fresh VisitRecondImageAdapter.
 */
package com.crm.qpcrm.adapter.visit;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.crm.qpcrm.R;
import com.crm.qpcrm.base.BaseViewHolder;
import com.crm.qpcrm.base.CommonAdapter;
import com.crm.qpcrm.model.visit.VisitRecondBean;
import com.crm.qpcrm.utils.ListUtils;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.views.NoScrollGridView;

import java.util.List;

public class VisitRecondListAdapter extends CommonAdapter<VisitRecondBean> {

	public VisitRecondListAdapter(Context mContext,
			List<VisitRecondBean> mDatas, int layoutId) {
		super(mContext, mDatas, layoutId);
	}

	@Override
	public void convert(BaseViewHolder helper, VisitRecondBean item) {
		TextView tvVisitName = helper.getView(R.id.tv_visit_name);
		TextView tvVisitDate = helper.getView(R.id.tv_visit_date);
		TextView tvVisitDesc = helper.getView(R.id.tv_visit_desc);
		TextView tvAddress = helper.getView(R.id.tv_loaction_address);
		LinearLayout llImage = helper.getView(R.id.ll_image);
		NoScrollGridView mGvImage = helper.getView(R.id.gv_image);
		List<String> image = item.getImage();
		// Both branches set the image block's visibility, so it reflects this item alone. A new
		// image adapter is built on every bind, so the grid only ever shows this record's
		// pictures.
		if (ListUtils.isListEmpty(image)) {
			llImage.setVisibility(View.GONE);
		} else {
			llImage.setVisibility(View.VISIBLE);
			VisitRecondImageAdapter imageAdapter = new VisitRecondImageAdapter(
					mContext);
			imageAdapter.setDataList(image);
			mGvImage.setAdapter(imageAdapter);
		}
		tvVisitName.setText(StringUtils.isEmptyInit(item.getExecutName()));
		tvVisitDate.setText(StringUtils.isEmptyInit(item.getCreatedAt()));
		tvVisitDesc.setText(StringUtils.isEmptyInit(item.getDesc()));
		tvAddress.setText(StringUtils.isEmptyInit(item.getAddress()));
	}
}
