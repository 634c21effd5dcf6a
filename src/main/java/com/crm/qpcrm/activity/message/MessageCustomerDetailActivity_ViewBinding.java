/*
 * Populates MessageCustomerDetailActivity's view fields from a layout: a title, back and home
 * icons, and six text views for company name, audit status, contact phone, member level, area and
 * register date. Only the back and home icons get click listeners, and each one forwards to the
 * activity's onViewClicked. unbind() undoes the constructor in two passes. It first nulls all nine
 * activity fields, then detaches the two listeners through the references kept here.
 */
package com.crm.qpcrm.activity.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.crm.qpcrm.R;

/**
 * Binds the @BindView fields and @OnClick handlers of MessageCustomerDetailActivity to the views
 * found in source; unbind() clears both.
 */
public class MessageCustomerDetailActivity_ViewBinding implements Unbinder {
  private MessageCustomerDetailActivity target;

  private View ivBackView;

  private View ivHomeView;

  @UiThread
  public MessageCustomerDetailActivity_ViewBinding(MessageCustomerDetailActivity target) {
    // Convenience overload for binding straight from an activity. It searches the window's decor
    // view, so all nine ids must exist in the content before it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageCustomerDetailActivity_ViewBinding(final MessageCustomerDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up the view and casts it in one step, throwing if the id is
    // missing or the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The anonymous listener captures the final target parameter, not this.target, so clicks still
    // reach the activity after unbind() nulls this.target. Only removing the listener in unbind()
    // stops them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home, "field 'ivHome' and method 'onViewClicked'");
    target.ivHome = Utils.castView(view, R.id.iv_home, "field 'ivHome'", ImageView.class);
    ivHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The six customer text views get no listener, so the only cleanup they need later is nulling
    // the activity field.
    target.mTvMessageCustomerCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_message_customer_company_name, "field 'mTvMessageCustomerCompanyName'", TextView.class);
    target.mTvMessageCustomerAuditStatus = Utils.findRequiredViewAsType(source, R.id.tv_message_customer_audit_status, "field 'mTvMessageCustomerAuditStatus'", TextView.class);
    target.mTvMessageCustomerContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_message_customer_contact_phone, "field 'mTvMessageCustomerContactPhone'", TextView.class);
    target.mTvMessageCustomerMemberLevel = Utils.findRequiredViewAsType(source, R.id.tv_message_customer_member_level, "field 'mTvMessageCustomerMemberLevel'", TextView.class);
    target.mTvMessageCustomerArea = Utils.findRequiredViewAsType(source, R.id.tv_message_customer_area, "field 'mTvMessageCustomerArea'", TextView.class);
    target.mTvMessageCustomerRegisterDate = Utils.findRequiredViewAsType(source, R.id.tv_message_customer_register_date, "field 'mTvMessageCustomerRegisterDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageCustomerDetailActivity target = this.target;
    // Guards against unbinding twice. The first call leaves target null, so any later call throws
    // IllegalStateException instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.ivHome = null;
    target.mTvMessageCustomerCompanyName = null;
    target.mTvMessageCustomerAuditStatus = null;
    target.mTvMessageCustomerContactPhone = null;
    target.mTvMessageCustomerMemberLevel = null;
    target.mTvMessageCustomerArea = null;
    target.mTvMessageCustomerRegisterDate = null;

    // Detaching here drops the listeners, and with them the captured activity, from views that may
    // outlive this binding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivHomeView.setOnClickListener(null);
    ivHomeView = null;
  }
}
