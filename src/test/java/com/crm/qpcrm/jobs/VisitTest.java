package com.crm.qpcrm.jobs;

import android.Manifest;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.crm.qpcrm.AppTestBase;
import com.crm.qpcrm.R;
import com.crm.qpcrm.activity.MainActivity;
import com.crm.qpcrm.activity.visit.CreateVisitActivity;
import com.crm.qpcrm.activity.visit.MyVisitActivity;
import com.crm.qpcrm.activity.visit.VisitDetailActivity;
import com.elrolin.calendar.widget.calendar.StatBean;
import com.elrolin.calendar.widget.calendar.StateListUtils;
import com.elrolin.calendar.widget.calendar.schedule.ScheduleLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VisitTest extends AppTestBase {

    /** Day offsets (daysAgo) of admin's visits in crm-data.json: ids 1, 2, 5, 7, 8, 10, 12, 13. */
    private static final int[] ADMIN_VISIT_DAYS_AGO = {0, 0, -1, -5, -7, 3, 12, 20};

    @Test
    public void myScheduleByDay() {
        MainActivity main = loggedIn().get();
        click(main, R.id.ll_all_visit);
        ActivityController<MyVisitActivity> c = nextController(main, MyVisitActivity.class);
        MyVisitActivity a = c.get();
        LocalDate today = LocalDate.now();
        assertEquals("我的日程", text(a, R.id.tv_title));
        assertEquals(month(a, today), text(a, R.id.tv_current_month));
        assertEquals(today.getYear() + "年", text(a, R.id.tv_current_year));
        assertEquals(marks(today), marked());
        // today: visit 1 (reported) and visit 2
        assertEquals("我的日程2项", text(a, R.id.tv_visit_count));
        RecyclerView rv = ((ScheduleLayout) a.findViewById(R.id.slSchedule)).getSchedulerRecyclerView();
        assertEquals(2, rv.getAdapter().getItemCount());
        View row = rv.getChildAt(0);
        assertEquals(today + " 09:30", text(row, R.id.tv_visit_time));
        assertEquals("鑫商行(1号店)", text(row, R.id.tv_visit_company));
        assertEquals("张伟", text(row, R.id.tv_visit_person));
        assertEquals("已拜访", text(row, R.id.tv_visit_status));

        // tomorrow: visit 5 (swipe to next month first when tomorrow is in it)
        LocalDate tomorrow = today.plusDays(1);
        if (tomorrow.getMonthValue() != today.getMonthValue()) {
            swipe(a, -1);
            assertEquals(month(a, tomorrow), text(a, R.id.tv_current_month));
        }
        tapDay(a, tomorrow);
        assertEquals("我的日程1项", text(a, R.id.tv_visit_count));
        row = rv.getChildAt(0);
        assertEquals("如意商行(9号店)", text(row, R.id.tv_visit_company));
        assertEquals("王强", text(row, R.id.tv_visit_person));
        assertEquals("待拜访", text(row, R.id.tv_visit_status));

        // a day without visits in the month shown: the empty text instead of the list
        LocalDate empty = tomorrow.withDayOfMonth(1);
        while (marks(tomorrow).contains(empty.toString())) empty = empty.plusDays(1);
        tapDay(a, empty);
        assertEquals("我的日程0项", text(a, R.id.tv_visit_count));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_visit_empty).getVisibility());
        assertEquals(View.GONE, rv.getVisibility());

        // swipe to the month before: its marks
        LocalDate before = tomorrow.minusMonths(1);
        swipe(a, 1);
        assertEquals(month(a, before), text(a, R.id.tv_current_month));
        assertEquals(marks(before), marked());

        click(a, R.id.tv_today);
        settle();
        assertEquals(month(a, today), text(a, R.id.tv_current_month));
        assertEquals("我的日程2项", text(a, R.id.tv_visit_count));
        assertEquals(marks(today), marked());

        click(rv.getChildAt(0), R.id.ll_visit_detail);
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(VisitDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("visitId"));

        // the create icon asks for the calendar; denied: the toast, granted: J33 with opType 2
        click(a, R.id.iv_create_visit);
        c.pause().resume();
        idle(100);
        assertEquals("请前往设置开启日历权限", toast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR);
        click(a, R.id.iv_create_visit);
        assertEquals(2, next(a, CreateVisitActivity.class).getIntent().getIntExtra("opType", 0));
    }

    private static String month(MyVisitActivity a, LocalDate d) {
        return a.getResources().getStringArray(R.array.calendar_month)[d.getMonthValue() - 1];
    }

    private static TreeSet<String> marks(LocalDate inMonth) {
        TreeSet<String> s = new TreeSet<>();
        for (int off : ADMIN_VISIT_DAYS_AGO) {
            LocalDate d = LocalDate.now().minusDays(off);
            if (d.getYear() == inMonth.getYear() && d.getMonth() == inMonth.getMonth()) s.add(d.toString());
        }
        return s;
    }

    private static TreeSet<String> marked() {
        TreeSet<String> s = new TreeSet<>();
        for (StatBean b : StateListUtils.getInstance().getStatList()) s.add(b.getDate());
        return s;
    }

    private static View grid(MyVisitActivity a) {
        return ((ScheduleLayout) a.findViewById(R.id.slSchedule)).getMonthCalendar();
    }

    /** DOWN/UP on the month grid (weekday row, then 6 rows of 7 days, Sunday first). */
    private static void tapDay(MyVisitActivity a, LocalDate d) {
        View g = grid(a);
        int cell = d.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + d.getDayOfMonth() - 1;
        touch(g, (cell % 7 + 0.5f) * g.getWidth() / 7, (cell / 7 + 1.5f) * g.getHeight() / 7, 0);
    }

    /** A horizontal swipe: direction -1 goes to the next month, 1 to the previous. */
    private static void swipe(MyVisitActivity a, int direction) {
        View g = grid(a);
        touch(g, g.getWidth() / 2f - direction * g.getWidth() / 3f, g.getHeight() / 2f, direction * g.getWidth() * 2 / 3f);
    }

    private static void touch(View v, float x, float y, float dx) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x + dx, y, 0));
        settle();
    }
}
