/*
 * Looks up the ten widgets of LoginActivity by resource id and stores each one in the matching
 * activity field. It sends clicks on seven of them to the single handler onViewClicked(View),
 * which gets the clicked view so one method can serve the login button, both delete icons, both
 * policy links and the agreement icon and row. The activity-only constructor searches the window's
 * decor view, so it must run after the content view has been inflated. Each clickable view is also
 * kept in a private field here, so that unbind() can detach its listener later.
 */
package com.crm.qpcrm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.crm.qpcrm.R;

/**
 * Binds the @BindView fields and @OnClick handlers of LoginActivity to the views found in source;
 * unbind() clears both.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. unbind() sets it to null, and a null value here is what
   * makes a second unbind() throw.
   */
  private LoginActivity target;

  /**
   * The clickable views are held here as well as in the activity's fields because unbind() nulls
   * those fields first and still needs these references to remove the listeners.
   */
  private View btnLoginView;

  private View ivPasswordDeleteView;

  private View ivUsernameDeleteView;

  private View tvUserProtocolView;

  private View tvUserPrivacyPolicyView;

  private View ivAgreementView;

  private View llAgreementView;

  /**
   * Searches the whole window, so every lookup fails if setContentView has not yet put the login
   * layout in place.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If an id is missing under source, Utils.findRequiredView throws an IllegalStateException that
   * quotes the description string. If a view has the wrong class, castView throws instead. A
   * failure partway through leaves the fields assigned before it already set.
   */
  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once, cast for the field, kept for
    // unbind(), and only then given a listener.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread posts back, so a
    // quick double tap on the button reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are not clicked are found and cast in one call. They need no tracking field
    // because unbind() only nulls them.
    target.userNameView = Utils.findRequiredViewAsType(source, R.id.user_name_view, "field 'userNameView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_password_delete, "field 'ivPasswordDelete' and method 'onViewClicked'");
    target.ivPasswordDelete = Utils.castView(view, R.id.iv_password_delete, "field 'ivPasswordDelete'", ImageView.class);
    ivPasswordDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_username_delete, "field 'ivUsernameDelete' and method 'onViewClicked'");
    target.ivUsernameDelete = Utils.castView(view, R.id.iv_username_delete, "field 'ivUsernameDelete'", ImageView.class);
    ivUsernameDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userPasswordView = Utils.findRequiredViewAsType(source, R.id.user_password_view, "field 'userPasswordView'", EditText.class);
    target.ivPwdIcon = Utils.findRequiredViewAsType(source, R.id.iv_pwd_icon, "field 'ivPwdIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_protocol, "field 'mTvUserProtocol' and method 'onViewClicked'");
    target.mTvUserProtocol = Utils.castView(view, R.id.tv_user_protocol, "field 'mTvUserProtocol'", TextView.class);
    tvUserProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_privacy_policy, "field 'mTvUserPrivacyPolicy' and method 'onViewClicked'");
    target.mTvUserPrivacyPolicy = Utils.castView(view, R.id.tv_user_privacy_policy, "field 'mTvUserPrivacyPolicy'", TextView.class);
    tvUserPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_agreement, "field 'mIvAgreement' and method 'onViewClicked'");
    target.mIvAgreement = Utils.castView(view, R.id.iv_agreement, "field 'mIvAgreement'", ImageView.class);
    ivAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agreement, "field 'mLlAgreement' and method 'onViewClicked'");
    target.mLlAgreement = Utils.castView(view, R.id.ll_agreement, "field 'mLlAgreement'", LinearLayout.class);
    llAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Runs in a fixed order: the guard check, dropping target, nulling the activity's ten fields,
   * and then removing each of the seven listeners and releasing its view.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // The first call nulls target, so a second call fails loudly here instead of clearing anything
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLogin = null;
    target.userNameView = null;
    target.ivPasswordDelete = null;
    target.ivUsernameDelete = null;
    target.userPasswordView = null;
    target.ivPwdIcon = null;
    target.mTvUserProtocol = null;
    target.mTvUserPrivacyPolicy = null;
    target.mIvAgreement = null;
    target.mLlAgreement = null;

    // Each anonymous listener captures target. Removing them keeps the views from holding the
    // activity after unbinding.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    ivPasswordDeleteView.setOnClickListener(null);
    ivPasswordDeleteView = null;
    ivUsernameDeleteView.setOnClickListener(null);
    ivUsernameDeleteView = null;
    tvUserProtocolView.setOnClickListener(null);
    tvUserProtocolView = null;
    tvUserPrivacyPolicyView.setOnClickListener(null);
    tvUserPrivacyPolicyView = null;
    ivAgreementView.setOnClickListener(null);
    ivAgreementView = null;
    llAgreementView.setOnClickListener(null);
    llAgreementView = null;
  }
}
