// A small replacement written for this project, standing in for the com.elrolin.calendar schedule calendar library; members taken from the callers.
package com.elrolin.calendar.widget.calendar.schedule;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elrolin.calendar.widget.calendar.OnCalendarClickListener;

/**
 * A vertical layout that puts its own month grid (MonthCalendarView) on top and keeps below it
 * the children declared in XML. One of them (at any depth) must be a ScheduleRecyclerView, which
 * getSchedulerRecyclerView returns; no ids are needed.
 */
public class ScheduleLayout extends LinearLayout {

    public interface OnMonthWeekPageChangeListener {

        void showMonthAndYear(int month, int year);
    }

    private final MonthCalendarView mMonthCalendar;
    private ScheduleRecyclerView mScheduleRecyclerView;

    public ScheduleLayout(Context context) {
        this(context, null);
    }

    public ScheduleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScheduleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        mMonthCalendar = new MonthCalendarView(context);
        addView(mMonthCalendar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mScheduleRecyclerView = findScheduleRecyclerView(this);
    }

    private static ScheduleRecyclerView findScheduleRecyclerView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ScheduleRecyclerView) {
                return (ScheduleRecyclerView) child;
            }
            if (child instanceof ViewGroup) {
                ScheduleRecyclerView found = findScheduleRecyclerView((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public ScheduleRecyclerView getSchedulerRecyclerView() {
        return mScheduleRecyclerView;
    }

    public MonthCalendarView getMonthCalendar() {
        return mMonthCalendar;
    }

    public void setOnCalendarClickListener(OnCalendarClickListener listener) {
        mMonthCalendar.setOnCalendarClickListener(listener);
    }

    public void setOnMonthWeekPageChangeListener(OnMonthWeekPageChangeListener listener) {
        mMonthCalendar.setOnPageChangeListener(listener);
    }

    /**
     * Redraws the month with the marks now in StateListUtils.
     */
    public void resetMonthView() {
        mMonthCalendar.invalidate();
    }
}
