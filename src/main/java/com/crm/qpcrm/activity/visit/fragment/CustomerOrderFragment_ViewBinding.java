/*
 * Fills three view fields of a CustomerOrderFragment from its inflated layout and clears them
 * again in unbind(). No click handlers are bound, so this binding keeps no views of its own, only
 * the target. Calling unbind() a second time throws IllegalStateException.
 */
package com.crm.qpcrm.activity.visit.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.crm.qpcrm.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the @BindView fields of CustomerOrderFragment to the views found in source; unbind() clears
 * them.
 */
public class CustomerOrderFragment_ViewBinding implements Unbinder {
  private CustomerOrderFragment target;

  @UiThread
  public CustomerOrderFragment_ViewBinding(CustomerOrderFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view found is not of the
    // requested class.
    target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecycleview'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mRlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_filter_layout, "field 'mRlEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerOrderFragment target = this.target;
    // The target field is the only record that the binding is live, and it is nulled before the
    // fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleview = null;
    target.mRefresh = null;
    target.mRlEmpty = null;
  }
}
