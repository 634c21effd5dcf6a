/*
 * Binds PrivacyAgreementActivity's back arrow, title, title bar and WebView to its fields. The
 * back arrow's click goes to the parameterless onViewClicked(). unbind() nulls the four fields,
 * then detaches that one listener, and throws if it is called again.
 */
package com.crm.qpcrm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.crm.qpcrm.R;

/**
 * Binds the @BindView fields and @OnClick handlers of PrivacyAgreementActivity to the views found
 * in source; unbind() clears both.
 */
public class PrivacyAgreementActivity_ViewBinding implements Unbinder {
  private PrivacyAgreementActivity target;

  /**
   * The only clickable view, kept so that unbind() can remove its listener.
   */
  private View ivBackView;

  /**
   * Requires the content view to be set, since the lookup starts at the decor view.
   */
  @UiThread
  public PrivacyAgreementActivity_ViewBinding(PrivacyAgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacyAgreementActivity_ViewBinding(final PrivacyAgreementActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the no-argument overload, so the handler does not learn which view was tapped.
        target.onViewClicked();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'mRlTitleBar'", RelativeLayout.class);
    // The WebView must exist under the id webview, or this lookup throws.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyAgreementActivity target = this.target;
    // target is null after the first unbind(), so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mRlTitleBar = null;
    target.mWebView = null;

    // Clearing the listener drops its hold on the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
