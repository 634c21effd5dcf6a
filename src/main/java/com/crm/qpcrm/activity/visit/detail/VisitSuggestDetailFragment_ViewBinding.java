/*
 * Binds four views of a VisitSuggestDetailFragment from the source view passed in: the recycler
 * view, the refresh layout, the empty-data image and the filter layout. There is no click
 * handling, and unbind nulls the same four fields once.
 */
package com.crm.qpcrm.activity.visit.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.crm.qpcrm.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the @BindView fields of VisitSuggestDetailFragment to the views found in source; unbind()
 * clears them.
 */
public class VisitSuggestDetailFragment_ViewBinding implements Unbinder {
  private VisitSuggestDetailFragment target;

  /**
   * No constructor takes only the fragment, so the caller must pass the view it inflated as
   * source; ids not found in that tree make the lookups throw.
   */
  @UiThread
  public VisitSuggestDetailFragment_ViewBinding(VisitSuggestDetailFragment target, View source) {
    this.target = target;

    target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecycleview'", RecyclerView.class);
    target.myCustomerRefresh = Utils.findRequiredViewAsType(source, R.id.my_customer_refresh, "field 'myCustomerRefresh'", SmartRefreshLayout.class);
    target.mIvDataEmpty = Utils.findRequiredViewAsType(source, R.id.iv_data_empty, "field 'mIvDataEmpty'", ImageView.class);
    target.mRlFilterLayout = Utils.findRequiredViewAsType(source, R.id.rl_filter_layout, "field 'mRlFilterLayout'", RelativeLayout.class);
  }

  /**
   * With no listeners installed, unbind only has to guard against a repeat call and null the four
   * fragment fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    VisitSuggestDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleview = null;
    target.myCustomerRefresh = null;
    target.mIvDataEmpty = null;
    target.mRlFilterLayout = null;
  }
}
