/*
 * Wires MyCustomerActivity's title bar, filter strip, customer list, refresh layout and drop-down
 * menu into its fields, and sends clicks from nine views to onViewClicked. The back arrow calls
 * the no-argument onViewClicked(). The other eight clicks call onViewClicked(View), so the
 * activity tells them apart by the view passed in. The home icon is only a click target and has no
 * activity field. With the decor-view constructor the layout must already be set, and unbind() may
 * run only once because it nulls target.
 */
package com.crm.qpcrm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.crm.qpcrm.R;
import com.crm.qpcrm.views.dropmenu.DropDownMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the @BindView fields and @OnClick handlers of MyCustomerActivity to the views found in
 * source; unbind() clears both.
 */
public class MyCustomerActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It becomes null after unbind(), and a later unbind() uses that to detect
   * the repeat call.
   */
  private MyCustomerActivity target;

  /**
   * One field per clickable view, nine in all, matching the nine setOnClickListener calls, so that
   * unbind() can remove each listener even after the activity's fields are gone.
   */
  private View ivBackView;

  private View tvTitleFilterView;

  private View ivFilterDeleteView;

  private View tvUsertypeTotalCustomerView;

  private View tvUsertypeTradeCustomerView;

  private View tvUsertypeActiveCustomerView;

  private View tvUsertypeZombieCustomerView;

  private View tvUsertypeAddCustomerView;

  private View ivHomeView;

  /**
   * Uses the window's decor view as the search root, which works only after the activity has
   * inflated its layout.
   */
  @UiThread
  public MyCustomerActivity_ViewBinding(MyCustomerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException when its id is absent under source, and
   * castView throws when the view's class does not match. The exception message includes the
   * quoted field or method description.
   */
  @UiThread
  public MyCustomerActivity_ViewBinding(final MyCustomerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back arrow uses the parameterless overload, unlike every other click in this
        // binding, so it is handled without seeing which view was tapped.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_filter, "field 'tvTitleFilter' and method 'onViewClicked'");
    target.tvTitleFilter = Utils.castView(view, R.id.tv_title_filter, "field 'tvTitleFilter'", TextView.class);
    tvTitleFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The title filter, the filter-delete icon, the five user-type tabs and the home icon all
        // reach this one-argument handler and differ only in the p0 they pass.
        target.onViewClicked(p0);
      }
    });
    // The list, the menu and the refresh layout are found and cast in one step. They are not
    // clickable here, so no view is kept for unbind().
    target.myCustomerRv = Utils.findRequiredViewAsType(source, R.id.my_customer_rv, "field 'myCustomerRv'", RecyclerView.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.myCustomerRefresh = Utils.findRequiredViewAsType(source, R.id.my_customer_refresh, "field 'myCustomerRefresh'", SmartRefreshLayout.class);
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    // viewPopupShow is stored as a plain View, so no cast and no class check is made for it.
    target.viewPopupShow = Utils.findRequiredView(source, R.id.view_popup_show, "field 'viewPopupShow'");
    target.tvDropMenuView = Utils.findRequiredViewAsType(source, R.id.tv_drop_menu_view, "field 'tvDropMenuView'", TextView.class);
    // The field rlEmptyLayout is filled from the id rl_filter_layout, so any change to that id in
    // the layout affects this field.
    target.rlEmptyLayout = Utils.findRequiredViewAsType(source, R.id.rl_filter_layout, "field 'rlEmptyLayout'", RelativeLayout.class);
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
    target.llFilterLayout = Utils.findRequiredViewAsType(source, R.id.ll_filter_layout, "field 'llFilterLayout'", LinearLayout.class);
    // The five user-type tabs follow the same find, cast, keep and listen pattern. Adding a tab
    // means adding a field here and a matching pair of lines in unbind().
    view = Utils.findRequiredView(source, R.id.tv_usertype_total_customer, "field 'tvUsertypeTotalCustomer' and method 'onViewClicked'");
    target.tvUsertypeTotalCustomer = Utils.castView(view, R.id.tv_usertype_total_customer, "field 'tvUsertypeTotalCustomer'", TextView.class);
    tvUsertypeTotalCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_usertype_trade_customer, "field 'tvUsertypeTradeCustomer' and method 'onViewClicked'");
    target.tvUsertypeTradeCustomer = Utils.castView(view, R.id.tv_usertype_trade_customer, "field 'tvUsertypeTradeCustomer'", TextView.class);
    tvUsertypeTradeCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_usertype_active_customer, "field 'tvUsertypeActiveCustomer' and method 'onViewClicked'");
    target.tvUsertypeActiveCustomer = Utils.castView(view, R.id.tv_usertype_active_customer, "field 'tvUsertypeActiveCustomer'", TextView.class);
    tvUsertypeActiveCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_usertype_zombie_customer, "field 'tvUsertypeZombieCustomer' and method 'onViewClicked'");
    target.tvUsertypeZombieCustomer = Utils.castView(view, R.id.tv_usertype_zombie_customer, "field 'tvUsertypeZombieCustomer'", TextView.class);
    tvUsertypeZombieCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_usertype_add_customer, "field 'tvUsertypeAddCustomer' and method 'onViewClicked'");
    target.tvUsertypeAddCustomer = Utils.castView(view, R.id.tv_usertype_add_customer, "field 'tvUsertypeAddCustomer'", TextView.class);
    tvUsertypeAddCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method, and no activity field is assigned, so the home icon
    // exists only in ivHomeView.
    view = Utils.findRequiredView(source, R.id.iv_home, "method 'onViewClicked'");
    ivHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the activity's fields before touching listeners. This order works because the listener
   * removal uses this binding's own view fields, not the activity's.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyCustomerActivity target = this.target;
    // The guard turns a repeated unbind() into an IllegalStateException instead of a
    // NullPointerException further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Seventeen activity fields are cleared here. The home icon has no field, so it appears only
    // in the listener section below.
    target.ivBack = null;
    target.tvTitleFilter = null;
    target.myCustomerRv = null;
    target.dropDownMenu = null;
    target.myCustomerRefresh = null;
    target.rlTitleBar = null;
    target.viewPopupShow = null;
    target.tvDropMenuView = null;
    target.rlEmptyLayout = null;
    target.tvFilterSelected = null;
    target.ivFilterDelete = null;
    target.llFilterLayout = null;
    target.tvUsertypeTotalCustomer = null;
    target.tvUsertypeTradeCustomer = null;
    target.tvUsertypeActiveCustomer = null;
    target.tvUsertypeZombieCustomer = null;
    target.tvUsertypeAddCustomer = null;

    // Each listener holds the activity through target, so removing all nine stops views that
    // outlive the binding from keeping the activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvTitleFilterView.setOnClickListener(null);
    tvTitleFilterView = null;
    ivFilterDeleteView.setOnClickListener(null);
    ivFilterDeleteView = null;
    tvUsertypeTotalCustomerView.setOnClickListener(null);
    tvUsertypeTotalCustomerView = null;
    tvUsertypeTradeCustomerView.setOnClickListener(null);
    tvUsertypeTradeCustomerView = null;
    tvUsertypeActiveCustomerView.setOnClickListener(null);
    tvUsertypeActiveCustomerView = null;
    tvUsertypeZombieCustomerView.setOnClickListener(null);
    tvUsertypeZombieCustomerView = null;
    tvUsertypeAddCustomerView.setOnClickListener(null);
    tvUsertypeAddCustomerView = null;
    ivHomeView.setOnClickListener(null);
    ivHomeView = null;
  }
}
