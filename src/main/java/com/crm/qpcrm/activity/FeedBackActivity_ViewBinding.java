/*
 * Connects FeedBackActivity to its layout. It resolves each required view by id, checks its type
 * and assigns it to the activity. That includes three text inputs and six FeedBackImageView slots.
 * Nine clickable views share the onViewClicked handler and are also held here. They are the back
 * and confirm buttons, the six image slots and iv_home. unbind() uses these copies to remove the
 * listeners after nulling the activity's fields. Construct on the UI thread after the content view
 * is set, and call unbind once.
 */
package com.crm.qpcrm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.crm.qpcrm.R;
import com.crm.qpcrm.views.imageview.FeedBackImageView;

/**
 * Binds the @BindView fields and @OnClick handlers of FeedBackActivity to the views found in
 * source; unbind() clears both.
 */
public class FeedBackActivity_ViewBinding implements Unbinder {
  /**
   * Nulled first by unbind(); the null marks the bindings as cleared.
   */
  private FeedBackActivity target;

  private View ivBackView;

  /**
   * The confirm view is both an activity field and a click source, so this copy lets unbind()
   * detach it.
   */
  private View tvFeedConfirmView;

  /**
   * The six image-slot fields each keep one FeedBackImageView so unbind() can remove its listener.
   * The same views are also stored on the activity.
   */
  private View ivCommonImage1View;

  private View ivCommonImage2View;

  private View ivCommonImage3View;

  private View ivCommonImage4View;

  private View ivCommonImage5View;

  private View ivCommonImage6View;

  /**
   * iv_home is bound only for its click, so this is the sole reference to it.
   */
  private View ivHomeView;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Uses the decor view as the search root, so the layout must be inflated before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if iv_back is missing,
    // and castView throws if it is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores a click that arrives before its re-enable post runs on the
    // main thread, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same handler, which tells them apart only by the view passed
        // in.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_feed_confirm, "field 'tvFeedConfirm' and method 'onViewClicked'");
    target.tvFeedConfirm = Utils.castView(view, R.id.tv_feed_confirm, "field 'tvFeedConfirm'", TextView.class);
    tvFeedConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fails at bind time unless the view with this id is an EditText.
    target.etFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'etFeedback'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_common_image_1, "field 'ivCommonImage1' and method 'onViewClicked'");
    // Each slot must be a FeedBackImageView in the layout; a plain ImageView here makes castView
    // throw.
    target.ivCommonImage1 = Utils.castView(view, R.id.iv_common_image_1, "field 'ivCommonImage1'", FeedBackImageView.class);
    ivCommonImage1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_common_image_2, "field 'ivCommonImage2' and method 'onViewClicked'");
    target.ivCommonImage2 = Utils.castView(view, R.id.iv_common_image_2, "field 'ivCommonImage2'", FeedBackImageView.class);
    ivCommonImage2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_common_image_3, "field 'ivCommonImage3' and method 'onViewClicked'");
    target.ivCommonImage3 = Utils.castView(view, R.id.iv_common_image_3, "field 'ivCommonImage3'", FeedBackImageView.class);
    ivCommonImage3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_common_image_4, "field 'ivCommonImage4' and method 'onViewClicked'");
    target.ivCommonImage4 = Utils.castView(view, R.id.iv_common_image_4, "field 'ivCommonImage4'", FeedBackImageView.class);
    ivCommonImage4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_common_image_5, "field 'ivCommonImage5' and method 'onViewClicked'");
    target.ivCommonImage5 = Utils.castView(view, R.id.iv_common_image_5, "field 'ivCommonImage5'", FeedBackImageView.class);
    ivCommonImage5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_common_image_6, "field 'ivCommonImage6' and method 'onViewClicked'");
    target.ivCommonImage6 = Utils.castView(view, R.id.iv_common_image_6, "field 'ivCommonImage6'", FeedBackImageView.class);
    ivCommonImage6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two containers are bound as fields only; they have no click handler.
    target.llFeedbackImage1 = Utils.findRequiredViewAsType(source, R.id.ll_feedback_image1, "field 'llFeedbackImage1'", LinearLayout.class);
    target.llFeedbackImage2 = Utils.findRequiredViewAsType(source, R.id.ll_feedback_image2, "field 'llFeedbackImage2'", LinearLayout.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
    // Listener-only binding; the activity gets no field for the home button.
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
    FeedBackActivity target = this.target;
    // The first call nulls target, so a second unbind stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 14 fields set in the constructor. The activity must not read any of them after
    // unbinding.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvFeedConfirm = null;
    target.etFeedback = null;
    target.ivCommonImage1 = null;
    target.ivCommonImage2 = null;
    target.ivCommonImage3 = null;
    target.ivCommonImage4 = null;
    target.ivCommonImage5 = null;
    target.ivCommonImage6 = null;
    target.llFeedbackImage1 = null;
    target.llFeedbackImage2 = null;
    target.mEtPhone = null;
    target.mEtTitle = null;

    // Each listener captured target, so removing it from the view ends the view's hold on the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvFeedConfirmView.setOnClickListener(null);
    tvFeedConfirmView = null;
    ivCommonImage1View.setOnClickListener(null);
    ivCommonImage1View = null;
    ivCommonImage2View.setOnClickListener(null);
    ivCommonImage2View = null;
    ivCommonImage3View.setOnClickListener(null);
    ivCommonImage3View = null;
    ivCommonImage4View.setOnClickListener(null);
    ivCommonImage4View = null;
    ivCommonImage5View.setOnClickListener(null);
    ivCommonImage5View = null;
    ivCommonImage6View.setOnClickListener(null);
    ivCommonImage6View = null;
    ivHomeView.setOnClickListener(null);
    ivHomeView = null;
  }
}
