/*
 * Shows the current user's personal page: company name and logo, register, trade, active and sales
 * figures with three round progress bars, and links to other screens. onCreateView inflates and
 * binds the layout once and reuses it. A PersonalP presenter fetches the profile and calls back
 * onPersonalInfoResult, which fills the views and caches the service phone and the switchable flag
 * in PreferencesManager. A branch switch is a round trip: a tap asks BranchsListP for branches,
 * onGetBranchsListResult shows a popup, and a pick asks PersonalP to change branch.
 * onBranchChangeResult then makes that branch's id the current user id and reloads the profile.
 */
package com.crm.qpcrm.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.crm.qpcrm.R;
import com.crm.qpcrm.activity.AllTeamsActivity;
import com.crm.qpcrm.activity.MyCustomerActivity;
import com.crm.qpcrm.activity.MyTargetActivity;
import com.crm.qpcrm.activity.html5.AgentSellerH5Activity;
import com.crm.qpcrm.activity.message.MessageCenterActivity;
import com.crm.qpcrm.activity.purchase.PurchaseActivity;
import com.crm.qpcrm.activity.setting.SettingActivity;
import com.crm.qpcrm.activity.visit.detail.VisitSuggestDetailActivity;
import com.crm.qpcrm.base.BaseFragment;
import com.crm.qpcrm.interfaces.BranchsListActivityI;
import com.crm.qpcrm.interfaces.PersonalFragmentI;
import com.crm.qpcrm.manager.PreferencesManager;
import com.crm.qpcrm.model.branchs.BranchsListModel;
import com.crm.qpcrm.model.branchs.BranchsListResp;
import com.crm.qpcrm.model.personal.PersonalInfoModel;
import com.crm.qpcrm.presenter.BranchsListP;
import com.crm.qpcrm.presenter.PersonalP;
import com.crm.qpcrm.utils.BaseUtils;
import com.crm.qpcrm.utils.ListUtils;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.views.custom.CircleImageView;
import com.crm.qpcrm.views.popwindow.BranchsListPopup;
import com.crm.qpcrm.views.progress.RoundProgressBar;
import com.crm.qpcrm.views.pulltozoomview.PullZoomView;
import com.squareup.picasso.Picasso;
import com.windwolf.common.utils.ToastUtils;

import java.util.List;

/**
 * 个人中心页面
 */
public class PersonalFragment extends BaseFragment implements PersonalFragmentI, BranchsListActivityI {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_true_name)
    TextView tvTrueName;
    @BindView(R.id.iv_personal_bg)
    ImageView ivPersonalBg;
    @BindView(R.id.iv_company_logo)
    CircleImageView ivCompanyLogo;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_user_register_amount)
    TextView tvUserRegisterAmount;
    @BindView(R.id.tv_user_trade_amount)
    TextView tvUserTradeAmount;
    @BindView(R.id.tv_user_active_count)
    TextView tvUserActiveCount;
    @BindView(R.id.tv_user_sales_amount)
    TextView tvUserSalesAmount;
    @BindView(R.id.pb_personal_register)
    RoundProgressBar pbPersonalRegister;
    @BindView(R.id.pb_personal_trade_percent)
    RoundProgressBar pbPersonalTradePercent;
    @BindView(R.id.pb_personal_active_percent)
    RoundProgressBar pbPersonalActivePercent;

    @BindView(R.id.ll_my_target)
    LinearLayout llMyTarget;
    @BindView(R.id.ll_my_customer)
    LinearLayout llMyCustomer;
    @BindView(R.id.ll_my_team)
    LinearLayout llMyTeam;
    @BindView(R.id.pzv)
    PullZoomView pzv;
    /**
     * Returned by ButterKnife.bind in onCreateView; it is the handle that can later release the
     * bound views.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_title_right)
    TextView mTvTitleRight;
    @BindView(R.id.tv_branchs_change)
    TextView tvBranchsChange;

    @BindView(R.id.ll_agent_manager)
    LinearLayout mLlAgentManager;
    @BindView(R.id.ll_visit_detail)
    LinearLayout mLlVisitDetail;

    // 分公司列表
    private BranchsListP mBranchsListP;
    /**
     * Filled in onGetBranchsListResult; popup positions index into this list because the items
     * were added in its order.
     */
    private List<BranchsListModel> mBranchsList;
    // 选中的分公司
    private BranchsListModel mCurrentBranchsModel;

    /**
     * Created once in onCreateView, before initView and initData, since initData already uses it
     * to request the profile.
     */
    private PersonalP mPersonalP;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view field is not declared here, so it is inherited; the layout, binding, presenters
        // and initial request are set up only when it is still null, and later calls reuse the
        // same view.
        if (view == null) {
            // Inflated with no parent, so nothing is attached here; the caller attaches the
            // returned view.
            view = inflater.inflate(R.layout.fragment_personal, null);
            unbinder = ButterKnife.bind(this, view);
            mPersonalP = new PersonalP(this, getActivity());
            initView();
            initData();
        }
        // A reused view may still belong to the container it was last added to; adding a view that
        // already has a parent throws, so it is detached first.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        return view;
    }

    /**
     * The branch-list presenter is created here but used only when the branch-change entry is
     * tapped.
     */
    private void initData() {
        getPersonalInfo();
        mBranchsListP = new BranchsListP(this, getActivity());
    }

    /**
     * 获取个人信息
     */
    public void getPersonalInfo() {
        // With an empty user id nothing is shown or requested, and the name and figures keep their
        // layout defaults.
        String userId = PreferencesManager.getInstance().getUserId();
        if (!StringUtils.isEmpty(userId)) {
            tvTrueName.setText(StringUtils.isEmptyInit(PreferencesManager.getInstance().getTruename()));
            mPersonalP.getPersonalInfo(userId);
        }
    }

    /**
     * Configures the title bar and the visibility of role- and switch-dependent entries from
     * cached preferences, then sizes the progress bars.
     */
    private void initView() {
        ivBack.setVisibility(View.GONE);
        tvTitle.setText("我的");
        mTvTitleRight.setText("消息");
        mTvTitleRight.setVisibility(View.GONE);

        // 角色类型为 2 时隐藏我的团队
        if (PreferencesManager.getInstance().getRoleType() == 2) {
            // A role type of 2 hides the team entry; any other value shows it.
            llMyTeam.setVisibility(View.GONE);
        } else {
            llMyTeam.setVisibility(View.VISIBLE);
        }

        // The three progress bars share one square size: a third of the screen width minus 30dp.
        // For example, with a width of 1080 px and 30dp converted to 90 px, the side is 1080 / 3 -
        // 90 = 270 px.
        int mScreenWidth = BaseUtils.getScreenWidth(getActivity());
        int mOffset = BaseUtils.dp2px(getActivity(), 30.0F);
        int mTop = mScreenWidth / 3 - mOffset;
        // One params object sized mTop by mTop is applied to all three bars, so they stay
        // identical in size.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mTop, mTop);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        pbPersonalRegister.setLayoutParams(params);
        pbPersonalActivePercent.setLayoutParams(params);
        pbPersonalTradePercent.setLayoutParams(params);

        // Sets the initial visibility of the branch-change entry from the cached flag;
        // onPersonalInfoResult can update it once the profile arrives.
        if (PreferencesManager.getInstance().getSwitchable() == 1) {
            tvBranchsChange.setVisibility(View.VISIBLE);
        } else {
            tvBranchsChange.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Each section of the profile is applied only if it is present, and a null result changes
     * nothing.
     */
    @Override
    public void onPersonalInfoResult(PersonalInfoModel.DataBean personalModel) {
        if (personalModel != null) {
            // An exception in any step is printed and the remaining updates are skipped, so the
            // page can be left partly filled.
            try {
                PersonalInfoModel.DataBean.AgentInfoBean agentInfoModel = personalModel.getAgentInfo();
                if (agentInfoModel != null) {
                    if (tvCompanyName != null) {
                        tvCompanyName.setText(StringUtils.isEmptyInit(agentInfoModel.getCompanyName()));
                    }
                    String logo = agentInfoModel.getLogo();
                    if (!StringUtils.isEmpty(logo)) {
                        Picasso.with(getActivity())
                                .load(logo)
                                .fit()
                                .centerCrop()
                                .placeholder(R.mipmap.ic_default_header_icon)
                                .error(R.mipmap.ic_default_header_icon)
                                .into(ivCompanyLogo);
                    }
                }
                PersonalInfoModel.DataBean.ReachBean reachModel = personalModel.getReach();
                if (reachModel != null) {
                    // Concatenating with the empty string turns each value into text before
                    // setText is called.
                    tvUserRegisterAmount.setText("" + reachModel.getNumberOfRegisteredCustomers());
                    tvUserTradeAmount.setText("" + reachModel.getNumberOfTransactions());
                    tvUserActiveCount.setText("" + reachModel.getActiveCustomers());
                    tvUserSalesAmount.setText(StringUtils.isEmptyInitZero(reachModel.getSalesVolume()));
                }
                PersonalInfoModel.DataBean.ReachRateBean reachRateModel = personalModel.getReachRate();
                if (reachRateModel != null) {
                    // Each rate string is turned into a float by StringUtils and shown on its bar;
                    // the order is register, then trade, then active.
                    float reviewProgress = StringUtils.getPrecentWithStringFormat(reachRateModel.getRegistrationRate());
                    float passProgress = StringUtils.getPrecentWithStringFormat(reachRateModel.getTransactionRate());
                    float rejectProgress = StringUtils.getPrecentWithStringFormat(reachRateModel.getActiveReach());
                    pbPersonalRegister.setProgress(reviewProgress);
                    pbPersonalTradePercent.setProgress(passProgress);
                    pbPersonalActivePercent.setProgress(rejectProgress);
                }
                // 缓存联系服务电话
                String mTelephone = StringUtils.isEmptyInit(personalModel.getTelephone());
                PreferencesManager.getInstance().saveContactServicePhone(mTelephone);
                String mCurrentUserId = PreferencesManager.getInstance().getUserId();
                String mLoginUserId = PreferencesManager.getInstance().getLoginUserId();
                // 仅在当前用户即登录用户时更新是否可切换
                if (!StringUtils.isEmpty(mCurrentUserId) && !StringUtils.isEmpty(mLoginUserId) && mCurrentUserId.equals(mLoginUserId)) {
                    // 缓存是否可切换
                    int mIsSwitchable = personalModel.getIsSwitchable();
                    // This is reached only when the current user id equals the login user id.
                    // After a branch switch the current id becomes the branch id, so profile
                    // results for a branch do not overwrite the login user's switchable flag.
                    PreferencesManager.getInstance().saveiIsSwitchable(mIsSwitchable);
                    if (mIsSwitchable == 1) {
                        tvBranchsChange.setVisibility(View.VISIBLE);
                    } else {
                        tvBranchsChange.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Nine ids are routed to this one method; ll_purchase and ll_setting have no bound field but
     * still receive clicks.
     */
    @OnClick({R.id.ll_my_target, R.id.ll_my_customer, R.id.ll_my_team,
            R.id.tv_branchs_change, R.id.tv_title_right,
            R.id.ll_agent_manager, R.id.ll_visit_detail,
            R.id.ll_purchase, R.id.ll_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_my_target: // 我的目标
                startActivity(new Intent(getActivity(), MyTargetActivity.class));
                break;
            case R.id.ll_my_customer: // 我的客户
                startActivity(new Intent(getActivity(), MyCustomerActivity.class));
                break;
            case R.id.ll_my_team: // 我的团队
                startActivity(new Intent(getActivity(), AllTeamsActivity.class));
                break;
            // The branch list is requested for the login user, not the current user id, so it
            // stays the same after a switch has changed the current id.
            case R.id.tv_branchs_change: // 分公司切换
                // 请求分公司列表
                mBranchsListP.getMySaleMenList(PreferencesManager.getInstance().getLoginUserId());
                break;
            case R.id.tv_title_right: // 消息
                startActivity(new Intent(getActivity(), MessageCenterActivity.class));
                break;
            case R.id.ll_agent_manager: // 经后台管理
                // Agent verification uses the current user id, which may be a branch id after a
                // switch; the result arrives in onAgentVerifyResult.
                String mUserId = PreferencesManager.getInstance().getUserId();
                if(!StringUtils.isEmpty(mUserId)){
                    mPersonalP.agentH5Verify(mUserId);
                }
                break;
            case R.id.ll_visit_detail: // 拜访详细
                startActivity(new Intent(getActivity(), VisitSuggestDetailActivity.class));
                break;
            case R.id.ll_purchase: // 进货
                startActivity(new Intent(getActivity(), PurchaseActivity.class));
                break;
            case R.id.ll_setting: // 设置
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
        }
    }

    /**
     * A null result or an empty branch list shows no popup.
     */
    @Override
    public void onGetBranchsListResult(BranchsListResp.DataBean models) {
        if (models != null) {
            mBranchsList = models.getBranchs();
            if (!ListUtils.isListEmpty(mBranchsList)) {
                BranchsListPopup mBranchsListPopup = new BranchsListPopup(getActivity());
                final BranchsListPopup.Builder builder = new BranchsListPopup.Builder(getActivity());
                // Each branch's company name becomes one popup row, in list order, so row position
                // equals the list index.
                for (BranchsListModel model : mBranchsList) {
                    builder.addItem(model.getCompany_name());
                }
                final BranchsListPopup finalBranchsListPopup = builder.build();
                finalBranchsListPopup.setOnListPopupItemClickListener(new BranchsListPopup.OnListPopupItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // The picked model is kept in a field because onBranchChangeResult reads
                        // it later to update the user id and company name.
                        mCurrentBranchsModel = mBranchsList.get(position);
                        if (mCurrentBranchsModel != null) {
                            // 开始分公司切换
                            mPersonalP.changeBranchs(PreferencesManager.getInstance().getLoginUserId(), StringUtils.isEmptyInit(mCurrentBranchsModel.getId()));
                        }
                        // The popup is dismissed after every pick, even when the model at that
                        // position is null and no change is requested.
                        if (finalBranchsListPopup != null) finalBranchsListPopup.dismiss();
                    }
                });
                finalBranchsListPopup.showPopupWindow();
            }
        }
    }

    /**
     * The response string is not used. The chosen branch's id becomes the saved user id, so the
     * profile request below and later getUserId calls act on that branch.
     */
    @Override
    public void onBranchChangeResult(String s) {
        // 切换用户id
        String mUserId = StringUtils.isEmptyInit(mCurrentBranchsModel.getId());
        PreferencesManager.getInstance().saveUserId(mUserId);
        // 公司名
        tvCompanyName.setText(StringUtils.isEmptyInit(mCurrentBranchsModel.getCompany_name()));
        // 请求个人信息
        mPersonalP.getPersonalInfo(PreferencesManager.getInstance().getUserId());
        // 标识任务tab刷新
        PreferencesManager.getInstance().saveIsTaskRefresh(true);
        // 标识客户tab刷新
        PreferencesManager.getInstance().saveIsClientRefresh(true);
        // 标识商机tab刷新
        PreferencesManager.getInstance().saveIsBusinessRefresh(true);
    }

    @Override
    public void onAgentVerifyResult(String url) {
        // When StringUtils reports the URL as empty, a toast is shown; otherwise the URL is passed
        // to AgentSellerH5Activity under the "url" extra.
        if(StringUtils.isEmpty(url)){
            ToastUtils.showTextToast(getActivity(), "未获取到对应的URL");
        }else{
            Intent mI = new Intent(getActivity(), AgentSellerH5Activity.class);
            mI.putExtra("url", url);
            startActivity(mI);
        }
    }
}
