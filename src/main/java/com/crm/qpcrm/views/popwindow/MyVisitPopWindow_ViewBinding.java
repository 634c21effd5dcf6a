/*
 * Connects MyVisitPopWindow's annotated fields to views found in the given source view and routes
 * clicks on the new visit, line visit and close views to its onViewClicked. Each lookup fails if
 * the id is missing or the view has the wrong type. The three clickable views are kept in fields
 * so unbind can detach their listeners. unbind may run only once and nulls every bound field.
 */
package com.crm.qpcrm.views.popwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.crm.qpcrm.R;

public class MyVisitPopWindow_ViewBinding implements Unbinder {
  private MyVisitPopWindow target;

  /**
   * Kept so unbind can remove the click listener from the new visit view.
   */
  private View view2131296558;

  /**
   * Kept so unbind can remove the click listener from the line visit view.
   */
  private View view2131296546;

  /**
   * Kept so unbind can remove the click listener from the close view.
   */
  private View view2131296714;

  @UiThread
  public MyVisitPopWindow_ViewBinding(final MyVisitPopWindow target, View source) {
    this.target = target;

    View view;
    target.mTvDateDay = Utils.findRequiredViewAsType(source, R.id.tv_date_day, "field 'mTvDateDay'", TextView.class);
    target.mTvDateWeek = Utils.findRequiredViewAsType(source, R.id.tv_date_week, "field 'mTvDateWeek'", TextView.class);
    target.mTvDateMonth = Utils.findRequiredViewAsType(source, R.id.tv_date_month, "field 'mTvDateMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_new_visit, "field 'mLlNewVisit' and method 'onViewClicked'");
    target.mLlNewVisit = Utils.castView(view, R.id.ll_new_visit, "field 'mLlNewVisit'", LinearLayout.class);
    view2131296558 = view;
    // Debouncing drops rapid repeat clicks, so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_line_visit, "field 'mLlLineVisit' and method 'onViewClicked'");
    target.mLlLineVisit = Utils.castView(view, R.id.ll_line_visit, "field 'mLlLineVisit'", LinearLayout.class);
    view2131296546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_visit_close, "field 'mRlVisitClose' and method 'onViewClicked'");
    target.mRlVisitClose = Utils.castView(view, R.id.rl_visit_close, "field 'mRlVisitClose'", RelativeLayout.class);
    view2131296714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPopupLayout = Utils.findRequiredViewAsType(source, R.id.popup_layout, "field 'mPopupLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyVisitPopWindow target = this.target;
    // Calling unbind again throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDateDay = null;
    target.mTvDateWeek = null;
    target.mTvDateMonth = null;
    target.mLlNewVisit = null;
    target.mLlLineVisit = null;
    target.mRlVisitClose = null;
    target.mPopupLayout = null;

    // Detaching the listeners frees their hold on the popup, which they keep through the captured
    // target.
    view2131296558.setOnClickListener(null);
    view2131296558 = null;
    view2131296546.setOnClickListener(null);
    view2131296546 = null;
    view2131296714.setOnClickListener(null);
    view2131296714 = null;
  }
}
