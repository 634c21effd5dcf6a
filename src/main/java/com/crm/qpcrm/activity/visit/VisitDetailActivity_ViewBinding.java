/*
 * Wires a VisitDetailActivity to its views. The back view, the two show text views and the home
 * view get click listeners that all call onViewClicked. Every view except home is also stored in
 * an activity field. Because the activity has no home field, unbind clears ten activity fields but
 * four listener holders.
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
import com.crm.qpcrm.views.NoScrollListView;

/**
 * Binds the @BindView fields and @OnClick handlers of VisitDetailActivity to the views found in
 * source; unbind() clears both.
 */
public class VisitDetailActivity_ViewBinding implements Unbinder {
  private VisitDetailActivity target;

  private View ivBackView;

  private View tvShowVisitDetailView;

  private View tvShowVisitReportView;

  /**
   * The only reference to the home view anywhere in this binding, since no activity field receives
   * it; unbind depends on it to remove that listener.
   */
  private View ivHomeView;

  @UiThread
  public VisitDetailActivity_ViewBinding(VisitDetailActivity target) {
    // The decor view is the root of the whole window, so ids are searched across the full view
    // tree rather than a sub-layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitDetailActivity_ViewBinding(final VisitDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onViewClicked with the clicked view, so that view
        // argument is the only thing that tells the sources apart.
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvVisitCompany = Utils.findRequiredViewAsType(source, R.id.tv_visit_company, "field 'mTvVisitCompany'", TextView.class);
    target.mTvVisitDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_visit_detail_time, "field 'mTvVisitDetailTime'", TextView.class);
    target.mTvVisitPerson = Utils.findRequiredViewAsType(source, R.id.tv_visit_person, "field 'mTvVisitPerson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_show_visit_detail, "field 'mTvShowVisitDetail' and method 'onViewClicked'");
    target.mTvShowVisitDetail = Utils.castView(view, R.id.tv_show_visit_detail, "field 'mTvShowVisitDetail'", TextView.class);
    tvShowVisitDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_show_visit_report, "field 'mTvShowVisitReport' and method 'onViewClicked'");
    target.mTvShowVisitReport = Utils.castView(view, R.id.tv_show_visit_report, "field 'mTvShowVisitReport'", TextView.class);
    tvShowVisitReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Left as a plain View with no cast, so any view type under view_focus is accepted.
    target.mViewFocus = Utils.findRequiredView(source, R.id.view_focus, "field 'mViewFocus'");
    // Throws if the view under lv_visit_recond is not a NoScrollListView.
    target.mLvVisitRecond = Utils.findRequiredViewAsType(source, R.id.lv_visit_recond, "field 'mLvVisitRecond'", NoScrollListView.class);
    target.mTvEmptyRecond = Utils.findRequiredViewAsType(source, R.id.tv_empty_recond, "field 'mTvEmptyRecond'", TextView.class);
    // The description names only the method because no field is bound, so a missing iv_home yields
    // a message about onViewClicked alone.
    view = Utils.findRequiredView(source, R.id.iv_home, "method 'onViewClicked'");
    ivHomeView = view;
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
    VisitDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line the binding no longer refers to the activity, though the listeners still do
    // until they are removed below.
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvVisitCompany = null;
    target.mTvVisitDetailTime = null;
    target.mTvVisitPerson = null;
    target.mTvShowVisitDetail = null;
    target.mTvShowVisitReport = null;
    target.mViewFocus = null;
    target.mLvVisitRecond = null;
    target.mTvEmptyRecond = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvShowVisitDetailView.setOnClickListener(null);
    tvShowVisitDetailView = null;
    tvShowVisitReportView.setOnClickListener(null);
    tvShowVisitReportView = null;
    ivHomeView.setOnClickListener(null);
    ivHomeView = null;
  }
}
