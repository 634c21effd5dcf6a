/*
 * Shows one ranking list fetched through BandSingleTopP, with a period filter in a drop-down menu
 * and a region/team/salesman filter in a popup. initView reads the band id, optional totals and
 * the starting time range from the launching Intent. initData builds the list and adapter and
 * sends the first request; each later swipe or autoRefresh sends it again with whatever mTimeType,
 * mStartTime, mEndTime and region, team and seller ids hold at that moment. Results arrive in
 * onBandSingleTopResult, which refills the list, switches between list and empty layout, and
 * rebuilds the period menu from the response's date config. Both filter paths only update those
 * shared fields and then call autoRefresh.
 */
package com.crm.qpcrm.activity.band;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.qpcrm.R;
import com.crm.qpcrm.activity.goods.GoodTradeListActivity;
import com.crm.qpcrm.adapter.BandSingleTopListAdapter;
import com.crm.qpcrm.adapter.task.FilterAdapter;
import com.crm.qpcrm.base.BaseActivity;
import com.crm.qpcrm.constant.BaseConstant;
import com.crm.qpcrm.interfaces.BandSingleTopActivityI;
import com.crm.qpcrm.manager.PreferencesManager;
import com.crm.qpcrm.model.DateConfigBean;
import com.crm.qpcrm.model.bands.BandSingleTopModel;
import com.crm.qpcrm.model.bands.BandSingleTopResp;
import com.crm.qpcrm.model.filter.FilterSalemen;
import com.crm.qpcrm.model.filter.TeamBean;
import com.crm.qpcrm.presenter.BandSingleTopP;
import com.crm.qpcrm.utils.FilterUtils;
import com.crm.qpcrm.utils.ListUtils;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.views.AutoSwipeRefreshLayout;
import com.crm.qpcrm.views.dropmenu.DropDownMenu;
import com.crm.qpcrm.views.popwindow.SelectPopWindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 单个榜单
 */
public class BandSingleTopActivity extends BaseActivity implements BandSingleTopActivityI, SelectPopWindow.SelectComfirmInterface {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_home)
    ImageView mIvHome;
    @BindView(R.id.tv_title_filter)
    TextView mTvTitleFilter;
    @BindView(R.id.tv_filter_selected)
    TextView mTvFilterSelected;
    @BindView(R.id.iv_filter_delete)
    ImageView mIvFilterDelete;
    @BindView(R.id.ll_filter_layout)
    LinearLayout mLlFilterLayout;
    @BindView(R.id.single_band_top_rv)
    RecyclerView mSingleBandTopRv;
    @BindView(R.id.single_band_top_refresh)
    AutoSwipeRefreshLayout mSingleBandTopRefresh;
    @BindView(R.id.iv_data_empty)
    ImageView mIvDataEmpty;
    @BindView(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;
    @BindView(R.id.tv_total_amount)
    TextView mTvTotalAmount;
    @BindView(R.id.tv_total_count)
    TextView mTvTotalCount;
    @BindView(R.id.rl_filter_layout)
    RelativeLayout mRlFilterLayout;
    private BandSingleTopP mBandSingleTopP;
    /**
     * Band id from the "bandId" extra, sent unchanged with every request.
     */
    private String mBandsId;
    /**
     * onFilterComfirm and resetFilter keep at most one of these three ids non-zero; 0 is the
     * cleared value and the starting one.
     */
    private int mSellerId;//业务员ID
    private int mTeamId;//团队ID
    private int mRegionId;//区域ID
    /**
     * Time range sent with every request and forwarded to GoodTradeListActivity; set from the
     * Intent, then overwritten by a period grid tap or by a flagged entry in a response.
     */
    private String mTimeType;
    private String mStartTime;
    private String mEndTime;
    /**
     * Adapter holds this same list, so it is cleared and refilled in place, never replaced.
     */
    private List<BandSingleTopModel> mDataList;
    private BandSingleTopListAdapter mBandSingleTopListAdapter;
    /**
     * Date config entries from the latest refresh response; backs the period grid.
     */
    private List<DateConfigBean> mClientFilterList;
    private SelectPopWindow mSelectPopWindow;
    private String mFilterAreaTitle;
    private TeamBean.DataBean mFilterTeamBean;
    private FilterSalemen.DataBean mFilterSalemenBean;
    private int mFromType;
    @BindView(R.id.view_popup_show)
    View mViewPopupShow;
    @BindView(R.id.rl_title_bar)
    RelativeLayout mRlTitleBar;
    @BindView(R.id.tv_drop_menu_view)
    TextView mTvDropMenuView;
    @BindView(R.id.fl_single_band_root)
    FrameLayout mFlSingleBandRoot;
    /**
     * Single slot holding the drop-down tab title, set in showFilterResult.
     */
    private String[] headers = {""};
    /**
     * Kept at exactly one element, the period panel, replaced on every refresh.
     */
    private List<View> popupViews = new ArrayList<>();
    private FilterAdapter mClientFilterAdapter;
    private GridView mGvConstellation;
    /**
     * Index of the last tapped grid entry; 0 makes the OK button show the header title instead of
     * an entry title.
     */
    private int constellationPosition = 0;
    private DateConfigBean mDateConfigBean;

    @Override
    public void initView() {
        super.initView();
        // Content view must be set before ButterKnife.bind, since binding looks the views up in
        // it.
        setContentView(R.layout.activity_band_single_top);
        ButterKnife.bind(this);
        mBandsId = getIntent().getStringExtra("bandId");
        mIvBack.setVisibility(View.VISIBLE);
        if (FilterUtils.isShowFilter()) {
            mTvTitleFilter.setVisibility(View.VISIBLE);
        } else {
            mTvTitleFilter.setVisibility(View.GONE);
        }
        // Totals show only when the "showTotal" extra is true; each value goes through
        // StringUtils.isEmptyInitZero before being placed into its HTML-formatted string resource.
        if (getIntent().getBooleanExtra("showTotal", false)) {
            String totalAmount = StringUtils.isEmptyInitZero(getIntent().getStringExtra("totalAmount"));
            String totalCount = StringUtils.isEmptyInitZero(getIntent().getStringExtra("totalCount"));
            mTvTotalAmount.setText(Html.fromHtml(getString(R.string.total_amount, totalAmount)));
            mTvTotalCount.setText(Html.fromHtml(getString(R.string.total_count, totalCount)));
        }
        // Starting time range; it stays in place until a period selection or a flagged date config
        // entry replaces it.
        mTimeType = StringUtils.isEmptyInit(getIntent().getStringExtra("TimeType"));
        mStartTime = StringUtils.isEmptyInit(getIntent().getStringExtra("StartTime"));
        mEndTime = StringUtils.isEmptyInit(getIntent().getStringExtra("EndTime"));
    }

    @Override
    public void initData() {
        super.initData();
        // mDataList must exist before the adapter is built, because the adapter keeps a reference
        // to it.
        mClientFilterList = new ArrayList<>();
        mBandSingleTopP = new BandSingleTopP(this, this);
        mDataList = new ArrayList<>();
        mBandSingleTopListAdapter = new BandSingleTopListAdapter(R.layout.item_band_single_top_listview, mDataList);
        mSingleBandTopRv.setLayoutManager(new LinearLayoutManager(BandSingleTopActivity.this));
        mSingleBandTopRv.setAdapter(mBandSingleTopListAdapter);
        // First load with isRefresh true so the result replaces the list; region, seller and team
        // ids are still 0 here.
        mBandSingleTopP.getBandSingleTop(PreferencesManager.getInstance().getUserId(), mBandsId, StringUtils.isEmptyInit(mTimeType), StringUtils.isEmptyInit(mStartTime), StringUtils.isEmptyInit(mEndTime), mRegionId, mSellerId, mTeamId, true);
        // Reads the fields at refresh time, so every filter change takes effect just by calling
        // autoRefresh.
        mSingleBandTopRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mBandSingleTopP.getBandSingleTop(PreferencesManager.getInstance().getUserId(), mBandsId, StringUtils.isEmptyInit(mTimeType), StringUtils.isEmptyInit(mStartTime), StringUtils.isEmptyInit(mEndTime), mRegionId, mSellerId, mTeamId, true);
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBandSingleTopListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the count cell are handled: they open GoodTradeListActivity with
                // that row's goods id and title and the current time range.
                switch (view.getId()) {
                    case R.id.tv_band_single_top_item_count:
                        BandSingleTopModel mBandSingleTopModel = mBandSingleTopListAdapter.getItem(position);
                        if (mBandSingleTopModel != null) {
                            Intent intent = new Intent(BandSingleTopActivity.this, GoodTradeListActivity.class);
                            intent.putExtra("goodId", mBandSingleTopModel.getGoods_id());
                            intent.putExtra("goodName", mBandSingleTopModel.getGoods_title());
                            intent.putExtra("TimeType", StringUtils.isEmptyInit(mTimeType));
                            intent.putExtra("StartTime", StringUtils.isEmptyInit(mStartTime));
                            intent.putExtra("EndTime", StringUtils.isEmptyInit(mEndTime));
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


    @OnClick({R.id.iv_back, R.id.iv_home, R.id.tv_title_filter, R.id.iv_filter_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_home:
                // Home button calls manager.exit only when manager is set.
                if (manager != null) {
                    manager.exit();
                }
                break;
            case R.id.iv_filter_delete:
                resetFilter();
                break;
            case R.id.tv_title_filter:
                // A fresh popup is built on each tap; its choice comes back through
                // onFilterComfirm, which returns early when mSelectPopWindow is still null.
                mSelectPopWindow = new SelectPopWindow(BandSingleTopActivity.this);
                mSelectPopWindow.setmSelectComfirmInterface(BandSingleTopActivity.this);
                mSelectPopWindow.showPopupWindow(mViewPopupShow);
                break;
        }
    }

    /**
     * 显示整个筛选框
     *
     * @param headerTitle 筛选框标题
     */
    private void showFilterResult(String headerTitle) {
        // Runs after every refresh response: inflates a new panel with a grid over
        // mClientFilterList and installs it as the only drop-down entry.
        final View constellationView = getLayoutInflater().inflate(R.layout.custom_layout, null);
        mGvConstellation = ButterKnife.findById(constellationView, R.id.constellation);
        mClientFilterAdapter = new FilterAdapter(BandSingleTopActivity.this, mClientFilterList);
        mGvConstellation.setAdapter(mClientFilterAdapter);
        TextView ok = ButterKnife.findById(constellationView, R.id.ok);
        headers[0] = StringUtils.isEmptyInit(headerTitle);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With 3 entries, position 2 shows entry 2's title, while position 0 or 5 falls
                // back to headers[0].
                mDropDownMenu.setTabText(constellationPosition == 0 || constellationPosition >= mClientFilterList.size() ? headers[0] : mClientFilterList.get(constellationPosition).getTitle());
                mDropDownMenu.closeMenu();
            }
        });
        // Replacing instead of appending keeps one panel for the one header passed to
        // setDropDownMenu.
        if (popupViews.size() == 0) {
            popupViews.add(constellationView);
        } else {
            popupViews.set(0, constellationView);
        }
        mGvConstellation.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // A tap copies the entry's time range, or blanks it for a null entry, then closes
                // the menu and reloads.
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
                mDropDownMenu.closeMenu();
                // Hides the empty layout and shows the list before reloading, so the spinner is
                // visible.
                mRlFilterLayout.setVisibility(View.GONE);
                mSingleBandTopRefresh.setVisibility(View.VISIBLE);
                mSingleBandTopRefresh.autoRefresh();
            }
        });
        // Zero-size text view passed as the menu's content view.
        TextView contentView = new TextView(BandSingleTopActivity.this);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentView.setGravity(Gravity.CENTER);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 0);
        // A failure while building the menu is printed and skipped, so the rest of the refresh
        // still runs.
        try {
            mDropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each entry whose isSelected is 1 overwrites the time range; when several are flagged,
        // the last one wins. The loop variable shadows the field of the same name.
        if (!ListUtils.isListEmpty(mClientFilterList)) {
            for (DateConfigBean mDateConfigBean : mClientFilterList) {
                if (null != mDateConfigBean && mDateConfigBean.getIsSelected() == 1) {
                    mTimeType = StringUtils.isEmptyInit(mDateConfigBean.getTimeType());
                    mStartTime = StringUtils.isEmptyInit(mDateConfigBean.getStartTime());
                    mEndTime = StringUtils.isEmptyInit(mDateConfigBean.getEndTime());
                }
            }
        }
    }


    /**
     * Ids are applied in order region, then team, then salesman, each later one clearing the
     * others. Example: regionId 5 with a team bean of id 8 first sets region 5, then team 8 with
     * region back to 0. The label is chosen by filterType; the team and salesman branches read
     * their bean, so it must be non-null for those types.
     */
    @Override
    public void onFilterComfirm(int regionId, String areaTitle, TeamBean.DataBean mTeamBean, FilterSalemen.DataBean mSalemenBean, int filterType) {
        if (mSelectPopWindow == null) {
            return;
        }
        this.mRegionId = regionId;
        if (this.mRegionId != 0) {
            mTeamId = 0;
            mSellerId = 0;
        }
        mFilterAreaTitle = StringUtils.isEmptyInit(areaTitle);
        this.mFilterTeamBean = mTeamBean;
        this.mFilterSalemenBean = mSalemenBean;
        if (this.mFilterTeamBean != null) {
            mTeamId = this.mFilterTeamBean.getId();
            mRegionId = 0;
            mSellerId = 0;
        }
        if (this.mFilterSalemenBean != null) {
            mSellerId = this.mFilterSalemenBean.getId();
            mRegionId = 0;
            mTeamId = 0;
        }
        mLlFilterLayout.setVisibility(View.VISIBLE);
        if (filterType == BaseConstant.FILTER_AREA_TYPE) {
            mTvFilterSelected.setText("区域" + "-" + StringUtils.isEmptyInit(mFilterAreaTitle));
        } else if (filterType == BaseConstant.FILTER_TEAM_TYPE) {
            mTvFilterSelected.setText("团队" + "-" + StringUtils.isEmptyInit(mFilterTeamBean.getTitle()));
        } else if (filterType == BaseConstant.FILTER_SALEMEN_TYPE) {
            mTvFilterSelected.setText("业务员" + "-" + StringUtils.isEmptyInit(mFilterSalemenBean.getTrue_name()));
        }
        // Popup closes before the reload, which picks up the new ids.
        mSelectPopWindow.dismiss();
        mSingleBandTopRefresh.autoRefresh();
    }

    /**
     * 重置筛选条件
     */
    private void resetFilter() {
        // Clears the filter label data and all three ids, hides the filter chip and empty layout,
        // then reloads without a region, team or salesman filter.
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
        mRegionId = 0;
        mSellerId = 0;
        mTeamId = 0;
        mRlFilterLayout.setVisibility(View.GONE);
        mSingleBandTopRefresh.setVisibility(View.VISIBLE);
        mSingleBandTopRefresh.autoRefresh();
    }

    @Override
    public void onBandSingleTopResult(BandSingleTopResp.DataBean mData, boolean isRefresh) {
        // Only refresh results are handled; a null data block changes nothing.
        if (mData != null) {
            List<BandSingleTopModel> mBandSingleTopModelList = mData.getLists();
            if (isRefresh) {
                List<DateConfigBean> mDateConfigDataBeanList = mData.getDateConfig();
                mDataList.clear();
                // A null list is treated as empty: the list is hidden and mRlFilterLayout shown
                // instead.
                if (mBandSingleTopModelList == null) {
                    mBandSingleTopModelList = new ArrayList<>();
                }
                if (ListUtils.isListEmpty(mBandSingleTopModelList)) {
                    //没有数据显示
                    mSingleBandTopRefresh.setVisibility(View.GONE);
                    mRlFilterLayout.setVisibility(View.VISIBLE);
                } else {
                    mRlFilterLayout.setVisibility(View.GONE);
                    mSingleBandTopRefresh.setVisibility(View.VISIBLE);
                }
                mDataList.addAll(mBandSingleTopModelList);
                mBandSingleTopListAdapter.notifyDataSetChanged();
                // Date config is replaced before showFilterResult, which builds the menu from it
                // and may set the time range for the next request.
                mClientFilterList.clear();
                if (mDateConfigDataBeanList != null) {
                    mClientFilterList.addAll(mDateConfigDataBeanList);
                }
                showFilterResult(mData.getTitle());
                // Stops the refresh spinner and re-enables pull to refresh once the list and menu
                // are updated.
                mSingleBandTopRefresh.setRefreshing(false);
                mSingleBandTopRefresh.setEnabled(true);
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
