/*
 * Binds EditCustomerActivity to its layout. The constructor resolves views by id into seven
 * activity fields and puts debouncing click listeners on five views. All five listeners forward to
 * the activity's single onViewClicked(View), which therefore must branch on the clicked view.
 * unbind undoes the fields and listeners and can run only once.
 */
package com.crm.qpcrm.activity.visit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.crm.qpcrm.R;

public class EditCustomerActivity_ViewBinding implements Unbinder {
  private EditCustomerActivity target;

  private View ivBackView;
  private View ivHomeView;
  private View tvRightTextView;
  private View tvAddressAreaView;
  /**
   * ll_customer_location is the one clickable view without an activity field, so this reference is
   * the only way unbind can detach its listener.
   */
  private View llCustomerLocationView;

  @UiThread
  public EditCustomerActivity_ViewBinding(EditCustomerActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set; otherwise the
    // required lookups below throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditCustomerActivity_ViewBinding(final EditCustomerActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description goes into the exception that findRequiredView or castView throws when
    // iv_back is missing or is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores a click that comes before the previous one's posted reset,
    // so a double tap triggers onViewClicked once.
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
    // Here tv_right_text is both stored and clickable, so taps on it reach onViewClicked alongside
    // the back and home icons.
    view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'mTvRightText' and method 'onViewClicked'");
    target.mTvRightText = Utils.castView(view, R.id.tv_right_text, "field 'mTvRightText'", TextView.class);
    tvRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'mTvCustomerName'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    // tv_address_area is clickable, while tv_address and tv_customer_name above are bound for
    // display only.
    view = Utils.findRequiredView(source, R.id.tv_address_area, "field 'mTvAddressArea' and method 'onViewClicked'");
    target.mTvAddressArea = Utils.castView(view, R.id.tv_address_area, "field 'mTvAddressArea'", TextView.class);
    tvAddressAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_customer_location, "method 'onViewClicked'");
    llCustomerLocationView = view;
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
    EditCustomerActivity target = this.target;
    // target is cleared first, so a repeated unbind throws before any saved view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The seven fields set by the constructor are nulled so the activity no longer holds views
    // from its layout.
    target.mIvBack = null;
    target.mIvHome = null;
    target.mTvTitle = null;
    target.mTvRightText = null;
    target.mTvCustomerName = null;
    target.mTvAddress = null;
    target.mTvAddressArea = null;

    // Each listener captures the activity, so it is removed before the binding drops its view
    // reference.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivHomeView.setOnClickListener(null);
    ivHomeView = null;
    tvRightTextView.setOnClickListener(null);
    tvRightTextView = null;
    tvAddressAreaView.setOnClickListener(null);
    tvAddressAreaView = null;
    llCustomerLocationView.setOnClickListener(null);
    llCustomerLocationView = null;
  }
}
