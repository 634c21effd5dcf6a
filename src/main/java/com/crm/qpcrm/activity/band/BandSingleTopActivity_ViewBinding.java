/*
 * Looks up the views of BandSingleTopActivity in a source view, stores them in its annotated
 * fields, and sends clicks on four of them to onViewClicked. unbind clears the fields and
 * listeners and may run only once per binding.
 */
package com.crm.qpcrm.activity.band;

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
 * The constructor must run on the UI thread after the layout exists, since every lookup is
 * required and fails when an id is missing.
 */
public class BandSingleTopActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds it null and throws.
   */
  private BandSingleTopActivity target;

  /**
   * Clickable views are kept so unbind can remove their listeners.
   */
  private View ivBackView;
  private View ivHomeView;
  private View tvTitleFilterView;
  private View ivFilterDeleteView;

  /**
   * Uses the window's decor view as the source, so setContentView must already have run.
   */
  @UiThread
  public BandSingleTopActivity_ViewBinding(BandSingleTopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BandSingleTopActivity_ViewBinding(final BandSingleTopActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; castView then checks the view's type.
    target.mViewPopupShow = Utils.findRequiredView(source, R.id.view_popup_show, "field 'mViewPopupShow'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a click that arrives just after another, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home, "field 'mIvHome' and method 'onViewClicked'");
    target.mIvHome = Utils.castView(view, R.id.iv_home, "field 'mIvHome'", ImageView.class);
    ivHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType performs lookup and type check in one call for fields that have no
    // click handler.
    target.mTvDropMenuView = Utils.findRequiredViewAsType(source, R.id.tv_drop_menu_view, "field 'mTvDropMenuView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_filter, "field 'mTvTitleFilter' and method 'onViewClicked'");
    target.mTvTitleFilter = Utils.castView(view, R.id.tv_title_filter, "field 'mTvTitleFilter'", TextView.class);
    tvTitleFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'mRlTitleBar'", RelativeLayout.class);
    target.mTvFilterSelected = Utils.findRequiredViewAsType(source, R.id.tv_filter_selected, "field 'mTvFilterSelected'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_filter_delete, "field 'mIvFilterDelete' and method 'onViewClicked'");
    target.mIvFilterDelete = Utils.castView(view, R.id.iv_filter_delete, "field 'mIvFilterDelete'", ImageView.class);
    ivFilterDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlFilterLayout = Utils.findRequiredViewAsType(source, R.id.ll_filter_layout, "field 'mLlFilterLayout'", LinearLayout.class);
    target.mSingleBandTopRv = Utils.findRequiredViewAsType(source, R.id.single_band_top_rv, "field 'mSingleBandTopRv'", RecyclerView.class);
    target.mSingleBandTopRefresh = Utils.findRequiredViewAsType(source, R.id.single_band_top_refresh, "field 'mSingleBandTopRefresh'", AutoSwipeRefreshLayout.class);
    target.mIvDataEmpty = Utils.findRequiredViewAsType(source, R.id.iv_data_empty, "field 'mIvDataEmpty'", ImageView.class);
    target.mRlFilterLayout = Utils.findRequiredViewAsType(source, R.id.rl_filter_layout, "field 'mRlFilterLayout'", RelativeLayout.class);
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
    target.mFlSingleBandRoot = Utils.findRequiredViewAsType(source, R.id.fl_single_band_root, "field 'mFlSingleBandRoot'", FrameLayout.class);
    target.mTvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'mTvTotalAmount'", TextView.class);
    target.mTvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'mTvTotalCount'", TextView.class);
  }

  /**
   * Fields are cleared first, then listeners on the four stored views are removed so they no
   * longer refer to the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    BandSingleTopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPopupShow = null;
    target.mIvBack = null;
    target.mIvHome = null;
    target.mTvDropMenuView = null;
    target.mTvTitleFilter = null;
    target.mRlTitleBar = null;
    target.mTvFilterSelected = null;
    target.mIvFilterDelete = null;
    target.mLlFilterLayout = null;
    target.mSingleBandTopRv = null;
    target.mSingleBandTopRefresh = null;
    target.mIvDataEmpty = null;
    target.mRlFilterLayout = null;
    target.mDropDownMenu = null;
    target.mFlSingleBandRoot = null;
    target.mTvTotalAmount = null;
    target.mTvTotalCount = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivHomeView.setOnClickListener(null);
    ivHomeView = null;
    tvTitleFilterView.setOnClickListener(null);
    tvTitleFilterView = null;
    ivFilterDeleteView.setOnClickListener(null);
    ivFilterDeleteView = null;
  }
}
