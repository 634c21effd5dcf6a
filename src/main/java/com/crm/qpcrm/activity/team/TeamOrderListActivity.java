/*
 * Shows a paged list of a team's orders in a pull-to-refresh layout, with a single-tab drop-down
 * of date filters above it. initData reads the team id and time range from the intent, binds the
 * adapter to mDataList and calls autoRefresh. The refresh and load-more listeners ask
 * TeamOrderListP for the first or the next page, and results come back through the interface
 * callbacks onGetOrderResult and setLoadState. Each fresh result replaces the list, updates the
 * totals, reloads the filter options from the response and rebuilds the drop-down. A filter tap
 * changes the shared time fields and starts another refresh.
 */
package com.crm.qpcrm.activity.team;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crm.qpcrm.R;
import com.crm.qpcrm.adapter.task.FilterAdapter;
import com.crm.qpcrm.adapter.team.TeamOrderAdapter;
import com.crm.qpcrm.base.BaseActivity;
import com.crm.qpcrm.interfaces.team.TeamOrderListActivityI;
import com.crm.qpcrm.manager.PreferencesManager;
import com.crm.qpcrm.model.DateConfigBean;
import com.crm.qpcrm.model.team.TeamOrderBean;
import com.crm.qpcrm.model.team.TeamOrderListRsp;
import com.crm.qpcrm.presenter.team.TeamOrderListP;
import com.crm.qpcrm.utils.ListUtils;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.views.dropmenu.DropDownMenu;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 类的功能描述：团队订单数据列表界面
 */
public class TeamOrderListActivity extends BaseActivity implements TeamOrderListActivityI {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.recycleview)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_team_order_amount)
    TextView mTvOrderAmount;
    @BindView(R.id.tv_team_order_count)
    TextView mTvOrderCount;
    @BindView(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;
    @BindView(R.id.rl_filter_layout)
    RelativeLayout mRlFilterLayout;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;

    /**
     * The drop-down's single tab title. showFilterResult sets slot 0 to the response title, and
     * the done button falls back to it when the first option or an out-of-range index is chosen.
     */
    private String[] headers = {""};
    /**
     * Holds the popup for the single tab. Rebuilds overwrite slot 0 rather than appending, so the
     * menu never gets a second tab from repeated refreshes.
     */
    private List<View> popupViews = new ArrayList<>();
    /**
     * Index of the last tapped filter option. It is not reset when the options are reloaded, which
     * is why the done button checks it against the list size.
     */
    private int constellationPosition = 0;
    private GridView mGvConstellation;
    private List<DateConfigBean> mFilterList;
    private FilterAdapter mFilterAdapter;
    private DateConfigBean mDateConfigBean;
    private TeamOrderAdapter mAdapter;
    private List<TeamOrderBean> mDataList;
    private TeamOrderListP mOrderListP;
    /**
     * These four values are the query parameters sent with every request. They start from the
     * intent extras and are overwritten by filter taps and by the option the server flags as
     * selected.
     */
    private String mTeamId;
    private String mTimeType;
    private String mStartTime;
    private String mEndTime;

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_team_order_list);
        ButterKnife.bind(this);
        mRefresh.setRefreshHeader(new MaterialHeader(this));
        mRefresh.setRefreshFooter(new ClassicsFooter(this));
        mRefresh.setEnableLoadMore(true);
        mRefresh.setEnableRefresh(true);
    }


    @Override
    public void initData() {
        super.initData();
        mTeamId = StringUtils.isEmptyInit(getIntent().getStringExtra("teamId"));
        mTimeType = StringUtils.isEmptyInit(getIntent().getStringExtra("TimeType"));
        mStartTime = StringUtils.isEmptyInit(getIntent().getStringExtra("StartTime"));
        mEndTime = StringUtils.isEmptyInit(getIntent().getStringExtra("EndTime"));

        // mDataList is the adapter's backing list, so results are added to it in place and
        // followed by notifyDataSetChanged; the reference itself must not be replaced.
        mDataList = new ArrayList<>();
        mFilterList = new ArrayList<>();
        mAdapter = new TeamOrderAdapter(this, R.layout.item_today_order, mDataList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        mOrderListP = new TeamOrderListP(this, this);
        // Triggers the refresh listener, so the first page loads through the same path as a
        // pull-down.
        mRefresh.autoRefresh();
    }

    @Override
    public void initListener() {
        super.initListener();
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // fresh = true requests the first page. Load-more is re-enabled here because
                // setLoadState may have switched it off after the previous query's last page.
                mOrderListP.getTeamOrderList(PreferencesManager.getInstance().getUserId(), true, mTeamId, mTimeType, mStartTime, mEndTime);
                mRefresh.setEnableLoadMore(true);
            }
        });
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // fresh = false requests the following page, which onGetOrderResult appends.
                mOrderListP.getTeamOrderList(PreferencesManager.getInstance().getUserId(), false, mTeamId, mTimeType, mStartTime, mEndTime);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_home:
                // manager is inherited and may be null, so exit is called only when it is set.
                if (null != manager)
                    manager.exit();
                break;
        }
    }

    /**
     * Rebuilds the drop-down from mFilterList after each fresh result: it inflates a new popup,
     * binds a FilterAdapter over the shared list and installs it as the only popup. It then copies
     * the time range from any option flagged isSelected == 1. If several options are flagged, the
     * last one wins; if none is flagged, the current values stay.
     */
    private void showFilterResult(String title) {
        View constellationView = getLayoutInflater().inflate(R.layout.custom_layout, null);
        mGvConstellation = ButterKnife.findById(constellationView, R.id.constellation);
        mFilterAdapter = new FilterAdapter(this, mFilterList);
        mGvConstellation.setAdapter(mFilterAdapter);
        TextView tvComplete = ButterKnife.findById(constellationView, R.id.ok);
        headers[0] = StringUtils.isEmptyInit(title);
        tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with options [A, B, C] and position 2, the tab shows C's title. If a
                // reload shrank the list to two options, position 2 shows headers[0] instead.
                mDropDownMenu.setTabText(constellationPosition == 0 || constellationPosition >= mFilterList.size() ? headers[0] : mFilterList.get(constellationPosition).getTitle());
                mDropDownMenu.closeMenu();
            }
        });
        if (popupViews.size() == 0) {
            popupViews.add(constellationView);
        } else {
            popupViews.set(0, constellationView);
        }
        TextView containerView = new TextView(this);
        containerView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        containerView.setGravity(Gravity.CENTER);
        containerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        // Exceptions from setDropDownMenu are printed and swallowed, so the method still wires the
        // item listener and reads the selected option.
        try {
            mDropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, containerView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mGvConstellation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mFilterAdapter.setCheckItem(position);
                constellationPosition = position;
                mDateConfigBean = mFilterList.get(position);
                // A null option clears all three time fields. Otherwise the values are copied as
                // they are, without the isEmptyInit pass used elsewhere.
                if (null != mDateConfigBean) {
                    mTimeType = mDateConfigBean.getTimeType();
                    mStartTime = mDateConfigBean.getStartTime();
                    mEndTime = mDateConfigBean.getEndTime();
                } else {
                    mTimeType = "";
                    mStartTime = "";
                    mEndTime = "";
                }
                mDropDownMenu.closeMenu();
                // Goes through the refresh listener, which re-enables load-more and requests a
                // fresh first page with the new time fields.
                mRefresh.autoRefresh();
            }
        });

        // These values are set after the response has already arrived, so they take effect from
        // the next request, such as a load-more.
        if (!ListUtils.isListEmpty(mFilterList)) {
            for (DateConfigBean bean : mFilterList) {
                if (null != bean && bean.getIsSelected() == 1) {
                    mTimeType = StringUtils.isEmptyInit(bean.getTimeType());
                    mStartTime = StringUtils.isEmptyInit(bean.getStartTime());
                    mEndTime = StringUtils.isEmptyInit(bean.getEndTime());
                }
            }
        }
    }

    @Override
    public void onGetOrderResult(TeamOrderListRsp.DataBean bean, boolean fresh) {
        List<TeamOrderBean> orders = bean.getOrders();
        // A null order list is treated as empty, so the finish calls and the visibility update
        // still run.
        if (null == orders) {
            orders = new ArrayList<>();
        }
        if (fresh) {
            mDataList.clear();
            mRefresh.finishRefresh();
        } else {
            mRefresh.finishLoadMore();
        }
        mDataList.addAll(orders);
        if (fresh && ListUtils.isListEmpty(mDataList)) {
            mRlFilterLayout.setVisibility(View.VISIBLE);
        } else {
            mRlFilterLayout.setVisibility(View.GONE);
        }
        mAdapter.notifyDataSetChanged();

        if (fresh) {
            // Totals are updated only on fresh results. The count is turned into text by
            // concatenation, and both strings pass through Html.fromHtml so the string resources
            // can carry markup.
            mTvOrderAmount.setText(Html.fromHtml(getString(R.string.team_order_amount, StringUtils.isEmptyInitZero(bean.getTotal_amount()))));
            mTvOrderCount.setText(Html.fromHtml(getString(R.string.team_order_count, bean.getTotal_orders() + "")));
            // Filter options are replaced and the menu rebuilt only on fresh results, so load-more
            // pages keep the current menu and selection.
            mFilterList.clear();
            List<DateConfigBean> dateConfig = bean.getDateConfig();
            if (null == dateConfig) {
                dateConfig = new ArrayList<>();
            }
            mFilterList.addAll(dateConfig);
            showFilterResult(StringUtils.isEmptyInit(bean.getTitle()));
        }
    }

    @Override
    public void setLoadState(int stateFooterRefresh) {
        // 4: no more data to load
        if (stateFooterRefresh == 4) {
            // Load-more stays off until the next refresh listener call turns it back on.
            mRefresh.setEnableLoadMore(false);
        }
    }
}
