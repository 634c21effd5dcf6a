/*
 * Shows one customer's sales detail: company name, order total and count, brand list, a line
 * chart, a detail list and a pay-type bar chart, all filled from one presenter response. initData
 * reads the customer id from the launching intent and asks CustomerDetailP for data. The presenter
 * answers through onCustomerDetailResult, which rebuilds the date-filter drop-down and every
 * section. The time type, start and end fields are shared state: they are sent with each request,
 * set from the filter item the user taps, and overwritten by any item the response marks selected.
 * Picking a filter item calls getData again, so each pick repeats the whole cycle.
 */
package com.crm.qpcrm.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.crm.qpcrm.adapter.CustomerDetailBandsListAdapter;
import com.crm.qpcrm.adapter.CustomerDetailListAdapter;
import com.crm.qpcrm.adapter.task.FilterAdapter;
import com.crm.qpcrm.base.BaseActivity;
import com.crm.qpcrm.interfaces.CustomerDetailActivityI;
import com.crm.qpcrm.manager.PreferencesManager;
import com.crm.qpcrm.model.BandModel;
import com.crm.qpcrm.model.DateConfigBean;
import com.crm.qpcrm.model.PayTypeBean;
import com.crm.qpcrm.model.customer.CustomerDetailResp;
import com.crm.qpcrm.presenter.CustomerDetailP;
import com.crm.qpcrm.utils.ListUtils;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.utils.viewUtils.BusinessPayTypeUtils;
import com.crm.qpcrm.utils.viewUtils.CustomerDetailLineChartUtils;
import com.crm.qpcrm.views.AutoSwipeRefreshLayout;
import com.crm.qpcrm.views.NoScrollListView;
import com.crm.qpcrm.views.dropmenu.DropDownMenu;
import com.github.mikephil.charting.charts.BarChart;
import com.jn.chart.charts.LineChart;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CustomerDetailActivity extends BaseActivity implements CustomerDetailActivityI {

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_customer_company_name)
    TextView tvCustomerCompanyName;

    @BindView(R.id.tv_customer_detail_amount)
    TextView tvCustomerDetailAmount;

    @BindView(R.id.tv_customer_detail_order_count)
    TextView tvCustomerDetailOrderCount;

    @BindView(R.id.tv_customer_detail_all_bands)
    TextView tvCustomerDetailAllBands;

    @BindView(R.id.tv_drop_menu_view)
    TextView tvDropMenuView;

    @BindView(R.id.tv_title_filter)
    TextView tvTitleFilter;

    @BindView(R.id.lv_customer_sales_bands)
    NoScrollListView lvCustomerSalesBands;

    @BindView(R.id.lv_customer_detail_amount)
    NoScrollListView lvCustomerDetailAmount;

    @BindView(R.id.customerDetailLineChart)
    LineChart customerDetailLineChart;

    @BindView(R.id.customer_detail_paytype_chart)
    BarChart customerDetailPaytypeChart;


    @BindView(R.id.band_detail_focus_view)
    View bandDetailFocusView;

    @BindView(R.id.ll_customer_detail_band_top)
    LinearLayout llCustomerDetailBandTop;

    @BindView(R.id.business_refresh)
    AutoSwipeRefreshLayout businessRefresh;
    @BindView(R.id.fl_customer_root)
    FrameLayout flCustomerRoot;
    @BindView(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;

    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;

    /**
     * Created in initData and needed by getData, since every request goes through it.
     */
    private CustomerDetailP mCustomerDetailP;
    private BusinessPayTypeUtils mBusinessPayTypeUtils;

    /**
     * Customer id from the "customerId" intent extra, sent unchanged with every request.
     */
    private String mCustomerId;
    /**
     * Date filter sent with each request. initData starts all three as empty strings. A tapped
     * filter item, or a response item flagged with isSelected == 1, replaces them.
     */
    private String mTimeType;
    private String mStartTime;
    private String mEndTime;

    @BindView(R.id.view_popup_show)
    View viewPopupShow;

    @BindView(R.id.activity_main)
    LinearLayout activityMain;

    /**
     * Single drop-down tab header. Index 0 is rewritten with the response title each time the
     * filter is rebuilt.
     */
    private String[] headers = {""};
    /**
     * Holds at most one popup view, the filter grid, which is replaced on every rebuild.
     */
    private List<View> popupViews = new ArrayList<>();

    /**
     * Filter options from the latest response. It is cleared and refilled in
     * onCustomerDetailResult and read by the grid adapter and both click handlers.
     */
    private List<DateConfigBean> mClientFilterList;
    private FilterAdapter mClientFilterAdapter;
    private GridView mGvConstellation;
    /**
     * Index of the last tapped filter item. It is not reset when the list is reloaded, which is
     * why the OK button checks it against the list size.
     */
    private int constellationPosition = 0;
    private DateConfigBean mDateConfigBean;

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_customer_detail);
        ButterKnife.bind(this);

        ivBack.setVisibility(View.VISIBLE);

        // Focus is parked on this view. The two lists are made non-focusable after their adapters
        // are set, so they do not take it.
        bandDetailFocusView.setFocusable(true);
        bandDetailFocusView.setFocusableInTouchMode(true);
        bandDetailFocusView.requestFocus();
    }

    @Override
    public void initData() {
        super.initData();

        mCustomerId = getIntent().getStringExtra("customerId");
        // The first request goes out with an empty time type, start and end.
        mTimeType = "";
        mStartTime = "";
        mEndTime = "";

        mClientFilterList = new ArrayList<>();

        mCustomerDetailP = new CustomerDetailP(this, this);


        // First request. Later requests come from filter item taps.
        getData();
    }

    private void getData() {
        // The user id comes from stored preferences. The other values are the current customer and
        // filter fields, so they must be set before this call.
        mCustomerDetailP.getCustomerDetail(PreferencesManager.getInstance().getUserId(), mCustomerId, mTimeType, mStartTime, mEndTime);
    }

    @OnClick({R.id.iv_back, R.id.iv_home, R.id.tv_customer_detail_all_bands, R.id.tv_drop_menu_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_customer_detail_all_bands:
                // Opens the full brand list with no extras, so no customer id is passed on.
                Intent intentCustomerDetail = new Intent(this, AllBandsActivity.class);
                startActivity(intentCustomerDetail);
                break;

            case R.id.iv_home:
                // manager is inherited and may be null, in which case the home button does
                // nothing.
                if (manager != null) {
                    manager.exit();
                }
                break;
        }
    }

    /**
     * Rebuilds the filter drop-down from mClientFilterList, so the list must be filled before this
     * is called. It then syncs the time fields with the items the response marks selected.
     */
    private void showFilterResult(String title) {
        View constellationView = getLayoutInflater().inflate(R.layout.custom_layout, null);
        mGvConstellation = ButterKnife.findById(constellationView, R.id.constellation);
        mClientFilterAdapter = new FilterAdapter(this, mClientFilterList);
        mGvConstellation.setAdapter(mClientFilterAdapter);

        final TextView okView = ButterKnife.findById(constellationView, R.id.ok);
        headers[0] = StringUtils.isEmptyInit(title);
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 0, or an index past the current list, falls back to the header title.
                // For example, with 3 items and position 4 left from an older list, the tab shows
                // headers[0].
                dropDownMenu.setTabText(constellationPosition == 0 || constellationPosition >= mClientFilterList.size() ? headers[0] : mClientFilterList.get(constellationPosition).getTitle());
                dropDownMenu.closeMenu();
            }
        });
        // Keeps the popup list at exactly one entry, so repeated responses do not stack views.
        if (popupViews.size() == 0) {
            popupViews.add(constellationView);
        } else {
            popupViews.set(0, constellationView);
        }
        mGvConstellation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Marks the item, then copies its time type and range into the shared fields; a
                // null item clears them to empty strings. The menu closes before the refetch, and
                // the response rebuilds this grid.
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

                getData();
            }
        });


        TextView contentView = new TextView(this);
        // The drop-down needs a content view. A TextView with zero-size text gives it one that
        // shows nothing.
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentView.setGravity(Gravity.CENTER);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 0);
        // A failure while building the menu is printed and ignored, so the rest of the response
        // still renders.
        try {
            dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Every flagged item overwrites the fields, so the last one wins. For items A(0), B(1),
        // C(1), the type and range of C are used.
        if (!ListUtils.isListEmpty(mClientFilterList)) {
            for (DateConfigBean dateConfigBean : mClientFilterList) {
                if (null != dateConfigBean && dateConfigBean.getIsSelected() == 1) {
                    mTimeType = StringUtils.isEmptyInit(dateConfigBean.getTimeType());
                    mStartTime = StringUtils.isEmptyInit(dateConfigBean.getStartTime());
                    mEndTime = StringUtils.isEmptyInit(dateConfigBean.getEndTime());
                }
            }
        }
    }

    private void showBandsDetail(List<BandModel> bandList) {
        // A null or empty list hides the brand header block instead of setting an empty adapter.
        if (!ListUtils.isListEmpty(bandList)) {
            llCustomerDetailBandTop.setVisibility(View.VISIBLE);
            CustomerDetailBandsListAdapter detailBandsListAdapter = new CustomerDetailBandsListAdapter(this, bandList, R.layout.item_customer_detail_bands_listview);
            lvCustomerSalesBands.setAdapter(detailBandsListAdapter);
            lvCustomerSalesBands.setFocusable(false);
        } else {
            llCustomerDetailBandTop.setVisibility(View.GONE);
        }
    }

    private void showAmountDetail(List<CustomerDetailResp.DataBean.UserDetailsBean> amountList) {
        // Adapter errors are caught and printed, so the pay-type chart after this call still
        // draws.
        try {
            CustomerDetailListAdapter customerDetailListAdapter = new CustomerDetailListAdapter(this, amountList, R.layout.item_customer_detail_listview, true);
            lvCustomerDetailAmount.setAdapter(customerDetailListAdapter);
            lvCustomerDetailAmount.setFocusable(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCustomerDetailResult(CustomerDetailResp.DataBean dataBean) {
        List<DateConfigBean> dateConfig = dataBean.getDateConfig();
        // Cleared and refilled in place before showFilterResult, which builds a fresh adapter over
        // this list and scans it for selected items.
        mClientFilterList.clear();
        if (dateConfig != null) {
            mClientFilterList.addAll(dateConfig);
        }

        String title = dataBean.getTitle();
        showFilterResult(title);

        String companyName = dataBean.getCompanyName();
        tvCustomerCompanyName.setText(StringUtils.isEmptyInit(companyName));

        CustomerDetailResp.DataBean.UserOverviewBean userOverview = dataBean.getUserOverview();
        // Without an overview block, both labels keep their previous text.
        if (userOverview != null) {
            // The total gets a ¥ prefix, and the order count is turned into text, so 12 shows as
            // "12".
            tvCustomerDetailAmount.setText("¥" + StringUtils.isEmptyInitZero(userOverview.getTotalOrder()));
            tvCustomerDetailOrderCount.setText(userOverview.getOrderNumber() + "");
        }

        List<BandModel> userBrands = dataBean.getUserBrands();
        // A null brand list becomes an empty one, which hides the brand block.
        showBandsDetail(userBrands == null ? new ArrayList<BandModel>() : userBrands);

        List<CustomerDetailResp.DataBean.UserChartsBean> userCharts = dataBean.getUserCharts();
        // Charts and the detail list are redrawn only for non-empty data. An empty section keeps
        // what an earlier response drew.
        if (!ListUtils.isListEmpty(userCharts)) {
            CustomerDetailLineChartUtils chartUtils = new CustomerDetailLineChartUtils(customerDetailLineChart, this);
            chartUtils.initLineChart(userCharts);
        }

        List<CustomerDetailResp.DataBean.UserDetailsBean> userDetails = dataBean.getUserDetails();
        if (!ListUtils.isListEmpty(userDetails)) {
            showAmountDetail(userDetails);
        }

        // A new helper is made for every response, bound to the same bar chart view.
        mBusinessPayTypeUtils = new BusinessPayTypeUtils(this, customerDetailPaytypeChart);

        List<PayTypeBean> payment = dataBean.getPayment();
        if (!ListUtils.isListEmpty(payment)) {
            mBusinessPayTypeUtils.initBarChart(payment);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }
}
