/*
 * Links SelectOperaterActivity to its back and home icons, title, RecyclerView and
 * SmartRefreshLayout by storing each in an activity field. Clicks on the two icons are routed to
 * onViewClicked. unbind() nulls the five fields and then removes both listeners through the views
 * kept in this object.
 */
package com.crm.qpcrm.activity.visit;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the @BindView fields and @OnClick handlers of SelectOperaterActivity to the views found in
 * source; unbind() clears both.
 */
public class SelectOperaterActivity_ViewBinding implements Unbinder {
  private SelectOperaterActivity target;

  private View ivBackView;

  private View ivHomeView;

  @UiThread
  public SelectOperaterActivity_ViewBinding(SelectOperaterActivity target) {
    // Relies on the decor view, so binding must follow the point where the activity's layout is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectOperaterActivity_ViewBinding(final SelectOperaterActivity target, View source) {
    this.target = target;

    View view;
    // Found once and used twice: it is cast into mIvBack and also given the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title, the list and the refresh layout are stored with no listener, so unbind() only
    // nulls them.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecycleview'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    // The home icon is bound after the list views, and castView again requires an ImageView at
    // this id.
    view = Utils.findRequiredView(source, R.id.iv_home, "field 'mIvHome' and method 'onViewClicked'");
    target.mIvHome = Utils.castView(view, R.id.iv_home, "field 'mIvHome'", ImageView.class);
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
    SelectOperaterActivity target = this.target;
    // A second call throws here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mRecycleview = null;
    target.mRefresh = null;
    target.mIvHome = null;

    // Each listener is removed before its reference is dropped, so the captured activity is no
    // longer reachable through these views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivHomeView.setOnClickListener(null);
    ivHomeView = null;
  }
}
