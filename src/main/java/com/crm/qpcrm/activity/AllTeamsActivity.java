/*
 * Shows the current user's teams in a pull-to-refresh list that can be narrowed by a date range
 * and by a region, team or salesperson. Every reload calls the presenter's getAllTeams with the
 * user id and the seven filter fields held on this activity. The presenter answers through
 * onGetTeamsResult, which refills the list, switches between the list and the empty layout, and
 * rebuilds the one-tab date drop-down from the returned date configs. Tapping a date cell,
 * confirming the filter pop-up or deleting the filter changes those fields and reloads. initData
 * and initListener use views that are bound in initView.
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
import com.crm.qpcrm.adapter.AllTeamsAdapter;
import com.crm.qpcrm.adapter.task.FilterAdapter;
import com.crm.qpcrm.base.BaseActivity;
import com.crm.qpcrm.constant.BaseConstant;
import com.crm.qpcrm.interfaces.AllTeamsActivityI;
import com.crm.qpcrm.manager.PreferencesManager;
import com.crm.qpcrm.model.DateConfigBean;
import com.crm.qpcrm.model.filter.FilterSalemen;
import com.crm.qpcrm.model.filter.TeamBean;
import com.crm.qpcrm.model.task.AllTeamsResp;
import com.crm.qpcrm.presenter.AllTeamsP;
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
 * 全部团队
 */

public class AllTeamsActivity extends BaseActivity implements AllTeamsActivityI,SelectPopWindow.SelectComfirmInterface {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.all_teams_rv)
    RecyclerView allTeamsRv;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;

    @BindView(R.id.all_teams_refresh)
    AutoSwipeRefreshLayout allTeamsRefresh;
    @BindView(R.id.tv_title_filter)
    TextView tvTitleFilter;
    @BindView(R.id.view_popup_show)
    View viewPopupShow;
    @BindView(R.id.fl_allteams_root)
    FrameLayout flAllTeamsRoot;
    @BindView(R.id.ll_filter_layout)
    LinearLayout llFilterLayout;
    @BindView(R.id.tv_filter_selected)
    TextView tvFilterSelected;
    @BindView(R.id.iv_filter_delete)
    ImageView ivFilterDelete;
    @BindView(R.id.iv_data_empty)
    ImageView ivDataEmpty;
    @BindView(R.id.rl_filter_layout)
    RelativeLayout rlFilterLayout;
    @BindView(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;
    /**
     * Backing list shared with the adapter; onGetTeamsResult clears and refills this same
     * instance, so assigning a new list here would leave the adapter showing the old one.
     */
    List<AllTeamsResp.DataBean.TeamsBean> mAllTeamsList;
    private AllTeamsAdapter mAllTeamsAdapter;
    private AllTeamsP mAllTeamsP;

    /*****
     * 条件筛选
     */
    private String[] headers = {""};
    /**
     * Holds the single grid panel of the drop-down; it is cleared before each rebuild so repeated
     * results do not stack extra panels.
     */
    private List<View> popupViews = new ArrayList<>();
    private GridView mGvConstellation;
    private FilterAdapter mFilterAdapter;
    /**
     * Index of the last tapped date cell. The tab shows headers[0] when it is 0 or out of range,
     * e.g. with 3 configs position 2 shows the third title, but after a reload with 2 configs it
     * falls back to the header.
     */
    private int constellationPosition = 0;

    /*****
     * 日期
     */

    private String mTimeType;
    private String mStartTime;
    private String mEndTime;
    private List<DateConfigBean> mTaskFilterList;
    private DateConfigBean mDateConfigBean;
    private SelectPopWindow mSelectPopWindow;
    /**
     * After onFilterComfirm at most one of region, seller and team id is non-zero; resetFilter
     * sets all three back to 0.
     */
    private int mRegionId;
    private int mSellerId;
    private int mTeamId;
    private String mFilterAreaTitle;
    private TeamBean.DataBean mFilterTeamBean;
    private FilterSalemen.DataBean mFilterSalemenBean;

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_all_teams);
        ButterKnife.bind(this);
        ivBack.setVisibility(View.VISIBLE);//显示返回键
        if(FilterUtils.isShowFilter()){
            tvTitleFilter.setVisibility(View.GONE);
        }else{
            tvTitleFilter.setVisibility(View.GONE);
        }

    }

    @Override
    public void initData() {
        super.initData();
        mAllTeamsP = new AllTeamsP(this, this);

        mAllTeamsList = new ArrayList<>();
        mTaskFilterList = new ArrayList<>();
        mAllTeamsAdapter = new AllTeamsAdapter(R.layout.item_all_teams_listview, mAllTeamsList);
        //rv设置LayoutManager才能显示
        allTeamsRv.setLayoutManager(new LinearLayoutManager(this));
        allTeamsRv.setAdapter(mAllTeamsAdapter);

    }

    @Override
    public void initListener() {
        super.initListener();

        //刷新
        allTeamsRefresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Uses the current date and region/team/seller fields, so a pull-down
                        // keeps whatever filters are active.
                        mAllTeamsP.getAllTeams(PreferencesManager.getInstance().getUserId(), mTimeType, mStartTime, mEndTime, mRegionId, mSellerId, mTeamId);
                    }
                }
        );
        allTeamsRefresh.autoRefresh();

        //添加item点击事件
        mAllTeamsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Only a click on the item's ll_all_teams_item child opens the team detail.
                switch (view.getId()) {
                    case R.id.ll_all_teams_item:

                        AllTeamsResp.DataBean.TeamsBean item = mAllTeamsAdapter.getItem(position);
                        if(item!=null){
                            Intent intent = new Intent(AllTeamsActivity.this, TeamsDetailActivity.class);

                            String department_id = item.getDepartment_id();
                            String title = item.getTitle();

                            // Id and title are passed through isEmptyInit; the extra keys
                            // "teamsId" and "teamsName" are what TeamsDetailActivity receives.
                            intent.putExtra("teamsId", StringUtils.isEmptyInit(department_id));
                            intent.putExtra("teamsName", StringUtils.isEmptyInit(title));
                            startActivity(intent);

                        }


                        break;
                }
                return false;
            }
        });

    }

    /**
     * Rebuilds the whole drop-down after each result: a new panel and adapter over
     * mTaskFilterList, the tab title, and both click handlers. It ends by copying the preselected
     * date config into the date fields but sends no request itself.
     */
    private void showFilterResult(String taskName) {
        //init popupViews
        final View constellationView = getLayoutInflater().inflate(R.layout.custom_layout, null);
        mGvConstellation = (GridView) ButterKnife.findById(constellationView, R.id.constellation);
        mFilterAdapter = new FilterAdapter(this, mTaskFilterList);
        mGvConstellation.setAdapter(mFilterAdapter);
        TextView ok = (TextView) ButterKnife.findById(constellationView, R.id.ok);
        // Default tab text, used until a cell other than position 0 is picked and confirmed.
        headers[0] = StringUtils.isEmptyInit(taskName);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ok button only updates the tab text and closes the menu; the request was
                // already sent when the cell was tapped.
                dropDownMenu.setTabText(constellationPosition == 0 || constellationPosition >= mTaskFilterList.size() ? headers[0] : mTaskFilterList.get(constellationPosition).getTitle());
                dropDownMenu.closeMenu();
            }
        });

        //init popupViews
        popupViews.clear();
        // The panel is the only entry, matching the one header.
        popupViews.add(constellationView);

        //init context view
        TextView contentView = new TextView(AllTeamsActivity.this);
        // Empty centered text view passed as the menu's content area.
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentView.setGravity(Gravity.CENTER);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        //init dropDownMenu
        try {
            // A failure here is only printed, so the rest of the method still runs and the
            // preselected dates are still copied.
            dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mGvConstellation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Tapping a cell marks it checked, records its index, copies its dates and reloads
                // at once.
                mFilterAdapter.setCheckItem(position);
                constellationPosition = position;
                mDateConfigBean = mTaskFilterList.get(position);
                // A null config clears the date filter to empty strings instead of keeping the old
                // range.
                if(mDateConfigBean!=null){
                    mTimeType=mDateConfigBean.getTimeType();
                    mStartTime=mDateConfigBean.getStartTime();
                    mEndTime=mDateConfigBean.getEndTime();
                }else{
                    mTimeType="";
                    mStartTime="";
                    mEndTime="";
                }
                dropDownMenu.closeMenu();
                //刷新
                mAllTeamsP.getAllTeams(PreferencesManager.getInstance().getUserId(), mTimeType, mStartTime, mEndTime, mRegionId, mSellerId, mTeamId);
            }
        });

        // Each result resets the date fields to the config flagged isSelected == 1; if several are
        // flagged the last one wins, and if none is flagged the fields keep their previous values.
        // The new values apply from the next request.
        if(!ListUtils.isListEmpty(mTaskFilterList)){
            for (DateConfigBean bean : mTaskFilterList){
                if(bean.getIsSelected()==1){
                    mTimeType = StringUtils.isEmptyInit(bean.getTimeType());
                    mStartTime = StringUtils.isEmptyInit(bean.getStartTime());
                    mEndTime = StringUtils.isEmptyInit(bean.getEndTime());
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);//绑定
    }


    /**
     * iv_home calls exit on the inherited manager only when it is set; iv_filter_delete clears the
     * region/team/salesperson filter.
     */
    @OnClick({R.id.iv_back, R.id.tv_title_filter, R.id.iv_home,R.id.iv_filter_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_title_filter:
                // A new pop-up is created on every tap and this activity registers as its confirm
                // callback, so mSelectPopWindow always points at the latest one.
                mSelectPopWindow = new SelectPopWindow(AllTeamsActivity.this);
                mSelectPopWindow.setmSelectComfirmInterface(AllTeamsActivity.this);
                mSelectPopWindow.showPopupWindow(viewPopupShow);
                break;
            case R.id.iv_home:
                if (manager != null) {
                    //回到主页
                    manager.exit();
                }
                break;
            case R.id.iv_filter_delete:
                resetFilter();
                break;
        }
    }

    @Override
    public void onFilterComfirm(int regionId,
                                String filterAreaTitle,
                                TeamBean.DataBean filterTeamBean,
                                FilterSalemen.DataBean filterSalemenBean,
                                int type) {

        // Confirm calls are ignored until a pop-up has been opened from the title filter.
        if (mSelectPopWindow != null) {
            mRegionId = regionId;
            // Precedence is region, then team, then salesperson, each later match overriding
            // earlier ones: regionId 5 with a team bean of id 8 and no salesperson ends as region
            // 0, team 8, seller 0.
            if(mRegionId!=0){
                mTeamId=0;
                mSellerId=0;
            }
            mFilterAreaTitle = StringUtils.isEmptyInit(filterAreaTitle);
            mFilterTeamBean = filterTeamBean;
            mFilterSalemenBean = filterSalemenBean;

            if(mFilterTeamBean!=null){
                mTeamId = mFilterTeamBean.getId();
                mRegionId=0;
                mSellerId=0;
            }
            if(mFilterSalemenBean!=null){
                mSellerId=mFilterSalemenBean.getId();
                mRegionId=0;
                mTeamId=0;
            }
            llFilterLayout.setVisibility(View.VISIBLE);
            // The label is picked by type, not by which id survived the precedence above.
            if (type == BaseConstant.FILTER_AREA_TYPE) {
                String areaTitile = StringUtils.isEmptyInit(mFilterAreaTitle);
                tvFilterSelected.setText("区域-" + areaTitile);
            } else if (type == BaseConstant.FILTER_TEAM_TYPE) {
                String teamTitile = StringUtils.isEmptyInit(mFilterTeamBean.getTitle());
                tvFilterSelected.setText("团队-" + teamTitile);
            } else if (type == BaseConstant.FILTER_SALEMEN_TYPE) {
                String salemenTitile = StringUtils.isEmptyInit(mFilterSalemenBean.getTrue_name());
                tvFilterSelected.setText("业务员-" + salemenTitile);
            }
            // The pop-up is dismissed before the reload, which uses the current date fields
            // together with the new id.
            mSelectPopWindow.dismiss();
            //进行数据刷新；
            mAllTeamsP.getAllTeams(PreferencesManager.getInstance().getUserId(), mTimeType, mStartTime, mEndTime, mRegionId, mSellerId, mTeamId);
        }

    }

    /**
     * 重置筛选项
     */
    private void resetFilter() {
        // Hides the chip and clears region, team and salesperson but keeps the date range, then
        // reloads with it.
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
        mRegionId=0;
        mSellerId=0;
        mTeamId=0;

        mAllTeamsP.getAllTeams(PreferencesManager.getInstance().getUserId(), mTimeType, mStartTime, mEndTime,
                mRegionId, mSellerId, mTeamId);
    }

    @Override
    public void onGetTeamsResult(AllTeamsResp.DataBean bean) {
        // A null team list is treated as empty; loadMoreEnd tells the adapter there is no further
        // page.
        mAllTeamsList.clear();
        List<AllTeamsResp.DataBean.TeamsBean> teams = bean.getTeams();
        if (teams == null) {
            teams = new ArrayList<>();
        }
        mAllTeamsList.addAll(teams);
        mAllTeamsAdapter.notifyDataSetChanged();
        mAllTeamsAdapter.loadMoreEnd();
        //进行控制，如果有数据，显示recyclerview,如果没有数据，显示空白图片
        if(ListUtils.isListEmpty(teams)){
            // With no teams the refresh layout is hidden, so pull-to-refresh cannot be used until
            // filters or the date menu load data again.
            allTeamsRefresh.setVisibility(View.GONE);
            rlFilterLayout.setVisibility(View.VISIBLE);
        }else{
            rlFilterLayout.setVisibility(View.GONE);
            allTeamsRefresh.setVisibility(View.VISIBLE);
        }
        // Stops the spinner for every kind of reload and re-enables pulling.
        allTeamsRefresh.setRefreshing(false);
        allTeamsRefresh.setEnabled(true);
        /****
         * 进行过滤数据
         */

        mTaskFilterList.clear();
        // Null date configs become an empty list, and the menu is then rebuilt from the fresh list
        // with the returned task name.
        List<DateConfigBean> dateConfig = bean.getDateConfig();
        if (dateConfig == null) {
            dateConfig = new ArrayList<>();
        }
        mTaskFilterList.addAll(dateConfig);

        /**
         * taskName
         */
        String tastName = StringUtils.isEmptyInit(bean.getTaskName());
        showFilterResult(tastName);

    }
}
