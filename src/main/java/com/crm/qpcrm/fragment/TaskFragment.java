/*
 * Shows the task-target dashboard: progress bars against targets, today's figures, rankings for
 * brands, teams and purchased brands, today's visits, and a time-period drop-down menu. On the
 * first view creation, or on resume when the stored task-refresh flag is set, firstLoad asks for
 * the filter types, the app version and the task data. TaskP answers through onTaskResult, which
 * fills every section and rebuilds the drop-down. Picking a period, confirming or clearing a
 * region, team or salesman filter, swiping to refresh or receiving a TaskEvent all end in getData.
 * getData sends the shared time fields and ids to TaskP.
 */
package com.crm.qpcrm.fragment;

import android.content.Intent;
import android.graphics.Paint;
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
import com.crm.qpcrm.activity.AllBandsActivity;
import com.crm.qpcrm.activity.AllTeamsActivity;
import com.crm.qpcrm.activity.purchase.AllBandPurchaseActivity;
import com.crm.qpcrm.activity.today.TodayOrderActivity;
import com.crm.qpcrm.activity.today.TodayRegisterActivity;
import com.crm.qpcrm.activity.today.TodayTradeActivity;
import com.crm.qpcrm.activity.visit.CreateVisitActivity;
import com.crm.qpcrm.activity.visit.MyVisitActivity;
import com.crm.qpcrm.adapter.purchase.PurchaseTopListAdapter;
import com.crm.qpcrm.adapter.task.FilterAdapter;
import com.crm.qpcrm.adapter.task.TaskTopListAdapter;
import com.crm.qpcrm.adapter.task.TaskTopTeamListAdapter;
import com.crm.qpcrm.adapter.task.TeamsBean;
import com.crm.qpcrm.adapter.visit.TodayVisitListAdapter;
import com.crm.qpcrm.base.BaseFragment;
import com.crm.qpcrm.constant.BaseConstant;
import com.crm.qpcrm.event.AllEvent;
import com.crm.qpcrm.interfaces.AppVersionInterface;
import com.crm.qpcrm.interfaces.FilterSelectI;
import com.crm.qpcrm.interfaces.TaskFragmentI;
import com.crm.qpcrm.manager.PreferencesManager;
import com.crm.qpcrm.model.DateConfigBean;
import com.crm.qpcrm.model.TopBrandModel;
import com.crm.qpcrm.model.filter.FilterSalemen;
import com.crm.qpcrm.model.filter.FilterSelectBean;
import com.crm.qpcrm.model.filter.TeamBean;
import com.crm.qpcrm.model.purchase.TopPurchaseModel;
import com.crm.qpcrm.model.task.TaskResp;
import com.crm.qpcrm.model.visit.TodayVisitBean;
import com.crm.qpcrm.presenter.AppVersionP;
import com.crm.qpcrm.presenter.FilterSelectP;
import com.crm.qpcrm.presenter.TaskP;
import com.crm.qpcrm.utils.BaseUtils;
import com.crm.qpcrm.utils.FilterUtils;
import com.crm.qpcrm.utils.ListUtils;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.utils.VersionUtils;
import com.crm.qpcrm.views.AutoSwipeRefreshLayout;
import com.crm.qpcrm.views.NoScrollListView;
import com.crm.qpcrm.views.VersionPopupWindow;
import com.crm.qpcrm.views.custom.NumberView;
import com.crm.qpcrm.views.dropmenu.DropDownMenu;
import com.crm.qpcrm.views.popwindow.SelectPopWindow;
import com.crm.qpcrm.views.progress.horizontal.HCustomProgressBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 任务目标页面
 */

public class TaskFragment extends BaseFragment implements TaskFragmentI, SelectPopWindow.SelectComfirmInterface, AppVersionInterface, FilterSelectI {

    /**
     * Holds the ButterKnife binding, created once when the layout is first inflated in
     * onCreateView.
     */
    Unbinder unbinder;
    @BindView(R.id.task_scrollview)
    ScrollView taskScrollview;
    @BindView(R.id.task_refresh)
    AutoSwipeRefreshLayout taskRefresh;
    @BindView(R.id.rl_top_team_data_empty)
    RelativeLayout rlTopTeamDataEmpty;
    @BindView(R.id.rl_bands_data_empty)
    RelativeLayout rlBandsDataEmpty;
    @BindView(R.id.iv_filter_delete)
    ImageView ivFilterDelete;
    @BindView(R.id.ll_filter_layout)
    LinearLayout llFilterLayout;
    @BindView(R.id.ll_task_root)
    LinearLayout llTaskRoot;
    @BindView(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.fl_client_root)
    FrameLayout flClientRoot;

    /**
     * Grid inside the drop-down popup that lists the time periods; it is rebuilt on every
     * showFilterResult.
     */
    private GridView mGvConstellation;
    /**
     * Single tab title for the drop-down menu. Element 0 is overwritten with the task name on each
     * result and is shown when the default entry is confirmed.
     */
    private String[] headers = {""};
    /**
     * Popup pages for the drop-down. Only index 0 is used, and later results replace it instead of
     * appending, so the menu keeps one page.
     */
    private List<View> popupViews = new ArrayList<>();
    private FilterAdapter mFilterAdapter;
    /**
     * Last clicked grid position. The value 0 makes the OK button show the task name instead of a
     * period title.
     */
    private int constellationPosition = 0;
    @BindView(R.id.lv_task_top)
    NoScrollListView lvTaskTop;// 箱包
    @BindView(R.id.lv_task_team_top)
    NoScrollListView lvTaskTeamTop;// 团队业务员
    @BindView(R.id.lv_band_purchase_top)
    NoScrollListView mLvBandPurchaseTop;// 采购品牌
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.tv_new_register_rate)
    TextView tvNewRegisterRate;  //新增注册比率
    @BindView(R.id.pb_new_register)
    HCustomProgressBar pbNewRegister;
    @BindView(R.id.tv_trade_client_rate)
    TextView tvTradeClientRate;
    @BindView(R.id.pb_trade_client)
    HCustomProgressBar pbTradeClient;
    @BindView(R.id.tv_trade_amount_rate)
    TextView tvTradeAmountRate;
    @BindView(R.id.pb_trade_amount)
    HCustomProgressBar pbTradeAmount;
    @BindView(R.id.tv_trade_count_rate)
    TextView tvTradeCountRate;
    @BindView(R.id.pb_trade_count)
    HCustomProgressBar pbTradeCount;
    @BindView(R.id.ll_today_trade_amount)
    LinearLayout llTodayTradeAmount;
    @BindView(R.id.iv_home)
    ImageView ivHome;
    @BindView(R.id.tv_today_order)
    TextView tvTodayOrder;  //今日新订单-数值
    @BindView(R.id.tv_today_register)
    TextView tvTodayRegister; //今日注册-数值
    @BindView(R.id.tv_today_trade_customer)
    TextView tvTodayTradeCustomer; //今日交易客户-数值
    @BindView(R.id.tv_drop_menu_view)
    TextView tvDropMenuView;
    @BindView(R.id.lv_today_visit)
    NoScrollListView mLvTodayVisit;
    @BindView(R.id.tv_create_visits)
    TextView mTvCreateVisits;
    @BindView(R.id.task_focus_view)
    View taskFocusView;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.rl_today_visit_empty)
    RelativeLayout mRlTodayVisitEmpty;// 没有拜访显示
    @BindView(R.id.ll_today_visit)
    LinearLayout mLlTodayVisit;
    @BindView(R.id.rl_top_purchase_data_empty)
    RelativeLayout mRlTopPurchaseDataEmpty;
    @BindView(R.id.tv_filter_selected)
    TextView tvFilterSelected;
    @BindView(R.id.tv_title_filter)
    TextView tvTitleFilter;
    @BindView(R.id.ll_all_teams)
    LinearLayout llAllTeams;
    @BindView(R.id.ll_all_bands)
    LinearLayout llAllBands;
    @BindView(R.id.view_popup_show)
    View viewPopupShow;

    private TaskTopListAdapter mTaskTopListAdapter;// 箱包
    private TaskTopTeamListAdapter mTaskTopTeamListAdapter;  //团队业务员
    private PurchaseTopListAdapter mPurchaseTopListAdapter; // 采购品牌
    /**
     * Presenter that loads the task data and reports back through onTaskResult; it is created
     * once, together with the view.
     */
    private TaskP mTaskP;
    /**
     * Time periods from the latest result. It is created in firstLoad and cleared and refilled by
     * onTaskResult, so a result can only be handled after firstLoad has run.
     */
    private List<DateConfigBean> mTaskFilterList;
    private SelectPopWindow mSelectPopWindow;
    private DateConfigBean mDateConfigBean;
    private TeamBean.DataBean mFilterTeamBean;
    private FilterSalemen.DataBean mFilterSalemenBean;
    private String mFilterAreaTitle;
    private String mTimeType;   // 当前选择的时间Type
    private String mStartTime;  //开始时间
    private String mEndTime;    //结束时间
    /**
     * Region, salesman and team ids sent with every getData. resetFilter sets all three back to 0
     * when the filter is cleared.
     */
    private int mRegionId;
    private int mSellerId;
    private int mTeamId;
    private VersionPopupWindow mVersionPopupWindow;
    private AppVersionP mAppVersionP;
    private String localVersion;
    private FilterSelectP mFilterSelectP;
    /**
     * True until firstLoad first runs; initView calls firstLoad only while it is set.
     */
    private boolean mIsFirstLoad = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for EventBus here and unregisters in onDestroy, so TaskEvent refreshes are
        // received for the whole fragment lifetime, not only while the view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The inflated layout is kept in the inherited view field. Binding, presenter creation and
        // initView happen only the first time; later calls return the same view with its data
        // still filled in.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_task, null);
            unbinder = ButterKnife.bind(this, view);
            ivHome.setVisibility(View.GONE);
            mTaskP = new TaskP(this, getActivity());
            initView();
        }

        // 缓存的rootView需要判断是否已经被加过parent，
        // 如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        ViewGroup parent = (ViewGroup) view.getParent();
        // A cached view can still be attached to the container of an earlier pass, and adding it
        // again would fail, so it is detached first.
        if (parent != null) {
            parent.removeView(view);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first pass initView has already run firstLoad, which cleared this flag, so the
        // data is not loaded twice. A true value saved elsewhere forces a full reload when the
        // user returns to this screen.
        if (PreferencesManager.getInstance().isTaskRefresh()) {
            firstLoad();
        }
    }

    private void initView() {
        // 设置下划线
        tvTodayOrder.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvTodayRegister.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvTodayTradeCustomer.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        // Sets the initial visibility from what is already stored; onFilterSelectResult repeats
        // the same check once the server has answered.
        if (FilterUtils.isShowFilter()) {
            tvTitleFilter.setVisibility(View.VISIBLE);
        } else {
            tvTitleFilter.setVisibility(View.GONE);
        }
        taskRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        if (mIsFirstLoad) {
            firstLoad();
        }

        // The ranking lists are made non-focusable after they are filled, and this view takes
        // focus, so focus does not go to a list item.
        taskFocusView.setFocusable(true);//设置view可以获取到焦点
        taskFocusView.setFocusableInTouchMode(true);//设置view可以获取到焦点
        taskFocusView.requestFocus();//主动获取焦点

    }

    private void firstLoad() {
        // Asks which filter types the user has. The answer arrives in onFilterSelectResult and
        // decides whether the title filter entry is shown.
        mFilterSelectP = new FilterSelectP(this);
        mFilterSelectP.filterSelect(PreferencesManager.getInstance().getUserId());
        // Must exist before the first onTaskResult, which clears and refills this list instead of
        // creating it.
        mTaskFilterList = new ArrayList<>();
        // Shows a single "0" digit in the amount area until showTodayData replaces it with the
        // real amount.
        llTodayTradeAmount.removeAllViews();
        NumberView numberView = new NumberView(getActivity());
        numberView.setNumber("0");
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mParams.gravity = Gravity.CENTER;
        numberView.setLayoutParams(mParams);
        llTodayTradeAmount.addView(numberView);
        // Version check whose answer arrives in onAppUpdateResult.
        mAppVersionP = new AppVersionP(this, getActivity(), false);
        mAppVersionP.getAppVersion();
        getData();
        // Both flags are cleared, so neither initView nor onResume repeats the full load until the
        // stored flag is set to true again.
        mIsFirstLoad = false;
        PreferencesManager.getInstance().saveIsTaskRefresh(false);
    }

    // 获取数据
    private void getData() {
        // The time fields stay null until a period is clicked or marked as selected by the server,
        // so they go through isEmptyInit. The three ids are 0 when no region, team or salesman
        // filter is active.
        mTaskP.getTask(PreferencesManager.getInstance().getUserId(), StringUtils.isEmptyInit(mTimeType),
                StringUtils.isEmptyInit(mStartTime), StringUtils.isEmptyInit(mEndTime),
                mRegionId, mSellerId, mTeamId);
    }

    // 获取任务目标返回结果
    @Override
    public void onTaskResult(TaskResp.DataBean taskRespBean) {
        try {
            List<DateConfigBean> dateConfig = taskRespBean.getDateConfig();
            // The list is cleared and refilled in place rather than replaced, so mTaskFilterList
            // stays the same instance. A null date config leaves it empty.
            mTaskFilterList.clear();
            if (dateConfig != null) {
                mTaskFilterList.addAll(dateConfig);
            }
            // showFilterResult runs first. Its loop over the server-selected period updates
            // mTimeType, mStartTime and mEndTime before showTopTeamList and
            // showTopBandPurchaseList pass them to their adapters.
            showFilterResult(taskRespBean.getTaskName());
            showTradeProgress(taskRespBean.getOverview());
            showTodayData(taskRespBean.getToday());
            // 箱包排行
            showTopBrandList(taskRespBean.getBrands());
            // 团队排行
            showTopTeamList(taskRespBean.getTeams());
            // 今日拜访
            showTodayVisit(taskRespBean.getTodayVisit());
            // 采购品牌排行
            showTopBandPurchaseList(taskRespBean.getBrandpurchases());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This block is outside the try, so the spinner stops and pull-to-refresh is re-enabled
        // even when filling a section threw and left the later sections unfilled.
        if (taskRefresh != null) {
            taskRefresh.setRefreshing(false);
            taskRefresh.setEnabled(true);
        }
    }

    // 显示今日订单，新增人数等展示
    private void showTodayData(TaskResp.DataBean.TodayBean todayBean) {
        if (todayBean != null) {
            try {
                // Appending "" turns each value into a String for setText.
                tvTodayOrder.setText(todayBean.getOrderNumber() + "");
                tvTodayRegister.setText(todayBean.getRegisteredUsers() + "");
                tvTodayTradeCustomer.setText(todayBean.getNumberOfTransactions() + "");
                // The amount is drawn as one NumberView per character: "1234.5" gives six views
                // for 1, 2, 3, 4, "." and 5. An empty amount leaves the area blank, which removes
                // the "0" placeholder from firstLoad.
                llTodayTradeAmount.removeAllViews();
                String amount = todayBean.getAmount();
                if (!StringUtils.isEmpty(amount)) {
                    int length = amount.length();
                    for (int i = 0; i < length; i++) {
                        NumberView numberView = new NumberView(getActivity());
                        numberView.setNumber(amount.substring(i, i + 1));
                        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        mParams.gravity = Gravity.CENTER;
                        numberView.setLayoutParams(mParams);
                        llTodayTradeAmount.addView(numberView);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 组装箱包排行
    private void showTopBrandList(List<TopBrandModel> brandsList) {
        // Each result builds a new adapter instead of updating the old one. When ListUtils reports
        // the list empty, the list is hidden and the empty-state layout is shown instead.
        if (!ListUtils.isListEmpty(brandsList)) {
            mTaskTopListAdapter = new TaskTopListAdapter(getActivity(), brandsList, R.layout.item_task_top_listview);
            lvTaskTop.setAdapter(mTaskTopListAdapter);
            rlBandsDataEmpty.setVisibility(View.GONE);
            lvTaskTop.setVisibility(View.VISIBLE);
            lvTaskTop.setFocusable(false);
        } else {
            lvTaskTop.setVisibility(View.GONE);
            rlBandsDataEmpty.setVisibility(View.VISIBLE);
        }
    }

    // 组装团队排行
    private void showTopTeamList(List<TeamsBean> teamsList) {
        if (!ListUtils.isListEmpty(teamsList)) {
            mTaskTopTeamListAdapter = new TaskTopTeamListAdapter(getActivity(), teamsList, R.layout.item_task_teams_top_name_listview);
            // The team adapter gets fromType 1 and the current time range, which at this point
            // already reflects the period set in showFilterResult.
            mTaskTopTeamListAdapter.setFromType(1, mTimeType, mStartTime, mEndTime);
            lvTaskTeamTop.setAdapter(mTaskTopTeamListAdapter);
            rlTopTeamDataEmpty.setVisibility(View.GONE);
            lvTaskTeamTop.setVisibility(View.VISIBLE);
            lvTaskTeamTop.setFocusable(false);
        } else {
            lvTaskTeamTop.setVisibility(View.GONE);
            rlTopTeamDataEmpty.setVisibility(View.VISIBLE);
        }
    }

    // 组装采购品牌排行
    private void showTopBandPurchaseList(List<TopPurchaseModel> purchaseList) {
        if (!ListUtils.isListEmpty(purchaseList)) {
            mPurchaseTopListAdapter = new PurchaseTopListAdapter(getActivity(), purchaseList, R.layout.item_task_teams_top_listview);
            // Same pattern as the team ranking: fromType 1 plus the current time range.
            mPurchaseTopListAdapter.setFromType(1, mTimeType, mStartTime, mEndTime);
            mLvBandPurchaseTop.setAdapter(mPurchaseTopListAdapter);
            mRlTopPurchaseDataEmpty.setVisibility(View.GONE);
            mLvBandPurchaseTop.setVisibility(View.VISIBLE);
            mLvBandPurchaseTop.setFocusable(false);
        } else {
            mLvBandPurchaseTop.setVisibility(View.GONE);
            mRlTopPurchaseDataEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Unlike the ranking adapters, this adapter is kept in a local variable, because nothing else
     * in this class uses it.
     */
    private void showTodayVisit(List<TodayVisitBean> todayVisitList) {
        if (!ListUtils.isListEmpty(todayVisitList)) {
            mRlTodayVisitEmpty.setVisibility(View.GONE);
            mLvTodayVisit.setVisibility(View.VISIBLE);
            TodayVisitListAdapter todayVisitListAdapter = new TodayVisitListAdapter(getActivity(), todayVisitList, R.layout.item_my_visit);
            mLvTodayVisit.setAdapter(todayVisitListAdapter);
            mLvTodayVisit.setFocusable(false);
        } else {
            mLvTodayVisit.setVisibility(View.GONE);
            mRlTodayVisitEmpty.setVisibility(View.VISIBLE);
        }
    }

    // 显示交易进度
    private void showTradeProgress(TaskResp.DataBean.OverviewBean overviewBean) {
        if (overviewBean != null) {
            try {
                // Each of the four blocks is skipped on its own when its bean is null. An
                // exception inside one block skips the blocks after it.
                TaskResp.DataBean.OverviewBean.RegisteredUserBean RegisteredUserBean = overviewBean.getRegisteredUser();
                if (RegisteredUserBean != null) {
                    // Every bar follows the same steps. The texts show the raw target and complete
                    // strings, while the numeric progress is clamped to the target. Example:
                    // target "100" and complete "130" draw a full bar at 100 of 100; the current
                    // text still reads "130", and the rate text is the percentage the server sent.
                    pbNewRegister.setMaxText(RegisteredUserBean.getTarget());
                    pbNewRegister.setCurrentText(RegisteredUserBean.getComplete());
                    int maxInt = BaseUtils.StringToInt(RegisteredUserBean.getTarget());
                    int progressInt = BaseUtils.StringToInt(RegisteredUserBean.getComplete());
                    if (progressInt > maxInt) {
                        progressInt = maxInt;
                    }
                    pbNewRegister.setMaxProgress(maxInt);
                    pbNewRegister.setCurProgress(progressInt);
                    pbNewRegister.setProgressColor(getResources().getColor(R.color.pb_task_new_register));
                    tvNewRegisterRate.setText(RegisteredUserBean.getPercentage());
                }

                TaskResp.DataBean.OverviewBean.TradingCustomerBean TradingCustomerBean = overviewBean.getTradingCustomer();
                if (TradingCustomerBean != null) {
                    pbTradeClient.setMaxText(TradingCustomerBean.getTarget());
                    pbTradeClient.setProgressColor(getResources().getColor(R.color.pb_task_trade_client));
                    pbTradeClient.setCurrentText(TradingCustomerBean.getComplete());
                    // Same clamping as for the registration bar. Here the colour is set before the
                    // texts, which changes nothing in the result.
                    int maxInt = BaseUtils.StringToInt(TradingCustomerBean.getTarget());
                    int progressInt = BaseUtils.StringToInt(TradingCustomerBean.getComplete());
                    if (progressInt > maxInt) {
                        progressInt = maxInt;
                    }
                    pbTradeClient.setMaxProgress(maxInt);
                    pbTradeClient.setCurProgress(progressInt);
                    tvTradeClientRate.setText(TradingCustomerBean.getPercentage());
                }

                TaskResp.DataBean.OverviewBean.TransactionAmountBean TransactionAmountBean = overviewBean.getTransactionAmount();
                if (TransactionAmountBean != null) {
                    pbTradeAmount.setMaxText(TransactionAmountBean.getTarget());
                    pbTradeAmount.setProgressColor(getResources().getColor(R.color.pb_task_trade_amount));
                    pbTradeAmount.setCurrentText(TransactionAmountBean.getComplete());
                    int maxInt = BaseUtils.StringToInt(TransactionAmountBean.getTarget());
                    int progressInt = BaseUtils.StringToInt(TransactionAmountBean.getComplete());
                    if (progressInt > maxInt) {
                        progressInt = maxInt;
                    }
                    pbTradeAmount.setMaxProgress(maxInt);
                    pbTradeAmount.setCurProgress(progressInt);
                    tvTradeAmountRate.setText(TransactionAmountBean.getPercentage());
                }

                TaskResp.DataBean.OverviewBean.TradingVolumeBean TradingVolumeBean = overviewBean.getTradingVolume();
                if (TradingVolumeBean != null) {
                    pbTradeCount.setMaxText(TradingVolumeBean.getTarget());
                    pbTradeCount.setProgressColor(getResources().getColor(R.color.pb_task_trade_count));
                    pbTradeCount.setCurrentText(TradingVolumeBean.getComplete());
                    int maxInt = BaseUtils.StringToInt(TradingVolumeBean.getTarget());
                    int progressInt = BaseUtils.StringToInt(TradingVolumeBean.getComplete());
                    if (progressInt > maxInt) {
                        progressInt = maxInt;
                    }
                    pbTradeCount.setMaxProgress(maxInt);
                    pbTradeCount.setCurProgress(progressInt);
                    tvTradeCountRate.setText(TradingVolumeBean.getPercentage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 下拉菜单选项赋值
    private void showFilterResult(String taskName) {
        // A fresh popup view, grid and adapter are built on every result, so the grid always shows
        // the current mTaskFilterList.
        View constellationView = getActivity().getLayoutInflater().inflate(R.layout.custom_layout, null);
        mGvConstellation = (GridView) ButterKnife.findById(constellationView, R.id.constellation);
        mFilterAdapter = new FilterAdapter(getActivity(), mTaskFilterList);
        mGvConstellation.setAdapter(mFilterAdapter);

        TextView btnOk = (TextView) ButterKnife.findById(constellationView, R.id.ok);
        // The task name becomes the menu's tab title and the fallback label for the OK button.
        headers[0] = StringUtils.isEmptyInit(taskName);

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: with three periods, position 2 shows the title of the third period.
                // Position 0, or a position left over from a longer earlier list, shows the task
                // name.
                dropDownMenu.setTabText(constellationPosition == 0 || constellationPosition >= mTaskFilterList.size() ? headers[0] : mTaskFilterList.get(constellationPosition).getTitle());
                dropDownMenu.closeMenu();
            }
        });

        // The first result adds the popup page and later results replace it at index 0, so
        // setDropDownMenu always receives one header and one page.
        if (popupViews.size() == 0) {
            popupViews.add(constellationView);

        } else {
            popupViews.set(0, constellationView);

        }
        // Content view handed to the drop-down menu together with the header and the popup page.
        TextView view = new TextView(getActivity());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        try {
            dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, view);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Choosing a period stores its time type and range, closes the menu and reloads. The
        // reload's result calls this method again, which rebuilds the grid.
        mGvConstellation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                mFilterAdapter.setCheckItem(position);
                constellationPosition = position;
                // 时间筛选存储Id的地方
                mDateConfigBean = mTaskFilterList.get(position);
                if (mDateConfigBean != null) {
                    mTimeType = mDateConfigBean.getTimeType();
                    mStartTime = mDateConfigBean.getStartTime();
                    mEndTime = mDateConfigBean.getEndTime();
                } else {
                    mTimeType = "";
                    mStartTime = "";
                    mEndTime = "";
                }
                dropDownMenu.closeMenu();
                getData();
            }
        });

        // Each item marked with isSelected 1 overwrites the time fields, so when several items are
        // marked the last one wins, and when none is marked the previous values stay. This also
        // runs after a reload triggered by a grid click, so a period marked by the server replaces
        // the one just clicked.
        if (!ListUtils.isListEmpty(mTaskFilterList)) {
            for (DateConfigBean item : mTaskFilterList) {
                if (null != item && item.getIsSelected() == 1) {  // 初始默认值
                    mTimeType = StringUtils.isEmptyInit(item.getTimeType());
                    mStartTime = StringUtils.isEmptyInit(item.getStartTime());
                    mEndTime = StringUtils.isEmptyInit(item.getEndTime());
                }
            }
        }

    }


    /**
     * Most ids open another screen. iv_filter_delete and tv_title_filter act on the region, team
     * and salesman filter of this screen instead.
     */
    @OnClick({R.id.iv_filter_delete, R.id.ll_today_order, R.id.ll_today_register, R.id.ll_today_trade, R.id.ll_all_visit, R.id.tv_create_visits, R.id.tv_title_filter, R.id.ll_all_teams, R.id.ll_all_band_purchase, R.id.ll_all_bands})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_all_band_purchase:
                startActivity(new Intent(getActivity(), AllBandPurchaseActivity.class));
                break;
            case R.id.ll_all_bands:
                startActivity(new Intent(getActivity(), AllBandsActivity.class));
                break;
            case R.id.iv_filter_delete:
                resetFilter();
                break;
            case R.id.ll_today_order:
                startActivity(new Intent(getActivity(), TodayOrderActivity.class));
                break;
            case R.id.ll_today_register:
                startActivity(new Intent(getActivity(), TodayRegisterActivity.class));
                break;
            case R.id.ll_today_trade:
                startActivity(new Intent(getActivity(), TodayTradeActivity.class));
                break;
            case R.id.ll_all_visit:  // 所有拜访
                startActivity(new Intent(getActivity(), MyVisitActivity.class));
                break;
            case R.id.tv_create_visits:
                Intent intent = new Intent(getActivity(), CreateVisitActivity.class);
                // The create-visit screen receives opType 3.
                intent.putExtra("opType", 3);
                startActivity(intent);
                break;
            case R.id.tv_title_filter:
                // A new popup is built on each click. Its confirm callback is onFilterComfirm,
                // which acts only when this field is set.
                mSelectPopWindow = new SelectPopWindow(getActivity());
                mSelectPopWindow.setmSelectComfirmInterface(this);
                mSelectPopWindow.showPopupWindow(viewPopupShow);
                break;
            case R.id.ll_all_teams:
                startActivity(new Intent(getActivity(), AllTeamsActivity.class));
                break;
            default:
                break;
        }
    }

    // 重置筛选
    private void resetFilter() {
        // Hides the selected-filter bar, zeros all three ids and reloads. The chosen time period
        // is kept.
        llFilterLayout.setVisibility(View.GONE);
        if (mFilterTeamBean != null) {
            mFilterTeamBean = null;
        }
        if (mFilterSalemenBean != null) {
            mFilterSalemenBean = null;
        }
        mRegionId = 0;
        mSellerId = 0;
        mTeamId = 0;
        if (!StringUtils.isEmpty(mFilterAreaTitle)) {
            mFilterAreaTitle = "";
        }
        getData();
    }


    //筛选完成
    @Override
    public void onFilterComfirm(int regionId, String areaTitle, TeamBean.DataBean teamDataBean, FilterSalemen.DataBean salemenBean, int filterType) {
        // The callback is ignored unless a popup has been opened from this fragment.
        if (mSelectPopWindow != null) {
            // Later assignments take precedence: salesman beats team, and team beats region.
            // Example: regionId 5 with a team bean of id 8 and no salesman ends with team 8,
            // region 0 and seller 0. If regionId is 0 and both beans are null, the previous team
            // and seller ids are kept.
            mRegionId = regionId;
            if (mRegionId != 0) {
                mTeamId = 0;
                mSellerId = 0;
            }
            mFilterAreaTitle = StringUtils.isEmptyInit(areaTitle);
            mFilterTeamBean = teamDataBean;
            mFilterSalemenBean = salemenBean;
            if (mFilterTeamBean != null) {
                mTeamId = mFilterTeamBean.getId();
                mRegionId = 0;
                mSellerId = 0;
            }
            if (mFilterSalemenBean != null) {
                mSellerId = mFilterSalemenBean.getId();
                mRegionId = 0;
                mTeamId = 0;
            }
            llFilterLayout.setVisibility(View.VISIBLE);
            // The label prefix follows filterType. A type matching none of the three constants
            // shows the bar with its previous label text.
            if (filterType == BaseConstant.FILTER_AREA_TYPE) {
                tvFilterSelected.setText("区域" + "-" + StringUtils.isEmptyInit(mFilterAreaTitle));
            } else if (filterType == BaseConstant.FILTER_TEAM_TYPE) {
                tvFilterSelected.setText("团队" + "-" + StringUtils.isEmptyInit(mFilterTeamBean.getTitle()));
            } else if (filterType == BaseConstant.FILTER_SALEMEN_TYPE) {
                tvFilterSelected.setText("业务员" + "-" + StringUtils.isEmptyInit(mFilterSalemenBean.getTrue_name()));
            }
            // The popup is closed before the reload with the new ids.
            mSelectPopWindow.dismiss();
            getData();
        }
    }

    // 判断检查更新结果
    @Override
    public void onAppUpdateResult(String newVersion, String createDate, String updateUrl, int updataType) {
        // getLocalVersion
        localVersion = BaseUtils.getVersionName(getActivity());
        // The comparison is skipped when either version string is empty or the two strings are
        // equal.
        if (!StringUtils.isEmpty(localVersion) &&
                !StringUtils.isEmpty(newVersion)) {
            if (!localVersion.equals(newVersion)) {
                // 按点分隔后逐段按整数比较
                try {
                    // The parts between the dots are compared one by one as integers, and a
                    // missing or empty part counts as 0. A non-numeric part makes parseInt throw, which is
                    // caught, and then no popup is shown.
                    String[] locals = localVersion.split("\\.");
                    String[] services = newVersion.split("\\.");
                    // local and service hold the parts joined without dots, so "1.2.3" becomes
                    // "123". They only decide whether there is anything to compare. A version made
                    // only of dots splits into no parts and stops here.
                    String local = "";
                    for (int i = 0; i < locals.length; i++) {
                        local += locals[i];
                    }
                    String service = "";
                    for (int i = 0; i < services.length; i++) {
                        service += services[i];
                    }

                    if (!StringUtils.isEmpty(local) &&
                            !StringUtils.isEmpty(service)) {

                        if (VersionUtils.compareVersionParts(services, locals) > 0) {
                            mVersionPopupWindow = new VersionPopupWindow(getActivity(), newVersion, updateUrl,
                                    createDate, updataType);
                            // The update popup appears only when the server version is newer
                            // than the local one.
                            mVersionPopupWindow.showAtLocation(llTaskRoot, Gravity.CENTER, 0, 0);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    //返回筛选项类型
    @Override
    public void onFilterSelectResult(List<FilterSelectBean.DataBean> filterSelectList) {
        // 判断是否显示筛选
        PreferencesManager.getInstance().saveIsShowArea(false);
        // All three flags were reset to false just above, so a type missing from this answer ends
        // up hidden. A null list leaves all three false, and unknown types are ignored.
        PreferencesManager.getInstance().saveIsShowTeam(false);
        PreferencesManager.getInstance().saveIsShowSalemen(false);
        if (filterSelectList != null) {
            for (FilterSelectBean.DataBean selectItem : filterSelectList) {
                String type = selectItem.getType();
                if (getString(R.string.is_filter_area).equals(type)) {
                    PreferencesManager.getInstance().saveIsShowArea(true);
                } else if (getString(R.string.is_filter_team).equals(type)) {
                    PreferencesManager.getInstance().saveIsShowTeam(true);
                } else if (getString(R.string.is_filter_saleman).equals(type)) {
                    PreferencesManager.getInstance().saveIsShowSalemen(true);
                }
            }
        }
        // Same visibility check as in initView, now using the flags just saved.
        if (FilterUtils.isShowFilter()) {
            tvTitleFilter.setVisibility(View.VISIBLE);
        } else {
            tvTitleFilter.setVisibility(View.GONE);
        }
    }

    private void refresh() {
        // An open drop-down is closed before reloading; the reload then rebuilds its content
        // through showFilterResult.
        if (dropDownMenu != null && dropDownMenu.isShowing()) {
            dropDownMenu.closeMenu();
        }
        getData();
    }


    /**
     * EventBus delivers TaskEvent on the main thread, so refresh can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskRefreshEvent(AllEvent.TaskEvent event) {
        refresh();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so this fragment stops receiving TaskEvent once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

}
