/*
 * Binds the views of TeamsDetailActivity for Butter Knife. The constructor looks up each view by
 * id under a root view, stores it in the matching activity field, and gives 13 of them a
 * DebouncingOnClickListener. Every listener forwards to target.onViewClicked with the clicked
 * view. unbind reverses this: it nulls the activity fields and detaches the listeners. It can run
 * only once per binding.
 */
package com.crm.qpcrm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.crm.qpcrm.R;
import com.crm.qpcrm.views.AutoSwipeRefreshLayout;
import com.crm.qpcrm.views.NoScrollListView;
import com.crm.qpcrm.views.dropmenu.DropDownMenu;
import com.jn.chart.charts.LineChart;

public class TeamsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Setting it to null there marks the bindings as cleared.
   */
  private TeamsDetailActivity target;

  /**
   * These view fields keep each view that received a click listener, so unbind can detach it. For
   * tv_team_detail_all_bands, iv_home and the four ll_ rows, the activity has no field, so these
   * are the only references.
   */
  private View view2131296446;

  private View view2131297072;

  private View view2131296461;

  private View view2131297067;

  private View view2131297068;

  private View view2131297065;

  private View view2131297054;

  private View view2131297053;

  private View view2131296463;

  private View view2131296559;

  private View view2131296560;

  private View view2131296564;

  private View view2131296592;

  @UiThread
  public TeamsDetailActivity_ViewBinding(TeamsDetailActivity target) {
    // Uses the window decor view as the lookup root, so the activity's layout must already be set.
    // Otherwise each required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamsDetailActivity_ViewBinding(final TeamsDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception that includes the quoted description when the id is
    // not found under source.
    target.viewPopupShow = Utils.findRequiredView(source, R.id.view_popup_show, "field 'viewPopupShow'");
    // The description names both the field and the method because this view fills a field and also
    // triggers onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and fails with a message naming the
    // field if it is not.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296446 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All 13 listeners pass the clicked view itself, so onViewClicked must tell the clicks
        // apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one step, for fields that need
    // no click handler.
    target.tvDropMenuView = Utils.findRequiredViewAsType(source, R.id.tv_drop_menu_view, "field 'tvDropMenuView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_filter, "field 'tvTitleFilter' and method 'onViewClicked'");
    target.tvTitleFilter = Utils.castView(view, R.id.tv_title_filter, "field 'tvTitleFilter'", TextView.class);
    view2131297072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    target.tvFilterSelected = Utils.findRequiredViewAsType(source, R.id.tv_filter_selected, "field 'tvFilterSelected'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_filter_delete, "field 'ivFilterDelete' and method 'onViewClicked'");
    target.ivFilterDelete = Utils.castView(view, R.id.iv_filter_delete, "field 'ivFilterDelete'", ImageView.class);
    view2131296461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFilterLayout = Utils.findRequiredViewAsType(source, R.id.ll_filter_layout, "field 'llFilterLayout'", LinearLayout.class);
    // teamDetailFocusView and viewPopupShow are plain Views, so they need no cast.
    target.teamDetailFocusView = Utils.findRequiredView(source, R.id.team_detail_focus_view, "field 'teamDetailFocusView'");
    target.tvTeamsDetailOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_teams_detail_order_amount, "field 'tvTeamsDetailOrderAmount'", TextView.class);
    target.tvTeamsDetailOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_teams_detail_order_count, "field 'tvTeamsDetailOrderCount'", TextView.class);
    target.tvTeamsDetailRegisterCount = Utils.findRequiredViewAsType(source, R.id.tv_teams_detail_register_count, "field 'tvTeamsDetailRegisterCount'", TextView.class);
    target.tvTeamsDetailTradeCount = Utils.findRequiredViewAsType(source, R.id.tv_teams_detail_trade_count, "field 'tvTeamsDetailTradeCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_teams_trade_amount, "field 'tvTeamsTradeAmount' and method 'onViewClicked'");
    target.tvTeamsTradeAmount = Utils.castView(view, R.id.tv_teams_trade_amount, "field 'tvTeamsTradeAmount'", TextView.class);
    view2131297067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_teams_trade_client_count, "field 'tvTeamsTradeClientCount' and method 'onViewClicked'");
    target.tvTeamsTradeClientCount = Utils.castView(view, R.id.tv_teams_trade_client_count, "field 'tvTeamsTradeClientCount'", TextView.class);
    view2131297068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_teams_register_count, "field 'tvTeamsRegisterCount' and method 'onViewClicked'");
    target.tvTeamsRegisterCount = Utils.castView(view, R.id.tv_teams_register_count, "field 'tvTeamsRegisterCount'", TextView.class);
    view2131297065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three LineChart fields hold the trend charts for trade amount, trade count and register
    // count. Each must exist with exactly that type.
    target.teamsTradeAmountLinechart = Utils.findRequiredViewAsType(source, R.id.teams_trade_amount_linechart, "field 'teamsTradeAmountLinechart'", LineChart.class);
    target.teamsTradeCountLinechart = Utils.findRequiredViewAsType(source, R.id.teams_trade_count_linechart, "field 'teamsTradeCountLinechart'", LineChart.class);
    target.teamsRegisterCountLinechart = Utils.findRequiredViewAsType(source, R.id.teams_register_count_linechart, "field 'teamsRegisterCountLinechart'", LineChart.class);
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", LinearLayout.class);
    target.tvTeamsTitleType = Utils.findRequiredViewAsType(source, R.id.tv_teams_title_type, "field 'tvTeamsTitleType'", TextView.class);
    // The list fields are NoScrollListView, so a layout that uses a plain ListView at these ids
    // fails the type check.
    target.lvTeamsDetail = Utils.findRequiredViewAsType(source, R.id.lv_teams_detail, "field 'lvTeamsDetail'", NoScrollListView.class);
    target.lvTeamsDetailSalemenTop = Utils.findRequiredViewAsType(source, R.id.lv_teams_detail_salemen_top, "field 'lvTeamsDetailSalemenTop'", NoScrollListView.class);
    target.lvTeamsDetailBandsTop = Utils.findRequiredViewAsType(source, R.id.lv_teams_detail_bands_top, "field 'lvTeamsDetailBandsTop'", NoScrollListView.class);
    target.teamDetailRefresh = Utils.findRequiredViewAsType(source, R.id.team_detail_refresh, "field 'teamDetailRefresh'", AutoSwipeRefreshLayout.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.flClientRoot = Utils.findRequiredViewAsType(source, R.id.fl_client_root, "field 'flClientRoot'", FrameLayout.class);
    target.tvDetailDataTitle = Utils.findRequiredViewAsType(source, R.id.tv_detail_data_title, "field 'tvDetailDataTitle'", TextView.class);
    target.llTeamsDetailSalemenTop = Utils.findRequiredViewAsType(source, R.id.ll_teams_detail_salemen_top, "field 'llTeamsDetailSalemenTop'", LinearLayout.class);
    target.llTeamsDetailBandTop = Utils.findRequiredViewAsType(source, R.id.ll_teams_detail_band_top, "field 'llTeamsDetailBandTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_team_detail_all_salemen, "field 'tvTeamDetailAllSalemen' and method 'onViewClicked'");
    target.tvTeamDetailAllSalemen = Utils.castView(view, R.id.tv_team_detail_all_salemen, "field 'tvTeamDetailAllSalemen'", TextView.class);
    view2131297054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTopTeamDataEmpty = Utils.findRequiredViewAsType(source, R.id.rl_top_team_data_empty, "field 'rlTopTeamDataEmpty'", RelativeLayout.class);
    target.rlTeamDetailBandDataEmpty = Utils.findRequiredViewAsType(source, R.id.rl_team_detail_band_data_empty, "field 'rlTeamDetailBandDataEmpty'", RelativeLayout.class);
    // This binding has a method only and no field. The activity cannot reach this view, and only
    // view2131297053 keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.tv_team_detail_all_bands, "method 'onViewClicked'");
    view2131297053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_home, like the four ll_ rows below, is bound only for its click and is not stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.iv_home, "method 'onViewClicked'");
    view2131296463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_amount, "method 'onViewClicked'");
    view2131296559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_count, "method 'onViewClicked'");
    view2131296560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_register_count, "method 'onViewClicked'");
    view2131296564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_trade_customer_count, "method 'onViewClicked'");
    view2131296592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must run on an instance that is still bound. The first call clears everything, and any later
   * call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    TeamsDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated call fails at the check above before it touches any
    // view.
    this.target = null;

    // Nulling each field drops the activity's references to its views. After this the activity
    // must not use these fields, because they read as null.
    target.viewPopupShow = null;
    target.ivBack = null;
    target.tvDropMenuView = null;
    target.tvTitleFilter = null;
    target.rlTitleBar = null;
    target.tvFilterSelected = null;
    target.ivFilterDelete = null;
    target.llFilterLayout = null;
    target.teamDetailFocusView = null;
    target.tvTeamsDetailOrderAmount = null;
    target.tvTeamsDetailOrderCount = null;
    target.tvTeamsDetailRegisterCount = null;
    target.tvTeamsDetailTradeCount = null;
    target.tvTeamsTradeAmount = null;
    target.tvTeamsTradeClientCount = null;
    target.tvTeamsRegisterCount = null;
    target.teamsTradeAmountLinechart = null;
    target.teamsTradeCountLinechart = null;
    target.teamsRegisterCountLinechart = null;
    target.activityMain = null;
    target.tvTeamsTitleType = null;
    target.lvTeamsDetail = null;
    target.lvTeamsDetailSalemenTop = null;
    target.lvTeamsDetailBandsTop = null;
    target.teamDetailRefresh = null;
    target.dropDownMenu = null;
    target.flClientRoot = null;
    target.tvDetailDataTitle = null;
    target.llTeamsDetailSalemenTop = null;
    target.llTeamsDetailBandTop = null;
    target.tvTeamDetailAllSalemen = null;
    target.rlTopTeamDataEmpty = null;
    target.rlTeamDetailBandDataEmpty = null;

    // Detaching each listener breaks the link from the view back to the activity through the
    // listener's captured target. The field is then cleared so this binding holds no views either.
    view2131296446.setOnClickListener(null);
    view2131296446 = null;
    view2131297072.setOnClickListener(null);
    view2131297072 = null;
    view2131296461.setOnClickListener(null);
    view2131296461 = null;
    view2131297067.setOnClickListener(null);
    view2131297067 = null;
    view2131297068.setOnClickListener(null);
    view2131297068 = null;
    view2131297065.setOnClickListener(null);
    view2131297065 = null;
    view2131297054.setOnClickListener(null);
    view2131297054 = null;
    view2131297053.setOnClickListener(null);
    view2131297053 = null;
    view2131296463.setOnClickListener(null);
    view2131296463 = null;
    view2131296559.setOnClickListener(null);
    view2131296559 = null;
    view2131296560.setOnClickListener(null);
    view2131296560 = null;
    view2131296564.setOnClickListener(null);
    view2131296564 = null;
    // The last clickable view is released the same way, so no listener set in the constructor
    // stays attached after unbind.
    view2131296592.setOnClickListener(null);
    view2131296592 = null;
  }
}
