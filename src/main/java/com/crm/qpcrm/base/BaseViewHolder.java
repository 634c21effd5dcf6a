package com.crm.qpcrm.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * ListView row holder for CommonAdapter; views are cached by id because rows are recycled.
 */
public class BaseViewHolder {
	private final SparseArray<View> mViews = new SparseArray<>();
	private final View mConvertView;

	private BaseViewHolder(Context context, ViewGroup parent, int layoutId) {
		mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
		// keyed, so adapters stay free to put their own tag on a row's root view
		mConvertView.setTag(layoutId, this);
	}

	static BaseViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId) {
		if (convertView == null) {
			return new BaseViewHolder(context, parent, layoutId);
		}
		return (BaseViewHolder) convertView.getTag(layoutId);
	}

	View getConvertView() {
		return mConvertView;
	}

	@SuppressWarnings("unchecked")
	public <T extends View> T getView(int viewId) {
		View view = mViews.get(viewId);
		if (view == null) {
			view = mConvertView.findViewById(viewId);
			mViews.put(viewId, view);
		}
		return (T) view;
	}
}
