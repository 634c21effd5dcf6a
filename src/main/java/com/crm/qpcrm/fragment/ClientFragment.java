/*
 * Shows a customer dashboard made of counts, two ring progress bars, two detail lists and two line
 * charts, all filled from one presenter response. getData sends the current user id, the selected
 * time range and a region, seller or team id to ClientP, and the result comes back through
 * onClientResult. That method rebuilds the time drop-down, refreshes every section and then stops
 * the swipe-refresh spinner. The filter state lives in fields shared by three writers: the time
 * drop-down listener, the region/team/seller pop-up callback and resetFilter. Each of them updates
 * those fields and then calls getData again. Tapping a count row opens the customer list with the
 * same time range.
 */
package com.crm.qpcrm.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.crm.qpcrm.R;
import com.crm.qpcrm.activity.MyCustomerActivity;
import com.crm.qpcrm.adapter.TradeListAdapter;
import com.crm.qpcrm.adapter.task.FilterAdapter;
import com.crm.qpcrm.base.BaseFragment;
import com.crm.qpcrm.constant.BaseConstant;
import com.crm.qpcrm.interfaces.ClientFragmentI;
import com.crm.qpcrm.manager.PreferencesManager;
import com.crm.qpcrm.model.DateConfigBean;
import com.crm.qpcrm.model.TradeDetailBean;
import com.crm.qpcrm.model.client.ClientResp;
import com.crm.qpcrm.model.common.BasePercentBean;
import com.crm.qpcrm.model.filter.FilterSalemen;
import com.crm.qpcrm.model.filter.TeamBean;
import com.crm.qpcrm.presenter.ClientP;
import com.crm.qpcrm.utils.BaseUtils;
import com.crm.qpcrm.utils.FilterUtils;
import com.crm.qpcrm.utils.ListUtils;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.utils.viewUtils.ClientLineUtils;
import com.crm.qpcrm.views.AutoSwipeRefreshLayout;
import com.crm.qpcrm.views.NoScrollListView;
import com.crm.qpcrm.views.dropmenu.DropDownMenu;
import com.crm.qpcrm.views.popwindow.SelectPopWindow;
import com.crm.qpcrm.views.progress.RoundProgressBar;
import com.jn.chart.charts.LineChart;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** 
* @ClassName: ClientFragment 
* @Description: 客户
*/
public class ClientFragment extends BaseFragment implements ClientFragmentI, SelectPopWindow.SelectComfirmInterface {
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.tv_drop_menu_view)
    TextView tvDropMenuView;
    @BindView(R.id.tv_filter_selected)
    TextView tvFilterSelected;
    @BindView(R.id.iv_filter_delete)
    ImageView ivFilterDelete;
    @BindView(R.id.ll_filter_layout)
    LinearLayout llFilterLayout;
    @BindView(R.id.tv_title_filter)
    TextView tvTitleFilter;
    @BindView(R.id.iv_home)
    ImageView ivHome;
    @BindView(R.id.activity_main)
    LinearLayout activityMain;
    @BindView(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;
    @BindView(R.id.client_scrollview)
    ScrollView clientScrollview;
    @BindView(R.id.client_focus_view)
    View clientFocusView;
    @BindView(R.id.fl_client_root)
    FrameLayout flClientRoot;
    /**
     * Holds the result of the single ButterKnife.bind call made when the view is first inflated.
     */
    Unbinder unbinder;
    private ClientP mClientP;
    /**
     * Single drop-down tab label. showFilterResult overwrites index 0 with the server title, and
     * the OK button falls back to it when the first option or an out-of-range position is chosen.
     */
    private String[] headers = {"客户"};
    /**
     * Holds at most one view, the time filter panel. showFilterResult adds it on the first
     * response and replaces index 0 afterwards, so the menu never gets a second panel.
     */
    private List<View> popupViews = new ArrayList<>();
    private FilterAdapter mClientFilterAdapter;
    /**
     * Time filter options. The list is created in initView and cleared and refilled in place on
     * each response, so a null dateConfig leaves it empty.
     */
    private List<DateConfigBean> mClientFilterList;
    @BindView(R.id.pb_client_progress)
    RoundProgressBar pbClientProgress;
    @BindView(R.id.tv_client_register_count)
    TextView tvClientRegisterCount;
    @BindView(R.id.tv_client_active_user)
    TextView tvClientActiveUser;
    @BindView(R.id.tv_client_zombie_user)
    TextView tvClientZombieUser;
    @BindView(R.id.tv_client_trade_count)
    TextView tvClientTradeCount;
    @BindView(R.id.tradeLineChart)
    LineChart tradeLineChart;
    @BindView(R.id.registerLineChart)
    LineChart registerLineChart;
    @BindView(R.id.pb_client_active)
    RoundProgressBar pbClientActive;
    //时间筛选GridView
    private GridView mGvConstellation;
    /**
     * Index of the last tapped time option. A value of 0 means the OK button labels the tab with
     * the header title rather than an option title.
     */
    private int constellationPosition = 0;
    //选中的时间筛选实体
    private DateConfigBean mDateConfigBean;
    //时间类型
    private String mTimeType;
    //筛选的开始时间
    private String mStartTime;
    //筛选的结束时间
    private String mEndTime;
    @BindView(R.id.client_refresh)
    AutoSwipeRefreshLayout clientRefresh;

    @BindView(R.id.tv_client_register_amount)
    TextView tvClientRegisterAmount;
    @BindView(R.id.tv_client_trade_amount)
    TextView tvClientTradeAmount;
    @BindView(R.id.lv_client_register)
    NoScrollListView lvClientRegister;
    @BindView(R.id.lv_client_trade)
    NoScrollListView lvClientTrade;
    private SelectPopWindow mSelectPopWindow;
    @BindView(R.id.view_popup_show)
    View viewPopupShow;
    //筛选areaId
    private int mRegionId;
    //筛选团队Id
    private int mTeamId;
    //筛选业务员Id
    private int mSellerId;
    //筛选的区域名称
    private String mFilterAreaTitle;
    //筛选的团队
    private TeamBean.DataBean mFilterTeamBean;
    //筛选的业务员
    private FilterSalemen.DataBean mFilterSalemenBean;
    /**
     * True until initView first loads data. Together with the client-refresh preference flag, it
     * decides whether initView re-sizes the rings, re-registers the refresh listener and requests
     * data.
     */
    private boolean mIsFirstLoad = true;
    //交易明细对象
    private TradeListAdapter mTradeListAdapter;
    /**
     * Built anew on each response that carries registration details; the trade list uses its own
     * adapter above.
     */
    private TradeListAdapter mRegisterListAdapter;
    //客户注册成交量
    private List<BasePercentBean> enrollmentolumeData;
    /**
     * Trade chart points kept between responses, so onTabChange can redraw the chart on a tab tap
     * without a new request.
     */
    private List<BasePercentBean> volumeData;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept and reused, so binding and the presenter are set up only
        // the first time a view is created for this fragment; initView runs every time.
        if(view == null){
            view = inflater.inflate(R.layout.fragment_client, null);
            unbinder = ButterKnife.bind(this, view);
            //隐藏头部
            ivHome.setVisibility(View.GONE);
            // The presenter gets this fragment as its ClientFragmentI callback, so the loaded data
            // arrives in onClientResult.
            mClientP = new ClientP(getActivity(), this);
        }
        initView();
        // A cached view may still be attached to a previous container. Android refuses to add a
        // view that already has a parent, so it is detached before being returned.
        ViewGroup group = (ViewGroup) view.getParent();
        if(group != null){
            group.removeView(view);
        }
        return view;
    }

    /**
     * 初始化View
     */
    private void initView() {
        // The title filter button follows FilterUtils.isShowFilter and is re-checked every time
        // the view is created.
        if (FilterUtils.isShowFilter()) {
            tvTitleFilter.setVisibility(View.VISIBLE);
        } else {
            tvTitleFilter.setVisibility(View.GONE);
        }
        // The setup below runs on the first load, or again when the stored client-refresh flag is
        // set. The flag is cleared right after, so later view creations skip it until something
        // sets it again.
        if(mIsFirstLoad || PreferencesManager.getInstance().isClientRefresh()){
            int screenWidth = BaseUtils.getScreenWidth(getActivity());
            // Each ring is half the screen width minus 60dp. For example, on a 1080px-wide screen
            // at 3x density (60dp = 180px), each ring is 540 - 180 = 360px square.
            int circleWidth = screenWidth / 2 - BaseUtils.dp2px(getActivity(), 60);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(circleWidth, circleWidth);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            // Both rings share one LayoutParams object whose width equals its height, centred
            // horizontally.
            pbClientActive.setLayoutParams(layoutParams);
            pbClientProgress.setLayoutParams(layoutParams);
            mClientFilterList = new ArrayList<DateConfigBean>();
        //下拉刷新
            clientRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    //请求后台数据
                    getData();
                }
            });
            getData();
            mIsFirstLoad = false;
            PreferencesManager.getInstance().saveIsClientRefresh(false);
        }
        // Moves focus to clientFocusView every time the view is set up. Together with the lists
        // being made non-focusable, this keeps focus off the scrolling content.
        clientFocusView.setFocusable(true);
        clientFocusView.setFocusableInTouchMode(true);
        clientFocusView.requestFocus();
    }

    /**
     * 请求后台数据
     */
    private void getData() {
        // Time fields are passed through StringUtils.isEmptyInit before sending. The ids follow
        // the order region, seller, team, and 0 means no filter at that level.
        mClientP.getClient( PreferencesManager.getInstance().getUserId(),
        StringUtils.isEmptyInit(mTimeType),
                StringUtils.isEmptyInit(mStartTime),
                StringUtils.isEmptyInit(mEndTime),  mRegionId, mSellerId, mTeamId);
    }

    /**
     * 客户信息
     * @param dataBean
     */
    @Override
    public void onClientResult(ClientResp.DataBeanXX dataBean) {
        // A null payload skips every section and leaves the old content on screen, but the spinner
        // is still stopped below.
        if(dataBean != null){
            // If any section throws, the exception is printed and the remaining sections keep
            // their previous data, including the chart selection.
            try {
                //筛选时间模块
                List<DateConfigBean> dateConfig = dataBean.getDateConfig();
                mClientFilterList.clear();
                if (dateConfig != null) {
                    mClientFilterList.addAll(dateConfig);
                }
                //显示筛选的title
                showFilterResult(dataBean.getTitle());
                //显示交易和客户的数量
                showTradeAndUser(dataBean.getCustomer());
                //显示客户的进度
                showClientProgress(dataBean.getCustomerRate());
                //显示交易的明细
                showTradeDetail(dataBean.getVolume());
                //显示注册的详情
                showReigsterDetail(dataBean.getEnrollment());
                //默认展示注册量图表
                onTabChange(1);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // This runs for a null payload or a failed update as well, so pull-to-refresh always ends
        // and is enabled again.
        if(clientRefresh != null){
            clientRefresh.setRefreshing(false);
            clientRefresh.setEnabled(true);
        }
    }

    /**
     * 显示注册的详情
     * @param bean
     */
    private void showReigsterDetail(ClientResp.DataBeanXX.EnrollmentBean bean) {
        // A null enrollment section leaves the register list and enrollmentolumeData exactly as
        // the previous response left them.
        if(bean != null){
            List<TradeDetailBean> details = bean.getDetails();
            // With no details the previous rows are cleared.
            if(!ListUtils.isListEmpty(details)){
                // A new adapter wraps the returned list each time, and the list is made
                // non-focusable.
                mRegisterListAdapter = new TradeListAdapter(getActivity(), details, R.layout.item_client_listview);
                lvClientRegister.setAdapter(mRegisterListAdapter);
                lvClientRegister.setFocusable(false);
            }else {
                lvClientRegister.setAdapter(null);
            }
            // Replaced with an empty list when null, so onTabChange(1) always gets a list once an
            // enrollment section has arrived.
            enrollmentolumeData = bean.getData();
            if(enrollmentolumeData == null){
                enrollmentolumeData = new ArrayList<>();
            }
        }
    }

    /**
     * 显示交易的明细
     */
    private void showTradeDetail(ClientResp.DataBeanXX.VolumeBean bean) {
        if(bean != null){
            List<TradeDetailBean> details = bean.getDetails();
            // This mirrors the register section: null or empty details remove the adapter, which
            // clears the old rows.
            if(!ListUtils.isListEmpty(details)){
                mTradeListAdapter = new TradeListAdapter(getActivity(), details, R.layout.item_client_listview);
                lvClientTrade.setAdapter(mTradeListAdapter);
                lvClientTrade.setFocusable(false);
            }else {
                lvClientTrade.setAdapter(null);
            }
            // Kept non-null for the same reason as enrollmentolumeData, and read later by
            // onTabChange(2).
            volumeData = bean.getData();
            if(volumeData == null){
                volumeData = new ArrayList<>();
            }
        }
    }

    /**
     * 显示客户的进度条
     * @param bean
     */
    private void showClientProgress(ClientResp.DataBeanXX.CustomerRateBean bean) {
        // Penetration drives pbClientProgress and activity drives pbClientActive. Both strings are
        // converted to floats by StringUtils.getPrecentWithStringFormat.
        if(bean != null){
            String customerActivity = bean.getCustomerActivity();
            String customerPenetration = bean.getCustomerPenetration();
            float precentWithStringFormat = StringUtils.getPrecentWithStringFormat(customerPenetration);
            pbClientProgress.setProgress(precentWithStringFormat);
            float activePrecent = StringUtils.getPrecentWithStringFormat(customerActivity);
            pbClientActive.setProgress(activePrecent);
        }
    }

    /**
     * 显示客户和交易的数量
     * @param bean
     */
    private void showTradeAndUser(ClientResp.DataBeanXX.CustomerBean bean) {
        if(bean != null){
            int activeUsers = bean.getActiveUsers();
            int registeredUsers = bean.getRegisteredUsers();
            int tradingVolume = bean.getTradingVolume();
            int zombieUsers = bean.getZombieUsers();
            // Counts are shown as plain decimal text by concatenating with an empty string; for
            // example, 42 becomes "42".
            tvClientActiveUser.setText(""+activeUsers);
            tvClientRegisterCount.setText(""+registeredUsers);
            tvClientTradeCount.setText(""+tradingVolume);
            tvClientZombieUser.setText(""+zombieUsers);
        }
    }

    /**
     * 显示筛选的结果
     * @param title
     */
    private void showFilterResult(String title) {
        //init filter menu
        final View constellationView = getActivity().getLayoutInflater().inflate(R.layout.custom_layout, null);
        // The panel is inflated anew on every response, so a fresh GridView and FilterAdapter are
        // built each time over the shared mClientFilterList.
        mGvConstellation = ButterKnife.findById(constellationView, R.id.constellation);
        mClientFilterAdapter = new FilterAdapter(getActivity(), mClientFilterList);
        mGvConstellation.setAdapter(mClientFilterAdapter);
        TextView tvCancel = ButterKnife.findById(constellationView, R.id.ok);

        // The server title becomes the default tab label used by the OK button and by
        // setDropDownMenu below.
        headers[0] = StringUtils.isEmptyInit(title);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 0, or a position past the end of a list that shrank in a newer
                // response, shows the header title; any other position shows that option's title.
                // For example, with 4 options and position 2 the tab shows option 2's title, but
                // after a response with only 2 options it shows the header.
                dropDownMenu.setTabText(constellationPosition == 0 || constellationPosition >= mClientFilterList.size() ? headers[0] : mClientFilterList.get(constellationPosition).getTitle());
                dropDownMenu.closeMenu();
            }
        });

        if (popupViews.size()==0){
            popupViews.add(constellationView);
        }else {
            popupViews.set(0,constellationView);
        }
        // Tapping an option marks it in the adapter and copies its time type and range into the
        // fields, using empty strings for a null entry. It then closes the menu and reloads at
        // once, without waiting for OK.
        mGvConstellation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mClientFilterAdapter.setCheckItem(position);
                constellationPosition = position;
                mDateConfigBean = mClientFilterList.get(position);
                if(mDateConfigBean != null){
                    mTimeType = mDateConfigBean.getTimeType();
                    mStartTime = mDateConfigBean.getStartTime();
                    mEndTime = mDateConfigBean.getEndTime();
                }else {
                    mTimeType = "";
                    mStartTime = "";
                    mEndTime = "";
                }
                dropDownMenu.closeMenu();
                getData();
            }
        });
        //init context view
        TextView contentView = new TextView(getActivity());
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentView.setGravity(Gravity.CENTER);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        try {
            // Rebuilds the menu with one header, the single panel and a centred 20sp content
            // TextView. Any exception is printed and ignored.
            dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);
        }catch (Exception e){
            e.printStackTrace();
        }
        // Time fields are taken from the entries flagged isSelected == 1. If several are flagged
        // the last one wins, and if none are the previous values stay. No request is sent here;
        // the values feed the next getData and showCustomerList.
        if(!ListUtils.isListEmpty(mClientFilterList)){
            for (DateConfigBean bean : mClientFilterList){
                if(null != bean && bean.getIsSelected() == 1){
                    mTimeType = StringUtils.isEmptyInit(bean.getTimeType());
                    mStartTime = StringUtils.isEmptyInit(bean.getStartTime());
                    mEndTime = StringUtils.isEmptyInit(bean.getEndTime());
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    /**
     * Each tap creates a new pop-up, registers this fragment as its confirm callback and shows it
     * anchored at viewPopupShow.
     */
    @OnClick(R.id.tv_title_filter)
    public void onViewClicked() {
        //显示筛选的弹出窗口
        mSelectPopWindow = new SelectPopWindow(getActivity());
        mSelectPopWindow.setmSelectComfirmInterface(this);
        mSelectPopWindow.showPopupWindow(viewPopupShow);
    }

    /**
     * 确认选择区域、团队、业务员筛选
     * @param mRegionId
     * @param mFilterAreaTitle 筛选区域的名称
     * @param mFilterTeamBean
     * @param mFilterSalemenBean
     */
    @Override
    public void onFilterComfirm(int mRegionId, String mFilterAreaTitle, TeamBean.DataBean mFilterTeamBean, FilterSalemen.DataBean mFilterSalemenBean, int filterType) {
        // The callback is ignored unless a pop-up has been opened from this fragment.
        if(mSelectPopWindow != null){
            // Precedence is seller over team over region, and only one id stays non-zero. For
            // example, with region 5, team id 12 and no seller, the region step clears team and
            // seller, then the team step sets team to 12 and region to 0. The request then sends
            // region 0, seller 0, team 12.
            this.mRegionId = mRegionId;
            if(this.mRegionId != 0){
                mTeamId = 0;
                mSellerId = 0;
            }
            this.mFilterAreaTitle = StringUtils.isEmptyInit(mFilterAreaTitle);
            this.mFilterTeamBean = mFilterTeamBean;
            this.mFilterSalemenBean = mFilterSalemenBean;
            //筛选的团队Id
            if(this.mFilterTeamBean != null){
                mTeamId = this.mFilterTeamBean.getId();
                this.mRegionId = 0;
                mSellerId = 0;
            }
            //业务员ID
            if(this.mFilterSalemenBean != null){
                mSellerId = this.mFilterSalemenBean.getId();
                this.mRegionId = 0;
                mTeamId = 0;
            }
            // The chip text is chosen by filterType, not by which bean was passed, and reads the
            // matching bean's title or name.
            llFilterLayout.setVisibility(View.VISIBLE);
            if(filterType == BaseConstant.FILTER_AREA_TYPE){
                tvFilterSelected.setText("区域-" + StringUtils.isEmptyInit(this.mFilterAreaTitle));
            }else if(filterType == BaseConstant.FILTER_TEAM_TYPE){
                tvFilterSelected.setText("团队-" + StringUtils.isEmptyInit(this.mFilterTeamBean.getTitle()));
            }else if(filterType == BaseConstant.FILTER_SALEMEN_TYPE){
                tvFilterSelected.setText("业务员-" + StringUtils.isEmptyInit(this.mFilterSalemenBean.getTrue_name()));
            }
            // The pop-up closes first, then data reloads with the new ids while the time range
            // stays as it was.
            mSelectPopWindow.dismiss();
            getData();
        }
    }

     /**
      * Resets both tab buttons to grey, then highlights the chosen one in blue with white text and
      * shows only its chart. Type 1 means registrations and any other value means trade. Each call
      * builds a fresh ClientLineUtils over the stored points, so switching tabs redraws from the
      * last response without a request.
      */
     private void onTabChange(int selectType) {
        tvClientRegisterAmount.setBackgroundColor(getActivity().getResources().getColor(R.color.gray_cc));
        tvClientTradeAmount.setBackgroundColor(getActivity().getResources().getColor(R.color.gray_cc));
        tvClientRegisterAmount.setTextColor(getActivity().getResources().getColor(R.color.gray_33));
        tvClientTradeAmount.setTextColor(getActivity().getResources().getColor(R.color.gray_33));
        //根据不同的类型区分显示
        if(selectType == 1){
            //注册交易量
            new ClientLineUtils(getActivity(), registerLineChart).initRegisterLineChart(enrollmentolumeData);
            tradeLineChart.setVisibility(View.GONE);
            registerLineChart.setVisibility(View.VISIBLE);
            tvClientRegisterAmount.setBackgroundColor(getActivity().getResources().getColor(R.color.default_blue));
            tvClientRegisterAmount.setTextColor(getActivity().getResources().getColor(R.color.white));
        }else {
            //交易量
            new ClientLineUtils(getActivity(), tradeLineChart).initTradeLineChart(volumeData);
            registerLineChart.setVisibility(View.GONE);
            tradeLineChart.setVisibility(View.VISIBLE);
            tvClientTradeAmount.setBackgroundColor(getActivity().getResources().getColor(R.color.default_blue));
            tvClientTradeAmount.setTextColor(getActivity().getResources().getColor(R.color.white));
        }
    }

    /**
     * 删除筛选
     */
    private void resetFilter() {
        // Hides the filter chip, clears the region, team and seller selections and reloads. The
        // time range is left unchanged.
        llFilterLayout.setVisibility(View.GONE);
        if(mFilterTeamBean != null){
            mFilterTeamBean = null;
        }
        if(mFilterSalemenBean != null){
            mFilterSalemenBean = null;
        }
        mRegionId = 0;
        mSellerId = 0;
        mTeamId = 0;
        if(!StringUtils.isEmpty(mFilterAreaTitle)){
            mFilterAreaTitle = "";
        }
        getData();
    }
    /**
     * Passes customerType plus the current time range, with each time field passed through
     * isEmptyInit. The click handler below maps the trade-user row to 1, active-user to 2 and
     * zombie-user to 3.
     */
    private void showCustomerList(int customerType) {
            Intent intent = new Intent(getActivity(), MyCustomerActivity.class);
            intent.putExtra("customerType", customerType);
            intent.putExtra("TimeType", StringUtils.isEmptyInit(mTimeType));
            intent.putExtra("StartTime",  StringUtils.isEmptyInit(mStartTime));
            intent.putExtra("EndTime",  StringUtils.isEmptyInit(mEndTime));
            startActivity(intent);
    }

    /**
     * One handler serves the two chart tabs, the three count rows and the delete icon of the
     * filter chip.
     */
    @OnClick({R.id.tv_client_register_amount, R.id.tv_client_trade_amount,R.id.iv_filter_delete, R.id.ll_client_trade_user, R.id.ll_client_active_user, R.id.ll_client_zombie_user})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_client_register_amount:
                onTabChange(1);
                break;
            case R.id.tv_client_trade_amount:
                onTabChange(2);
                break;
            case R.id.ll_client_trade_user:
                showCustomerList(1);
                break;
            case R.id.ll_client_active_user:
                showCustomerList(2);
                break;
            case R.id.ll_client_zombie_user:
                showCustomerList(3);
                break;
            case R.id.iv_filter_delete:
                //删除筛选
                resetFilter();
                break;
        }
    }
}
