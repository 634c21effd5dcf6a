package com.crm.qpcrm.jobs;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.crm.qpcrm.AppTestBase;
import com.crm.qpcrm.R;
import com.crm.qpcrm.activity.AllBandsActivity;
import com.crm.qpcrm.activity.AllTeamsActivity;
import com.crm.qpcrm.activity.BandsDetailActivity;
import com.crm.qpcrm.activity.MainActivity;
import com.crm.qpcrm.activity.MyCustomerActivity;
import com.crm.qpcrm.activity.MySaleMenActivity;
import com.crm.qpcrm.activity.SaleMenDetailActivity;
import com.crm.qpcrm.activity.TeamsDetailActivity;
import com.crm.qpcrm.activity.team.TeamOrderListActivity;
import com.jn.chart.charts.LineChart;
import com.jn.chart.data.Entry;
import com.jn.chart.data.LineData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs J23–J27: teams, a team's performance and orders, a team's salesmen, a salesman's performance. */
public class TeamSalesmanTest extends AppTestBase {

    /** The server's data object for a GET as admin (account 1 of crm-data.json). */
    static JSONObject api(String path) {
        JSONObject r = serverAnswer(path + (path.contains("?") ? "&" : "?") + "userId=1");
        assertEquals(r.getString("msg"), 1, r.getIntValue("status"));
        return r.getJSONObject("data");
    }

    /** Logged in as admin, then the screen started with the extras (key, value) the app sends. */
    <T extends Activity> T open(Class<T> type, Object... extras) {
        loggedIn();
        Intent in = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof Integer) in.putExtra((String) extras[i], (int) (Integer) extras[i + 1]);
            else in.putExtra((String) extras[i], (String) extras[i + 1]);
        }
        T a = Robolectric.buildActivity(type, in).setup().get();
        settle();
        return a;
    }

    /** The next Intent the screen sent to the given class. */
    static Intent sent(Activity from, Class<?> to) {
        Intent in;
        do {
            in = shadowOf(from).getNextStartedActivity();
            assertNotNull(to.getSimpleName() + " not started", in);
        } while (!to.getName().equals(in.getComponent().getClassName()));
        return in;
    }

    /** Row pos of a list laid out tall enough to hold every row. */
    static View row(RecyclerView rv, int pos) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 20000);
        return rv.getLayoutManager().findViewByPosition(pos);
    }

    /** The chart holds the server's series: dates on x, the values as points. */
    static void assertChart(LineChart chart, JSONArray series) {
        LineData data = chart.getData();
        assertNotNull(data);
        List<Entry> points = data.getDataSets().get(0).getYVals();
        assertEquals(series.size(), points.size());
        for (int i = 0; i < series.size(); i++) {
            assertEquals(series.getJSONObject(i).getString("date"), data.getXVals().get(i));
            assertEquals(Float.parseFloat(series.getJSONObject(i).getString("data")), points.get(i).getVal(), 0.001f);
        }
    }

    static JSONObject selected(JSONObject data) {
        for (Object o : data.getJSONArray("dateConfig")) {
            if (((JSONObject) o).getIntValue("isSelected") == 1) return (JSONObject) o;
        }
        throw new AssertionError("no period selected");
    }

    @Test
    public void allTeamsFromTaskAndMeTabs() {
        MainActivity main = loggedIn().get();
        click(main, R.id.ll_all_teams);
        AllTeamsActivity all = next(main, AllTeamsActivity.class);
        JSONArray teams = api("teams").getJSONArray("teams");
        RecyclerView rv = all.findViewById(R.id.all_teams_rv);
        assertEquals(teams.size(), rv.getAdapter().getItemCount());
        JSONObject first = teams.getJSONObject(0);
        View r0 = row(rv, 0);
        assertEquals(first.getString("title") + " | ¥" + first.getString("totalAmount") + " | " + first.getString("registeredNumber")
                + " | " + first.getString("tradedNumber") + " | ", visibleTexts(r0));
        assertEquals(View.GONE, all.findViewById(R.id.tv_title_filter).getVisibility());

        click(r0, R.id.ll_all_teams_item);
        TeamsDetailActivity detail = next(all, TeamsDetailActivity.class);
        assertEquals("¥" + first.getString("totalAmount"), text(detail, R.id.tv_teams_detail_order_amount));

        click(main, R.id.tab_personal);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_my_team).getVisibility());
        click(main, R.id.ll_my_team);
        AllTeamsActivity fromMe = next(main, AllTeamsActivity.class);
        assertEquals(teams.size(), ((RecyclerView) fromMe.findViewById(R.id.all_teams_rv)).getAdapter().getItemCount());
    }

    @Test
    public void meTabHidesTeamsForSalesman() {
        MainActivity main = launchAndLogin("seller", "123456").get(); // roleType 2
        click(main, R.id.tab_personal);
        assertEquals(View.GONE, main.findViewById(R.id.ll_my_team).getVisibility());
    }

    @Test
    public void teamDetail() {
        // team 2 华南二队 of admin's agent (crm-data.json), opened as an AllTeams row opens it
        TeamsDetailActivity td = open(TeamsDetailActivity.class, "teamsId", "2", "teamsName", "华南二队");
        JSONObject d = api("teams/details/2");
        JSONObject o = d.getJSONObject("teamOverview");
        assertEquals("¥" + o.getString("aTurnover"), text(td, R.id.tv_teams_detail_order_amount));
        assertEquals(o.getString("orderNumber"), text(td, R.id.tv_teams_detail_order_count));
        assertEquals(o.getString("registeredNumber"), text(td, R.id.tv_teams_detail_register_count));
        assertEquals(o.getString("transactionNumber"), text(td, R.id.tv_teams_detail_trade_count));

        int[] tabs = {R.id.tv_teams_trade_amount, R.id.tv_teams_trade_client_count, R.id.tv_teams_register_count};
        int[] charts = {R.id.teams_trade_amount_linechart, R.id.teams_trade_count_linechart, R.id.teams_register_count_linechart};
        String[] keys = {"aTurnover", "transaction", "registered"};
        String[] titles = {"交易额", "交易客户", "注册客户"};
        ListView list = td.findViewById(R.id.lv_teams_detail);
        for (int i = 2; i >= 0; i--) {
            click(td, tabs[i]);
            JSONArray series = d.getJSONObject("details").getJSONArray(keys[i]);
            assertChart(td.findViewById(charts[i]), series);
            assertEquals(titles[i], text(td, R.id.tv_teams_title_type));
            assertEquals(series.size(), list.getAdapter().getCount());
            View last = list.getAdapter().getView(series.size() - 1, null, list);
            assertEquals((i == 0 ? "￥" : "") + series.getJSONObject(series.size() - 1).getString("data"),
                    text(last, R.id.tv_teams_detail_lv_amount));
        }

        JSONArray sellers = d.getJSONArray("sellers");
        ListView top = td.findViewById(R.id.lv_teams_detail_salemen_top);
        assertEquals(sellers.size(), top.getAdapter().getCount());
        View s0 = top.getAdapter().getView(0, null, top);
        assertEquals(sellers.getJSONObject(0).getString("trueName"), text(s0, R.id.tv_task_team_name));
        ListView brands = td.findViewById(R.id.lv_teams_detail_bands_top);
        assertEquals(d.getJSONArray("topBrand").size(), brands.getAdapter().getCount());

        String period = selected(d).getString("startTime");
        click(td, R.id.ll_register_count);
        Intent in = sent(td, MyCustomerActivity.class);
        assertEquals(4, in.getIntExtra("customerType", 0));
        assertEquals(2, in.getIntExtra("teamsId", 0));
        assertEquals(period, in.getStringExtra("StartTime"));
        click(td, R.id.ll_trade_customer_count);
        assertEquals(1, sent(td, MyCustomerActivity.class).getIntExtra("customerType", 0));
        click(td, R.id.tv_team_detail_all_bands);
        assertEquals("2", sent(td, AllBandsActivity.class).getStringExtra("teamsId"));
        brands.getAdapter().getView(0, null, brands).findViewById(R.id.ll_top_bands_item).performClick();
        in = sent(td, BandsDetailActivity.class);
        assertEquals(d.getJSONArray("topBrand").getJSONObject(0).getString("brandId"), in.getStringExtra("bandsId"));
        assertEquals("2", in.getStringExtra("teamsId"));
        assertEquals(1, in.getIntExtra("teamsFrom", 0));
        assertEquals("华南二队", in.getStringExtra("teamsName"));

        s0.findViewById(R.id.ll_top_bands_item).performClick();
        SaleMenDetailActivity sd = next(td, SaleMenDetailActivity.class);
        assertEquals("¥" + sellers.getJSONObject(0).getString("totalAmount"), text(sd, R.id.tv_salemen_detail_achievement));
        click(td, R.id.ll_order_count);
        TeamOrderListActivity orders = next(td, TeamOrderListActivity.class);
        assertEquals("订单数：" + o.getString("orderNumber"), text(orders, R.id.tv_team_order_count));
        click(td, R.id.tv_team_detail_all_salemen);
        MySaleMenActivity men = next(td, MySaleMenActivity.class);
        assertEquals(sellers.size(), ((RecyclerView) men.findViewById(R.id.my_salemen_rv)).getAdapter().getItemCount());
    }

    @Test
    public void teamDetailKeepsTaskPeriodOnlyFromRanking() {
        JSONObject lastMonth = api("teams/details/2?type=lastmonth");
        JSONObject p = selected(lastMonth);
        // the Task team-ranking row carries its period with sellerIntentType 1
        TeamsDetailActivity ranked = open(TeamsDetailActivity.class, "teamsId", "2", "teamsFrom", 1, "teamsName", "华南二队",
                "sellerIntentType", 1, "TimeType", "lastmonth", "StartTime", p.getString("startTime"), "EndTime", p.getString("endTime"));
        assertTrue(visibleTexts(ranked.findViewById(R.id.dropDownMenu)).startsWith("上月"));
        assertEquals("¥" + lastMonth.getJSONObject("teamOverview").getString("aTurnover"),
                text(ranked, R.id.tv_teams_detail_order_amount));
        // without it the same extras are ignored and the screen shows the default period
        Intent in = new Intent(ranked.getIntent()).putExtra("sellerIntentType", 0);
        TeamsDetailActivity plain = Robolectric.buildActivity(TeamsDetailActivity.class, in).setup().get();
        settle();
        assertEquals("¥" + api("teams/details/2").getJSONObject("teamOverview").getString("aTurnover"),
                text(plain, R.id.tv_teams_detail_order_amount));
    }

    @Test
    public void teamOrdersPagedByTen() {
        // a 60-day window holds more than 20 of team 2's orders (crm-data.json orders up to 61 days ago)
        String from = LocalDate.now().minusDays(60).toString(), to = LocalDate.now().toString();
        TeamOrderListActivity a = open(TeamOrderListActivity.class, "teamId", "2", "TimeType", "", "StartTime", from, "EndTime", to);
        JSONObject p1 = api("teams/orders/2?startTime=" + from + "&endTime=" + to + "&currentPageNo=1&pageSize=10");
        assertEquals("订单总额：¥" + p1.getString("total_amount"), text(a, R.id.tv_team_order_amount));
        assertEquals("订单数：" + p1.getString("total_orders"), text(a, R.id.tv_team_order_count));
        int total = p1.getIntValue("total_orders");
        assertTrue(total > 20);
        RecyclerView rv = a.findViewById(R.id.recycleview);
        assertEquals(10, rv.getAdapter().getItemCount());
        assertEquals(p1.getJSONArray("orders").getJSONObject(0).getString("company_name"), text(row(rv, 0), R.id.tv_order_company));
        for (int page = 2; page <= p1.getIntValue("total_page"); page++) {
            pullUp(a.findViewById(R.id.refresh), rv);
            assertEquals(Math.min(total, page * 10), rv.getAdapter().getItemCount());
        }
        pullUp(a.findViewById(R.id.refresh), rv); // after the last page nothing more is asked for
        assertEquals(total, rv.getAdapter().getItemCount());
    }

    @Test
    public void teamSalesmen() {
        JSONObject p = selected(api("teams/details/2"));
        // as TeamsDetailActivity's 查看全部 sends it
        MySaleMenActivity a = open(MySaleMenActivity.class, "teamsId", "2", "TimeType", p.getString("timeType"),
                "StartTime", p.getString("startTime"), "EndTime", p.getString("endTime"));
        JSONArray sellers = api("sellerlists?teamId=2").getJSONArray("sellers");
        RecyclerView rv = a.findViewById(R.id.my_salemen_rv);
        assertEquals(sellers.size(), rv.getAdapter().getItemCount());
        assertEquals(View.GONE, a.findViewById(R.id.tv_title_filter).getVisibility());
        JSONObject s = sellers.getJSONObject(1);
        View r = row(rv, 1);
        assertEquals(s.getString("title") + " | ¥" + s.getString("totalAmount") + " | " + s.getString("aggregateCustomer") + " | "
                + s.getString("newCustomer") + " | " + s.getString("tradeCustomer") + " | ", visibleTexts(r));

        click(r, R.id.ll_my_salemen_item);
        SaleMenDetailActivity sd = next(a, SaleMenDetailActivity.class);
        assertEquals(2, sd.getIntent().getIntExtra("sellerIntentType", 0));
        assertEquals(p.getString("startTime"), sd.getIntent().getStringExtra("StartTime"));
        assertEquals("¥" + s.getString("totalAmount"), text(sd, R.id.tv_salemen_detail_achievement));
    }

    @Test
    public void salesmanDetail() throws Exception {
        // salesman 5 王强 of team 2, opened from a MySaleMen row with its period
        JSONObject p = selected(api("sellerlists"));
        SaleMenDetailActivity a = open(SaleMenDetailActivity.class, "sellerIntentType", 2, "saleMenId", "5", "saleMenName", "王强",
                "TimeType", p.getString("timeType"), "StartTime", p.getString("startTime"), "EndTime", p.getString("endTime"));
        JSONObject d = api("seller/details/5");
        JSONObject o = d.getJSONObject("teamOverview");
        assertEquals("¥" + o.getString("achievement"), text(a, R.id.tv_salemen_detail_achievement));
        int[] tiles = {R.id.ll_seller_detail_total, R.id.ll_seller_detail_add, R.id.ll_seller_detail_trade,
                R.id.ll_seller_detail_active, R.id.ll_seller_detail_zombie};
        int[] counts = {R.id.tv_salemen_detail_total_client, R.id.tv_salemen_detail_add_client, R.id.tv_salemen_detail_trade_client,
                R.id.tv_salemen_detail_active_client, R.id.tv_salemen_detail_zombie_client};
        String[] keys = {"cumulativeCustomer", "newCustomer", "tradeCustomer", "activeCustomer", "corpseCustomer"};
        int[] types = {5, 4, 1, 2, 3};
        for (int i = 0; i < 5; i++) {
            assertEquals(keys[i], o.getString(keys[i]), text(a, counts[i]));
            click(a, tiles[i]);
            Intent in = sent(a, MyCustomerActivity.class);
            assertEquals(types[i], in.getIntExtra("customerType", 0));
            assertEquals(5, in.getIntExtra("saleMenId", 0));
            assertEquals(p.getString("endTime"), in.getStringExtra("EndTime"));
        }
        assertEquals(Float.parseFloat(o.getString("permeability").replace("%", "")), ring(a, R.id.pb_permeability_progress), 0.01f);
        assertEquals(Float.parseFloat(o.getString("activityRate").replace("%", "")), ring(a, R.id.pb_active_progress), 0.01f);

        int[] tabs = {R.id.tv_salemen_linechart_achievement, R.id.tv_salemen_linechart_trade, R.id.tv_salemen_linechart_register};
        int[] charts = {R.id.salemen_detail_achievement_linechart, R.id.salemen_detail_trade_linechart,
                R.id.salemen_detail_register_linechart};
        String[] series = {"achievement", "transaction", "registered"};
        ListView list = a.findViewById(R.id.lv_salemen_detail);
        for (int i = 2; i >= 0; i--) {
            click(a, tabs[i]);
            assertChart(a.findViewById(charts[i]), d.getJSONObject("details").getJSONArray(series[i]));
            assertEquals(d.getJSONObject("details").getJSONArray(series[i]).size(), list.getAdapter().getCount());
        }

        JSONArray brands = d.getJSONArray("topBrands");
        ListView top = a.findViewById(R.id.lv_salemen_detail_bands_top);
        assertEquals(brands.size(), top.getAdapter().getCount());
        top.getAdapter().getView(0, null, top).findViewById(R.id.ll_top_bands_item).performClick();
        Intent in = sent(a, BandsDetailActivity.class);
        assertEquals(brands.getJSONObject(0).getString("brandId"), in.getStringExtra("bandsId"));
        assertEquals("5", in.getStringExtra("saleMenId"));
        assertEquals(2, in.getIntExtra("teamsFrom", 0));
        assertEquals("王强", in.getStringExtra("saleMenName"));
        click(a, R.id.tv_salemen_detail_all_bands);
        assertEquals("5", sent(a, AllBandsActivity.class).getStringExtra("saleMenId"));
    }

    private static float ring(Activity a, int id) throws Exception {
        Field f = a.findViewById(id).getClass().getDeclaredField("mProgress");
        f.setAccessible(true);
        return f.getFloat(a.findViewById(id));
    }
}
