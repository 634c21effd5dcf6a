/*
 * Wires a CustomerInfoFragment to its inflated layout. The constructor looks up each required view
 * under source, stores it on the fragment, and routes clicks on two views to the fragment's
 * onViewClicked. unbind() undoes this once: it nulls the fragment's view fields and detaches both
 * click listeners, and a second call throws. The two private View fields exist only so unbind can
 * reach the clicked views again.
 */
package com.crm.qpcrm.activity.visit.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.crm.qpcrm.R;
import com.crm.qpcrm.views.NoScrollListView;

/**
 * Binds the @BindView fields and @OnClick handlers of CustomerInfoFragment to the views found in
 * source; unbind() clears both.
 */
public class CustomerInfoFragment_ViewBinding implements Unbinder {
  private CustomerInfoFragment target;

  /**
   * Kept so unbind can remove the listener set on this view.
   */
  private View tvCreateContactView;

  /**
   * This clickable view has no matching field on the fragment, so this reference is the only
   * handle unbind has on it.
   */
  private View llCustomerLocationView;

  @UiThread
  public CustomerInfoFragment_ViewBinding(final CustomerInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is of another
    // class, so a layout change fails here at bind time rather than later.
    target.mTvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'mTvCustomerName'", TextView.class);
    target.mTvCustomerAddress = Utils.findRequiredViewAsType(source, R.id.tv_customer_address, "field 'mTvCustomerAddress'", TextView.class);
    target.mTvCustomerLocation = Utils.findRequiredViewAsType(source, R.id.tv_customer_location, "field 'mTvCustomerLocation'", TextView.class);
    target.mLvMyVisit = Utils.findRequiredViewAsType(source, R.id.lv_my_visit, "field 'mLvMyVisit'", NoScrollListView.class);
    // One lookup serves both the fragment field and the click listener, so both refer to the same
    // view.
    view = Utils.findRequiredView(source, R.id.tv_create_contact, "field 'mTvCreateContact' and method 'onViewClicked'");
    target.mTvCreateContact = Utils.castView(view, R.id.tv_create_contact, "field 'mTvCreateContact'", TextView.class);
    tvCreateContactView = view;
    // The debouncing listener suppresses rapid repeat taps, so a double tap does not run the
    // handler twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views call this same handler, so the fragment must tell them apart by the
        // view passed in, such as by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_customer_location, "method 'onViewClicked'");
    llCustomerLocationView = view;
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
    // target is copied to a local and the field is nulled first, so a repeated unbind hits the
    // null check and throws instead of clearing twice.
    CustomerInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCustomerName = null;
    target.mTvCustomerAddress = null;
    target.mTvCustomerLocation = null;
    target.mLvMyVisit = null;
    target.mTvCreateContact = null;

    // Each anonymous listener captures target, so detaching them stops the view tree from keeping
    // the fragment reachable.
    tvCreateContactView.setOnClickListener(null);
    tvCreateContactView = null;
    llCustomerLocationView.setOnClickListener(null);
    llCustomerLocationView = null;
  }
}
