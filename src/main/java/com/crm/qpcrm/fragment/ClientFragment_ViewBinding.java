/*
 * Wires a ClientFragment to the views in its inflated layout. The constructor looks up each
 * required view in source, casts it and stores it in a fragment field. It also attaches debounced
 * click listeners that forward to the fragment's onViewClicked methods. The seven clicked views
 * are also kept in this object's own fields, so unbind can detach their listeners. unbind runs
 * once after construction: it nulls the fragment's view fields, removes the listeners and drops
 * the fragment reference, and a second call throws.
 */
package com.crm.qpcrm.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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

public class ClientFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the fragment's fields; it is set to null by unbind, which marks the
   * bindings as cleared.
   */
  private ClientFragment target;

  /**
   * This field and the six below hold the views that got click listeners in the constructor, so
   * unbind can remove those listeners; the number in each name is used only as a label here.
   */
  private View view2131297072;

  private View view2131296874;

  private View view2131296876;

  private View view2131296461;

  private View view2131296516;

  private View view2131296515;

  private View view2131296517;

  /**
   * Must run on the UI thread. Each findRequired call throws if its id is missing from source, and
   * the quoted description names the field or method in that error, so a layout lacking any of
   * these ids cannot be bound.
   */
  @UiThread
  public ClientFragment_ViewBinding(final ClientFragment target, View source) {
    this.target = target;

    // Temporary holder reused for every view that needs both a field and a click listener, or only
    // a listener.
    View view;
    target.tvDropMenuView = Utils.findRequiredViewAsType(source, R.id.tv_drop_menu_view, "field 'tvDropMenuView'", TextView.class);
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", LinearLayout.class);
    target.clientRefresh = Utils.findRequiredViewAsType(source, R.id.client_refresh, "field 'clientRefresh'", AutoSwipeRefreshLayout.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.tvClientRegisterCount = Utils.findRequiredViewAsType(source, R.id.tv_client_register_count, "field 'tvClientRegisterCount'", TextView.class);
    target.tvClientTradeCount = Utils.findRequiredViewAsType(source, R.id.tv_client_trade_count, "field 'tvClientTradeCount'", TextView.class);
    target.tvClientActiveUser = Utils.findRequiredViewAsType(source, R.id.tv_client_active_user, "field 'tvClientActiveUser'", TextView.class);
    target.tvClientZombieUser = Utils.findRequiredViewAsType(source, R.id.tv_client_zombie_user, "field 'tvClientZombieUser'", TextView.class);
    target.pbClientProgress = Utils.findRequiredViewAsType(source, R.id.pb_client_progress, "field 'pbClientProgress'", RoundProgressBar.class);
    target.pbClientActive = Utils.findRequiredViewAsType(source, R.id.pb_client_active, "field 'pbClientActive'", RoundProgressBar.class);
    target.lvClientRegister = Utils.findRequiredViewAsType(source, R.id.lv_client_register, "field 'lvClientRegister'", NoScrollListView.class);
    target.lvClientTrade = Utils.findRequiredViewAsType(source, R.id.lv_client_trade, "field 'lvClientTrade'", NoScrollListView.class);
    target.flClientRoot = Utils.findRequiredViewAsType(source, R.id.fl_client_root, "field 'flClientRoot'", FrameLayout.class);
    // Looked up first as a plain View rather than with findRequiredViewAsType, because the same
    // object is cast into the fragment field, stored here and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_title_filter, "field 'tvTitleFilter' and method 'onViewClicked'");
    target.tvTitleFilter = Utils.castView(view, R.id.tv_title_filter, "field 'tvTitleFilter'", TextView.class);
    view2131297072 = view;
    // DebouncingOnClickListener ignores a click that comes before an earlier debounced click has
    // been handled, so a fast double tap reaches the fragment only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The title filter calls the no-argument onViewClicked, while the other listeners pass the
        // clicked view so the fragment can tell them apart by id.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_client_register_amount, "field 'tvClientRegisterAmount' and method 'onViewClicked'");
    target.tvClientRegisterAmount = Utils.castView(view, R.id.tv_client_register_amount, "field 'tvClientRegisterAmount'", TextView.class);
    view2131296874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes p0, the clicked view, which is the same object as tvClientRegisterAmount.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_client_trade_amount, "field 'tvClientTradeAmount' and method 'onViewClicked'");
    target.tvClientTradeAmount = Utils.castView(view, R.id.tv_client_trade_amount, "field 'tvClientTradeAmount'", TextView.class);
    view2131296876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registerLineChart = Utils.findRequiredViewAsType(source, R.id.registerLineChart, "field 'registerLineChart'", LineChart.class);
    target.tradeLineChart = Utils.findRequiredViewAsType(source, R.id.tradeLineChart, "field 'tradeLineChart'", LineChart.class);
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
    // These two are bound as plain View with no cast, so any view type in the layout is accepted.
    target.viewPopupShow = Utils.findRequiredView(source, R.id.view_popup_show, "field 'viewPopupShow'");
    target.clientScrollview = Utils.findRequiredViewAsType(source, R.id.client_scrollview, "field 'clientScrollview'", ScrollView.class);
    target.clientFocusView = Utils.findRequiredView(source, R.id.client_focus_view, "field 'clientFocusView'");
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
    // The three ll_client_* rows get only a listener and no fragment field, which is why the
    // description names only the method.
    view = Utils.findRequiredView(source, R.id.ll_client_trade_user, "method 'onViewClicked'");
    view2131296516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_client_active_user, "method 'onViewClicked'");
    view2131296515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_client_zombie_user, "method 'onViewClicked'");
    view2131296517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Annotated CallSuper, so an override must still call this to release the bindings.
   */
  @Override
  @CallSuper
  public void unbind() {
    ClientFragment target = this.target;
    // Guards against a second unbind; the field is nulled before any other clearing, so a repeat
    // call always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds no references to views from this binding.
    target.tvDropMenuView = null;
    target.activityMain = null;
    target.clientRefresh = null;
    target.dropDownMenu = null;
    target.tvClientRegisterCount = null;
    target.tvClientTradeCount = null;
    target.tvClientActiveUser = null;
    target.tvClientZombieUser = null;
    target.pbClientProgress = null;
    target.pbClientActive = null;
    target.lvClientRegister = null;
    target.lvClientTrade = null;
    target.flClientRoot = null;
    target.tvTitleFilter = null;
    target.tvClientRegisterAmount = null;
    target.tvClientTradeAmount = null;
    target.registerLineChart = null;
    target.tradeLineChart = null;
    target.rlTitleBar = null;
    target.tvFilterSelected = null;
    target.ivFilterDelete = null;
    target.llFilterLayout = null;
    target.viewPopupShow = null;
    target.clientScrollview = null;
    target.clientFocusView = null;
    target.ivHome = null;

    // Each listener is removed before its field is nulled, so the view can no longer call back
    // into the fragment and this object keeps no reference to it.
    view2131297072.setOnClickListener(null);
    view2131297072 = null;
    view2131296874.setOnClickListener(null);
    view2131296874 = null;
    view2131296876.setOnClickListener(null);
    view2131296876 = null;
    view2131296461.setOnClickListener(null);
    view2131296461 = null;
    view2131296516.setOnClickListener(null);
    view2131296516 = null;
    view2131296515.setOnClickListener(null);
    view2131296515 = null;
    view2131296517.setOnClickListener(null);
    view2131296517 = null;
  }
}
