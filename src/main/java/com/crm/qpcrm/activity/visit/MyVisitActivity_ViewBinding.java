/*
 * Connects MyVisitActivity to its visit calendar layout. Eleven views are stored in activity
 * fields: icons, a count text, today and month texts, a plain View at view_popup_show and a
 * ScheduleLayout. Six views send clicks to the one onViewClicked handler. Four of the clickable
 * views also have activity fields, but the last-month and next-month arrows do not, so the
 * references kept here are the only way unbind() can reach them. unbind() nulls the eleven
 * activity fields, then clears and drops the six listener references.
 */
package com.crm.qpcrm.activity.visit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.crm.qpcrm.R;
import com.elrolin.calendar.widget.calendar.schedule.ScheduleLayout;

/**
 * Binds the @BindView fields and @OnClick handlers of MyVisitActivity to the views found in source;
 * unbind() clears both.
 */
public class MyVisitActivity_ViewBinding implements Unbinder {
  private MyVisitActivity target;

  private View ivBackView;

  private View ivCreateVisitView;

  private View ivHomeView;

  private View tvTodayView;

  /**
   * Holds the iv_last_month view, which has no activity field. unbind() uses it to remove that
   * listener.
   */
  private View view2131296464;

  /**
   * Holds the iv_next_month view, which also has no activity field, for the same cleanup in
   * unbind().
   */
  private View view2131296468;

  @UiThread
  public MyVisitActivity_ViewBinding(MyVisitActivity target) {
    // All eleven field lookups and all six click lookups run against the decor view, and any
    // missing id aborts the constructor with an exception.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyVisitActivity_ViewBinding(final MyVisitActivity target, View source) {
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
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The create-visit icon is both stored in mIvCreateVisit and made clickable, so it needs a
    // listener reference here as well.
    view = Utils.findRequiredView(source, R.id.iv_create_visit, "field 'mIvCreateVisit' and method 'onViewClicked'");
    target.mIvCreateVisit = Utils.castView(view, R.id.iv_create_visit, "field 'mIvCreateVisit'", ImageView.class);
    ivCreateVisitView = view;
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
    target.mTvVisitCount = Utils.findRequiredViewAsType(source, R.id.tv_visit_count, "field 'mTvVisitCount'", TextView.class);
    // tv_today is a TextView rather than an icon, but it is handled the same way: it is cast into
    // mTvToday and given a listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_today, "field 'mTvToday' and method 'onViewClicked'");
    target.mTvToday = Utils.castView(view, R.id.tv_today, "field 'mTvToday'", TextView.class);
    tvTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound with findRequiredView and no cast, so any View type at this id is accepted.
    target.mViewPopupShow = Utils.findRequiredView(source, R.id.view_popup_show, "field 'mViewPopupShow'");
    // castView checks only that the view at slSchedule is the imported ScheduleLayout type.
    target.mSlSchedule = Utils.findRequiredViewAsType(source, R.id.slSchedule, "field 'mSlSchedule'", ScheduleLayout.class);
    target.mTvCurrentYear = Utils.findRequiredViewAsType(source, R.id.tv_current_year, "field 'mTvCurrentYear'", TextView.class);
    target.mTvCurrentMonth = Utils.findRequiredViewAsType(source, R.id.tv_current_month, "field 'mTvCurrentMonth'", TextView.class);
    target.mTvVisitEmpty = Utils.findRequiredViewAsType(source, R.id.tv_visit_empty, "field 'mTvVisitEmpty'", TextView.class);
    // Only a handler is bound here, so the description names just the method, and the view is kept
    // in view2131296464 and nowhere else.
    view = Utils.findRequiredView(source, R.id.iv_last_month, "method 'onViewClicked'");
    view2131296464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same handler, so the activity has to branch on p0's id to
        // tell back, create, home, today and the two arrows apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next_month, "method 'onViewClicked'");
    view2131296468 = view;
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
    MyVisitActivity target = this.target;
    // Throws on a second call, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mIvCreateVisit = null;
    target.mIvHome = null;
    target.mTvVisitCount = null;
    target.mTvToday = null;
    target.mViewPopupShow = null;
    target.mSlSchedule = null;
    target.mTvCurrentYear = null;
    target.mTvCurrentMonth = null;
    target.mTvVisitEmpty = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivCreateVisitView.setOnClickListener(null);
    ivCreateVisitView = null;
    ivHomeView.setOnClickListener(null);
    ivHomeView = null;
    tvTodayView.setOnClickListener(null);
    tvTodayView = null;
    // The two arrows are cleared last, through the only references to them that this binding
    // holds.
    view2131296464.setOnClickListener(null);
    view2131296464 = null;
    view2131296468.setOnClickListener(null);
    view2131296468 = null;
  }
}
