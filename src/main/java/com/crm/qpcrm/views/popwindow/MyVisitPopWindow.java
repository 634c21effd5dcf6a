/*
 * Shows a full-screen popup with today's date, two actions (a new visit and a line visit) and a
 * close control. The constructor inflates and binds the layout, sets up the window, then fills the
 * day, weekday and month/year labels once from the current calendar. Clicking either action
 * notifies the registered MyVisitPopWindowListener, if one is set, and then dismisses the popup;
 * the close control only dismisses.
 */
package com.crm.qpcrm.views.popwindow;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.crm.qpcrm.R;
import com.crm.qpcrm.utils.PopWindowUtils;
import com.crm.qpcrm.utils.TimeUtils;

import java.util.Calendar;

/**
 * 描述：我的-我的拜访PopWindow
 */
public class MyVisitPopWindow extends PopupWindow {
    private Context mContext;
    private View contentView;

    //回调
    private MyVisitPopWindowListener mMyVisitPopWindowListener;

    @BindView(R.id.tv_date_day)
    TextView mTvDateDay;
    @BindView(R.id.tv_date_week)
    TextView mTvDateWeek;
    @BindView(R.id.tv_date_month)
    TextView mTvDateMonth;
    @BindView(R.id.ll_new_visit)
    LinearLayout mLlNewVisit;
    @BindView(R.id.ll_line_visit)
    LinearLayout mLlLineVisit;
    @BindView(R.id.popup_layout)
    LinearLayout mPopupLayout;
    @BindView(R.id.rl_visit_close)
    RelativeLayout mRlVisitClose;

    private Unbinder unbinder;

    public MyVisitPopWindow(Context context) {
        this.mContext = context;

        contentView = View.inflate(context, R.layout.popup_my_visit, null);
        setContentView(contentView);

        // Binding must come before initData, which writes to the bound text views.
        unbinder = ButterKnife.bind(this, contentView);
        //初始化PopupWindow
        PopWindowUtils.initFullPopopWindow(mContext, this);
        //数据
        initData();
    }

    /**
     * 展示PopupWindow
     */
    public void showPopupWindow(View view) {
        if (!this.isShowing()) {
            // With no offset the popup opens directly below the anchor; showing is skipped if it
            // is already visible.
            showAsDropDown(view, 0, 0);
        }
    }

    /**
     * 数据
     */
    private void initData() {
        //读取设置当前的日期
        Calendar cale = Calendar.getInstance();
        //年
        int year = cale.get(Calendar.YEAR);
        //月
        int month = cale.get(Calendar.MONTH) + 1;
        // Calendar.MONTH counts from 0, hence the +1 above; months below 10 get a leading zero, so
        // March, value 3, shows as 03 while November stays 11.
        String monthNew;
        if (month > 9) {
            monthNew = month + "";
        } else {
            monthNew = "0" + month;
        }
        //日
        int day = cale.get(Calendar.DATE);
        //周
        int week = cale.get(Calendar.DAY_OF_WEEK);

        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; TimeUtils.getWeek turns that
        // number into the weekday label.
        String dayOfWeek = TimeUtils.getWeek(week);

        // The day is not padded, so the 5th shows as 5.
        mTvDateDay.setText(day + "");
        mTvDateMonth.setText(monthNew + "/" + year);
        mTvDateWeek.setText(dayOfWeek);
    }

    /**
     * 设置监听
     *
     * @param myVisitPopWindowListener
     */
    public void setMyVisitPopWindowListener(MyVisitPopWindowListener myVisitPopWindowListener) {
        mMyVisitPopWindowListener = myVisitPopWindowListener;
    }

    @OnClick({R.id.ll_new_visit, R.id.ll_line_visit, R.id.rl_visit_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_new_visit:
                // A missing listener is allowed; the action then just closes the popup.
                if (mMyVisitPopWindowListener != null) {
                    mMyVisitPopWindowListener.onNewVisitClick();
                }
                dismiss();
                break;
            case R.id.ll_line_visit:
                if (mMyVisitPopWindowListener != null) {
                    mMyVisitPopWindowListener.onLineVisitClick();
                }
                dismiss();
                break;
            case R.id.rl_visit_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * 定义接口，进行回调
     */
    public interface MyVisitPopWindowListener {
        /**
         * Called when the new visit entry is tapped, before the popup closes.
         */
        void onNewVisitClick();

        /**
         * Called when the line visit entry is tapped, before the popup closes.
         */
        void onLineVisitClick();
    }
}
