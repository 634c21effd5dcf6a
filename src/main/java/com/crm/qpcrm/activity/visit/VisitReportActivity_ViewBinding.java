/*
 * Wires a VisitReportActivity to its views. The back and right-text views are stored in activity
 * fields and get click listeners calling onViewClicked, and home gets only a listener. The title,
 * location address, report input and image grid are only stored. unbind nulls the six activity
 * fields and detaches the three listeners.
 */
package com.crm.qpcrm.activity.visit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.crm.qpcrm.R;
import com.crm.qpcrm.views.NoScrollGridView;

/**
 * Binds the @BindView fields and @OnClick handlers of VisitReportActivity to the views found in
 * source; unbind() clears both.
 */
public class VisitReportActivity_ViewBinding implements Unbinder {
  private VisitReportActivity target;

  private View ivBackView;

  private View tvRightTextView;

  /**
   * Home is bound last in the constructor, and this field is the sole handle on that view for
   * unbind.
   */
  private View ivHomeView;

  @UiThread
  public VisitReportActivity_ViewBinding(VisitReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitReportActivity_ViewBinding(final VisitReportActivity target, View source) {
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
    view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'mTvRightText' and method 'onViewClicked'");
    target.mTvRightText = Utils.castView(view, R.id.tv_right_text, "field 'mTvRightText'", TextView.class);
    tvRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The address, report text and image grid get no listener, so taps on them are not routed
    // through onViewClicked.
    target.mTvLocationAddress = Utils.findRequiredViewAsType(source, R.id.tv_loaction_address, "field 'mTvLocationAddress'", TextView.class);
    target.mEtReportText = Utils.findRequiredViewAsType(source, R.id.et_report_text, "field 'mEtReportText'", EditText.class);
    // The view under gv_image must be a NoScrollGridView or a subclass of it; castView rejects
    // anything else.
    target.mGvImage = Utils.findRequiredViewAsType(source, R.id.gv_image, "field 'mGvImage'", NoScrollGridView.class);
    // Bound for clicks only, so home has no counterpart in the field-clearing block of unbind.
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
    VisitReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvRightText = null;
    target.mTvLocationAddress = null;
    target.mEtReportText = null;
    target.mGvImage = null;

    // Without these calls the three views would keep forwarding clicks to the activity after
    // unbind returns.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightTextView.setOnClickListener(null);
    tvRightTextView = null;
    ivHomeView.setOnClickListener(null);
    ivHomeView = null;
  }
}
