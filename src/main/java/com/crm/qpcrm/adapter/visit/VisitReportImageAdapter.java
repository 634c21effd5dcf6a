/*
 * Feeds a grid of report images. Each cell shows its bean's URL through Picasso, or a take-picture
 * icon when the URL is empty; only cells with a URL show a delete badge. Callers load beans with
 * setDataList and receive taps through CheckItemImageListener, which gets the cell position from
 * the tapped view's tag.
 */
package com.crm.qpcrm.adapter.visit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.crm.qpcrm.R;
import com.crm.qpcrm.model.visit.VisitReportImageBean;
import com.crm.qpcrm.utils.StringUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class VisitReportImageAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<VisitReportImageBean> mDataList = new ArrayList<>();
	private Context mContext;

	public VisitReportImageAdapter(Context context) {
		inflater = LayoutInflater.from(context);
		mContext = context;
	}

	/**
	 * Replaces the contents by copying into the adapter's own list, without sending a change
	 * notification, so the caller must refresh the grid afterwards; a null argument makes addAll
	 * throw.
	 */
	public void setDataList(List<VisitReportImageBean> list) {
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
		// The position doubles as the id, so an id follows the slot, not the image.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder hodler;
		// A new cell inflates its views and caches both image views in a holder; a reused cell
		// takes that holder back from its tag.
		if (convertView == null) {
			hodler = new ViewHolder();
			convertView = inflater.inflate(
					R.layout.item_visit_report_image_gv, null);
			hodler.ivPic = (ImageView) convertView
					.findViewById(R.id.iv_add_picture);
			hodler.ivDelete = (ImageView) convertView
					.findViewById(R.id.iv_delete_picture);
			convertView.setTag(hodler);
		} else {
			hodler = (ViewHolder) convertView.getTag();
		}

		VisitReportImageBean bean = mDataList.get(position);
		// Positions are written on every bind, so a reused cell's click handlers report the
		// position it shows now.
		hodler.ivPic.setTag(position);
		hodler.ivDelete.setTag(position);

		// A URL is scaled to fill the cell and centre-cropped, with a placeholder while loading;
		// an empty URL marks the add-picture slot.
		if (!StringUtils.isEmpty(bean.getUrl())) {
			Picasso.with(mContext).load(bean.getUrl()).fit().centerCrop()
					.placeholder(R.drawable.bg_default_image).into(hodler.ivPic);
		} else {
			Picasso.with(mContext).load(R.mipmap.ic_take_picture_new).into(hodler.ivPic);
		}
		// On the add-picture slot the delete badge is both hidden and unclickable.
		hodler.ivDelete.setVisibility(StringUtils.isEmpty(bean.getUrl()) ? View.GONE : View.VISIBLE);
		hodler.ivDelete.setClickable(!StringUtils.isEmpty(bean.getUrl()));

		hodler.ivPic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int position2 = (int) v.getTag();
				if (mCheckItemImageListener != null) {
					mCheckItemImageListener.onImageClick(position2);
				}
			}
		});

		hodler.ivDelete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int position2 = (int) v.getTag();
				if (mCheckItemImageListener != null) {
					mCheckItemImageListener.onImageDelete(position2);
				}
			}
		});

		return convertView;
	}

	static class ViewHolder {
		ImageView ivDelete;
		ImageView ivPic;
	}

	private CheckItemImageListener mCheckItemImageListener;

	public void setCheckItemImageListener(
			CheckItemImageListener mCheckItemImageListener) {
		this.mCheckItemImageListener = mCheckItemImageListener;
	}

	/**
	 * onImageClick fires for any cell, including the add-picture slot; onImageDelete can only fire
	 * for cells that have a URL.
	 */
	public interface CheckItemImageListener {
		void onImageClick(int position);

		void onImageDelete(int position);
	}
}
