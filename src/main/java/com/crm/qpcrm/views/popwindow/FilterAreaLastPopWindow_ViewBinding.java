/*
 * Connects a FilterAreaLastPopWindow to its inflated layout. The constructor looks up each
 * annotated view by id and routes the cancel and confirm buttons to onViewClicked through
 * debouncing listeners, and unbind undoes all of it once. The two button views are kept only so
 * their listeners can be removed later.
 */
package com.crm.qpcrm.views.popwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.crm.qpcrm.R;
import com.crm.qpcrm.views.AutoSwipeRefreshLayout;

public class FilterAreaLastPopWindow_ViewBinding implements Unbinder {
  private FilterAreaLastPopWindow target;

  private View view2131296924;

  private View view2131296925;

  @UiThread
  public FilterAreaLastPopWindow_ViewBinding(final FilterAreaLastPopWindow target, View source) {
    this.target = target;

    View view;
    target.tvFilterTitleName = Utils.findRequiredViewAsType(source, R.id.tv_filter_title_name, "field 'tvFilterTitleName'", TextView.class);
    target.rlFilterTitle = Utils.findRequiredViewAsType(source, R.id.rl_filter_title, "field 'rlFilterTitle'", RelativeLayout.class);
    target.rvFilterArea = Utils.findRequiredViewAsType(source, R.id.rv_filter_area, "field 'rvFilterArea'", RecyclerView.class);
    target.filterAreaRefresh = Utils.findRequiredViewAsType(source, R.id.filter_area_refresh, "field 'filterAreaRefresh'", AutoSwipeRefreshLayout.class);
    target.popupLayout = Utils.findRequiredViewAsType(source, R.id.popup_layout, "field 'popupLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_filter_cancel, "method 'onViewClicked'");
    view2131296924 = view;
    // Rapid repeat clicks are dropped, so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter_confirm, "method 'onViewClicked'");
    view2131296925 = view;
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
    FilterAreaLastPopWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFilterTitleName = null;
    target.rlFilterTitle = null;
    target.rvFilterArea = null;
    target.filterAreaRefresh = null;
    target.popupLayout = null;

    view2131296924.setOnClickListener(null);
    view2131296924 = null;
    view2131296925.setOnClickListener(null);
    view2131296925 = null;
  }
}
