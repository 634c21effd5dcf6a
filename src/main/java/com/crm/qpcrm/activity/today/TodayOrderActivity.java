/*
 * Shows a paged list of one member's orders in a pull-to-refresh layout, with a single-tab
 * drop-down of date filters loaded from each fresh response. Only the member id comes from the
 * intent. The time fields are null on the first request and are later set from the filter options.
 * The refresh and load-more listeners call TodayOrderP for the first or next page, and results
 * arrive through onGetOrderResult and setLoadState. A filter tap updates the time fields and
 * requests a fresh page directly from the presenter.
 */
package com.crm.qpcrm.activity.today;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crm.qpcrm.R;
import com.crm.qpcrm.adapter.task.FilterAdapter;
import com.crm.qpcrm.adapter.today.TodayOrderAdapter;
import com.crm.qpcrm.base.BaseActivity;
import com.crm.qpcrm.interfaces.today.TodayOrderActivityI;
import com.crm.qpcrm.manager.PreferencesManager;
import com.crm.qpcrm.model.DateConfigBean;
import com.crm.qpcrm.model.today.TodayOrderBean;
import com.crm.qpcrm.model.today.TodayOrderRsp;
import com.crm.qpcrm.presenter.today.TodayOrderP;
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

public class TodayOrderActivity extends BaseActivity implements TodayOrderActivityI {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_home)
    ImageView mIvHome;
    @BindView(R.id.today_order_rv)
    RecyclerView mTodayOrderRv;
    @BindView(R.id.iv_data_empty)
    ImageView mIvDataEmpty;
    @BindView(R.id.rl_filter_layout)
    RelativeLayout mRlFilterLayout;
    @BindView(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;
    @BindView(R.id.view_popup_show)
    View mViewPopupShow;
    @BindView(R.id.today_order_refresh)
    SmartRefreshLayout mTodayOrderRefresh;

    /**
     * The drop-down's single tab title. showFilterResult sets slot 0 from the response, and the
     * done button falls back to it for option 0 or a stale index.
     */
    private String[] headers = {""};
    /**
     * Holds the single tab's popup. Each rebuild overwrites slot 0, keeping the list the same
     * length as headers.
     */
    private List<View> popupViews = new ArrayList<>();
    /**
     * Index of the last tapped option. It survives option reloads, so readers must check it
     * against mTaskFilterList's size.
     */
    private int constellationPosition = 0;
    private GridView mGvConstellation;
    private List<DateConfigBean> mTaskFilterList;
    private FilterAdapter mFilterAdapter;
    private DateConfigBean mDateConfigBean;
    private TodayOrderAdapter mAdapter;
    private List<TodayOrderBean> mDataList;
    private TodayOrderP mOrderP;
    /**
     * Sent with every request together with the three time fields. Those fields are not read from
     * the intent, so they stay null until a filter tap or a flagged option sets them.
     */
    private String mMemberId;
    private String mTimeType;
    private String mStartTime;
    private String mEndTime;

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_today_order);
        ButterKnife.bind(this);
        mTvTitle.setText("今日订单");
        mTodayOrderRefresh.setRefreshHeader(new MaterialHeader(this));
        mTodayOrderRefresh.setRefreshFooter(new ClassicsFooter(this));
        mTodayOrderRefresh.setEnableLoadMore(true);
        mTodayOrderRefresh.setEnableRefresh(true);
    }


    @Override
    public void initData() {
        super.initData();
        mMemberId = StringUtils.isEmptyInit(getIntent().getStringExtra("memberId"));
        // The adapter keeps this list, so it is updated in place and then notifyDataSetChanged is
        // called; assigning a new list would leave the adapter showing the old one.
        mDataList = new ArrayList<>();
        mTaskFilterList = new ArrayList<>();
        mAdapter = new TodayOrderAdapter(this, R.layout.item_today_order, mDataList);
        mTodayOrderRv.setLayoutManager(new LinearLayoutManager(this));
        mTodayOrderRv.setAdapter(mAdapter);

        mOrderP = new TodayOrderP(this, this);
        // Fires the refresh listener, so the first page loads the same way as a pull-down.
        mTodayOrderRefresh.autoRefresh();
    }

    @Override
    public void initListener() {
        super.initListener();
        mTodayOrderRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // fresh = true requests the first page. Load-more is re-enabled because
                // setLoadState may have disabled it at the last page of the previous query.
                mOrderP.getTodayOrderList(PreferencesManager.getInstance().getUserId(), true, mMemberId, mTimeType, mStartTime, mEndTime);
                mTodayOrderRefresh.setEnableLoadMore(true);
            }
        });
        mTodayOrderRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // fresh = false fetches the next page, which onGetOrderResult appends to
                // mDataList.
                mOrderP.getTodayOrderList(PreferencesManager.getInstance().getUserId(), false, mMemberId, mTimeType, mStartTime, mEndTime);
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

    @Override
    public void onGetOrderResult(TodayOrderRsp.DataBean bean, boolean fresh) {
        List<TodayOrderBean> lists = bean.getLists();
        // A null list is treated as empty, so finishing the animation and the visibility update
        // still happen.
        if (null == lists) {
            lists = new ArrayList<>();
        }
        if (fresh) {
            mDataList.clear();
            mTodayOrderRefresh.finishRefresh();
        } else {
            mTodayOrderRefresh.finishLoadMore();
        }
        mDataList.addAll(lists);
        if (fresh && ListUtils.isListEmpty(mDataList)) {
            mRlFilterLayout.setVisibility(View.VISIBLE);
        } else {
            mRlFilterLayout.setVisibility(View.GONE);
        }
        mAdapter.notifyDataSetChanged();

        if (fresh) {
            // Options and the menu are rebuilt only on fresh results; load-more keeps the current
            // menu and tapped position.
            mTaskFilterList.clear();
            List<DateConfigBean> dateConfig = bean.getDateConfig();
            if (null == dateConfig) {
                dateConfig = new ArrayList<>();
            }
            mTaskFilterList.addAll(dateConfig);
            showFilterResult(StringUtils.isEmptyInit(bean.getTitle()));
        }
    }

    /**
     * Rebuilds the drop-down from mTaskFilterList: it inflates a new popup, attaches a
     * FilterAdapter over the shared list and sets it as the only popup. It then copies the time
     * range from options flagged isSelected == 1, where the last flagged option wins and no flag
     * leaves the fields unchanged.
     */
    private void showFilterResult(String title) {
        View constellationView = getLayoutInflater().inflate(R.layout.custom_layout, null);
        mGvConstellation = ButterKnife.findById(constellationView, R.id.constellation);
        mFilterAdapter = new FilterAdapter(this, mTaskFilterList);
        mGvConstellation.setAdapter(mFilterAdapter);
        TextView tvComplete = ButterKnife.findById(constellationView, R.id.ok);
        headers[0] = StringUtils.isEmptyInit(title);
        tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with options [A, B, C] and position 1, the tab shows B's title. With
                // position 0, or position 3 after a reload, it shows headers[0].
                mDropDownMenu.setTabText(constellationPosition == 0 || constellationPosition >= mTaskFilterList.size() ? headers[0] : mTaskFilterList.get(constellationPosition).getTitle());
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
        // A failure in setDropDownMenu is printed and ignored, so the item listener and the
        // selected-option scan below still run.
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
                mDateConfigBean = mTaskFilterList.get(position);
                // A null option clears the time fields to empty strings. Non-null values are
                // copied without the isEmptyInit pass used for flagged options.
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
                // Calls the presenter directly with fresh = true rather than autoRefresh, so
                // load-more is turned back on here.
                mOrderP.getTodayOrderList(PreferencesManager.getInstance().getUserId(), true, mMemberId, mTimeType, mStartTime, mEndTime);
                mTodayOrderRefresh.setEnableLoadMore(true);
            }
        });

        // Runs after the response is handled, so the flagged range is used from the next request
        // on, such as a load-more or a pull-down.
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
    public void setLoadState(int stateFooterRefresh) {
        // 4: no more data to load
        if (stateFooterRefresh == 4) {
            // Load-more stays disabled until a refresh or a filter tap turns it back on.
            mTodayOrderRefresh.setEnableLoadMore(false);
        }
    }
}
