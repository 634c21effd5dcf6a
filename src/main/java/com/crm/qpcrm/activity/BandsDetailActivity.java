/*
 * Shows one brand's sales detail screen: it reads the brand id and any team or salesman filter
 * from the launching intent, asks BandsDetailP for data, and draws the reply into overview
 * figures, a money or count trend chart, detail and top-ranking lists, and a date-range drop-down.
 * The current filter (time type and range, region, team and seller ids) is kept in fields. Picking
 * a date or confirming the region/team/salesman popup changes those fields and calls autoRefresh.
 * The refresh listener sends the same request built from the fields at that moment, and
 * onBandsDetailResult redraws everything. initData uses bound views, so it must run after
 * ButterKnife.bind in initView.
 */
package com.crm.qpcrm.activity;

import android.content.Intent;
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
import com.crm.qpcrm.activity.band.BandMemberListActivity;
import com.crm.qpcrm.activity.band.BandSingleTopActivity;
import com.crm.qpcrm.adapter.BandsDetailListAdapter;
import com.crm.qpcrm.adapter.BandsDetailTopListAdapter;
import com.crm.qpcrm.adapter.task.FilterAdapter;
import com.crm.qpcrm.base.BaseActivity;
import com.crm.qpcrm.constant.BaseConstant;
import com.crm.qpcrm.interfaces.BandsDetailActivityI;
import com.crm.qpcrm.manager.PreferencesManager;
import com.crm.qpcrm.model.DateConfigBean;
import com.crm.qpcrm.model.bands.BandsDetailResp;
import com.crm.qpcrm.model.filter.FilterSalemen;
import com.crm.qpcrm.model.filter.TeamBean;
import com.crm.qpcrm.presenter.BandsDetailP;
import com.crm.qpcrm.utils.FilterUtils;
import com.crm.qpcrm.utils.ListUtils;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.utils.viewUtils.BandsDetailLineChartUtils;
import com.crm.qpcrm.views.AutoSwipeRefreshLayout;
import com.crm.qpcrm.views.NoScrollListView;
import com.crm.qpcrm.views.dropmenu.DropDownMenu;
import com.crm.qpcrm.views.popwindow.SelectPopWindow;
import com.jn.chart.charts.LineChart;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 品牌详情
 */

public class BandsDetailActivity extends BaseActivity implements BandsDetailActivityI, SelectPopWindow.SelectComfirmInterface {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_bands_top_layout)
    LinearLayout llBandsTopLayout;
    @BindView(R.id.tv_bands_detail_amount)
    TextView tvBandsDetailAmount;
    @BindView(R.id.tv_bands_detail_count)
    TextView tvBandsDetailCount;
    @BindView(R.id.tv_bands_detail_client_count)
    TextView tvBandsDetailClientCount;
    @BindView(R.id.tv_bands_detail_active_count)
    TextView tvBandsDetailActiveCount;
    @BindView(R.id.lv_band_top)
    NoScrollListView lvBandTop;
    @BindView(R.id.tv_business_money_amount)
    TextView tvBusinessMoneyAmount;
    @BindView(R.id.tv_business_money_count)
    TextView tvBusinessMoneyCount;
    @BindView(R.id.business_refresh)
    AutoSwipeRefreshLayout businessRefresh;
    @BindView(R.id.activity_main)
    LinearLayout activityMain;

    @BindView(R.id.moneyLineChart)
    LineChart moneyLineChart;
    @BindView(R.id.countLineChart)
    LineChart countLineChart;
    @BindView(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;
    @BindView(R.id.fl_client_root)
    FrameLayout flClientRoot;
    @BindView(R.id.band_detail_focus_view)
    View bandDetailFocusView;
    @BindView(R.id.tv_drop_menu_view)
    TextView tvDropMenuView;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.tv_title_filter)
    TextView tvTitleFilter;
    @BindView(R.id.view_popup_show)
    View viewPopupShow;
    @BindView(R.id.lv_band_detail)
    NoScrollListView lvBandDetail;
    @BindView(R.id.ll_filter_layout)
    LinearLayout llFilterLayout;
    @BindView(R.id.tv_filter_selected)
    TextView tvFilterSelected;
    @BindView(R.id.iv_filter_delete)
    ImageView ivFilterDelete;

    /**
     * Presenter that runs the detail request and calls back onBandsDetailResult on this activity.
     */
    private BandsDetailP mBandsDetailP;
    private String mBandsId;
    private GridView mGvConstellation;
    private FilterAdapter mClientFilterAdapter;
    /**
     * Date-range options from the latest reply. The same list instance is handed to FilterAdapter
     * and is refilled in place on each reply.
     */
    private List<DateConfigBean> mClientFilterList;
    /**
     * Date option last tapped in the drop-down grid; it can be null when the list holds a null
     * entry.
     */
    private DateConfigBean mDateConfigBean;

    /**
     * Time filter sent with each request. It is null until a reply or a tap sets it, and every
     * request passes it through StringUtils.isEmptyInit first.
     */
    private String mTimeType;
    private String mStartTime;
    private String mEndTime;
    /**
     * Totals cached from the last overview, passed to the ranking screen by showBandSingTop.
     */
    private String mTotalAmount;
    private String mTotalCount;
    /**
     * Trend points drawn by onTabChange. It is still null when initView first calls
     * onTabChange(1), and after any reply it is a list, possibly empty.
     */
    private List<BandsDetailResp.DataBean.TrendChartBean> mTrendChartData;
    /**
     * Launch source from the "teamsFrom" extra: 1 shows a team banner, 2 a salesman banner, and
     * other values show neither.
     */
    private int mFromType;
    private String mTeamName;
    /**
     * Raw team id string from the intent, kept so resetFilter can read it again.
     */
    private String mTempTeamsId;
    /**
     * Seller, team and region ids sent with each request, where 0 means no filter of that kind.
     */
    private int mSellerId;
    private int mTeamId;

    /**
     * Popup created on each filter-title click. onFilterComfirm ignores callbacks while this is
     * null.
     */
    private SelectPopWindow mSelectPopWindow;
    private int mRegionId;
    private String mFilterAreaTitle;
    private TeamBean.DataBean mFilterTeamBean;
    private FilterSalemen.DataBean mFilterSalemenBean;


    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_band_detail);
        ButterKnife.bind(this);
        ivBack.setVisibility(View.VISIBLE);
        // Draws the amount tab before any data has arrived, so the chart is built from a null
        // trend list.
        onTabChange(1);
        // The filter entry in the title bar is shown only when FilterUtils allows it, so the popup
        // can open only then.
        if(FilterUtils.isShowFilter()){
            tvTitleFilter.setVisibility(View.VISIBLE);
        }else {
            tvTitleFilter.setVisibility(View.GONE);
        }

        // Gives initial focus to this placeholder view so that no other focusable child takes it
        // when the screen opens.
        bandDetailFocusView.setFocusable(true);
        bandDetailFocusView.setFocusableInTouchMode(true);
        bandDetailFocusView.requestFocus();
    }

    @Override
    public void initData() {
        super.initData();
        mClientFilterList = new ArrayList<>();
        mBandsDetailP = new BandsDetailP(this, this);
        Intent intent = getIntent();
        mBandsId = intent.getStringExtra("bandsId");
        // A blank value is replaced by "0" further down, so the parseInt at 187 yields 0 for no
        // team. That parse is outside the try, so a non-numeric team id throws here.
        mTempTeamsId = StringUtils.isEmptyInit(intent.getStringExtra("teamsId"));
        mTeamName = intent.getStringExtra("teamsName");
        mFromType = intent.getIntExtra("teamsFrom",0);
        String saleMenId = intent.getStringExtra("saleMenId");
        // If the salesman id fails to parse, mSellerId keeps its default of 0 and the error is
        // only logged.
        try {
            if(!StringUtils.isEmpty(saleMenId)){
                mSellerId = Integer.parseInt(saleMenId);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Shows which team or salesman the screen was opened for. It stays hidden when the
        // matching name extra is empty.
        if(mFromType == 1){
            if(!StringUtils.isEmpty(mTeamName)){
                llFilterLayout.setVisibility(View.VISIBLE);
                tvFilterSelected.setText("团队-"+mTeamName);
            }
        }
        if(mFromType == 2){
            String saleMenName = intent.getStringExtra("saleMenName");
            if(!StringUtils.isEmpty(saleMenName)){
                llFilterLayout.setVisibility(View.VISIBLE);
                tvFilterSelected.setText("业务员-"+saleMenName);
            }
        }

        if(StringUtils.isEmpty(mTempTeamsId)){
            mTempTeamsId = "0";
        }
        mTeamId = Integer.parseInt(mTempTeamsId);
        // First load. The time fields are still null at this point and mRegionId is 0.
        mBandsDetailP.getBandsDetail(PreferencesManager.getInstance().getUserId(), mBandsId,
                StringUtils.isEmptyInit(mTimeType), StringUtils.isEmptyInit(mStartTime),
                StringUtils.isEmptyInit(mEndTime),mRegionId,mSellerId,mTeamId);

        // The listener reads the fields only when it fires, so every filter change followed by
        // autoRefresh sends the updated values.
        businessRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mBandsDetailP.getBandsDetail(PreferencesManager.getInstance().getUserId(), mBandsId,
                        StringUtils.isEmptyInit(mTimeType), StringUtils.isEmptyInit(mStartTime),
                        StringUtils.isEmptyInit(mEndTime),mRegionId,mSellerId,mTeamId);
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_title_filter,
            R.id.tv_business_money_amount, R.id.tv_business_money_count, R.id.ll_detail_amount,
            R.id.ll_detail_count, R.id.ll_trade_count, R.id.tv_band_detail_all_bands, R.id.iv_home
    ,R.id.iv_filter_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_filter_delete:
                resetFilter();
                break;
            case R.id.iv_home: {
                // manager is inherited from BaseActivity, and the home button does nothing while
                // it is null.
                if (manager != null) {
                    manager.exit();
                }
                break;
            }
            case R.id.iv_back: {
                finish();
                break;
            }
            // Both overview tiles open the same ranking screen with the cached totals.
            case R.id.ll_detail_amount:
            case R.id.ll_detail_count: {
                showBandSingTop(true);
                break;
            }
            case R.id.ll_trade_count: {
                // The member list gets only the time window and brand id; region, team and seller
                // filters are not forwarded.
                Intent intent = new Intent(this, BandMemberListActivity.class);
                intent.putExtra("TimeType", StringUtils.isEmptyInit(mTimeType));
                intent.putExtra("StartTime", StringUtils.isEmptyInit(mStartTime));
                intent.putExtra("EndTime", StringUtils.isEmptyInit(mEndTime));
                intent.putExtra("bandId", mBandsId);
                startActivity(intent);
                break;
            }
            case R.id.tv_band_detail_all_bands: {
                showBandSingTop(true);
                break;
            }
            case R.id.tv_business_money_amount: {
                onTabChange(1);
                break;
            }
            case R.id.tv_business_money_count: {
                onTabChange(2);
                break;
            }
            case R.id.tv_title_filter:
                // A new popup is built on each click, and its confirm callback arrives in
                // onFilterComfirm.
                mSelectPopWindow = new SelectPopWindow(this);
                mSelectPopWindow.setmSelectComfirmInterface(this);
                mSelectPopWindow.showPopupWindow(viewPopupShow);
                break;
        }
    }

    /**
     * 查看品牌汇总排行数据
     */
    private void showBandSingTop(boolean type) {
        // The totals are attached only when type is true. Every call in this class passes true,
        // and showTotal always carries the flag.
        Intent intent = new Intent(this, BandSingleTopActivity.class);
        if (type) {
            intent.putExtra("totalAmount", mTotalAmount);
            intent.putExtra("totalCount", mTotalCount);
        }
        intent.putExtra("showTotal", type);
        intent.putExtra("bandId", mBandsId);
        intent.putExtra("TimeType", StringUtils.isEmptyInit(mTimeType));
        intent.putExtra("StartTime", StringUtils.isEmptyInit(mStartTime));
        intent.putExtra("EndTime", StringUtils.isEmptyInit(mEndTime));
        startActivity(intent);
    }

    @Override
    public void onBandsDetailResult(BandsDetailResp.DataBean dataBean) {
        // The drop-down is shown even when the reply is null.
        dropDownMenu.setVisibility(View.VISIBLE);
        if (dataBean != null) {
            try {
                List<DateConfigBean> dateConfig = dataBean.getDateConfig();
                // The list is cleared and refilled instead of replaced, which keeps the instance
                // the adapter holds.
                mClientFilterList.clear();
                if (dateConfig != null) {
                    mClientFilterList.addAll(dateConfig);
                }
                // This rebuilds the drop-down and may overwrite the time fields from the
                // server-flagged option. The chart, lists and later refreshes then use those
                // values.
                showFilterResult(dataBean.getTitle());
                BandsDetailResp.DataBean.BrandOverviewBean brandOverview = dataBean.getBrandOverview();
                if(brandOverview != null){
                    showOrderData(brandOverview);
                }

                // A null trend is replaced with an empty list, so onTabChange never receives null
                // after a reply.
                mTrendChartData = dataBean.getTrendChart();
                if(mTrendChartData == null)
                    mTrendChartData = new ArrayList<>();


                List<BandsDetailResp.DataBean.DetailsBean> details = dataBean.getDetails();
                if(details != null){
                    showBandsDetail(details);
                }
                List<BandsDetailResp.DataBean.TopBean> top = dataBean.getTop();
                // The ranking block is hidden when the top list is null or empty.
                if (!ListUtils.isListEmpty(top)) {
                    llBandsTopLayout.setVisibility(View.VISIBLE);
                    showTopData(top);
                } else {
                    llBandsTopLayout.setVisibility(View.GONE);
                }
                // The chart returns to the amount tab after every reply, even if count was
                // showing.
                onTabChange(1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Runs for every reply, including a null one, so the spinner always stops and pulling to
        // refresh is enabled again.
        businessRefresh.setRefreshing(false);
        businessRefresh.setEnabled(true);
    }

    /**
     * 品牌销售Top排行
     * @param topData
     */
    private void showTopData(List<BandsDetailResp.DataBean.TopBean> topData) {
        // A new adapter is built for each reply. Turning off focus on the list stops it from
        // taking focus away from the screen.
        BandsDetailTopListAdapter adapter = new BandsDetailTopListAdapter(this,topData, R.layout.item_bands_detail_top_listview);
        lvBandTop.setAdapter(adapter);
        lvBandTop.setFocusable(false);
    }

    private void showBandsDetail(List<BandsDetailResp.DataBean.DetailsBean> details) {
        BandsDetailListAdapter adapter = new BandsDetailListAdapter(this,details,R.layout.item_bands_detail_listview);
        lvBandDetail.setAdapter(adapter);
        lvBandDetail.setFocusable(false);

    }

    /**
     * 品牌概览
     * @param brandOverview
     */
    private void showOrderData(BandsDetailResp.DataBean.BrandOverviewBean brandOverview) {
        try{
            // Missing figures are cached as zero for the ranking screen. The text views show the
            // raw getter values, so a total sales of 1200 displays as "¥1200".
            mTotalAmount = StringUtils.isEmptyInitZero(brandOverview.getTotalSales());
            mTotalCount =   StringUtils.isEmptyInitZero(brandOverview.getSalesVolume());
            tvBandsDetailAmount.setText("¥"+brandOverview.getTotalSales());
            tvBandsDetailCount.setText(""+brandOverview.getSalesVolume());
            tvBandsDetailClientCount.setText(""+brandOverview.getCustomerTransactions());
            tvBandsDetailActiveCount.setText(""+brandOverview.getActiveNumber());
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Single header for the drop-down's only tab. showFilterResult replaces its text with each
     * reply's title.
     */
    private String headers[] = {""};
    /**
     * Holds exactly one panel, the date grid, which is replaced on each reply.
     */
    private List<View> popupViews = new ArrayList<>();

    /**
     * Index of the last tapped date option. It is not reset when a new reply rebuilds the grid.
     */
    private int constellationPosition = 0;

    /**
     * Rebuilds the whole drop-down from mClientFilterList on each reply, with a new grid, adapter
     * and OK handler.
     */
    private void showFilterResult(String title) {
        final View constellationView = getLayoutInflater().inflate(
                R.layout.custom_layout, null);
        mGvConstellation = (GridView) ButterKnife.findById(constellationView, R.id.constellation);
        //init constellation
        mClientFilterAdapter = new FilterAdapter(this, mClientFilterList);
        mGvConstellation.setAdapter(mClientFilterAdapter);
        TextView okView = ButterKnife.findById(constellationView, R.id.ok);
        headers[0] = StringUtils.isEmptyInit(title);
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取选择的时间段
                String tempStrTitles = constellationPosition == 0 || constellationPosition >= mClientFilterList.size() ? headers[0] : mClientFilterList.get(constellationPosition).getTitle();
                dropDownMenu.setTabText(tempStrTitles);
                dropDownMenu.closeMenu();
            }
        });
        // Keeps popupViews at one entry so it stays matched with the single header.
        if (popupViews.size() == 0) {
            popupViews.add(constellationView);
        } else {
            popupViews.set(0, constellationView);
        }

        //add item click event
        mGvConstellation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //日期选择
                mClientFilterAdapter.setCheckItem(position);
                constellationPosition = position;
                mDateConfigBean = mClientFilterList.get(position);
                if (mDateConfigBean != null) {
                    mTimeType = mDateConfigBean.getTimeType();
                    mStartTime = mDateConfigBean.getStartTime();
                    mEndTime = mDateConfigBean.getEndTime();
                } else {
                    // A null option clears the time window, so the next request is sent without a
                    // date range.
                    mTimeType = "";
                    mStartTime = "";
                    mEndTime = "";
                }
                dropDownMenu.closeMenu();
                businessRefresh.autoRefresh();
            }
        });

        //init context_layout
        TextView contentView = new TextView(this);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentView.setGravity(Gravity.CENTER);
        // Text size 0 keeps the placeholder content view from showing text. setDropDownMenu still
        // needs a content view.
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 0);
        try {
            dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // On each reply, the option flagged isSelected == 1 overwrites the time fields. If several
        // options are flagged the last one wins, and if none is flagged the fields keep their
        // previous values.
        if (!ListUtils.isListEmpty(mClientFilterList)) {
            for (DateConfigBean clientFilter : mClientFilterList) {
                if (null != clientFilter && clientFilter.getIsSelected() == 1) {
                    mTimeType = StringUtils.isEmptyInit(clientFilter.getTimeType());
                    mStartTime = StringUtils.isEmptyInit(clientFilter.getStartTime());
                    mEndTime = StringUtils.isEmptyInit(clientFilter.getEndTime());
                }
            }
        }
    }

    /**
     * 切换tab
     *
     * @param position
     */
    private void onTabChange(int position) {
        // Both tabs are reset to gray first, and then only the chosen one is highlighted in blue.
        tvBusinessMoneyAmount.setBackgroundColor(getResources().getColor(R.color.gray_cc));
        tvBusinessMoneyCount.setBackgroundColor(getResources().getColor(R.color.gray_cc));

        tvBusinessMoneyAmount.setTextColor(getResources().getColor(R.color.gray_33));
        tvBusinessMoneyCount.setTextColor(getResources().getColor(R.color.gray_33));

        // Position 1 draws money and any other value draws count. A new chart helper is built on
        // each switch, drawing the current mTrendChartData.
        if (position == 1) {
            BandsDetailLineChartUtils mBandsDetailLineChartUtils = new BandsDetailLineChartUtils(moneyLineChart, this);
            mBandsDetailLineChartUtils.initMoneyLineChart(mTrendChartData);
            countLineChart.setVisibility(View.GONE);
            moneyLineChart.setVisibility(View.VISIBLE);
            tvBusinessMoneyAmount.setBackgroundColor(getResources().getColor(R.color.default_blue));
            tvBusinessMoneyAmount.setTextColor(getResources().getColor(R.color.white));

        } else {
            BandsDetailLineChartUtils mBandsDetailLineChartUtils = new BandsDetailLineChartUtils(countLineChart, this);
            mBandsDetailLineChartUtils.initCountLineChart(mTrendChartData);
            moneyLineChart.setVisibility(View.GONE);
            countLineChart.setVisibility(View.VISIBLE);
            tvBusinessMoneyCount.setBackgroundColor(getResources().getColor(R.color.default_blue));
            tvBusinessMoneyCount.setTextColor(getResources().getColor(R.color.white));
        }
    }


    @Override
    public void onFilterComfirm(int regionId, String areaTitle, TeamBean.DataBean filterTeamBean, FilterSalemen.DataBean filterSalemenBean, int selectedType) {
        // Order decides precedence: salesman wins over team, and team wins over region. For
        // example, region 5 with team bean id 7 and no salesman gives team 7, region 0 and seller
        // 0. With region 0 and both beans null, the team and seller ids keep their previous
        // values.
        if(mSelectPopWindow != null){
            mRegionId = regionId;
            if (mRegionId!= 0) {
                mTeamId = 0;
                mSellerId = 0;
            }
            mFilterAreaTitle = StringUtils.isEmptyInit(areaTitle);

            mFilterTeamBean = filterTeamBean;
            mFilterSalemenBean = filterSalemenBean;

            if(mFilterTeamBean != null){
                mTeamId = mFilterTeamBean.getId();
                mRegionId = 0;
                mSellerId = 0;
            }

            if(mFilterSalemenBean != null){
                mSellerId = mFilterSalemenBean.getId();
                mRegionId = 0;
                mTeamId = 0;
            }

            llFilterLayout.setVisibility(View.VISIBLE);

            // The banner label follows selectedType. The team and salesman cases read from their
            // beans, so those beans must be non-null when that type is reported.
            if(selectedType == BaseConstant.FILTER_AREA_TYPE){
                tvFilterSelected.setText("区域-"+StringUtils.isEmptyInit(mFilterAreaTitle));
            }else if(selectedType == BaseConstant.FILTER_TEAM_TYPE){
                tvFilterSelected.setText("团队-"+StringUtils.isEmptyInit(mFilterTeamBean.getTitle()));
            }else if(selectedType == BaseConstant.FILTER_SALEMEN_TYPE){
                tvFilterSelected.setText("业务员-"+StringUtils.isEmptyInit(mFilterSalemenBean.getTrue_name()));
            }

            // The popup is closed before autoRefresh, which sends the request with the new ids.
            mSelectPopWindow.dismiss();
            businessRefresh.autoRefresh();
        }
    }

    /**
     * Hides the banner, clears the region/team/salesman choice, and refreshes. The time window is
     * left unchanged.
     */
    private void resetFilter() {
        llFilterLayout.setVisibility(View.GONE);
        if(!StringUtils.isEmpty(mFilterAreaTitle)){
            mFilterAreaTitle = "";
        }
        if(null != mFilterTeamBean){
            mFilterTeamBean = null;
        }
        if(null !=mFilterSalemenBean){
            mFilterSalemenBean = null;
        }

        // mTeamId ends at 0 on every path below, so a team given at launch is not restored.
        mRegionId = 0;
        mSellerId = 0;
        try{
            if(!StringUtils.isEmpty(mTempTeamsId)){
                mTeamId = Integer.parseInt(mTempTeamsId);
                mTeamId = 0;
            }else {
                mTeamId = 0;
            }
        }catch (Exception e){
            mTeamId = 0;
            e.printStackTrace();
        }

        // The refresh listener reloads with the cleared ids.
        businessRefresh.autoRefresh();
    }
}
