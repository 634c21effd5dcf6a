/*
 * Fills MyTeamActivity's title, team list and refresh-layout fields and sends clicks on the back
 * arrow and the home icon to onViewClicked(View). Neither clickable view has a field in the
 * activity, so each lives only in this binding until unbind() detaches its listener.
 */
package com.crm.qpcrm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.crm.qpcrm.R;
import com.crm.qpcrm.views.AutoSwipeRefreshLayout;

/**
 * Binds the @BindView fields and @OnClick handlers of MyTeamActivity to the views found in source;
 * unbind() clears both.
 */
public class MyTeamActivity_ViewBinding implements Unbinder {
  private MyTeamActivity target;

  /**
   * Holds the back arrow only for listener removal, since no activity field refers to it.
   */
  private View ivBackView;

  private View ivHomeView;

  /**
   * Uses the window's decor view as the root, so the layout must be set first.
   */
  @UiThread
  public MyTeamActivity_ViewBinding(MyTeamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Plain fields are bound first and the two listener-only views after. A missing id at any step
   * throws.
   */
  @UiThread
  public MyTeamActivity_ViewBinding(final MyTeamActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.myTeamRv = Utils.findRequiredViewAsType(source, R.id.my_team_rv, "field 'myTeamRv'", RecyclerView.class);
    target.myTeamRefresh = Utils.findRequiredViewAsType(source, R.id.my_team_refresh, "field 'myTeamRefresh'", AutoSwipeRefreshLayout.class);
    // This lookup has no cast because only the click handler is bound for this view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home, "method 'onViewClicked'");
    ivHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * May be called once. It clears three fields and then two listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyTeamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.myTeamRv = null;
    target.myTeamRefresh = null;

    // Without this, the listeners would keep the activity reachable through target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivHomeView.setOnClickListener(null);
    ivHomeView = null;
  }
}
