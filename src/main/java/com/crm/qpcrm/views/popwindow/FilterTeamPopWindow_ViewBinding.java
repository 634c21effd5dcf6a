/*
 * Connects FilterTeamPopWindow's annotated fields to views found in the given source view and
 * routes clicks on the cancel and confirm buttons to its onViewClicked. The constructor looks up
 * each view by id and fails if any view is missing or has the wrong type. It keeps the two
 * clickable views so unbind can detach their listeners. unbind may run only once; it nulls every
 * bound field and listener.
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

public class FilterTeamPopWindow_ViewBinding implements Unbinder {
  private FilterTeamPopWindow target;

  /**
   * Held only so unbind can remove the click listener from the cancel view.
   */
  private View view2131296924;

  /**
   * Held only so unbind can remove the click listener from the confirm view.
   */
  private View view2131296925;

  @UiThread
  public FilterTeamPopWindow_ViewBinding(final FilterTeamPopWindow target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_filter_cancel, "field 'tvFilterCancel' and method 'onViewClicked'");
    target.tvFilterCancel = Utils.castView(view, R.id.tv_filter_cancel, "field 'tvFilterCancel'", TextView.class);
    view2131296924 = view;
    // The debouncing listener drops clicks that follow one another too quickly, so a double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFilterTitleName = Utils.findRequiredViewAsType(source, R.id.tv_filter_title_name, "field 'tvFilterTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_filter_confirm, "field 'tvFilterConfirm' and method 'onViewClicked'");
    target.tvFilterConfirm = Utils.castView(view, R.id.tv_filter_confirm, "field 'tvFilterConfirm'", TextView.class);
    view2131296925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlFilterTitle = Utils.findRequiredViewAsType(source, R.id.rl_filter_title, "field 'rlFilterTitle'", RelativeLayout.class);
    target.rvFilterTeam = Utils.findRequiredViewAsType(source, R.id.rv_filter_team, "field 'rvFilterTeam'", RecyclerView.class);
    target.filterTeamRefresh = Utils.findRequiredViewAsType(source, R.id.filter_team_refresh, "field 'filterTeamRefresh'", AutoSwipeRefreshLayout.class);
    target.popupLayout = Utils.findRequiredViewAsType(source, R.id.popup_layout, "field 'popupLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterTeamPopWindow target = this.target;
    // A second unbind throws, since target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFilterCancel = null;
    target.tvFilterTitleName = null;
    target.tvFilterConfirm = null;
    target.rlFilterTitle = null;
    target.rvFilterTeam = null;
    target.filterTeamRefresh = null;
    target.popupLayout = null;

    // Removing the listeners drops their reference to the popup, which the anonymous classes hold
    // through the final target parameter.
    view2131296924.setOnClickListener(null);
    view2131296924 = null;
    view2131296925.setOnClickListener(null);
    view2131296925 = null;
  }
}
