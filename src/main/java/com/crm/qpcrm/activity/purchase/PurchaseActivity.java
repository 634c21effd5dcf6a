/*
 * Shows a paged list of purchase orders with pull-to-refresh, load-more and a one-tab date filter
 * drop-down. initData builds the adapter over mDataList and starts an automatic refresh. The
 * refresh, load-more and filter-tap handlers all call PurchaseP.getPurchaseList with the shared
 * mTimeType, mStartTime and mEndTime fields, and the answer comes back through
 * onGetPurchaseResult. A refresh result replaces the rows, rebuilds the filter options from the
 * response's date config and may reset the time fields from an option flagged as selected.
 * setLoadState turns load-more off and the next refresh turns it back on.
 */
package com.crm.qpcrm.activity.purchase;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.qpcrm.R;
import com.crm.qpcrm.adapter.purchase.PurchaseListAdapter;
import com.crm.qpcrm.adapter.task.FilterAdapter;
import com.crm.qpcrm.base.BaseActivity;
import com.crm.qpcrm.interfaces.purchase.PurchaseActivityI;
import com.crm.qpcrm.manager.PreferencesManager;
import com.crm.qpcrm.model.DateConfigBean;
import com.crm.qpcrm.model.purchase.PurchaseListBean;
import com.crm.qpcrm.model.purchase.PurchaseRsp;
import com.crm.qpcrm.presenter.purchase.PurchaseP;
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

public class PurchaseActivity extends BaseActivity implements PurchaseActivityI {

    private GridView mGvConstellation;

    /**
     * Tab titles for the drop-down menu; it has a single slot, so it must stay the same length as
     * popupViews, which showFilterResult keeps at one view.
     */
    private String headers[] = {""};

    private List<View> popupViews = new ArrayList<>();

    private PurchaseListAdapter mAdapter;

    private List<PurchaseListBean> mDataList;

    @BindView(R.id.recycleview)
    RecyclerView mRecyclerView;

    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;

    @BindView(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;

    @BindView(R.id.rl_filter_layout)
    RelativeLayout mRlFilterLayout;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    /**
     * Index of the last tapped filter option; the OK button treats 0 like no choice and shows the
     * response title instead of an option title.
     */
    private int constellationPosition = 0;

    private List<DateConfigBean> mTaskFilterList;

    private FilterAdapter mFilterAdapter;

    private DateConfigBean mDateConfigBean;

    /**
     * Time filter sent with every list request; it stays null until an option is tapped or a
     * refresh response flags one as selected.
     */
    private String mTimeType;

    private String mStartTime;

    private String mEndTime;

    private PurchaseP mPurchaseP;

    private String mBandId;

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_purchase);
        ButterKnife.bind(this);
        mRefresh.setRefreshHeader(new MaterialHeader(this));
        mRefresh.setRefreshFooter(new ClassicsFooter(this));
        mRefresh.setEnableLoadMore(true);
        mRefresh.setEnableRefresh(true);
    }

    @Override
    public void initData() {
        super.initData();
        mBandId = StringUtils.isEmptyInit(getIntent().getStringExtra("bandId"));
        mDataList = new ArrayList<>();
        mTaskFilterList = new ArrayList<>();
        // The adapter shares mDataList, so onGetPurchaseResult edits that list in place and then
        // only needs notifyDataSetChanged.
        mAdapter = new PurchaseListAdapter(this, R.layout.item_purchase_list, mDataList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mPurchaseP = new PurchaseP(this, this);
        // Starts the first load through the refresh listener registered in initListener, with
        // isRefresh true and the time fields still unset.
        mRefresh.autoRefresh();
    }

    @Override
    public void initListener() {
        super.initListener();
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPurchaseP.getPurchaseList(PreferencesManager.getInstance().getUserId(), true, mTimeType, mStartTime, mEndTime);
                // Re-enables load-more, which setLoadState may have switched off when the previous
                // paging ran out.
                mRefresh.setEnableLoadMore(true);
            }
        });

        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // false asks for the next page, so the result is appended and ends the load-more
                // animation instead of the refresh one.
                mPurchaseP.getPurchaseList(PreferencesManager.getInstance().getUserId(), false, mTimeType, mStartTime, mEndTime);
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_goods_info:
                        PurchaseListBean item = mAdapter.getItem(position);
                        if (item != null) {
                            Intent intent = new Intent(PurchaseActivity.this, PurchaseDetailActivity.class);
                            // Passes the order number under the "purchaseId" key that
                            // PurchaseDetailActivity reads in its initData.
                            intent.putExtra("purchaseId", item.getOrder_no());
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

    @OnClick({R.id.iv_back, R.id.iv_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_home:
                // manager comes from BaseActivity and may be null, in which case the home button
                // does nothing.
                if (manager != null) {
                    manager.exit();
                }
                break;
        }
    }

    /**
     * Called after each refresh result: builds a fresh popup view wired to the current
     * mTaskFilterList, sets the tab title from the response, and then resets the time fields from
     * any option flagged selected.
     */
    private void showFilterResult(String title) {
        View constellationView = getLayoutInflater().inflate(R.layout.custom_layout, null);
        //init constellation
        mGvConstellation = ButterKnife.findById(constellationView, R.id.constellation);
        mFilterAdapter = new FilterAdapter(this, mTaskFilterList);
        mGvConstellation.setAdapter(mFilterAdapter);
        TextView ok = ButterKnife.findById(constellationView, R.id.ok);
        headers[0] = StringUtils.isEmptyInit(title);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the response title while option 0 is chosen or the stored index no longer
                // fits the refreshed list (for example index 3 after a refresh that returned 2
                // options); otherwise it shows the chosen option's title.
                mDropDownMenu.setTabText(constellationPosition == 0 || constellationPosition >= mTaskFilterList.size() ? headers[0] : mTaskFilterList.get(constellationPosition).getTitle());
                mDropDownMenu.closeMenu();
            }
        });
        // Replaces rather than appends, so popupViews keeps exactly one entry to match the single
        // header.
        if (popupViews.size() == 0) {
            popupViews.add(constellationView);
        } else {
            popupViews.set(0, constellationView);
        }
        //init content view
        TextView contentView = new TextView(this);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentView.setGravity(Gravity.CENTER);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        //init dropdownview
        try {
            // Errors while building the menu are only printed, so the grid click listener and the
            // selected-option scan below still run.
            mDropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A tap applies the option at once: it stores the index, copies the option's time range
        // (blanks if the entry is null), closes the menu and requests page one with the new
        // filter, re-enabling load-more as onRefresh does.
        mGvConstellation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mFilterAdapter.setCheckItem(position);
                constellationPosition = position;
                mDateConfigBean = mTaskFilterList.get(position);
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
                mPurchaseP.getPurchaseList(PreferencesManager.getInstance().getUserId(), true, mTimeType, mStartTime, mEndTime);
                mRefresh.setEnableLoadMore(true);
            }
        });
        // Copies the time range of the option with isSelected 1; if several are flagged the last
        // one wins, and if none is, the fields keep their current values. The values only affect
        // the next request.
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
    public void onGetPurchaseResult(PurchaseRsp.DataBean resultBean, boolean isRefresh) {
        // A null order list counts as empty, so a refresh with no orders still clears the old
        // rows.
        List<PurchaseListBean> list = resultBean.getOrders();
        if (null == list) {
            list = new ArrayList<>();
        }
        if (isRefresh) {
            mDataList.clear();
            mRefresh.finishRefresh();
        } else {
            mRefresh.finishLoadMore();
        }
        mDataList.addAll(list);

        // The empty-state layout shows only after a refresh that leaves no rows; any load-more
        // result hides it.
        if (isRefresh && ListUtils.isListEmpty(mDataList)) {
            mRlFilterLayout.setVisibility(View.VISIBLE);
        } else {
            mRlFilterLayout.setVisibility(View.GONE);
        }
        mAdapter.notifyDataSetChanged();
        // Only refresh results refill the filter options; the list is refilled in place and the
        // drop-down is rebuilt, and a null date config gives an empty menu.
        if (isRefresh) {
            mTaskFilterList.clear();
            List<DateConfigBean> dateConfig = resultBean.getDateConfig();
            if (dateConfig == null) {
                dateConfig = new ArrayList<>();
            }
            mTaskFilterList.addAll(dateConfig);
            showFilterResult(StringUtils.isEmptyInit(resultBean.getTitle()));
        }
    }

    @Override
    public void setLoadState(int stateLoading) {
        // 4: no more data to load
        if (stateLoading == 4) {
            mRefresh.setEnableLoadMore(false);
        }
    }
}
