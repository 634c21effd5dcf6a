/*
 * Lets the user pick a visit reminder time and hands the choice back over EventBus. The choices
 * come from VisitUtils.getRemindTimeList, with the third entry preselected. The list adapter
 * reports taps through onTimeClick, which keeps exactly one entry checked by matching time
 * strings. Confirming posts a VisitRemindTimeEvent with the selected entry and closes the screen.
 */
package com.crm.qpcrm.activity.visit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crm.qpcrm.R;
import com.crm.qpcrm.adapter.visit.VisitRemindTimeListAdapter;
import com.crm.qpcrm.base.BaseActivity;
import com.crm.qpcrm.event.AllEvent;
import com.crm.qpcrm.model.visit.VisitRemindTimeBean;
import com.crm.qpcrm.utils.visit.VisitUtils;
import com.crm.qpcrm.views.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择提醒时间
 */
public class VisitRemindTimeActivity extends BaseActivity implements VisitRemindTimeListAdapter.OnRemindTimeListener {

    @BindView(R.id.iv_home)
    ImageView mIvHome;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right_text)
    TextView mTvRightText;
    @BindView(R.id.lv_time)
    NoScrollListView mLvTime;
    @BindView(R.id.iv_must_remind)
    ImageView mIvMustRemind;
    private List<VisitRemindTimeBean> mTimeList;

    private VisitRemindTimeListAdapter mTimeListAdapter;

    /**
     * Toggled by the must-remind icon and mirrored to that icon's selected state.
     */
    private boolean mIsMustRemind;

    /**
     * The entry that confirming will post; initData sets it to the preselected third entry.
     */
    private VisitRemindTimeBean mVisitRemindTimeBean;


    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_visit_remind_time);
        ButterKnife.bind(this);
        mIvBack.setVisibility(View.VISIBLE);
        mTvRightText.setVisibility(View.VISIBLE);
        mTvTitle.setText("提醒");
    }

    @Override
    public void initData() {
        super.initData();
        List<VisitRemindTimeBean> timeList = VisitUtils.getRemindTimeList();
        mTimeList = new ArrayList<>();
        // Copied into a new list so the check flags set here live on this screen's own list.
        mTimeList.addAll(timeList);
        // Assumes the source list has at least three entries; a shorter list would throw
        // IndexOutOfBoundsException here.
        mTimeList.get(2).setCheck(true);
        // 默认选择第三个
        mVisitRemindTimeBean = mTimeList.get(2);
        mTimeListAdapter = new VisitRemindTimeListAdapter(this, mTimeList, R.layout.item_visit_remind_time_list);
        mTimeListAdapter.setOnRemindTimeListener(this);
        mLvTime.setAdapter(mTimeListAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @OnClick({R.id.iv_back, R.id.iv_home, R.id.iv_must_remind, R.id.tv_right_text})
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
            case R.id.iv_must_remind:
                // Each tap flips the flag, and the icon's selected state follows it, so the two
                // always match.
                mIsMustRemind = !mIsMustRemind;
                mIvMustRemind.setSelected(mIsMustRemind);
                break;
            case R.id.tv_right_text:
                timeConfirm();
                break;
        }
    }

    private void timeConfirm() {
        // Posting and closing are skipped while no entry is selected.
        if (mVisitRemindTimeBean != null) {
            EventBus.getDefault().post(new AllEvent.VisitRemindTimeEvent(mVisitRemindTimeBean));
            finish();
        }
    }

    @Override
    public void onTimeClick(VisitRemindTimeBean remindTimeBean) {
        VisitRemindTimeBean visitRemindTimeBean;
        // Entries are matched by time string, not identity, so every entry with the same time as
        // the tapped one is checked, and the last such entry becomes the selection.
        for (int i = 0; i < mTimeList.size(); i++) {
            visitRemindTimeBean = mTimeList.get(i);
            String time = visitRemindTimeBean.getTime();
            if (time.equals(remindTimeBean.getTime())) {
                visitRemindTimeBean.setCheck(true);
                mVisitRemindTimeBean = visitRemindTimeBean;
            } else {
                visitRemindTimeBean.setCheck(false);
            }
        }
        mTimeListAdapter.notifyDataSetChanged();
    }
}
