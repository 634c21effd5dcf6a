/*
 * Shows the signed-in user's visits for one chosen day under a month/week calendar, and opens the
 * visit detail or visit creation screens. initData wires the ScheduleLayout and its embedded list,
 * then asks MyVisitP for today's visits. The presenter answers through showVisitList,
 * showVisitListCount, showMonthState and showMonthAndYear. Date taps, calendar page changes and
 * MyVisitEvent posts on EventBus all query the presenter again with the day kept in mYear, mMonth
 * and mDate. The EventBus registration made in initView is undone in onDestroy.
 */
package com.crm.qpcrm.activity.visit;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.qpcrm.R;
import com.crm.qpcrm.adapter.visit.MyVisitListAdapter2;
import com.crm.qpcrm.base.BaseActivity;
import com.crm.qpcrm.event.AllEvent;
import com.crm.qpcrm.interfaces.visit.MyVisitActivityI;
import com.crm.qpcrm.manager.PreferencesManager;
import com.crm.qpcrm.model.visit.MyVisitListBean;
import com.crm.qpcrm.presenter.visit.MyVisitP;
import com.crm.qpcrm.utils.TimeUtils;
import com.crm.qpcrm.views.RecycleViewDivider;
import com.crm.qpcrm.views.popwindow.MyVisitPopWindow;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.elrolin.calendar.widget.calendar.OnCalendarClickListener;
import com.elrolin.calendar.widget.calendar.StatBean;
import com.elrolin.calendar.widget.calendar.StateListUtils;
import com.elrolin.calendar.widget.calendar.schedule.ScheduleLayout;
import com.elrolin.calendar.widget.calendar.schedule.ScheduleRecyclerView;
import com.windwolf.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的日程页面
 */
public class MyVisitActivity extends BaseActivity implements MyVisitPopWindow.MyVisitPopWindowListener,
        MyVisitActivityI, ScheduleLayout.OnMonthWeekPageChangeListener , OnCalendarClickListener{

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_create_visit)
    ImageView mIvCreateVisit;
    @BindView(R.id.iv_home)
    ImageView mIvHome;
    @BindView(R.id.tv_visit_count)
    TextView mTvVisitCount;
    @BindView(R.id.tv_today)
    TextView mTvToday;
    @BindView(R.id.view_popup_show)
    View mViewPopupShow;
    @BindView(R.id.slSchedule)
    ScheduleLayout mSlSchedule;

    private MyVisitPopWindow mVisitPopWindow;
    /**
     * The same list object is handed to the adapter, so showVisitList refills it in place instead
     * of assigning a new list.
     */
    private List<MyVisitListBean> mVisitList;
    private MyVisitListAdapter2 mMyVisitListAdapter;
    private ScheduleRecyclerView mRvScheduleList;
    private MyVisitP mMyVisitP;
    @BindView(R.id.tv_current_year)
    TextView mTvCurrentYear;
    @BindView(R.id.tv_current_month)
    TextView mTvCurrentMonth;
    @BindView(R.id.tv_visit_empty)
    TextView mTvVisitEmpty;

    /**
     * Month labels read from R.array.calendar_month and indexed by a zero-based month, as
     * Calendar.MONTH gives it, so January reads index 0; the array needs at least 12 entries.
     */
    private String mMonthText[];
    /**
     * The day whose visits were last requested; the EventBus refresh sends these values again
     * unchanged.
     */
    private int mYear,mMonth,mDate;
    /**
     * When true, the next showMonthState also rebuilds the month view. It starts true and is set
     * again by onClickDate but not by onPageChange, so paging only updates the stored stats.
     */
    private boolean mIsFirstLoadStat = true;

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_my_visit);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("我的日程");

        // The presenter is built here so that initData can request the first list straight away.
        mMyVisitP = new MyVisitP(this,this);
    }


    @Override
    public void initData() {
        super.initData();

        mSlSchedule.setOnMonthWeekPageChangeListener(this);

        mVisitList = new ArrayList<>();
        // The visit list belongs to the schedule layout, which supplies its RecyclerView instead
        // of it being bound from the layout file.
        mRvScheduleList = mSlSchedule.getSchedulerRecyclerView();
        mSlSchedule.setOnMonthWeekPageChangeListener(this);
        mSlSchedule.setOnCalendarClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvScheduleList.setLayoutManager(linearLayoutManager);
        DefaultItemAnimator defaultItemAnimator = new DefaultItemAnimator();
        // Change animations are off, so notifyDataSetChanged redraws rows without cross-fading
        // them.
        defaultItemAnimator.setSupportsChangeAnimations(false);
        mRvScheduleList.setItemAnimator(defaultItemAnimator);

        mMyVisitListAdapter = new MyVisitListAdapter2(this, R.layout.item_my_visit, mVisitList);
        mRvScheduleList.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL,1, getResources().getColor(R.color.default_line)));
        mRvScheduleList.setAdapter(mMyVisitListAdapter);

        mMonthText = getResources().getStringArray(R.array.calendar_month);
        // Calendar.MONTH is zero-based, matching the label array index; in March it is 2, so
        // mMonthText[2] is shown.
        mTvCurrentMonth.setText(mMonthText[Calendar.getInstance().get(Calendar.MONTH)]);
        mTvCurrentYear.setText(Calendar.getInstance().get(Calendar.YEAR) + "年");

        mYear = TimeUtils.getYear(new Date());
        mMonth = TimeUtils.getMoth(new Date());
        mDate = TimeUtils.getDay(new Date());
        // Loads today's visits; later loads reuse this same call with the dates the calendar
        // callbacks deliver.
        mMyVisitP.getMyVisitList(PreferencesManager.getInstance().getUserId(),mYear,mMonth,mDate,true);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Needs initData to have run first, because the adapter this attaches to is created there.
        mMyVisitListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_visit_detail:
                        // position indexes mVisitList directly, which is the adapter's backing
                        // list, so the two stay aligned.
                        MyVisitListBean myVisitBean = mVisitList.get(position);
                        if (myVisitBean != null) {
                            Intent intent = new Intent(MyVisitActivity.this,VisitDetailActivity.class);
                            // The visit id is sent as a string extra under the key visitId.
                            intent.putExtra("visitId",""+myVisitBean.getId());
                            startActivity(intent);
                        }
                        break;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_create_visit, R.id.iv_home, R.id.iv_last_month, R.id.iv_next_month, R.id.tv_today})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_create_visit:
                // Creating a visit goes through the calendar permission check first.
                requestCalendarPermission();
                break;
            case R.id.iv_home:
                // The null check skips the exit when the inherited manager is unset.
                if (null != manager) {
                    manager.exit();
                }
                break;
            case R.id.tv_today:
                // Only moves the month calendar to today; this handler sends no request itself.
                mSlSchedule.getMonthCalendar().setTodayToView();
                break;
        }
    }

    /**
     * 申请日历权限
     */
    private void requestCalendarPermission() {
        // Runtime permission requests exist only from Android 6.0 (API 23). On older versions
        // calendar permissions are granted at install, so the create screen opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            XXPermissions.with(this).permission(Manifest.permission.WRITE_CALENDAR,
                    Manifest.permission.READ_CALENDAR).request(new OnPermission() {
                @Override
                public void hasPermission(List<String> granted, boolean isAll) {
                    // Called when the permission request reports a grant; it opens the create
                    // screen.
                    createVisit();
                }

                @Override
                public void noPermission(List<String> denied, boolean quick) {
                    // On denial the user is only told to enable calendar access in settings, and
                    // nothing opens.
                    ToastUtils.showTextToast(MyVisitActivity.this,"请前往设置开启日历权限");
                }
            });
        } else {
            createVisit();
        }
    }

    /**
     * 创建日程
     */
    private void createVisit() {
        Intent createVisit = new Intent(MyVisitActivity.this,CreateVisitActivity.class);
        // CreateVisitActivity receives opType 2 from this entry point.
        createVisit.putExtra("opType",2);
        startActivity(createVisit);
    }

    /**
     * 展示拜访列表
     */
    @Override
    public void showVisitList(List<MyVisitListBean> visitList) {
        // Replaces the whole list in place, so rows from a new date never mix with the previous
        // day's rows.
        mVisitList.clear();
        mVisitList.addAll(visitList);
        mMyVisitListAdapter.notifyDataSetChanged();
    }

    /**
     * 展示拜访列表数量
     */
    @Override
    public void showVisitListCount(int visitCount) {
        mTvVisitCount.setText("我的日程" + visitCount + "项");
        // A zero or negative count hides the list and shows the empty text. A count of 3 shows the
        // list, and the header reads 我的日程3项.
        if (visitCount <= 0) {
            //无数据
            mRvScheduleList.setVisibility(View.GONE);
            mTvVisitEmpty.setVisibility(View.VISIBLE);
        } else {
            //有数据展示
            mTvVisitEmpty.setVisibility(View.GONE);
            mRvScheduleList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMonthState(List<StatBean> statBeans) {
        // The stats are stored in the StateListUtils singleton before any month-view reset, so the
        // reset draws with the new stats.
        StateListUtils.getInstance().initStatList(statBeans);
        if (mIsFirstLoadStat) {
            mSlSchedule.resetMonthView();
            mIsFirstLoadStat = false;
        }
    }

    @Override
    public void showMonthAndYear(int month, int year) {
        // month indexes mMonthText directly, so it must fall from 0 to 11 for a 12-entry array.
        mTvCurrentMonth.setText(mMonthText[month]);
        mTvCurrentYear.setText(year + "年");
    }

    @Override
    public void onClickDate(int year, int month, int date) {
        mYear = year;
        // The callback month is raised by one before it is stored and sent; for example, 4 becomes
        // 5.
        mMonth = month + 1;
        mDate = date;
        // Sets the reset flag again, so the stats returned for this request redraw the month view.
        mIsFirstLoadStat = true;
        mMyVisitP.getMyVisitList(PreferencesManager.getInstance().getUserId(),mYear,mMonth,mDate,true);
    }

    @Override
    public void onPageChange(int year, int month, int date) {
        mYear = year;
        // Applies the same month shift as onClickDate, but leaves the reset flag alone.
        mMonth = month + 1;
        mDate = date;
        mMyVisitP.getMyVisitList(PreferencesManager.getInstance().getUserId(),mYear,mMonth,mDate,true);
    }

    /**
     * Runs on the main thread and reloads the day held in mYear, mMonth and mDate whenever a
     * MyVisitEvent is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainRefrehEvent(AllEvent.MyVisitEvent event) {
        //刷新日程
        mMyVisitP.getMyVisitList(PreferencesManager.getInstance().getUserId(),mYear,mMonth,mDate,true);
    }

    @Override
    public void onNewVisitClick() {

    }

    @Override
    public void onLineVisitClick() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the subscriber that initView registered, so EventBus drops its reference to
        // this destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
