/*
 * Binds the views of a task dashboard layout to fields of a TaskFragment and routes taps on ten of
 * those views to the fragment's single onViewClicked handler, using ButterKnife's runtime helpers.
 * The constructor looks up every view by resource id under a given root, stores each one in the
 * fragment, and attaches a debouncing click listener where a handler is bound. unbind reverses
 * this: it clears the fragment's view fields, detaches every listener and drops its own
 * references. The two steps must run in order, once each, because unbind throws when called a
 * second time.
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
import com.crm.qpcrm.views.progress.horizontal.HCustomProgressBar;

/**
 * Holds the bound fragment and the clickable views so that unbind can undo exactly what the
 * constructor set up.
 */
public class TaskFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its "already cleared" marker.
   */
  private TaskFragment target;

  /**
   * References to the views that received click listeners, kept only so unbind can remove those
   * listeners; several of them have no matching field in the fragment.
   */
  private View tvTitleFilterView;
  private View ivFilterDeleteView;
  private View llAllBandsView;
  private View llAllTeamsView;
  private View tvCreateVisitsView;
  private View llTodayOrderView;
  private View llTodayRegisterView;
  private View llTodayTradeView;
  private View llAllBandPurchaseView;
  private View llAllVisitView;

  /**
   * Must run on the main thread, as the annotation states, after the layout containing every
   * listed id has been inflated under source; any id that is missing makes the lookup throw before
   * the later fields are assigned.
   */
  @UiThread
  public TaskFragment_ViewBinding(final TaskFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a listener, or only a
    // listener.
    View view;
    // findRequiredViewAsType finds the id under source and casts it to the given class; the quoted
    // text names the field in the exception message when the view is absent or of the wrong type.
    target.pbNewRegister = Utils.findRequiredViewAsType(source, R.id.pb_new_register, "field 'pbNewRegister'", HCustomProgressBar.class);
    target.taskRefresh = Utils.findRequiredViewAsType(source, R.id.task_refresh, "field 'taskRefresh'", AutoSwipeRefreshLayout.class);
    target.pbTradeClient = Utils.findRequiredViewAsType(source, R.id.pb_trade_client, "field 'pbTradeClient'", HCustomProgressBar.class);
    target.pbTradeAmount = Utils.findRequiredViewAsType(source, R.id.pb_trade_amount, "field 'pbTradeAmount'", HCustomProgressBar.class);
    target.pbTradeCount = Utils.findRequiredViewAsType(source, R.id.pb_trade_count, "field 'pbTradeCount'", HCustomProgressBar.class);
    target.llTodayTradeAmount = Utils.findRequiredViewAsType(source, R.id.ll_today_trade_amount, "field 'llTodayTradeAmount'", LinearLayout.class);
    target.lvTaskTop = Utils.findRequiredViewAsType(source, R.id.lv_task_top, "field 'lvTaskTop'", NoScrollListView.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.tvDropMenuView = Utils.findRequiredViewAsType(source, R.id.tv_drop_menu_view, "field 'tvDropMenuView'", TextView.class);
    target.tvNewRegisterRate = Utils.findRequiredViewAsType(source, R.id.tv_new_register_rate, "field 'tvNewRegisterRate'", TextView.class);
    target.tvTradeClientRate = Utils.findRequiredViewAsType(source, R.id.tv_trade_client_rate, "field 'tvTradeClientRate'", TextView.class);
    target.tvTradeAmountRate = Utils.findRequiredViewAsType(source, R.id.tv_trade_amount_rate, "field 'tvTradeAmountRate'", TextView.class);
    target.tvTradeCountRate = Utils.findRequiredViewAsType(source, R.id.tv_trade_count_rate, "field 'tvTradeCountRate'", TextView.class);
    target.tvTodayOrder = Utils.findRequiredViewAsType(source, R.id.tv_today_order, "field 'tvTodayOrder'", TextView.class);
    target.tvTodayRegister = Utils.findRequiredViewAsType(source, R.id.tv_today_register, "field 'tvTodayRegister'", TextView.class);
    target.tvTodayTradeCustomer = Utils.findRequiredViewAsType(source, R.id.tv_today_trade_customer, "field 'tvTodayTradeCustomer'", TextView.class);
    // Views that need a field and a click handler are looked up once as a plain View, then cast
    // for the field, so the same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_title_filter, "field 'tvTitleFilter' and method 'onViewClicked'");
    target.tvTitleFilter = Utils.castView(view, R.id.tv_title_filter, "field 'tvTitleFilter'", TextView.class);
    // Saved here because the fragment field is nulled in unbind before the listeners are removed.
    tvTitleFilterView = view;
    // DebouncingOnClickListener ignores further clicks until a runnable posted to the main thread
    // re-enables them, so a rapid double tap triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound listener calls this same method with the tapped view, so the fragment has to
        // tell the sources apart, for example by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.flClientRoot = Utils.findRequiredViewAsType(source, R.id.fl_client_root, "field 'flClientRoot'", FrameLayout.class);
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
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
    view = Utils.findRequiredView(source, R.id.ll_all_bands, "field 'llAllBands' and method 'onViewClicked'");
    target.llAllBands = Utils.castView(view, R.id.ll_all_bands, "field 'llAllBands'", LinearLayout.class);
    llAllBandsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a type check because the field only needs the View type.
    target.viewPopupShow = Utils.findRequiredView(source, R.id.view_popup_show, "field 'viewPopupShow'");
    target.rlBandsDataEmpty = Utils.findRequiredViewAsType(source, R.id.rl_bands_data_empty, "field 'rlBandsDataEmpty'", RelativeLayout.class);
    target.taskScrollview = Utils.findRequiredViewAsType(source, R.id.task_scrollview, "field 'taskScrollview'", ScrollView.class);
    // Also stored as a plain View, with no cast, for the same reason.
    target.taskFocusView = Utils.findRequiredView(source, R.id.task_focus_view, "field 'taskFocusView'");
    target.llTaskRoot = Utils.findRequiredViewAsType(source, R.id.ll_task_root, "field 'llTaskRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_all_teams, "field 'llAllTeams' and method 'onViewClicked'");
    target.llAllTeams = Utils.castView(view, R.id.ll_all_teams, "field 'llAllTeams'", LinearLayout.class);
    llAllTeamsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvTaskTeamTop = Utils.findRequiredViewAsType(source, R.id.lv_task_team_top, "field 'lvTaskTeamTop'", NoScrollListView.class);
    target.rlTopTeamDataEmpty = Utils.findRequiredViewAsType(source, R.id.rl_top_team_data_empty, "field 'rlTopTeamDataEmpty'", RelativeLayout.class);
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
    target.mLvBandPurchaseTop = Utils.findRequiredViewAsType(source, R.id.lv_band_purchase_top, "field 'mLvBandPurchaseTop'", NoScrollListView.class);
    target.mRlTopPurchaseDataEmpty = Utils.findRequiredViewAsType(source, R.id.rl_top_purchase_data_empty, "field 'mRlTopPurchaseDataEmpty'", RelativeLayout.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mLlTodayVisit = Utils.findRequiredViewAsType(source, R.id.ll_today_visit, "field 'mLlTodayVisit'", LinearLayout.class);
    target.mLvTodayVisit = Utils.findRequiredViewAsType(source, R.id.lv_today_visit, "field 'mLvTodayVisit'", NoScrollListView.class);
    // Same lookup-then-cast pattern as the title filter, giving the create-visits text view both a
    // field and a click handler.
    view = Utils.findRequiredView(source, R.id.tv_create_visits, "field 'mTvCreateVisits' and method 'onViewClicked'");
    target.mTvCreateVisits = Utils.castView(view, R.id.tv_create_visits, "field 'mTvCreateVisits'", TextView.class);
    tvCreateVisitsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlTodayVisitEmpty = Utils.findRequiredViewAsType(source, R.id.rl_today_visit_empty, "field 'mRlTodayVisitEmpty'", RelativeLayout.class);
    // From here on the views carry only a click handler and no fragment field, so this binding
    // class holds the only reference to them.
    view = Utils.findRequiredView(source, R.id.ll_today_order, "method 'onViewClicked'");
    llTodayOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_today_register, "method 'onViewClicked'");
    llTodayRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_today_trade, "method 'onViewClicked'");
    llTodayTradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all_band_purchase, "method 'onViewClicked'");
    llAllBandPurchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last of the ten click bindings; each one must have a matching clear step in unbind.
    view = Utils.findRequiredView(source, R.id.ll_all_visit, "method 'onViewClicked'");
    llAllVisitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call super, as the annotation requires, or the fields and
   * listeners below stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fields be cleared after the member reference has already been dropped.
    TaskFragment target = this.target;
    // A second call finds target null and fails here instead of calling setOnClickListener on the
    // already-nulled view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first so that this binding object no longer keeps the fragment reachable.
    this.target = null;

    // Clears every view field assigned in the constructor so the fragment does not keep the old
    // view tree alive after its views are destroyed; a field left out here would keep pointing at
    // a detached view.
    target.pbNewRegister = null;
    target.taskRefresh = null;
    target.pbTradeClient = null;
    target.pbTradeAmount = null;
    target.pbTradeCount = null;
    target.llTodayTradeAmount = null;
    target.lvTaskTop = null;
    target.dropDownMenu = null;
    target.tvDropMenuView = null;
    target.tvNewRegisterRate = null;
    target.tvTradeClientRate = null;
    target.tvTradeAmountRate = null;
    target.tvTradeCountRate = null;
    target.tvTodayOrder = null;
    target.tvTodayRegister = null;
    target.tvTodayTradeCustomer = null;
    // Fields for views that also have listeners are cleared here too; their listeners are detached
    // separately below through this class's own references.
    target.tvTitleFilter = null;
    target.flClientRoot = null;
    target.rlTitleBar = null;
    target.llRoot = null;
    target.tvFilterSelected = null;
    target.ivFilterDelete = null;
    target.llFilterLayout = null;
    target.llAllBands = null;
    target.viewPopupShow = null;
    target.rlBandsDataEmpty = null;
    target.taskScrollview = null;
    target.taskFocusView = null;
    target.llTaskRoot = null;
    target.llAllTeams = null;
    target.lvTaskTeamTop = null;
    target.rlTopTeamDataEmpty = null;
    target.ivHome = null;
    target.mLvBandPurchaseTop = null;
    target.mRlTopPurchaseDataEmpty = null;
    target.mTvNumber = null;
    target.mLlTodayVisit = null;
    target.mLvTodayVisit = null;
    target.mTvCreateVisits = null;
    target.mRlTodayVisitEmpty = null;

    // Each listener captures target, so it is detached from its view before the reference is
    // dropped; otherwise a view that outlives the binding would still route clicks to the
    // fragment.
    tvTitleFilterView.setOnClickListener(null);
    tvTitleFilterView = null;
    ivFilterDeleteView.setOnClickListener(null);
    ivFilterDeleteView = null;
    llAllBandsView.setOnClickListener(null);
    llAllBandsView = null;
    llAllTeamsView.setOnClickListener(null);
    llAllTeamsView = null;
    tvCreateVisitsView.setOnClickListener(null);
    tvCreateVisitsView = null;
    // The views bound only for clicks are detached the same way, and this is the only place they
    // can be, since the fragment holds no reference to them.
    llTodayOrderView.setOnClickListener(null);
    llTodayOrderView = null;
    llTodayRegisterView.setOnClickListener(null);
    llTodayRegisterView = null;
    llTodayTradeView.setOnClickListener(null);
    llTodayTradeView = null;
    llAllBandPurchaseView.setOnClickListener(null);
    llAllBandPurchaseView = null;
    // Last listener removed; after this the binding holds no references, and any later unbind call
    // throws at the target check.
    llAllVisitView.setOnClickListener(null);
    llAllVisitView = null;
  }
}
