/*
 * Wires a VisitSuggestDetailActivity to its views. The back, home and right-text views, the
 * tv_last_week, tv_last_month, tv_all, tv_will_visit and tv_after_visit text views, and the
 * filter-delete icon each get an activity field and a click listener calling onViewClicked. The
 * title, right icon, view pager, selected-filter text, filter layout and the view_popup_show view
 * are only stored. unbind nulls the fifteen activity fields and then detaches the nine listeners
 * through the holder fields declared below.
 */
package com.crm.qpcrm.activity.visit.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.crm.qpcrm.R;

/**
 * Binds the @BindView fields and @OnClick handlers of VisitSuggestDetailActivity to the views found
 * in source; unbind() clears both.
 */
public class VisitSuggestDetailActivity_ViewBinding implements Unbinder {
  /**
   * Once unbind sets this to null the binding is spent; a fresh binding object is needed to bind
   * again.
   */
  private VisitSuggestDetailActivity target;

  private View ivBackView;

  private View ivHomeView;

  private View tvRightTextView;

  /**
   * One holder per clickable view: the five text views from tv_last_week to tv_after_visit each
   * have their own, because unbind detaches them one by one.
   */
  private View tvLastWeekView;

  private View tvLastMonthView;

  private View tvAllView;

  private View tvWillVisitView;

  private View tvAfterVisitView;

  private View ivFilterDeleteView;

  @UiThread
  public VisitSuggestDetailActivity_ViewBinding(VisitSuggestDetailActivity target) {
    // Must run after the activity's content view is set, since all fifteen lookups below search
    // the decor view and each one is required.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitSuggestDetailActivity_ViewBinding(final VisitSuggestDetailActivity target, View source) {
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
    // iv_right is only stored here, with no listener, so it has no holder field and unbind only
    // nulls the activity field.
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'mTvRightText' and method 'onViewClicked'");
    target.mTvRightText = Utils.castView(view, R.id.tv_right_text, "field 'mTvRightText'", TextView.class);
    tvRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_last_week, "field 'mTvLastWeek' and method 'onViewClicked'");
    target.mTvLastWeek = Utils.castView(view, R.id.tv_last_week, "field 'mTvLastWeek'", TextView.class);
    tvLastWeekView = view;
    // All nine listeners share the library's debounce flag, so tapping tv_last_week and then
    // tv_last_month within one frame delivers only the tv_last_week click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_last_month, "field 'mTvLastMonth' and method 'onViewClicked'");
    target.mTvLastMonth = Utils.castView(view, R.id.tv_last_month, "field 'mTvLastMonth'", TextView.class);
    tvLastMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'mTvAll' and method 'onViewClicked'");
    target.mTvAll = Utils.castView(view, R.id.tv_all, "field 'mTvAll'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_will_visit, "field 'mTvWillVisit' and method 'onViewClicked'");
    target.mTvWillVisit = Utils.castView(view, R.id.tv_will_visit, "field 'mTvWillVisit'", TextView.class);
    tvWillVisitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_after_visit, "field 'mTvAfterVisit' and method 'onViewClicked'");
    target.mTvAfterVisit = Utils.castView(view, R.id.tv_after_visit, "field 'mTvAfterVisit'", TextView.class);
    tvAfterVisitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view pager is found between the filter text views and the delete icon; lookup order
    // matters only in that the first missing id stops the constructor there.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_filter_delete, "field 'mIvFilterDelete' and method 'onViewClicked'");
    target.mIvFilterDelete = Utils.castView(view, R.id.iv_filter_delete, "field 'mIvFilterDelete'", ImageView.class);
    ivFilterDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvFilterSelected = Utils.findRequiredViewAsType(source, R.id.tv_filter_selected, "field 'mTvFilterSelected'", TextView.class);
    target.mLlFilterLayout = Utils.findRequiredViewAsType(source, R.id.ll_filter_layout, "field 'mLlFilterLayout'", LinearLayout.class);
    // Stored as a plain View through findRequiredView alone, so no type check is made for
    // view_popup_show.
    target.mViewPopupShow = Utils.findRequiredView(source, R.id.view_popup_show, "field 'mViewPopupShow'");
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitSuggestDetailActivity target = this.target;
    // Reached with null only on a second call, since the line after it is the sole place target is
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mIvHome = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mTvRightText = null;
    // The filter text views are cleared on the activity, but their listeners stay until the pairs
    // below run.
    target.mTvLastWeek = null;
    target.mTvLastMonth = null;
    target.mTvAll = null;
    target.mTvWillVisit = null;
    target.mTvAfterVisit = null;
    target.mViewPager = null;
    target.mIvFilterDelete = null;
    target.mTvFilterSelected = null;
    target.mLlFilterLayout = null;
    target.mViewPopupShow = null;

    // Each view is detached before its holder is nulled; a listener left in place would keep
    // calling onViewClicked on the activity captured at construction.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivHomeView.setOnClickListener(null);
    ivHomeView = null;
    tvRightTextView.setOnClickListener(null);
    tvRightTextView = null;
    tvLastWeekView.setOnClickListener(null);
    tvLastWeekView = null;
    tvLastMonthView.setOnClickListener(null);
    tvLastMonthView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvWillVisitView.setOnClickListener(null);
    tvWillVisitView = null;
    tvAfterVisitView.setOnClickListener(null);
    tvAfterVisitView = null;
    ivFilterDeleteView.setOnClickListener(null);
    ivFilterDeleteView = null;
  }
}
