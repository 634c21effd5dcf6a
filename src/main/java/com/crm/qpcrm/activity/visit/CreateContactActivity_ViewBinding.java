/*
 * Binds CreateContactActivity to its layout. The constructor looks up each view by id and stores
 * five of them in the activity's fields. It also gives five views click listeners that all forward
 * to the activity's single onViewClicked(View), so that method must tell the sources apart by the
 * view it receives. unbind reverses both steps and may run only once.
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

public class CreateContactActivity_ViewBinding implements Unbinder {
  private CreateContactActivity target;

  private View ivBackView;
  private View tvRightTextView;
  private View ivHomeView;
  private View tvAddContactView;
  private View ivSelectContactView;

  @UiThread
  public CreateContactActivity_ViewBinding(CreateContactActivity target) {
    // The decor view is the root of the activity's window, so every layout id can be found beneath
    // it; building the binding before the layout is set makes the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateContactActivity_ViewBinding(final CreateContactActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // findRequiredView throws IllegalStateException, quoting the field or method string, when the
    // id is missing, and castView throws when the view is not an ImageView, so a layout change
    // fails here.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores a click that arrives before the previous click's posted
    // reset has run, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'mTvRightText' and method 'onViewClicked'");
    target.mTvRightText = Utils.castView(view, R.id.tv_right_text, "field 'mTvRightText'", TextView.class);
    tvRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtCallphone = Utils.findRequiredViewAsType(source, R.id.et_callphone, "field 'mEtCallphone'", EditText.class);
    // iv_home, tv_add_contact and iv_select_contact have no activity field; the binding's own
    // saved references are the only way unbind can reach them to detach their listeners.
    view = Utils.findRequiredView(source, R.id.iv_home, "method 'onViewClicked'");
    ivHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_contact, "method 'onViewClicked'");
    tvAddContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_contact, "method 'onViewClicked'");
    ivSelectContactView = view;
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
    CreateContactActivity target = this.target;
    // A null target means unbind already ran, so a second call throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvBack = null;
    target.mTvRightText = null;
    target.mEtName = null;
    target.mEtCallphone = null;

    // Removing each listener breaks the link from the view, through the anonymous listener, back
    // to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightTextView.setOnClickListener(null);
    tvRightTextView = null;
    ivHomeView.setOnClickListener(null);
    ivHomeView = null;
    tvAddContactView.setOnClickListener(null);
    tvAddContactView = null;
    ivSelectContactView.setOnClickListener(null);
    ivSelectContactView = null;
  }
}
