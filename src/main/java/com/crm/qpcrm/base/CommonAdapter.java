/*
 * Generic list adapter. getView fetches or creates a BaseViewHolder for the row, then passes it
 * with the item to the subclass's convert, which fills the views.
 */
package com.crm.qpcrm.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Keeps the caller's list itself, so clearing and refilling it then notifyDataSetChanged shows
 * the new rows.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
	protected Context mContext;
	private List<T> mDatas;
	private int mLayoutId;

	public CommonAdapter(Context context, List<T> datas, int layoutId) {
		mContext = context;
		mDatas = datas;
		mLayoutId = layoutId;
	}

	@Override
	public int getCount() {
		// A null list shows no rows.
		return mDatas == null ? 0 : mDatas.size();
	}

	@Override
	public T getItem(int position) {
		return mDatas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// With a null convertView a new row is inflated from mLayoutId. Otherwise the holder is
		// read back from the recycled row's tag, keyed by the same layout id.
		BaseViewHolder holder = BaseViewHolder.get(mContext, convertView, parent, mLayoutId);
		convert(holder, getItem(position));
		return holder.getConvertView();
	}

	public abstract void convert(BaseViewHolder holder, T item);
}
