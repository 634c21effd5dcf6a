/*
 * Robolectric tests that drive the app's visit screens from a logged-in MainActivity: the schedule
 * calendar, creating a visit, a visit's detail, and filing a report with a location and photos.
 * Each test clicks views and follows the activities those clicks start, using helpers inherited
 * from AppTestBase. The expected counts, names and marked days come from fixed visit data whose
 * dates are stored as offsets from today in ADMIN_VISIT_DAYS_AGO. Tests check the
 * denied-permission toast first, then grant the permission through the application shadow and
 * repeat the step. The private helpers read texts from list rows, set NumberPicker values in
 * dialogs, send touch events to the month grid and write small PNG files that stand for camera and
 * gallery results.
 */
package com.crm.qpcrm.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.CalendarContract;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.crm.qpcrm.AppTestBase;
import com.crm.qpcrm.R;
import com.crm.qpcrm.activity.MainActivity;
import com.crm.qpcrm.activity.visit.CreateVisitActivity;
import com.crm.qpcrm.activity.visit.LocationSearchActivity;
import com.crm.qpcrm.activity.visit.MyVisitActivity;
import com.crm.qpcrm.activity.visit.SelectCustomerActivity;
import com.crm.qpcrm.activity.visit.SelectOperaterActivity;
import com.crm.qpcrm.activity.visit.VisitCustomerDetailActivity;
import com.crm.qpcrm.activity.visit.VisitDescActivity;
import com.crm.qpcrm.activity.visit.VisitDetailActivity;
import com.crm.qpcrm.activity.visit.VisitRemindTimeActivity;
import com.crm.qpcrm.activity.visit.VisitReportActivity;
import com.crm.qpcrm.activity.visit.VisitReportLocationActivity;
import com.crm.qpcrm.constant.BaseConstant;
import com.crm.qpcrm.model.visit.VisitReportImageBean;
import com.elrolin.calendar.widget.calendar.StatBean;
import com.elrolin.calendar.widget.calendar.StateListUtils;
import com.elrolin.calendar.widget.calendar.schedule.ScheduleLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Schedule, creating a visit, a visit's detail, reporting on it. */
@Config(qualifiers = "+h1600dp")
public class VisitTest extends AppTestBase {

    /** Day offsets (daysAgo) of admin's visits in crm-data.json: ids 1, 2, 5, 7, 8, 10, 12, 13. */
    private static final int[] ADMIN_VISIT_DAYS_AGO = {0, 0, -1, -5, -7, 3, 12, 20};

    /**
     * Walks the schedule screen: the header and marks of the current month, tapping tomorrow and
     * an empty day, swiping back a month, returning with the today button, opening a detail, and
     * the create icon without and then with calendar permission.
     */
    @Test
    public void myScheduleByDay() {
        MainActivity main = loggedIn().get();
        click(main, R.id.ll_all_visit);
        ActivityController<MyVisitActivity> c = nextController(main, MyVisitActivity.class);
        MyVisitActivity a = c.get();
        LocalDate today = LocalDate.now();
        assertEquals("我的日程", text(a, R.id.tv_title));
        // month() looks the label up in R.array.calendar_month, so the test does not hardcode the
        // month's wording.
        assertEquals(month(a, today), text(a, R.id.tv_current_month));
        assertEquals(today.getYear() + "年", text(a, R.id.tv_current_year));
        // marks() derives the expected visit dates of this month from the offsets, and marked()
        // reads what the calendar widget registered; both are TreeSets, so order and duplicates do
        // not matter.
        assertEquals(marks(today), marked());
        // today: visit 1 (reported) and visit 2
        assertEquals("我的日程2项", text(a, R.id.tv_visit_count));
        // The visit list is the ScheduleLayout's own RecyclerView; rv is reused after every later
        // tap and swipe because the same view is refilled.
        RecyclerView rv = ((ScheduleLayout) a.findViewById(R.id.slSchedule)).getSchedulerRecyclerView();
        assertEquals(Arrays.asList("鑫商行(1号店)", "新世纪便利店(2号店)"), column(rv, R.id.tv_visit_company));
        assertEquals(Arrays.asList("张伟", "王建国"), column(rv, R.id.tv_visit_person));
        assertEquals(today + " 09:30", text(rv.getChildAt(0), R.id.tv_visit_time));
        assertEquals("已拜访", text(rv.getChildAt(0), R.id.tv_visit_status));

        // tomorrow: visit 5 (swipe to next month first when tomorrow is in it)
        LocalDate tomorrow = today.plusDays(1);
        // When today is the last day of the month, tomorrow is not on the grid shown, and tapDay
        // can only address cells of the displayed month, so the test swipes forward first.
        if (tomorrow.getMonthValue() != today.getMonthValue()) {
            swipe(a, -1);
            assertEquals(month(a, tomorrow), text(a, R.id.tv_current_month));
        }
        // Example: for a month whose day 1 is a Wednesday (getValue 3), day 10 lands in cell 3 + 9
        // = 12, which is column 5 of the second week row.
        tapDay(a, tomorrow);
        assertEquals("我的日程1项", text(a, R.id.tv_visit_count));
        assertEquals(Arrays.asList("如意商行(9号店)"), column(rv, R.id.tv_visit_company));
        assertEquals(Arrays.asList("王强"), column(rv, R.id.tv_visit_person));
        assertEquals(Arrays.asList("待拜访"), column(rv, R.id.tv_visit_status));

        // a day without visits in the month shown: the empty text instead of the list
        LocalDate empty = tomorrow.withDayOfMonth(1);
        while (marks(tomorrow).contains(empty.toString())) empty = empty.plusDays(1);
        // empty is the first day of tomorrow's month with no mark; the offsets give at most seven
        // distinct dates, so the loop stops by day 8.
        tapDay(a, empty);
        assertEquals("我的日程0项", text(a, R.id.tv_visit_count));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_visit_empty).getVisibility());
        assertEquals(View.GONE, rv.getVisibility());

        // swipe to the month before: its marks
        LocalDate before = tomorrow.minusMonths(1);
        // Direction 1 moves back one month from whatever is shown, which is tomorrow's month at
        // this point, so the expected month is tomorrow.minusMonths(1).
        swipe(a, 1);
        assertEquals(month(a, before), text(a, R.id.tv_current_month));
        assertEquals(marks(before), marked());

        // The today button must restore the current month, today's count and the current month's
        // marks, which are the same values asserted at the start.
        click(a, R.id.tv_today);
        settle();
        assertEquals(month(a, today), text(a, R.id.tv_current_month));
        assertEquals("我的日程2项", text(a, R.id.tv_visit_count));
        assertEquals(marks(today), marked());

        // Row 0 is the 09:30 visit; its detail intent carries the visit id as the String extra
        // "1".
        click(rv.getChildAt(0), R.id.ll_visit_detail);
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(VisitDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("visitId"));

        // the create icon asks for the calendar; denied: the toast, granted: the new visit with opType 2
        click(a, R.id.iv_create_visit);
        // Cycling pause and resume stands for returning from the system permission prompt; the
        // toast is read after idle(100) lets posted work run.
        c.pause().resume();
        idle(100);
        assertEquals("请前往设置开启日历权限", toast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR);
        click(a, R.id.iv_create_visit);
        // The opType extra tells the create screen which caller to refresh; the schedule passes 2.
        assertEquals(2, next(a, CreateVisitActivity.class).getIntent().getIntExtra("opType", 0));
    }

    /**
     * Creates a visit from the Task tab: the required-field messages, then customer, operator,
     * description, reminder and times filled through their own screens and dialogs, and finally
     * the new row in today's list.
     */
    @Test
    public void createVisitFromTaskTab() {
        MainActivity main = loggedIn().get();
        click(main, R.id.tv_create_visits);
        CreateVisitActivity a = next(main, CreateVisitActivity.class);
        assertEquals("创建日程", text(a, R.id.tv_title));
        assertEquals("我自己", text(a, R.id.tv_operater_name));
        // The customer is checked before anything else, so a bare submit only toasts and stays on
        // the screen.
        click(a, R.id.tv_create_visit);
        assertEquals("请先选择客户", toast());

        click(a, R.id.ll_select_customer);
        SelectCustomerActivity customers = next(a, SelectCustomerActivity.class);
        // Choosing a customer finishes the picker and writes the name back into the create screen.
        clickRow(customers.findViewById(R.id.recycleview), 2, R.id.tv_visit_customer);
        assertTrue(customers.isFinishing());
        assertEquals("金百货(3号店)", text(a, R.id.tv_customer_name));

        click(a, R.id.ll_select_operater);
        SelectOperaterActivity sellers = next(a, SelectOperaterActivity.class);
        clickRow(sellers.findViewById(R.id.recycleview), 1, R.id.tv_visit_operater_name);
        assertEquals("张伟", text(a, R.id.tv_operater_name));

        click(a, R.id.ll_visit_desc);
        VisitDescActivity desc = next(a, VisitDescActivity.class);
        // An empty description is refused with a toast; the second press, after the text is set,
        // returns the text to the create screen.
        click(desc, R.id.tv_right_text);
        assertEquals("请输入描述信息", toast());
        ((TextView) desc.findViewById(R.id.et_visit_desc)).setText("新品推广");
        click(desc, R.id.tv_right_text);
        assertEquals("新品推广", text(a, R.id.tv_visit_desc));

        click(a, R.id.ll_visit_remind_time);
        VisitRemindTimeActivity remind = next(a, VisitRemindTimeActivity.class);
        ListView times = remind.findViewById(R.id.lv_time);
        // ListView children are read directly; this works because the +h1600dp screen lays out
        // every reminder row.
        times.getChildAt(3).findViewById(R.id.rl_remind_time).performClick();
        click(remind, R.id.tv_right_text);
        assertEquals("30分钟前", text(a, R.id.tv_remind_time));

        LocalDate today = LocalDate.now();
        pick(a, R.id.ll_start_time, today, 20, 0);
        // An end at 19:00, before the 20:00 start, is refused inside the dialog: the toast shows
        // and the dialog stays open, so sure() can reuse the same dialog with 21:00.
        Dialog end = pick(a, R.id.ll_end_time, today, 19, 0);
        assertEquals("结束时间须在开始时间之后", toast());
        assertTrue(end.isShowing());
        sure(end, today, 21, 0);
        assertFalse(end.isShowing());
        assertEquals(today + " 20:00", text(a, R.id.tv_start_time));
        assertEquals(today + " 21:00", text(a, R.id.tv_end_time));

        click(a, R.id.tv_create_visit);
        settle();
        assertEquals("创建日程成功！", toast());
        assertTrue(a.isFinishing());
        // The second settle lets the Task tab reload after the create screen has finished.
        settle();
        // opType 3: the Task tab reloads today's visits (1 and 2 from the data file, then the new one)
        ListView todays = main.findViewById(R.id.lv_today_visit);
        assertEquals(Arrays.asList("鑫商行(1号店)", "新世纪便利店(2号店)", "金百货(3号店)"), column(todays, R.id.tv_visit_company));
        assertEquals(today + " 20:00", text(todays.getChildAt(2), R.id.tv_visit_time));
        assertEquals("张伟", text(todays.getChildAt(2), R.id.tv_visit_person));
        // no calendar permission on this path: no reminder written
        assertTrue(shadowOf(a.getContentResolver()).getInsertStatements().isEmpty());
    }

    /**
     * Creates an all-day visit from the schedule with calendar permission and a fake calendars
     * cursor, then checks the reloaded list and the calendar event that was inserted.
     */
    @Test
    public void createAllDayVisitFromScheduleWritesReminder() {
        MainActivity main = loggedIn().get();
        click(main, R.id.ll_all_visit);
        MyVisitActivity schedule = next(main, MyVisitActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR);
        // the phone has one writable calendar, id 1
        shadowOf(schedule.getContentResolver()).setCursor(CalendarContract.Calendars.CONTENT_URI, new BaseCursor() {
            // The cursor answers every getLong with 1, so whichever column the app reads as the
            // calendar id it gets 1, which CALENDAR_ID confirms below.
            @Override public boolean moveToFirst() { return true; }
            @Override public long getLong(int column) { return 1; }
            @Override public void close() { }
        });
        click(schedule, R.id.iv_create_visit);
        CreateVisitActivity a = next(schedule, CreateVisitActivity.class);
        click(a, R.id.ll_select_customer);
        clickRow(next(a, SelectCustomerActivity.class).findViewById(R.id.recycleview), 0, R.id.tv_visit_customer);

        // all day: dates only, in the texts and in the picker (year, month, day)
        click(a, R.id.iv_remind_day);
        assertTrue(text(a, R.id.tv_start_time).matches("\\d{4}-\\d{2}-\\d{2}"));
        LocalDate today = LocalDate.now();
        // Hour and minute of -1 mean date only: sure() sets only as many values as there are
        // pickers, so the trailing -1s are never written.
        Dialog d = pick(a, R.id.ll_start_time, today.plusDays(3), -1, -1);
        int pickers = 0;
        // all() flattens the dialog's view tree; three NumberPickers means year, month and day
        // with no time columns.
        for (View v : all(d.getWindow().getDecorView())) pickers += v instanceof NumberPicker ? 1 : 0;
        assertEquals(3, pickers);
        // a start after the end moves both to it; an earlier start moves the start only
        assertEquals(today.plusDays(3).toString(), text(a, R.id.tv_end_time));
        // Worked example: the start at today+3 had pushed the end to today+3; a start of today is
        // earlier, so the end stays at today+3.
        pick(a, R.id.ll_start_time, today, -1, -1);
        assertEquals(today.toString(), text(a, R.id.tv_start_time));
        assertEquals(today.plusDays(3).toString(), text(a, R.id.tv_end_time));

        click(a, R.id.tv_create_visit);
        settle();
        assertEquals("创建日程成功！", toast());
        // opType 2: the schedule reloads today; the all-day visit starts first
        assertEquals("我的日程3项", text(schedule, R.id.tv_visit_count));
        RecyclerView rv = ((ScheduleLayout) schedule.findViewById(R.id.slSchedule)).getSchedulerRecyclerView();
        // The all-day entry shows only its date and sorts ahead of the 09:30 and 14:00 visits.
        assertEquals(Arrays.asList(today.toString(), today + " 09:30", today + " 14:00"), column(rv, R.id.tv_visit_time));
        assertEquals("鑫商行(1号店)", text(rv.getChildAt(0), R.id.tv_visit_company));
        assertEquals("王建国", text(rv.getChildAt(0), R.id.tv_visit_person));
        // the calendar event 15 minutes (the default reminder) before the start
        ContentValues event = null;
        // When several Events inserts were recorded, the last one is the one checked.
        for (ShadowContentResolver.InsertStatement i : shadowOf(a.getContentResolver()).getInsertStatements()) {
            if (i.getUri().equals(CalendarContract.Events.CONTENT_URI)) event = i.getContentValues();
        }
        assertEquals("日程提醒", event.getAsString(CalendarContract.Events.TITLE));
        assertEquals(1, (long) event.getAsLong(CalendarContract.Events.CALENDAR_ID));
        long midnight = today.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        // Expected DTSTART is today's local midnight minus 15 × 60 × 1000 = 900,000 ms, computed
        // in the JVM default zone.
        assertEquals(midnight - 15 * 60 * 1000, (long) event.getAsLong(CalendarContract.Events.DTSTART));
    }

    /**
     * Checks the detail of visit 1 (time, person, the report record and its photos), its links to
     * the customer and to the report flow with the location permission, and the empty state of
     * visit 2.
     */
    @Test
    public void visitDetail() {
        MainActivity main = loggedIn().get();
        ActivityController<VisitDetailActivity> c = detail(main, 0);
        VisitDetailActivity a = c.get();
        // visit 1 of the data file: today 09:30-10:30 at customer 101 by 张伟, one report with two photos
        String today = LocalDate.now().toString();
        assertEquals("拜访详情", text(a, R.id.tv_title));
        assertEquals("鑫商行(1号店)", text(a, R.id.tv_visit_company));
        // The time line joins the full start and end date-times with a dash.
        assertEquals(today + " 09:30-" + today + " 10:30", text(a, R.id.tv_visit_detail_time));
        assertEquals("张伟", text(a, R.id.tv_visit_person));
        // A visit that already has a report shows this label; visit 2, which has none, shows the
        // other label below.
        assertEquals("补充工作汇报", text(a, R.id.tv_show_visit_report));
        assertEquals(Arrays.asList("货架已调整，新品上架"), column(a.findViewById(R.id.lv_visit_recond), R.id.tv_visit_desc));
        View record = ((ListView) a.findViewById(R.id.lv_visit_recond)).getChildAt(0);
        assertEquals("张伟", text(record, R.id.tv_visit_name));
        assertEquals("中山路18号", text(record, R.id.tv_loaction_address));
        assertEquals(2, ((GridView) record.findViewById(R.id.gv_image)).getAdapter().getCount());

        click(a, R.id.tv_show_visit_detail);
        // The customer id travels as an int extra, whereas the visit id is a String extra.
        assertEquals(101, next(a, VisitCustomerDetailActivity.class).getIntent().getIntExtra("customerId", 0));
        click(a, R.id.tv_show_visit_report);
        // The report button needs coarse location; the denial toast is read after the same
        // pause/resume cycle as the calendar check.
        c.pause().resume();
        idle(100);
        assertEquals("请前往设置开启定位权限", toast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        click(a, R.id.tv_show_visit_report);
        assertEquals("1", next(a, VisitReportLocationActivity.class).getIntent().getStringExtra("visitId"));

        // visit 2 has no report yet
        VisitDetailActivity b = detail(main, 1).get();
        assertEquals(View.VISIBLE, b.findViewById(R.id.tv_empty_recond).getVisibility());
        assertEquals("汇报工作", text(b, R.id.tv_show_visit_report));
    }

    @Test
    public void visitReport() throws Exception {
        VisitDetailActivity d = detail(loggedIn().get(), 1).get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        VisitReportLocationActivity loc;
        // a spot with no place of places.json within 200 m
        System.setProperty("crm.location", "30.0,120.0,杭州市,西湖路1号");
        // The crm.location property sets the first fix to a spot with no place nearby; finally
        // clears it even if an assertion fails, so the later relocation and other tests get the
        // default spot.
        try {
            click(d, R.id.tv_show_visit_report);
            loc = next(d, VisitReportLocationActivity.class);
            click(loc, R.id.tv_right_text);
            // Confirming without a place within 200 m is refused.
            assertEquals("请选择汇报定位地址", toast());
        } finally {
            System.clearProperty("crm.location");
        }
        // locate again at the stand-in's default spot (22.540503,113.934528)
        click(loc, R.id.ll_location);
        // Overlay 0 is the 200 m circle centred on the fix.
        BaiduMap map = ((MapView) loc.findViewById(R.id.bmapView)).getMap();
        assertEquals(22.540503, map.getLocationData().latitude, 1e-9);
        assertEquals(113.934528, map.getLocationData().longitude, 1e-9);
        CircleOptions circle = (CircleOptions) map.getOverlays().get(0);
        assertEquals(200, circle.getRadius());
        assertEquals(22.540503, circle.getCenter().latitude, 1e-9);
        // the companies of places.json within 200 m, nearest first (40, 79, 120, 130, 148, 169, 187 m)
        RecyclerView pois = loc.findViewById(R.id.rv_poi_search);
        assertEquals(Arrays.asList("星海科技有限公司", "云帆网络科技有限公司", "南湾贸易有限公司", "蓝湾数据服务有限公司",
                "鹏远电子有限公司", "青石软件有限公司", "禾田物流有限公司"), column(pois, R.id.tv_poi_name));
        // The row whose distance is hidden is the selected one: clicking row 1 further down hides
        // its distance and reveals row 0's "0米".
        assertEquals(Arrays.asList("", "79米", "120米", "130米", "148米", "169米", "187米"), visibleColumn(pois, R.id.tv_poi_distance));

        click(loc, R.id.rl_poi_search);
        LocationSearchActivity search = next(loc, LocationSearchActivity.class);
        TextView key = search.findViewById(R.id.et_search_txt);
        RecyclerView found = search.findViewById(R.id.recycleview);
        key.setText("科技");
        // idle(100) after each text change lets the search update; an empty key clears the results
        // instead of listing every place.
        idle(100);
        assertEquals(Arrays.asList("星海科技有限公司", "云帆网络科技有限公司"), column(found, R.id.tv_poi_name));
        key.setText("");
        idle(100);
        assertEquals(0, found.getAdapter().getItemCount());
        key.setText("科技");
        idle(100);
        // Choosing the second match finishes the search screen and re-centres the map on that
        // place.
        clickRow(found, 1, R.id.ll_search_poi);
        assertTrue(search.isFinishing());
        // re-centred on the pick: its marker, and the places around it
        MarkerOptions marker = (MarkerOptions) map.getOverlays().get(1);
        assertEquals(113.935306, marker.getPosition().longitude, 1e-9);
        assertEquals(Arrays.asList("云帆网络科技有限公司", "星海科技有限公司"), column(pois, R.id.tv_poi_name).subList(0, 2));
        clickRow(pois, 1, R.id.ll_search_poi);
        // Row 0 is now the picked place itself at 0 m; row 1 became the selection, so its distance
        // is hidden.
        assertEquals(Arrays.asList("0米", ""), visibleColumn(pois, R.id.tv_poi_distance).subList(0, 2));
        click(loc, R.id.tv_right_text);

        ActivityController<VisitReportActivity> rc = nextController(loc, VisitReportActivity.class);
        VisitReportActivity rep = rc.get();
        // The address of the chosen place is carried into the report screen.
        assertEquals("南山区星海路12号", text(rep, R.id.tv_loaction_address));
        click(rep, R.id.tv_right_text);
        assertEquals("请输入拜访内容", toast());

        GridView grid = rep.findViewById(R.id.gv_image);
        // Without camera and storage permission the dialog still closes, and the toast appears
        // only after the resume.
        addPhoto(grid, R.id.tv_take_photo);
        rc.pause().resume();
        idle(100);
        assertEquals("请前往设置开启获取文件权限", toast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the camera writes where EXTRA_OUTPUT (FileProvider) points
        Intent camera = addPhoto(grid, R.id.tv_take_photo);
        // The test acts as the camera: it writes a PNG under TEMP_FILE_PATH with the Uri's last
        // path segment, then returns RESULT_OK with null data, as cameras do when EXTRA_OUTPUT is
        // given.
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.crm.qpcrm.provider", out.getAuthority());
        png(new File(BaseConstant.TEMP_FILE_PATH, out.getLastPathSegment()));
        shadowOf(rep).receiveResult(camera, Activity.RESULT_OK, null);
        settle();
        // three from the gallery: four photos fill the grid, no add slot left
        for (int i = 0; i < 3; i++) {
            Intent gallery = addPhoto(grid, R.id.tv_select_picture);
            assertEquals(Intent.ACTION_PICK, gallery.getAction());
            File picked = png(new File(rep.getCacheDir(), "picked" + i + ".png"));
            // Gallery results hand back the picked file as the result Intent's data Uri.
            shadowOf(rep).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
            settle();
        }
        List<String> urls = new ArrayList<>();
        // Once four photos are in, the add slot is gone, so every adapter item is a
        // VisitReportImageBean.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            urls.add(((VisitReportImageBean) grid.getAdapter().getItem(i)).getUrl());
        }
        assertEquals(4, urls.size());
        // Each URL must point at the local upload path with a one-digit name and an extension,
        // which shows every photo was uploaded before submission.
        for (String u : urls) assertTrue(u, u.matches("http://127\\.0\\.0\\.1:\\d+/files/upload/\\d\\.\\w+"));

        ((TextView) rep.findViewById(R.id.et_report_text)).setText("客户同意试销");
        click(rep, R.id.tv_right_text);
        settle();
        assertEquals("提交成功！", toast());
        assertTrue(rep.isFinishing());
        // A successful submit finishes both the report and the location screens, returning to the
        // detail.
        assertTrue(loc.isFinishing());
        // the detail reloads with the stored record
        assertEquals("补充工作汇报", text(d, R.id.tv_show_visit_report));
        View record = ((ListView) d.findViewById(R.id.lv_visit_recond)).getChildAt(0);
        assertEquals("客户同意试销", text(record, R.id.tv_visit_desc));
        assertEquals("南山区星海路12号", text(record, R.id.tv_loaction_address));
        assertEquals("王建国", text(record, R.id.tv_visit_name));
        GridView images = record.findViewById(R.id.gv_image);
        List<Object> shown = new ArrayList<>();
        for (int i = 0; i < images.getAdapter().getCount(); i++) shown.add(images.getAdapter().getItem(i));
        // List equality compares elements with equals, so the record's image items must be the
        // same URL strings in the same order.
        assertEquals(urls, shown);
    }

    /** Taps the grid's last (add) slot and picks a source in SelectImageDialog; the Intent it started, if any. */
    private static Intent addPhoto(GridView grid, int source) {
        // The last child is the add slot while the grid has room; getNextStartedActivity returns
        // null when the chosen source started nothing, as happens without permission.
        grid.getChildAt(grid.getCount() - 1).findViewById(R.id.iv_add_picture).performClick();
        idle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(source).performClick();
        idle(100);
        assertFalse(dialog.isShowing());
        return shadowOf((Activity) grid.getContext()).getNextStartedActivity();
    }

    /** The texts of one view id in each row of a list, in order. */
    private static List<String> column(ViewGroup list, int id) {
        List<String> out = new ArrayList<>();
        // Only laid-out children are read, so the lists must fit the tall test screen for every
        // expected row to appear.
        for (int i = 0; i < list.getChildCount(); i++) out.add(text(list.getChildAt(i), id));
        return out;
    }

    /** Like column, but "" where the view or one of its parents in the row is hidden. */
    private static List<String> visibleColumn(ViewGroup list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(id);
            // isShown is false when the view or any ancestor is not VISIBLE, which covers rows
            // that hide a parent layout instead of the text.
            out.add(v.isShown() ? ((TextView) v).getText().toString() : "");
        }
        return out;
    }

    /**
     * Writes a 40×30 green PNG at f, creating missing parent directories first, and returns f so
     * it can go straight into a Uri.
     */
    private static File png(File f) throws Exception {
        f.getParentFile().mkdirs();
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.GREEN);
        try (FileOutputStream o = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        return f;
    }

    /** Task tab → today's visit row (0: visit 1, 1: visit 2 of the data file) → its detail, as the app opens it. */
    private static ActivityController<VisitDetailActivity> detail(MainActivity main, int row) {
        ((ListView) main.findViewById(R.id.lv_today_visit)).getChildAt(row).findViewById(R.id.ll_visit_detail).performClick();
        // The detail is reached through the row's click, so its intent extras are the ones the app
        // itself sets.
        return nextController(main, VisitDetailActivity.class);
    }

    private static void clickRow(RecyclerView rv, int position, int id) {
        // Rows are found by adapter position, not child index; the call fails with a
        // NullPointerException if that position is not laid out. idle(600) lets the click's work
        // finish.
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        idle(600);
    }

    /** Opens the date picker from the row, sets the date (and time unless hour < 0) and presses OK. */
    private static Dialog pick(Activity a, int row, LocalDate day, int hour, int minute) {
        click(a, row);
        return sure(ShadowDialog.getLatestDialog(), day, hour, minute);
    }

    /**
     * Pickers are filled in view-tree order as year, month, day, hour, minute; the last Button in
     * tree order is pressed as OK. Example: an all-day dialog has three pickers, so only
     * values[0..2] are set.
     */
    private static Dialog sure(Dialog d, LocalDate day, int hour, int minute) {
        List<NumberPicker> pickers = new ArrayList<>();
        Button ok = null;
        for (View v : all(d.getWindow().getDecorView())) {
            if (v instanceof NumberPicker) pickers.add((NumberPicker) v);
            if (v instanceof Button) ok = (Button) v;
        }
        int[] values = {day.getYear(), day.getMonthValue(), day.getDayOfMonth(), hour, minute};
        for (int i = 0; i < pickers.size(); i++) pickers.get(i).setValue(values[i]);
        ok.performClick();
        idle(600);
        return d;
    }

    /**
     * Depth-first pre-order: each parent is listed before its children.
     */
    private static List<View> all(View v) {
        List<View> out = new ArrayList<>();
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(all(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    private static String month(MyVisitActivity a, LocalDate d) {
        // The array is zero-based while months run from 1 to 12, so March reads index 2.
        return a.getResources().getStringArray(R.array.calendar_month)[d.getMonthValue() - 1];
    }

    /**
     * Example: offset -1 is tomorrow and 3 is three days ago; only dates in inMonth's year and
     * month are kept, and the two offsets of 0 collapse into one date.
     */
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
        // The expected marks are compared with the dates held by StateListUtils' shared stat list.
        for (StatBean b : StateListUtils.getInstance().getStatList()) s.add(b.getDate());
        return s;
    }

    private static View grid(MyVisitActivity a) {
        return ((ScheduleLayout) a.findViewById(R.id.slSchedule)).getMonthCalendar();
    }

    /** DOWN/UP on the month grid (weekday row, then 6 rows of 7 days, Sunday first). */
    private static void tapDay(MyVisitActivity a, LocalDate d) {
        View g = grid(a);
        // getDayOfWeek runs from Monday=1 to Sunday=7; % 7 turns Sunday into 0 to match
        // Sunday-first columns, so day 1 on a Saturday is cell 6.
        int cell = d.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + d.getDayOfMonth() - 1;
        // Column centre is (cell % 7 + 0.5) sevenths of the width; the row adds 1 for the weekday
        // row plus 0.5 to centre. Example: width 700 and cell 12 give x = 5.5 × 100 = 550 and y =
        // 2.5 × height / 7.
        touch(g, (cell % 7 + 0.5f) * g.getWidth() / 7, (cell / 7 + 1.5f) * g.getHeight() / 7, 0);
    }

    /** A horizontal swipe: direction -1 goes to the next month, 1 to the previous. */
    private static void swipe(MyVisitActivity a, int direction) {
        View g = grid(a);
        // Starts a third of the width off centre, against the move, and drags two thirds of the
        // width: direction -1 starts at w/2 + w/3 and moves left by 2w/3.
        touch(g, g.getWidth() / 2f - direction * g.getWidth() / 3f, g.getHeight() / 2f, direction * g.getWidth() * 2 / 3f);
    }

    private static void touch(View v, float x, float y, float dx) {
        // DOWN and UP share a start time and are 50 ms apart, and no MOVE events are sent, so the
        // grid sees the whole drag in the UP event's x.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x + dx, y, 0));
        settle();
    }
}
