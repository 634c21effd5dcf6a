/*
 * Builds a new schedule entry for a chosen customer and hands it to CreateVisitP, which answers
 * through onCreateVisitSuccess or onCreateVisitFail. Customer, executor, description and reminder
 * choices arrive as EventBus events, so the activity registers in initView and unregisters in
 * onDestroy. Start and end times live in two string lists: element 0 is the value sent to the
 * server and element 1 the text shown. setTimeFromType rebuilds these lists whenever the date
 * picker or the all-day toggle changes them. On success a calendar reminder may be added, and a
 * refresh event is posted according to the opType extra.
 */
package com.crm.qpcrm.activity.visit;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codbking.widget.DatePickDialog;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.crm.qpcrm.R;
import com.crm.qpcrm.base.BaseActivity;
import com.crm.qpcrm.event.AllEvent;
import com.crm.qpcrm.interfaces.visit.CreateVisitActivityI;
import com.crm.qpcrm.manager.PreferencesManager;
import com.crm.qpcrm.model.visit.VisitCustomerListBean;
import com.crm.qpcrm.model.visit.VisitOperaterListBean;
import com.crm.qpcrm.model.visit.VisitRemindTimeBean;
import com.crm.qpcrm.presenter.visit.CreateVisitP;
import com.crm.qpcrm.utils.ListUtils;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.utils.TimeUtils;
import com.crm.qpcrm.utils.calendar.CalendarReminderUtils;
import com.windwolf.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateVisitActivity extends BaseActivity implements CreateVisitActivityI {
    /**
     * ------------------------ 字段定义 -----------------------
     */
    private CreateVisitP mCreateVisitP;
    /**
     * Start time pair filled by setTimeFromType: index 0 is copied to mStartAt for the request,
     * and index 1 is shown in mTvStartTime.
     */
    private List<String> mStartTimeList;
    /**
     * Same layout as mStartTimeList for the end time: index 0 goes to mEndAt and index 1 to
     * mTvEndTime.
     */
    private List<String> mEndTimeList;
    /**
     * Null until a customer selection event arrives; createVisit refuses to submit while it is
     * empty.
     */
    private String mCustomerId;
    /**
     * Id of the user who carries out the visit; it starts as the logged-in user and is replaced by
     * an operator selection event.
     */
    private String mExecutBy;
    private String mStartAt;
    private String mEndAt;
    private String mDesc;
    /**
     * Minutes before the start at which to remind; it is 15 by default, and a value of 0 or less
     * means no system calendar event is written on success.
     */
    private int mRemindTime;
    /**
     * 0 means a timed entry with hours and minutes, and 1 means an all-day entry; it picks the
     * picker type, the TimeUtils parser and the type code sent to the server.
     */
    private int mTimeType;
    /**
     * Read from the opType extra (default 0) and used only to choose which refresh event is posted
     * after a successful create.
     */
    private int mOpType;

    /**
     * ------------------------ 控件映射 -----------------------
     */
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_home)
    ImageView mIvHome;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right_text)
    TextView mTvRightText;
    @BindView(R.id.ll_select_customer)
    LinearLayout mLlSelectCustomer;
    @BindView(R.id.tv_customer_name)
    TextView mTvCustomerName;
    @BindView(R.id.ll_select_operater)
    LinearLayout mLlSelectOperater;
    @BindView(R.id.tv_operater_name)
    TextView mTvOperaterName;
    @BindView(R.id.ll_visit_desc)
    LinearLayout mLlVisitDesc;
    @BindView(R.id.tv_visit_desc)
    TextView mTvVisitDesc;
    @BindView(R.id.ll_visit_remind_time)
    LinearLayout mLlVisitRemindTime;
    @BindView(R.id.tv_remind_time)
    TextView mTvRemindTime;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.tv_create_visit)
    TextView mTvCreateVisit;
    @BindView(R.id.iv_remind_day)
    ImageView mIvRemindDay;

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_create_visit);
        ButterKnife.bind(this);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("创建日程");
        // Registration has to happen before any selection screen posts its result; onDestroy
        // removes it again.
        EventBus.getDefault().register(this);
        mCreateVisitP = new CreateVisitP(this, this);
        // Unselected matches the timed mode (mTimeType 0) that initData sets.
        mIvRemindDay.setSelected(false);
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        mOpType = intent.getIntExtra("opType", 0);
        mStartTimeList = new ArrayList<>();
        mEndTimeList = new ArrayList<>();
        mTimeType = 0;
        Date date = new Date();
        // Fills both lists from the current time as a non-picker call, so the timed branch passes
        // offsets of 3,600,000 and 7,200,000 ms (one and two hours) to TimeUtils.getVisitHourTime.
        setTimeFromType(date, date, 0, false);
        mTvOperaterName.setText("我自己");
        // Default reminder of 15 minutes until a reminder-time event replaces it.
        mRemindTime = 15;
        mExecutBy = PreferencesManager.getInstance().getUserId();
    }

    @Override
    public void initListener() {
        super.initListener();
    }




    /**
     * 创建拜访
     */
    private void createVisit() {
        // The customer is the only field checked here; the times always hold values from initData,
        // while the description may still be null.
        if (StringUtils.isEmpty(mCustomerId)) {
            ToastUtils.showTextToast(this, "请先选择客户");
            return;
        }
        // The time type is mapped for the server: timed (0) is sent as 1 and all-day (1) as 2. The
        // reminder minutes go as a string, so 15 becomes "15".
        mCreateVisitP.createVisit(PreferencesManager.getInstance().getUserId(),
                mCustomerId, mExecutBy, mStartAt, mEndAt, mDesc, mRemindTime + "", mTimeType == 0 ? 1 : 2);
    }

    /**
     * 选择客户
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectVisitCustomerEvent(AllEvent.SelectVisitCustomerEvent event) {
        VisitCustomerListBean bean = event.getBean();
        // A null bean leaves the previous customer name and id untouched.
        if (bean != null) {
            mTvCustomerName.setText(bean.getCompanyName());
            mCustomerId = bean.getId();
        }
    }

    /**
     * 选择操作员
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectVisitOperaterEvent(AllEvent.SelectVisitOperaterEvent event) {
        VisitOperaterListBean bean = event.getBean();
        // A null bean keeps the current executor, which is the logged-in user unless it was
        // changed earlier.
        if (bean != null) {
            mTvOperaterName.setText(bean.getTrueName());
            mExecutBy = bean.getId();
        }

    }

    /**
     * 拜访描述
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVisitDescEvent(AllEvent.VisitDescEvent event) {
        mDesc = StringUtils.isEmptyInit(event.getDesc());
        mTvVisitDesc.setText(mDesc);
    }

    /**
     * 提醒时间
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVisitRemindTimeEvent(AllEvent.VisitRemindTimeEvent event) {
        VisitRemindTimeBean bean = event.getBean();
        if (bean != null) {
            // Only the minute count is kept for the request; the bean's time text is just
            // displayed.
            mRemindTime = bean.getTimeCount();
            mTvRemindTime.setText(bean.getTime());
        }
    }

    @Override
    public void onCreateVisitSuccess() {
        ToastUtils.showTextToast(this, "创建日程成功！");
        //添加到系统日历中
        if(!ListUtils.isListEmpty(mStartTimeList)){
            // Element 0 of the start list is the server-format value, so it is the one parsed back
            // into a Date.
            String time = mStartTimeList.get(0);
            if(!StringUtils.isEmpty(time)){
                Date date = null;
                // The parser has to match the mode that built the list: strToDate for all-day
                // entries and strToDateLong for timed ones.
                if(mTimeType == 1){
                    date = TimeUtils.strToDate(time);
                }else{
                    date =  TimeUtils.strToDateLong(time);
                }
                if(date!=null){
                    //仅在提醒时间大于0时，才将该日程添加到系统日程中
                    if(mRemindTime > 0){
                        // Worked example: with a 15-minute reminder the event time is the start
                        // minus 15*60*1000 = 900,000 ms.
                        CalendarReminderUtils.addCalendarEvent(this,"日程提醒",
                                "您有日程需要跟进...",date.getTime()-mRemindTime*60*1000,0);
                    }
                }
            }
        }

        // opType 1, 2 and 3 each post a different refresh event; any other value, including the
        // default 0, posts nothing before the activity closes.
        if (mOpType == 1) {
            EventBus.getDefault().post(new AllEvent.CustomerDetailVisitEvent());
        } else if (mOpType == 2) {
            EventBus.getDefault().post(new AllEvent.MyVisitEvent());
        } else if (mOpType == 3) {
            EventBus.getDefault().post(new AllEvent.TaskEvent());
        }
        finish();
    }

    @Override
    public void onCreateVisitFail(String message) {
        // The presenter's message is shown as it is, and the screen stays open so the user can
        // submit again.
        ToastUtils.showTextToast(this, message);
    }

    /**
     * 1代表开始时间日历选择dialog,2代表结束时间日历选择dialog
     *
     * @param type
     */
    private void showDatePickDialog(String date, final int type) {
        // type 1 edits the start and 2 edits the end. date is the text currently shown, and it is
        // parsed with the parser that matches mTimeType to preset the dialog.
        final DatePickDialog dialog = new DatePickDialog(this);
        //设置上下年分限制
        dialog.setYearLimt(5);
        //设置标题
        dialog.setTitle("选择时间");
        //设置类型
        if (mTimeType == 1) {
            dialog.setType(DateType.TYPE_YMD);
            dialog.setStartDate(TimeUtils.strToDate(date));
        } else {
            dialog.setType(DateType.TYPE_YMDHM);
            dialog.setStartDate(TimeUtils.strToDateLong(date));
        }
        //设置消息体的显示格式，日期格式
        dialog.setMessageFormat("yyyy-MM-dd");
        //设置选择回调
        dialog.setOnChangeLisener(null);
        //设置点击确定按钮回调
        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Date date) {
                // A start that TimeUtils.isStartLessEndTime rejects against the current end moves
                // both start and end to the picked date; otherwise only the start changes.
                if (type == 1) {
                    if (!ListUtils.isListEmpty(mEndTimeList)
                            && !TimeUtils.isStartLessEndTime(date,
                            mEndTimeList.get(0), mTimeType, true)) {
                        setTimeFromType(date, date, 0, true);
                        dialog.dismiss();
                        return;
                    } else {
                        setTimeFromType(date, null, 1, true);
                        dialog.dismiss();
                    }
                } else {
                    // An end is accepted only if there is no start yet or
                    // TimeUtils.isStartLessEndTime accepts it against the current start. Otherwise
                    // a toast is shown and the dialog stays open for another choice.
                    if (ListUtils.isListEmpty(mStartTimeList)
                            || TimeUtils.isStartLessEndTime(date,
                            mStartTimeList.get(0), mTimeType, false)) {
                        setTimeFromType(null, date, 2, true);
                        dialog.dismiss();
                    } else {
                        ToastUtils.showTextToast(CreateVisitActivity.this, "结束时间须在开始时间之后");
                    }
                }
            }
        });
        dialog.show();
    }

    /**
     * type 0代表都设置  1代表只设置开始 2 代表只设置结束
     *
     * @param startDate
     * @param endDate
     * @param isPickerDate
     */
    private void setTimeFromType(Date startDate, Date endDate, int type, boolean isPickerDate) {
        // All-day mode builds each list with TimeUtils.getVisitTimeDayList and timed mode with
        // TimeUtils.getVisitHourTime. Type 1 or 2 rebuilds one list and leaves the other as it
        // was.
        if (mTimeType == 1) {
            if (type == 0) {
                List<String> startList = TimeUtils.getVisitTimeDayList(startDate);
                List<String> endList = TimeUtils.getVisitTimeDayList(endDate);
                mStartTimeList.clear();
                mEndTimeList.clear();
                mStartTimeList.addAll(startList);
                mEndTimeList.addAll(endList);
            } else if (type == 1) {
                List<String> startList = TimeUtils.getVisitTimeDayList(startDate);
                mStartTimeList.clear();
                mStartTimeList.addAll(startList);
            } else if (type == 2) {
                List<String> endList = TimeUtils.getVisitTimeDayList(endDate);
                mEndTimeList.clear();
                mEndTimeList.addAll(endList);
            }
        } else {
            if (type == 0) {
                mStartTimeList.clear();
                mEndTimeList.clear();
                long startTime = 0;
                long endTime = 0;
                // Only initData and the all-day toggle pass isPickerDate false, and they get
                // offsets of one hour (3,600,000 ms) for the start and two hours (7,200,000 ms)
                // for the end. Picked dates use 0.
                if (!isPickerDate) {
                    startTime = 1 * 60 * 60 * 1000;
                    endTime = 2 * 60 * 60 * 1000;
                }
                List<String> startList = TimeUtils.getVisitHourTime(startDate, startTime, isPickerDate);
                List<String> endList = TimeUtils.getVisitHourTime(endDate, endTime, isPickerDate);
                mStartTimeList.addAll(startList);
                mEndTimeList.addAll(endList);
            } else if (type == 1) {
                List<String> startList = TimeUtils.getVisitHourTime(startDate, 0, isPickerDate);
                mStartTimeList.clear();
                mStartTimeList.addAll(startList);
            } else if (type == 2) {
                List<String> endList = TimeUtils.getVisitHourTime(endDate, 0, isPickerDate);
                mEndTimeList.clear();
                mEndTimeList.addAll(endList);
            }
        }
        // Both lists need at least two elements here, including the one that type 1 or 2 did not
        // rebuild, so initData fills both before any partial update.
        mStartAt = mStartTimeList.get(0);
        mEndAt = mEndTimeList.get(0);
        mTvStartTime.setText(mStartTimeList.get(1));
        mTvEndTime.setText(mEndTimeList.get(1));
    }

    @OnClick({R.id.iv_back, R.id.tv_create_visit, R.id.ll_select_customer,
            R.id.iv_home, R.id.ll_select_operater, R.id.ll_visit_desc,
            R.id.ll_visit_remind_time, R.id.ll_start_time, R.id.ll_end_time, R.id.iv_remind_day})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_create_visit:
                createVisit();
                break;
            case R.id.ll_select_customer:
                startActivity(new Intent(this, SelectCustomerActivity.class));
                break;
            case R.id.iv_home:
                // manager comes from BaseActivity; when it is null the tap does nothing.
                if (manager != null) {
                    manager.exit();
                }
                break;
            case R.id.ll_select_operater:
                startActivity(new Intent(this, SelectOperaterActivity.class));
                break;
            case R.id.ll_visit_desc:
                startActivity(new Intent(this, VisitDescActivity.class));
                break;
            case R.id.ll_visit_remind_time:
                startActivity(new Intent(this, VisitRemindTimeActivity.class));
                break;
            case R.id.ll_start_time:
                // The shown text (element 1) becomes the dialog's starting date.
                showDatePickDialog(mTvStartTime.getText().toString().trim(), 1);
                break;
            case R.id.ll_end_time:
                showDatePickDialog(mTvEndTime.getText().toString().trim(), 2);
                break;
            case R.id.iv_remind_day:
                //在按时刻(0)与按全天(1)之间切换
                mTimeType = mTimeType == 0 ? 1 : 0;
                mIvRemindDay.setSelected(mTimeType == 1);
                // Both lists are rebuilt from their stored element 0 values, parsed with the
                // TimeUtils method for the mode being entered, and passed as a non-picker call.
                if (mTimeType == 1) {
                    setTimeFromType(TimeUtils.strToDate(mStartTimeList.get(0)), TimeUtils.strToDate(mEndTimeList.get(0)), 0, false);
                } else {
                    setTimeFromType(TimeUtils.strToDateLongAddHours(mStartTimeList.get(0), true),
                            TimeUtils.strToDateLongAddHours(mEndTimeList.get(0), false), 0, false);
                }
                break;
            default:
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so that no more events reach this finished
        // activity.
        EventBus.getDefault().unregister(this);

    }
}
