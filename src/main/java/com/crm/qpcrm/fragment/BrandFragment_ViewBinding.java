/*
 * Connects BrandFragment's annotated fields to views found by id under a given root view, and
 * routes clicks on the title filter and the delete icon to onViewClicked. Each lookup is required,
 * and the description string passed with it names the field in the error raised when the id is
 * absent. The constructor must run before the fragment touches those fields. unbind reverses the
 * wiring and can succeed only once, because it clears target first and a second call then throws
 * IllegalStateException.
 */
package com.crm.qpcrm.fragment;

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

public class BrandFragment_ViewBinding implements Unbinder {
  private BrandFragment target;

  /**
   * References to the two clickable views are kept only so unbind can detach their listeners.
   */
  private View tvTitleFilterView;

  private View ivFilterDeleteView;

  @UiThread
  public BrandFragment_ViewBinding(final BrandFragment target, View source) {
    this.target = target;

    View view;
    target.tvDropMenuView = Utils.findRequiredViewAsType(source, R.id.tv_drop_menu_view, "field 'tvDropMenuView'", TextView.class);
    // Each clickable view is looked up once and then cast, so the field and the click listener
    // share the same instance.
    view = Utils.findRequiredView(source, R.id.tv_title_filter, "field 'tvTitleFilter' and method 'onViewClicked'");
    target.tvTitleFilter = Utils.castView(view, R.id.tv_title_filter, "field 'tvTitleFilter'", TextView.class);
    tvTitleFilterView = view;
    // ButterKnife's DebouncingOnClickListener drops repeat clicks that arrive in quick succession,
    // so one tap cannot open two pop-ups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    target.allBandsRv = Utils.findRequiredViewAsType(source, R.id.all_bands_rv, "field 'allBandsRv'", RecyclerView.class);
    target.allBandsRefresh = Utils.findRequiredViewAsType(source, R.id.all_bands_refresh, "field 'allBandsRefresh'", AutoSwipeRefreshLayout.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_allbands_root, "field 'flRoot'", FrameLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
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
    // Kept as a plain View with no cast, because the fragment only uses it as an anchor for
    // showing the pop-up.
    target.viewPopupShow = Utils.findRequiredView(source, R.id.view_popup_show, "field 'viewPopupShow'");
    target.rlFilterLayout = Utils.findRequiredViewAsType(source, R.id.rl_filter_layout, "field 'rlFilterLayout'", RelativeLayout.class);
    target.mIvHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'mIvHome'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Swapping target to null first marks the binding as spent, so any later call fails with the
    // exception.
    BrandFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the views it had bound.
    target.tvDropMenuView = null;
    target.tvTitleFilter = null;
    target.rlTitleBar = null;
    target.allBandsRv = null;
    target.allBandsRefresh = null;
    target.dropDownMenu = null;
    target.flRoot = null;
    target.ivBack = null;
    target.tvFilterSelected = null;
    target.ivFilterDelete = null;
    target.llFilterLayout = null;
    target.viewPopupShow = null;
    target.rlFilterLayout = null;
    target.mIvHome = null;

    // Detaching the listeners removes the views' references back to this binding and, through it,
    // to the fragment.
    tvTitleFilterView.setOnClickListener(null);
    tvTitleFilterView = null;
    ivFilterDeleteView.setOnClickListener(null);
    ivFilterDeleteView = null;
  }
}
