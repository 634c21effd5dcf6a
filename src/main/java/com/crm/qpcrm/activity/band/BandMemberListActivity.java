/*
 * Lists the members of the band whose id arrives as the "bandId" extra, with pull-to-refresh,
 * load-more, a time-range drop-down and an area/team/salesperson filter. initView reads the id and
 * the starting time range, and initData creates the presenter and adapter. The autoRefresh call in
 * initListener then triggers the first request. Every request goes through getBandMemberList,
 * which sends the current filter fields to BandMembeListP; the presenter answers through
 * onBandMemberListResult and setLoadState. Each refresh result replaces the list, shows the total
 * and rebuilds the drop-down from the response's date configs. Choosing a time item, confirming
 * the popup filter and clearing it only update fields and call autoRefresh, so the next request
 * picks up the change.
 */
package com.crm.qpcrm.activity.band;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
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

import com.crm.qpcrm.R;
import com.crm.qpcrm.adapter.BandMemberListAdapter;
import com.crm.qpcrm.adapter.task.FilterAdapter;
import com.crm.qpcrm.base.BaseActivity;
import com.crm.qpcrm.constant.BaseConstant;
import com.crm.qpcrm.interfaces.BandMemberListActivityI;
import com.crm.qpcrm.manager.PreferencesManager;
import com.crm.qpcrm.model.DateConfigBean;
import com.crm.qpcrm.model.bands.BandMemberBean;
import com.crm.qpcrm.model.bands.BandMemberListResp;
import com.crm.qpcrm.model.filter.FilterSalemen;
import com.crm.qpcrm.model.filter.TeamBean;
import com.crm.qpcrm.presenter.BandMembeListP;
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

public class BandMemberListActivity extends BaseActivity implements BandMemberListActivityI, SelectPopWindow.SelectComfirmInterface {


    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rl_filter_layout)
    RelativeLayout mRlFilterLayout;
    @BindView(R.id.recycleview)
    RecyclerView mRecycleview;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;
    @BindView(R.id.ll_filter_layout)
    LinearLayout mLlFilterLayout;
    @BindView(R.id.tv_filter_selected)
    TextView mTvFilterSelected;
    @BindView(R.id.tv_total_trade_count)
    TextView mTvTotalTradeCount;
    @BindView(R.id.tv_title_filter)
    TextView mTvTitleFilter;
    @BindView(R.id.view_popup_show)
    View mViewPopupShow;
    private SelectPopWindow mSelectPopWindow;
    private BandMemberListAdapter mListAdapter;
    private List<BandMemberBean> mDataList;
    private BandMembeListP mListP;
    private String mBandsId;
    /**
     * After onFilterComfirm or resetFilter, at most one of the region, seller and team ids is
     * nonzero; 0 is sent when a filter is unset.
     */
    private int mRegionId;
    private int mSellerId;
    private int mTeamId;
    private String mTimeType;
    private String mStartTime;
    private String mEndTime;
    //筛选看板配置相关数据
    private String[] headers = {""};
    private List<View> popupViews = new ArrayList<>();
    private List<DateConfigBean> mFilterList;
    private GridView mGvConstellation;
    /**
     * Index of the chosen grid item. Position 0, or one past the end of mFilterList, makes the tab
     * show the header title instead of an item title.
     */
    private int constellationPosition = 0;
    private DateConfigBean mDateConfigBean;
    private FilterAdapter mClientFilterAdapter;
    private String mFilterAreaTitle;
    private TeamBean.DataBean mFilterTeamBean;
    private FilterSalemen.DataBean mFilterSalemenBean;
    private int mFromType;

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_band_member);
        ButterKnife.bind(this);
        mBandsId = getIntent().getStringExtra("bandId");
        mTimeType = StringUtils.isEmptyInit(getIntent().getStringExtra("TimeType"));
        mStartTime = StringUtils.isEmptyInit(getIntent().getStringExtra("StartTime"));
        mEndTime = StringUtils.isEmptyInit(getIntent().getStringExtra("EndTime"));
        mIvBack.setVisibility(View.VISIBLE);
        if (FilterUtils.isShowFilter()) {
            mTvTitleFilter.setVisibility(View.VISIBLE);
        } else {
            mTvTitleFilter.setVisibility(View.GONE);
        }

        mRefresh.setRefreshHeader(new MaterialHeader(this));
        mRefresh.setRefreshFooter(new ClassicsFooter(this));
        mRefresh.setEnableLoadMore(true);
        mRefresh.setEnableRefresh(true);

    }



    @Override
    public void initData() {
        super.initData();
        mFilterList = new ArrayList<>();
        mListP = new BandMembeListP(this, this);
        mDataList = new ArrayList<>();
        mListAdapter = new BandMemberListAdapter(R.layout.item_band_member_listview, mDataList);
        mRecycleview.setLayoutManager(new LinearLayoutManager(this));
        mRecycleview.setAdapter(mListAdapter);
    }

    //接口api
    private void getBandMemberList(boolean isRefresh) {
        // The three time strings are passed through isEmptyInit again because a grid click can
        // assign raw bean values to them.
        mListP.getBandMemberList(PreferencesManager.getInstance().getUserId(), mBandsId, StringUtils.isEmptyInit(mTimeType), StringUtils.isEmptyInit(mStartTime), StringUtils.isEmptyInit(mEndTime), mRegionId, mSellerId, mTeamId, isRefresh);
    }

    @Override
    public void initListener() {
        super.initListener();
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Load-more may have been switched off by setLoadState after the last page, so
                // each refresh turns it back on.
                mRefresh.setEnableLoadMore(true);
                getBandMemberList(true);
            }
        });
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                getBandMemberList(false);
            }
        });
        // Fires onRefresh, so the first request runs with isRefresh true.
        mRefresh.autoRefresh();
    }

    @OnClick({R.id.tv_title_filter, R.id.iv_back, R.id.iv_filter_delete, R.id.iv_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_filter_delete:
                resetFilter();
                break;
            case R.id.iv_home:
                // manager is inherited from BaseActivity and is checked for null before exit() is
                // called.
                if (manager != null) {
                    manager.exit();
                }
                break;
            case R.id.tv_title_filter:
                // A new popup is created on each tap, and onFilterComfirm acts only once
                // mSelectPopWindow has been set here.
                mSelectPopWindow = new SelectPopWindow(this);
                mSelectPopWindow.setmSelectComfirmInterface(this);
                mSelectPopWindow.showPopupWindow(mViewPopupShow);
                break;
        }
    }

    private void showFilterResult(String title) {
        // Rebuilt on every refresh result, with a fresh grid and adapter each time; popupViews
        // keeps a single entry at index 0.
        View mFilterContentView = getLayoutInflater().inflate(R.layout.custom_layout, null);

        this.mGvConstellation = (GridView) ButterKnife.findById(mFilterContentView, R.id.constellation);
        mClientFilterAdapter = new FilterAdapter(BandMemberListActivity.this, mFilterList);
        mGvConstellation.setAdapter(mClientFilterAdapter);
        TextView tvOK = (TextView) ButterKnife.findById(mFilterContentView, R.id.ok);
        headers[0] = StringUtils.isEmptyInit(title);
        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With three items, position 2 shows item 2's title, while position 0 shows the
                // header.
                mDropDownMenu.setTabText(constellationPosition == 0 || constellationPosition >= mFilterList.size() ? headers[0] : mFilterList.get(constellationPosition)
                        .getTitle());
                mDropDownMenu.closeMenu();
            }
        });
        if (popupViews.size() == 0) {
            popupViews.add(mFilterContentView);
        } else {
            popupViews.set(0, mFilterContentView);
        }
        mGvConstellation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mClientFilterAdapter.setCheckItem(position);
                constellationPosition = position;
                // A null entry clears the time range to empty strings.
                mDateConfigBean = mFilterList.get(position);
                if (mDateConfigBean != null) {
                    mTimeType = mDateConfigBean.getTimeType();
                    mStartTime = mDateConfigBean.getStartTime();
                    mEndTime = mDateConfigBean.getEndTime();
                } else {
                    mTimeType = "";
                    mStartTime = "";
                    mEndTime = "";
                }
                mDropDownMenu.closeMenu();
                // Hides the empty-state layout and shows the refresh view so that autoRefresh has
                // a visible list.
                mRlFilterLayout.setVisibility(View.GONE);
                mRefresh.setVisibility(View.VISIBLE);
                mRefresh.autoRefresh();
            }
        });
        //下拉菜单的内容视图
        TextView emptyViews = new TextView(this);
        emptyViews.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        emptyViews.setGravity(Gravity.CENTER);
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP; the placeholder view gets zero-size text.
        emptyViews.setTextSize(2, 0);

        // Any exception from setDropDownMenu is printed, and the method carries on.
        try {
            mDropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, emptyViews);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Overwrites the time fields with the item whose isSelected is 1; if several items are
        // flagged, the last one wins. No request is sent here, so the values take effect on the
        // next fetch.
        if (!ListUtils.isListEmpty(mFilterList)) {
            for (DateConfigBean dateConfigBean : mFilterList) {
                if (dateConfigBean != null && dateConfigBean.getIsSelected() == 1) {
                    mTimeType = StringUtils.isEmptyInit(dateConfigBean.getTimeType());
                    mStartTime = StringUtils.isEmptyInit(dateConfigBean.getStartTime());
                    mEndTime = StringUtils.isEmptyInit(dateConfigBean.getEndTime());
                }
            }
        }

    }

    @Override
    public void onFilterComfirm(int regionId, String areaTitle, TeamBean.DataBean teamBean, FilterSalemen.DataBean salemenBean, int type) {
        if (mSelectPopWindow != null) {
            this.mRegionId = regionId;
            // Order sets precedence: a region clears the team and seller, a team clears the region
            // and seller, and a salesperson, checked last, clears the other two. For example,
            // region 7 plus a team bean with id 3 leaves only team 3.
            if (this.mRegionId != 0) {
                mTeamId = 0;
                mSellerId = 0;
            }
            this.mFilterAreaTitle = StringUtils.isEmptyInit(areaTitle);

            this.mFilterTeamBean = teamBean;
            this.mFilterSalemenBean = salemenBean;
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
            // The label text comes from the type argument alone, and any other type leaves the
            // previous text in place.
            mLlFilterLayout.setVisibility(View.VISIBLE);
            if (type == BaseConstant.FILTER_AREA_TYPE) {
                mTvFilterSelected.setText("区域-" + StringUtils.isEmptyInit(mFilterAreaTitle));
            } else if (type == BaseConstant.FILTER_TEAM_TYPE) {
                mTvFilterSelected.setText("团队-" + StringUtils.isEmptyInit(mFilterTeamBean.getTitle()));

            } else if (type == BaseConstant.FILTER_SALEMEN_TYPE) {
                mTvFilterSelected.setText("业务员-" + StringUtils.isEmptyInit(mFilterSalemenBean.getTrue_name()));
            }

            // Dismisses the popup before refreshing with the new ids.
            mSelectPopWindow.dismiss();
            mRefresh.autoRefresh();
        }


    }

    private void resetFilter() {
        mLlFilterLayout.setVisibility(View.GONE);
        if (!StringUtils.isEmpty(mFilterAreaTitle)) {
            mFilterAreaTitle = "";
        }

        if (mFilterTeamBean != null) {
            mFilterTeamBean = null;
        }
        if (mFilterSalemenBean != null) {
            mFilterSalemenBean = null;
        }
        // Zeroing all three ids sends the next request without an area, team or salesperson
        // filter; the time range stays as it is.
        mRegionId = 0;
        mSellerId = 0;
        mTeamId = 0;
        mRlFilterLayout.setVisibility(View.GONE);
        mRefresh.setVisibility(View.VISIBLE);
        mRefresh.autoRefresh();
    }

    @Override
    public void onBandMemberListResult(BandMemberListResp.DataBean dataBean, boolean isRefresh) {
        if (dataBean != null) {
            List<BandMemberBean> users = dataBean.getUsers();
            if (users == null) {
                users = new ArrayList<>();
            }
            // A refresh clears the list and updates the total before new rows are added; load-more
            // only appends.
            if (isRefresh) {
                mDataList.clear();
                mRefresh.finishRefresh();
                // A missing total defaults through isEmptyInitZero and is formatted into the
                // string resource as HTML.
                String total_users = StringUtils.isEmptyInitZero(dataBean.getTotal_users());
                mTvTotalTradeCount.setText(Html.fromHtml(getString(R.string.total_trade_count, total_users)));

            } else {
                mRefresh.finishLoadMore();
            }
            mDataList.addAll(users);
            // The empty state shows only when a refresh returns no rows; an empty load-more keeps
            // the existing list visible.
            if (isRefresh && ListUtils.isListEmpty(mDataList)) {
                mRlFilterLayout.setVisibility(View.VISIBLE);
            } else {
                mRlFilterLayout.setVisibility(View.GONE);
            }
            mListAdapter.notifyDataSetChanged();
            //添加筛选
            if (isRefresh) {
                // Time-range items are replaced only on refresh, and the drop-down is then rebuilt
                // from them.
                mFilterList.clear();
                List<DateConfigBean> filterDate = dataBean.getDateConfig();
                if (filterDate == null) {
                    filterDate = new ArrayList<>();
                }
                mFilterList.addAll(filterDate);
                showFilterResult(StringUtils.isEmptyInit(dataBean.getTitle()));
            }
        }
    }

    @Override
    public void setLoadState(int loadNone) {
        //全部加载完成后不再加载更多
        if (loadNone == 4) {
            // A refresh turns it back on.
            mRefresh.setEnableLoadMore(false);
        }
    }
}
