/*
 * Shows one team's detail screen: an order overview, top salesmen and top brand lists, and three
 * line charts with a matching detail list, all filled from one TeamsDetailP request. initData
 * reads the team id and an optional time range from the launching intent and sends the first
 * request. Pull-to-refresh, a date-range drop-down and a region/team/salesman pop-up all change
 * the shared fields mTeamId, mRegionId, mSellerId and the time strings, then trigger a refresh
 * that re-sends them. onTeamsDetailResult rebuilds the date drop-down, stores the three chart
 * series and calls onTabChange, which shows one series at a time in both the chart and the detail
 * list. Clicks on figures and headers open other screens with the current team id and, for most of
 * them, the current time range.
 */
package com.crm.qpcrm.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crm.qpcrm.R;
import com.crm.qpcrm.activity.team.TeamOrderListActivity;
import com.crm.qpcrm.adapter.TeamsDetailListAdapter;
import com.crm.qpcrm.adapter.TopTeamListAdapter;
import com.crm.qpcrm.adapter.task.FilterAdapter;
import com.crm.qpcrm.adapter.task.TopBandsListAdapter;
import com.crm.qpcrm.base.BaseActivity;
import com.crm.qpcrm.constant.BaseConstant;
import com.crm.qpcrm.interfaces.TeamsDetailActivityI;
import com.crm.qpcrm.manager.PreferencesManager;
import com.crm.qpcrm.model.DateConfigBean;
import com.crm.qpcrm.model.TeamsDetailResp;
import com.crm.qpcrm.model.filter.FilterSalemen;
import com.crm.qpcrm.model.filter.TeamBean;
import com.crm.qpcrm.presenter.TeamsDetailP;
import com.crm.qpcrm.utils.FilterUtils;
import com.crm.qpcrm.utils.ListUtils;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.utils.viewUtils.TeamsDetailLineChartUtils;
import com.crm.qpcrm.views.AutoSwipeRefreshLayout;
import com.crm.qpcrm.views.NoScrollListView;
import com.crm.qpcrm.views.dropmenu.DropDownMenu;
import com.crm.qpcrm.views.popwindow.SelectPopWindow;
import com.jn.chart.charts.LineChart;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Serves as the presenter's view callback through onTeamsDetailResult and as the filter pop-up's
 * confirm callback through onFilterComfirm.
 */
public class TeamsDetailActivity extends BaseActivity implements TeamsDetailActivityI, SelectPopWindow.SelectComfirmInterface {

    @BindView(R.id.activity_main)
    LinearLayout activityMain;
    @BindView(R.id.fl_client_root)
    FrameLayout flClientRoot;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_filter)
    TextView tvTitleFilter;
    @BindView(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;
    @BindView(R.id.tv_team_detail_all_salemen)
    TextView tvTeamDetailAllSalemen;
    @BindView(R.id.lv_teams_detail_salemen_top)
    NoScrollListView lvTeamsDetailSalemenTop;
    @BindView(R.id.lv_teams_detail_bands_top)
    NoScrollListView lvTeamsDetailBandsTop;
    @BindView(R.id.tv_teams_trade_amount)
    TextView tvTeamsTradeAmount;
    @BindView(R.id.tv_teams_trade_client_count)
    TextView tvTeamsTradeClientCount;
    @BindView(R.id.tv_teams_register_count)
    TextView tvTeamsRegisterCount;
    @BindView(R.id.tv_teams_title_type)
    TextView tvTeamsTitleType;
    @BindView(R.id.tv_detail_data_title)
    TextView tvDetailDataTitle;
    @BindView(R.id.teams_trade_amount_linechart)
    LineChart teamsTradeAmountLinechart;
    @BindView(R.id.teams_trade_count_linechart)
    LineChart teamsTradeCountLinechart;
    @BindView(R.id.teams_register_count_linechart)
    LineChart teamsRegisterCountLinechart;
    @BindView(R.id.lv_teams_detail)
    NoScrollListView lvTeamsDetail;
    @BindView(R.id.team_detail_refresh)
    AutoSwipeRefreshLayout teamDetailRefresh;
    @BindView(R.id.rl_top_team_data_empty)
    RelativeLayout rlTopTeamDataEmpty;
    @BindView(R.id.ll_teams_detail_band_top)
    LinearLayout llTeamsDetailBandTop;
    @BindView(R.id.rl_team_detail_band_data_empty)
    RelativeLayout rlTeamDetailBandDataEmpty;
    @BindView(R.id.ll_teams_detail_salemen_top)
    LinearLayout llTeamsDetailSalemenTop;
    @BindView(R.id.view_popup_show)
    View viewPopupShow;
    @BindView(R.id.tv_teams_detail_order_amount)
    TextView tvTeamsDetailOrderAmount;
    @BindView(R.id.tv_teams_detail_order_count)
    TextView tvTeamsDetailOrderCount;
    @BindView(R.id.tv_teams_detail_register_count)
    TextView tvTeamsDetailRegisterCount;
    @BindView(R.id.tv_teams_detail_trade_count)
    TextView tvTeamsDetailTradeCount;
    @BindView(R.id.tv_drop_menu_view)
    TextView tvDropMenuView;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.iv_filter_delete)
    ImageView ivFilterDelete;
    @BindView(R.id.tv_filter_selected)
    TextView tvFilterSelected;
    @BindView(R.id.ll_filter_layout)
    LinearLayout llFilterLayout;
    @BindView(R.id.team_detail_focus_view)
    View teamDetailFocusView;
    /**
     * Created in initData; every data request goes through it, and results come back through
     * onTeamsDetailResult.
     */
    private TeamsDetailP mTeamsDetailP;
    /**
     * Team id exactly as received in the intent, kept so that clearing the filter, or confirming
     * one without a team, can fall back to it.
     */
    private String mTempTeamsId;
    private String mTeamsName;
    /**
     * Sent both as the string team id and as the int team argument of each request; stays 0 when
     * the intent has no id that parses.
     */
    private int mTeamId;//团队ID
    /**
     * 0 until the filter pop-up sets a region, and put back to 0 by resetFilter.
     */
    private int mRegionId;//区域ID
    private int mSellerId;//业务员ID
    /**
     * Time range sent with every request and passed to child screens; set from the intent, from a
     * tapped drop-down entry, or from the entry the server marks as selected.
     */
    private String mTimeType;
    private String mStartTime;
    private String mEndTime;
    /**
     * Single tab title for the drop-down menu, overwritten with the response title on each
     * showFilterResult call.
     */
    private String[] headers = {""};
    /**
     * Holds at most one view, the date-range grid panel, which is replaced at index 0 on each
     * rebuild.
     */
    private List<View> popupViews = new ArrayList<>();
    private List<DateConfigBean> mClientFilterList;
    /**
     * Index of the last tapped date-range entry; 0 makes the tab show the default header instead
     * of an entry title.
     */
    private int constellationPosition = 0;
    private GridView mGvConstellation;
    private FilterAdapter mClientFilterAdapter;
    private DateConfigBean mDateConfigBean;
    private SelectPopWindow mSelectPopWindow;
    /**
     * Filter choices kept from the last confirm so the selected-filter label can be built;
     * resetFilter clears them.
     */
    private String mFilterAreaTitle;//筛选区域文本
    private TeamBean.DataBean mFilterTeamBean;//筛选团队条件
    private FilterSalemen.DataBean mFilterSalemenBean;//筛选业务员条件
    private TeamsDetailListAdapter mTeamsDetailListAdapter;
    //线性图数据
    private List<TeamsDetailResp.DataBean.DetailsBean.TransactionBean> mATrunoverCharData = new ArrayList<>();
    /**
     * Each series is replaced by the list in every response, with null turned into an empty list.
     */
    private List<TeamsDetailResp.DataBean.DetailsBean.TransactionBean> mTransactionCharData = new ArrayList<>();
    private List<TeamsDetailResp.DataBean.DetailsBean.TransactionBean> mRegisteredCharData = new ArrayList<>();

    /**
     * Backing list handed to the detail adapter; onTabChange clears and refills this same
     * instance, so the adapter keeps its reference.
     */
    private List<TeamsDetailResp.DataBean.DetailsBean.TransactionBean> mDetailData = new ArrayList<>();

    @Override
    public void initView() {
        super.initView();
        // Views are bound here, so initData and the click handlers that touch bound fields depend
        // on this having run first.
        setContentView(R.layout.activity_team_detail);
        ButterKnife.bind(this);
        ivBack.setVisibility(View.VISIBLE);
        // The adapter gets mDetailData itself, which is why onTabChange changes that list's
        // contents instead of assigning a new list.
        mTeamsDetailListAdapter = new TeamsDetailListAdapter(this, mDetailData, R.layout.item_teams_detail_listview);
        lvTeamsDetail.setAdapter(mTeamsDetailListAdapter);

        // Selects the trade-amount tab at start; the series are still empty, so the chart and list
        // stay blank until the first response.
        onTabChange(1);

        // The title filter entry appears only when FilterUtils.isShowFilter allows it; otherwise
        // the region/team/salesman pop-up cannot be opened.
        if (FilterUtils.isShowFilter()) {
            tvTitleFilter.setVisibility(View.VISIBLE);
        } else {
            tvTitleFilter.setVisibility(View.GONE);
        }

        // Makes this plain view focusable and gives it focus, so focus starts on it.
        teamDetailFocusView.setFocusable(true);
        teamDetailFocusView.setFocusableInTouchMode(true);
        teamDetailFocusView.requestFocus();

        // setFlags replaces all paint flags with the underline flag alone, so anti-aliasing is
        // switched back on by the next call; the same pair repeats for each of the four figures.
        tvTeamsDetailOrderAmount.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvTeamsDetailOrderAmount.getPaint().setAntiAlias(true);

        tvTeamsDetailOrderCount.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvTeamsDetailOrderCount.getPaint().setAntiAlias(true);

        tvTeamsDetailRegisterCount.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvTeamsDetailRegisterCount.getPaint().setAntiAlias(true);

        tvTeamsDetailTradeCount.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvTeamsDetailTradeCount.getPaint().setAntiAlias(true);
    }

    @Override
    public void initData() {
        super.initData();
        // Created before any response arrives, because onTeamsDetailResult clears and refills it.
        mClientFilterList = new ArrayList<>();
        mTeamsDetailP = new TeamsDetailP(this, this);

        Intent intent = getIntent();
        // Only intent type 1 carries a time range; for any other value the three time fields stay
        // unset and each request passes them through StringUtils.isEmptyInit.
        int intentType = intent.getIntExtra("sellerIntentType", 0);
        if (intentType == 1) {
            mTimeType = StringUtils.isEmptyInit(intent.getStringExtra("TimeType"));
            mStartTime = StringUtils.isEmptyInit(intent.getStringExtra("StartTime"));
            mEndTime = StringUtils.isEmptyInit(intent.getStringExtra("EndTime"));
        }
        mTempTeamsId = StringUtils.isEmptyInit(intent.getStringExtra("teamsId"));
        // A non-numeric id is caught and printed, leaving mTeamId at 0; for example "12" gives 12
        // while "abc" gives 0.
        if (!StringUtils.isEmpty(mTempTeamsId)) {
            try {
                mTeamId = Integer.parseInt(mTempTeamsId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mTeamsName = intent.getStringExtra("teamsName");

        //拉取详情数据数据
        mTeamsDetailP.getTeamsDetail(PreferencesManager.getInstance().getUserId(), mTeamId + "", StringUtils.isEmptyInit(mTimeType), StringUtils.isEmptyInit(mStartTime), StringUtils.isEmptyInit(mEndTime), mRegionId, mSellerId, mTeamId);

        // The listener reads the fields at the moment it fires, so any filter or date choice
        // stored before a refresh is what gets sent; region and seller start at 0.
        teamDetailRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mTeamsDetailP.getTeamsDetail(PreferencesManager.getInstance().getUserId(), mTeamId + "", StringUtils.isEmptyInit(mTimeType), StringUtils.isEmptyInit(mStartTime), StringUtils.isEmptyInit(mEndTime), mRegionId, mSellerId, mTeamId);
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @OnClick({R.id.iv_back, R.id.iv_filter_delete, R.id.iv_home, R.id.ll_order_amount, R.id.ll_order_count, R.id.ll_register_count, R.id.ll_trade_customer_count,
            R.id.tv_team_detail_all_salemen, R.id.tv_team_detail_all_bands, R.id.tv_teams_trade_amount, R.id.tv_teams_trade_client_count, R.id.tv_teams_register_count, R.id.tv_title_filter})
    public void onViewClicked(View view) {
        // Targets receive the current team id and, except for the brand screen, the current time
        // range, so child screens use the same filters as this one.
        switch (view.getId()) {
            // Order count and order amount both open the same order list.
            case R.id.ll_order_count:
            case R.id.ll_order_amount:
                Intent intent = new Intent(this, TeamOrderListActivity.class);
                intent.putExtra("teamId", mTeamId + "");
                intent.putExtra("TimeType", StringUtils.isEmptyInit(mTimeType));
                intent.putExtra("StartTime", StringUtils.isEmptyInit(mStartTime));
                intent.putExtra("EndTime", StringUtils.isEmptyInit(mEndTime));
                startActivity(intent);
                break;
            case R.id.ll_register_count:
                // Customer type 4 opens the list behind the registered-customer figure and type 1
                // the list behind the trading-customer figure.
                showCustomerList(4);
                break;
            case R.id.ll_trade_customer_count:
                showCustomerList(1);
                break;
            case R.id.tv_title_filter://展现筛选
                // A new pop-up is built on every tap, with its salesman part set invisible;
                // assigning mSelectPopWindow here is what lets onFilterComfirm act.
                mSelectPopWindow = new SelectPopWindow(this);
                mSelectPopWindow.setmSelectComfirmInterface(this);
                mSelectPopWindow.setSellerVisible(false);
                mSelectPopWindow.showPopupWindow(viewPopupShow);
                break;
            case R.id.tv_team_detail_all_bands://跳转全部品牌
                Intent intent1 = new Intent(this, AllBandsActivity.class);
                intent1.putExtra("teamsId", mTeamId + "");
                startActivity(intent1);
                break;
            case R.id.tv_team_detail_all_salemen://跳转全部业务员页面
                Intent intent2 = new Intent(this, MySaleMenActivity.class);
                intent2.putExtra("teamsId", mTeamId + "");
                intent2.putExtra("TimeType", StringUtils.isEmptyInit(mTimeType));
                intent2.putExtra("StartTime", StringUtils.isEmptyInit(mStartTime));
                intent2.putExtra("EndTime", StringUtils.isEmptyInit(mEndTime));
                startActivity(intent2);
                break;
            case R.id.iv_home:
                // Exits only when the inherited manager field is set; otherwise the tap does
                // nothing.
                if (manager != null) {
                    manager.exit();
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            // The three tab labels select series 1, 2 and 3 for both the chart and the detail
            // list.
            case R.id.tv_teams_trade_amount:
                onTabChange(1);
                break;
            case R.id.tv_teams_trade_client_count:
                onTabChange(2);
                break;
            case R.id.tv_teams_register_count:
                onTabChange(3);
                break;
            case R.id.iv_filter_delete:
                resetFilter();
                break;
        }
    }

    /**
     * 展示客户列表
     */
    private void showCustomerList(int customerType) {
        // teamsId goes here as an int extra, while the other screens receive it as a string.
        Intent intent2 = new Intent(TeamsDetailActivity.this, MyCustomerActivity.class);
        intent2.putExtra("customerType", customerType);
        intent2.putExtra("TimeType", StringUtils.isEmptyInit(mTimeType));
        intent2.putExtra("StartTime", StringUtils.isEmptyInit(mStartTime));
        intent2.putExtra("EndTime", StringUtils.isEmptyInit(mEndTime));
        intent2.putExtra("teamsId", mTeamId);
        startActivity(intent2);
    }

    /**
     * 展示top品牌
     *
     * @param bandsTops
     */
    private void showBandsDetail(List<TeamsDetailResp.DataBean.TopBrandBean> bandsTops) {
        // An empty list shows the empty-state view; a null list never reaches here because
        // onTeamsDetailResult skips the call, leaving the previous rows on screen.
        if (!ListUtils.isListEmpty(bandsTops)) {
            rlTeamDetailBandDataEmpty.setVisibility(View.GONE);
            lvTeamsDetailBandsTop.setVisibility(View.VISIBLE);
            // A new adapter is built for each response and given the current team id and name.
            TopBandsListAdapter topBandsListAdapter = new TopBandsListAdapter(this, bandsTops, R.layout.item_task_top_listview);
            topBandsListAdapter.setTeamsId(mTeamId + "");
            topBandsListAdapter.setTeamsName(StringUtils.isEmptyInit(mTeamsName));
            lvTeamsDetailBandsTop.setAdapter(topBandsListAdapter);
            lvTeamsDetailBandsTop.setFocusable(false);
        } else {
            lvTeamsDetailBandsTop.setVisibility(View.GONE);
            rlTeamDetailBandDataEmpty.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 展示Top业务员
     *
     * @param salesmenTops
     */
    private void showSalemenDetail(List<TeamsDetailResp.DataBean.SalesmanBrandBean> salesmenTops) {
        // Same empty-state handling as the brand list; the adapter also gets source type 1 and the
        // current time range.
        if (!ListUtils.isListEmpty(salesmenTops)) {
            lvTeamsDetailSalemenTop.setVisibility(View.VISIBLE);
            rlTopTeamDataEmpty.setVisibility(View.GONE);
            TopTeamListAdapter topTeamListAdapter = new TopTeamListAdapter(this, salesmenTops, R.layout.item_task_teams_top_name_listview);
            topTeamListAdapter.setFromType(1, StringUtils.isEmptyInit(mTimeType), StringUtils.isEmptyInit(mStartTime), StringUtils.isEmptyInit(mEndTime));
            lvTeamsDetailSalemenTop.setAdapter(topTeamListAdapter);
            lvTeamsDetailSalemenTop.setFocusable(false);
        } else {
            rlTopTeamDataEmpty.setVisibility(View.VISIBLE);
            lvTeamsDetailSalemenTop.setVisibility(View.GONE);
        }
    }

    /**
     * 展示不同维度的订单详情
     */
    private void showOrderData(TeamsDetailResp.DataBean.TeamOverviewBean teamOverview) {
        // Values are written as text, the amount with a leading ¥, so a turnover of 1250.5 shows
        // as ¥1250.5; an exception is printed, and fields already written keep their new text.
        try {
            tvTeamsDetailOrderAmount.setText("¥" + teamOverview.getATurnover());
            tvTeamsDetailOrderCount.setText(teamOverview.getOrderNumber() + "");
            tvTeamsDetailRegisterCount.setText(teamOverview.getRegisteredNumber() + "");
            tvTeamsDetailTradeCount.setText(teamOverview.getTransactionNumber() + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 展示筛选条件
     */
    private void showFilterResult(String tabTitle) {
        // Rebuilds the whole drop-down on each response: a new grid panel and a new adapter over
        // mClientFilterList, which the caller has just refilled.
        final View constellationView = getLayoutInflater().inflate(R.layout.custom_layout, null);
        mGvConstellation = ButterKnife.findById(constellationView, R.id.constellation);
        mClientFilterAdapter = new FilterAdapter(this, mClientFilterList);
        mGvConstellation.setAdapter(mClientFilterAdapter);
        TextView ok = ButterKnife.findById(constellationView, R.id.ok);
        // The response title becomes the only header, used as tab text whenever no specific entry
        // is chosen.
        headers[0] = StringUtils.isEmptyInit(tabTitle);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Falls back to the header for index 0 or for an index the refreshed list no
                // longer has; with position 2 and a one-entry list, 2 >= 1, so the header is
                // shown.
                dropDownMenu.setTabText(constellationPosition == 0 || constellationPosition >= mClientFilterList.size() ? headers[0] : mClientFilterList.get(constellationPosition).getTitle());
                dropDownMenu.closeMenu();
            }
        });
        // Keeps popupViews at exactly one panel, so setDropDownMenu always gets one header and one
        // view.
        if (popupViews.size() == 0) {
            popupViews.add(constellationView);
        } else {
            popupViews.set(0, constellationView);
        }
        mGvConstellation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping an entry highlights it, stores its time range, closes the menu and
                // starts a refresh that carries the range; a null entry clears the range instead.
                mClientFilterAdapter.setCheckItem(position);
                constellationPosition = position;
                mDateConfigBean = mClientFilterList.get(position);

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
                teamDetailRefresh.autoRefresh();
            }
        });

        // The menu also needs a content view; this one is a centered TextView with text size 0.
        final TextView contentView = new TextView(this);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentView.setGravity(Gravity.CENTER);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 0);
        // Failures from setDropDownMenu are caught and printed, so the rest of the response can
        // still be shown.
        try {
            dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);
        } catch (Exception e) {
            e.printStackTrace();
        }


        //选中不为第一个则切换
        if (!ListUtils.isListEmpty(mClientFilterList)) {
            for (DateConfigBean bean : mClientFilterList) {
                if (null != bean && bean.getIsSelected() == 1) {
                    mTimeType = StringUtils.isEmptyInit(bean.getTimeType());
                    mStartTime = StringUtils.isEmptyInit(bean.getStartTime());
                    mEndTime = StringUtils.isEmptyInit(bean.getEndTime());
                }
            }
        }
    }

    //状态切换
    private void onTabChange(int type) {
        //恢复状态
        tvTeamsTradeAmount.setBackgroundColor(getResources().getColor(R.color.gray_cc));
        tvTeamsTradeClientCount.setBackgroundColor(getResources().getColor(R.color.gray_cc));
        tvTeamsRegisterCount.setBackgroundColor(getResources().getColor(R.color.gray_cc));

        tvTeamsTradeAmount.setTextColor(getResources().getColor(R.color.gray_33));
        tvTeamsTradeClientCount.setTextColor(getResources().getColor(R.color.gray_33));
        tvTeamsRegisterCount.setTextColor(getResources().getColor(R.color.gray_33));

        // All tabs are first reset to gray and then only the chosen one turns blue; type 1 is
        // trade amount, 2 is trading customers, and any other value falls to registered customers.
        // Each branch draws its series with a new chart helper, copies the same series into the
        // detail list, tells the adapter which type it shows and hides the other two charts.
        if (type == 1) {
            TeamsDetailLineChartUtils tradeAmountUseChartUtil = new TeamsDetailLineChartUtils(teamsTradeAmountLinechart, this);
            tradeAmountUseChartUtil.initDataLineChart(mATrunoverCharData, "交易额");
            tvTeamsTitleType.setText("交易额");
            tvDetailDataTitle.setText("交易额" + "详情");
            // Copying into mDetailData keeps the adapter's list the same object while its contents
            // follow the tab.
            mDetailData.clear();
            mDetailData.addAll(mATrunoverCharData);
            mTeamsDetailListAdapter.setmTradeType(1);
            mTeamsDetailListAdapter.notifyDataSetChanged();
            teamsTradeCountLinechart.setVisibility(View.GONE);
            teamsRegisterCountLinechart.setVisibility(View.GONE);
            teamsTradeAmountLinechart.setVisibility(View.VISIBLE);
            tvTeamsTradeAmount.setBackgroundColor(getResources().getColor(R.color.default_blue));
            tvTeamsTradeAmount.setTextColor(getResources().getColor(R.color.white));
        } else if (type == 2) {
            TeamsDetailLineChartUtils tradeCountUseChartUtil = new TeamsDetailLineChartUtils(teamsTradeCountLinechart, this);
            tradeCountUseChartUtil.initDataLineChart(mTransactionCharData, "交易客户");
            tvTeamsTitleType.setText("交易客户");
            tvDetailDataTitle.setText("交易客户" + "详情");
            mDetailData.clear();
            mDetailData.addAll(mTransactionCharData);
            mTeamsDetailListAdapter.setmTradeType(2);
            mTeamsDetailListAdapter.notifyDataSetChanged();
            teamsTradeAmountLinechart.setVisibility(View.GONE);
            teamsRegisterCountLinechart.setVisibility(View.GONE);
            teamsTradeCountLinechart.setVisibility(View.VISIBLE);
            tvTeamsTradeClientCount.setBackgroundColor(getResources().getColor(R.color.default_blue));
            tvTeamsTradeClientCount.setTextColor(getResources().getColor(R.color.white));
        } else {
            TeamsDetailLineChartUtils registerCountUseChartUtil = new TeamsDetailLineChartUtils(teamsRegisterCountLinechart, this);
            registerCountUseChartUtil.initDataLineChart(mRegisteredCharData, "注册客户");
            tvTeamsTitleType.setText("注册客户");
            tvDetailDataTitle.setText("注册客户" + "详情");
            mDetailData.clear();
            mDetailData.addAll(mRegisteredCharData);
            mTeamsDetailListAdapter.setmTradeType(3);
            mTeamsDetailListAdapter.notifyDataSetChanged();
            teamsTradeCountLinechart.setVisibility(View.GONE);
            teamsTradeAmountLinechart.setVisibility(View.GONE);
            teamsRegisterCountLinechart.setVisibility(View.VISIBLE);
            tvTeamsRegisterCount.setBackgroundColor(getResources().getColor(R.color.default_blue));
            tvTeamsRegisterCount.setTextColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    public void onFilterComfirm(int regionId, String filterAreaTitle, TeamBean.DataBean filterTeamBean, FilterSalemen.DataBean filterSalemenBean, int filterType) {
        // Acts only after the title filter tap has created the pop-up, since that tap is the only
        // place mSelectPopWindow is assigned.
        if (mSelectPopWindow != null) {
            mRegionId = regionId;
            mFilterAreaTitle = StringUtils.isEmptyInit(filterAreaTitle);

            mFilterTeamBean = filterTeamBean;
            mFilterSalemenBean = filterSalemenBean;

            // A chosen team overrides the intent's team; without one, the id goes back to the
            // intent value through StringUtils.stringToInt.
            if (mFilterTeamBean != null) {
                mTeamId = mFilterTeamBean.getId();
            } else {
                mTeamId = StringUtils.stringToInt(mTempTeamsId);
            }

            // A null salesman leaves mSellerId at its last value; only resetFilter puts it back to
            // 0.
            if (mFilterSalemenBean != null) {
                mSellerId = mFilterSalemenBean.getId();
            }

            llFilterLayout.setVisibility(View.VISIBLE);
            // The label depends on filterType and gets a region, team or salesman prefix; any
            // other filterType keeps the old label text while the bar is still shown.
            if (filterType == BaseConstant.FILTER_AREA_TYPE) {
                tvFilterSelected.setText("区域-" + StringUtils.isEmptyInit(mFilterAreaTitle));
            } else if (filterType == BaseConstant.FILTER_TEAM_TYPE) {
                tvFilterSelected.setText("团队-" + StringUtils.isEmptyInit(mFilterTeamBean.getTitle()));
            } else if (filterType == BaseConstant.FILTER_SALEMEN_TYPE) {
                tvFilterSelected.setText("业务员-" + StringUtils.isEmptyInit(mFilterSalemenBean.getTrue_name()));
            }


            // Dismisses the pop-up, then starts a refresh of the refresh layout so the next
            // request can carry the new region, team and seller.
            mSelectPopWindow.dismiss();
            teamDetailRefresh.autoRefresh();
        }
    }

    /**
     * 清除筛选条件
     */
    private void resetFilter() {
        // Hides the filter bar and returns region, seller and team to their start values before
        // refreshing; an id that fails to parse, such as an empty one, sets the team to 0.
        llFilterLayout.setVisibility(View.GONE);
        if (!StringUtils.isEmpty(mFilterAreaTitle)) {
            mFilterAreaTitle = "";
        }
        if (mFilterTeamBean != null) {
            mFilterTeamBean = null;
        }
        if (mFilterSalemenBean != null) {
            mFilterSalemenBean = null;
        }
        mRegionId = 0;
        mSellerId = 0;
        try {
            mTeamId = Integer.parseInt(mTempTeamsId);
        } catch (Exception e) {
            e.printStackTrace();
            mTeamId = 0;
        }

        teamDetailRefresh.autoRefresh();
    }

    @Override
    public void onTeamsDetailResult(TeamsDetailResp.DataBean data) {
        // The drop-down is made visible on every response, even a null one.
        dropDownMenu.setVisibility(View.VISIBLE);
        //展现不同维度的订单详情
        if (data != null) {
            try {
                // The date list is cleared and refilled before showFilterResult, which reads it
                // through its new adapter; a null list leaves it empty.
                List<DateConfigBean> dateConfigBeans = data.getDateConfig();
                mClientFilterList.clear();
                if (dateConfigBeans != null) {
                    mClientFilterList.addAll(dateConfigBeans);
                }
                String defaultTitle = data.getTitle();
                showFilterResult(defaultTitle);

                TeamsDetailResp.DataBean.TeamOverviewBean teamOverview = data.getTeamOverview();
                if (teamOverview != null) {
                    showOrderData(teamOverview);
                }

                // Reads all three series from getDetails; if that throws, the catch below skips
                // the rest of the update, including the redraw of the charts.
                mATrunoverCharData = data.getDetails().getATurnover();
                mTransactionCharData = data.getDetails().getTransaction();
                mRegisteredCharData = data.getDetails().getRegistered();

                if (mATrunoverCharData == null) {
                    mATrunoverCharData = new ArrayList<>();
                }
                if (mTransactionCharData == null) {
                    mTransactionCharData = new ArrayList<>();
                }
                if (mRegisteredCharData == null) {
                    mRegisteredCharData = new ArrayList<>();
                }

                // Null top lists skip their section, so the previous rows stay visible; an empty
                // list shows the empty state.
                List<TeamsDetailResp.DataBean.SalesmanBrandBean> salemenTop = data.getSellers();
                if (salemenTop != null) {
                    showSalemenDetail(salemenTop);
                }

                List<TeamsDetailResp.DataBean.TopBrandBean> bandsTop = data.getTopBrand();
                if (bandsTop != null) {
                    showBandsDetail(bandsTop);
                }

                //展现折线图，默认第一个
                onTabChange(1);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Runs outside the try and the null check, so the spinner stops and pull-to-refresh is
        // enabled again after every response, including ones that fail part-way.
        teamDetailRefresh.setRefreshing(false);
        teamDetailRefresh.setEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the annotated views to this activity after the base class setup.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
