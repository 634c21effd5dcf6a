/*
 * Shows a band ranking screen whose data comes from the BandsTopP presenter, asked once in
 * initData and again on every refresh of mBandTopRefresh. Each request reads the user id, band id,
 * time type, start and end time, and region, team and seller ids from fields at call time, so
 * filters work by changing those fields and then calling autoRefresh on the refresh layout. The
 * popup filter's confirm callback sets one of region, team or seller and shows a label for it, the
 * delete icon clears them, and the drop-down grid sets the time fields. The two lists are filled
 * by building a new adapter per call.
 */
package com.crm.qpcrm.activity.band;

import android.support.v4.widget.SwipeRefreshLayout;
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

import com.crm.qpcrm.R;
import com.crm.qpcrm.adapter.BandTopListAdapter;
import com.crm.qpcrm.adapter.BandsTopSingleListAdapter;
import com.crm.qpcrm.adapter.task.FilterAdapter;
import com.crm.qpcrm.base.BaseActivity;
import com.crm.qpcrm.constant.BaseConstant;
import com.crm.qpcrm.interfaces.BandTopActivityI;
import com.crm.qpcrm.manager.PreferencesManager;
import com.crm.qpcrm.model.DateConfigBean;
import com.crm.qpcrm.model.bands.BandTopResp;
import com.crm.qpcrm.model.bands.BandsDetailResp;
import com.crm.qpcrm.model.filter.FilterSalemen;
import com.crm.qpcrm.model.filter.TeamBean;
import com.crm.qpcrm.presenter.BandsTopP;
import com.crm.qpcrm.utils.FilterUtils;
import com.crm.qpcrm.utils.ListUtils;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.views.AutoSwipeRefreshLayout;
import com.crm.qpcrm.views.NoScrollListView;
import com.crm.qpcrm.views.dropmenu.DropDownMenu;
import com.crm.qpcrm.views.popwindow.SelectPopWindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BandTopActivity extends BaseActivity implements BandTopActivityI, SelectPopWindow.SelectComfirmInterface {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_home)
    ImageView mIvHome;
    @BindView(R.id.tv_drop_menu_view)
    TextView mTvDropMenuView;
    @BindView(R.id.tv_title_filter)
    TextView mTvTitleFilter;
    @BindView(R.id.rl_title_bar)
    RelativeLayout mRlTitleBar;
    @BindView(R.id.tv_filter_selected)
    TextView mTvFilterSelected;
    @BindView(R.id.iv_filter_delete)
    ImageView mIvFilterDelete;
    @BindView(R.id.ll_filter_layout)
    LinearLayout mLlFilterLayout;
    @BindView(R.id.band_detail_focus_view)
    View mBandDetailFocusView;
    @BindView(R.id.lv_band_detail)
    NoScrollListView mLvBandDetail;
    @BindView(R.id.lv_band_top)
    NoScrollListView mLvBandTop;
    @BindView(R.id.ll_bands_top_layout)
    LinearLayout mLlBandsTopLayout;
    @BindView(R.id.band_top_refresh)
    AutoSwipeRefreshLayout mBandTopRefresh;
    @BindView(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;
    @BindView(R.id.fl_allteams_root)
    FrameLayout mFlAllteamsRoot;
    @BindView(R.id.view_popup_show)
    View mViewPopupShow;

    /**
     * Created in initData; the refresh listener uses it, so it must exist before any refresh runs.
     */
    private BandsTopP mBandsTopP;
    private SelectPopWindow mSelectPopWindow;
    /**
     * Null until a grid item or a preselected entry sets them; every request passes them through
     * StringUtils.isEmptyInit.
     */
    private String mTimeType;
    private String mStartTime;
    private String mEndTime;

    private String mFilterAreaTitle;
    private String mTempTeamsId;
    private TeamBean.DataBean mFilterTeamBean;
    private FilterSalemen.DataBean mFilterSalemenBean;
    private String mBandsId;
    private int mTeamId;
    private int mSellerId;
    private int mRegionId;
    private GridView mGvConstellation;
    private FilterAdapter mClientFilterAdapter;
    private List<DateConfigBean> mClientFilterList;
    private DateConfigBean mDateConfigBean;
    /**
     * One slot, the drop-down tab title; Arrays.asList in showFilterResult turns it into the
     * header list.
     */
    private String[] headers = {""};
    /**
     * Holds at most one view, the time grid, always at index 0.
     */
    private List<View> popupViews = new ArrayList<>();
    private int constellationPosition = 0;//点击筛选内容对应的Posion
    private String mTeamName;
    private int mFromType;

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_band_top);
        ButterKnife.bind(this);
        mIvBack.setVisibility(View.VISIBLE);
        if (FilterUtils.isShowFilter()) {
            mTvTitleFilter.setVisibility(View.VISIBLE);
        } else {
            mTvTitleFilter.setVisibility(View.GONE);
        }
        // Giving focus to this plain view, while both lists are made unfocusable, keeps either
        // list from taking the screen's initial focus.
        mBandDetailFocusView.setFocusable(true);
        mBandDetailFocusView.setFocusableInTouchMode(true);
        mBandDetailFocusView.requestFocus();
    }

    @Override
    public void initData() {
        super.initData();
        // The presenter gets this activity both as context and as the BandTopActivityI callback.
        mBandsTopP = new BandsTopP(this, this);
        mBandsTopP.getBandsTop(PreferencesManager.getInstance().getUserId(), mBandsId,
                StringUtils.isEmptyInit(mTimeType), StringUtils.isEmptyInit(mStartTime),
                StringUtils.isEmptyInit(mEndTime), mRegionId, mSellerId, mTeamId);
        // The listener reads the fields again on each refresh, which is why the filter handlers
        // only change fields and then call autoRefresh.
        mBandTopRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mBandsTopP.getBandsTop(PreferencesManager.getInstance().getUserId(), mBandsId,
                        StringUtils.isEmptyInit(mTimeType), StringUtils.isEmptyInit(mStartTime),
                        StringUtils.isEmptyInit(mEndTime), mRegionId, mSellerId, mTeamId);
            }
        });

    }


    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void onBandTopResult(BandTopResp.DataBean dataBean) {


    }

    /**
     * One handler for four views; the binding class routes their clicks here.
     */
    @OnClick({R.id.iv_back, R.id.iv_home, R.id.tv_title_filter, R.id.iv_filter_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_home:
                // manager comes from BaseActivity and is checked for null before exit is called.
                if (null != manager) {
                    manager.exit();
                }
                break;
            case R.id.tv_title_filter:
                // A new popup is built on each click and this activity is registered for its
                // confirm, before it is shown under mViewPopupShow.
                mSelectPopWindow = new SelectPopWindow(this);
                mSelectPopWindow.setmSelectComfirmInterface(this);
                mSelectPopWindow.showPopupWindow(mViewPopupShow);
                break;
            case R.id.iv_filter_delete:
                resetFilter();
                break;
        }
    }


    //显示筛选结果
    private void showFilterResult(String title) {
        // Builds the time grid from mClientFilterList, then installs it as the drop-down menu's
        // only popup with title as the tab header.
        View constellationView = getLayoutInflater().inflate(R.layout.custom_layout, null);
        //init constellation
        mGvConstellation = ButterKnife.findById(constellationView, R.id.constellation);
        mClientFilterAdapter = new FilterAdapter(this, mClientFilterList);
        mGvConstellation.setAdapter(mClientFilterAdapter);
        TextView ok = ButterKnife.findById(constellationView, R.id.ok);
        headers[0] = StringUtils.isEmptyInit(title);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 0 or an index past the list end shows the header title; any other
                // position shows that entry's title. With three entries, position 2 shows entry
                // 2's title, while position 5 falls back to headers[0].
                mDropDownMenu.setTabText(constellationPosition == 0 || constellationPosition >= mClientFilterList.size() ? headers[0] : mClientFilterList.get(constellationPosition).getTitle());
                mDropDownMenu.closeMenu();
            }
        });

        // Replacing slot 0 on later calls keeps repeated calls from stacking grids in the menu.
        if (popupViews.size() == 0) {
            popupViews.add(constellationView);
        } else {
            popupViews.set(0, constellationView);
        }

        // init context view
        mGvConstellation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mClientFilterAdapter.setCheckItem(position);
                constellationPosition = position;
                // A null entry clears all three time fields to empty strings rather than leaving
                // the previous range.
                mDateConfigBean = mClientFilterList.get(position);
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
                // Closing the menu first, then refreshing, sends the request with the newly chosen
                // range.
                mBandTopRefresh.autoRefresh();
            }
        });


        //init dropdownview
        TextView contentView = new TextView(this);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        contentView.setGravity(Gravity.CENTER);
        // The content view is an empty TextView with text size 0 that only fills the menu's
        // content slot.
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 0);
        try {
            mDropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);
        } catch (Exception e) {
            // Any failure while building the menu is only printed; the method still goes on to set
            // the times.
            e.printStackTrace();
        }

        //设置时间
        if (!ListUtils.isListEmpty(mClientFilterList)) {
            for (DateConfigBean dateConfigBean : mClientFilterList) {
                if (null != dateConfigBean && dateConfigBean.getIsSelected() == 1) {
                    mTimeType = StringUtils.isEmptyInit(dateConfigBean.getTimeType());
                    mStartTime = StringUtils.isEmptyInit(dateConfigBean.getStartTime());
                    mEndTime = StringUtils.isEmptyInit(dateConfigBean.getEndTime());
                }
            }
        }
    }

    @Override
    public void onFilterComfirm(int regionId, String areaName, TeamBean.DataBean selectTeamBean, FilterSalemen.DataBean salemenBean, int type) {
        // Acts only after the filter icon has created a popup.
        if (null != mSelectPopWindow) {
            mRegionId = regionId;
            // Precedence runs salesman over team over region, with the others zeroed. Region 5
            // with a team bean of id 7 and no salesman ends as team 7, region 0, seller 0. Region
            // 0 with both beans null leaves the earlier team and seller ids as they were.
            if (mRegionId != 0) {
                this.mTeamId = 0;
                mSellerId = 0;
            }
            mFilterAreaTitle = StringUtils.isEmptyInit(areaName);
            mFilterTeamBean = selectTeamBean;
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
            mLlFilterLayout.setVisibility(View.VISIBLE);
            // The team and salesman labels read from their beans, so those types need the matching
            // bean to be non-null.
            if (type == BaseConstant.FILTER_AREA_TYPE) {//区域
                mTvFilterSelected.setText("区域-" + StringUtils.isEmptyInit(mFilterAreaTitle));
            } else if (type == BaseConstant.FILTER_TEAM_TYPE) {//团队
                mTvFilterSelected.setText("团队-" + StringUtils.isEmptyInit(mFilterTeamBean.getTitle()));
            } else if (type == BaseConstant.FILTER_SALEMEN_TYPE) {//业务员
                mTvFilterSelected.setText("业务员-" + StringUtils.isEmptyInit(mFilterSalemenBean.getTrue_name()));
            }
            // The popup is dismissed before the refresh starts.
            mSelectPopWindow.dismiss();
            mBandTopRefresh.autoRefresh();
        }

    }

    /**
     * Hides the label, drops the chosen beans and zeroes all three ids. mTeamId ends at 0 on every
     * branch, a parse failure included, then the data is reloaded.
     */
    private void resetFilter() {
        //设置区域为默认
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
        try {
            if (!StringUtils.isEmpty(mTempTeamsId)) {
                mTeamId = Integer.parseInt(mTempTeamsId);
                mTeamId = 0;
            } else {
                mTeamId = 0;
            }
        } catch (Exception e) {
            mTeamId = 0;
            e.printStackTrace();
        }
        mBandTopRefresh.autoRefresh();
    }

    private void showBandsDetail(List<BandsDetailResp.DataBean.TopBean> dataBean) {
        // A new adapter is built per call over the given list with the detail row layout.
        BandTopListAdapter carsAdapter = new BandTopListAdapter(this, dataBean, R.layout.item_band_top_listview);
        mLvBandDetail.setAdapter(carsAdapter);
        // Turning off focus after the adapter is set keeps the list from taking focus away from
        // mBandDetailFocusView.
        mLvBandDetail.setFocusable(false);
    }

    private void showTopData(List<BandsDetailResp.DataBean.TopBean> dataBeans) {
        BandsTopSingleListAdapter carsAdapter = new BandsTopSingleListAdapter(this, dataBeans, R.layout.item_band_top_single_listview);
        mLvBandTop.setAdapter(carsAdapter);
        mLvBandTop.setFocusable(false);
    }

}
