/*
 * Shows a refreshable list of salespeople that can be narrowed by a date range chosen in a
 * drop-down and by one region, team or salesperson chosen in a pop-up window. Every reload calls
 * MySaleMenP.getMySaleMenList with the current user id and the shared fields mTimeType,
 * mStartTime, mEndTime, mRegionId, mSellerId and mTeamId, so a filter change only takes effect on
 * the next request. Results arrive in onGetMySaleMenResult, which refills the list in place and
 * rebuilds the date drop-down from the returned date config. Tapping a row opens
 * SaleMenDetailActivity with the current date range and that seller's id and name.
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
import com.crm.qpcrm.adapter.MySaleMenAdapter;
import com.crm.qpcrm.adapter.task.FilterAdapter;
import com.crm.qpcrm.base.BaseActivity;
import com.crm.qpcrm.constant.BaseConstant;
import com.crm.qpcrm.interfaces.MySaleMenActivityI;
import com.crm.qpcrm.manager.PreferencesManager;
import com.crm.qpcrm.model.DateConfigBean;
import com.crm.qpcrm.model.filter.FilterSalemen;
import com.crm.qpcrm.model.filter.TeamBean;
import com.crm.qpcrm.model.salemen.SaleMenListResp;
import com.crm.qpcrm.presenter.MySaleMenP;
import com.crm.qpcrm.utils.FilterUtils;
import com.crm.qpcrm.utils.ListUtils;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.views.AutoSwipeRefreshLayout;
import com.crm.qpcrm.views.dropmenu.DropDownMenu;
import com.crm.qpcrm.views.popwindow.SelectPopWindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MySaleMenActivity extends BaseActivity implements MySaleMenActivityI, SelectPopWindow.SelectComfirmInterface {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_filter_delete)
    ImageView ivFilterDelete;
    @BindView(R.id.tv_filter_selected)
    TextView tvFilterSelected;
    @BindView(R.id.ll_filter_layout)
    LinearLayout llFilterLayout;
    @BindView(R.id.tv_title_filter)
    TextView tvTitleFilter;
    @BindView(R.id.my_salemen_rv)
    RecyclerView mySalemenRv;
    @BindView(R.id.my_salemen_refresh)
    AutoSwipeRefreshLayout mySalemenRefresh;
    @BindView(R.id.tv_drop_menu_view)
    TextView tvDropMenuView;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.view_popup_show)
    View viewPopupShow;
    /**
     * Backing list handed to mMySaleMenAdapter in initData; it is cleared and refilled in place on
     * each result, so the adapter keeps pointing at the same list object.
     */
    List<SaleMenListResp.DataBean.SellersBean> mSaleMenList;
    private MySaleMenAdapter mMySaleMenAdapter;
    /**
     * The date filter sent with every request: seeded from the launching intent, then replaced by
     * a tapped grid item or by a returned date entry flagged as selected.
     */
    private String mTimeType;
    private String mStartTime;
    private String mEndTime;
    /**
     * Region, team and seller ids act one at a time: onFilterComfirm zeroes the other two whenever
     * one is chosen, and resetFilter sets all three back to 0.
     */
    private int mTeamId;
    private MySaleMenP mMySaleMenP;
    private SelectPopWindow mSelectPopWindow;
    private String mFilterAreaTitle;
    private int mRegionId;
    private TeamBean.DataBean mFilterTeamBean;
    private FilterSalemen.DataBean mFilterSalemenBean;
    private int mSellerId;
    @BindView(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;
    @BindView(R.id.rl_filter_layout)
    RelativeLayout rlFilterLayout;
    @BindView(R.id.iv_data_empty)
    ImageView ivDataEmpty;
    @BindView(R.id.fl_my_salemen_root)
    FrameLayout flMySalemenRoot;
    /**
     * One drop-down tab; slot 0 is overwritten with the response title each time the menu is
     * rebuilt.
     */
    private String[] headers = {""};
    private GridView mGvConstellation;
    private List<DateConfigBean> mTaskFilterList;
    private FilterAdapter mFilterAdapter;
    private DateConfigBean mDateConfigBean;
    /**
     * Holds at most one view, the date grid panel, because showFilterResult replaces slot 0 rather
     * than appending on later responses.
     */
    private List<View> popupViews = new ArrayList<>();
    /**
     * Index of the last tapped grid item; it survives rebuilds, so the OK button re-checks it
     * against the current list size.
     */
    private int constellationPosition = 0;

    @Override
    public void initView() {
        super.initView();
        this.setContentView(R.layout.activity_my_salemen);
        ButterKnife.bind(this);
        ivBack.setVisibility(View.VISIBLE);
        boolean isShowFilter = FilterUtils.isShowFilter();
        if (isShowFilter) {
            tvTitleFilter.setVisibility(View.GONE);
        } else {
            tvTitleFilter.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        // The team id arrives as a string; a value that fails to parse is printed and mTeamId
        // keeps its previous value, 0 on a fresh activity.
        String teamId = intent.getStringExtra("teamsId");
        mTimeType = StringUtils.isEmptyInit(intent.getStringExtra("TimeType"));
        mStartTime = StringUtils.isEmptyInit(intent.getStringExtra("StartTime"));
        mEndTime = StringUtils.isEmptyInit(intent.getStringExtra("EndTime"));
        if (!StringUtils.isEmpty(teamId)) {
            try {
                mTeamId = Integer.parseInt(teamId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mMySaleMenP = new MySaleMenP(this, this);
        // Both lists must exist before the adapter is built, since the adapter is given
        // mSaleMenList itself.
        mSaleMenList = new ArrayList<>();
        mTaskFilterList = new ArrayList<>();
        mMySaleMenAdapter = new MySaleMenAdapter(R.layout.item_my_salemen_listview, mSaleMenList);
        mySalemenRv.setLayoutManager(new LinearLayoutManager(this));
        mySalemenRv.setAdapter(mMySaleMenAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        mySalemenRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh re-sends whatever date and region/team/seller filters are
                // currently stored.
                mMySaleMenP.getMySaleMenList(PreferencesManager.getInstance().getUserId(), mTimeType, mStartTime, mEndTime, mRegionId, mSellerId,mTeamId);
            }
        });
        mySalemenRefresh.autoRefresh();
        mMySaleMenAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                switch (id) {
                    case R.id.ll_my_salemen_item:
                        // The null check skips the launch when the adapter has no item at the
                        // tapped position.
                        SaleMenListResp.DataBean.SellersBean hotspotsBean = mMySaleMenAdapter.getItem(position);
                        if (hotspotsBean != null) {
                            Intent intent = new Intent(MySaleMenActivity.this, SaleMenDetailActivity.class);
                            int id1 = hotspotsBean.getAgent_seller_id();
                            String title = hotspotsBean.getTitle();
                            intent.putExtra("sellerIntentType", 2);
                            intent.putExtra("TimeType", StringUtils.isEmptyInit(mTimeType));
                            intent.putExtra("StartTime", StringUtils.isEmptyInit(mStartTime));
                            intent.putExtra("EndTime", StringUtils.isEmptyInit(mEndTime));
                            // The seller id is passed as a string, for example 57 becomes "57",
                            // alongside the current date range so the detail screen uses the same
                            // period.
                            intent.putExtra("saleMenId", "" + id1);
                            intent.putExtra("saleMenName", StringUtils.isEmptyInit(title));
                            startActivity(intent);
                        }
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Rebuilds the date drop-down from mTaskFilterList after each response: inflates a fresh grid
     * panel, wires its OK button and item taps, hands it to dropDownMenu under the response title,
     * then copies into the date fields the range of the entry whose isSelected is 1. If several
     * entries are flagged the last one wins; if none is, the date fields keep their values.
     * Because this runs after the list is shown, a flagged entry only affects the next request.
     */
    private void showFilterResult(String multiDate) {
        View constellationView = getLayoutInflater().inflate(R.layout.custom_layout, null);
        mGvConstellation = ButterKnife.findById(constellationView, R.id.constellation);
        mFilterAdapter = new FilterAdapter(this, mTaskFilterList);
        mGvConstellation.setAdapter(mFilterAdapter);
        TextView ok = ButterKnife.findById(constellationView, R.id.ok);
        headers[0] = StringUtils.isEmptyInit(multiDate);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tab shows the tapped item's title unless the index is 0 or no longer inside
                // the list; e.g. index 2 with four entries shows entry 2's title, while index 5
                // after a response with three entries falls back to headers[0].
                dropDownMenu.setTabText(constellationPosition == 0 || constellationPosition >= mTaskFilterList.size() ? headers[0] : mTaskFilterList.get(constellationPosition).getTitle());
                dropDownMenu.closeMenu();
            }
        });

        if (popupViews.size() == 0) {
            popupViews.add(constellationView);
        } else {
            popupViews.set(0, constellationView);
        }
        //给DropDownMenu设置内容View
        TextView contentView = new TextView(this);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentView.setGravity(Gravity.CENTER);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        // A failure here is only printed, and the method goes on to set the grid listener and the
        // flagged date range.
        try {
            dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mGvConstellation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap marks the item, remembers its index for the OK button, copies its date
                // range (or blanks it for a null entry) and reloads at once, keeping the region,
                // team or seller filter.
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
                mMySaleMenP.getMySaleMenList(PreferencesManager.getInstance().getUserId(), mTimeType, mStartTime, mEndTime, mRegionId, mSellerId, mTeamId);
            }
        });
        boolean listEmpty = ListUtils.isListEmpty(mTaskFilterList);
        if (!listEmpty) {
            // Scans every entry rather than stopping at the first match, which is why the last
            // flagged entry decides the range.
            for (DateConfigBean data : mTaskFilterList) {
                int isSelected = data.getIsSelected();
                if (isSelected == 1) {
                    mTimeType = StringUtils.isEmptyInit(data.getTimeType());
                    mStartTime = StringUtils.isEmptyInit(data.getStartTime());
                    mEndTime = StringUtils.isEmptyInit(data.getEndTime());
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
     * Back closes this screen; the delete icon clears the region/team/seller filter; the title
     * filter opens the selection pop-up; home calls manager.exit() only when the inherited manager
     * is set.
     */
    @OnClick({R.id.iv_back, R.id.iv_filter_delete, R.id.tv_title_filter,R.id.iv_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_filter_delete:
                resetFilter();
                break;
            case R.id.tv_title_filter:
                // A new pop-up is made on each tap, with this activity as its confirm callback, so
                // mSelectPopWindow is set before onFilterComfirm can act.
                mSelectPopWindow = new SelectPopWindow(this);
                mSelectPopWindow.setmSelectComfirmInterface(this);
                mSelectPopWindow.showPopupWindow(viewPopupShow);
                break;
            case R.id.iv_home:
                if(manager != null){
                    manager.exit();
                }
                break;
        }
    }

    /**
     * Applies one pop-up choice. The ids are set in the order region, team, seller, and each
     * present choice zeroes the other two, so seller overrides team and team overrides region;
     * e.g. regionId 5 with a team bean of id 9 and no seller ends as mRegionId 0, mTeamId 9,
     * mSellerId 0. A regionId of 0 with no beans leaves mTeamId and mSellerId as they were. The
     * label follows filterType rather than the surviving id, and the team and seller labels read
     * their bean, so those types expect a non-null bean.
     */
    @Override
    public void onFilterComfirm(int regionId, String choiceAreaTitle, TeamBean.DataBean teamBean, FilterSalemen.DataBean salemenString, int filterType) {
        // Only acts once the pop-up has been opened from this screen.
        if (mSelectPopWindow != null) {
            mRegionId = regionId;
            if(mRegionId != 0){
                mTeamId = 0;
                mSellerId = 0;
            }
            mFilterAreaTitle = StringUtils.isEmptyInit(choiceAreaTitle);
            mFilterTeamBean = teamBean;
            mFilterSalemenBean = salemenString;
            if(mFilterTeamBean != null){
                mTeamId = mFilterTeamBean.getId();
                mRegionId = 0;
                mSellerId = 0;
            }
            if(mFilterSalemenBean != null){
                mSellerId = mFilterSalemenBean.getId();
                mRegionId = 0;
                mTeamId = 0;
            }
            llFilterLayout.setVisibility(View.VISIBLE);
            if (filterType == BaseConstant.FILTER_AREA_TYPE) {
                tvFilterSelected.setText("区域-" + StringUtils.isEmptyInit(mFilterAreaTitle));
            } else if (filterType == BaseConstant.FILTER_TEAM_TYPE) {
                tvFilterSelected.setText("团队-" + StringUtils.isEmptyInit(mFilterTeamBean.getTitle()));
            } else if (filterType == BaseConstant.FILTER_SALEMEN_TYPE) {
                tvFilterSelected.setText("业务员-" + StringUtils.isEmptyInit(mFilterSalemenBean.getTrue_name()));
            }
            mSelectPopWindow.dismiss();
            // Reloads with the new region/team/seller choice and the unchanged date range.
            mMySaleMenP.getMySaleMenList(PreferencesManager.getInstance().getUserId(), mTimeType, mStartTime, mEndTime, mRegionId, mSellerId,mTeamId);
        }
    }

    /**
     * Hides the filter label, drops the stored choices, zeroes all three ids and reloads so only
     * the date range still applies.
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
        mMySaleMenP.getMySaleMenList(PreferencesManager.getInstance().getUserId(), mTimeType, mStartTime, mEndTime, mRegionId, mSellerId,mTeamId);
    }

    /**
     * saleMenData is dereferenced directly, so it must not be null; a null seller list or date
     * config is treated as empty.
     */
    @Override
    public void onGetMySaleMenResult(SaleMenListResp.DataBean saleMenData) {
        mSaleMenList.clear();
        List<SaleMenListResp.DataBean.SellersBean> sellers = saleMenData.getSellers();
        if (sellers == null) {
            sellers = new ArrayList<>();
        }
        mSaleMenList.addAll(sellers);
        mMySaleMenAdapter.notifyDataSetChanged();
        // The whole seller list comes in one response, so paging is marked finished straight away.
        mMySaleMenAdapter.loadMoreEnd();
        boolean listEmpty = ListUtils.isListEmpty(sellers);
        // With no sellers the refresh layout is hidden and rlFilterLayout is shown in its place;
        // otherwise the reverse.
        if (listEmpty) {
            mySalemenRefresh.setVisibility(View.GONE);
            rlFilterLayout.setVisibility(View.VISIBLE);
        } else {
            rlFilterLayout.setVisibility(View.GONE);
            mySalemenRefresh.setVisibility(View.VISIBLE);
        }
        // Stops the refresh spinner and keeps pull-to-refresh enabled for the next reload.
        mySalemenRefresh.setRefreshing(false);
        mySalemenRefresh.setEnabled(true);
        // The date options are replaced by the ones in this response before the drop-down is
        // rebuilt from them.
        mTaskFilterList.clear();
        List<DateConfigBean> dateConfig = saleMenData.getDateConfig();
        if (dateConfig == null) {
            dateConfig = new ArrayList<>();
        }
        mTaskFilterList.addAll(dateConfig);
        String multiDate = StringUtils.isEmptyInit(saleMenData.getTitle());
        showFilterResult(multiDate);
    }
}
