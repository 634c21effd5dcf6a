/*
 * Shows a list of image URLs as grid cells, loading each into the cell's picture view with
 * Picasso. Each image is scaled to fill the cell and centre-cropped, with a placeholder shown
 * while it loads. setDataList replaces the contents with a copy of the given list but does not
 * call notifyDataSetChanged itself, so the caller must.
 */
package com.crm.qpcrm.adapter.visit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.crm.qpcrm.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Read-only image grid of a visit record: it reuses the report image cell with the delete icon
 * hidden and has no take-picture entry.
 */
public class VisitRecondImageAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	/**
	 * Owned by the adapter; setDataList copies into it, so later changes to the caller's list are
	 * not seen.
	 */
	private List<String> mDataList = new ArrayList<>();
	private Context mContext;

	public VisitRecondImageAdapter(Context context) {
		inflater = LayoutInflater.from(context);
		mContext = context;
	}

	public void setDataList(List<String> list) {
		mDataList.clear();
		mDataList.addAll(list);
	}

	@Override
	public int getCount() {
		return mDataList.size();
	}

	@Override
	public Object getItem(int position) {
		return mDataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView ivPic;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_visit_report_image_gv, parent, false);
			// Done only when inflating, because recycled cells already have the icon hidden.
			convertView.findViewById(R.id.iv_delete_picture).setVisibility(View.GONE);
			ivPic = (ImageView) convertView.findViewById(R.id.iv_add_picture);
			// The ImageView is cached as the root's plain tag so recycled cells skip findViewById.
			// The else branch relies on this tag not being replaced.
			convertView.setTag(ivPic);
		} else {
			ivPic = (ImageView) convertView.getTag();
		}
		// Picasso cancels any earlier request bound to the same ImageView, so a recycled cell does
		// not end up showing the previous row's picture.
		Picasso.with(mContext).load(mDataList.get(position)).fit().centerCrop()
				.placeholder(R.drawable.bg_default_image).into(ivPic);
		return convertView;
	}
}
