/*
 * Binds the views of a FollowInfoFragment's layout to the fragment's fields, wires two clickable
 * text views to the fragment's onViewClicked, and undoes all of it on unbind. The constructor
 * looks up each view by id in the given root view and casts it to the field's type. It keeps its
 * own references to the two clickable views so unbind can later detach their listeners. unbind
 * works once only: the target field is the marker, and a second call throws.
 */
package com.crm.qpcrm.activity.visit.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.crm.qpcrm.R;
import com.crm.qpcrm.views.NoScrollListView;

public class FollowInfoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null and uses that null to detect a repeated call.
   */
  private FollowInfoFragment target;

  /**
   * Kept only so unbind can remove this view's click listener after the fragment's own field for
   * it has been nulled.
   */
  private View tvFutureRecondMoreView;

  private View tvCreateRecondView;

  /**
   * Must run on the UI thread with source as the inflated root; each required lookup fails if its
   * id is missing or of the wrong type, and the quoted description names the field in that failure
   * message.
   */
  @UiThread
  public FollowInfoFragment_ViewBinding(final FollowInfoFragment target, View source) {
    this.target = target;

    target.mTvNextRecond = Utils.findRequiredViewAsType(source, R.id.tv_next_recond, "field 'mTvNextRecond'", TextView.class);
    target.mTvMoreRecond = Utils.findRequiredViewAsType(source, R.id.tv_more_recond, "field 'mTvMoreRecond'", TextView.class);
    target.mTvVisitTime = Utils.findRequiredViewAsType(source, R.id.tv_visit_time, "field 'mTvVisitTime'", TextView.class);
    target.mTvVisitCompany = Utils.findRequiredViewAsType(source, R.id.tv_visit_company, "field 'mTvVisitCompany'", TextView.class);
    target.mTvVisitPerson = Utils.findRequiredViewAsType(source, R.id.tv_visit_person, "field 'mTvVisitPerson'", TextView.class);
    target.mTvVisitStatus = Utils.findRequiredViewAsType(source, R.id.tv_visit_status, "field 'mTvVisitStatus'", TextView.class);
    target.mLlVisitDetail = Utils.findRequiredViewAsType(source, R.id.ll_visit_detail, "field 'mLlVisitDetail'", LinearLayout.class);
    target.mTvFutureRecond = Utils.findRequiredViewAsType(source, R.id.tv_future_recond, "field 'mTvFutureRecond'", TextView.class);
    View view;
    // Looked up untyped first because this view serves both a field and a click handler; the cast
    // to TextView follows as a separate step.
    view = Utils.findRequiredView(source, R.id.tv_future_recond_more, "field 'mTvFutureRecondMore' and method 'onViewClicked'");
    target.mTvFutureRecondMore = Utils.castView(view, R.id.tv_future_recond_more, "field 'mTvFutureRecondMore'", TextView.class);
    tvFutureRecondMoreView = view;
    // DebouncingOnClickListener forwards taps to doClick, which hands the clicked view to the
    // fragment so it can switch on the id; both clickable views share this one handler method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create_recond, "field 'mTvCreateRecond' and method 'onViewClicked'");
    target.mTvCreateRecond = Utils.castView(view, R.id.tv_create_recond, "field 'mTvCreateRecond'", TextView.class);
    tvCreateRecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLvVisitRecond = Utils.findRequiredViewAsType(source, R.id.lv_visit_recond, "field 'mLvVisitRecond'", NoScrollListView.class);
    target.mTvEmptyRecond = Utils.findRequiredViewAsType(source, R.id.tv_empty_recond, "field 'mTvEmptyRecond'", TextView.class);
    target.mLlVisitItem = Utils.findRequiredViewAsType(source, R.id.ll_visit_item, "field 'mLlVisitItem'", LinearLayout.class);
    target.mTvEmptyNextVisit = Utils.findRequiredViewAsType(source, R.id.tv_empty_next_visit_tip, "field 'mTvEmptyNextVisit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field nulled first, so the binding counts as
    // released before any view field is cleared.
    FollowInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNextRecond = null;
    target.mTvMoreRecond = null;
    target.mTvVisitTime = null;
    target.mTvVisitCompany = null;
    target.mTvVisitPerson = null;
    target.mTvVisitStatus = null;
    target.mLlVisitDetail = null;
    target.mTvFutureRecond = null;
    target.mTvFutureRecondMore = null;
    target.mTvCreateRecond = null;
    target.mLvVisitRecond = null;
    target.mTvEmptyRecond = null;
    target.mLlVisitItem = null;
    target.mTvEmptyNextVisit = null;

    // Listeners are removed through the saved views rather than the fragment's fields, which were
    // already set to null above.
    tvFutureRecondMoreView.setOnClickListener(null);
    tvFutureRecondMoreView = null;
    tvCreateRecondView.setOnClickListener(null);
    tvCreateRecondView = null;
  }
}
