/*
 * Binds a BusinessFragment's views from an inflated layout. The constructor looks up each required
 * view by resource id, casts it to the field's type and stores it in the fragment. It also
 * attaches debounced click listeners to four views, which forward to the fragment's onViewClicked
 * methods. Those four views are also kept in this binder's own fields, so unbind can detach their
 * listeners after the fragment's fields are nulled. The constructor must run before unbind, and
 * unbind may run only once; a second call throws IllegalStateException.
 */
package com.crm.qpcrm.fragment;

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
import com.github.mikephil.charting.charts.BarChart;
import com.jn.chart.charts.LineChart;

public class BusinessFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment, held until unbind; null afterwards marks the bindings as cleared.
   */
  private BusinessFragment target;

  /**
   * Kept only so unbind can remove this view's listener; the fragment's own field is nulled before
   * that happens.
   */
  private View tvTitleFilterView;

  private View tvBusinessMoneyAmountView;

  private View tvBusinessMoneyCountView;

  private View ivFilterDeleteView;

  /**
   * source is the inflated root to search. Each required lookup throws if the id is absent or the
   * view has the wrong type, and the quoted description names the field in that error.
   */
  @UiThread
  public BusinessFragment_ViewBinding(final BusinessFragment target, View source) {
    this.target = target;

    View view;
    target.businessRefresh = Utils.findRequiredViewAsType(source, R.id.business_refresh, "field 'businessRefresh'", AutoSwipeRefreshLayout.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.tvDropMenuView = Utils.findRequiredViewAsType(source, R.id.tv_drop_menu_view, "field 'tvDropMenuView'", TextView.class);
    target.tvBusinessOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_business_order_amount, "field 'tvBusinessOrderAmount'", TextView.class);
    target.tvBusinessOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_business_order_count, "field 'tvBusinessOrderCount'", TextView.class);
    target.tvBusinessOnlineTradeAmount = Utils.findRequiredViewAsType(source, R.id.tv_business_online_trade_amount, "field 'tvBusinessOnlineTradeAmount'", TextView.class);
    target.tvBusinessCreditTradeAmount = Utils.findRequiredViewAsType(source, R.id.tv_business_credit_trade_amount, "field 'tvBusinessCreditTradeAmount'", TextView.class);
    target.lvBusinessAmount = Utils.findRequiredViewAsType(source, R.id.lv_business_amount, "field 'lvBusinessAmount'", NoScrollListView.class);
    target.lvBusinessCount = Utils.findRequiredViewAsType(source, R.id.lv_business_count, "field 'lvBusinessCount'", NoScrollListView.class);
    // Looked up as a raw View and cast separately, so the uncast reference can be stored for
    // listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.tv_title_filter, "field 'tvTitleFilter' and method 'onViewClicked'");
    target.tvTitleFilter = Utils.castView(view, R.id.tv_title_filter, "field 'tvTitleFilter'", TextView.class);
    tvTitleFilterView = view;
    // Butter Knife's debouncing listener suppresses rapid repeated clicks before calling doClick,
    // so the fragment handler is not invoked twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the no-argument overload. The other three listeners pass the clicked view instead,
        // so one handler can branch on which view was tapped.
        target.onViewClicked();
      }
    });
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", LinearLayout.class);
    target.flClientRoot = Utils.findRequiredViewAsType(source, R.id.fl_client_root, "field 'flClientRoot'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_business_money_amount, "field 'tvBusinessMoneyAmount' and method 'onViewClicked'");
    target.tvBusinessMoneyAmount = Utils.castView(view, R.id.tv_business_money_amount, "field 'tvBusinessMoneyAmount'", TextView.class);
    tvBusinessMoneyAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Shares the view-taking handler with the count and filter-delete views; the fragment
        // distinguishes them through v.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_business_money_count, "field 'tvBusinessMoneyCount' and method 'onViewClicked'");
    target.tvBusinessMoneyCount = Utils.castView(view, R.id.tv_business_money_count, "field 'tvBusinessMoneyCount'", TextView.class);
    tvBusinessMoneyCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    target.businessPaytypeChart = Utils.findRequiredViewAsType(source, R.id.business_paytype_chart, "field 'businessPaytypeChart'", BarChart.class);
    target.moneyLineChart = Utils.findRequiredViewAsType(source, R.id.moneyLineChart, "field 'moneyLineChart'", LineChart.class);
    target.countLineChart = Utils.findRequiredViewAsType(source, R.id.countLineChart, "field 'countLineChart'", LineChart.class);
    // Bound as a plain View with no cast, since no specific subtype is required.
    target.viewPopupShow = Utils.findRequiredView(source, R.id.view_popup_show, "field 'viewPopupShow'");
    target.tvFilterSelected = Utils.findRequiredViewAsType(source, R.id.tv_filter_selected, "field 'tvFilterSelected'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_filter_delete, "field 'ivFilterDelete' and method 'onViewClicked'");
    target.ivFilterDelete = Utils.castView(view, R.id.iv_filter_delete, "field 'ivFilterDelete'", ImageView.class);
    ivFilterDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llFilterLayout = Utils.findRequiredViewAsType(source, R.id.ll_filter_layout, "field 'llFilterLayout'", LinearLayout.class);
    // Also bound without a cast, like viewPopupShow.
    target.businessFocusView = Utils.findRequiredView(source, R.id.business_focus_view, "field 'businessFocusView'");
    target.payTypeLineChart = Utils.findRequiredViewAsType(source, R.id.pay_type_line_chart, "field 'payTypeLineChart'", LineChart.class);
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessFragment target = this.target;
    // Guards against a second unbind, after which target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released, so any later call fails at the check above instead
    // of touching the fragment again.
    this.target = null;

    // Nulling the fragment's references lets the view hierarchy be collected while the fragment
    // object itself lives on.
    target.businessRefresh = null;
    target.dropDownMenu = null;
    target.tvDropMenuView = null;
    target.tvBusinessOrderAmount = null;
    target.tvBusinessOrderCount = null;
    target.tvBusinessOnlineTradeAmount = null;
    target.tvBusinessCreditTradeAmount = null;
    target.lvBusinessAmount = null;
    target.lvBusinessCount = null;
    target.tvTitleFilter = null;
    target.activityMain = null;
    target.flClientRoot = null;
    target.tvBusinessMoneyAmount = null;
    target.tvBusinessMoneyCount = null;
    target.rlTitleBar = null;
    target.businessPaytypeChart = null;
    target.moneyLineChart = null;
    target.countLineChart = null;
    target.viewPopupShow = null;
    target.tvFilterSelected = null;
    target.ivFilterDelete = null;
    target.llFilterLayout = null;
    target.businessFocusView = null;
    target.payTypeLineChart = null;
    target.ivHome = null;

    // Listeners are detached through the binder's saved references, because the matching fragment
    // fields were just set to null. Each saved view is then released.
    tvTitleFilterView.setOnClickListener(null);
    tvTitleFilterView = null;
    tvBusinessMoneyAmountView.setOnClickListener(null);
    tvBusinessMoneyAmountView = null;
    tvBusinessMoneyCountView.setOnClickListener(null);
    tvBusinessMoneyCountView = null;
    ivFilterDeleteView.setOnClickListener(null);
    ivFilterDeleteView = null;
  }
}
