/*
 * Connects an AgentSellerH5Activity to its layout. The constructor finds the back icon, the title
 * text and the web view by id and stores them in the activity's fields. Clicks on the back and
 * home icons go to the activity's single onViewClicked handler. Both clickable views are also kept
 * in this object's own fields so that unbind() can detach their listeners after it has nulled the
 * activity's fields. unbind() may run only once, because it clears target and throws on any later
 * call.
 */
package com.crm.qpcrm.activity.html5;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.crm.qpcrm.R;

/**
 * Binds the @BindView fields and @OnClick handlers of AgentSellerH5Activity to the views found in
 * source; unbind() clears both.
 */
public class AgentSellerH5Activity_ViewBinding implements Unbinder {
  private AgentSellerH5Activity target;

  /**
   * Same view as target.mIvBack. It is kept here because unbind() nulls the activity's field
   * before it removes this listener.
   */
  private View ivBackView;

  /**
   * The home icon has no field on the activity, so this reference is the only handle unbind() has
   * on its listener.
   */
  private View ivHomeView;

  @UiThread
  public AgentSellerH5Activity_ViewBinding(AgentSellerH5Activity target) {
    // The search root is the window's decor view, so the content view must already be set;
    // otherwise each required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentSellerH5Activity_ViewBinding(final AgentSellerH5Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap reaches onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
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
    AgentSellerH5Activity target = this.target;
    // A repeated unbind() lands here because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mWebView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivHomeView.setOnClickListener(null);
    ivHomeView = null;
  }
}
