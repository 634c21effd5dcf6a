/*
 * Connects CustomerDetailActivity to its layout. It resolves each required view by id, checks it
 * against the field's type and stores it on the activity, including a line chart and a bar chart.
 * Four clickable views go to the shared onViewClicked handler and are also held here. unbind()
 * uses those copies to remove the listeners after nulling the activity's fields. Build on the UI
 * thread after the content view exists, and unbind only once.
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
import com.github.mikephil.charting.charts.BarChart;
import com.jn.chart.charts.LineChart;

/**
 * Binds the @BindView fields and @OnClick handlers of CustomerDetailActivity to the views found in
 * source; unbind() clears both.
 */
public class CustomerDetailActivity_ViewBinding implements Unbinder {
  /**
   * Nulled at the start of unbind(); a second unbind sees the null and throws.
   */
  private CustomerDetailActivity target;

  private View ivBackView;

  /**
   * One of four views kept only so unbind() can remove its listener. Three of them also have a
   * field on the activity.
   */
  private View tvCustomerDetailAllBandsView;

  /**
   * Here the drop-menu text view is clickable and tv_title_filter is bound as a field only, so
   * both need matching ids in this activity's layout.
   */
  private View tvDropMenuViewView;

  /**
   * iv_home has no activity field, so this is the only reference to its listener.
   */
  private View ivHomeView;

  @UiThread
  public CustomerDetailActivity_ViewBinding(CustomerDetailActivity target) {
    // The search root is the decor view, so every id below must be present once the content view
    // is inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerDetailActivity_ViewBinding(final CustomerDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException containing this description if the id is
    // missing, and castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener skips a click that arrives before its re-enable post runs, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same handler with the clicked view, the only thing that
        // identifies which control fired.
        target.onViewClicked(p0);
      }
    });
    target.tvCustomerCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_customer_company_name, "field 'tvCustomerCompanyName'", TextView.class);
    target.tvCustomerDetailAmount = Utils.findRequiredViewAsType(source, R.id.tv_customer_detail_amount, "field 'tvCustomerDetailAmount'", TextView.class);
    target.tvCustomerDetailOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_customer_detail_order_count, "field 'tvCustomerDetailOrderCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_customer_detail_all_bands, "field 'tvCustomerDetailAllBands' and method 'onViewClicked'");
    target.tvCustomerDetailAllBands = Utils.castView(view, R.id.tv_customer_detail_all_bands, "field 'tvCustomerDetailAllBands'", TextView.class);
    tvCustomerDetailAllBandsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_drop_menu_view, "field 'tvDropMenuView' and method 'onViewClicked'");
    target.tvDropMenuView = Utils.castView(view, R.id.tv_drop_menu_view, "field 'tvDropMenuView'", TextView.class);
    tvDropMenuViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleFilter = Utils.findRequiredViewAsType(source, R.id.tv_title_filter, "field 'tvTitleFilter'", TextView.class);
    target.lvCustomerSalesBands = Utils.findRequiredViewAsType(source, R.id.lv_customer_sales_bands, "field 'lvCustomerSalesBands'", NoScrollListView.class);
    target.lvCustomerDetailAmount = Utils.findRequiredViewAsType(source, R.id.lv_customer_detail_amount, "field 'lvCustomerDetailAmount'", NoScrollListView.class);
    // The chart types must match the layout: a LineChart here and a BarChart next, or the bind
    // fails.
    target.customerDetailLineChart = Utils.findRequiredViewAsType(source, R.id.customerDetailLineChart, "field 'customerDetailLineChart'", LineChart.class);
    target.customerDetailPaytypeChart = Utils.findRequiredViewAsType(source, R.id.customer_detail_paytype_chart, "field 'customerDetailPaytypeChart'", BarChart.class);
    // Declared as a plain View, so no type check is applied.
    target.bandDetailFocusView = Utils.findRequiredView(source, R.id.band_detail_focus_view, "field 'bandDetailFocusView'");
    target.llCustomerDetailBandTop = Utils.findRequiredViewAsType(source, R.id.ll_customer_detail_band_top, "field 'llCustomerDetailBandTop'", LinearLayout.class);
    target.businessRefresh = Utils.findRequiredViewAsType(source, R.id.business_refresh, "field 'businessRefresh'", AutoSwipeRefreshLayout.class);
    target.flCustomerRoot = Utils.findRequiredViewAsType(source, R.id.fl_customer_root, "field 'flCustomerRoot'", FrameLayout.class);
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.viewPopupShow = Utils.findRequiredView(source, R.id.view_popup_show, "field 'viewPopupShow'");
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", LinearLayout.class);
    // Bound for its click only; nothing is written to the activity.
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
    CustomerDetailActivity target = this.target;
    // The first call clears target, so a repeat is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvCustomerCompanyName = null;
    target.tvCustomerDetailAmount = null;
    target.tvCustomerDetailOrderCount = null;
    target.tvCustomerDetailAllBands = null;
    target.tvDropMenuView = null;
    target.tvTitleFilter = null;
    target.lvCustomerSalesBands = null;
    target.lvCustomerDetailAmount = null;
    target.customerDetailLineChart = null;
    target.customerDetailPaytypeChart = null;
    target.bandDetailFocusView = null;
    target.llCustomerDetailBandTop = null;
    target.businessRefresh = null;
    target.flCustomerRoot = null;
    target.rlTitleBar = null;
    target.dropDownMenu = null;
    target.viewPopupShow = null;
    target.activityMain = null;

    // The anonymous listener captured target, so detaching it stops the view from referencing the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCustomerDetailAllBandsView.setOnClickListener(null);
    tvCustomerDetailAllBandsView = null;
    tvDropMenuViewView.setOnClickListener(null);
    tvDropMenuViewView = null;
    ivHomeView.setOnClickListener(null);
    ivHomeView = null;
  }
}
