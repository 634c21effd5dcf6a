/*
 * Wires FilterSaleMenPopWindow's view fields and its onViewClicked handler to views found in the
 * popup's content view, and releases them in unbind. Each lookup is required, so a missing id or a
 * view of the wrong class throws during construction. The cancel and confirm texts both forward
 * clicks to onViewClicked through debouncing listeners. unbind clears the target's view fields and
 * both listeners, and it can run only once before it throws.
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

public class FilterSaleMenPopWindow_ViewBinding implements Unbinder {
  private FilterSaleMenPopWindow target;

  /**
   * The stored cancel view lets unbind detach its click listener later.
   */
  private View view2131296924;

  /**
   * The stored confirm view is kept so unbind can detach its listener as well.
   */
  private View view2131296925;

  @UiThread
  public FilterSaleMenPopWindow_ViewBinding(FilterSaleMenPopWindow target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_filter_cancel, "field 'tvFilterCancel' and method 'onViewClicked'");
    target.tvFilterCancel = Utils.castView(view, R.id.tv_filter_cancel, "field 'tvFilterCancel'", TextView.class);
    view2131296924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFilterTitleName = Utils.findRequiredViewAsType(source, R.id.tv_filter_title_name, "field 'tvFilterTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_filter_confirm, "field 'tvFilterConfirm' and method 'onViewClicked'");
    target.tvFilterConfirm = Utils.castView(view, R.id.tv_filter_confirm, "field 'tvFilterConfirm'", TextView.class);
    view2131296925 = view;
    // Both buttons share onViewClicked, which tells them apart by view id; debouncing stops a fast
    // double tap from running it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlFilterTitle = Utils.findRequiredViewAsType(source, R.id.rl_filter_title, "field 'rlFilterTitle'", RelativeLayout.class);
    target.rvFilterSalemen = Utils.findRequiredViewAsType(source, R.id.rv_filter_salemen, "field 'rvFilterSalemen'", RecyclerView.class);
    target.filterSalemenRefresh = Utils.findRequiredViewAsType(source, R.id.filter_salemen_refresh, "field 'filterSalemenRefresh'", AutoSwipeRefreshLayout.class);
    target.popupLayout = Utils.findRequiredViewAsType(source, R.id.popup_layout, "field 'popupLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterSaleMenPopWindow target = this.target;
    // target is set to null on the first unbind, so any later call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFilterCancel = null;
    target.tvFilterTitleName = null;
    target.tvFilterConfirm = null;
    target.rlFilterTitle = null;
    target.rvFilterSalemen = null;
    target.filterSalemenRefresh = null;
    target.popupLayout = null;

    // Clearing the listeners drops the handlers' references to the popup once unbinding is done.
    view2131296924.setOnClickListener(null);
    view2131296924 = null;
    view2131296925.setOnClickListener(null);
    view2131296925 = null;
  }
}
