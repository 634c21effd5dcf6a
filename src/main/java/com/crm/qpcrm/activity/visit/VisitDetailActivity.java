/*
 * Shows one visit, its company, time span, executor and report records, and links to the customer
 * detail and location-report screens. initData reads the visit id, wires the record list to its
 * adapter and asks VisitDetailP for the detail; the presenter answers through showVisitInfo and
 * showVisitRecondList. This screen is registered on the default EventBus for its lifetime, and a
 * VisitDetailRecondEvent repeats the same request so the records refresh. Opening the report
 * screen first requests coarse location permission on API 23 and above.
 */
package com.crm.qpcrm.activity.visit;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crm.qpcrm.R;
import com.crm.qpcrm.adapter.visit.VisitRecondListAdapter;
import com.crm.qpcrm.base.BaseActivity;
import com.crm.qpcrm.event.AllEvent;
import com.crm.qpcrm.interfaces.visit.VisitDetailActivityI;
import com.crm.qpcrm.manager.PreferencesManager;
import com.crm.qpcrm.model.visit.VisitDetailRsp;
import com.crm.qpcrm.model.visit.VisitRecondBean;
import com.crm.qpcrm.presenter.visit.VisitDetailP;
import com.crm.qpcrm.utils.ListUtils;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.views.NoScrollListView;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.windwolf.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 拜访详情
 */
public class VisitDetailActivity extends BaseActivity implements VisitDetailActivityI {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_visit_company)
    TextView mTvVisitCompany;
    @BindView(R.id.tv_visit_detail_time)
    TextView mTvVisitDetailTime;
    @BindView(R.id.tv_visit_person)
    TextView mTvVisitPerson;
    @BindView(R.id.tv_show_visit_detail)
    TextView mTvShowVisitDetail;
    @BindView(R.id.tv_show_visit_report)
    TextView mTvShowVisitReport;
    @BindView(R.id.view_focus)
    View mViewFocus;
    @BindView(R.id.lv_visit_recond)
    NoScrollListView mLvVisitRecond;
    @BindView(R.id.tv_empty_recond)
    TextView mTvEmptyRecond;
    /**
     * Stays 0 until showVisitInfo runs, so the customer detail screen receives 0 if tapped before
     * the detail has loaded.
     */
    private int mCustomerId;
    /**
     * The same list instance is given to the adapter, so refreshes must change its contents in
     * place rather than replace it.
     */
    private List<VisitRecondBean> mRecordList;
    private VisitRecondListAdapter mRecondListAdapter;
    private VisitDetailP mVisitDetailP;
    private String mVisitId;

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_visit_detail);
        ButterKnife.bind(this);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("拜访详情");
        // Registration is needed for onRefreshVisitDetailEvent to be called; it is undone in
        // onDestroy.
        EventBus.getDefault().register(this);
        // 获取焦点
        mViewFocus.setFocusable(true);
        mViewFocus.setFocusableInTouchMode(true);
        mViewFocus.requestFocus();
    }

    @Override
    public void initData() {
        super.initData();
        mVisitId = StringUtils.isEmptyInit(getIntent().getStringExtra("visitId"));
        mRecordList = new ArrayList<>();
        mRecondListAdapter = new VisitRecondListAdapter(VisitDetailActivity.this, mRecordList, R.layout.item_visit_detail_recond);
        mLvVisitRecond.setAdapter(mRecondListAdapter);
        mVisitDetailP = new VisitDetailP(this, this);
        // Both the first load and every refresh send the stored user id together with mVisitId.
        mVisitDetailP.getVisitDetail(PreferencesManager.getInstance().getUserId(), mVisitId);
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @OnClick({R.id.iv_back, R.id.iv_home, R.id.tv_show_visit_detail, R.id.tv_show_visit_report})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_home:
                if (null != manager) {
                    manager.exit();
                }
                break;
            case R.id.tv_show_visit_detail:
                Intent intentCustomer = new Intent(VisitDetailActivity.this, VisitCustomerDetailActivity.class);
                intentCustomer.putExtra("customerId", mCustomerId);
                startActivity(intentCustomer);
                break;
            case R.id.tv_show_visit_report:
                showVisitReport();
                break;
        }
    }

    /**
     * 显示拜访报告UI
     */
    private void showVisitReport() {
        // 首先判断是否有定位权限
        if (Build.VERSION.SDK_INT >= 23) {
            // Only ACCESS_COARSE_LOCATION is requested, so the report screen opens as soon as the
            // library reports it granted.
            XXPermissions.with(this).permission(Manifest.permission.ACCESS_COARSE_LOCATION).request(new OnPermission() {
                @Override
                public void hasPermission(List<String> granted, boolean isAll) {
                    showVisitReportUI();
                }

                @Override
                public void noPermission(List<String> denied, boolean quick) {
                    // On denial nothing opens; the user is only pointed to the settings.
                    ToastUtils.showTextToast(VisitDetailActivity.this, "请前往设置开启定位权限");
                }
            });
        } else {
            // 6.0以下直接显示UI即可
            showVisitReportUI();
        }
    }

    private void showVisitReportUI() {
        // Only the visit id is passed on; the report screen works from that id alone.
        Intent intentLocation = new Intent(VisitDetailActivity.this, VisitReportLocationActivity.class);
        intentLocation.putExtra("visitId", mVisitId);
        startActivity(intentLocation);
    }

    @Override
    public void showVisitInfo(VisitDetailRsp.DataBean.VisitInfoBean visitInfo) {
        mCustomerId = visitInfo.getCustomerId();
        mTvVisitCompany.setText(StringUtils.isEmptyInit(visitInfo.getCustomerName()));
        // Start and end are joined as given, e.g. "09:00" and "10:00" become "09:00-10:00".
        mTvVisitDetailTime.setText(visitInfo.getStartAt() + "-" + visitInfo.getEndAt());
        mTvVisitPerson.setText(StringUtils.isEmptyInit(visitInfo.getExecutName()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshVisitDetailEvent(AllEvent.VisitDetailRecondEvent event) {
        // Repeats the request made in initData, so showVisitInfo and showVisitRecondList run again
        // with fresh data.
        mVisitDetailP.getVisitDetail(PreferencesManager.getInstance().getUserId(), mVisitId);
    }

    @Override
    public void showVisitRecondList(List<VisitRecondBean> recondList) {
        // Cleared first so a refresh replaces the previous records rather than appending to them.
        mRecordList.clear();
        if (ListUtils.isListEmpty(recondList)) {
            mLvVisitRecond.setVisibility(View.GONE);
            mTvEmptyRecond.setVisibility(View.VISIBLE);
            // The button text depends on whether any report exists yet: the first report versus a
            // supplementary one.
            mTvShowVisitReport.setText("汇报工作");
        } else {
            mRecordList.addAll(recondList);
            mTvEmptyRecond.setVisibility(View.GONE);
            mLvVisitRecond.setVisibility(View.VISIBLE);
            mTvShowVisitReport.setText("补充工作汇报");
        }
        // Needed in both branches, because the list was cleared even when the new result is empty.
        mRecondListAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without unregistering, the default EventBus would keep a reference to this finished
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
