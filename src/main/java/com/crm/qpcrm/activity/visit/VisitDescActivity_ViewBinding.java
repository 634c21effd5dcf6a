/*
 * Wires a VisitDescActivity to its layout. The home, back and right-text views are stored in
 * activity fields and receive click listeners that all call onViewClicked. The title text and the
 * description input are only looked up and stored. unbind clears the five activity fields, then
 * the three listeners.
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

/**
 * Binds the @BindView fields and @OnClick handlers of VisitDescActivity to the views found in
 * source; unbind() clears both.
 */
public class VisitDescActivity_ViewBinding implements Unbinder {
  private VisitDescActivity target;

  /**
   * Same object as target.mIvHome, held here so unbind can still reach it after that field is
   * nulled.
   */
  private View ivHomeView;

  private View ivBackView;

  private View tvRightTextView;

  @UiThread
  public VisitDescActivity_ViewBinding(VisitDescActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitDescActivity_ViewBinding(final VisitDescActivity target, View source) {
    // Stored before any lookup so unbind has the activity to clear; if a lookup below throws, the
    // constructor never completes.
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_home, "field 'mIvHome' and method 'onViewClicked'");
    target.mIvHome = Utils.castView(view, R.id.iv_home, "field 'mIvHome'", ImageView.class);
    ivHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target here is the final constructor parameter captured by the listener, so it keeps
        // pointing at the activity even after unbind nulls this.target; only removing the listener
        // stops the call.
        target.onViewClicked(p0);
      }
    });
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
    // Typed as EditText, so a layout that puts some other view type under et_visit_desc makes this
    // lookup throw.
    target.mEtVisitDesc = Utils.findRequiredViewAsType(source, R.id.et_visit_desc, "field 'mEtVisitDesc'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitDescActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHome = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvRightText = null;
    target.mEtVisitDesc = null;

    ivHomeView.setOnClickListener(null);
    ivHomeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightTextView.setOnClickListener(null);
    tvRightTextView = null;
  }
}
