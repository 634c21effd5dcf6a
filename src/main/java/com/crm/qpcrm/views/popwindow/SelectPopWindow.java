/*
 * Builds a filter popup with three rows (area, team, salesperson), each of which opens its own
 * child popup when tapped. Each row's starting visibility comes from a PreferencesManager flag,
 * and the three setters can change it later. Child popups report a pick through the three confirm
 * callbacks implemented here. Each callback stores the pick, writes its title into the row,
 * forwards it at once to the SelectComfirmInterface listener tagged with a BaseConstant type, then
 * dismisses that child. The confirm button instead forwards the stored region, team and
 * salesperson together with type 0. Child popups are shown against the anchor saved by
 * showPopupWindow, which stays null until that call.
 */
package com.crm.qpcrm.views.popwindow;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.crm.qpcrm.R;
import com.crm.qpcrm.constant.BaseConstant;
import com.crm.qpcrm.manager.PreferencesManager;
import com.crm.qpcrm.model.filter.FilterSalemen;
import com.crm.qpcrm.model.filter.TeamBean;
import com.crm.qpcrm.utils.BaseUtils;
import com.crm.qpcrm.utils.PopWindowUtils;
import com.crm.qpcrm.utils.StringUtils;

/**
 * 筛选
 */

public class SelectPopWindow extends PopupWindow implements FilterAreaPopWindow.AreaSelectComfirmInterface,
        FilterTeamPopWindow.TeamSelectComfirmInterface,
        FilterSaleMenPopWindow.SaleManSelectComfirmInterface {
    private Context mContext;
    private View contentView;

    Unbinder unbinder;
    @BindView(R.id.tv_filter_cancel)
    TextView tvFilterCancel;
    @BindView(R.id.tv_filter_title_name)
    TextView tvFilterTitleName;
    @BindView(R.id.tv_filter_confirm)
    TextView tvFilterConfirm;
    @BindView(R.id.rl_filter_title)
    RelativeLayout rlFilterTitle;
    @BindView(R.id.tv_filter_area_tip)
    TextView tvFilterAreaTip;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_filter_area_selected)
    TextView tvFilterAreaSelected;
    @BindView(R.id.ll_filter_area)
    LinearLayout llFilterArea;
    @BindView(R.id.tv_filter_team_tip)
    TextView tvFilterTeamTip;
    @BindView(R.id.iv_right_2)
    ImageView ivRight2;
    @BindView(R.id.tv_filter_team_selected)
    TextView tvFilterTeamSelected;
    @BindView(R.id.ll_filter_team)
    LinearLayout llFilterTeam;
    @BindView(R.id.tv_filter_saleman_tip)
    TextView tvFilterSalemanTip;
    @BindView(R.id.iv_right_3)
    ImageView ivRight3;
    @BindView(R.id.tv_filter_saleman_selected)
    TextView tvFilterSalemanSelected;
    @BindView(R.id.ll_filter_saleman)
    LinearLayout llFilterSaleman;
    @BindView(R.id.popup_layout)
    LinearLayout popupLayout;

    /**
     * A fresh child is created on every row tap and overwrites these references, which the confirm
     * callbacks use to dismiss the child that reported.
     */
    private FilterAreaPopWindow mFilterAreaPopWindow;
    private FilterTeamPopWindow mFilterTeamPopWindow;
    private FilterSaleMenPopWindow mFilterSaleMenPopWindow;

    /**
     * Saved on every showPopupWindow call and reused as the anchor for all three child popups.
     */
    private View mParentRoot;

    /**
     * Already normalised through StringUtils.isEmptyInit when set; null until the first area pick.
     */
    private String mFilterAreaTitle;
    /**
     * Kept across dismiss/show cycles and re-applied to the row label in showPopupWindow; a null
     * pick from the child leaves the earlier bean in place.
     */
    private TeamBean.DataBean mFilterTeamBean;
    private FilterSalemen.DataBean mFilterSalemenBean;
    /**
     * Keeps the int default 0 until an area is picked, and confirm sends that 0.
     */
    private int mRegionId;
    private int mSellerId;
    private int mTeamId;

    /**
     * Every forward is guarded by a null check, so the popup works with no listener set.
     */
    private SelectComfirmInterface mSelectComfirmInterface;

    public void setmSelectComfirmInterface(SelectComfirmInterface mSelectComfirmInterface) {
        this.mSelectComfirmInterface = mSelectComfirmInterface;
    }

    public SelectPopWindow(Context context) {
        mContext = context;
        contentView = View.inflate(context, R.layout.popup_select, null);
        // The content view must be set and bound before the visibility checks below, because the
        // row fields stay null until ButterKnife.bind fills them.
        setContentView(contentView);
        unbinder = ButterKnife.bind(this, contentView);
        PopWindowUtils.initPopopWindow(mContext, this, true);
        // Resets the window alpha to 1 on every dismissal, including the one triggered by the
        // cancel button.
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                BaseUtils.backgroundAlpha(mContext, 1f);
            }
        });
        // The three rows are decided independently, so any combination of them, including none,
        // can start visible.
        if (PreferencesManager.getInstance().isShowArea()) {
            llFilterArea.setVisibility(View.VISIBLE);
        } else {
            llFilterArea.setVisibility(View.GONE);
        }
        if (PreferencesManager.getInstance().isShowTeam()) {
            llFilterTeam.setVisibility(View.VISIBLE);
        } else {
            llFilterTeam.setVisibility(View.GONE);
        }
        if (PreferencesManager.getInstance().isShowSalemen()) {
            llFilterSaleman.setVisibility(View.VISIBLE);
        } else {
            llFilterSaleman.setVisibility(View.GONE);
        }
    }

    /**
     * GONE removes the row from layout entirely, so the remaining rows close up rather than
     * leaving a gap.
     */
    public void setAreaVisible(boolean isVisible){
        if (isVisible) {
            llFilterArea.setVisibility(View.VISIBLE);
        }
        else {
            llFilterArea.setVisibility(View.GONE);
        }
    }

    public void setTeamVisible(boolean isVesible){
        if(isVesible){
            llFilterTeam.setVisibility(View.VISIBLE);
        }else {
            llFilterTeam.setVisibility(View.GONE);
        }
    }

    public void setSellerVisible(boolean isVesible){
        if(isVesible){
            llFilterSaleman.setVisibility(View.VISIBLE);
        }else {
            llFilterSaleman.setVisibility(View.GONE);
        }
    }

    /**
     * The anchor is stored even when the popup is already showing, so later child popups follow
     * the newest anchor.
     */
    public void showPopupWindow(View parentRoot) {
        mParentRoot = parentRoot;
        if (!isShowing()) {
            // The horizontal offset is the screen width plus 60, measured from the anchor; for
            // example, a 1080-wide screen gives an offset of 1140.
            showAsDropDown(parentRoot, BaseUtils.getScreenWidth(mContext) + 60, 0);
        }
        // Refreshes the team and salesperson labels and ids from the stored beans on every call;
        // the area label is set only in its callback.
        if (mFilterTeamBean != null) {
            tvFilterTeamSelected.setText(StringUtils.isEmptyInit(mFilterTeamBean.getTitle()));
            mTeamId = mFilterTeamBean.getId();
        }
        if (mFilterSalemenBean != null) {
            tvFilterSalemanSelected.setText(StringUtils.isEmptyInit(mFilterSalemenBean.getTitle()));
            mSellerId = mFilterSalemenBean.getId();
        }
    }

    /**
     * Only cancel dismisses this popup; confirm leaves it open and the row taps open child popups
     * on top of it.
     */
    @OnClick({R.id.tv_filter_cancel, R.id.tv_filter_confirm, R.id.ll_filter_area, R.id.ll_filter_team, R.id.ll_filter_saleman})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_filter_cancel:
                dismiss();
                break;
            case R.id.tv_filter_confirm:
                if (mSelectComfirmInterface != null) {
                    // A missing area name is normalised here, so before any area pick the listener
                    // receives region 0 with the normalised empty name.
                    mSelectComfirmInterface.onFilterComfirm(mRegionId, StringUtils.isEmptyInit(mFilterAreaTitle),
                            mFilterTeamBean, mFilterSalemenBean, 0);
                }
                break;
            case R.id.ll_filter_area:
                showAreaPopWindow();
                break;
            case R.id.ll_filter_team:
                showTeamPopWindow();
                break;
            case R.id.ll_filter_saleman:
                showSaleMenPopWindow();
                break;
        }
    }

    /**
     * Because a new child is built on each tap, a previous child's internal selection state is not
     * carried over.
     */
    private void showAreaPopWindow() {
        mFilterAreaPopWindow = new FilterAreaPopWindow(mContext);
        mFilterAreaPopWindow.setAreaSelectComfirmInterface(this);
        mFilterAreaPopWindow.showPopupWindow(mParentRoot);
    }

    private void showTeamPopWindow() {
        mFilterTeamPopWindow = new FilterTeamPopWindow(mContext);
        mFilterTeamPopWindow.setTeamSelectComfirmInterface(this);
        mFilterTeamPopWindow.showPopupWindow(mParentRoot);
    }

    private void showSaleMenPopWindow() {
        mFilterSaleMenPopWindow = new FilterSaleMenPopWindow(mContext);
        mFilterSaleMenPopWindow.setSaleManSelectComfirmInterface(this);
        mFilterSaleMenPopWindow.showPopupWindow(mParentRoot);
    }

    @Override
    public void onFilterAreaComfirm(int regionId, String regionName) {
        mRegionId = regionId;
        mFilterAreaTitle = StringUtils.isEmptyInit(regionName);
        tvFilterAreaSelected.setText(mFilterAreaTitle);

        if (mSelectComfirmInterface != null) {
            mSelectComfirmInterface.onFilterComfirm(mRegionId, mFilterAreaTitle, null, null, BaseConstant.FILTER_AREA_TYPE);
        }
        if (mFilterAreaPopWindow != null) {
            mFilterAreaPopWindow.dismiss();
        }
    }

    @Override
    public void onFilterTeamComfirm(TeamBean.DataBean teamBean) {
        if (teamBean != null) {
            mFilterTeamBean = teamBean;
            String teamName = teamBean.getTitle();
            tvFilterTeamSelected.setText(StringUtils.isEmptyInit(teamName));
            mTeamId = teamBean.getId();
        }
        if (mSelectComfirmInterface != null) {
            mSelectComfirmInterface.onFilterComfirm(0, "", mFilterTeamBean, null, BaseConstant.FILTER_TEAM_TYPE);
        }
        if (mFilterTeamPopWindow != null) {
            mFilterTeamPopWindow.dismiss();
        }
    }

    @Override
    public void onFilterSaleManComfirm(FilterSalemen.DataBean salemenBean) {
        if (salemenBean != null) {
            mFilterSalemenBean = salemenBean;
            String sellerName = salemenBean.getTitle();
            tvFilterSalemanSelected.setText(StringUtils.isEmptyInit(sellerName));
            mSellerId = salemenBean.getId();
        }
        if (mSelectComfirmInterface != null) {
            mSelectComfirmInterface.onFilterComfirm(0, "", null, mFilterSalemenBean, BaseConstant.FILTER_SALEMEN_TYPE);
        }
        if (mFilterSaleMenPopWindow != null) {
            mFilterSaleMenPopWindow.dismiss();
        }
    }

    /**
     * The type tells the receiver which arguments are meaningful. It is 0 from the confirm button
     * with all parts filled, or one of the three BaseConstant filter types with only that part
     * set.
     */
    public interface SelectComfirmInterface {
        void onFilterComfirm(int regionId, String areaName, TeamBean.DataBean teamBean,
                             FilterSalemen.DataBean salemenBean, int type);
    }
}
