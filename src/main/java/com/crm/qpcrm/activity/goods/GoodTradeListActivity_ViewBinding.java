/*
 * Butter Knife binding for GoodTradeListActivity: the constructor finds each bound view by id
 * under the given root and assigns it to the matching activity field, and routes clicks on iv_back
 * and iv_home to onViewClicked through debouncing listeners. unbind undoes this by nulling the
 * fields, detaching both listeners and dropping its own target, so a second call fails.
 */
package com.crm.qpcrm.activity.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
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

public class GoodTradeListActivity_ViewBinding implements Unbinder {
  private GoodTradeListActivity target;

  /**
   * Kept so unbind can remove the click listener set on this view.
   */
  private View ivBackView;
  private View ivHomeView;

  @UiThread
  public GoodTradeListActivity_ViewBinding(GoodTradeListActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodTradeListActivity_ViewBinding(final GoodTradeListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and its message names the
    // field given here.
    target.mViewPopupShow = Utils.findRequiredView(source, R.id.view_popup_show, "field 'mViewPopupShow'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // Clicks fired in quick succession are dropped; both buttons share onViewClicked, which tells
    // them apart by view id.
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
    // findRequiredViewAsType also checks the view's class and fails with the field name on a
    // mismatch.
    target.mTvDropMenuView = Utils.findRequiredViewAsType(source, R.id.tv_drop_menu_view, "field 'mTvDropMenuView'", TextView.class);
    target.mTvTitleFilter = Utils.findRequiredViewAsType(source, R.id.tv_title_filter, "field 'mTvTitleFilter'", TextView.class);
    target.mRlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'mRlTitleBar'", RelativeLayout.class);
    target.mTvFilterSelected = Utils.findRequiredViewAsType(source, R.id.tv_filter_selected, "field 'mTvFilterSelected'", TextView.class);
    target.mIvFilterDelete = Utils.findRequiredViewAsType(source, R.id.iv_filter_delete, "field 'mIvFilterDelete'", ImageView.class);
    target.mLlFilterLayout = Utils.findRequiredViewAsType(source, R.id.ll_filter_layout, "field 'mLlFilterLayout'", LinearLayout.class);
    target.mEtGoodsTradeFilter = Utils.findRequiredViewAsType(source, R.id.et_goods_trade_filter, "field 'mEtGoodsTradeFilter'", EditText.class);
    target.mGoodsTradeRv = Utils.findRequiredViewAsType(source, R.id.goods_trade_rv, "field 'mGoodsTradeRv'", RecyclerView.class);
    target.mGoodsTradeRefresh = Utils.findRequiredViewAsType(source, R.id.goods_trade_refresh, "field 'mGoodsTradeRefresh'", AutoSwipeRefreshLayout.class);
    target.mIvDataEmpty = Utils.findRequiredViewAsType(source, R.id.iv_data_empty, "field 'mIvDataEmpty'", ImageView.class);
    target.mRlFilterLayout = Utils.findRequiredViewAsType(source, R.id.rl_filter_layout, "field 'mRlFilterLayout'", RelativeLayout.class);
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
    target.mFlSingerBandRoot = Utils.findRequiredViewAsType(source, R.id.fl_singer_band_root, "field 'mFlSingerBandRoot'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodTradeListActivity target = this.target;
    // A null target means unbind has already run for this binding.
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
    target.mEtGoodsTradeFilter = null;
    target.mGoodsTradeRv = null;
    target.mGoodsTradeRefresh = null;
    target.mIvDataEmpty = null;
    target.mRlFilterLayout = null;
    target.mDropDownMenu = null;
    target.mFlSingerBandRoot = null;

    // Detaching the listeners drops the anonymous classes that capture target, so the views no
    // longer reach the activity through them.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivHomeView.setOnClickListener(null);
    ivHomeView = null;
  }
}
