/*
 * Wires a VisitCustomerDetailActivity to its views. The constructor finds each required view by id
 * and casts it into the matching activity field. For the home, back, right-icon and right-text
 * views it also installs a click listener that calls the activity's onViewClicked. Those four
 * views are kept in this object's fields so that unbind, which may run only once, can detach the
 * listeners after nulling every activity field.
 */
package com.crm.qpcrm.activity.visit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.crm.qpcrm.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binds the @BindView fields and @OnClick handlers of VisitCustomerDetailActivity to the views
 * found in source; unbind() clears both.
 */
public class VisitCustomerDetailActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null here means the bindings were already cleared.
   */
  private VisitCustomerDetailActivity target;

  private View ivHomeView;

  private View ivBackView;

  private View ivRightView;

  private View tvRightTextView;

  @UiThread
  public VisitCustomerDetailActivity_ViewBinding(VisitCustomerDetailActivity target) {
    // Searches from the window's decor view, so the activity must already have set its content
    // view, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitCustomerDetailActivity_ViewBinding(final VisitCustomerDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException carrying this description when source has no
    // view with this id, and castView throws the same way if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_home, "field 'mIvHome' and method 'onViewClicked'");
    target.mIvHome = Utils.castView(view, R.id.iv_home, "field 'mIvHome'", ImageView.class);
    ivHomeView = view;
    // The debouncing listener ignores a click that comes before the re-enable it posted on the
    // previous click has run. That flag is shared by all such listeners, so a tap on iv_back in
    // the same frame as one on iv_home is dropped.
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
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onViewClicked'");
    target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    ivRightView = view;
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
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mTvCompanyName'", TextView.class);
    target.mTvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'mTvCompanyAddress'", TextView.class);
    target.mSlidingTab = Utils.findRequiredViewAsType(source, R.id.sliding_tab, "field 'mSlidingTab'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is cleared before any other step so a repeated call throws rather than touching
    // the activity twice.
    VisitCustomerDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHome = null;
    target.mIvBack = null;
    target.mIvRight = null;
    target.mTvTitle = null;
    target.mTvRightText = null;
    target.mTvCompanyName = null;
    target.mTvCompanyAddress = null;
    target.mSlidingTab = null;
    target.mViewPager = null;

    // Removing the listener breaks the link from the view to the listener, which holds the
    // activity.
    ivHomeView.setOnClickListener(null);
    ivHomeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    tvRightTextView.setOnClickListener(null);
    tvRightTextView = null;
  }
}
