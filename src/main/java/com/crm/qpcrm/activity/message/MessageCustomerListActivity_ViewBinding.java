/*
 * Gives MessageCustomerListActivity the views it uses: a title, back and home icons, a filter
 * layout, a RecyclerView inside an AutoSwipeRefreshLayout, and an empty-data image. The
 * constructor fills the activity's fields and hooks the two icons to onViewClicked. unbind()
 * should be called once, after construction. It nulls those seven fields and detaches both
 * listeners.
 */
package com.crm.qpcrm.activity.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.crm.qpcrm.R;
import com.crm.qpcrm.views.AutoSwipeRefreshLayout;

/**
 * Binds the @BindView fields and @OnClick handlers of MessageCustomerListActivity to the views
 * found in source; unbind() clears both.
 */
public class MessageCustomerListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). Its null state is how unbind() detects a repeated
   * call.
   */
  private MessageCustomerListActivity target;

  private View ivBackView;

  private View ivHomeView;

  @UiThread
  public MessageCustomerListActivity_ViewBinding(MessageCustomerListActivity target) {
    // Uses the window's decor view as the search root for the two-argument constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageCustomerListActivity_ViewBinding(final MessageCustomerListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The description string appears only in the exception thrown when the view cannot be found or
    // cast. It names both the field and the handler that depend on this id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home, "field 'ivHome' and method 'onViewClicked'");
    target.ivHome = Utils.castView(view, R.id.iv_home, "field 'ivHome'", ImageView.class);
    ivHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The filter layout, the list, the refresh layout and the empty image are bound without
    // listeners, so only their fields are cleared later.
    target.mRlFilterLayout = Utils.findRequiredViewAsType(source, R.id.rl_filter_layout, "field 'mRlFilterLayout'", RelativeLayout.class);
    target.mMessageCustomerListRv = Utils.findRequiredViewAsType(source, R.id.message_customer_list_rv, "field 'mMessageCustomerListRv'", RecyclerView.class);
    target.mMessageCustomerListRefresh = Utils.findRequiredViewAsType(source, R.id.message_customer_list_refresh, "field 'mMessageCustomerListRefresh'", AutoSwipeRefreshLayout.class);
    target.mIvDataEmpty = Utils.findRequiredViewAsType(source, R.id.iv_data_empty, "field 'mIvDataEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageCustomerListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is nulled before any view work, so even a partial failure below leaves the
    // binding marked as cleared.
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.ivHome = null;
    target.mRlFilterLayout = null;
    target.mMessageCustomerListRv = null;
    target.mMessageCustomerListRefresh = null;
    target.mIvDataEmpty = null;

    // Back and home each had one listener attached in the constructor, and each is removed here
    // before its reference is dropped.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivHomeView.setOnClickListener(null);
    ivHomeView = null;
  }
}
