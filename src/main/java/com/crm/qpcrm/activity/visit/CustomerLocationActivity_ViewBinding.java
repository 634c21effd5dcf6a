/*
 * Binds CustomerLocationActivity to its layout. The constructor finds the views by id, stores nine
 * of them in activity fields, and attaches debouncing click listeners to four views. Each listener
 * forwards the clicked view to the activity's one onViewClicked(View). unbind later clears the
 * fields and listeners, and it may be called only once.
 */
package com.crm.qpcrm.activity.visit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.crm.qpcrm.R;

public class CustomerLocationActivity_ViewBinding implements Unbinder {
  private CustomerLocationActivity target;

  /**
   * These four saved views are exactly the ones given listeners, kept so unbind can detach them.
   */
  private View ivBackView;
  private View ivHomeView;
  private View llLocationView;
  private View llGoThereView;

  @UiThread
  public CustomerLocationActivity_ViewBinding(CustomerLocationActivity target) {
    // The decor view covers the whole window, so the ids below must exist somewhere in the layout
    // the activity has already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerLocationActivity_ViewBinding(final CustomerLocationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with IllegalStateException if iv_back is missing, and castView fails
    // if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener skips clicks that arrive before the last click's posted reset runs,
    // so only the first of a rapid burst calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home, "field 'mIvHome' and method 'onViewClicked'");
    target.mIvHome = Utils.castView(view, R.id.iv_home, "field 'mIvHome'", ImageView.class);
    ivHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'mTvRightText'", TextView.class);
    // The map view from the Baidu map SDK is bound for use only, with no listener; the lookup
    // throws if bmapView is not a MapView.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    // ll_location and ll_go_there are both stored and clickable, so onViewClicked can tell them
    // apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.ll_location, "field 'mLlLocation' and method 'onViewClicked'");
    target.mLlLocation = Utils.castView(view, R.id.ll_location, "field 'mLlLocation'", LinearLayout.class);
    llLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'mTvCustomerName'", TextView.class);
    target.mTvCustomerAddress = Utils.findRequiredViewAsType(source, R.id.tv_customer_address, "field 'mTvCustomerAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_go_there, "field 'mLlGoThere' and method 'onViewClicked'");
    target.mLlGoThere = Utils.castView(view, R.id.ll_go_there, "field 'mLlGoThere'", LinearLayout.class);
    llGoThereView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerLocationActivity target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set by the constructor is cleared, mMapView included.
    target.mIvBack = null;
    target.mIvHome = null;
    target.mTvTitle = null;
    target.mTvRightText = null;
    target.mMapView = null;
    target.mLlLocation = null;
    target.mTvCustomerName = null;
    target.mTvCustomerAddress = null;
    target.mLlGoThere = null;

    // Detaching each listener drops its captured reference to the activity before the saved view
    // reference itself is cleared.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivHomeView.setOnClickListener(null);
    ivHomeView = null;
    llLocationView.setOnClickListener(null);
    llLocationView = null;
    llGoThereView.setOnClickListener(null);
    llGoThereView = null;
  }
}
