/*
 * Shows the signed-in user's customers, filtered by a customer-type tab, a date option from a
 * drop-down menu, and an area, team or salesperson picked in a popup. The query lives in fields;
 * every change updates them and calls getData, which hands them all to MyCustomerP. The presenter
 * answers through onGetCustomerResult, which rebuilds the date menu from the response and then
 * replaces the list or appends to it. initData reads the starting values from the intent and calls
 * tabChange, which sends the first request unless the requested type is 0. Pull-to-refresh reloads
 * and load-more appends; setLoadState switches load-more off.
 */
package com.crm.qpcrm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.qpcrm.R;
import com.crm.qpcrm.adapter.MyCustomerAdapter;
import com.crm.qpcrm.adapter.task.FilterAdapter;
import com.crm.qpcrm.base.BaseActivity;
import com.crm.qpcrm.constant.BaseConstant;
import com.crm.qpcrm.interfaces.MyCustomerActivityI;
import com.crm.qpcrm.manager.PreferencesManager;
import com.crm.qpcrm.model.DateConfigBean;
import com.crm.qpcrm.model.customer.CustomerListModel;
import com.crm.qpcrm.model.customer.CustomerListResp;
import com.crm.qpcrm.model.filter.FilterSalemen;
import com.crm.qpcrm.model.filter.TeamBean;
import com.crm.qpcrm.presenter.MyCustomerP;
import com.crm.qpcrm.utils.FilterUtils;
import com.crm.qpcrm.utils.ListUtils;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.views.dropmenu.DropDownMenu;
import com.crm.qpcrm.views.popwindow.SelectPopWindow;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyCustomerActivity extends BaseActivity implements MyCustomerActivityI, SelectPopWindow
        .SelectComfirmInterface {

    /**
     * Single header for the drop-down menu; showFilterResult puts the response title in entry 0,
     * and the menu shows it when the first or a stale date option is chosen.
     */
    private String[] headers = {""};
    private MyCustomerAdapter mMyCustomerAdapter;
    /**
     * Backing list shared with the adapter; it is changed in place and never reassigned, so the
     * adapter always sees the current rows.
     */
    private List<CustomerListModel> mDataList;
    /**
     * Date query fields; they start from the intent extras and are overwritten when a date option
     * is tapped or flagged as selected.
     */
    private String mStartTime;
    private String mTimeType;
    private String mEndTime;
    /**
     * Scope ids sent with every request; onFilterComfirm and resetFilter keep them consistent, and
     * 0 is the value they are reset to.
     */
    private int mRegionId;
    private int mSellerId;
    private int mTeamId;
    /**
     * Customer-type code 1 to 5 sent as the query; tabChange keeps it equal to mCurrentTab.
     */
    private int mUserType;
    private MyCustomerP mMyCustomerP;
    private String mFilterAreaTitle;
    private TeamBean.DataBean mFilterTeamBean;
    private FilterSalemen.DataBean mFilterSalemenBean;
    /**
     * Starts at 0, so the first tabChange call with any type from 1 to 5 goes through.
     */
    private int mCurrentTab;
    private DateConfigBean mDateConfigBean;
    /**
     * Date options from the latest response; cleared and refilled in place because FilterAdapter
     * holds this same list.
     */
    private List<DateConfigBean> mTaskFilterList;
    private SelectPopWindow mSelectPopWindow;
    /**
     * Holds one panel at index 0, which is replaced on each response.
     */
    private List<View> popupViews = new ArrayList<>();
    private GridView mGvConstellation;
    private FilterAdapter mFilterAdapter;
    /**
     * Index of the last tapped date option; it is not reset when the option list changes, so it
     * can point past the end.
     */
    private int constellationPosition = 0;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_title_filter)
    TextView tvTitleFilter;

    @BindView(R.id.my_customer_rv)
    RecyclerView myCustomerRv;

    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;

    @BindView(R.id.my_customer_refresh)
    SmartRefreshLayout myCustomerRefresh;

    @BindView(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;
    @BindView(R.id.view_popup_show)
    View viewPopupShow;
    @BindView(R.id.tv_drop_menu_view)
    TextView tvDropMenuView;
    @BindView(R.id.rl_filter_layout)
    RelativeLayout rlEmptyLayout;
    @BindView(R.id.tv_filter_selected)
    TextView tvFilterSelected;
    @BindView(R.id.iv_filter_delete)
    ImageView ivFilterDelete;
    @BindView(R.id.ll_filter_layout)
    LinearLayout llFilterLayout;

    @BindView(R.id.tv_usertype_total_customer)
    TextView tvUsertypeTotalCustomer;
    @BindView(R.id.tv_usertype_trade_customer)
    TextView tvUsertypeTradeCustomer;
    @BindView(R.id.tv_usertype_active_customer)
    TextView tvUsertypeActiveCustomer;
    @BindView(R.id.tv_usertype_zombie_customer)
    TextView tvUsertypeZombieCustomer;
    @BindView(R.id.tv_usertype_add_customer)
    TextView tvUsertypeAddCustomer;

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_my_customer);
        ButterKnife.bind(this);

        // The filter entry in the title bar is shown only when FilterUtils allows it.
        if (FilterUtils.isShowFilter()) {
            tvTitleFilter.setVisibility(View.VISIBLE);
        } else {
            tvTitleFilter.setVisibility(View.GONE);
        }
        ivBack.setVisibility(View.VISIBLE);
        myCustomerRefresh.setRefreshHeader(new MaterialHeader(this));
        myCustomerRefresh.setRefreshFooter(new ClassicsFooter(this));
        // Both gestures start enabled; setLoadState may turn load-more off until the next refresh.
        myCustomerRefresh.setEnableLoadMore(true);
        myCustomerRefresh.setEnableRefresh(true);
    }

    @Override
    public void initData() {
        super.initData();
        mTaskFilterList = new ArrayList<>();
        Intent intent = getIntent();
        // Missing extras pass through StringUtils.isEmptyInit before being stored.
        mTimeType = StringUtils.isEmptyInit(intent.getStringExtra("TimeType"));
        mStartTime = StringUtils.isEmptyInit(intent.getStringExtra("StartTime"));
        mEndTime = StringUtils.isEmptyInit(intent.getStringExtra("EndTime"));
        // Ids are 0 when the intent lacks the extra.
        mSellerId = intent.getIntExtra("saleMenId", 0);
        mTeamId = intent.getIntExtra("teamsId", 0);
        mDataList = new ArrayList<>();
        // The adapter wraps mDataList, so later updates must go through that list.
        mMyCustomerAdapter = new MyCustomerAdapter(R.layout.item_my_customer_list, mDataList);
        myCustomerRv.setLayoutManager(new LinearLayoutManager(this));
        myCustomerRv.setAdapter(mMyCustomerAdapter);
        mMyCustomerP = new MyCustomerP(this, this);
        // Defaults to 5 (all customers); tabChange highlights that tab and sends the first
        // request.
        int customerType = intent.getIntExtra("customerType", 5);
        tabChange(customerType);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Refresh asks for the first page again; load-more passes isRefresh false, and the
        // presenter works out which page comes next.
        myCustomerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData(true);
            }
        });
        myCustomerRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData(false);
            }
        });
        // Only taps on the row layout open the detail screen; the null check covers a position
        // with no item.
        mMyCustomerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_customer_list:
                        CustomerListModel item = mMyCustomerAdapter.getItem(position);
                        if (item != null) {
                            Intent intent = new Intent(MyCustomerActivity.this, CustomerDetailActivity.class);
                            intent.putExtra("customerId", StringUtils.isEmptyInit(item.getUser_id()));
                            startActivity(intent);
                        }
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }

    private void getData(boolean isRefresh) {
        // Load-more is switched back on for each refresh because setLoadState may have turned it
        // off at the end of an earlier result set; without this, a new filter could never page.
        if (isRefresh) {
            myCustomerRefresh.setEnableLoadMore(true);
        }
        // Sends the whole current query; callers must update the fields before calling.
        mMyCustomerP.getMyCustomer(PreferencesManager.getInstance().getUserId(),
                mTimeType, mStartTime, mEndTime, mRegionId, mSellerId,
                mTeamId, mUserType, isRefresh);
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void setLoadState(int state) {
        // State 4 is treated as no more pages; other states are ignored. Load-more stays off until
        // getData runs with isRefresh true.
        if (state == 4) {
            myCustomerRefresh.setEnableLoadMore(false);
        }
    }

    /**
     * Runs on every non-null response, building a new panel and a new adapter over mTaskFilterList
     * and installing them in the drop-down menu.
     */
    private void showFilterResult(String title) {
        final View constellationView = getLayoutInflater().inflate(R.layout.custom_layout, null);
        mGvConstellation = ButterKnife.findById(constellationView, R.id.constellation);
        mFilterAdapter = new FilterAdapter(this, mTaskFilterList);
        mGvConstellation.setAdapter(mFilterAdapter);
        TextView ok = ButterKnife.findById(constellationView, R.id.ok);
        headers[0] = StringUtils.isEmptyInit(title);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tab text falls back to the header title for position 0 or an out-of-range index;
                // with 3 options and position 5, the header is shown.
                dropDownMenu.setTabText(constellationPosition == 0 || constellationPosition >= mTaskFilterList.size() ?
                        headers[0] : mTaskFilterList.get(constellationPosition).getTitle());
                dropDownMenu.closeMenu();
            }
        });
        if (popupViews.size() == 0) {
            popupViews.add(constellationView);
        } else {
            // Keeps popupViews at one entry so it matches the one header passed to the menu.
            popupViews.set(0, constellationView);
        }
        //init context view
        TextView contentView = new TextView(this);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        contentView.setGravity(Gravity.CENTER);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);

        //init dropmenu 设置标题的
        try {
            // Any exception from setting up the menu is printed and swallowed, so the list still
            // updates.
            dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //init constellation popupwindow item click
        mGvConstellation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //把点击的item置为选中的状态
                mFilterAdapter.setCheckItem(position);
                // A tapped option becomes the date query and triggers a fresh request; a null
                // option clears all three date fields.
                constellationPosition = position;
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
                getData(true);
            }
        });
        // After rebuilding, each option flagged isSelected == 1 overwrites the date fields, so if
        // several are flagged the last one wins; no request is sent here.
        if (!ListUtils.isListEmpty(mTaskFilterList)) {
            for (DateConfigBean bean : mTaskFilterList) {
                if (null != bean && bean.getIsSelected() == 1) {
                    mTimeType = StringUtils.isEmptyInit(bean.getTimeType());
                    mStartTime = StringUtils.isEmptyInit(bean.getStartTime());
                    mEndTime = StringUtils.isEmptyInit(bean.getEndTime());
                }
            }
        }
    }

    @Override
    public void onGetCustomerResult(CustomerListResp.DataBean dataBean, boolean isRefresh) {
        // A null body changes nothing except stopping the refresh or load-more indicator.
        if (dataBean != null) {
            // A missing dateConfig counts as empty, which clears the menu options.
            List<DateConfigBean> dateConfig = dataBean.getDateConfig();
            if (dateConfig == null) {
                dateConfig = new ArrayList<>();
            }
            mTaskFilterList.clear();
            mTaskFilterList.addAll(dateConfig);
            // The menu is rebuilt before the list rows are handled.
            showFilterResult(StringUtils.isEmptyInit(dataBean.getTitle()));
            List<CustomerListModel> users = dataBean.getUsers();
            if (users == null) {
                users = new ArrayList<>();
            }
            // Refresh clears the old rows before appending; load-more keeps them and appends.
            if (isRefresh) {
                mDataList.clear();
                myCustomerRefresh.finishRefresh();
            } else {
                myCustomerRefresh.finishLoadMore();
            }
            mDataList.addAll(users);
            // The empty layout shows only when a refresh returns nothing; an empty load-more keeps
            // the current rows visible.
            if (isRefresh && ListUtils.isListEmpty(mDataList)) {
                rlEmptyLayout.setVisibility(View.VISIBLE);
            } else {
                rlEmptyLayout.setVisibility(View.GONE);
            }
            mMyCustomerAdapter.notifyDataSetChanged();
        } else if (isRefresh) {
            myCustomerRefresh.finishRefresh();
        } else {
            myCustomerRefresh.finishLoadMore();
        }
    }

    @Override
    public void onFilterComfirm(int selectedAreaId, String
            areaTitle, TeamBean.DataBean filterTeamBean,
                                FilterSalemen.DataBean filterSalemenBean, int typeFilter) {
        // Does nothing unless the popup was created from the title filter tap.
        if (mSelectPopWindow != null) {
            mRegionId = selectedAreaId;
            // Precedence is salesperson, then team, then area, and each choice zeroes the other
            // two ids. For example, area 7 with a team bean of id 3 ends as team 3, region 0,
            // seller 0. If the area is 0 and both beans are null, the earlier team and seller ids
            // stay.
            if (mRegionId != 0) {
                mTeamId = 0;
                mSellerId = 0;
            }
            mFilterAreaTitle = StringUtils.isEmptyInit(areaTitle);
            mFilterTeamBean = filterTeamBean;
            mFilterSalemenBean = filterSalemenBean;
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
            // The banner text is prefixed by the filter kind; the team and salesperson labels come
            // from their beans.
            if (typeFilter == BaseConstant.FILTER_AREA_TYPE) {
                tvFilterSelected.setText("区域-" + StringUtils.isEmptyInit(mFilterAreaTitle));
            } else if (typeFilter == BaseConstant.FILTER_TEAM_TYPE) {
                tvFilterSelected.setText("团队-" + StringUtils.isEmptyInit(mFilterTeamBean.getTitle()));
            } else if (typeFilter == BaseConstant.FILTER_SALEMEN_TYPE) {
                tvFilterSelected.setText("业务员-" + StringUtils.isEmptyInit(mFilterSalemenBean.getTrue_name()));
            }
            // The popup is closed before the refreshed request is sent.
            mSelectPopWindow.dismiss();
            getData(true);
        }
    }

    private void tabChange(int type) {
        // 1 成交客户,2 活跃客户,3 僵尸客户,4 新增客户,5 全部客户
        if (type == mCurrentTab) {
            return;
        }
        // All tabs are reset to black before the chosen one turns red; a type outside 1 to 5
        // leaves all black but is still stored and fetched.
        tvUsertypeTotalCustomer.setTextColor(getResources().getColor(R.color.black));
        tvUsertypeTradeCustomer.setTextColor(getResources().getColor(R.color.black));
        tvUsertypeActiveCustomer.setTextColor(getResources().getColor(R.color.black));
        tvUsertypeZombieCustomer.setTextColor(getResources().getColor(R.color.black));
        tvUsertypeAddCustomer.setTextColor(getResources().getColor(R.color.black));
        mUserType = type;
        mCurrentTab = type;
        switch (type) {
            case 1:
                tvUsertypeTradeCustomer.setTextColor(getResources().getColor(R.color.red));
                break;
            case 2:
                tvUsertypeActiveCustomer.setTextColor(getResources().getColor(R.color.red));
                break;
            case 3:
                tvUsertypeZombieCustomer.setTextColor(getResources().getColor(R.color.red));
                break;
            case 4:
                tvUsertypeAddCustomer.setTextColor(getResources().getColor(R.color.red));
                break;
            case 5:
                tvUsertypeTotalCustomer.setTextColor(getResources().getColor(R.color.red));
                break;
        }
        getData(true);
    }

    /**
     * Clears the area, team and salesperson scope, including ids from the intent, and reloads; the
     * date and tab choices are kept.
     */
    private void resetFilter() {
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
        mTeamId = 0;
        getData(true);
    }

    @OnClick({R.id.iv_filter_delete, R.id.tv_usertype_total_customer, R.id.tv_usertype_active_customer,
            R.id.tv_usertype_zombie_customer, R.id.tv_usertype_trade_customer, R.id.tv_usertype_add_customer,
            R.id.tv_title_filter, R.id.iv_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_filter_delete:
                resetFilter();
                break;
            case R.id.tv_usertype_active_customer:
                tabChange(2);
                break;
            case R.id.tv_usertype_add_customer:
                tabChange(4);
                break;
            case R.id.tv_usertype_total_customer:
                tabChange(5);
                break;
            case R.id.tv_usertype_trade_customer:
                tabChange(1);
                break;
            case R.id.tv_usertype_zombie_customer:
                tabChange(3);
                break;
            case R.id.tv_title_filter:
                // A new popup is built on each tap, with this activity as its confirm callback.
                mSelectPopWindow = new SelectPopWindow(this);
                mSelectPopWindow.setmSelectComfirmInterface(this);
                mSelectPopWindow.showPopupWindow(viewPopupShow);
                break;
            case R.id.iv_home:
                // manager comes from BaseActivity and is used only when set.
                if (manager != null) {
                    manager.exit();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the annotated views to this activity after the base class setup.
        ButterKnife.bind(this);
    }
}
