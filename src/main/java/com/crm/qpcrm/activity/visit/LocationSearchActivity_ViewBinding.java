/*
 * Connects LocationSearchActivity's annotated view fields and click handler to its layout, and
 * undoes the connection in unbind. The constructor looks up each required view under the given
 * root and casts it to the field's type. The cancel and delete views also get click listeners that
 * forward to onViewClicked. Those two views are kept so their listeners can be removed later.
 * unbind clears the target reference first, so a second call throws.
 */
package com.crm.qpcrm.activity.visit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.crm.qpcrm.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LocationSearchActivity_ViewBinding implements Unbinder {
    private LocationSearchActivity target;

    private View tvCancelSearchView;
    private View ivSearchDeleteView;

    @UiThread
    public LocationSearchActivity_ViewBinding(LocationSearchActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LocationSearchActivity_ViewBinding(final LocationSearchActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another type makes the lookup throw, with the quoted field
        // name in the message.
        target.mIvSearchImg = Utils.findRequiredViewAsType(source, R.id.iv_search_img, "field 'mIvSearchImg'", ImageView.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search_txt, "field 'mEtSearch'", EditText.class);
        target.mRlPoiSearch = Utils.findRequiredViewAsType(source, R.id.rl_poi_search, "field 'mRlPoiSearch'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel_search, "field 'mTvCancelSearch' and method 'onViewClicked'");
        target.mTvCancelSearch = Utils.castView(view, R.id.tv_cancel_search, "field 'mTvCancelSearch'", TextView.class);
        tvCancelSearchView = view;
        // The debouncing listener drops a click that comes too soon after one still being handled,
        // then calls the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecycleview'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        target.mIvDataEmpty = Utils.findRequiredViewAsType(source, R.id.iv_data_empty, "field 'mIvDataEmpty'", ImageView.class);
        target.mRlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_filter_layout, "field 'mRlEmpty'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_search_delete, "field 'mIvSearchDelete' and method 'onViewClicked'");
        target.mIvSearchDelete = Utils.castView(view, R.id.iv_search_delete, "field 'mIvSearchDelete'", ImageView.class);
        ivSearchDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LocationSearchActivity target = this.target;
        // Guards against a second unbind, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvSearchImg = null;
        target.mEtSearch = null;
        target.mRlPoiSearch = null;
        target.mTvCancelSearch = null;
        target.mRecycleview = null;
        target.mRefresh = null;
        target.mIvDataEmpty = null;
        target.mRlEmpty = null;
        target.mIvSearchDelete = null;

        // Removing the listeners stops these views from holding the anonymous listeners, which
        // capture the activity.
        tvCancelSearchView.setOnClickListener(null);
        tvCancelSearchView = null;
        ivSearchDeleteView.setOnClickListener(null);
        ivSearchDeleteView = null;
    }
}
