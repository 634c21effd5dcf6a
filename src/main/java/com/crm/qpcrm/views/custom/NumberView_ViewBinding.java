/*
 * Butter Knife binding for NumberView. The constructor finds tv_number in the source view (by
 * default the NumberView itself) and assigns it to tvNumber, failing if the view is missing or not
 * a TextView. unbind clears the field and the target, and a second unbind throws.
 */
package com.crm.qpcrm.views.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.crm.qpcrm.R;

/**
 * Binds the @BindView fields of NumberView to the views found in source; unbind() clears them.
 */
public class NumberView_ViewBinding implements Unbinder {
  private NumberView target;

  @UiThread
  public NumberView_ViewBinding(NumberView target) {
    this(target, target);
  }

  @UiThread
  public NumberView_ViewBinding(NumberView target, View source) {
    this.target = target;

    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NumberView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
  }
}
