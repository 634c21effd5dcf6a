/*
 * Shows a list of brands fetched through the BandsP presenter, filtered by a time range and by a
 * region, team or salesman id. Results arrive in onGetBandsResult, which refills the list in place
 * and rebuilds a single-tab drop-down of time options from the response's date config. Tapping a
 * time option, confirming the pop-up filter or clearing the filter each resend the request. Every
 * request uses the shared fields mTimeType, mStartTime, mEndTime, mRegionId, mSellerId and
 * mTeamId. On first creation, onCreateView binds views and creates the presenter before initView,
 * and initData must run before initListener because the listeners are attached to the adapter that
 * initData builds.
 */
package com.crm.qpcrm.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.qpcrm.R;
import com.crm.qpcrm.activity.BandsDetailActivity;
import com.crm.qpcrm.adapter.AllBandsAdapter;
import com.crm.qpcrm.adapter.task.FilterAdapter;
import com.crm.qpcrm.base.BaseFragment;
import com.crm.qpcrm.constant.BaseConstant;
import com.crm.qpcrm.interfaces.BandsActivityI;
import com.crm.qpcrm.manager.PreferencesManager;
import com.crm.qpcrm.model.DateConfigBean;
import com.crm.qpcrm.model.bands.BandsResp;
import com.crm.qpcrm.model.filter.FilterSalemen;
import com.crm.qpcrm.model.filter.TeamBean;
import com.crm.qpcrm.presenter.BandsP;
import com.crm.qpcrm.utils.FilterUtils;
import com.crm.qpcrm.utils.ListUtils;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.views.AutoSwipeRefreshLayout;
import com.crm.qpcrm.views.dropmenu.DropDownMenu;
import com.crm.qpcrm.views.popwindow.SelectPopWindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BrandFragment extends BaseFragment
        implements BandsActivityI, SelectPopWindow.SelectComfirmInterface {

    Unbinder unbinder;
    @BindView(R.id.tv_drop_menu_view)
    TextView tvDropMenuView;
    @BindView(R.id.tv_title_filter)
    TextView tvTitleFilter;
    @BindView(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;
    @BindView(R.id.all_bands_rv)
    RecyclerView allBandsRv;
    @BindView(R.id.all_bands_refresh)
    AutoSwipeRefreshLayout allBandsRefresh;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.fl_allbands_root)
    FrameLayout flRoot;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_filter_selected)
    TextView tvFilterSelected;
    @BindView(R.id.iv_filter_delete)
    ImageView ivFilterDelete;
    @BindView(R.id.ll_filter_layout)
    LinearLayout llFilterLayout;
    @BindView(R.id.view_popup_show)
    View viewPopupShow;
    @BindView(R.id.rl_filter_layout)
    RelativeLayout rlFilterLayout;
    @BindView(R.id.iv_home)
    ImageView mIvHome;
    private GridView mGvConstellation;
    /**
     * One-slot title array for the drop-down's only tab. Slot 0 is overwritten with the task name
     * on every result.
     */
    private String[] headers = {""};
    private BandsP mBandsP;
    /**
     * Holds exactly one panel, the time-option grid. showFilterResult adds it once and afterwards
     * replaces index 0, so the menu never receives a second panel.
     */
    private List<View> popupViews = new ArrayList<>();
    private List<DateConfigBean> mTaskFilterList;
    private AllBandsAdapter mBandsAdapter;
    /**
     * Index of the last tapped time option. A value of 0, or one past the end of a newer, shorter
     * list, makes the tab fall back to headers[0].
     */
    private int constellationPosition = 0;
    /**
     * Ensures initData and initListener run only once, so the adapter and listeners are not
     * rebuilt.
     */
    private boolean mIsFirstLoad = true;
    // 筛选窗口
    private SelectPopWindow mSelectPopWindow;

    /**
     * Request parameters sent with every getBands call. resetFilter uses 0 to clear the three id
     * fields.
     */
    private String  mTimeType;
    private String  mStartTime;
    private String  mEndTime;
    private int     mRegionId;
    private int     mSellerId;
    private int     mTeamId;

    // 选中的地区
    private String mFilterAreaTitle;
    // 选中的团队
    private TeamBean.DataBean mFilterTeamBean;
    // 选中的业务员
    private FilterSalemen.DataBean mFilterSalemenBean;
    /**
     * The same list instance handed to the adapter in initData. It is cleared and refilled rather
     * than replaced so the adapter keeps seeing the current data.
     */
    List<BandsResp.DataBean.BrandsBean> mBandsList;
    private DateConfigBean mDateConfigBean;
    private FilterAdapter mFilterAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates, binds and creates the presenter only while the inherited view field is null.
        // Later calls reuse the cached view with its bindings and state.
        if (view == null) {
            view = inflater.inflate(R.layout.activity_all_bands, null);
            unbinder = ButterKnife.bind(this, view);
            mBandsP = new BandsP(this, getActivity());
            initView();
        }
        // A reused view may still be attached to its previous parent. Detaching it first avoids
        // the IllegalStateException Android throws when a child that already has a parent is added
        // again.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        return view;
    }

    //初始化控件
    public void initView() {
        ivBack.setVisibility(View.GONE);
        mIvHome.setVisibility(View.GONE);
        // The title filter entry is shown only when FilterUtils.isShowFilter allows it.
        if (FilterUtils.isShowFilter()) {
            tvTitleFilter.setVisibility(View.VISIBLE);
        } else {
            tvTitleFilter.setVisibility(View.GONE);
        }
        if (mIsFirstLoad) {
            initData();
            initListener();
            mIsFirstLoad = false;
        }
    }

    //初始化数据
    public void initData() {
        mBandsList = new ArrayList<>();
        mTaskFilterList = new ArrayList<>();
        mBandsAdapter = new AllBandsAdapter(R.layout.item_all_band_listview, mBandsList);
        allBandsRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        allBandsRv.setAdapter(mBandsAdapter);
    }

    //设置监听器
    public void initListener() {
        allBandsRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh resends the current time range and filter ids unchanged.
                mBandsP.getBands(PreferencesManager.getInstance().getUserId(), mTimeType , mStartTime , mEndTime , mRegionId, mSellerId, mTeamId);
            }
        });
        // Called after the refresh listener is attached, so the refresh it starts can reach
        // onRefresh.
        allBandsRefresh.autoRefresh();
        mBandsAdapter.setOnItemChildClickListener(
                new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Only clicks on the row container open the detail screen. The brand id
                        // goes into the "bandsId" extra after passing through
                        // StringUtils.isEmptyInit. A null item is skipped.
                        if (view.getId() == R.id.ll_all_bands_item) {
                            BandsResp.DataBean.BrandsBean brandsBean = mBandsAdapter.getItem(position);
                            if (brandsBean != null) {
                                Intent intent = new Intent(getActivity(), BandsDetailActivity.class);
                                intent.putExtra("bandsId" , StringUtils.isEmptyInit(brandsBean.getBrandId()));
                                startActivity(intent);
                            }
                        }
                        return false;
                    }
                }
        );
    }

    @Override
    public void onGetBandsResult(BandsResp.DataBean bandsDataBean) {
        // A null brand list is treated as empty. An empty result hides the list and shows
        // rlFilterLayout in its place, and a non-empty one does the reverse.
        mBandsList.clear();
        List<BandsResp.DataBean.BrandsBean> brandsList = bandsDataBean.getBrands();
        if (brandsList == null) {
            brandsList = new ArrayList<>();
        }
        mBandsList.addAll(brandsList);
        mBandsAdapter.notifyDataSetChanged();
        mBandsAdapter.loadMoreEnd();
        if (ListUtils.isListEmpty(brandsList)) {
            allBandsRefresh.setVisibility(View.GONE);
            rlFilterLayout.setVisibility(View.VISIBLE);
        } else {
            rlFilterLayout.setVisibility(View.GONE);
            allBandsRefresh.setVisibility(View.VISIBLE);

        }
        // Stops the refresh spinner and re-enables pull-to-refresh whatever the result.
        allBandsRefresh.setRefreshing(false);
        allBandsRefresh.setEnabled(true);

        // Replaces the time options with the response's date config, with null treated as empty,
        // before the drop-down is rebuilt from them.
        mTaskFilterList.clear();
        List<DateConfigBean> dataBeanList = bandsDataBean.getDateConfig();
        if (dataBeanList == null) {
            dataBeanList = new ArrayList<>();
        }
        mTaskFilterList.addAll(dataBeanList);
        showFilterResult(StringUtils.isEmptyInit(bandsDataBean.getTaskName()));
    }

    private void showFilterResult(String taskName) {
        // Builds a new panel and a new FilterAdapter over mTaskFilterList on each result.
        View constellationView = getActivity().getLayoutInflater().inflate(R.layout.custom_layout, null);
        mGvConstellation = ButterKnife.findById(constellationView, R.id.constellation);
        mFilterAdapter = new FilterAdapter(getActivity(), mTaskFilterList);
        mGvConstellation.setAdapter(mFilterAdapter);
        TextView ok = ButterKnife.findById(constellationView, R.id.ok);
        headers[0] = StringUtils.isEmptyInit(taskName);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tab shows the chosen option's title only for an index from 1 to size-1. For
                // example, with 3 options, index 2 shows item 2's title, while index 0 or index 4
                // shows headers[0].
                dropDownMenu.setTabText(constellationPosition == 0 || constellationPosition >= mTaskFilterList.size() ? headers[0] : mTaskFilterList.get(constellationPosition).getTitle());
                dropDownMenu.closeMenu();
            }
        });
        if (popupViews.size() == 0) {
            popupViews.add(constellationView);
        } else {
            popupViews.set(0, constellationView);
        }

        //init dropdownview
        TextView contentView = new TextView(getActivity());
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentView.setGravity(Gravity.CENTER);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        // Any exception from setDropDownMenu is printed and swallowed, so the item click listener
        // and preselection below are still set up.
        try {
            dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mGvConstellation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Marks the tapped option and copies its time range. A null entry yields empty
                // strings. The menu then closes and the list is refetched with the current filter
                // ids.
                mFilterAdapter.setCheckItem(position);
                constellationPosition = position;
                mDateConfigBean = mTaskFilterList.get(position);
                if(mDateConfigBean != null){
                    mTimeType = mDateConfigBean.getTimeType();
                    mStartTime = mDateConfigBean.getStartTime();
                    mEndTime = mDateConfigBean.getEndTime();
                }else{
                    mTimeType = "";
                    mStartTime = "";
                    mEndTime = "";
                }
                dropDownMenu.closeMenu();
                mBandsP.getBands(PreferencesManager.getInstance().getUserId(), mTimeType , mStartTime , mEndTime , mRegionId, mSellerId, mTeamId);
            }
        });
        // Presets the time fields from entries flagged with isSelected == 1, and if several are
        // flagged the last one wins. With none flagged the fields keep their earlier values. This
        // runs after the result has loaded, so it only affects later requests.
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

    @OnClick({R.id.tv_title_filter, R.id.iv_filter_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_filter:
                // A new pop-up is created on every tap, with this fragment registered as its
                // confirm callback.
                mSelectPopWindow = new SelectPopWindow(getActivity());
                mSelectPopWindow.setmSelectComfirmInterface(this);
                mSelectPopWindow.showPopupWindow(viewPopupShow);
                break;
            case R.id.iv_filter_delete:
                resetFilter();
                break;
        }
    }

    @Override
    public void onFilterComfirm(int regionId, String areaTitle, TeamBean.DataBean teamBean,
                                FilterSalemen.DataBean salemenBean,int filterType) {
        // Acts only if a pop-up was opened from this fragment.
        if (mSelectPopWindow != null) {
            mRegionId = regionId;
            // Precedence: a salesman overrides a team, which overrides a region. For example, a
            // team with id 7 and no salesman gives mTeamId 7 with mRegionId and mSellerId set to
            // 0. Each confirm leaves at most one of the three ids nonzero.
            if (mRegionId != 0) {
                mTeamId = 0;
                mSellerId = 0;
            }
            mFilterAreaTitle = StringUtils.isEmptyInit(areaTitle);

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

            // The filter chip label depends on filterType. Any other type shows the chip without
            // changing its text.
            llFilterLayout.setVisibility(View.VISIBLE);
            if (filterType == BaseConstant.FILTER_AREA_TYPE){
                tvFilterSelected.setText("区域-" + StringUtils.isEmptyInit(mFilterAreaTitle));
            } else if (filterType == BaseConstant.FILTER_TEAM_TYPE){
                tvFilterSelected.setText("团队-" + StringUtils.isEmptyInit(mFilterTeamBean.getTitle()));
            }else if (filterType == BaseConstant.FILTER_SALEMEN_TYPE){
                tvFilterSelected.setText("业务员-" + StringUtils.isEmptyInit(mFilterSalemenBean.getTrue_name()));
            }
            // The pop-up is dismissed, then the list is refetched with the new ids and the
            // unchanged time range.
            mSelectPopWindow.dismiss();
            mBandsP.getBands(PreferencesManager.getInstance().getUserId(), mTimeType , mStartTime , mEndTime ,mRegionId, mSellerId, mTeamId);
        }
    }

     /**
     * 重置筛选参数
     */
    private void resetFilter() {
        // Hides the filter chip and clears the area, team and salesman selections. The time range
        // is kept, and the list is refetched with all three ids set to 0.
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
        mBandsP.getBands(PreferencesManager.getInstance().getUserId(), mTimeType , mStartTime , mEndTime ,mRegionId, mSellerId, mTeamId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
