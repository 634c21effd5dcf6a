/*
 * Puts PurchaseDetailActivity's title text, list, refresh container, filter layout and drop-down
 * menu into its fields, and sends taps on back and home to its onViewClicked, acting as a Butter
 * Knife Unbinder. All lookups happen in the constructor. A missing id or wrong view type stops
 * binding with an exception. unbind may run only once: it clears the activity's fields and then
 * the two listeners.
 */
package com.crm.qpcrm.activity.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.crm.qpcrm.R;
import com.crm.qpcrm.views.dropmenu.DropDownMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * usage ： 采购详情界面ViewBinding
 */

public class PurchaseDetailActivity_ViewBinding implements Unbinder {
  private PurchaseDetailActivity target;

  /**
   * Only unbind uses these fields. Without them, the listeners set below could not be removed.
   */
  private View view2131296446;
  private View view2131296463;

  @UiThread
  public PurchaseDetailActivity_ViewBinding(PurchaseDetailActivity target) {
    // The layout has to be set on the activity first, because this searches from the window's
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseDetailActivity_ViewBinding(final PurchaseDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup both checks that the id exists and casts the view to the named class, failing
    // with the field name when either check fails.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mRlFilterLayout = Utils.findRequiredViewAsType(source, R.id.rl_filter_layout, "field 'mRlFilterLayout'", RelativeLayout.class);
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Home has no activity field. Its taps share onViewClicked with back, and the View argument is
    // what tells them apart.
    view = Utils.findRequiredView(source, R.id.iv_home, "method 'onViewClicked'");
    view2131296463 = view;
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
    PurchaseDetailActivity target = this.target;
    // The target field doubles as the unbound flag, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.mRefresh = null;
    target.mRlFilterLayout = null;
    target.mDropDownMenu = null;

    // Clearing the listener drops the activity reference that the anonymous listener holds.
    view2131296446.setOnClickListener(null);
    view2131296446 = null;
    view2131296463.setOnClickListener(null);
    view2131296463 = null;
  }
}
