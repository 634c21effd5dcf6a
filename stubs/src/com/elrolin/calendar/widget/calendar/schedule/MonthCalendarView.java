// A small replacement written for this project, standing in for the com.elrolin.calendar schedule calendar library; members taken from the callers.
package com.elrolin.calendar.widget.calendar.schedule;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.elrolin.calendar.widget.calendar.OnCalendarClickListener;
import com.elrolin.calendar.widget.calendar.StatBean;
import com.elrolin.calendar.widget.calendar.StateListUtils;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * A plain month grid: a row of weekday names (Sunday first) over 6 rows of days, all 7 rows of
 * equal height. A tap on a day selects it and calls onClickDate; a horizontal swipe of more than
 * 48dp steps to the next (leftwards) or previous (rightwards) month, keeps the day number (capped
 * at the month's length) and calls showMonthAndYear and onPageChange. Days marked in
 * StateListUtils get a dot. Months are zero-based.
 */
public class MonthCalendarView extends View {

    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mYear;
    private int mMonth;
    private int mDay;
    private float mDownX;
    private float mDownY;
    private OnCalendarClickListener mOnCalendarClickListener;
    private ScheduleLayout.OnMonthWeekPageChangeListener mOnPageChangeListener;

    public MonthCalendarView(Context context) {
        super(context);
        Calendar today = Calendar.getInstance();
        mYear = today.get(Calendar.YEAR);
        mMonth = today.get(Calendar.MONTH);
        mDay = today.get(Calendar.DAY_OF_MONTH);
    }

    void setOnCalendarClickListener(OnCalendarClickListener listener) {
        this.mOnCalendarClickListener = listener;
    }

    void setOnPageChangeListener(ScheduleLayout.OnMonthWeekPageChangeListener listener) {
        this.mOnPageChangeListener = listener;
    }

    /**
     * Shows today's month with today selected and reports it like a tap on that day.
     */
    public void setTodayToView() {
        Calendar today = Calendar.getInstance();
        mYear = today.get(Calendar.YEAR);
        mMonth = today.get(Calendar.MONTH);
        mDay = today.get(Calendar.DAY_OF_MONTH);
        invalidate();
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.showMonthAndYear(mMonth, mYear);
        }
        if (mOnCalendarClickListener != null) {
            mOnCalendarClickListener.onClickDate(mYear, mMonth, mDay);
        }
    }

    private void stepMonth(int delta) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(mYear, mMonth, 1);
        calendar.add(Calendar.MONTH, delta);
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = Math.min(mDay, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        invalidate();
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.showMonthAndYear(mMonth, mYear);
        }
        if (mOnCalendarClickListener != null) {
            mOnCalendarClickListener.onPageChange(mYear, mMonth, mDay);
        }
    }

    /**
     * Column of the 1st (0 = Sunday) and the number of days of the shown month.
     */
    private int[] monthShape() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(mYear, mMonth, 1);
        return new int[]{calendar.get(Calendar.DAY_OF_WEEK) - 1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)};
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (7 * 40 * getResources().getDisplayMetrics().density);
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - mDownX;
                if (Math.abs(dx) > 48 * getResources().getDisplayMetrics().density
                        && Math.abs(dx) > Math.abs(event.getY() - mDownY)) {
                    stepMonth(dx < 0 ? 1 : -1);
                    return true;
                }
                int column = (int) (event.getX() / (getWidth() / 7f));
                int row = (int) (event.getY() / (getHeight() / 7f)) - 1;
                int[] shape = monthShape();
                int day = row * 7 + column - shape[0] + 1;
                if (row >= 0 && column >= 0 && column < 7 && day >= 1 && day <= shape[1]) {
                    mDay = day;
                    invalidate();
                    if (mOnCalendarClickListener != null) {
                        mOnCalendarClickListener.onClickDate(mYear, mMonth, mDay);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellWidth = getWidth() / 7f;
        float cellHeight = getHeight() / 7f;
        float density = getResources().getDisplayMetrics().density;
        Set<String> marked = new HashSet<>();
        for (StatBean statBean : StateListUtils.getInstance().getStatList()) {
            if (statBean != null && statBean.getDate() != null) {
                marked.add(statBean.getDate());
            }
        }
        Calendar today = Calendar.getInstance();
        boolean thisMonth = today.get(Calendar.YEAR) == mYear && today.get(Calendar.MONTH) == mMonth;
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(14 * density);
        mPaint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK_DAYS[i], (i + 0.5f) * cellWidth, cellHeight / 2 + 5 * density, mPaint);
        }
        int[] shape = monthShape();
        for (int day = 1; day <= shape[1]; day++) {
            int cell = shape[0] + day - 1;
            float x = (cell % 7 + 0.5f) * cellWidth;
            float y = (cell / 7 + 1.5f) * cellHeight;
            int textColor = thisMonth && day == today.get(Calendar.DAY_OF_MONTH) ? Color.rgb(46, 142, 255) : Color.DKGRAY;
            if (day == mDay) {
                mPaint.setColor(Color.rgb(46, 142, 255));
                canvas.drawCircle(x, y, Math.min(cellWidth, cellHeight) * 0.4f, mPaint);
                textColor = Color.WHITE;
            }
            mPaint.setColor(textColor);
            canvas.drawText(String.valueOf(day), x, y + 5 * density, mPaint);
            if (marked.contains(String.format(Locale.US, "%04d-%02d-%02d", mYear, mMonth + 1, day))) {
                mPaint.setColor(Color.rgb(245, 94, 78));
                canvas.drawCircle(x, y + cellHeight * 0.3f, 2.5f * density, mPaint);
            }
        }
    }
}
