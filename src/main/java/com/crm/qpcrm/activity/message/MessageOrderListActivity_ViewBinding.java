/*
 * Attaches MessageOrderListActivity to its layout. Back and home icons, a title, a filter layout,
 * an empty-data image, and a RecyclerView with its AutoSwipeRefreshLayout are stored in the
 * activity's fields. The two icons route their clicks to onViewClicked. The icon views are kept
 * here as well, so that unbind() can remove their listeners after it has nulled the seven activity
 * fields.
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
 * Binds the @BindView fields and @OnClick handlers of MessageOrderListActivity to the views found
 * in source; unbind() clears both.
 */
public class MessageOrderListActivity_ViewBinding implements Unbinder {
  private MessageOrderListActivity target;

  private View ivBackView;

  private View ivHomeView;

  @UiThread
  public MessageOrderListActivity_ViewBinding(MessageOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageOrderListActivity_ViewBinding(final MessageOrderListActivity target, View source) {
    this.target = target;

    View view;
    // The order of the lookups does not change the result, because each one reads only source and
    // writes a distinct field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The final target captured here is the activity itself, so the call works independently
        // of the binding's own target field.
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
    // The title and the list views are looked up after the icons and are only stored, with no
    // listener attached.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRlFilterLayout = Utils.findRequiredViewAsType(source, R.id.rl_filter_layout, "field 'mRlFilterLayout'", RelativeLayout.class);
    target.mIvDataEmpty = Utils.findRequiredViewAsType(source, R.id.iv_data_empty, "field 'mIvDataEmpty'", ImageView.class);
    target.mMessageOrderListRv = Utils.findRequiredViewAsType(source, R.id.message_order_list_rv, "field 'mMessageOrderListRv'", RecyclerView.class);
    target.mMessageOrderListRefresh = Utils.findRequiredViewAsType(source, R.id.message_order_list_refresh, "field 'mMessageOrderListRefresh'", AutoSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageOrderListActivity target = this.target;
    // The second and later calls stop here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivHome = null;
    target.tvTitle = null;
    target.mRlFilterLayout = null;
    target.mIvDataEmpty = null;
    target.mMessageOrderListRv = null;
    target.mMessageOrderListRefresh = null;

    // Clearing the listener before dropping the reference stops later clicks from reaching an
    // activity whose fields are already null.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivHomeView.setOnClickListener(null);
    ivHomeView = null;
  }
}
