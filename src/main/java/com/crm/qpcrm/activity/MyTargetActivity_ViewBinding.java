/*
 * Attaches MyTargetActivity's back arrow, title, target list and refresh layout to its fields and
 * routes clicks on the back arrow and the home icon to onViewClicked(View), which receives the
 * tapped view. unbind() reverses this once: it nulls the four fields and then removes both
 * listeners.
 */
package com.crm.qpcrm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.crm.qpcrm.R;
import com.crm.qpcrm.views.AutoSwipeRefreshLayout;

/**
 * Binds the @BindView fields and @OnClick handlers of MyTargetActivity to the views found in
 * source; unbind() clears both.
 */
public class MyTargetActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind(), which makes any second unbind() throw.
   */
  private MyTargetActivity target;

  private View ivBackView;

  private View ivHomeView;

  /**
   * The decor-view search root means the layout must already be inflated.
   */
  @UiThread
  public MyTargetActivity_ViewBinding(MyTargetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTargetActivity_ViewBinding(final MyTargetActivity target, View source) {
    this.target = target;

    View view;
    // Any missing id or wrong class throws IllegalStateException that names the field or method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.myTargetRv = Utils.findRequiredViewAsType(source, R.id.my_target_rv, "field 'myTargetRv'", RecyclerView.class);
    target.myTargetRefresh = Utils.findRequiredViewAsType(source, R.id.my_target_refresh, "field 'myTargetRefresh'", AutoSwipeRefreshLayout.class);
    // The home icon has no field in the activity, so only ivHomeView holds it.
    view = Utils.findRequiredView(source, R.id.iv_home, "method 'onViewClicked'");
    ivHomeView = view;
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
    MyTargetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields marks the binding as spent.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.myTargetRv = null;
    target.myTargetRefresh = null;

    // Removing the listeners releases their captured reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivHomeView.setOnClickListener(null);
    ivHomeView = null;
  }
}
