/*
 * Robolectric tests of the Task tab and the screens it opens: target bars, today's figures, the
 * ranking lists, the version-update popup, and the paged lists of today's orders, registrations
 * and trading customers. Expected values come from the stub server's answer for the same path,
 * read through serverAnswer and unwrapped by server(). Some expected values are counts from the
 * data file. Helpers compare target bars through reflection on the progress view and check paging
 * by comparing adapter counts before and after each pull-up. opened() empties the started-activity
 * queue before a tap, so the intent it returns belongs to that tap.
 */
package com.crm.qpcrm.jobs;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.crm.qpcrm.AppTestBase;
import com.crm.qpcrm.R;
import com.crm.qpcrm.activity.AllBandsActivity;
import com.crm.qpcrm.activity.AllTeamsActivity;
import com.crm.qpcrm.activity.BandsDetailActivity;
import com.crm.qpcrm.activity.MainActivity;
import com.crm.qpcrm.activity.TeamsDetailActivity;
import com.crm.qpcrm.activity.purchase.AllBandPurchaseActivity;
import com.crm.qpcrm.activity.purchase.SingleBandPurchaseActivity;
import com.crm.qpcrm.activity.setting.SettingActivity;
import com.crm.qpcrm.activity.today.TodayOrderActivity;
import com.crm.qpcrm.activity.today.TodayRegisterActivity;
import com.crm.qpcrm.activity.today.TodayTradeActivity;
import com.crm.qpcrm.activity.visit.CreateVisitActivity;
import com.crm.qpcrm.activity.visit.MyVisitActivity;
import com.crm.qpcrm.activity.visit.VisitDetailActivity;
import com.crm.qpcrm.stubserver.CrmData;
import com.crm.qpcrm.stubserver.CrmServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Task tab, the update check, and today's orders, registrations and trading customers. */
public class TaskTodayTest extends AppTestBase {

    /**
     * Every figure on the Task tab must match the task answer for user 1, and each tile and list
     * row must start the expected screen with the expected extras.
     */
    @Test
    public void taskTabShowsServerFiguresAndOpensEachScreen() throws Exception {
        MainActivity main = loggedIn().get();
        JSONObject d = server("task?userId=1");
        // The expected strings show that visibleTexts ends each shown text with " | ". The
        // drop-down here shows only the task name.
        assertEquals(d.getString("taskName") + " | ", visibleTexts(main.findViewById(R.id.dropDownMenu)));
        JSONObject o = d.getJSONObject("overview");
        // Each bar is compared as "complete/target percentage", built from the server's overview
        // entry and from the drawn bar.
        assertEquals(bar(o, "registeredUser"), bar(main, R.id.pb_new_register, R.id.tv_new_register_rate));
        assertEquals(bar(o, "tradingCustomer"), bar(main, R.id.pb_trade_client, R.id.tv_trade_client_rate));
        assertEquals(bar(o, "transactionAmount"), bar(main, R.id.pb_trade_amount, R.id.tv_trade_amount_rate));
        assertEquals(bar(o, "tradingVolume"), bar(main, R.id.pb_trade_count, R.id.tv_trade_count_rate));
        // data file, agent 1 today: 14 orders by 14 customers worth 4779.20, 11 customers registered
        assertEquals("14", text(main, R.id.tv_today_order));
        assertEquals("11", text(main, R.id.tv_today_register));
        assertEquals("14", text(main, R.id.tv_today_trade_customer));
        ViewGroup tiles = main.findViewById(R.id.ll_today_trade_amount);
        // The amount is drawn as one tile per character: 4779.20 gives the seven tiles 4, 7, 7, 9,
        // ., 2 and 0.
        assertEquals(7, tiles.getChildCount());
        assertEquals("4 | 7 | 7 | 9 | . | 2 | 0 | ", visibleTexts(tiles));
        ListView brands = main.findViewById(R.id.lv_task_top);
        ListView teams = main.findViewById(R.id.lv_task_team_top);
        ListView purchases = main.findViewById(R.id.lv_band_purchase_top);
        // Brand and purchase rows show no name text, only the amount, so rows() is given a null
        // name key. Team rows show title and amount.
        assertEquals(rows(d.getJSONArray("brands"), null, "totalAmount"), visibleTexts(brands));
        // The first brand row carries the top-one medal drawable.
        assertEquals(R.mipmap.ic_top_one, shadowOf(((ImageView) brands.getChildAt(0)
                .findViewById(R.id.iv_task_top_icon)).getDrawable()).getCreatedFromResId());
        assertEquals(rows(d.getJSONArray("teams"), "title", "totalAmount"), visibleTexts(teams));
        assertEquals(rows(d.getJSONArray("brandpurchases"), null, "goods_amount"), visibleTexts(purchases));
        ListView visits = main.findViewById(R.id.lv_today_visit);
        assertEquals(2, visits.getChildCount()); // visits 1 and 2 of the data file
        assertTrue(visibleTexts(visits).contains("鑫商行(1号店) | 张伟 | "));
        assertTrue(visibleTexts(visits).contains("新世纪便利店(2号店) | 王建国 | "));

        opened(main, main.findViewById(R.id.ll_today_order), TodayOrderActivity.class);
        opened(main, main.findViewById(R.id.ll_today_register), TodayRegisterActivity.class);
        opened(main, main.findViewById(R.id.ll_today_trade), TodayTradeActivity.class);
        opened(main, main.findViewById(R.id.ll_all_bands), AllBandsActivity.class);
        opened(main, main.findViewById(R.id.ll_all_teams), AllTeamsActivity.class);
        opened(main, main.findViewById(R.id.ll_all_band_purchase), AllBandPurchaseActivity.class);
        opened(main, main.findViewById(R.id.ll_all_visit), MyVisitActivity.class);
        // The create-visit link opens CreateVisitActivity with opType 3.
        assertEquals(3, opened(main, main.findViewById(R.id.tv_create_visits), CreateVisitActivity.class)
                .getIntExtra("opType", 0));
        Intent i = opened(main, brands.getChildAt(0).findViewById(R.id.ll_top_bands_item), BandsDetailActivity.class);
        assertEquals(d.getJSONArray("brands").getJSONObject(0).getString("brandId"), i.getStringExtra("bandsId"));
        JSONObject team = d.getJSONArray("teams").getJSONObject(0);
        i = opened(main, teams.getChildAt(0).findViewById(R.id.ll_top_bands_item), TeamsDetailActivity.class);
        // All five team extras are joined into one string so a single assert compares them. They
        // are department_id, teamsFrom 1, the title, sellerIntentType 1 and TimeType "month".
        assertEquals(team.getString("department_id") + " 1 " + team.getString("title") + " 1 month",
                i.getStringExtra("teamsId") + " " + i.getIntExtra("teamsFrom", 0) + " "
                        + i.getStringExtra("teamsName") + " " + i.getIntExtra("sellerIntentType", 0) + " "
                        + i.getStringExtra("TimeType"));
        i = opened(main, purchases.getChildAt(0).findViewById(R.id.ll_top_bands_item), SingleBandPurchaseActivity.class);
        assertEquals(d.getJSONArray("brandpurchases").getJSONObject(0).getString("goods_brand_id") + " 1 month",
                i.getStringExtra("bandId") + " " + i.getIntExtra("sellerIntentType", 0) + " "
                        + i.getStringExtra("TimeType"));
        i = opened(main, visits.getChildAt(0).findViewById(R.id.ll_visit_detail), VisitDetailActivity.class);
        assertEquals(d.getJSONArray("todayVisit").getJSONObject(0).getString("id"), i.getStringExtra("visitId"));
    }

    @Test
    public void newerServerVersionOnTaskTabShowsForcedUpdatePopup() throws Exception {
        // The server's loaded version object is changed before loggedIn(), so the Task tab's
        // update check already sees 1.4.
        CrmData.AppVersion v = serverVersion();
        v.versionNo = "1.4"; // newer than the app's 1.3.0, with fewer parts
        v.isForceUpdate = 1;
        MainActivity main = loggedIn().get();
        PopupWindow p = shownPopup();
        View c = p.getContentView();
        assertEquals("最新版本：1.4", text(c, R.id.tv_dlg_version));
        assertEquals("修复已知问题", text(c, R.id.tv_dlg_update_content));
        // A forced update hides the cancel button. Confirm starts an ACTION_VIEW for the apk URL,
        // and the popup stays showing afterwards.
        assertEquals(View.GONE, c.findViewById(R.id.btn_dlg_cancel).getVisibility());
        Intent view = opened(main, c.findViewById(R.id.btn_dlg_confirm), null);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getDataString().endsWith("/files/app-latest.apk"));
        assertTrue(p.isShowing());
    }

    @Test
    public void checkUpdateFromSettings() throws Exception {
        MainActivity main = loggedIn().get();
        // While the server reports the app's own version, no popup is shown.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        click(main, R.id.tab_personal);
        settle();
        click(main, R.id.ll_setting);
        SettingActivity setting = next(main, SettingActivity.class);
        click(setting, R.id.ll_check_update); // server answers the app's own version
        settle();
        assertEquals("已经是最新版本", toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        // This time only the version is raised. The cancel button is visible, and confirming
        // closes the popup, unlike the forced case above.
        serverVersion().versionNo = "1.4";
        click(setting, R.id.ll_check_update);
        settle();
        PopupWindow p = shownPopup();
        assertEquals(View.VISIBLE, p.getContentView().findViewById(R.id.btn_dlg_cancel).getVisibility());
        assertEquals(Intent.ACTION_VIEW, opened(setting, p.getContentView().findViewById(R.id.btn_dlg_confirm), null).getAction());
        assertFalse(p.isShowing());
    }

    @Test
    public void todayOrdersPageByTen() throws Exception {
        MainActivity main = loggedIn().get();
        click(main, R.id.ll_today_order);
        TodayOrderActivity a = next(main, TodayOrderActivity.class);
        assertEquals("今日订单", text(a, R.id.tv_title));
        // The data file has 14 of today's orders for agent 1: 10 on the first page and 4 after a
        // pull-up.
        pages(a, R.id.today_order_refresh, R.id.today_order_rv, R.id.tv_order_company, "order/lists", "user_company_name", 14);
        // after the last page, a newly picked period starts at its first page and pages on
        JSONObject p = ReportFilterTest.pick(ReportFilterTest.openMenu(a), server("order/lists?userId=1").getJSONArray("dateConfig"), "year");
        settle();
        // The year's orders are asked for with pageSize 100 to count them in one answer. More than
        // 10 are needed so that a second page exists.
        int total = server("order/lists?userId=1&type=year&startTime=" + p.getString("startTime") + "&endTime="
                + p.getString("endTime") + "&pageSize=100").getJSONArray("lists").size();
        assertTrue(total > 10);
        RecyclerView rv = a.findViewById(R.id.today_order_rv);
        assertEquals(10, rv.getAdapter().getItemCount());
        pullUp(a.findViewById(R.id.today_order_refresh), rv);
        // After picking the new period the list restarts at 10 rows, and one pull-up brings it to
        // 20, or to the total if the year has fewer.
        assertEquals(Math.min(20, total), rv.getAdapter().getItemCount());
    }

    @Test
    public void todayRegistrationsPageByTen() throws Exception {
        MainActivity main = loggedIn().get();
        click(main, R.id.ll_today_register);
        TodayRegisterActivity a = next(main, TodayRegisterActivity.class);
        assertEquals("今日注册客户", text(a, R.id.tv_title));
        pages(a, R.id.today_register_refresh, R.id.today_register_rv, R.id.tv_register_company, "user/register", "company_name", 11);
    }

    @Test
    public void todayTradesPageByTenAndOpenOneCustomersOrders() throws Exception {
        MainActivity main = loggedIn().get();
        click(main, R.id.ll_today_trade);
        TodayTradeActivity a = next(main, TodayTradeActivity.class);
        assertEquals("今日交易客户", text(a, R.id.tv_title));
        JSONArray all = pages(a, R.id.today_trade_refresh, R.id.today_trade_rv, R.id.tv_trade_company, "user/deal", "company_name", 14);
        RecyclerView rv = a.findViewById(R.id.today_trade_rv);
        // Scrolls back to the top so position 0 has a bound view holder before its amount is
        // tapped.
        rv.scrollToPosition(0);
        idle(100);
        click(rv.findViewHolderForAdapterPosition(0).itemView, R.id.ll_trade_amount);
        TodayOrderActivity orders = next(a, TodayOrderActivity.class);
        // The tapped customer's user_id is handed on as memberId, and the order list then shows
        // only that customer's single order.
        assertEquals(all.getJSONObject(0).getString("user_id"), orders.getIntent().getStringExtra("memberId"));
        RecyclerView orv = orders.findViewById(R.id.today_order_rv);
        assertEquals(1, orv.getAdapter().getItemCount()); // one order today per trading customer
        assertEquals(all.getJSONObject(0).getString("company_name"), row(orv, 0, R.id.tv_order_company));
    }

    /** First page of 10 as the server sends it, the rest after a pull-up, then nothing more. */
    private static JSONArray pages(Activity a, int layout, int list, int nameId, String path, String key, int total)
            throws Exception {
        // Joins the server's first two pages of 10. With the total of 14 this gives 10 + 4 rows,
        // which is the most the list may hold.
        JSONArray all = server(path + "?userId=1&currentPageNo=1&pageSize=10").getJSONArray("lists");
        all.addAll(server(path + "?userId=1&currentPageNo=2&pageSize=10").getJSONArray("lists"));
        assertEquals(total, all.size());
        RecyclerView rv = a.findViewById(list);
        assertEquals(10, rv.getAdapter().getItemCount());
        assertEquals(all.getJSONObject(0).getString(key), row(rv, 0, nameId));
        // The first pull-up appends page 2, so the last row must be the last server row.
        pullUp(a.findViewById(layout), rv);
        assertEquals(total, rv.getAdapter().getItemCount());
        assertEquals(all.getJSONObject(total - 1).getString(key), row(rv, total - 1, nameId));
        ViewGroup refresh = a.findViewById(layout);
        // A pull-up after the last page adds nothing, and the refresh layout's last child, its
        // footer, is gone.
        pullUp(refresh, rv);
        assertEquals(total, rv.getAdapter().getItemCount());
        assertEquals(View.GONE, refresh.getChildAt(refresh.getChildCount() - 1).getVisibility()); // no footer
        return all;
    }

    private static String row(RecyclerView rv, int position, int id) {
        // findViewHolderForAdapterPosition returns null for a position with no view, so the list
        // is scrolled and the looper run before reading.
        rv.scrollToPosition(position);
        idle(100);
        return text(rv.findViewHolderForAdapterPosition(position).itemView, id);
    }

    /** The server's data for a path of its api, asked as the admin (userId 1). */
    private static JSONObject server(String path) {
        return serverAnswer(path).getJSONObject("data");
    }

    /** The version the server loaded from its data file (reset before each test). */
    private static CrmData.AppVersion serverVersion() throws Exception {
        // Reads the private static field data of CrmServer by reflection; get(null) works because
        // the field is static.
        Field f = CrmServer.class.getDeclaredField("data");
        f.setAccessible(true);
        return ((CrmData) f.get(null)).appVersion;
    }

    private static String bar(JSONObject overview, String key) {
        JSONObject o = overview.getJSONObject(key);
        // Formats the server's entry the same way bar(Activity, ...) formats the drawn bar, e.g.
        // "3/10 30%".
        return o.getString("complete") + "/" + o.getString("target") + " " + o.getString("percentage");
    }

    /** A target bar as drawn: completed/target, and the percentage beside it. */
    private static String bar(Activity a, int bar, int rate) throws Exception {
        View v = a.findViewById(bar);
        // mCurrentText and mMaxText are private fields of the progress view's class, read by
        // reflection.
        return get(v, "mCurrentText") + "/" + get(v, "mMaxText") + " " + text(a, rate);
    }

    private static Object get(Object o, String name) throws Exception {
        // getDeclaredField searches only the runtime class itself, not its superclasses, so the
        // field must be declared there.
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /**
     * One "name | ¥amount | " group per row. A null name key drops the name part, e.g. "¥120.00 |
     * " for a brand row.
     */
    private static String rows(JSONArray a, String name, String amount) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < a.size(); i++) {
            s.append(name == null ? "" : a.getJSONObject(i).getString(name) + " | ")
                    .append("¥").append(a.getJSONObject(i).getString(amount)).append(" | ");
        }
        return s.toString();
    }

    /** Taps the view and returns the Intent it started, of the given screen (null: any). */
    private static Intent opened(Activity a, View v, Class<?> type) {
        while (shadowOf(a).getNextStartedActivity() != null) ;
        idle(50); // ButterKnife takes the next click after the looper ran
        v.performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        if (type != null) {
            // A null type skips the class check, as for the update popup's ACTION_VIEW intent,
            // which has no component.
            assertEquals(type.getName(), i.getComponent().getClassName());
        }
        return i;
    }
}
