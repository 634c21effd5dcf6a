/*
 * Connects SelectPopWindow's annotated fields to views looked up by id in the inflated layout, and
 * routes clicks on the five clickable views to target.onViewClicked. Every lookup uses the
 * required variants, so a missing id or wrong view type fails during construction with a message
 * naming the field. The unbind method reverses the wiring: it nulls the target's fields, then
 * removes the click listeners. It can run only once.
 */
package com.crm.qpcrm.views.popwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.crm.qpcrm.R;

public class SelectPopWindow_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null also marks the binding as already cleared.
   */
  private SelectPopWindow target;

  /**
   * The five clickable views are kept (cancel, confirm, area row, team row, saleman row) so unbind
   * can remove their listeners.
   */
  private View view2131296924;

  private View view2131296925;

  private View view2131296532;

  private View view2131296535;

  private View view2131296534;

  @UiThread
  public SelectPopWindow_ViewBinding(final SelectPopWindow target, View source) {
    this.target = target;

    View view;
    // Views that are both a field and a click target use findRequiredView then castView. The
    // message names the field and the method so a failure identifies both.
    view = Utils.findRequiredView(source, R.id.tv_filter_cancel, "field 'tvFilterCancel' and method 'onViewClicked'");
    target.tvFilterCancel = Utils.castView(view, R.id.tv_filter_cancel, "field 'tvFilterCancel'", TextView.class);
    view2131296924 = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks, so a quick double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views used only as fields are looked up and type-checked in a single call.
    target.tvFilterTitleName = Utils.findRequiredViewAsType(source, R.id.tv_filter_title_name, "field 'tvFilterTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_filter_confirm, "field 'tvFilterConfirm' and method 'onViewClicked'");
    target.tvFilterConfirm = Utils.castView(view, R.id.tv_filter_confirm, "field 'tvFilterConfirm'", TextView.class);
    view2131296925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlFilterTitle = Utils.findRequiredViewAsType(source, R.id.rl_filter_title, "field 'rlFilterTitle'", RelativeLayout.class);
    target.tvFilterAreaTip = Utils.findRequiredViewAsType(source, R.id.tv_filter_area_tip, "field 'tvFilterAreaTip'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvFilterAreaSelected = Utils.findRequiredViewAsType(source, R.id.tv_filter_area_selected, "field 'tvFilterAreaSelected'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_filter_area, "field 'llFilterArea' and method 'onViewClicked'");
    target.llFilterArea = Utils.castView(view, R.id.ll_filter_area, "field 'llFilterArea'", LinearLayout.class);
    view2131296532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFilterTeamTip = Utils.findRequiredViewAsType(source, R.id.tv_filter_team_tip, "field 'tvFilterTeamTip'", TextView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    target.tvFilterTeamSelected = Utils.findRequiredViewAsType(source, R.id.tv_filter_team_selected, "field 'tvFilterTeamSelected'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_filter_team, "field 'llFilterTeam' and method 'onViewClicked'");
    target.llFilterTeam = Utils.castView(view, R.id.ll_filter_team, "field 'llFilterTeam'", LinearLayout.class);
    view2131296535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFilterSalemanTip = Utils.findRequiredViewAsType(source, R.id.tv_filter_saleman_tip, "field 'tvFilterSalemanTip'", TextView.class);
    target.ivRight3 = Utils.findRequiredViewAsType(source, R.id.iv_right_3, "field 'ivRight3'", ImageView.class);
    target.tvFilterSalemanSelected = Utils.findRequiredViewAsType(source, R.id.tv_filter_saleman_selected, "field 'tvFilterSalemanSelected'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_filter_saleman, "field 'llFilterSaleman' and method 'onViewClicked'");
    target.llFilterSaleman = Utils.castView(view, R.id.ll_filter_saleman, "field 'llFilterSaleman'", LinearLayout.class);
    view2131296534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.popupLayout = Utils.findRequiredViewAsType(source, R.id.popup_layout, "field 'popupLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPopWindow target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFilterCancel = null;
    target.tvFilterTitleName = null;
    target.tvFilterConfirm = null;
    target.rlFilterTitle = null;
    target.tvFilterAreaTip = null;
    target.ivRight = null;
    target.tvFilterAreaSelected = null;
    target.llFilterArea = null;
    target.tvFilterTeamTip = null;
    target.ivRight2 = null;
    target.tvFilterTeamSelected = null;
    target.llFilterTeam = null;
    target.tvFilterSalemanTip = null;
    target.ivRight3 = null;
    target.tvFilterSalemanSelected = null;
    target.llFilterSaleman = null;
    target.popupLayout = null;

    // The anonymous listeners capture target, so detaching them lets the views stop holding a
    // reference to the popup.
    view2131296924.setOnClickListener(null);
    view2131296924 = null;
    view2131296925.setOnClickListener(null);
    view2131296925 = null;
    view2131296532.setOnClickListener(null);
    view2131296532 = null;
    view2131296535.setOnClickListener(null);
    view2131296535 = null;
    view2131296534.setOnClickListener(null);
    view2131296534 = null;
  }
}
