/*
 * Connects BandMemberListActivity's back arrow, filter strip, member list, refresh layout,
 * drop-down menu, trade-count label and title filter to ten fields. It sends clicks from four
 * views to onViewClicked(View), which receives the tapped view. The filter-delete and home icons
 * are bound only for clicks, so unbind() removes their listeners but clears no activity field for
 * them. With the decor-view constructor the layout must already be inflated, and unbind() may run
 * only once.
 */
package com.crm.qpcrm.activity.band;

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
 * Binds the @BindView fields and @OnClick handlers of BandMemberListActivity to the views found in
 * source; unbind() clears both.
 */
public class BandMemberListActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. After unbind() it is null, and that null makes a repeated call fail.
   */
  private BandMemberListActivity target;

  /**
   * Four clickable views are held here. Two of them, the filter-delete and home icons, have no
   * activity field.
   */
  private View ivBackView;

  private View tvTitleFilterView;

  private View ivFilterDeleteView;

  private View ivHomeView;

  /**
   * Uses the decor view as the lookup root, so setContentView must already have run.
   */
  @UiThread
  public BandMemberListActivity_ViewBinding(BandMemberListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order. The first missing id or wrong class throws and leaves the earlier fields
   * set.
   */
  @UiThread
  public BandMemberListActivity_ViewBinding(final BandMemberListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlFilterLayout = Utils.findRequiredViewAsType(source, R.id.rl_filter_layout, "field 'mRlFilterLayout'", RelativeLayout.class);
    target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecycleview'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
    target.mLlFilterLayout = Utils.findRequiredViewAsType(source, R.id.ll_filter_layout, "field 'mLlFilterLayout'", LinearLayout.class);
    target.mTvFilterSelected = Utils.findRequiredViewAsType(source, R.id.tv_filter_selected, "field 'mTvFilterSelected'", TextView.class);
    // The trade-count label is bound for display only and has no listener.
    target.mTvTotalTradeCount = Utils.findRequiredViewAsType(source, R.id.tv_total_trade_count, "field 'mTvTotalTradeCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_filter, "field 'mTvTitleFilter' and method 'onViewClicked'");
    target.mTvTitleFilter = Utils.castView(view, R.id.tv_title_filter, "field 'mTvTitleFilter'", TextView.class);
    tvTitleFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mViewPopupShow = Utils.findRequiredView(source, R.id.view_popup_show, "field 'mViewPopupShow'");
    // Unlike in the other filter screens, the filter-delete icon gets only a listener here, so the
    // activity cannot reach it through a field.
    view = Utils.findRequiredView(source, R.id.iv_filter_delete, "method 'onViewClicked'");
    ivFilterDeleteView = view;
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

  /**
   * Clears target, then ten activity fields, then four listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    BandMemberListActivity target = this.target;
    // A second call is rejected because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRlFilterLayout = null;
    target.mRecycleview = null;
    target.mRefresh = null;
    target.mDropDownMenu = null;
    target.mLlFilterLayout = null;
    target.mTvFilterSelected = null;
    target.mTvTotalTradeCount = null;
    target.mTvTitleFilter = null;
    target.mViewPopupShow = null;

    // The listeners capture the activity through target, and removing them lets views that outlive
    // the binding drop it.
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
