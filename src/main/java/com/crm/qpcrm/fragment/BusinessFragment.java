/*
 * Shows a sales dashboard with order totals, amount and volume trend charts with detail lists, and
 * payment-type bar and line charts, all filled from one presenter request. Control runs from
 * onCreateView to initView to getData; the presenter then calls back onBusinessResult, which fills
 * every section and rebuilds the date drop-down. Picking a date option, confirming a
 * region/team/seller choice in SelectPopWindow, clearing that choice, or swiping to refresh each
 * update the shared filter fields and call getData again. The time fields (mTimeType, mStartTime,
 * mEndTime) and the three IDs (mRegionId, mTeamId, mSellerId) are the state that every request
 * reads.
 */
package com.crm.qpcrm.fragment;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.crm.qpcrm.R;
import com.crm.qpcrm.adapter.BusinessDetailListAdapter;
import com.crm.qpcrm.adapter.task.FilterAdapter;
import com.crm.qpcrm.base.BaseFragment;
import com.crm.qpcrm.constant.BaseConstant;
import com.crm.qpcrm.interfaces.BusinessFragmentI;
import com.crm.qpcrm.manager.PreferencesManager;
import com.crm.qpcrm.model.BusinessDetailBean;
import com.crm.qpcrm.model.DateConfigBean;
import com.crm.qpcrm.model.PayTypeBean;
import com.crm.qpcrm.model.business.BusinessResp;
import com.crm.qpcrm.model.filter.FilterSalemen;
import com.crm.qpcrm.model.filter.TeamBean;
import com.crm.qpcrm.presenter.BusinessP;
import com.crm.qpcrm.utils.FilterUtils;
import com.crm.qpcrm.utils.ListUtils;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.utils.viewUtils.BusinessLineChartUtils;
import com.crm.qpcrm.utils.viewUtils.BusinessPayTypeUtils;
import com.crm.qpcrm.views.AutoSwipeRefreshLayout;
import com.crm.qpcrm.views.NoScrollListView;
import com.crm.qpcrm.views.dropmenu.DropDownMenu;
import com.crm.qpcrm.views.popwindow.SelectPopWindow;
import com.github.mikephil.charting.charts.BarChart;
import com.jn.chart.charts.LineChart;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Receives presenter results through BusinessFragmentI and filter confirmations through
 * SelectComfirmInterface, both implemented below.
 */
public class BusinessFragment extends BaseFragment implements
        BusinessFragmentI, SelectPopWindow.SelectComfirmInterface {

    Unbinder unbinder;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.iv_home)
    ImageView ivHome;
    @BindView(R.id.tv_title_filter)
    TextView tvTitleFilter;
    @BindView(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;
    @BindView(R.id.fl_client_root)
    FrameLayout flClientRoot;
    @BindView(R.id.activity_main)
    LinearLayout activityMain;
    @BindView(R.id.business_refresh)
    AutoSwipeRefreshLayout businessRefresh;
    @BindView(R.id.business_focus_view)
    View businessFocusView;
    @BindView(R.id.tv_drop_menu_view)
    TextView tvDropMenuView;
    @BindView(R.id.tv_business_order_amount)
    TextView tvBusinessOrderAmount;
    @BindView(R.id.tv_business_order_count)
    TextView tvBusinessOrderCount;
    @BindView(R.id.tv_business_online_trade_amount)
    TextView tvBusinessOnlineTradeAmount;
    @BindView(R.id.tv_business_credit_trade_amount)
    TextView tvBusinessCreditTradeAmount;
    @BindView(R.id.tv_business_money_amount)
    TextView tvBusinessMoneyAmount;
    @BindView(R.id.tv_business_money_count)
    TextView tvBusinessMoneyCount;
    @BindView(R.id.moneyLineChart)
    LineChart moneyLineChart;
    @BindView(R.id.countLineChart)
    LineChart countLineChart;
    @BindView(R.id.business_paytype_chart)
    BarChart businessPaytypeChart;
    @BindView(R.id.pay_type_line_chart)
    LineChart payTypeLineChart;
    @BindView(R.id.lv_business_amount)
    NoScrollListView lvBusinessAmount;
    @BindView(R.id.lv_business_count)
    NoScrollListView lvBusinessCount;
    @BindView(R.id.tv_filter_selected)
    TextView tvFilterSelected;
    @BindView(R.id.ll_filter_layout)
    LinearLayout llFilterLayout;
    @BindView(R.id.iv_filter_delete)
    ImageView ivFilterDelete;
    @BindView(R.id.view_popup_show)
    View viewPopupShow;

    /**
     * One-element tab title array handed to the drop-down menu; element 0 is rewritten from the
     * response title on each result.
     */
    private String[] headers = {""};
    /**
     * Holds at most one view, the date-option grid, which is replaced rather than appended on each
     * response.
     */
    private List<View> popupViews = new ArrayList<>();
    private GridView mGvConstellation;
    /**
     * Index of the last tapped date option; 0 or any index past the list's end makes the ok button
     * show the header title instead.
     */
    private int constellationPosition = 0;
    private FilterAdapter mClientFilterAdapter;
    /**
     * Date options from the latest response; created only in initView and cleared and refilled in
     * place by onBusinessResult.
     */
    private List<DateConfigBean> mClientFilterList;
    private BusinessP mBusinessP;
    /**
     * These three time fields stay null until a date is tapped or the response marks one as
     * selected; getData passes each through StringUtils.isEmptyInit before sending.
     */
    private String mTimeType;
    private String mStartTime;
    private String mEndTime;
    private DateConfigBean mDateConfigBean;
    private BusinessDetailListAdapter mAmountDetailAdapter;
    private BusinessDetailListAdapter mCountDetailAdapter;
    private BusinessPayTypeUtils mBusinessPayTypeUtils;
    /**
     * Set false after the first load in initView, so later view recreations fetch only when the
     * stored refresh flag is set.
     */
    private boolean mIsFirstLoad = true;
    private SelectPopWindow mSelectPopWindow;
    private String mFilterAreaTitle;
    private TeamBean.DataBean mFilterTeamBean;
    private FilterSalemen.DataBean mFilterSalemenBean;
    /**
     * 0 is the cleared value of each ID; the confirm handler clears the other two whenever it sets
     * one.
     */
    private int mRegionId;
    private int mTeamId;
    private int mSellerId;
    /**
     * These trend lists stay null until a response carries trend data, so the onTabChange(1) call
     * in the first initView pass hands null to the chart helper.
     */
    List<BusinessResp.DataBeanXX.TrendChartBean.SalesAmountBean.DataBeanX> mSalesAmountData;
    List<BusinessResp.DataBeanXX.TrendChartBean.SalesVolumeBean.DataBean> mSalesVolumeData;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept in a field and reused, so binding and presenter creation
        // run only on the first call; initView runs every time, so a set refresh flag reloads.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_business, null);
            unbinder = ButterKnife.bind(this, view);
            ivHome.setVisibility(View.GONE);
            // The presenter gets this fragment as its callback, so results arrive in
            // onBusinessResult.
            mBusinessP = new BusinessP(getActivity(), this);
        }
        initView();

        // The cached view can still be attached to the container of a previous onCreateView call;
        // detaching it lets the framework attach it again.
        ViewGroup group = (ViewGroup) view.getParent();
        if (group != null) {
            group.removeView(view);
        }
        return view;
    }

    private void initView() {
        // Runs on every pass, so the filter button follows the current FilterUtils setting even
        // when no data is fetched.
        if (FilterUtils.isShowFilter()) {
            tvTitleFilter.setVisibility(View.VISIBLE);
        } else {
            tvTitleFilter.setVisibility(View.GONE);
        }

        // Data is loaded here only on the first pass or when the stored business-refresh flag is
        // set. The flag is then cleared, so a later pass through initView does not fetch again.
        if (mIsFirstLoad || PreferencesManager.getInstance().isBusinessRefresh()) {
            // The list must exist before onBusinessResult clears it, and this is the only place it
            // is created.
            mClientFilterList = new ArrayList<>();
            businessRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    getData();
                }
            });

            getData();
            // Selects the amount tab before any data arrives; onBusinessResult selects it again
            // once the trend data is present.
            onTabChange(1);
            mIsFirstLoad = false;
            PreferencesManager.getInstance().saveIsBusinessRefresh(false);
        }

        businessFocusView.setFocusable(true);
        businessFocusView.setFocusableInTouchMode(true);
        businessFocusView.requestFocus();
    }

    /**
     * IDs are sent as they are, with 0 meaning no region, team or seller filter.
     */
    private void getData() {
        mBusinessP.getBusiness(PreferencesManager.getInstance().getUserId(),
                StringUtils.isEmptyInit(mTimeType), StringUtils.isEmptyInit(mStartTime),
                StringUtils.isEmptyInit(mEndTime), mRegionId, mSellerId, mTeamId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * A null response skips all rendering but still falls through to stop the refresh spinner. All
     * sections share one try block, so an exception in one section leaves the later sections
     * showing their old content.
     */
    @Override
    public void onBusinessResult(BusinessResp.DataBeanXX resp) {
        if (resp != null) {
            try {
                List<DateConfigBean> dateConfig = resp.getDateConfig();
                // Clearing and refilling keeps the same list object that the grid's click listener
                // reads by index.
                mClientFilterList.clear();
                if (dateConfig != null) {
                    mClientFilterList.addAll(dateConfig);
                }
                // Runs before the sections are drawn and may overwrite the time fields from
                // options the response marks as selected. The current response has already been
                // fetched, so the new values apply only to the next request.
                showFilterResult(resp.getTitle());
                //订单
                BusinessResp.DataBeanXX.OrderBean order = resp.getOrder();
                if (order != null) {
                    showOrderData(order);
                }
                //销售趋势
                if (resp.getTrendChart() != null) {
                    //销售金额
                    BusinessResp.DataBeanXX.TrendChartBean.SalesAmountBean sales_amount = resp.getTrendChart().getSalesAmount();
                    if (sales_amount != null) {
                        List<BusinessDetailBean> details = sales_amount.getDetails();
                        if (!ListUtils.isListEmpty(details)) {
                            showAmountDetail(details);
                        } else {
                            lvBusinessAmount.setAdapter(null);
                        }
                        // An empty list replaces null so the chart helper gets a list; if
                        // sales_amount itself is null, the previous data is kept.
                        mSalesAmountData = sales_amount.getData();
                        if (mSalesAmountData == null) {
                            mSalesAmountData = new ArrayList<>();
                        }
                    }

                    //销售数量
                    BusinessResp.DataBeanXX.TrendChartBean.SalesVolumeBean sales_volume = resp.getTrendChart().getSalesVolume();
                    if (sales_volume != null) {
                        List<BusinessDetailBean> volumeDetails = sales_volume.getDetails();
                        if (!ListUtils.isListEmpty(volumeDetails)) {
                            showCountDetail(volumeDetails);
                        } else {
                            lvBusinessCount.setAdapter(null);
                        }
                        mSalesVolumeData = sales_volume.getData();
                        if (mSalesVolumeData == null) {
                            mSalesVolumeData = new ArrayList<>();
                        }
                    }
                }

                //支付方式占比图
                mBusinessPayTypeUtils = new BusinessPayTypeUtils(getActivity(), businessPaytypeChart);
                List<PayTypeBean> ratioBeans = resp.getPaymentRatio();
                mBusinessPayTypeUtils.initBarChart(ratioBeans);
                // Returns the view to the amount tab after every response, redrawing its chart
                // with the data just stored.
                onTabChange(1);

                //支付方式统计图
                BusinessResp.DataBeanXX.TrendChartBean.PaymentBean paymentBean = resp.getTrendChart().getPayment();
                if (paymentBean != null) {
                    payTypeLineChart.setVisibility(View.VISIBLE);
                    List<BusinessResp.DataBeanXX.TrendChartBean.PaymentBean.PayTypeDetailBean> data = paymentBean.getData();
                    // Both a null list and an empty list become a fresh empty list before
                    // charting.
                    if (ListUtils.isListEmpty(data)) {
                        data = new ArrayList<>();
                    }
                    BusinessLineChartUtils chartUtils = new BusinessLineChartUtils(payTypeLineChart, getActivity());
                    chartUtils.initPayTypeLineChart(data);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Null-checked so the spinner is stopped only when the view has been bound.
        if (businessRefresh != null) {
            businessRefresh.setRefreshing(false);
            businessRefresh.setEnabled(true);
        }
    }

    /**
     * Rebuilds the whole date drop-down for each response: it inflates a new grid and adapter over
     * mClientFilterList, wires the ok and item clicks, swaps the grid into popupViews, and hands
     * the result to the menu.
     */
    private void showFilterResult(String title) {
        View inflate = getActivity().getLayoutInflater().inflate(R.layout.custom_layout, null);
        mGvConstellation = ButterKnife.findById(inflate, R.id.constellation);
        mClientFilterAdapter = new FilterAdapter(getActivity(), mClientFilterList);
        mGvConstellation.setAdapter(mClientFilterAdapter);

        final TextView ok = ButterKnife.findById(inflate, R.id.ok);
        headers[0] = StringUtils.isEmptyInit(title);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, with constellationPosition 3 and only 2 options, the header title
                // is shown rather than indexing past the end.
                dropDownMenu.setTabText(constellationPosition == 0 || constellationPosition >= mClientFilterList.size() ? headers[0] :
                        mClientFilterList.get(constellationPosition).getTitle());
                dropDownMenu.closeMenu();
            }
        });

        if (popupViews.size() == 0) {
            popupViews.add(inflate);
        } else {
            popupViews.set(0, inflate);
        }

        // Tapping an option copies its time range into the fields, closes the menu and refetches;
        // the response then rebuilds this grid.
        mGvConstellation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mClientFilterAdapter.setCheckItem(position);
                constellationPosition = position;
                // A null option clears the time range to empty strings, which means no time filter
                // is sent.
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

        TextView contentView = new TextView(getActivity());
        contentView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        contentView.setGravity(Gravity.CENTER);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 0);
        // If the menu rejects the views, the exception is only printed and the menu keeps its
        // previous content.
        try {
            dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!ListUtils.isListEmpty(mClientFilterList)) {
            // The last option flagged with isSelected 1 wins; with options A(0), B(1), C(1), C's
            // range is used. constellationPosition is not updated here.
            for (DateConfigBean dateConfigBean : mClientFilterList) {
                if (null != dateConfigBean && dateConfigBean.getIsSelected() == 1) {
                    mTimeType = StringUtils.isEmptyInit(dateConfigBean.getTimeType());
                    mStartTime = StringUtils.isEmptyInit(dateConfigBean.getStartTime());
                    mEndTime = StringUtils.isEmptyInit(dateConfigBean.getEndTime());
                }
            }
        }
    }

    private void showOrderData(BusinessResp.DataBeanXX.OrderBean bean) {
        try {
            // Amounts get a ¥ prefix; the order count is turned into text by concatenation.
            tvBusinessOrderAmount.setText("¥" + bean.getOrderVolume());
            tvBusinessOrderCount.setText(bean.getOrderNumber() + "");
            tvBusinessOnlineTradeAmount.setText("¥" + bean.getOnlinePaymentTransaction());
            tvBusinessCreditTradeAmount.setText("¥" + bean.getCreditPaymentTransaction());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showAmountDetail(List<BusinessDetailBean> data) {
        try {
            // The final argument is true here and false in showCountDetail; that flag is the only
            // difference between the two detail lists.
            mAmountDetailAdapter = new BusinessDetailListAdapter(getActivity(), data, R.layout.item_business_detail_listview, true);
            lvBusinessAmount.setAdapter(mAmountDetailAdapter);
            // The list itself is made non-focusable after the adapter is set.
            lvBusinessAmount.setFocusable(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showCountDetail(List<BusinessDetailBean> data) {
        try {
            mCountDetailAdapter = new BusinessDetailListAdapter(getActivity(), data, R.layout.item_business_detail_listview, false);
            lvBusinessCount.setAdapter(mCountDetailAdapter);
            lvBusinessCount.setFocusable(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFilterComfirm(int id, String title, TeamBean.DataBean teamBean, FilterSalemen.DataBean salemenBean, int type) {
        // Ignored unless the popup was opened through onViewClicked. Later checks win: a salesman
        // beats a team, which beats a region. For example, id 5 with a team of id 7 and no
        // salesman leaves region 0, team 7, seller 0.
        if (mSelectPopWindow != null) {
            mRegionId = id;
            // With id 0 and no beans, the team and seller IDs keep their earlier values.
            if (mRegionId != 0) {
                mTeamId = 0;
                mSellerId = 0;
            }
            mFilterAreaTitle = StringUtils.isEmptyInit(title);
            mFilterTeamBean = teamBean;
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
            // The label prefix and name are chosen by type alone, independent of which ID was kept
            // above.
            if (type == BaseConstant.FILTER_AREA_TYPE) {
                tvFilterSelected.setText("区域-" + StringUtils.isEmptyInit(mFilterAreaTitle));
            } else if (type == BaseConstant.FILTER_TEAM_TYPE) {
                tvFilterSelected.setText("团队-" + StringUtils.isEmptyInit(mFilterTeamBean.getTitle()));
            } else if (type == BaseConstant.FILTER_SALEMEN_TYPE) {
                tvFilterSelected.setText("业务员-" + StringUtils.isEmptyInit(mFilterSalemenBean.getTrue_name()));
            }

            // The popup is closed before the new request is sent.
            mSelectPopWindow.dismiss();
            getData();
        }
    }

    @OnClick(R.id.tv_title_filter)
    public void onViewClicked() {
        // Each click builds a fresh popup and registers this fragment, so the confirm callback
        // comes back to onFilterComfirm.
        mSelectPopWindow = new SelectPopWindow(getActivity());
        mSelectPopWindow.setmSelectComfirmInterface(this);
        mSelectPopWindow.showPopupWindow(viewPopupShow);
    }

    /**
     * Tab 1 is sales amount and any other value is sales volume. Both tab buttons are first reset
     * to grey, then only the chosen one is highlighted, and its chart is rebuilt with a new helper
     * while the other chart is hidden.
     */
    private void onTabChange(int tab) {
        tvBusinessMoneyAmount.setBackgroundColor(getActivity().getResources().getColor(R.color.gray_cc));
        tvBusinessMoneyCount.setBackgroundColor(getActivity().getResources().getColor(R.color.gray_cc));
        tvBusinessMoneyAmount.setTextColor(getActivity().getResources().getColor(R.color.gray_33));
        tvBusinessMoneyCount.setTextColor(getActivity().getResources().getColor(R.color.gray_33));
        if (tab == 1) {
            BusinessLineChartUtils chartUtils = new BusinessLineChartUtils(moneyLineChart, getActivity());
            chartUtils.initMoneyLineChart(mSalesAmountData);
            countLineChart.setVisibility(View.GONE);
            moneyLineChart.setVisibility(View.VISIBLE);

            tvBusinessMoneyAmount.setBackgroundColor(getActivity().getResources().getColor(R.color.default_blue));
            tvBusinessMoneyAmount.setTextColor(getActivity().getResources().getColor(R.color.white));
        } else {
            BusinessLineChartUtils chartUtils = new BusinessLineChartUtils(countLineChart, getActivity());
            chartUtils.initCountLineChart(mSalesVolumeData);
            moneyLineChart.setVisibility(View.GONE);
            countLineChart.setVisibility(View.VISIBLE);

            tvBusinessMoneyCount.setBackgroundColor(getActivity().getResources().getColor(R.color.default_blue));
            tvBusinessMoneyCount.setTextColor(getActivity().getResources().getColor(R.color.white));
        }
    }

    /**
     * Clears only the region/team/seller filter and refetches; the chosen time range is kept.
     */
    private void resetFilter() {
        llFilterLayout.setVisibility(View.GONE);

        // After these checks the area title is empty and both beans are null, whatever they held
        // before.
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
        mTeamId = 0;
        getData();
    }

    @OnClick({R.id.iv_filter_delete, R.id.tv_business_money_amount, R.id.tv_business_money_count})
    public void onViewClicked(View view) {
        // Routes the clear-filter icon to resetFilter and the two tab buttons to onTabChange with
        // 1 or 2.
        switch (view.getId()) {
            case R.id.iv_filter_delete:
                resetFilter();
                break;
            case R.id.tv_business_money_amount:
                onTabChange(1);
                break;
            case R.id.tv_business_money_count:
                onTabChange(2);
                break;
        }
    }
}
