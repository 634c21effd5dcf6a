/*
 * Checks the visit-side customer profile and the screens it leads to: info, follow-up and orders,
 * calling and adding contacts, the map and route hand-off, location editing through nearby and
 * searched places, and the per-salesman visit review. Screens are reached by the app's own taps
 * and followed with next, or built directly by profile for a customer id. Figures that move with
 * the clock or a filter are compared with the server's answer, fetched by server with the user's
 * token; fixed facts of the data file are written literally. A permission prompt is answered
 * "deny" by pausing and resuming the screen, then granted and retried.
 */
package com.crm.qpcrm.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.crm.qpcrm.AppTestBase;
import com.crm.qpcrm.R;
import com.crm.qpcrm.activity.MainActivity;
import com.crm.qpcrm.activity.SelectContactActivity;
import com.crm.qpcrm.activity.visit.CreateContactActivity;
import com.crm.qpcrm.activity.visit.CustomerLocationActivity;
import com.crm.qpcrm.activity.visit.EditCustomerActivity;
import com.crm.qpcrm.activity.visit.SearchCustomerLocationActivity;
import com.crm.qpcrm.activity.visit.SelectCustomerLocationActivity;
import com.crm.qpcrm.activity.visit.VisitCustomerDetailActivity;
import com.crm.qpcrm.activity.visit.VisitDetailActivity;
import com.crm.qpcrm.activity.visit.detail.VisitSuggestDetailActivity;
import com.crm.qpcrm.constant.URLConstants;
import com.crm.qpcrm.manager.PreferencesManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A customer's visit profile, its contacts and location, and the visit review per salesman. */
public class CustomerProfileTest extends AppTestBase {

    private static Application app() {
        // The Robolectric application, used below to build Intents, clear started activities,
        // grant permissions, install packages and find the latest popup.
        return RuntimeEnvironment.getApplication();
    }

    /** The customer profile as the visit detail's tv_show_visit_detail opens it: customerId (int). */
    private static ActivityController<VisitCustomerDetailActivity> profile(int customerId) {
        Intent i = new Intent(app(), VisitCustomerDetailActivity.class).putExtra("customerId", customerId);
        // The controller, not the activity, is returned so that tests can pause and resume the
        // screen to answer a permission prompt.
        ActivityController<VisitCustomerDetailActivity> c = Robolectric.buildActivity(VisitCustomerDetailActivity.class, i).setup();
        settle();
        return c;
    }

    /** The server's JSON answer to a GET, asked with the logged-in user's token. */
    private static JSONObject server(String path) throws Exception {
        // URLConstants.HTTP is the app's own base address, so this reaches the server the app
        // talks to; the token is read from PreferencesManager, so loggedIn must have run before.
        Request request = new Request.Builder().url(URLConstants.HTTP + path)
                .header("appToken", PreferencesManager.getInstance().getAppToken()).build();
        // The whole answer is returned, not only its data object, so callers take
        // getJSONObject("data") themselves.
        return JSON.parseObject(new OkHttpClient().newCall(request).execute().body().string());
    }

    /** The next Intent the screen started, past Android's permission requests. */
    private static Intent started(Activity a) {
        // Permission requests are recorded as started activities too; they are skipped so the
        // caller sees the Intent of the action itself, or null when nothing else was started.
        Intent i = shadowOf(a).getNextStartedActivity();
        while (i != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(i.getAction())) {
            i = shadowOf(a).getNextStartedActivity();
        }
        return i;
    }

    private static Dialog dialog() {
        // The most recent dialog created, which may already be dismissed; tests read isShowing
        // where that matters.
        return ShadowDialog.getLatestDialog();
    }

    /** The row view of a list the way its adapter binds it. */
    private static View row(ListView list, int position) {
        // With no recycled view the adapter inflates and binds a new row on each call, so every
        // call reflects the adapter's current data, and two calls give two separate views.
        return list.getAdapter().getView(position, null, list);
    }

    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // Creates and binds a holder outside the RecyclerView's layout, so any position can be
        // read whether or not it is on screen.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * Joins the visible texts of every adapter row in order, so an expected string lists the rows
     * one after another and ends with a separator.
     */
    private static String rows(ListView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.append(visibleTexts(row(list, i)));
        }
        return out.toString();
    }

    private static String rows(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.append(visibleTexts(row(list, i)));
        }
        return out.toString();
    }

    // The visit detail's "customer detail" link → header, basic info, follow-up and orders; the edit icon's dialog.
    @Test
    public void profileShowsInfoFollowUpAndOrders() throws Exception {
        MainActivity main = loggedIn().get();
        // the Task tab's first today's visit (data file: visit 1, customer 101)
        ((ListView) main.findViewById(R.id.lv_today_visit)).getChildAt(0).findViewById(R.id.ll_visit_detail).performClick();
        VisitDetailActivity visit = next(main, VisitDetailActivity.class);
        // tv_show_visit_detail opens the profile of the visit's customer, the same screen profile
        // builds directly in the other tests.
        click(visit, R.id.tv_show_visit_detail);
        VisitCustomerDetailActivity a = next(visit, VisitCustomerDetailActivity.class);
        assertEquals("客户详情", text(a, R.id.tv_title));
        assertEquals("鑫商行(1号店)", text(a, R.id.tv_company_name));
        assertEquals("文化路53号", text(a, R.id.tv_company_address));
        assertEquals("基本信息 | 跟进动态 | 订单情况 | ", visibleTexts(a.findViewById(R.id.sliding_tab)));
        // basic info: customer 101 in district 112 (广东省 深圳市 福田区), one contact
        assertEquals("鑫商行(1号店)", text(a, R.id.tv_customer_name));
        assertEquals("广东省深圳市福田区", text(a, R.id.tv_customer_address));
        assertEquals("文化路53号", text(a, R.id.tv_customer_location));
        assertEquals("刘老板 | 13710577629 | ", rows((ListView) a.findViewById(R.id.lv_my_visit)));
        // follow-up: the next visit as the server picks it (visit 1 today 09:30 until then, else visit 8);
        // the records of visits 1 and 14, newest first (today's is not later than the server's start)
        JSONObject follow = server("sellervisit/followinfo?customerId=101&userId=" + PreferencesManager.getInstance()
                .getUserId()).getJSONObject("data");
        // The next visit's time, status and salesman come from the server's answer because they
        // change with the time of day; the customer name is fixed by the data file.
        JSONObject next = follow.getJSONObject("nextVisit");
        assertEquals(next.getString("startAt") + " | " + next.getString("statusDesc") + " | 鑫商行(1号店) | "
                + next.getString("executName") + " | ", visibleTexts(a.findViewById(R.id.ll_visit_item)));
        // With a next visit present, the empty-state tip must be hidden.
        assertEquals(View.GONE, a.findViewById(R.id.tv_empty_next_visit_tip).getVisibility());
        // The first record's time is read from the server; the second is expected 35 days before
        // today at 15:50, so its date is built from LocalDate.now() rather than written out.
        assertEquals("张伟 | " + follow.getJSONArray("record").getJSONObject(0).getString("createdAt")
                        + " | 货架已调整，新品上架 | 中山路18号 | "
                        + "张伟 | " + LocalDate.now().minusDays(35) + " 15:50 | 建立联系，留下资料 | 中山路18号 | ",
                rows((ListView) a.findViewById(R.id.lv_visit_recond)));
        // orders: one tab tap away; customer 101 has one order in the data file
        ViewGroup tabs = (ViewGroup) ((ViewGroup) a.findViewById(R.id.sliding_tab)).getChildAt(0);
        // The sliding tab strip holds its tabs in its first child; index 2 is the orders tab, and
        // the 600 ms idle gives the pager time to finish the page change before getCurrentItem is
        // read.
        tabs.getChildAt(2).performClick();
        idle(600);
        assertEquals(2, ((ViewPager) a.findViewById(R.id.view_pager)).getCurrentItem());
        RecyclerView orders = a.findViewById(R.id.recycleview);
        assertEquals(1, orders.getAdapter().getItemCount());
        // its one item [3, 6]: goods 3 at ¥33.00
        String order = rows(orders);
        // Only the end of the order row is pinned: status, goods, unit price, quantity and the
        // total, where 6 items at ¥33.00 make ¥198.00.
        assertTrue(order, order.endsWith(" | 待发货 | 茉莉清茶 500ml*15 | ¥33.00 | X6 | 共6件商品，实付：¥198.00 | "));

        // The right-hand icon opens the profile's actions dialog, the one that also holds the edit
        // entry used further down; cancel must close it.
        click(a, R.id.iv_right);
        Dialog edit = dialog();
        assertTrue(edit.isShowing());
        edit.findViewById(R.id.tv_cancel_select).performClick();
        assertFalse(edit.isShowing());
    }

    // The profile's empty states, and a failing order load shows the server's message.
    @Test
    public void emptyFollowUpAndOrdersAndOrderFailure() {
        // loggedIn only provides the session and token; the profile is then built directly for the
        // customer id.
        loggedIn();
        // customer 116 has no visits and no orders
        VisitCustomerDetailActivity a = profile(116).get();
        // An empty profile shows the tips in place of the next-visit item, and the orders page
        // shows rl_filter_layout while its refresh list stays hidden.
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_empty_next_visit_tip).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_visit_item).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_empty_recond).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_filter_layout).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.refresh).getVisibility());
        // the visit detail tapped before its visit loaded sends customerId 0
        profile(0);
        // The failing load's message reaches the user as a toast.
        assertEquals("客户不存在", toast());
    }

    // A contact's phone icon → confirm → CALL_PHONE → ACTION_CALL; denied and empty number.
    @Test
    public void callingAContact() {
        loggedIn();
        // customer 116: 周老板 13712148564 and 店员小周 without a number
        ActivityController<VisitCustomerDetailActivity> c = profile(116);
        // Clears the Intents started while the profile loaded, so started below sees only those
        // caused by the taps.
        shadowOf(app()).clearNextStartedActivities();
        ListView contacts = c.get().findViewById(R.id.lv_my_visit);
        // Tapping the contact row itself must not show a new dialog.
        row(contacts, 0).findViewById(R.id.ll_contact).performClick();
        assertFalse(dialog().isShowing()); // only the finished loading dialog

        // The phone icon asks for confirmation first; nothing is dialled before tv_dialog_commit.
        row(contacts, 0).findViewById(R.id.iv_call_phone).performClick();
        Dialog confirm = dialog();
        assertEquals("确定拨打客服电话吗?", text(confirm.findViewById(android.R.id.content), R.id.tv_dialog_content));
        click(confirm.findViewById(android.R.id.content), R.id.tv_dialog_commit);
        assertFalse(confirm.isShowing());
        c.pause().resume(); // the permission dialog answered "deny"
        idle(100);
        // While CALL_PHONE is denied the toast points to the settings, and no call Intent is
        // started.
        assertEquals("请前往设置开启拨打电话权限", toast());
        assertNull(started(c.get()));

        // With the permission granted, the same tap path must start ACTION_CALL with the contact's
        // number as a tel: URI.
        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        row(contacts, 0).findViewById(R.id.iv_call_phone).performClick();
        dialog().findViewById(R.id.tv_dialog_commit).performClick();
        Intent call = started(c.get());
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13712148564", call.getDataString());

        // Row 1 has no number, so confirming leads to a toast instead of a call.
        row(contacts, 1).findViewById(R.id.iv_call_phone).performClick();
        dialog().findViewById(R.id.tv_dialog_commit).performClick();
        assertEquals("暂未获取到客服电话", toast());
        assertNull(started(c.get()));
    }

    /** The phone book that PhoneUtil reads (number, display name); it only answers queries. */
    public static class PhoneBook extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor takes the projected columns and each row supplies two values, so a query
            // must ask for exactly two columns, number first and name second; MatrixCursor rejects
            // a row whose length differs from the column count.
            MatrixCursor cursor = new MatrixCursor(projection);
            // The rows cover the picker's cases: a number written with spaces, which the picker
            // shows without them, a Latin name, Chinese names with different initials, and a name
            // made only of digits, which has no letter.
            cursor.addRow(new Object[]{"138 0000 0001", "张三"});
            cursor.addRow(new Object[]{"13800000002", "李四"});
            cursor.addRow(new Object[]{"13800000003", "Bob"});
            cursor.addRow(new Object[]{"13800000004", "王五"});
            cursor.addRow(new Object[]{"10086", "110"});
            return cursor;
        }

        /**
         * onCreate reports the provider as loaded; the write methods change nothing and report
         * nothing changed.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    // The new-contact form's checks, the phone-book picker (sorted, letters, search) and the save.
    @Test
    public void addingAContactTypedOrFromThePhoneBook() {
        loggedIn();
        // Registers PhoneBook under the contacts authority, so the app's contact queries reach it.
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        ActivityController<VisitCustomerDetailActivity> profile = profile(101);
        click(profile.get(), R.id.tv_create_contact);
        ActivityController<CreateContactActivity> c = nextController(profile.get(), CreateContactActivity.class);
        CreateContactActivity form = c.get();
        assertEquals("新建联系人", text(form, R.id.tv_title));
        // The title-bar save checks the name first; the add button below then checks the phone
        // once the name is filled.
        click(form, R.id.tv_right_text);
        assertEquals("姓名不能为空！", toast());
        ((EditText) form.findViewById(R.id.et_name)).setText("赵六");
        click(form, R.id.tv_add_contact);
        assertEquals("电话不能为空！", toast());

        click(form, R.id.iv_select_contact);
        c.pause().resume(); // the permission dialog answered "deny"
        idle(100);
        assertEquals("请前往设置获取联系人权限", toast());

        // With READ_CONTACTS granted, the icon opens the picker screen.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_CONTACTS);
        click(form, R.id.iv_select_contact);
        SelectContactActivity pick = next(form, SelectContactActivity.class);
        assertEquals("选择联系人", text(pick, R.id.tv_title));
        ListView list = pick.findViewById(R.id.school_friend_member);
        // by pinyin, each letter's first row headed by it; a name without a letter goes under '#' at the end
        assertEquals("B | Bob | 13800000003 | L | 李四 | 13800000002 | W | 王五 | 13800000004 | "
                + "Z | 张三 | 13800000001 | # | 110 | 10086 | ", rows(list));
        // The side bar is split into 27 equal slots, A to Z then '#'; W is slot 22, so 22.5 slots
        // down hits its middle, e.g. y 450 on a 540 px bar, and the bar must already have its
        // height.
        View bar = pick.findViewById(R.id.school_friend_sidrbar);
        float y = bar.getHeight() * 22.5f / 27; // the 'W' of A–Z, #
        bar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5, y, 0));
        assertEquals("W", text(pick, R.id.school_friend_dialog));
        // The list jumps to the first W row, position 2 after the B and L rows.
        assertEquals(2, list.getSelectedItemPosition());

        EditText search = pick.findViewById(R.id.school_friend_member_search_input);
        // The search matches pinyin as well as Chinese characters, and a result keeps its letter
        // header.
        search.setText("zhang");
        assertEquals("Z | 张三 | 13800000001 | ", rows(list));
        search.setText("李");
        assertEquals("L | 李四 | 13800000002 | ", rows(list));
        // Picking a row must close the picker and return the name and number to the form's two
        // fields.
        list.performItemClick(row(list, 0), 0, 0);
        idle(100);
        assertTrue(pick.isFinishing());
        assertEquals("李四", text(form, R.id.et_name));
        assertEquals("13800000002", text(form, R.id.et_callphone));

        // With both fields filled the save succeeds; after the form finishes, the profile reloads
        // its contacts and the new one follows the existing contact.
        click(form, R.id.tv_add_contact);
        settle();
        assertEquals("创建联系人成功！", toast());
        assertTrue(form.isFinishing());
        settle();
        assertEquals("刘老板 | 13710577629 | 李四 | 13800000002 | ",
                rows((ListView) profile.get().findViewById(R.id.lv_my_visit)));
    }

    // The location row → permission → the map with the marker; "go there" lists the installed map apps.
    @Test
    public void customerOnTheMapAndGoingThere() {
        loggedIn();
        ActivityController<VisitCustomerDetailActivity> c = profile(101);
        // The location row needs a location permission first; the denied prompt leaves only a
        // toast.
        click(c.get(), R.id.ll_customer_location);
        c.pause().resume(); // the permission dialog answered "deny"
        idle(100);
        assertEquals("请前往设置开启定位权限", toast());

        // Granting ACCESS_COARSE_LOCATION is enough for the row to open the map screen.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        click(c.get(), R.id.ll_customer_location);
        CustomerLocationActivity map = next(c.get(), CustomerLocationActivity.class);
        assertEquals("鑫商行(1号店) | 鑫商行(1号店) | 文化路53号 | 定位 | 到这去 | ", visibleTexts(map.findViewById(android.R.id.content)));
        BaiduMap baiduMap = ((MapView) map.findViewById(R.id.bmapView)).getMap();
        // The first overlay is the customer's marker, at the coordinates the data file holds for
        // customer 101.
        MarkerOptions marker = (MarkerOptions) baiduMap.getOverlays().get(0);
        assertEquals(22.55676, marker.getPosition().latitude, 1e-9);
        assertEquals(114.0382, marker.getPosition().longitude, 1e-9);

        // Both map packages are installed, so the route dialog lists both apps followed by the
        // cancel entry.
        for (String p : new String[]{"com.baidu.BaiduMap", "com.autonavi.minimap"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = p;
            shadowOf(app().getPackageManager()).installPackage(info);
        }
        click(map, R.id.ll_go_there);
        Dialog apps = dialog();
        assertEquals("百度地图 | 高德地图 | 取消 | ", visibleTexts(apps.findViewById(android.R.id.content)));
        // Picking the second entry closes the dialog and starts an Intent bound to that app's
        // package, carrying a route URI.
        apps.findViewById(R.id.ll_gaode_map).performClick();
        assertFalse(apps.isShowing());
        Intent go = started(map);
        assertEquals("com.autonavi.minimap", go.getPackage());
        // the Baidu point turned into Gaode's coordinates, and the address as the destination name
        assertTrue(go.getDataString(), go.getDataString().matches("androidamap://route\\?sourceApplication=com\\.crm\\.qpcrm"
                + "&dlat=22\\.5507\\d*&dlon=114\\.0317\\d*&dname=%E6%96%87%E5%8C%96%E8%B7%AF53%E5%8F%B7&dev=0&t=0"));

        // customer 117 has no coordinates: the dialog leads to the edit screen
        VisitCustomerDetailActivity other = profile(117).get();
        // Without coordinates the location row shows a dialog instead of the map, and its confirm
        // opens the edit screen for that customer.
        click(other, R.id.ll_customer_location);
        Dialog noLocation = dialog();
        assertEquals("客户暂无具体定位信息，请先编辑客户信息",
                text(noLocation.findViewById(android.R.id.content), R.id.tv_dialog_content));
        noLocation.findViewById(R.id.tv_dialog_commit).performClick();
        EditCustomerActivity edit = next(other, EditCustomerActivity.class);
        assertEquals("鑫烟酒店(17号店)", text(edit, R.id.tv_customer_name));
    }

    // Edit icon → edit screen → nearby places → in-city search → pick → save; the profile shows it.
    @Test
    public void settingTheLocationThroughNearbyAndSearch() throws Exception {
        loggedIn();
        VisitCustomerDetailActivity profile = profile(101).get();
        click(profile, R.id.iv_right);
        // The edit entry sits in the dialog the right-hand icon opens.
        dialog().findViewById(R.id.ll_edit_customer).performClick();
        EditCustomerActivity edit = next(profile, EditCustomerActivity.class);
        assertEquals("编辑客户", text(edit, R.id.tv_title));
        assertEquals("鑫商行(1号店)", text(edit, R.id.tv_customer_name));
        assertEquals("广东省深圳市福田区", text(edit, R.id.tv_address_area));
        assertEquals("文化路53号", text(edit, R.id.tv_address));
        // Province, city and district cannot be changed; the tap shows only an explanation dialog,
        // closed with its confirm.
        click(edit, R.id.tv_address_area);
        assertEquals("不能手动修改省市区,省市区客户在注册的时候已经确定！",
                text(dialog().findViewById(android.R.id.content), R.id.tv_dialog_content));
        dialog().findViewById(R.id.tv_dialog_commit).performClick();

        // The location row opens the map picker, whose rv_poi_search lists places around the
        // current point.
        click(edit, R.id.ll_customer_location);
        SelectCustomerLocationActivity select = next(edit, SelectCustomerLocationActivity.class);
        assertEquals("选择地图位置", text(select, R.id.tv_title));
        RecyclerView nearby = select.findViewById(R.id.rv_poi_search);

        click(select, R.id.rl_poi_search);
        SearchCustomerLocationActivity search = next(select, SearchCustomerLocationActivity.class);
        assertEquals("搜索地图位置", text(search, R.id.tv_title));
        assertEquals("深圳市", text(search, R.id.tv_current_city));
        EditText keyword = search.findViewById(R.id.et_search_txt);
        RecyclerView found = search.findViewById(R.id.recycleview);
        // A keyword of only whitespace must leave the result list empty.
        keyword.setText(" ");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(0, found.getAdapter().getItemCount());
        // A search that finds places fills the list, so the next keyword, which finds nothing, has
        // a list to empty.
        keyword.setText("青石");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle(100);
        // a keyword that finds nothing empties the list of the one before
        keyword.setText("无此地点");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle(100);
        assertEquals(0, found.getAdapter().getItemCount());
        // With no results the empty layout is shown.
        assertEquals(View.VISIBLE, search.findViewById(R.id.rl_filter_layout).getVisibility());
        keyword.setText("青石");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle(100);
        // The first result's name is kept, since after the pick the picker must list that place
        // first.
        String picked = text(row(found, 0), R.id.tv_poi_name);
        row(found, 0).findViewById(R.id.ll_search_poi).performClick();
        idle(100);
        assertTrue(search.isFinishing());
        // re-centred on the pick: it comes first, checked; a tap checks another place instead
        assertEquals(picked, text(row(nearby, 0), R.id.tv_poi_name));
        // Tapping row 1 moves the check mark to it and off row 0.
        row(nearby, 1).findViewById(R.id.ll_search_poi).performClick();
        idle(100);
        // row binds a fresh view each call, so the address and the check marks are read after the
        // tap changed the adapter's data.
        String address = text(row(nearby, 1), R.id.tv_poi_address);
        assertEquals(View.VISIBLE, row(nearby, 1).findViewById(R.id.iv_select_address).getVisibility());
        assertNotEquals(View.VISIBLE, row(nearby, 0).findViewById(R.id.iv_select_address).getVisibility());
        // The picker's save returns the checked place's address to the edit screen.
        click(select, R.id.tv_right_text);
        assertTrue(select.isFinishing());
        assertEquals(address, text(edit, R.id.tv_address));

        // Saving the edit must reach the server: the profile shows the new address in both fields
        // and a direct customerinfo query returns it.
        click(edit, R.id.tv_right_text);
        settle();
        assertEquals("保存成功！", toast());
        assertTrue(edit.isFinishing());
        settle();
        assertEquals(address, text(profile, R.id.tv_company_address));
        assertEquals(address, text(profile, R.id.tv_customer_location));
        JSONObject info = server("sellervisit/customerinfo?customerId=101&userId="
                + PreferencesManager.getInstance().getUserId()).getJSONObject("data").getJSONObject("customerInfo");
        // The server must now hold the coordinates of the place checked in the picker.
        assertEquals(22.539738, info.getDoubleValue("latitude"), 1e-9);
        assertEquals(113.933701, info.getDoubleValue("longitude"), 1e-9);
    }

    /** What a visit-review page shows for the server's answer: per day the date, then each visit's row. */
    private static String review(JSONObject answer) {
        // Builds the expected text of a review page: each day's date, then each visit's start
        // time, status, customer and salesman, every value followed by a separator, in the order
        // page reads them.
        StringBuilder out = new StringBuilder();
        for (Object g : answer.getJSONArray("data")) {
            JSONObject day = (JSONObject) g;
            out.append(day.getString("date")).append(" | ");
            for (Object v : day.getJSONArray("sublist")) {
                JSONObject visit = (JSONObject) v;
                out.append(visit.getString("startAt")).append(" | ").append(visit.getString("statusDesc")).append(" | ")
                        .append(visit.getString("customerName")).append(" | ").append(visit.getString("executName")).append(" | ");
            }
        }
        return out.toString();
    }

    private static JSONObject reviewAnswer(int type, String timeType, String executBy) throws Exception {
        // executBy is added only when a salesman is chosen; page 1 of size 10 is asked for, and
        // that is all the comparison covers.
        String userId = PreferencesManager.getInstance().getUserId();
        return server("sellervisits/agent?userId=" + userId + "&type=" + type + "&timeType=" + timeType
                + (executBy.isEmpty() ? "" : "&executBy=" + executBy) + "&page=1&pageSize=10");
    }

    private static String page(VisitSuggestDetailActivity a, int index) {
        ViewPager pager = a.findViewById(R.id.view_pager);
        // The fragment for index comes from the pager's adapter and its view must already exist;
        // each list item is one day, which holds a ListView of that day's visits.
        RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView().findViewById(R.id.recycleview);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View day = row(list, i);
            out.append(text(day, R.id.tv_date)).append(" | ").append(rows((ListView) day.findViewById(R.id.listview)));
        }
        return out.toString();
    }

    // Me tab → visit review; periods, the two pages and the salesman chip.
    @Test
    public void visitReviewPerSalesman() throws Exception {
        MainActivity main = loggedIn().get();
        click(main, R.id.tab_personal);
        settle();
        click(main, R.id.ll_visit_detail);
        VisitSuggestDetailActivity a = next(main, VisitSuggestDetailActivity.class);
        assertEquals("拜访情况", text(a, R.id.tv_title));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_all).getVisibility()); // admin has filters
        // The review opens on the last week, page 0 showing type 1 and page 1 type 2 of the agent
        // answer.
        assertTrue(a.findViewById(R.id.tv_last_week).isSelected());
        assertEquals(review(reviewAnswer(1, "week", "")), page(a, 0));
        assertEquals(review(reviewAnswer(2, "week", "")), page(a, 1));

        click(a, R.id.tv_last_month);
        settle();
        assertTrue(a.findViewById(R.id.tv_last_month).isSelected());
        assertEquals(review(reviewAnswer(1, "month", "")), page(a, 0));
        assertEquals(review(reviewAnswer(2, "month", "")), page(a, 1));
        // tv_after_visit switches the pager to its second page.
        click(a, R.id.tv_after_visit);
        assertEquals(1, ((ViewPager) a.findViewById(R.id.view_pager)).getCurrentItem());

        // The right text opens the salesman picker as a popup; confirming with no one chosen
        // closes it and shows no filter chip.
        click(a, R.id.tv_right_text);
        settle();
        PopupWindow picker = shadowOf(app()).getLatestPopupWindow();
        View content = picker.getContentView();
        assertEquals("选择业务员", text(content, R.id.tv_filter_title_name));
        click(content, R.id.tv_filter_confirm);
        assertFalse(picker.isShowing());
        assertEquals(View.GONE, a.findViewById(R.id.ll_filter_layout).getVisibility());

        click(a, R.id.tv_right_text);
        picker = shadowOf(app()).getLatestPopupWindow();
        RecyclerView sellers = picker.getContentView().findViewById(R.id.rv_filter_salemen);
        waitFor("salesmen", () -> sellers.getAdapter() != null); // this list loads without a loading dialog
        assertEquals("张伟 | 李娜 | 王强 | 刘洋 | ", rows(sellers));
        // Choosing the first salesman and confirming filters both pages by executBy 3 and shows
        // the chip with that salesman's name.
        row(sellers, 0).findViewById(R.id.ll_filter_saleman).performClick();
        click(picker.getContentView(), R.id.tv_filter_confirm);
        settle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_filter_layout).getVisibility());
        assertEquals("业务员-张伟", text(a, R.id.tv_filter_selected));
        assertEquals(review(reviewAnswer(1, "month", "3")), page(a, 0));
        // The filtered page must differ from the unfiltered one, so the filter is shown to change
        // the data.
        assertNotEquals(review(reviewAnswer(1, "month", "")), page(a, 0));
        assertEquals(review(reviewAnswer(2, "month", "3")), page(a, 1));

        // Deleting the chip hides it and brings both pages back to the unfiltered month.
        click(a, R.id.iv_filter_delete);
        settle();
        assertEquals(View.GONE, a.findViewById(R.id.ll_filter_layout).getVisibility());
        assertEquals(review(reviewAnswer(1, "month", "")), page(a, 0));
        assertEquals(review(reviewAnswer(2, "month", "")), page(a, 1));
    }
}
