/*
 * Looks up each of BandTopActivity's bound views under a root view, stores them in the activity's
 * fields and attaches click listeners to four of them that all call onViewClicked. It keeps those
 * four views and its target so that unbind can null every field and detach the listeners. Binding
 * has to happen after the activity's layout is set, and unbind may run only once.
 */
package com.crm.qpcrm.activity.band;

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

public class BandTopActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means bindings are already cleared.
   */
  private BandTopActivity target;

  /**
   * This and the next three fields hold the views given click listeners, so unbind can detach
   * them.
   */
  private View view2131296446;

  private View view2131296463;

  private View view2131297072;

  private View view2131296461;

  @UiThread
  public BandTopActivity_ViewBinding(BandTopActivity target) {
    // Uses the window's decor view as the root, so views are found only once the activity has
    // called setContentView, as initView does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BandTopActivity_ViewBinding(final BandTopActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source, and the text names the field in
    // that error.
    target.mViewPopupShow = Utils.findRequiredView(source, R.id.view_popup_show, "field 'mViewPopupShow'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and names the field if the type does not
    // match.
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131296446 = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before passing the click
    // on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home, "field 'mIvHome' and method 'onViewClicked'");
    target.mIvHome = Utils.castView(view, R.id.iv_home, "field 'mIvHome'", ImageView.class);
    view2131296463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvDropMenuView = Utils.findRequiredViewAsType(source, R.id.tv_drop_menu_view, "field 'mTvDropMenuView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_filter, "field 'mTvTitleFilter' and method 'onViewClicked'");
    target.mTvTitleFilter = Utils.castView(view, R.id.tv_title_filter, "field 'mTvTitleFilter'", TextView.class);
    view2131297072 = view;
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
    view2131296461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlFilterLayout = Utils.findRequiredViewAsType(source, R.id.ll_filter_layout, "field 'mLlFilterLayout'", LinearLayout.class);
    target.mBandDetailFocusView = Utils.findRequiredView(source, R.id.band_detail_focus_view, "field 'mBandDetailFocusView'");
    target.mLvBandDetail = Utils.findRequiredViewAsType(source, R.id.lv_band_detail, "field 'mLvBandDetail'", NoScrollListView.class);
    target.mLvBandTop = Utils.findRequiredViewAsType(source, R.id.lv_band_top, "field 'mLvBandTop'", NoScrollListView.class);
    target.mLlBandsTopLayout = Utils.findRequiredViewAsType(source, R.id.ll_bands_top_layout, "field 'mLlBandsTopLayout'", LinearLayout.class);
    target.mBandTopRefresh = Utils.findRequiredViewAsType(source, R.id.band_top_refresh, "field 'mBandTopRefresh'", AutoSwipeRefreshLayout.class);
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
    target.mFlAllteamsRoot = Utils.findRequiredViewAsType(source, R.id.fl_allteams_root, "field 'mFlAllteamsRoot'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BandTopActivity target = this.target;
    // A second call fails here instead of hitting the view fields that are already null.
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
    target.mBandDetailFocusView = null;
    target.mLvBandDetail = null;
    target.mLvBandTop = null;
    target.mLlBandsTopLayout = null;
    target.mBandTopRefresh = null;
    target.mDropDownMenu = null;
    target.mFlAllteamsRoot = null;

    // Detaching the listeners removes the anonymous listeners, which hold the activity through the
    // captured target.
    view2131296446.setOnClickListener(null);
    view2131296446 = null;
    view2131296463.setOnClickListener(null);
    view2131296463 = null;
    view2131297072.setOnClickListener(null);
    view2131297072 = null;
    view2131296461.setOnClickListener(null);
    view2131296461 = null;
  }
}
