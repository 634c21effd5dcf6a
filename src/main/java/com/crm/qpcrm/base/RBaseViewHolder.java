/*
 * Adds Picasso image loading to the library view holder: a URL is loaded scaled and
 * centre-cropped, otherwise a drawable is shown.
 */
package com.crm.qpcrm.base;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.view.View;
import android.widget.ImageView;

import com.crm.qpcrm.R;
import com.squareup.picasso.Picasso;
import com.windwolf.common.utils.StringUtil;

public class RBaseViewHolder extends com.chad.library.adapter.base.BaseViewHolder {

	public RBaseViewHolder(View view) {
		super(view);
	}

	public RBaseViewHolder setHttpImage(Context context, int viewId, String url) {
		// Uses default_bg_shape as the fallback drawable.
		return setHttpImage(context, viewId, url, R.drawable.default_bg_shape);
	}

	public RBaseViewHolder setHttpImage(Context context, int viewId, String url, @DrawableRes int place) {
		ImageView view = getView(viewId);
		// Any URL that StringUtil.isNull rejects falls through to the drawable.
		if (!StringUtil.isNull(url)) {
			Picasso.with(context).load(url).fit().centerCrop().into(view);
		} else {
			Picasso.with(context).load(place).into(view);
		}
		// Returns the holder so calls can be chained.
		return this;
	}
}
