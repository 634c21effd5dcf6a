/*
 * Looks up each view of the salesperson detail screen under one root view, casts it to its widget
 * type and stores it in the matching field of the activity. Thirteen of these views also get a
 * click listener, and each one forwards to the activity's single onViewClicked method. The
 * constructor does all the binding at once. unbind reverses it by nulling every field it filled
 * and detaching every listener, and it may run only once per instance. Six click targets get no
 * activity field, so this object holds the only reference to them.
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
import com.crm.qpcrm.views.progress.RoundProgressBar;
import com.jn.chart.charts.LineChart;

public class SaleMenDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs; null is the marker that bindings were cleared,
   * which the guard in unbind checks.
   */
  private SaleMenDetailActivity target;

  /**
   * The click-view fields keep the raw views that received listeners so unbind can detach them
   * later; without these references the listeners would stay attached.
   */
  private View ivBackClickView;

  private View tvTitleFilterClickView;

  private View ivFilterDeleteClickView;

  private View tvSalemenLinechartAchievementClickView;

  private View tvSalemenLinechartTradeClickView;

  private View tvSalemenLinechartRegisterClickView;

  private View tvSalemenDetailAllBandsClickView;

  private View ivHomeClickView;

  private View llSellerDetailTotalClickView;

  private View llSellerDetailTradeClickView;

  private View llSellerDetailAddClickView;

  private View llSellerDetailActiveClickView;

  private View llSellerDetailZombieClickView;

  @UiThread
  public SaleMenDetailActivity_ViewBinding(SaleMenDetailActivity target) {
    // Uses the window's decor view as the search root so every id in the whole window is found;
    // the activity's layout must already be inflated, otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleMenDetailActivity_ViewBinding(final SaleMenDetailActivity target, View source) {
    this.target = target;

    // Scratch holder reused for every view that needs both a field and a listener, so the same
    // found instance is cast into the field and also stored for unbinding.
    View view;
    // Stored as a plain View with no cast, so any widget class at this id is accepted.
    target.viewPopupShow = Utils.findRequiredView(source, R.id.view_popup_show, "field 'viewPopupShow'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // The view is looked up once and then cast, rather than found twice, so the field and the
    // listener share the exact same instance.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a fast double tap reaches the handler only once; the anonymous class
    // captures target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All thirteen click views call this one handler, and it receives the clicked view so it
        // can tell them apart.
        target.onViewClicked(clickedView);
      }
    });
    target.tvDropMenuView = Utils.findRequiredViewAsType(source, R.id.tv_drop_menu_view, "field 'tvDropMenuView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_filter, "field 'tvTitleFilter' and method 'onViewClicked'");
    target.tvTitleFilter = Utils.castView(view, R.id.tv_title_filter, "field 'tvTitleFilter'", TextView.class);
    tvTitleFilterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    target.tvFilterSelected = Utils.findRequiredViewAsType(source, R.id.tv_filter_selected, "field 'tvFilterSelected'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_filter_delete, "field 'ivFilterDelete' and method 'onViewClicked'");
    target.ivFilterDelete = Utils.castView(view, R.id.iv_filter_delete, "field 'ivFilterDelete'", ImageView.class);
    ivFilterDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llFilterLayout = Utils.findRequiredViewAsType(source, R.id.ll_filter_layout, "field 'llFilterLayout'", LinearLayout.class);
    // Another untyped lookup: the field is a plain View, so no cast can fail here.
    target.teamDetailFocusView = Utils.findRequiredView(source, R.id.team_detail_focus_view, "field 'teamDetailFocusView'");
    target.tvSalemenDetailAchievement = Utils.findRequiredViewAsType(source, R.id.tv_salemen_detail_achievement, "field 'tvSalemenDetailAchievement'", TextView.class);
    target.tvSalemenDetailAddClient = Utils.findRequiredViewAsType(source, R.id.tv_salemen_detail_add_client, "field 'tvSalemenDetailAddClient'", TextView.class);
    target.tvSalemenDetailTradeClient = Utils.findRequiredViewAsType(source, R.id.tv_salemen_detail_trade_client, "field 'tvSalemenDetailTradeClient'", TextView.class);
    target.tvSalemenDetailTotalClient = Utils.findRequiredViewAsType(source, R.id.tv_salemen_detail_total_client, "field 'tvSalemenDetailTotalClient'", TextView.class);
    target.tvSalemenDetailActiveClient = Utils.findRequiredViewAsType(source, R.id.tv_salemen_detail_active_client, "field 'tvSalemenDetailActiveClient'", TextView.class);
    target.tvSalemenDetailZombieClient = Utils.findRequiredViewAsType(source, R.id.tv_salemen_detail_zombie_client, "field 'tvSalemenDetailZombieClient'", TextView.class);
    // Both progress fields require the custom RoundProgressBar type; a layout that puts any other
    // class at these ids fails the cast.
    target.pbPermeabilityProgress = Utils.findRequiredViewAsType(source, R.id.pb_permeability_progress, "field 'pbPermeabilityProgress'", RoundProgressBar.class);
    target.pbActiveProgress = Utils.findRequiredViewAsType(source, R.id.pb_active_progress, "field 'pbActiveProgress'", RoundProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tv_salemen_linechart_achievement, "field 'tvSalemenLinechartAchievement' and method 'onViewClicked'");
    target.tvSalemenLinechartAchievement = Utils.castView(view, R.id.tv_salemen_linechart_achievement, "field 'tvSalemenLinechartAchievement'", TextView.class);
    tvSalemenLinechartAchievementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_salemen_linechart_trade, "field 'tvSalemenLinechartTrade' and method 'onViewClicked'");
    target.tvSalemenLinechartTrade = Utils.castView(view, R.id.tv_salemen_linechart_trade, "field 'tvSalemenLinechartTrade'", TextView.class);
    tvSalemenLinechartTradeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_salemen_linechart_register, "field 'tvSalemenLinechartRegister' and method 'onViewClicked'");
    target.tvSalemenLinechartRegister = Utils.castView(view, R.id.tv_salemen_linechart_register, "field 'tvSalemenLinechartRegister'", TextView.class);
    tvSalemenLinechartRegisterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The three chart fields must be the charting library's LineChart; the cast is checked against
    // that class.
    target.salemenDetailAchievementLinechart = Utils.findRequiredViewAsType(source, R.id.salemen_detail_achievement_linechart, "field 'salemenDetailAchievementLinechart'", LineChart.class);
    target.salemenDetailTradeLinechart = Utils.findRequiredViewAsType(source, R.id.salemen_detail_trade_linechart, "field 'salemenDetailTradeLinechart'", LineChart.class);
    target.salemenDetailRegisterLinechart = Utils.findRequiredViewAsType(source, R.id.salemen_detail_register_linechart, "field 'salemenDetailRegisterLinechart'", LineChart.class);
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", LinearLayout.class);
    target.tvDetailDataTitle = Utils.findRequiredViewAsType(source, R.id.tv_detail_data_title, "field 'tvDetailDataTitle'", TextView.class);
    target.tvTeamsTitleType = Utils.findRequiredViewAsType(source, R.id.tv_teams_title_type, "field 'tvTeamsTitleType'", TextView.class);
    // Both list fields require NoScrollListView, not a plain ListView, so swapping the widget
    // class in the layout breaks these lookups.
    target.lvSalemenDetail = Utils.findRequiredViewAsType(source, R.id.lv_salemen_detail, "field 'lvSalemenDetail'", NoScrollListView.class);
    target.llSalemenDetailListview = Utils.findRequiredViewAsType(source, R.id.ll_salemen_detail_listview, "field 'llSalemenDetailListview'", LinearLayout.class);
    target.lvSalemenDetailBandsTop = Utils.findRequiredViewAsType(source, R.id.lv_salemen_detail_bands_top, "field 'lvSalemenDetailBandsTop'", NoScrollListView.class);
    target.llSalemenDetailBandsTop = Utils.findRequiredViewAsType(source, R.id.ll_salemen_detail_bands_top, "field 'llSalemenDetailBandsTop'", LinearLayout.class);
    // The field name differs from the id's spelling; the lookup uses only the id, and the field
    // name appears only in the error text.
    target.saleMenDetailRefresh = Utils.findRequiredViewAsType(source, R.id.salemen_detail_refresh, "field 'saleMenDetailRefresh'", AutoSwipeRefreshLayout.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.flClientRoot = Utils.findRequiredViewAsType(source, R.id.fl_client_root, "field 'flClientRoot'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_salemen_detail_all_bands, "field 'tvSalemenDetailAllBands' and method 'onViewClicked'");
    target.tvSalemenDetailAllBands = Utils.castView(view, R.id.tv_salemen_detail_all_bands, "field 'tvSalemenDetailAllBands'", TextView.class);
    tvSalemenDetailAllBandsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound for the click only: the description names just the method, and no activity field is
    // set, so ivHomeClickView is the sole reference kept.
    view = Utils.findRequiredView(source, R.id.iv_home, "method 'onViewClicked'");
    ivHomeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The five seller-detail rows follow the same click-only pattern; each still must exist in the
    // layout because findRequiredView throws on a missing id.
    view = Utils.findRequiredView(source, R.id.ll_seller_detail_total, "method 'onViewClicked'");
    llSellerDetailTotalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_seller_detail_trade, "method 'onViewClicked'");
    llSellerDetailTradeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_seller_detail_add, "method 'onViewClicked'");
    llSellerDetailAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_seller_detail_active, "method 'onViewClicked'");
    llSellerDetailActiveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_seller_detail_zombie, "method 'onViewClicked'");
    llSellerDetailZombieClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleMenDetailActivity target = this.target;
    // A second call finds target already null and throws instead of touching fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the instance counts as unbound from this point on.
    this.target = null;

    // Every field set in the constructor is nulled, so code that touches these fields after unbind
    // sees null.
    target.viewPopupShow = null;
    target.ivBack = null;
    target.tvDropMenuView = null;
    target.tvTitleFilter = null;
    target.rlTitleBar = null;
    target.tvFilterSelected = null;
    target.ivFilterDelete = null;
    target.llFilterLayout = null;
    target.teamDetailFocusView = null;
    target.tvSalemenDetailAchievement = null;
    target.tvSalemenDetailAddClient = null;
    target.tvSalemenDetailTradeClient = null;
    target.tvSalemenDetailTotalClient = null;
    target.tvSalemenDetailActiveClient = null;
    target.tvSalemenDetailZombieClient = null;
    target.pbPermeabilityProgress = null;
    target.pbActiveProgress = null;
    target.tvSalemenLinechartAchievement = null;
    target.tvSalemenLinechartTrade = null;
    target.tvSalemenLinechartRegister = null;
    target.salemenDetailAchievementLinechart = null;
    target.salemenDetailTradeLinechart = null;
    target.salemenDetailRegisterLinechart = null;
    target.activityMain = null;
    target.tvDetailDataTitle = null;
    target.tvTeamsTitleType = null;
    target.lvSalemenDetail = null;
    target.llSalemenDetailListview = null;
    target.lvSalemenDetailBandsTop = null;
    target.llSalemenDetailBandsTop = null;
    target.saleMenDetailRefresh = null;
    target.dropDownMenu = null;
    target.flClientRoot = null;
    target.tvSalemenDetailAllBands = null;

    // Listeners are removed because each anonymous listener holds the activity; the click-view
    // fields are then nulled so this object keeps no views either.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvTitleFilterClickView.setOnClickListener(null);
    tvTitleFilterClickView = null;
    ivFilterDeleteClickView.setOnClickListener(null);
    ivFilterDeleteClickView = null;
    tvSalemenLinechartAchievementClickView.setOnClickListener(null);
    tvSalemenLinechartAchievementClickView = null;
    tvSalemenLinechartTradeClickView.setOnClickListener(null);
    tvSalemenLinechartTradeClickView = null;
    tvSalemenLinechartRegisterClickView.setOnClickListener(null);
    tvSalemenLinechartRegisterClickView = null;
    tvSalemenDetailAllBandsClickView.setOnClickListener(null);
    tvSalemenDetailAllBandsClickView = null;
    ivHomeClickView.setOnClickListener(null);
    ivHomeClickView = null;
    llSellerDetailTotalClickView.setOnClickListener(null);
    llSellerDetailTotalClickView = null;
    llSellerDetailTradeClickView.setOnClickListener(null);
    llSellerDetailTradeClickView = null;
    llSellerDetailAddClickView.setOnClickListener(null);
    llSellerDetailAddClickView = null;
    llSellerDetailActiveClickView.setOnClickListener(null);
    llSellerDetailActiveClickView = null;
    llSellerDetailZombieClickView.setOnClickListener(null);
    llSellerDetailZombieClickView = null;
  }
}
