/*
 * Connects MySaleMenActivity's title bar, filter strip, salesmen list, refresh layout, drop-down
 * menu, empty-data image and root frame into fourteen fields. It forwards clicks from the back
 * arrow, the filter-delete icon, the title filter and the home icon to onViewClicked(View). Each
 * handler passes the clicked view, so one method serves all four targets. The views must be
 * present in the layout when the constructor runs. unbind() clears the fields first and the
 * listeners after, and it may be called only once.
 */
package com.crm.qpcrm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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
import com.crm.qpcrm.views.dropmenu.DropDownMenu;

/**
 * Binds the @BindView fields and @OnClick handlers of MySaleMenActivity to the views found in
 * source; unbind() clears both.
 */
public class MySaleMenActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. Its null value after unbind() is the only record that the binding has been
   * cleared.
   */
  private MySaleMenActivity target;

  /**
   * The four clickable views are kept here so that unbind() can remove their listeners. Only the
   * home icon lacks a matching activity field.
   */
  private View ivBackView;

  private View ivFilterDeleteView;

  private View tvTitleFilterView;

  private View ivHomeView;

  /**
   * Searches the decor view, so call it only after the activity's content view is set.
   */
  @UiThread
  public MySaleMenActivity_ViewBinding(MySaleMenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order and throw on the first missing id or wrong class. Fields assigned before
   * the failure stay set.
   */
  @UiThread
  public MySaleMenActivity_ViewBinding(final MySaleMenActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // A debounced listener drops clicks that arrive before the main thread posts back, which
    // limits a fast double tap on back to one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_filter_delete, "field 'ivFilterDelete' and method 'onViewClicked'");
    target.ivFilterDelete = Utils.castView(view, R.id.iv_filter_delete, "field 'ivFilterDelete'", ImageView.class);
    ivFilterDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain fields are found and type-checked in one call and are not remembered here.
    target.tvFilterSelected = Utils.findRequiredViewAsType(source, R.id.tv_filter_selected, "field 'tvFilterSelected'", TextView.class);
    target.llFilterLayout = Utils.findRequiredViewAsType(source, R.id.ll_filter_layout, "field 'llFilterLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title_filter, "field 'tvTitleFilter' and method 'onViewClicked'");
    target.tvTitleFilter = Utils.castView(view, R.id.tv_title_filter, "field 'tvTitleFilter'", TextView.class);
    tvTitleFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mySalemenRv = Utils.findRequiredViewAsType(source, R.id.my_salemen_rv, "field 'mySalemenRv'", RecyclerView.class);
    // The refresh layout is cast to AutoSwipeRefreshLayout, so the view at that id must be that
    // class or a subclass, or castView throws.
    target.mySalemenRefresh = Utils.findRequiredViewAsType(source, R.id.my_salemen_refresh, "field 'mySalemenRefresh'", AutoSwipeRefreshLayout.class);
    target.tvDropMenuView = Utils.findRequiredViewAsType(source, R.id.tv_drop_menu_view, "field 'tvDropMenuView'", TextView.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    // Stored as a plain View, so any view type at view_popup_show is accepted.
    target.viewPopupShow = Utils.findRequiredView(source, R.id.view_popup_show, "field 'viewPopupShow'");
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    target.rlFilterLayout = Utils.findRequiredViewAsType(source, R.id.rl_filter_layout, "field 'rlFilterLayout'", RelativeLayout.class);
    target.ivDataEmpty = Utils.findRequiredViewAsType(source, R.id.iv_data_empty, "field 'ivDataEmpty'", ImageView.class);
    target.flMySalemenRoot = Utils.findRequiredViewAsType(source, R.id.fl_my_salemen_root, "field 'flMySalemenRoot'", FrameLayout.class);
    // Listener-only binding: the description names just the method, and the activity has no field
    // for the home icon.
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
   * Clears target, the fourteen activity fields, and then the four listeners with their held
   * views.
   */
  @Override
  @CallSuper
  public void unbind() {
    MySaleMenActivity target = this.target;
    // A repeated call fails here because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivFilterDelete = null;
    target.tvFilterSelected = null;
    target.llFilterLayout = null;
    target.tvTitleFilter = null;
    target.mySalemenRv = null;
    target.mySalemenRefresh = null;
    target.tvDropMenuView = null;
    target.dropDownMenu = null;
    target.viewPopupShow = null;
    target.rlTitleBar = null;
    target.rlFilterLayout = null;
    target.ivDataEmpty = null;
    target.flMySalemenRoot = null;

    // Detaching each listener drops its captured reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivFilterDeleteView.setOnClickListener(null);
    ivFilterDeleteView = null;
    tvTitleFilterView.setOnClickListener(null);
    tvTitleFilterView = null;
    ivHomeView.setOnClickListener(null);
    ivHomeView = null;
  }
}
