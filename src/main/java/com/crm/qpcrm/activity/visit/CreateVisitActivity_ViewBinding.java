/*
 * Binds CreateVisitActivity to its layout. The constructor resolves each view by id and fills
 * sixteen activity fields. It attaches debouncing click listeners to ten views, and every one
 * forwards the clicked view to the same onViewClicked(View). The binding keeps its own reference
 * to each clickable view, because two of them have no activity field. unbind clears the fields,
 * detaches all ten listeners and refuses a second call.
 */
package com.crm.qpcrm.activity.visit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.crm.qpcrm.R;

public class CreateVisitActivity_ViewBinding implements Unbinder {
  private CreateVisitActivity target;

  /**
   * Each of these ten views holds a listener that captures the activity; unbind uses them to
   * remove those listeners and then drops them.
   */
  private View ivBackView;
  private View llSelectCustomerView;
  private View llSelectOperaterView;
  private View ivHomeView;
  private View llVisitDescView;
  private View llVisitRemindTimeView;
  private View tvCreateVisitView;
  private View ivRemindDayView;
  private View llStartTimeView;
  private View llEndTimeView;

  @UiThread
  public CreateVisitActivity_ViewBinding(CreateVisitActivity target) {
    // Uses the window's decor view as the search root, so this constructor works only after the
    // activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateVisitActivity_ViewBinding(final CreateVisitActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the handler method; findRequiredView puts it
    // in the IllegalStateException thrown when iv_back is absent.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // Every listener in this constructor calls the same onViewClicked, so adding a clickable view
    // here also means handling its id in that method. A click landing before the previous click's
    // posted reset runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_customer, "field 'mLlSelectCustomer' and method 'onViewClicked'");
    target.mLlSelectCustomer = Utils.castView(view, R.id.ll_select_customer, "field 'mLlSelectCustomer'", LinearLayout.class);
    llSelectCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_operater, "field 'mLlSelectOperater' and method 'onViewClicked'");
    target.mLlSelectOperater = Utils.castView(view, R.id.ll_select_operater, "field 'mLlSelectOperater'", LinearLayout.class);
    llSelectOperaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home, "field 'mIvHome' and method 'onViewClicked'");
    target.mIvHome = Utils.castView(view, R.id.iv_home, "field 'mIvHome'", ImageView.class);
    ivHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These text views are bound for display only and receive no listener from this binding,
    // although tv_right_text is clickable on other screens of this package.
    target.mTvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'mTvRightText'", TextView.class);
    target.mTvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'mTvCustomerName'", TextView.class);
    target.mTvOperaterName = Utils.findRequiredViewAsType(source, R.id.tv_operater_name, "field 'mTvOperaterName'", TextView.class);
    target.mTvVisitDesc = Utils.findRequiredViewAsType(source, R.id.tv_visit_desc, "field 'mTvVisitDesc'", TextView.class);
    // The ll_visit_desc row is both stored in mLlVisitDesc and made clickable, while its text
    // lives in the separate mTvVisitDesc bound just above.
    view = Utils.findRequiredView(source, R.id.ll_visit_desc, "field 'mLlVisitDesc' and method 'onViewClicked'");
    target.mLlVisitDesc = Utils.castView(view, R.id.ll_visit_desc, "field 'mLlVisitDesc'", LinearLayout.class);
    llVisitDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvRemindTime = Utils.findRequiredViewAsType(source, R.id.tv_remind_time, "field 'mTvRemindTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_visit_remind_time, "field 'mLlVisitRemindTime' and method 'onViewClicked'");
    target.mLlVisitRemindTime = Utils.castView(view, R.id.ll_visit_remind_time, "field 'mLlVisitRemindTime'", LinearLayout.class);
    llVisitRemindTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create_visit, "field 'mTvCreateVisit' and method 'onViewClicked'");
    target.mTvCreateVisit = Utils.castView(view, R.id.tv_create_visit, "field 'mTvCreateVisit'", TextView.class);
    tvCreateVisitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    // castView throws IllegalStateException if iv_remind_day is not an ImageView, even though the
    // view was found.
    view = Utils.findRequiredView(source, R.id.iv_remind_day, "field 'mIvRemindDay' and method 'onViewClicked'");
    target.mIvRemindDay = Utils.castView(view, R.id.iv_remind_day, "field 'mIvRemindDay'", ImageView.class);
    ivRemindDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ll_start_time and ll_end_time are clickable but have no activity field, so llStartTimeView
    // and llEndTimeView are the only handle unbind has to clear their listeners.
    view = Utils.findRequiredView(source, R.id.ll_start_time, "method 'onViewClicked'");
    llStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_time, "method 'onViewClicked'");
    llEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateVisitActivity target = this.target;
    // target doubles as the bound flag. Clearing it first means any second call fails here before
    // touching a view that was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All sixteen fields set in the constructor are cleared, so the activity stops referencing
    // views from its finished layout.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mLlSelectCustomer = null;
    target.mLlSelectOperater = null;
    target.mIvHome = null;
    target.mTvRightText = null;
    target.mTvCustomerName = null;
    target.mTvOperaterName = null;
    target.mTvVisitDesc = null;
    target.mLlVisitDesc = null;
    target.mTvRemindTime = null;
    target.mLlVisitRemindTime = null;
    target.mTvCreateVisit = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mIvRemindDay = null;

    // Listeners are removed view by view because nulling the saved reference alone would leave the
    // listener, and through it the activity, attached to the view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llSelectCustomerView.setOnClickListener(null);
    llSelectCustomerView = null;
    llSelectOperaterView.setOnClickListener(null);
    llSelectOperaterView = null;
    ivHomeView.setOnClickListener(null);
    ivHomeView = null;
    llVisitDescView.setOnClickListener(null);
    llVisitDescView = null;
    llVisitRemindTimeView.setOnClickListener(null);
    llVisitRemindTimeView = null;
    tvCreateVisitView.setOnClickListener(null);
    tvCreateVisitView = null;
    ivRemindDayView.setOnClickListener(null);
    ivRemindDayView = null;
    llStartTimeView.setOnClickListener(null);
    llStartTimeView = null;
    llEndTimeView.setOnClickListener(null);
    llEndTimeView = null;
  }
}
