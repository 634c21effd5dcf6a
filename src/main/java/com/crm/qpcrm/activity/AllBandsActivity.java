/*
 * Shows the current user's brands in a pull-to-refresh list, loaded through BandsP with the user
 * id, a time window (type, start, end) and region, seller and team ids. The team and seller ids
 * can start from intent extras. The time window comes from a drop-down menu that is rebuilt from
 * the date configs returned with each result. The region, team and seller ids come from a
 * SelectPopWindow. Each result passes through onGetBandsResult, which refills the shared list,
 * switches between the list and the empty layout, and rebuilds the menu. initListener uses the
 * presenter and adapter created in initData, so it must run after initData.
 */
package com.crm.qpcrm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.crm.qpcrm.adapter.AllBandsAdapter;
import com.crm.qpcrm.adapter.task.FilterAdapter;
import com.crm.qpcrm.base.BaseActivity;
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

/**
 * Description: 品牌
 */
public class AllBandsActivity extends BaseActivity implements BandsActivityI, SelectPopWindow.SelectComfirmInterface {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_filter)
    TextView tvTitleFilter;
    @BindView(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;
    @BindView(R.id.tv_filter_selected)
    TextView tvFilterSelected;
    @BindView(R.id.iv_filter_delete)
    ImageView ivFilterDelete;
    @BindView(R.id.ll_filter_layout)
    LinearLayout llFilterLayout;
    @BindView(R.id.tv_drop_menu_view)
    TextView tvDropMenuView;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.view_popup_show)
    View viewPopupShow;
    @BindView(R.id.all_bands_rv)
    RecyclerView allBandsRv;
    @BindView(R.id.all_bands_refresh)
    AutoSwipeRefreshLayout allBandsRefresh;
    @BindView(R.id.fl_allbands_root)
    FrameLayout flRoot;
    @BindView(R.id.rl_filter_layout)
    RelativeLayout rlFilterLayout;
    /**
     * Filled in place by onGetBandsResult, which then calls notifyDataSetChanged on the adapter
     * that was built over this list.
     */
    List<BandsResp.DataBean.BrandsBean> mBandsList;
    private AllBandsAdapter mBandsAdapter;
    private BandsP mBandsP;

    /*下拉框数据*/
    private String mEndTime;
    /**
     * Together with mEndTime and mTimeType, this is the time window sent with every getBands call.
     * All three stay null until a response marks a date config as selected or the user picks one.
     */
    private String mStartTime;
    private String mTimeType;
    private DateConfigBean mDateConfigBean;
    private FilterAdapter mFilterAdapter;

    private List<DateConfigBean> mTaskFilterList;
    private GridView mGvConstellation;
    private SelectPopWindow mSelectPopWindow;
    /**
     * Region, team and seller ids sent with each request; resetFilter sets all three back to 0.
     */
    private int mRegionId;
    private String mFilterAreaTitle;
    private TeamBean.DataBean mFilterTeamBean;
    private int mTeamId;
    private int mSellerId;
    private FilterSalemen.DataBean mFilterSalemenBean;

    /**
     * The title filter entry is shown only when FilterUtils.isShowFilter() returns true.
     */
    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_all_bands);
        ButterKnife.bind(this);
        ivBack.setVisibility(View.VISIBLE);
        if (FilterUtils.isShowFilter()) {
            tvTitleFilter.setVisibility(View.VISIBLE);
        } else {
            tvTitleFilter.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the single tab title for the drop-down menu; each response overwrites it with its task
     * name.
     */
    private String[] headers = {""};
    private List<View> popupViews = new ArrayList<>();

    /**
     * Index of the date config the user last picked; showFilterResult treats 0 or an out-of-range
     * index as "show headers[0]".
     */
    private int constellationPosition = 0;

    /**
     * Ids arrive as string extras. An empty or non-numeric value leaves the field at 0 and the
     * parse error is only printed: "12" gives mTeamId 12, while "abc" leaves it at 0.
     */
    @Override
    public void initData() {
        super.initData();
        Intent args = getIntent();
        String teamId = args.getStringExtra("teamsId");
        if (!StringUtils.isEmpty(teamId)) {
            try {
                mTeamId = Integer.parseInt(teamId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String saleMenId = args.getStringExtra("saleMenId");
        if (!StringUtils.isEmpty(saleMenId)) {
            try {
                mSellerId = Integer.parseInt(saleMenId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mBandsP = new BandsP(this, this);
        mBandsList = new ArrayList<>();
        mTaskFilterList = new ArrayList<>();
        mBandsAdapter = new AllBandsAdapter(R.layout.item_all_band_listview, mBandsList);
        allBandsRv.setLayoutManager(new LinearLayoutManager(this));
        allBandsRv.setAdapter(mBandsAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        // A pull-to-refresh re-sends the request with whatever filters and time window are current
        // at that moment.
        allBandsRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mBandsP.getBands(PreferencesManager.getInstance().getUserId(),
                        mTimeType, mStartTime, mEndTime, mRegionId, mSellerId, mTeamId);
            }
        });
        allBandsRefresh.autoRefresh();

        // Only clicks on the ll_all_bands_item child are handled; the brand id is passed through
        // StringUtils.isEmptyInit before it is put into the detail screen's intent.
        mBandsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_all_bands_item:
                        BandsResp.DataBean.BrandsBean item = mBandsAdapter.getItem(position);
                        if (item != null) {
                            Intent intent = new Intent(AllBandsActivity.this, BandsDetailActivity.class);
                            intent.putExtra("bandsId", StringUtils.isEmptyInit(item.getBrandId()));
                            startActivity(intent);
                        }
                        break;
                }
                return false;
            }
        });
    }

    /**
     * A null brand list is treated as empty. With no brands, the list is hidden and rlFilterLayout
     * is shown; otherwise the reverse. The refresh spinner is stopped and pull-to-refresh is
     * re-enabled either way.
     */
    @Override
    public void onGetBandsResult(BandsResp.DataBean bandRespData) {
        mBandsList.clear();
        List<BandsResp.DataBean.BrandsBean> brands = bandRespData.getBrands();
        if (brands == null) {
            brands = new ArrayList<>();
        }
        mBandsList.addAll(brands);
        mBandsAdapter.notifyDataSetChanged();
        // The whole result is delivered as one page, so load-more is marked as finished.
        mBandsAdapter.loadMoreEnd();
        if (ListUtils.isListEmpty(brands)) {
            allBandsRefresh.setVisibility(View.GONE);
            rlFilterLayout.setVisibility(View.VISIBLE);
        } else {
            rlFilterLayout.setVisibility(View.GONE);
            allBandsRefresh.setVisibility(View.VISIBLE);
        }
        allBandsRefresh.setRefreshing(false);
        allBandsRefresh.setEnabled(true);

        // Must be filled before showFilterResult runs, because the grid adapter and the selection
        // scan there both read mTaskFilterList.
        mTaskFilterList.clear();
        List<DateConfigBean> dateConfig = bandRespData.getDateConfig();
        if (dateConfig == null) {
            dateConfig = new ArrayList<>();
        }
        mTaskFilterList.addAll(dateConfig);
        showFilterResult(StringUtils.isEmptyInit(bandRespData.getTaskName()));
    }

    /**
     * 下拉框数据
     */
    private void showFilterResult(String title) {
        final View constellationView = getLayoutInflater().inflate(R.layout.custom_layout, null);
        mGvConstellation = ButterKnife.findById(constellationView, R.id.constellation);

        mFilterAdapter = new FilterAdapter(this, mTaskFilterList);
        mGvConstellation.setAdapter(mFilterAdapter);

// ok
        TextView ok = ButterKnife.findById(constellationView, R.id.ok);
        // Set before setDropDownMenu so that the tab is built with the response's task name.
        headers[0] = StringUtils.isEmptyInit(title);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Indexing is guarded: a stale index such as 5 after the list shrank to 3 configs,
                // or index 0, shows the task name instead of a config title.
                dropDownMenu.setTabText(constellationPosition == 0
                        || constellationPosition >= mTaskFilterList.size() ? headers[0] :
                        mTaskFilterList.get(constellationPosition).getTitle());
                dropDownMenu.closeMenu();
            }
        });
// init popupViews
        if (popupViews.size() == 0) {
            popupViews.add(constellationView);
        } else {
            popupViews.set(0, constellationView);
        }
        TextView contentView = new TextView(this);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentView.setGravity(Gravity.CENTER);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        // A failure while building the menu is printed and swallowed, so the list still shows.
        try {
            dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A pick stores the index, copies that config's time window (empty strings if the entry is
        // null), closes the menu and re-requests. The response then rebuilds this menu.
        mGvConstellation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mFilterAdapter.setCheckItem(position);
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

                // 刷新数据
                mBandsP.getBands(PreferencesManager.getInstance().getUserId(),
                        mTimeType, mStartTime, mEndTime, mRegionId, mSellerId, mTeamId);
            }
        });

        // If several configs are marked selected, the last one wins; if none is, the previous
        // window stays. A window the user just picked is overwritten here when the response marks
        // a different config. Each value passes through StringUtils.isEmptyInit.
        if (!ListUtils.isListEmpty(mTaskFilterList)) {
            for (DateConfigBean config : mTaskFilterList) {
                if (null != config && config.getIsSelected() == 1) {
                    mTimeType = StringUtils.isEmptyInit(config.getTimeType());
                    mStartTime = StringUtils.isEmptyInit(config.getStartTime());
                    mEndTime = StringUtils.isEmptyInit(config.getEndTime());
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Each tap on the title filter creates a new SelectPopWindow, anchored at viewPopupShow, with
     * this activity as its callback.
     */
    @OnClick({R.id.iv_back, R.id.tv_title_filter, R.id.iv_filter_delete, R.id.iv_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_home:
                // Exit is delegated to the inherited manager and is skipped when it is null.
                if (manager != null) {
                    manager.exit();
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_filter_delete:// 筛选结果清除
                resetFilter();
                break;
            case R.id.tv_title_filter:
                mSelectPopWindow = new SelectPopWindow(this);
                mSelectPopWindow.setmSelectComfirmInterface(this);
                mSelectPopWindow.showPopupWindow(viewPopupShow);
                break;
        }
    }

    /**
     * 筛选条件确定
     *
     * @param regionId
     * @param regionName
     * @param teamBean
     */
    @Override
    public void onFilterComfirm(int regionId, String regionName, TeamBean.DataBean teamBean,
                                FilterSalemen.DataBean salemanBean, int filterType) {
        // Ignored when no window was ever opened. Region, then team, then seller are applied in
        // that order, and each later non-null choice zeroes the others: a team id of 7 plus a
        // seller id of 9 ends with seller 9, team 0 and region 0. If regionId is 0 and both beans
        // are null, the earlier team and seller ids stay.
        if (mSelectPopWindow != null) {
            mRegionId = regionId;
            if (mRegionId != 0) {
                mTeamId = 0;
                mSellerId = 0;
            }
            mFilterAreaTitle = StringUtils.isEmptyInit(regionName);
            mFilterTeamBean = teamBean;
            mFilterSalemenBean = salemanBean;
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
            // The label is chosen by filterType alone, independent of which id survived above.
            if (filterType == BaseConstant.FILTER_AREA_TYPE) {
                tvFilterSelected.setText("区域-" + StringUtils.isEmptyInit(mFilterAreaTitle));
            } else if (filterType == BaseConstant.FILTER_TEAM_TYPE) {
                // The team and seller branches call getters directly on their bean, so they need
                // that bean to be non-null for the matching filterType.
                tvFilterSelected.setText("团队-" + StringUtils.isEmptyInit(mFilterTeamBean.getTitle()));
            } else if (filterType == BaseConstant.FILTER_SALEMEN_TYPE) {
                tvFilterSelected.setText("业务员-" + StringUtils.isEmptyInit(mFilterSalemenBean.getTrue_name()));
            }

            mSelectPopWindow.dismiss();

            // 刷新数据
            mBandsP.getBands(PreferencesManager.getInstance().getUserId(),
                    mTimeType, mStartTime, mEndTime, mRegionId, mSellerId, mTeamId);
        }
    }

    /**
     * 重置筛选条数重新拉取数据
     */
    private void resetFilter() {
        // Also zeroes any team or seller id that came from the intent extras, while the time
        // window is kept for the new request.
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

        mBandsP.getBands(PreferencesManager.getInstance().getUserId(),
                mTimeType, mStartTime, mEndTime, mRegionId, mSellerId, mTeamId);
    }
}
