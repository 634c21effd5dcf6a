/*
 * Binds SearchCustomerLocationActivity's search screen. Thirteen views are placed in activity
 * fields, among them a search EditText, a delete icon, a RecyclerView inside a SmartRefreshLayout,
 * a current-city label and an empty-data image. Four views forward clicks to onViewClicked. The
 * tv_right_text id is looked up twice, once for the mTvRightText field and once for its click
 * handler, so that view is referenced both by the activity and by view2131297019. unbind() clears
 * every field first and then the four listeners.
 */
package com.crm.qpcrm.activity.visit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.crm.qpcrm.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the @BindView fields and @OnClick handlers of SearchCustomerLocationActivity to the views
 * found in source; unbind() clears both.
 */
public class SearchCustomerLocationActivity_ViewBinding implements Unbinder {
  private SearchCustomerLocationActivity target;

  private View ivBackView;

  private View ivHomeView;

  /**
   * The delete icon carries a listener, so its view is kept here for unbind() alongside the
   * activity's mIvSearchDelete.
   */
  private View ivSearchDeleteView;

  /**
   * Holds the tv_right_text view for its click listener. It is the same view the activity keeps in
   * mTvRightText, found by a second lookup of that id.
   */
  private View view2131297019;

  @UiThread
  public SearchCustomerLocationActivity_ViewBinding(SearchCustomerLocationActivity target) {
    // Binding from the decor view requires the layout with all thirteen ids to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchCustomerLocationActivity_ViewBinding(final SearchCustomerLocationActivity target, View source) {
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
    view = Utils.findRequiredView(source, R.id.iv_home, "field 'mIvHome' and method 'onViewClicked'");
    target.mIvHome = Utils.castView(view, R.id.iv_home, "field 'mIvHome'", ImageView.class);
    ivHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvSearchImg = Utils.findRequiredViewAsType(source, R.id.iv_search_img, "field 'mIvSearchImg'", ImageView.class);
    // The search text field is bound without a listener, so only the field assignment is undone
    // later.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search_txt, "field 'mEtSearch'", EditText.class);
    // The delete icon is both a field and a click source. castView checks that it is an ImageView
    // before the listener is set.
    view = Utils.findRequiredView(source, R.id.iv_search_delete, "field 'mIvSearchDelete' and method 'onViewClicked'");
    target.mIvSearchDelete = Utils.castView(view, R.id.iv_search_delete, "field 'mIvSearchDelete'", ImageView.class);
    ivSearchDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The poi-search layout, the list, the refresh layout and the empty view are plain fields with
    // no listener.
    target.mRlPoiSearch = Utils.findRequiredViewAsType(source, R.id.rl_poi_search, "field 'mRlPoiSearch'", RelativeLayout.class);
    target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecycleview'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mRlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_filter_layout, "field 'mRlEmpty'", RelativeLayout.class);
    target.mTvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'mTvRightText'", TextView.class);
    target.mTvCurrentCity = Utils.findRequiredViewAsType(source, R.id.tv_current_city, "field 'mTvCurrentCity'", TextView.class);
    target.mIvDataEmpty = Utils.findRequiredViewAsType(source, R.id.iv_data_empty, "field 'mIvDataEmpty'", ImageView.class);
    // Second lookup of tv_right_text. The mTvRightText binding above kept no listener reference,
    // so this one stores the view for unbind() and attaches the handler.
    view = Utils.findRequiredView(source, R.id.tv_right_text, "method 'onViewClicked'");
    view2131297019 = view;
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
    SearchCustomerLocationActivity target = this.target;
    // Reached on a second call, since target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mIvHome = null;
    target.mTvTitle = null;
    target.mIvSearchImg = null;
    target.mEtSearch = null;
    target.mIvSearchDelete = null;
    target.mRlPoiSearch = null;
    target.mRecycleview = null;
    target.mRefresh = null;
    target.mRlEmpty = null;
    target.mTvRightText = null;
    target.mTvCurrentCity = null;
    target.mIvDataEmpty = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivHomeView.setOnClickListener(null);
    ivHomeView = null;
    ivSearchDeleteView.setOnClickListener(null);
    ivSearchDeleteView = null;
    // Detaching through view2131297019 removes the listener from the same view the activity knew
    // as mTvRightText, which was nulled above.
    view2131297019.setOnClickListener(null);
    view2131297019 = null;
  }
}
