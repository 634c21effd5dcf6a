/*
 * Binds a SellerVisitSuggestActivity to its views: header back and home images, title and
 * right-hand text, a list, its refresh layout and the empty-state views. Clicks on the back and
 * home images both go to the activity's onViewClicked. The one-argument constructor searches from
 * the window's decor view, while the two-argument one accepts any root view. unbind() nulls every
 * bound field, removes both listeners, and may run only once.
 */
package com.crm.qpcrm.activity.visit.suggest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.crm.qpcrm.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the @BindView fields and @OnClick handlers of SellerVisitSuggestActivity to the views found
 * in source; unbind() clears both.
 */
public class SellerVisitSuggestActivity_ViewBinding implements Unbinder {
  private SellerVisitSuggestActivity target;

  /**
   * Retained only so unbind can clear the back image's listener.
   */
  private View ivBackView;

  /**
   * Retained only so unbind can clear the home image's listener.
   */
  private View ivHomeView;

  @UiThread
  public SellerVisitSuggestActivity_ViewBinding(SellerVisitSuggestActivity target) {
    // The decor view is the window's top-level view, so every id in the content view can be found
    // under it. The content view must therefore be set before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerVisitSuggestActivity_ViewBinding(final SellerVisitSuggestActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler, so if the view is missing the error
    // says what depended on it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // Debounced so a fast double tap on back does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'mTvRightText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_home, "field 'mIvHome' and method 'onViewClicked'");
    target.mIvHome = Utils.castView(view, R.id.iv_home, "field 'mIvHome'", ImageView.class);
    ivHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same handler as the back image, so onViewClicked has to branch on the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.mRlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_filter_layout, "field 'mRlEmpty'", RelativeLayout.class);
    target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecycleview'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mIvDataEmpty = Utils.findRequiredViewAsType(source, R.id.iv_data_empty, "field 'mIvDataEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied and then nulled first, so a second unbind sees null and throws.
    SellerVisitSuggestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvRightText = null;
    target.mIvHome = null;
    target.mRlEmpty = null;
    target.mRecycleview = null;
    target.mRefresh = null;
    target.mIvDataEmpty = null;

    // Removing the listeners drops their captured reference to the activity, and nulling the
    // fields lets this binding release both views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivHomeView.setOnClickListener(null);
    ivHomeView = null;
  }
}
