/*
 * Connects AllBandsActivity to its layout. The constructor finds each required view by id under
 * source, casts it to the field's type and stores it on the activity. It routes four clickable
 * views to the activity's one onViewClicked handler and keeps those four here as well. That copy
 * lets unbind() detach their listeners later. Build it on the UI thread once the content view is
 * set; unbind() works only once.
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
 * Binds the @BindView fields and @OnClick handlers of AllBandsActivity to the views found in
 * source; unbind() clears both.
 */
public class AllBandsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which nulls it to mark the binding as cleared.
   */
  private AllBandsActivity target;

  /**
   * The activity also receives this view as ivBack; this copy exists only so unbind() can remove
   * its listener.
   */
  private View ivBackView;

  private View tvTitleFilterView;

  private View ivFilterDeleteView;

  /**
   * The home button has no field on the activity, so this reference is unbind()'s only way to
   * reach its listener.
   */
  private View ivHomeView;

  @UiThread
  public AllBandsActivity_ViewBinding(AllBandsActivity target) {
    // Searches from the window's decor view, so every id below must already be inflated; calling
    // this before setContentView fails on the first lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllBandsActivity_ViewBinding(final AllBandsActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the description string if iv_back is missing, so a
    // layout edit fails at bind time rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores a click that arrives before its re-enable post runs on the
    // main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same method with the clicked view, which is the only thing that
        // tells the handler which control fired.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_filter, "field 'tvTitleFilter' and method 'onViewClicked'");
    target.tvTitleFilter = Utils.castView(view, R.id.tv_title_filter, "field 'tvTitleFilter'", TextView.class);
    tvTitleFilterView = view;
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
    ivFilterDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFilterLayout = Utils.findRequiredViewAsType(source, R.id.ll_filter_layout, "field 'llFilterLayout'", LinearLayout.class);
    target.tvDropMenuView = Utils.findRequiredViewAsType(source, R.id.tv_drop_menu_view, "field 'tvDropMenuView'", TextView.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    // No cast, because the field is declared as a plain View.
    target.viewPopupShow = Utils.findRequiredView(source, R.id.view_popup_show, "field 'viewPopupShow'");
    target.allBandsRv = Utils.findRequiredViewAsType(source, R.id.all_bands_rv, "field 'allBandsRv'", RecyclerView.class);
    target.allBandsRefresh = Utils.findRequiredViewAsType(source, R.id.all_bands_refresh, "field 'allBandsRefresh'", AutoSwipeRefreshLayout.class);
    target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_allbands_root, "field 'flRoot'", FrameLayout.class);
    target.rlFilterLayout = Utils.findRequiredViewAsType(source, R.id.rl_filter_layout, "field 'rlFilterLayout'", RelativeLayout.class);
    // Bound for its click only; no field on the activity is assigned.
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
    AllBandsActivity target = this.target;
    // The first call nulls target, so a repeated call stops here before touching the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitleFilter = null;
    target.rlTitleBar = null;
    target.tvFilterSelected = null;
    target.ivFilterDelete = null;
    target.llFilterLayout = null;
    target.tvDropMenuView = null;
    target.dropDownMenu = null;
    target.viewPopupShow = null;
    target.allBandsRv = null;
    target.allBandsRefresh = null;
    target.flRoot = null;
    target.rlFilterLayout = null;

    // The anonymous listener captured target, so removing it ends the view's reference to the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvTitleFilterView.setOnClickListener(null);
    tvTitleFilterView = null;
    ivFilterDeleteView.setOnClickListener(null);
    ivFilterDeleteView = null;
    ivHomeView.setOnClickListener(null);
    ivHomeView = null;
  }
}
