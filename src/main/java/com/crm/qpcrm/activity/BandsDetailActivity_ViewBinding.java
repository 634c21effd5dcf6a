/*
 * Connects BandsDetailActivity to its layout. It resolves each required view by id, checks its
 * declared type and writes it to the activity, including two line charts and two non-scrolling
 * lists. Ten clickable views share the activity's onViewClicked handler. Five of them also fill
 * activity fields, and the other five are bound only for clicks. All ten are held here so unbind()
 * can remove their listeners after nulling the activity's fields. Construct on the UI thread after
 * the content view is set, and call unbind() once.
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

/**
 * Binds the @BindView fields and @OnClick handlers of BandsDetailActivity to the views found in
 * source; unbind() clears both.
 */
public class BandsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind(), which uses the null to detect a repeated
   * call.
   */
  private BandsDetailActivity target;

  /**
   * The ten View fields that follow each keep one clickable view so unbind() can clear its
   * listener. The five with no activity field are ll_detail_amount, ll_detail_count,
   * ll_trade_count, tv_band_detail_all_bands and iv_home. For those five, this is the only handle.
   */
  private View ivBackView;

  private View tvBusinessMoneyAmountView;

  private View tvBusinessMoneyCountView;

  private View tvTitleFilterView;

  private View ivFilterDeleteView;

  /**
   * Has no matching field on the activity; only its click is bound.
   */
  private View llDetailAmountView;

  private View llDetailCountView;

  private View llTradeCountView;

  private View tvBandDetailAllBandsView;

  /**
   * Also listener-only; unbind() needs this reference to detach it.
   */
  private View ivHomeView;

  @UiThread
  public BandsDetailActivity_ViewBinding(BandsDetailActivity target) {
    // Looks up views under the window's decor view, so the activity's layout must be inflated
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BandsDetailActivity_ViewBinding(final BandsDetailActivity target, View source) {
    this.target = target;

    View view;
    // If iv_back is missing, findRequiredView throws IllegalStateException quoting this
    // description. If it is not an ImageView, castView throws, so layout mismatches surface at
    // bind time.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores a click that arrives before its re-enable post runs on the
    // main thread, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each of the ten listeners calls the same onViewClicked with the clicked view, so the
        // handler must branch on that view to tell them apart.
        target.onViewClicked(p0);
      }
    });
    target.llBandsTopLayout = Utils.findRequiredViewAsType(source, R.id.ll_bands_top_layout, "field 'llBandsTopLayout'", LinearLayout.class);
    target.tvBandsDetailAmount = Utils.findRequiredViewAsType(source, R.id.tv_bands_detail_amount, "field 'tvBandsDetailAmount'", TextView.class);
    target.tvBandsDetailCount = Utils.findRequiredViewAsType(source, R.id.tv_bands_detail_count, "field 'tvBandsDetailCount'", TextView.class);
    target.tvBandsDetailClientCount = Utils.findRequiredViewAsType(source, R.id.tv_bands_detail_client_count, "field 'tvBandsDetailClientCount'", TextView.class);
    target.tvBandsDetailActiveCount = Utils.findRequiredViewAsType(source, R.id.tv_bands_detail_active_count, "field 'tvBandsDetailActiveCount'", TextView.class);
    // findRequiredViewAsType combines the lookup and the type check, throwing
    // IllegalStateException if the view is absent or is not a NoScrollListView.
    target.lvBandTop = Utils.findRequiredViewAsType(source, R.id.lv_band_top, "field 'lvBandTop'", NoScrollListView.class);
    // Both money text views get a field and a click. Unlike the field-only views above, they also
    // need a private copy for unbind().
    view = Utils.findRequiredView(source, R.id.tv_business_money_amount, "field 'tvBusinessMoneyAmount' and method 'onViewClicked'");
    target.tvBusinessMoneyAmount = Utils.castView(view, R.id.tv_business_money_amount, "field 'tvBusinessMoneyAmount'", TextView.class);
    tvBusinessMoneyAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_business_money_count, "field 'tvBusinessMoneyCount' and method 'onViewClicked'");
    target.tvBusinessMoneyCount = Utils.castView(view, R.id.tv_business_money_count, "field 'tvBusinessMoneyCount'", TextView.class);
    tvBusinessMoneyCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.businessRefresh = Utils.findRequiredViewAsType(source, R.id.business_refresh, "field 'businessRefresh'", AutoSwipeRefreshLayout.class);
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", LinearLayout.class);
    // Both charts must be LineChart in the layout, or the cast fails at bind time.
    target.moneyLineChart = Utils.findRequiredViewAsType(source, R.id.moneyLineChart, "field 'moneyLineChart'", LineChart.class);
    target.countLineChart = Utils.findRequiredViewAsType(source, R.id.countLineChart, "field 'countLineChart'", LineChart.class);
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    target.flClientRoot = Utils.findRequiredViewAsType(source, R.id.fl_client_root, "field 'flClientRoot'", FrameLayout.class);
    // Bound as a plain View, so any view type with this id is accepted.
    target.bandDetailFocusView = Utils.findRequiredView(source, R.id.band_detail_focus_view, "field 'bandDetailFocusView'");
    target.tvDropMenuView = Utils.findRequiredViewAsType(source, R.id.tv_drop_menu_view, "field 'tvDropMenuView'", TextView.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    view = Utils.findRequiredView(source, R.id.tv_title_filter, "field 'tvTitleFilter' and method 'onViewClicked'");
    target.tvTitleFilter = Utils.castView(view, R.id.tv_title_filter, "field 'tvTitleFilter'", TextView.class);
    tvTitleFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Another untyped View; no cast is made.
    target.viewPopupShow = Utils.findRequiredView(source, R.id.view_popup_show, "field 'viewPopupShow'");
    target.lvBandDetail = Utils.findRequiredViewAsType(source, R.id.lv_band_detail, "field 'lvBandDetail'", NoScrollListView.class);
    target.llFilterLayout = Utils.findRequiredViewAsType(source, R.id.ll_filter_layout, "field 'llFilterLayout'", LinearLayout.class);
    target.tvFilterSelected = Utils.findRequiredViewAsType(source, R.id.tv_filter_selected, "field 'tvFilterSelected'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_filter_delete, "field 'ivFilterDelete' and method 'onViewClicked'");
    target.ivFilterDelete = Utils.castView(view, R.id.iv_filter_delete, "field 'ivFilterDelete'", ImageView.class);
    ivFilterDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, several views are wired only for clicks, and nothing on the activity is
    // assigned for them.
    view = Utils.findRequiredView(source, R.id.ll_detail_amount, "method 'onViewClicked'");
    llDetailAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_detail_count, "method 'onViewClicked'");
    llDetailCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_trade_count, "method 'onViewClicked'");
    llTradeCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Listener-only; the activity reaches this view only through onViewClicked's argument.
    view = Utils.findRequiredView(source, R.id.tv_band_detail_all_bands, "method 'onViewClicked'");
    tvBandDetailAllBandsView = view;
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

  @Override
  @CallSuper
  public void unbind() {
    BandsDetailActivity target = this.target;
    // The first unbind nulls target, so a second one throws here instead of clearing listeners
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 24 activity fields set in the constructor are nulled. Code that runs after unbind must
    // not read them.
    target.ivBack = null;
    target.llBandsTopLayout = null;
    target.tvBandsDetailAmount = null;
    target.tvBandsDetailCount = null;
    target.tvBandsDetailClientCount = null;
    target.tvBandsDetailActiveCount = null;
    target.lvBandTop = null;
    target.tvBusinessMoneyAmount = null;
    target.tvBusinessMoneyCount = null;
    target.businessRefresh = null;
    target.activityMain = null;
    target.moneyLineChart = null;
    target.countLineChart = null;
    target.rlTitleBar = null;
    target.flClientRoot = null;
    target.bandDetailFocusView = null;
    target.tvDropMenuView = null;
    target.dropDownMenu = null;
    target.tvTitleFilter = null;
    target.viewPopupShow = null;
    target.lvBandDetail = null;
    target.llFilterLayout = null;
    target.tvFilterSelected = null;
    target.ivFilterDelete = null;

    // Each listener is an anonymous class holding target, so removing it drops the view's
    // reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvBusinessMoneyAmountView.setOnClickListener(null);
    tvBusinessMoneyAmountView = null;
    tvBusinessMoneyCountView.setOnClickListener(null);
    tvBusinessMoneyCountView = null;
    tvTitleFilterView.setOnClickListener(null);
    tvTitleFilterView = null;
    ivFilterDeleteView.setOnClickListener(null);
    ivFilterDeleteView = null;
    llDetailAmountView.setOnClickListener(null);
    llDetailAmountView = null;
    llDetailCountView.setOnClickListener(null);
    llDetailCountView = null;
    llTradeCountView.setOnClickListener(null);
    llTradeCountView = null;
    tvBandDetailAllBandsView.setOnClickListener(null);
    tvBandDetailAllBandsView = null;
    ivHomeView.setOnClickListener(null);
    ivHomeView = null;
  }
}
