/*
 * Shows a pull-to-refresh, pageable list of per-brand purchase rows for the current user, with a
 * one-tab drop-down of date ranges and a separate region/team/salesperson picker. Refresh,
 * load-more, a date pick, a confirmed pick and a reset all call the presenter's
 * getAllBandPurchaseList with the stored time type and start/end times. Refresh-style calls pass
 * true and load-more passes false. The presenter answers through onGetBandAllPurchaseResult, which
 * edits the list shared with the adapter and, on refresh, rebuilds the date drop-down from the
 * server's date config. setLoadState can switch load-more off, and the refresh listener and each
 * date pick switch it back on.
 */
package com.crm.qpcrm.activity.purchase;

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
import com.crm.qpcrm.adapter.purchase.AllBandPurchaseAdapter;
import com.crm.qpcrm.adapter.task.FilterAdapter;
import com.crm.qpcrm.base.BaseActivity;
import com.crm.qpcrm.constant.BaseConstant;
import com.crm.qpcrm.interfaces.purchase.AllBandPurchaseActivityI;
import com.crm.qpcrm.manager.PreferencesManager;
import com.crm.qpcrm.model.DateConfigBean;
import com.crm.qpcrm.model.filter.FilterSalemen;
import com.crm.qpcrm.model.filter.TeamBean;
import com.crm.qpcrm.model.purchase.BandPurchaseBean;
import com.crm.qpcrm.model.purchase.BandPurchaseListRsp;
import com.crm.qpcrm.presenter.purchase.AllBandPurchaseP;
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

/**
 * Acts as the presenter's view callback and as the listener that receives choices made in the
 * region/team/salesperson popup.
 */
public class AllBandPurchaseActivity extends BaseActivity implements AllBandPurchaseActivityI, SelectPopWindow
        .SelectComfirmInterface {

    @BindView(R.id.iv_back)
     ImageView ivBack;
    @BindView(R.id.ll_filter_layout)
     LinearLayout llFilterLayout;
    @BindView(R.id.tv_filter_selected)
     TextView tvFilterSelected;
    @BindView(R.id.rl_filter_layout)
    RelativeLayout rlFilterLayout;
    @BindView(R.id.recycleview)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    private AllBandPurchaseP mPurchaseP;
    private AllBandPurchaseAdapter mAdapter;
    /**
     * The same list instance is handed to the adapter, so it is cleared and appended in place and
     * never reassigned, followed by notifyDataSetChanged.
     */
    List<BandPurchaseBean> mDataList;
    @BindView(R.id.dropDownMenu)
     DropDownMenu dropDownMenu;
    private GridView mGvConstellation;
    /**
     * Holds the single tab title, which each refresh overwrites with the task name from the
     * response.
     */
    private String[] headers = {""};
    /**
     * Holds at most one panel; each rebuild replaces index 0 instead of adding a second tab.
     */
    private List<View> popupViews = new ArrayList<>();
    private FilterAdapter mFilterAdapter;
    private List<DateConfigBean> mTaskFilterList;
    private DateConfigBean mDateConfigBean;
    @BindView(R.id.tv_title_filter)
     TextView tvTitleFilter;
    @BindView(R.id.view_popup_show)
    View viewPopupShow;
    private String mFilterAreaTitle;
    private TeamBean.DataBean mFilterTeamBean;
    private FilterSalemen.DataBean mFilterSalemenBean;
    private SelectPopWindow mSelectPopWindow;
    /**
     * Zero means no region filter; after onFilterComfirm at most one of the three ids below is
     * nonzero.
     */
    private int mRegionId;
    private int mTeamId;
    private int mSellerId;
    /**
     * These three are null until a date option is picked or the server marks one as selected, and
     * they are passed unchanged to every list request.
     */
    private String mTimeType;
    private String mStartTime;
    private String mEndTime;
    /**
     * Index of the picked date option; 0 or an index past the end makes the tab show the task-name
     * header instead of an option title.
     */
    private int constellationPosition = 0;

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_all_bands_purchase);
        ButterKnife.bind(this);
        ivBack.setVisibility(View.VISIBLE);
        tvTitleFilter.setVisibility(View.GONE);
        mRefresh.setRefreshHeader(new MaterialHeader(this));
        mRefresh.setRefreshFooter(new ClassicsFooter(this));
        mRefresh.setEnableLoadMore(true);
        mRefresh.setEnableRefresh(true);
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        // Ids arrive as strings; an empty extra or a parse failure leaves the field at 0.
        String teamId = intent.getStringExtra("teamsId");
        if (!StringUtils.isEmpty(teamId)){
            try {
                mTeamId = Integer.parseInt(teamId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String sellerId = intent.getStringExtra("saleMenId");
        if (!StringUtils.isEmpty(sellerId)){
            try {
                mSellerId = Integer.parseInt(sellerId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mPurchaseP = new AllBandPurchaseP(this, this);
        mDataList = new ArrayList<>();
        mTaskFilterList = new ArrayList<>();
        // The adapter gets mDataList itself, so later edits to that list are what the rows
        // display.
        mAdapter = new AllBandPurchaseAdapter(R.layout.item_all_band_listview, mDataList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Passing true tells the result handler to clear the list before adding the first
                // page.
                mPurchaseP.getAllBandPurchaseList(PreferencesManager.getInstance().getUserId(), true, mTimeType,
                        mStartTime, mEndTime);
                // Re-enabled here because setLoadState may have turned load-more off after the
                // last page.
                mRefresh.setEnableLoadMore(true);
            }
        });
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Passing false makes the handler append the rows after the existing ones.
                mPurchaseP.getAllBandPurchaseList(PreferencesManager.getInstance().getUserId(), false, mTimeType,
                        mStartTime, mEndTime);
            }
        });
        // Starts the first fetch through the refresh listener above, so the listener must be set
        // before this call.
        mRefresh.autoRefresh();
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a click on the row layout opens the single-brand screen; other child views
                // are ignored.
                if (view.getId() == R.id.ll_all_bands_item) {
                    BandPurchaseBean bandPurchaseBean = mAdapter.getItem(position);
                    if (bandPurchaseBean != null) {
                        Intent intent = new Intent(AllBandPurchaseActivity.this, SingleBandPurchaseActivity.class);
                        intent.putExtra("bandId", StringUtils.isEmptyInit(bandPurchaseBean.getGoods_brand_id()));
                        startActivity(intent);
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onGetBandAllPurchaseResult(BandPurchaseListRsp.DataBeanX bandAllPurchaseListData, boolean isRefresh) {
        BandPurchaseListRsp.DataBeanX.BrandsBean brands = bandAllPurchaseListData.getBrands();
        // With no brands block the list, the empty view and the filters are left as they were;
        // only the spinner is stopped.
        if (brands == null){
            if (isRefresh){
                mRefresh.finishRefresh();
            }else {
                mRefresh.finishLoadMore();
            }
            return;
        }
        List<BandPurchaseBean> datas = brands.getData();
        // A missing data list counts as an empty page, so a refresh still clears the old rows.
        if (datas == null){
            datas = new ArrayList<>();
        }
        if (isRefresh){
            mDataList.clear();
            mRefresh.finishRefresh();
        }else {
            mRefresh.finishLoadMore();
        }
        mDataList.addAll(datas);
        // The empty-state layout shows only when a refresh returns no rows; a load-more always
        // hides it, even when it adds nothing.
        if (isRefresh && ListUtils.isListEmpty(mDataList)){
            rlFilterLayout.setVisibility(View.VISIBLE);
        }else {
            rlFilterLayout.setVisibility(View.GONE);
        }
        mAdapter.notifyDataSetChanged();
        // Date options and the task name come only with a refresh, so paging never resets the
        // drop-down.
        if (isRefresh){
            mTaskFilterList.clear();
            List<DateConfigBean> dateConfig = bandAllPurchaseListData.getDateConfig();
            if (dateConfig == null){
                dateConfig = new ArrayList<>();
            }
            mTaskFilterList.addAll(dateConfig);
            showFilterResult(StringUtils.isEmptyInit(bandAllPurchaseListData.getTaskName()));
        }
    }

    private void showFilterResult(String taskName) {
        // A new panel and a new adapter are built on every refresh, so grid listeners are attached
        // again each time.
        View constellationView = getLayoutInflater().inflate(R.layout.custom_layout, null);
        mGvConstellation = ButterKnife.findById(constellationView, R.id.constellation);
        mFilterAdapter = new FilterAdapter(this, mTaskFilterList);
        mGvConstellation.setAdapter(mFilterAdapter);
        TextView ok = ButterKnife.findById(constellationView, R.id.ok);
        headers[0] = StringUtils.isEmptyInit(taskName);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, with three options and position 2 the tab shows option 2's title;
                // with position 5 after the list shrank to three, it falls back to headers[0].
                dropDownMenu.setTabText(constellationPosition == 0 || constellationPosition >= mTaskFilterList.size() ? headers[0] : mTaskFilterList.get
                        (constellationPosition).getTitle());
                dropDownMenu.closeMenu();
            }
        });
        if (popupViews.size() == 0) {
            popupViews.add(constellationView);
        } else {
            popupViews.set(0, constellationView);
        }
        TextView contentView = new TextView(this);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams
                .WRAP_CONTENT));
        contentView.setGravity(Gravity.CENTER);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        // Errors from building the menu are printed and swallowed, so the list still shows without
        // a working drop-down.
        try {
            dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mGvConstellation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A pick stores its range, closes the menu and reloads from page one with that
                // range.
                mFilterAdapter.setCheckItem(position);
                constellationPosition = position;
                mDateConfigBean = mTaskFilterList.get(position);
                // A null option clears the range to empty strings instead of keeping the previous
                // one.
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
                mPurchaseP.getAllBandPurchaseList(PreferencesManager.getInstance().getUserId(), true, mTimeType,
                        mStartTime, mEndTime);
                mRefresh.setEnableLoadMore(true);
            }
        });
        // take over the date range the server marks as selected
        if (!ListUtils.isListEmpty(mTaskFilterList)){
            // This runs after every refresh, so a range the server marks with isSelected 1
            // replaces the one the user picked. If several are marked the last one wins, and if
            // none is marked the current values stay.
            for (DateConfigBean dateConfigBean : mTaskFilterList) {
                int isSelected = dateConfigBean.getIsSelected();
                if (isSelected == 1){
                    mTimeType = StringUtils.isEmptyInit(dateConfigBean.getTimeType());
                    mStartTime = StringUtils.isEmptyInit(dateConfigBean.getStartTime());
                    mEndTime = StringUtils.isEmptyInit(dateConfigBean.getEndTime());
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds views a second time; initView also binds after setting the layout.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.iv_filter_delete, R.id.iv_home, R.id.tv_title_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_filter_delete:
                resetFilter();
                break;
            case R.id.iv_home:
                // manager is inherited and may be null, so exit is only called when it exists.
                if (manager != null) {
                    manager.exit();
                }
                break;
            case R.id.tv_title_filter:
                // A new popup is made on each tap and kept so that onFilterComfirm can dismiss it.
                mSelectPopWindow = new SelectPopWindow(this);
                mSelectPopWindow.setmSelectComfirmInterface(this);
                mSelectPopWindow.showPopupWindow(viewPopupShow);
                break;
        }
    }

    @Override
    public void onFilterComfirm(int mRegionId, String areaTitle, TeamBean.DataBean teamsBean, FilterSalemen
            .DataBean salemenBean, int mType) {
        // Confirmations are ignored unless a popup was opened from this screen.
        if (mSelectPopWindow != null) {
            this.mRegionId = mRegionId;
            if (this.mRegionId != 0){
                this.mTeamId = 0;
                this.mSellerId = 0;
            }
            mFilterAreaTitle = StringUtils.isEmptyInit(areaTitle);
            mFilterTeamBean = teamsBean;
            mFilterSalemenBean = salemenBean;
            if (mFilterTeamBean != null){
                this.mTeamId = mFilterTeamBean.getId();
                this.mRegionId = 0;
                this.mSellerId = 0;
            }
            if (mFilterSalemenBean != null){
                this.mSellerId = mFilterSalemenBean.getId();
                this.mRegionId = 0;
                this.mTeamId = 0;
            }
            llFilterLayout.setVisibility(View.VISIBLE);
            // The label prefix is chosen by mType and not by which bean is non-null.
            if (mType == BaseConstant.FILTER_AREA_TYPE) {
                tvFilterSelected.setText("区域-" + StringUtils.isEmptyInit(mFilterAreaTitle));
            }else if (mType == BaseConstant.FILTER_TEAM_TYPE){
                tvFilterSelected.setText("团队-" + StringUtils.isEmptyInit(mFilterTeamBean.getTitle()));
            }else if (mType == BaseConstant.FILTER_SALEMEN_TYPE){
                tvFilterSelected.setText("业务员-" + StringUtils.isEmptyInit(mFilterSalemenBean.getTrue_name()));
            }
            mSelectPopWindow.dismiss();
            // Reloads from page one with the current date range, leaving load-more as it is.
            mPurchaseP.getAllBandPurchaseList(PreferencesManager.getInstance().getUserId(), true, mTimeType,
                    mStartTime, mEndTime);
        }
    }

    /**
     * Clears the region, team and salesperson choice and the label, then reloads from page one
     * with the current date range.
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
        this.mRegionId = 0;
        this.mSellerId = 0;
        this.mTeamId = 0;
        mPurchaseP.getAllBandPurchaseList(PreferencesManager.getInstance().getUserId(), true, mTimeType,
                mStartTime, mEndTime);
    }

    @Override
    public void setLoadState(int isAllData) {
        // state 4 turns load-more off
        if (isAllData == 4) {
            mRefresh.setEnableLoadMore(false);
        }
    }
}
