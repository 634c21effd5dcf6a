/*
 * Wires a VisitRemindTimeActivity to its views. The home, back and right-text views and the
 * must-remind icon each get an activity field plus a click listener calling onViewClicked. The
 * title and the time list are only stored. unbind nulls the six activity fields and then detaches
 * the four listeners.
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
 * Binds the @BindView fields and @OnClick handlers of VisitRemindTimeActivity to the views found in
 * source; unbind() clears both.
 */
public class VisitRemindTimeActivity_ViewBinding implements Unbinder {
  private VisitRemindTimeActivity target;

  private View ivHomeView;

  private View ivBackView;

  private View tvRightTextView;

  /**
   * Holds the must-remind icon so unbind can detach its listener; it is the last view bound in the
   * constructor.
   */
  private View ivMustRemindView;

  @UiThread
  public VisitRemindTimeActivity_ViewBinding(VisitRemindTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitRemindTimeActivity_ViewBinding(final VisitRemindTimeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_home, "field 'mIvHome' and method 'onViewClicked'");
    target.mIvHome = Utils.castView(view, R.id.iv_home, "field 'mIvHome'", ImageView.class);
    ivHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // No listener here, so a tap on the title never reaches onViewClicked.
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
    // Requires a NoScrollListView under lv_time; any other type makes this throw before the
    // must-remind icon below is bound, so the constructor does not complete.
    target.mLvTime = Utils.findRequiredViewAsType(source, R.id.lv_time, "field 'mLvTime'", NoScrollListView.class);
    // castView runs on the view already found, so a wrong type reports only the field description,
    // while a missing id reports both field and method.
    view = Utils.findRequiredView(source, R.id.iv_must_remind, "field 'mIvMustRemind' and method 'onViewClicked'");
    target.mIvMustRemind = Utils.castView(view, R.id.iv_must_remind, "field 'mIvMustRemind'", ImageView.class);
    ivMustRemindView = view;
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
    VisitRemindTimeActivity target = this.target;
    // Guards against a double unbind: the first call leaves this.target null, so the second throws
    // IllegalStateException here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHome = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvRightText = null;
    target.mLvTime = null;
    target.mIvMustRemind = null;

    // Each holder is read before it is nulled; swapping the two lines in any pair would call
    // setOnClickListener on null.
    ivHomeView.setOnClickListener(null);
    ivHomeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightTextView.setOnClickListener(null);
    tvRightTextView = null;
    ivMustRemindView.setOnClickListener(null);
    ivMustRemindView = null;
  }
}
