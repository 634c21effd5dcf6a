/*
 * Binds SelectCustomerLocationActivity's layout: a title, a back icon, the tv_right_text view, a
 * MapView and a RecyclerView go into activity fields. Five views forward clicks to onViewClicked:
 * the back icon, the right text, the home icon, ll_location and rl_poi_search. Only the first two
 * of these also become activity fields. unbind() nulls the five activity fields and then detaches
 * all five listeners.
 */
package com.crm.qpcrm.activity.visit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.crm.qpcrm.R;

/**
 * Binds the @BindView fields and @OnClick handlers of SelectCustomerLocationActivity to the views
 * found in source; unbind() clears both.
 */
public class SelectCustomerLocationActivity_ViewBinding implements Unbinder {
  private SelectCustomerLocationActivity target;

  private View ivBackView;

  private View tvRightTextView;

  /**
   * iv_home, ll_location and rl_poi_search have no activity fields, so these three references are
   * the only route unbind() has to their listeners.
   */
  private View ivHomeView;

  private View llLocationView;

  private View rlPoiSearchView;

  @UiThread
  public SelectCustomerLocationActivity_ViewBinding(SelectCustomerLocationActivity target) {
    // The decor view must already hold the map and all the clickable views, or a required lookup
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCustomerLocationActivity_ViewBinding(final SelectCustomerLocationActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_right_text is both a TextView field and a click source, so its view is cast and stored
    // and also kept in tvRightTextView.
    view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'mTvRightText' and method 'onViewClicked'");
    target.mTvRightText = Utils.castView(view, R.id.tv_right_text, "field 'mTvRightText'", TextView.class);
    tvRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the type check for the imported MapView happens here; this binding does nothing with
    // the map's lifecycle.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.mRvPoiSearch = Utils.findRequiredViewAsType(source, R.id.rv_poi_search, "field 'mRvPoiSearch'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_home, "method 'onViewClicked'");
    ivHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_location is found as a plain View because only its click is needed, so its concrete type
    // is never checked.
    view = Utils.findRequiredView(source, R.id.ll_location, "method 'onViewClicked'");
    llLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same id that the activity could reach as a layout is used here only for clicks, so no
    // cast is made.
    view = Utils.findRequiredView(source, R.id.rl_poi_search, "method 'onViewClicked'");
    rlPoiSearchView = view;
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
    SelectCustomerLocationActivity target = this.target;
    // Guards against a repeated call, which would otherwise clear listeners on views already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvBack = null;
    target.mTvRightText = null;
    target.mMapView = null;
    target.mRvPoiSearch = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightTextView.setOnClickListener(null);
    tvRightTextView = null;
    ivHomeView.setOnClickListener(null);
    ivHomeView = null;
    // ll_location and rl_poi_search are reachable only through these references, so their
    // listeners must be cleared here.
    llLocationView.setOnClickListener(null);
    llLocationView = null;
    rlPoiSearchView.setOnClickListener(null);
    rlPoiSearchView = null;
  }
}
