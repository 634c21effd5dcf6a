/*
 * Shows one salesperson's sales detail screen: summary figures, two ring progress bars, three
 * switchable line charts with a matching detail list, a top-brands list, a date-range drop-down
 * and a region/team/salesperson filter popup. initView builds the views and draws the still-empty
 * achievement tab, and initData reads the intent extras and asks SaleMenDetailP for data. The
 * presenter answers through onSaleMenDetailResult, which fills the date options, summary, chart
 * lists and brands and then redraws the achievement tab. Picking a date option, confirming the
 * filter or clearing it rewrites the shared time fields and the region, team and seller ids, then
 * calls autoRefresh. The refresh listener set in initData re-sends the request from whatever those
 * fields hold at that moment.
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
import com.crm.qpcrm.adapter.SaleMenDetailListAdapter;
import com.crm.qpcrm.adapter.SaleMenTopBandsListAdapter;
import com.crm.qpcrm.adapter.TopTeamListAdapter;
import com.crm.qpcrm.adapter.task.FilterAdapter;
import com.crm.qpcrm.base.BaseActivity;
import com.crm.qpcrm.constant.BaseConstant;
import com.crm.qpcrm.interfaces.SaleMenDetailActivityI;
import com.crm.qpcrm.manager.PreferencesManager;
import com.crm.qpcrm.model.DateConfigBean;
import com.crm.qpcrm.model.TeamsDetailResp;
import com.crm.qpcrm.model.filter.FilterSalemen;
import com.crm.qpcrm.model.filter.TeamBean;
import com.crm.qpcrm.model.salemen.SaleMenDetailResp;
import com.crm.qpcrm.presenter.SaleMenDetailP;
import com.crm.qpcrm.utils.BaseUtils;
import com.crm.qpcrm.utils.FilterUtils;
import com.crm.qpcrm.utils.ListUtils;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.utils.viewUtils.SaleMenDetailLineChartUtils;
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
 * 销售员详情界面
 */

public class SaleMenDetailActivity extends BaseActivity implements SaleMenDetailActivityI, SelectPopWindow.SelectComfirmInterface {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_filter_delete)
    ImageView ivFilterDelete;
    @BindView(R.id.tv_filter_selected)
    TextView tvFilterSelected;
    @BindView(R.id.ll_filter_layout)
    LinearLayout llFilterLayout;
    @BindView(R.id.team_detail_focus_view)
    View teamDetailFocusView;
    @BindView(R.id.tv_drop_menu_view)
    TextView tvDropMenuView;
    /**
     * One-element header array for the date drop-down; showFilterResult sets slot 0 from the
     * response title, and that text is also the tab label whenever no specific option applies.
     */
    private String[] headers = {""};
    /**
     * Holds the drop-down's single popup view; showFilterResult adds it on the first response and
     * replaces slot 0 after that, so the list never grows past one entry.
     */
    private List<View> popupViews = new ArrayList<>();
    private GridView mGvConstellation;
    /**
     * Index of the last tapped date option. It is not reset when a new response arrives; the OK
     * handler treats 0 or an index beyond the current list as "show the header".
     */
    private int constellationPosition = 0;
    private FilterAdapter mClientFilterAdapter;
    private List<DateConfigBean> mClientFilterList;
    /**
     * Time type, start and end of the current range. They stay null until set from intent extras,
     * a date option or a flagged option, and are passed through StringUtils.isEmptyInit before
     * being sent or forwarded.
     */
    private String mTimeType;
    private String mStartTime;
    private String mEndTime;
    //选中的时间配置
    private DateConfigBean mDateConfigBean;
    /**
     * Presenter that loads the detail data and calls back onSaleMenDetailResult with this activity
     * as the view.
     */
    private SaleMenDetailP mSaleMenDetailP;
    @BindView(R.id.salemen_detail_achievement_linechart)
    LineChart salemenDetailAchievementLinechart;
    @BindView(R.id.salemen_detail_trade_linechart)
    LineChart salemenDetailTradeLinechart;
    @BindView(R.id.salemen_detail_register_linechart)
    LineChart salemenDetailRegisterLinechart;
    @BindView(R.id.tv_salemen_linechart_trade)
    TextView tvSalemenLinechartTrade;
    @BindView(R.id.tv_salemen_linechart_achievement)
    TextView tvSalemenLinechartAchievement;
    @BindView(R.id.tv_salemen_linechart_register)
    TextView tvSalemenLinechartRegister;
    @BindView(R.id.ll_salemen_detail_bands_top)
    LinearLayout llSalemenDetailBandsTop;
    @BindView(R.id.tv_salemen_detail_all_bands)
    TextView tvSalemenDetailAllBands;
    @BindView(R.id.lv_salemen_detail_bands_top)
    NoScrollListView lvSalemenDetailBandsTop;
    @BindView(R.id.ll_salemen_detail_listview)
    LinearLayout llSalemenDetailListview;
    @BindView(R.id.tv_salemen_detail_achievement)
    TextView tvSalemenDetailAchievement;
    @BindView(R.id.tv_salemen_detail_active_client)
    TextView tvSalemenDetailActiveClient;
    @BindView(R.id.tv_salemen_detail_zombie_client)
    TextView tvSalemenDetailZombieClient;
    @BindView(R.id.pb_permeability_progress)
    RoundProgressBar pbPermeabilityProgress;
    @BindView(R.id.pb_active_progress)
    RoundProgressBar pbActiveProgress;
    /**
     * Per-chart point lists that onSaleMenDetailResult replaces with the response lists, or with
     * new empty lists when the response has none. onTabChange reads them by field, so it always
     * sees the latest lists.
     */
    private List<SaleMenDetailResp.DataBean.DetailsBean.TransactionBean> mAchievementCharData = new ArrayList<>();
    private List<SaleMenDetailResp.DataBean.DetailsBean.TransactionBean> mTransactionCharData = new ArrayList<>();
    private List<SaleMenDetailResp.DataBean.DetailsBean.TransactionBean> mRegisteredCharData = new ArrayList<>();
    /**
     * Backing list of mSaleMenDetailListAdapter. It is cleared and refilled in place by
     * onTabChange and never reassigned, so the adapter keeps seeing the same list object.
     */
    private List<SaleMenDetailResp.DataBean.DetailsBean.TransactionBean> mDetailData = new ArrayList<>();
    private SaleMenDetailListAdapter mSaleMenDetailListAdapter;
    @BindView(R.id.tv_teams_title_type)
    TextView tvTeamsTitleType;
    @BindView(R.id.tv_detail_data_title)
    TextView tvDetailDataTitle;
    @BindView(R.id.activity_main)
    LinearLayout activityMain;
    @BindView(R.id.lv_salemen_detail)
    NoScrollListView lvSalemenDetail;
    @BindView(R.id.salemen_detail_refresh)
    AutoSwipeRefreshLayout saleMenDetailRefresh;
    @BindView(R.id.tv_salemen_detail_total_client)
    TextView tvSalemenDetailTotalClient;
    @BindView(R.id.tv_salemen_detail_add_client)
    TextView tvSalemenDetailAddClient;
    @BindView(R.id.tv_salemen_detail_trade_client)
    TextView tvSalemenDetailTradeClient;
    @BindView(R.id.fl_client_root)
    FrameLayout flClientRoot;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;
    @BindView(R.id.view_popup_show)
    View viewPopupShow;
    @BindView(R.id.tv_title_filter)
    TextView tvTitleFilter;
    private SelectPopWindow mSelectPopWindow;
    /**
     * Raw seller id string from the intent, kept so resetFilter can bring mSellerId back to the
     * value the screen opened with.
     */
    private String mSaleMenId;
    /**
     * Seller, team and region ids sent with every request. After a filter is confirmed, a chosen
     * salesperson takes priority over a chosen team, and a team takes priority over a nonzero
     * region.
     */
    private int mSellerId;
    private int mTeamId;
    private int mRegionId;
    /**
     * Filter selections from the popup; resetFilter clears them. mFilterSalemenBean also decides
     * the seller name handed to the brands adapter.
     */
    private String mFilterAreaTitle;
    private TeamBean.DataBean mFilterTeamBean;
    private FilterSalemen.DataBean mFilterSalemenBean;
    private String mSaleMenName;

    /**
     * Inflates and binds the layout, then sizes both ring progress bars as equal squares. Their
     * side is half the screen width minus 60dp: on a 1080px-wide screen where 60dp is 180px, that
     * gives 540 − 180 = 360px.
     */
    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_salemen_detail);
        ButterKnife.bind(this);
        ivBack.setVisibility(View.VISIBLE);
        int width = BaseUtils.getScreenWidth(this) / 2 - BaseUtils.dp2px(this,60);
        LinearLayout.LayoutParams parames = new LinearLayout.LayoutParams(width, width);
        parames.gravity = Gravity.CENTER_HORIZONTAL;
        pbActiveProgress.setLayoutParams(parames);
        pbPermeabilityProgress.setLayoutParams(parames);
        //业务员详情列表
        mSaleMenDetailListAdapter = new SaleMenDetailListAdapter(this,mDetailData,R.layout.item_salemen_detail_listview);
        lvSalemenDetail.setAdapter(mSaleMenDetailListAdapter);
        //默认显示业绩折线图
        onTabChange(1);
        //筛选按钮是否显示
        if (FilterUtils.isShowFilter()) {
            tvTitleFilter.setVisibility(View.VISIBLE);
        } else {
            tvTitleFilter.setVisibility(View.GONE);
        }
        //获取焦点
        teamDetailFocusView.setFocusable(true);
        teamDetailFocusView.setFocusableInTouchMode(true);
        teamDetailFocusView.requestFocus();
    }

    /**
     * Reads the intent and fires the first request. mRegionId and mTeamId are still their default
     * 0, so only the seller id narrows the first load.
     */
    @Override
    public void initData() {
        super.initData();
        mClientFilterList = new ArrayList<>();
        mSaleMenDetailP = new SaleMenDetailP(this, this);
        Intent mIntent = getIntent();
        mSaleMenId = mIntent.getStringExtra("saleMenId");
        // A missing or empty "saleMenId" extra means seller id 0; otherwise the string is
        // converted with StringUtils.stringToInt.
        if (StringUtils.isEmpty(mSaleMenId)) {
            mSellerId = 0;
        } else {
            mSellerId = StringUtils.stringToInt(mSaleMenId);
        }
        mSaleMenName = mIntent.getStringExtra("saleMenName");
        int mType = mIntent.getIntExtra("sellerIntentType", 0);
        // Only intent types 1 and 2 carry a time range. For any other type the time fields stay
        // null and go out as whatever isEmptyInit returns for null.
        if (mType == 1 || mType == 2) {
            mTimeType = StringUtils.isEmptyInit(mIntent.getStringExtra("TimeType"));
            mStartTime = StringUtils.isEmptyInit(mIntent.getStringExtra("StartTime"));
            mEndTime = StringUtils.isEmptyInit(mIntent.getStringExtra("EndTime"));
        }
        // The seller id is sent twice, once as a string and once as an int, next to the current
        // region and team ids.
        mSaleMenDetailP.getSaleMenDetail(PreferencesManager.getInstance().getUserId(), mSellerId + "",
                StringUtils.isEmptyInit(mTimeType), StringUtils.isEmptyInit(mStartTime),
                StringUtils.isEmptyInit(mEndTime), mRegionId, mSellerId, mTeamId);
        saleMenDetailRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The parameters are read from the fields when the refresh fires, so a date option
                // or filter chosen before autoRefresh is used in this request.
                mSaleMenDetailP.getSaleMenDetail(PreferencesManager.getInstance().getUserId(), mSellerId + "",
                        StringUtils.isEmptyInit(mTimeType), StringUtils.isEmptyInit(mStartTime),
                        StringUtils.isEmptyInit(mEndTime), mRegionId, mSellerId, mTeamId);

            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
    }


    /**
     * Routes every bound click. The five summary rows open the customer list with type codes 5
     * (total), 4 (new), 1 (trade), 2 (active) and 3 (zombie), and the three chart tabs call
     * onTabChange with 1, 2 or 3.
     */
    @OnClick({R.id.iv_back, R.id.tv_salemen_detail_all_bands, R.id.tv_title_filter, R.id.iv_home,
            R.id.tv_salemen_linechart_achievement, R.id.tv_salemen_linechart_trade,
            R.id.tv_salemen_linechart_register, R.id.ll_seller_detail_total, R.id.ll_seller_detail_add,
            R.id.ll_seller_detail_active, R.id.ll_seller_detail_trade, R.id.ll_seller_detail_zombie,
            R.id.iv_filter_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_salemen_detail_all_bands:
                //全部品牌
                Intent mBandIntent = new Intent(SaleMenDetailActivity.this, AllBandsActivity.class);
                // Forwards the current mSellerId, which a confirmed filter may have changed, as a
                // String extra.
                mBandIntent.putExtra("saleMenId", mSellerId + "");
                startActivity(mBandIntent);
                break;
            case R.id.iv_home:
                // manager comes from BaseActivity and is checked for null before exit is called on
                // it.
                if (null != manager) {
                    manager.exit();
                }
                break;
            case R.id.iv_filter_delete:
                //删除自定义筛选
                resetFilter();
                break;
            case R.id.tv_title_filter:
                //自定义筛选显示界面
                mSelectPopWindow = new SelectPopWindow(this);
                mSelectPopWindow.setmSelectComfirmInterface(this);
                mSelectPopWindow.setAreaVisible(false);
                mSelectPopWindow.setTeamVisible(false);
                mSelectPopWindow.showPopupWindow(viewPopupShow);
                break;
            case R.id.ll_seller_detail_total:
                //累计客户
                showCustomerList(5);
                break;
            case R.id.ll_seller_detail_add:
                //新增客户
                showCustomerList(4);
                break;
            case R.id.ll_seller_detail_trade:
                //交易客户
                showCustomerList(1);
                break;
            case R.id.ll_seller_detail_active:
                //活跃客户
                showCustomerList(2);
                break;
            case R.id.ll_seller_detail_zombie:
                //僵尸客户
                showCustomerList(3);
                break;
            case R.id.tv_salemen_linechart_achievement:
                //业绩
                onTabChange(1);
                break;
            case R.id.tv_salemen_linechart_trade:
                //交易
                onTabChange(2);
                break;
            case R.id.tv_salemen_linechart_register:
                //注册
                onTabChange(3);
                break;
        }
    }

    /**
     * Opens the customer list for one customer type, together with the current seller id and time
     * range. Here "saleMenId" is an int extra, whereas the all-brands path sends a String, so each
     * receiving screen must read it with the matching getter.
     */
    private void showCustomerList(int mCustomerType) {
        //客户列表
        Intent mIntent = new Intent(this, MyCustomerActivity.class);
        mIntent.putExtra("customerType", mCustomerType);
        mIntent.putExtra("saleMenId", mSellerId);
        mIntent.putExtra("TimeType", StringUtils.isEmptyInit(mTimeType));
        mIntent.putExtra("StartTime", StringUtils.isEmptyInit(mStartTime));
        mIntent.putExtra("EndTime", StringUtils.isEmptyInit(mEndTime));
        startActivity(mIntent);
    }

    /**
     * Shows the top-brands section only for a non-empty list and hides it otherwise. A new adapter
     * is built each time, carrying the current seller id and a seller name.
     */
    private void showBandsDetail(List<SaleMenDetailResp.DataBean.TopBrandsBean> mTopBrands) {
        //品牌详情
        if (!ListUtils.isListEmpty(mTopBrands)) {
            llSalemenDetailBandsTop.setVisibility(View.VISIBLE);
            SaleMenTopBandsListAdapter mTeamTopListAdapter = new SaleMenTopBandsListAdapter(
                    this, mTopBrands, R.layout.item_task_top_listview);
            mTeamTopListAdapter.setSellerId(mSellerId + "");
            // Name choice: a salesperson picked in the filter gives that person's true name.
            // Without one, seller id 0 gives an empty name, and any other id gives the name from
            // the intent. For example, with no filter and seller 42 the intent's "saleMenName" is
            // used.
            mTeamTopListAdapter.setSellerName(StringUtils.isEmptyInit(null != mFilterSalemenBean
                    ? mFilterSalemenBean.getTrue_name() : (mSellerId == 0 ? "" : mSaleMenName)));
            lvSalemenDetailBandsTop.setAdapter(mTeamTopListAdapter);
            lvSalemenDetailBandsTop.setFocusable(false);
        } else {
            llSalemenDetailBandsTop.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the section for a non-empty list, replacing lvSalemenDetail's adapter with a
     * TopTeamListAdapter over that list, and hides it for a null or empty list.
     */
    private void showSalemenDetail(List<TeamsDetailResp.DataBean.SalesmanBrandBean> mTeamsSalemenList) {
        //业务员详情
        if (!ListUtils.isListEmpty(mTeamsSalemenList)) {
            llSalemenDetailListview.setVisibility(View.VISIBLE);
            TopTeamListAdapter mTeamTopListAdapter = new TopTeamListAdapter(
                    this, mTeamsSalemenList, R.layout.item_task_teams_top_listview);
            lvSalemenDetail.setAdapter(mTeamTopListAdapter);
            lvSalemenDetail.setFocusable(false);
        } else {
            llSalemenDetailListview.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the summary numbers and both rings from the overview. The whole body sits in a try, so
     * an exception stops the remaining fields from updating and is only printed.
     */
    private void showOrderData(SaleMenDetailResp.DataBean.TeamOverviewBean mTeamOverview) {
        try {
            // The achievement amount goes through isEmptyInitZero and gets a "¥" prefix.
            tvSalemenDetailAchievement.setText("¥" + StringUtils.isEmptyInitZero(mTeamOverview.getAchievement()));
            tvSalemenDetailTotalClient.setText(mTeamOverview.getCumulativeCustomer() + "");
            tvSalemenDetailAddClient.setText(mTeamOverview.getNewCustomer() + "");
            tvSalemenDetailTradeClient.setText(mTeamOverview.getTradeCustomer() + "");
            tvSalemenDetailActiveClient.setText(mTeamOverview.getActiveCustomer() + "");
            tvSalemenDetailZombieClient.setText(mTeamOverview.getCorpseCustomer() + "");
            String mActiveRatio = mTeamOverview.getActivityRate();
            String mPermeabilityRatio = mTeamOverview.getPermeability();
            //渗透率
            float mProgress1 = StringUtils.getPrecentWithStringFormat(mPermeabilityRatio);
            pbPermeabilityProgress.setProgress(mProgress1);
            //活跃率
            float mProgress2 = StringUtils.getPrecentWithStringFormat(mActiveRatio);
            pbActiveProgress.setProgress(mProgress2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the date drop-down on every response: a new grid and a new FilterAdapter over the
     * shared mClientFilterList, the response title as the header, and the popup view stored in
     * slot 0. It then applies the time range of any option the server marked as selected.
     */
    private void showFilterResult(String mTitleStr) {
        final View constellationView = getLayoutInflater().inflate(R.layout.custom_layout, null);
        mGvConstellation = ButterKnife.findById(constellationView, R.id.constellation);
        mClientFilterAdapter = new FilterAdapter(SaleMenDetailActivity.this, mClientFilterList);
        mGvConstellation.setAdapter(mClientFilterAdapter);
        TextView okView = ButterKnife.findById(constellationView, R.id.ok);
        headers[0] = StringUtils.isEmptyInit(mTitleStr);
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tab text rule on OK. For example, with three options and index 2 the tab shows
                // the third option's title. With index 0, or with index 2 after a later response
                // brought only two options, it shows the header.
                dropDownMenu.setTabText(constellationPosition == 0 || constellationPosition >= mClientFilterList.size() ? headers[0] : mClientFilterList.get(constellationPosition).getTitle());
                dropDownMenu.closeMenu();
            }
        });
        // The first response adds the popup view and later ones replace it, so the menu always
        // gets exactly one popup view.
        if (popupViews.size() == 0) {
            popupViews.add(constellationView);
        } else {
            popupViews.set(0, constellationView);
        }
        mGvConstellation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                //点击筛选的相应操作
                mClientFilterAdapter.setCheckItem(i);
                constellationPosition = i;
                /**
                 * 获取选中的mDateConfigBean对象
                 * */
                mDateConfigBean = mClientFilterList.get(i);
                if (null != mDateConfigBean) {
                    mTimeType = mDateConfigBean.getTimeType();
                    mStartTime = mDateConfigBean.getStartTime();
                    mEndTime = mDateConfigBean.getEndTime();
                } else {
                    mTimeType = "";
                    mStartTime = "";
                    mEndTime = "";
                }
                dropDownMenu.closeMenu();
                saleMenDetailRefresh.autoRefresh();
            }
        });
        // A zero-size text view is passed as the menu's content view; the real content lives in
        // the page layout.
        TextView constellationTextView = new TextView(this);
        constellationTextView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        constellationTextView.setGravity(Gravity.CENTER);
        constellationTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 0);
        try {
            // setDropDownMenu is wrapped in a try, so a failure here leaves the previous menu in
            // place and the method goes on to apply the selected option.
            dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, constellationTextView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each option with isSelected == 1 overwrites the time fields, so the last flagged one
        // wins. This replaces any range tapped earlier; with none flagged, the fields keep their
        // values.
        if (!ListUtils.isListEmpty(mClientFilterList)) {
            for (DateConfigBean mConfigBean : mClientFilterList) {
                if (null != mConfigBean && mConfigBean.getIsSelected() == 1) {
                    mTimeType = StringUtils.isEmptyInit(mConfigBean.getTimeType());
                    mStartTime = StringUtils.isEmptyInit(mConfigBean.getStartTime());
                    mEndTime = StringUtils.isEmptyInit(mConfigBean.getEndTime());
                }
            }
        }
    }

    /**
     * Switches the visible chart. 1 is achievement and 2 is trade customers; any other value falls
     * to registered customers. Each branch greys out all three tab buttons and then highlights
     * only its own.
     */
    private void onTabChange(int mPosition) {
        //切换折线图
        switch (mPosition) {
            case 1:
                //业绩
                tvSalemenLinechartAchievement.setBackgroundColor(getResources().getColor(R.color.gray_cc));
                tvSalemenLinechartTrade.setBackgroundColor(getResources().getColor(R.color.gray_cc));
                tvSalemenLinechartRegister.setBackgroundColor(getResources().getColor(R.color.gray_cc));
                tvSalemenLinechartAchievement.setTextColor(getResources().getColor(R.color.gray_33));
                tvSalemenLinechartTrade.setTextColor(getResources().getColor(R.color.gray_33));
                tvSalemenLinechartRegister.setTextColor(getResources().getColor(R.color.gray_33));
                // A new chart helper is made on each switch and draws the chart from the current
                // list for that tab.
                SaleMenDetailLineChartUtils mAchievementLineChartUtils = new SaleMenDetailLineChartUtils(
                        salemenDetailAchievementLinechart, SaleMenDetailActivity.this);
                mAchievementLineChartUtils.initLineChart(mAchievementCharData, "业绩");
                tvTeamsTitleType.setText("业绩");
                tvDetailDataTitle.setText("业绩" + "详情");
                // Copies the tab's points into the shared detail list and tells the adapter which
                // value to show (1, 2 or 3) before notifying it.
                mDetailData.clear();
                mDetailData.addAll(mAchievementCharData);
                mSaleMenDetailListAdapter.setmTradeType(1);
                mSaleMenDetailListAdapter.notifyDataSetChanged();
                salemenDetailTradeLinechart.setVisibility(View.GONE);
                salemenDetailRegisterLinechart.setVisibility(View.GONE);
                salemenDetailAchievementLinechart.setVisibility(View.VISIBLE);
                tvSalemenLinechartAchievement.setBackgroundColor(getResources().getColor(R.color.default_blue));
                tvSalemenLinechartAchievement.setTextColor(getResources().getColor(R.color.white));
                break;
            case 2:
                //交易
                tvSalemenLinechartAchievement.setBackgroundColor(getResources().getColor(R.color.gray_cc));
                tvSalemenLinechartTrade.setBackgroundColor(getResources().getColor(R.color.gray_cc));
                tvSalemenLinechartRegister.setBackgroundColor(getResources().getColor(R.color.gray_cc));
                tvSalemenLinechartAchievement.setTextColor(getResources().getColor(R.color.gray_33));
                tvSalemenLinechartTrade.setTextColor(getResources().getColor(R.color.gray_33));
                tvSalemenLinechartRegister.setTextColor(getResources().getColor(R.color.gray_33));
                SaleMenDetailLineChartUtils mTransactionLineChartUtils = new SaleMenDetailLineChartUtils(
                        salemenDetailTradeLinechart, SaleMenDetailActivity.this);
                mTransactionLineChartUtils.initLineChart(mTransactionCharData, "交易客户数");
                tvTeamsTitleType.setText("交易客户数");
                tvDetailDataTitle.setText("交易客户数" + "详情");
                mDetailData.clear();
                mDetailData.addAll(mTransactionCharData);
                mSaleMenDetailListAdapter.setmTradeType(2);
                mSaleMenDetailListAdapter.notifyDataSetChanged();
                salemenDetailAchievementLinechart.setVisibility(View.GONE);
                salemenDetailRegisterLinechart.setVisibility(View.GONE);
                salemenDetailTradeLinechart.setVisibility(View.VISIBLE);
                tvSalemenLinechartTrade.setBackgroundColor(getResources().getColor(R.color.default_blue));
                tvSalemenLinechartTrade.setTextColor(getResources().getColor(R.color.white));
                break;
            default:
                //注册
                tvSalemenLinechartAchievement.setBackgroundColor(getResources().getColor(R.color.gray_cc));
                tvSalemenLinechartTrade.setBackgroundColor(getResources().getColor(R.color.gray_cc));
                tvSalemenLinechartRegister.setBackgroundColor(getResources().getColor(R.color.gray_cc));
                tvSalemenLinechartAchievement.setTextColor(getResources().getColor(R.color.gray_33));
                tvSalemenLinechartTrade.setTextColor(getResources().getColor(R.color.gray_33));
                tvSalemenLinechartRegister.setTextColor(getResources().getColor(R.color.gray_33));
                SaleMenDetailLineChartUtils mRegisterLineChartUtils = new SaleMenDetailLineChartUtils(
                        salemenDetailRegisterLinechart, SaleMenDetailActivity.this);
                mRegisterLineChartUtils.initLineChart(mRegisteredCharData, "注册客户数");
                tvTeamsTitleType.setText("注册客户数");
                tvDetailDataTitle.setText("注册客户数" + "详情");
                mDetailData.clear();
                mDetailData.addAll(mRegisteredCharData);
                mSaleMenDetailListAdapter.setmTradeType(3);
                mSaleMenDetailListAdapter.notifyDataSetChanged();
                salemenDetailAchievementLinechart.setVisibility(View.GONE);
                salemenDetailTradeLinechart.setVisibility(View.GONE);
                salemenDetailRegisterLinechart.setVisibility(View.VISIBLE);
                tvSalemenLinechartRegister.setBackgroundColor(getResources().getColor(R.color.default_blue));
                tvSalemenLinechartRegister.setTextColor(getResources().getColor(R.color.white));
                break;
        }
    }

    /**
     * Applies the popup filter and reloads. It only runs when the popup was opened from this
     * screen. The later checks override the earlier ones: with region 7 and salesperson 42 both
     * given, the region step first zeroes team and seller, then the salesperson step sets seller
     * 42 and region 0.
     */
    @Override
    public void onFilterComfirm(int mAreaId, String mAreaTitleName, TeamBean.DataBean
            mTeamBean, FilterSalemen.DataBean mFilterSalemenBean, int mAreaSelectedType) {
        //筛选回调
        if (mSelectPopWindow != null) {
            this.mRegionId = mAreaId;
            // A nonzero region clears team and seller. A zero region with no beans leaves the team
            // and seller ids as they were.
            if (this.mRegionId != 0) {
                mTeamId = 0;
                mSellerId = 0;
            }
            mFilterAreaTitle = StringUtils.isEmptyInit(mAreaTitleName);
            this.mFilterTeamBean = mTeamBean;
            this.mFilterSalemenBean = mFilterSalemenBean;

            if (null != mFilterTeamBean) {
                mTeamId = mFilterTeamBean.getId();
                mRegionId = 0;
                mSellerId = 0;
            }
            if (null != mFilterSalemenBean) {
                mSellerId = mFilterSalemenBean.getId();
                mRegionId = 0;
                mTeamId = 0;
            }
            //显示相应的布局与数据
            llFilterLayout.setVisibility(View.VISIBLE);
            // The label comes from mAreaSelectedType. For the team and salesperson types the
            // matching bean must be non-null, because its title or name is read directly. A type
            // matching none of the three constants leaves the previous label text.
            if (mAreaSelectedType == BaseConstant.FILTER_AREA_TYPE) {
                tvFilterSelected.setText("区域-" + StringUtils.isEmptyInit(mFilterAreaTitle));
            } else if (mAreaSelectedType == BaseConstant.FILTER_TEAM_TYPE) {
                tvFilterSelected.setText("团队-" + StringUtils.isEmptyInit(mFilterTeamBean.getTitle()));
            } else if (mAreaSelectedType == BaseConstant.FILTER_SALEMEN_TYPE) {
                tvFilterSelected.setText("业务员-" + StringUtils.isEmptyInit(mFilterSalemenBean.getTrue_name()));
            }
            // The popup is dismissed before the refresh, whose request carries the new ids.
            mSelectPopWindow.dismiss();
            //刷新列表
            saleMenDetailRefresh.autoRefresh();
        }
    }

    /**
     * Clears all filter selections, hides the filter bar and reloads with the seller id the screen
     * opened with: the intent id, or 0 when the intent had none. The time range is not touched.
     */
    private void resetFilter() {
        //重置筛选
        llFilterLayout.setVisibility(View.GONE);
        if (!StringUtils.isEmpty(mFilterAreaTitle)) {
            mFilterAreaTitle = "";
        }
        if (null != mFilterTeamBean) {
            mFilterTeamBean = null;
        }
        if (null != mFilterSalemenBean) {
            mFilterSalemenBean = null;
        }
        mRegionId = 0;
        if (!StringUtils.isEmpty(mSaleMenId)) {
            mSellerId = StringUtils.stringToInt(mSaleMenId);
        } else {
            mSellerId = 0;
        }
        mTeamId = 0;
        saleMenDetailRefresh.autoRefresh();
    }

    /**
     * Binds the annotated fields once the base class's onCreate has run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Presenter callback with the loaded data. The drop-down is made visible even when mData is
     * null, and the refresh indicator is always stopped and re-enabled at the end, including after
     * a caught exception.
     */
    @Override
    public void onSaleMenDetailResult(SaleMenDetailResp.DataBean mData) {
        //数据的显示与赋值
        dropDownMenu.setVisibility(View.VISIBLE);
        if (null != mData) {
            try {
                List<DateConfigBean> mDateConfigBeanList = mData.getDateConfig();
                // mClientFilterList is cleared and refilled in place before showFilterResult
                // builds its adapter over this same list; a null option list leaves it empty.
                mClientFilterList.clear();
                if (mDateConfigBeanList != null) {
                    mClientFilterList.addAll(mDateConfigBeanList);
                }
                //筛选数据
                showFilterResult(mData.getTitle());
                //解析数据
                SaleMenDetailResp.DataBean.TeamOverviewBean mTeamOverview = mData.getTeamOverview();
                if (null != mTeamOverview) {
                    showOrderData(mTeamOverview);
                }
                // A null getDetails throws here. The catch then skips the chart lists, brands and
                // tab redraw, while the summary set just above stays as shown.
                mAchievementCharData = mData.getDetails().getAchievement();
                mTransactionCharData = mData.getDetails().getTransaction();
                mRegisteredCharData = mData.getDetails().getRegistered();
                if (null == mAchievementCharData) {
                    mAchievementCharData = new ArrayList<>();
                }
                if (null == mTransactionCharData) {
                    mTransactionCharData = new ArrayList<>();
                }
                if (null == mRegisteredCharData) {
                    mRegisteredCharData = new ArrayList<>();
                }
                //品牌TOP
                List<SaleMenDetailResp.DataBean.TopBrandsBean> mTopBrands = mData.getTopBrands();
                // A null brands list leaves the section as it was, while an empty list hides it
                // through showBandsDetail.
                if (null != mTopBrands) {
                    showBandsDetail(mTopBrands);
                }
                //显示图表
                onTabChange(1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        saleMenDetailRefresh.setRefreshing(false);
        saleMenDetailRefresh.setEnabled(true);
    }
}
