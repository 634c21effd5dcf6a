/*
 * Connects a PersonalFragment to its layout. The constructor fills twenty-one view fields on the
 * fragment, covering header, profile, company, four amount texts, three progress rings, a
 * pull-zoom container and several menu rows. It sends clicks from nine views to the fragment's
 * single onViewClicked. Seven of those clickable views are also fragment fields, and two are
 * reached only through this binding. unbind() nulls every field it set, detaches all nine
 * listeners, and throws if called again.
 */
package com.crm.qpcrm.fragment;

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
import com.crm.qpcrm.views.custom.CircleImageView;
import com.crm.qpcrm.views.progress.RoundProgressBar;
import com.crm.qpcrm.views.pulltozoomview.PullZoomView;

/**
 * Binds the @BindView fields and @OnClick handlers of PersonalFragment to the views found in
 * source; unbind() clears both.
 */
public class PersonalFragment_ViewBinding implements Unbinder {
  private PersonalFragment target;

  /**
   * Each of the nine View fields here holds a clickable view only so unbind can detach its
   * listener later.
   */
  private View llMyTargetView;

  private View llMyCustomerView;

  private View llMyTeamView;

  private View tvTitleRightView;

  private View tvBranchsChangeView;

  private View llAgentManagerView;

  private View llVisitDetailView;

  /**
   * No fragment field refers to this view, so this reference is the only way unbind reaches it.
   */
  private View llPurchaseView;

  /**
   * Same as the purchase row: a click target with no fragment field.
   */
  private View llSettingView;

  @UiThread
  public PersonalFragment_ViewBinding(final PersonalFragment target, View source) {
    this.target = target;

    View view;
    // The back image and title are only bound, with no click handler, so taps on the back image do
    // nothing through this binding.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTrueName = Utils.findRequiredViewAsType(source, R.id.tv_true_name, "field 'tvTrueName'", TextView.class);
    target.ivPersonalBg = Utils.findRequiredViewAsType(source, R.id.iv_personal_bg, "field 'ivPersonalBg'", ImageView.class);
    target.ivCompanyLogo = Utils.findRequiredViewAsType(source, R.id.iv_company_logo, "field 'ivCompanyLogo'", CircleImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    // The four amount texts are plain TextViews; what they show is set by the fragment, not here.
    target.tvUserRegisterAmount = Utils.findRequiredViewAsType(source, R.id.tv_user_register_amount, "field 'tvUserRegisterAmount'", TextView.class);
    target.tvUserTradeAmount = Utils.findRequiredViewAsType(source, R.id.tv_user_trade_amount, "field 'tvUserTradeAmount'", TextView.class);
    target.tvUserActiveCount = Utils.findRequiredViewAsType(source, R.id.tv_user_active_count, "field 'tvUserActiveCount'", TextView.class);
    target.tvUserSalesAmount = Utils.findRequiredViewAsType(source, R.id.tv_user_sales_amount, "field 'tvUserSalesAmount'", TextView.class);
    // The three progress rings are checked against RoundProgressBar. A different class at these
    // ids makes the bind throw with a message naming the field.
    target.pbPersonalRegister = Utils.findRequiredViewAsType(source, R.id.pb_personal_register, "field 'pbPersonalRegister'", RoundProgressBar.class);
    target.pbPersonalTradePercent = Utils.findRequiredViewAsType(source, R.id.pb_personal_trade_percent, "field 'pbPersonalTradePercent'", RoundProgressBar.class);
    target.pbPersonalActivePercent = Utils.findRequiredViewAsType(source, R.id.pb_personal_active_percent, "field 'pbPersonalActivePercent'", RoundProgressBar.class);
    // findRequiredView followed by castView is the pattern for views that are both a field and a
    // click target, so one lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.ll_my_target, "field 'llMyTarget' and method 'onViewClicked'");
    target.llMyTarget = Utils.castView(view, R.id.ll_my_target, "field 'llMyTarget'", LinearLayout.class);
    llMyTargetView = view;
    // Every listener in this constructor forwards to the same onViewClicked with the tapped view.
    // The fragment must distinguish the nine sources by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_customer, "field 'llMyCustomer' and method 'onViewClicked'");
    target.llMyCustomer = Utils.castView(view, R.id.ll_my_customer, "field 'llMyCustomer'", LinearLayout.class);
    llMyCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_team, "field 'llMyTeam' and method 'onViewClicked'");
    target.llMyTeam = Utils.castView(view, R.id.ll_my_team, "field 'llMyTeam'", LinearLayout.class);
    llMyTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pull-zoom container is bound as a field only; no listener is attached to it here.
    target.pzv = Utils.findRequiredViewAsType(source, R.id.pzv, "field 'pzv'", PullZoomView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight' and method 'onViewClicked'");
    target.mTvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
    tvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_branchs_change, "field 'tvBranchsChange' and method 'onViewClicked'");
    target.tvBranchsChange = Utils.castView(view, R.id.tv_branchs_change, "field 'tvBranchsChange'", TextView.class);
    tvBranchsChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agent_manager, "field 'mLlAgentManager' and method 'onViewClicked'");
    target.mLlAgentManager = Utils.castView(view, R.id.ll_agent_manager, "field 'mLlAgentManager'", LinearLayout.class);
    llAgentManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_visit_detail, "field 'mLlVisitDetail' and method 'onViewClicked'");
    target.mLlVisitDetail = Utils.castView(view, R.id.ll_visit_detail, "field 'mLlVisitDetail'", LinearLayout.class);
    llVisitDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method because this view has no field, so an error for a
    // missing view mentions just onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_purchase, "method 'onViewClicked'");
    llPurchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last click target; like the purchase row it is kept only in a private field of this binding.
    view = Utils.findRequiredView(source, R.id.ll_setting, "method 'onViewClicked'");
    llSettingView = view;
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
    // target is copied and nulled before anything is cleared. A second call then throws at the
    // null check instead of dereferencing views already set to null.
    PersonalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's references lets the detached view tree be collected while the
    // fragment object itself stays alive.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvTrueName = null;
    target.ivPersonalBg = null;
    target.ivCompanyLogo = null;
    target.tvCompanyName = null;
    target.tvUserRegisterAmount = null;
    target.tvUserTradeAmount = null;
    target.tvUserActiveCount = null;
    target.tvUserSalesAmount = null;
    target.pbPersonalRegister = null;
    target.pbPersonalTradePercent = null;
    target.pbPersonalActivePercent = null;
    target.llMyTarget = null;
    target.llMyCustomer = null;
    target.llMyTeam = null;
    target.pzv = null;
    target.mTvTitleRight = null;
    target.tvBranchsChange = null;
    target.mLlAgentManager = null;
    target.mLlVisitDetail = null;

    // Each listener captures target, so removing them breaks the link from views back to the
    // fragment. Nulling each View field afterwards means this binding holds no views either.
    llMyTargetView.setOnClickListener(null);
    llMyTargetView = null;
    llMyCustomerView.setOnClickListener(null);
    llMyCustomerView = null;
    llMyTeamView.setOnClickListener(null);
    llMyTeamView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    tvBranchsChangeView.setOnClickListener(null);
    tvBranchsChangeView = null;
    llAgentManagerView.setOnClickListener(null);
    llAgentManagerView = null;
    llVisitDetailView.setOnClickListener(null);
    llVisitDetailView = null;
    llPurchaseView.setOnClickListener(null);
    llPurchaseView = null;
    llSettingView.setOnClickListener(null);
    llSettingView = null;
  }
}
