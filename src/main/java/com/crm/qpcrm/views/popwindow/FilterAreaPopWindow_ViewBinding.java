/*
 * Wires FilterAreaPopWindow to its inflated layout. The constructor looks up each required view by
 * id and stores it in the matching field of the target. It routes clicks on the cancel and confirm
 * views to onViewClicked through debouncing listeners, and keeps those two views so that unbind
 * can detach them. Each lookup fails if the id is missing from the source layout or the view has
 * another type. unbind reverses everything: it nulls the fields, removes both listeners and then
 * refuses to run a second time.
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

public class FilterAreaPopWindow_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings are already cleared.
   */
  private FilterAreaPopWindow target;

  /**
   * The cancel view, kept so that unbind can remove its listener.
   */
  private View view2131296924;

  /**
   * The confirm view, kept for the same reason.
   */
  private View view2131296925;

  @UiThread
  public FilterAreaPopWindow_ViewBinding(final FilterAreaPopWindow target, View source) {
    this.target = target;

    View view;
    target.tvFilterTitleName = Utils.findRequiredViewAsType(source, R.id.tv_filter_title_name, "field 'tvFilterTitleName'", TextView.class);
    target.rlFilterTitle = Utils.findRequiredViewAsType(source, R.id.rl_filter_title, "field 'rlFilterTitle'", RelativeLayout.class);
    target.rvFilterArea = Utils.findRequiredViewAsType(source, R.id.rv_filter_area, "field 'rvFilterArea'", RecyclerView.class);
    target.filterAreaRefresh = Utils.findRequiredViewAsType(source, R.id.filter_area_refresh, "field 'filterAreaRefresh'", AutoSwipeRefreshLayout.class);
    target.popupLayout = Utils.findRequiredViewAsType(source, R.id.popup_layout, "field 'popupLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_filter_cancel, "method 'onViewClicked'");
    view2131296924 = view;
    // The debouncing listener filters out rapid repeated clicks, so one tap can't run cancel or
    // confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter_confirm, "method 'onViewClicked'");
    view2131296925 = view;
    // Confirm shares onViewClicked with cancel, which tells them apart by view id.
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
    // The target is read and cleared first, so a second unbind throws instead of nulling fields
    // again.
    FilterAreaPopWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFilterTitleName = null;
    target.rlFilterTitle = null;
    target.rvFilterArea = null;
    target.filterAreaRefresh = null;
    target.popupLayout = null;

    // Removing the listeners drops the anonymous classes that hold the target.
    view2131296924.setOnClickListener(null);
    view2131296924 = null;
    view2131296925.setOnClickListener(null);
    view2131296925 = null;
  }
}
