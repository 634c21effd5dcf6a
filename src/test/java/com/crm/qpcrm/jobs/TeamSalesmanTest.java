/*
 * Robolectric tests of the team screens: all teams, a team's detail, its orders and salesmen, and
 * a salesman's detail with its charts and customer tiles. api() fetches the stub server's data for
 * a path as user 1 and fails unless the answer's status is 1. Each test reaches its screen the way
 * a user would and compares the drawn figures with that data. row() lays a RecyclerView out tall
 * enough that every row exists, sent() skips queued intents until one for the wanted class
 * appears, and selected() finds the period the server marks as chosen.
 */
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

import java.lang.reflect.Field;
import java.util.List;

import static com.crm.qpcrm.jobs.BrandTest.assertBrandRow;
import static com.crm.qpcrm.jobs.CustomerBusinessTest.names;
import static com.crm.qpcrm.jobs.ReportFilterTest.openMenu;
import static com.crm.qpcrm.jobs.ReportFilterTest.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Teams, a team's performance and orders, a team's salesmen, a salesman's performance. */
public class TeamSalesmanTest extends AppTestBase {

    /** The server's data object for a GET as admin (account 1 of crm-data.json). */
    static JSONObject api(String path) {
        // Adds userId=1 with "&" when the path already has a query, otherwise with "?". For
        // example, "brands?teamId=3" becomes "brands?teamId=3&userId=1". On a status other than 1,
        // the server's msg becomes the failure message.
        JSONObject r = serverAnswer(path + (path.contains("?") ? "&" : "?") + "userId=1");
        assertEquals(r.getString("msg"), 1, r.getIntValue("status"));
        return r.getJSONObject("data");
    }

    /** Task tab → 全部团队 → the first team's row: the team's detail as the app opens it. */
    private TeamsDetailActivity openTeamDetail() {
        MainActivity main = loggedIn().get();
        click(main, R.id.ll_all_teams);
        AllTeamsActivity all = next(main, AllTeamsActivity.class);
        // row() lays out the list so the first team's row exists, and tapping its item starts that
        // team's detail.
        click(row(all.findViewById(R.id.all_teams_rv), 0), R.id.ll_all_teams_item);
        return next(all, TeamsDetailActivity.class);
    }

    /** The team detail's 查看全部 salesmen. */
    private MySaleMenActivity salesmen(TeamsDetailActivity td) {
        click(td, R.id.tv_team_detail_all_salemen);
        return next(td, MySaleMenActivity.class);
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
        // Measures 1080 px wide exactly and at most 20000 px tall, then lays out at that size.
        // Without this layout findViewByPosition has no views and returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 20000);
        return rv.getLayoutManager().findViewByPosition(pos);
    }

    /** The chart holds the server's series: dates on x, the values as points. */
    static void assertChart(LineChart chart, JSONArray series) {
        LineData data = chart.getData();
        assertNotNull(data);
        // Only the first data set is compared. Each date must be the x value at the same index,
        // and each "data" string, parsed as a float, must be the y value within 0.001.
        List<Entry> points = data.getDataSets().get(0).getYVals();
        assertEquals(series.size(), points.size());
        for (int i = 0; i < series.size(); i++) {
            assertEquals(series.getJSONObject(i).getString("date"), data.getXVals().get(i));
            assertEquals(Float.parseFloat(series.getJSONObject(i).getString("data")), points.get(i).getVal(), 0.001f);
        }
    }

    static JSONObject selected(JSONObject data) {
        for (Object o : data.getJSONArray("dateConfig")) {
            // Returns the first dateConfig entry whose isSelected is 1.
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
        // Opened from the Task tab, the all-teams screen hides its title filter.
        assertEquals(View.GONE, all.findViewById(R.id.tv_title_filter).getVisibility());

        click(main, R.id.tab_personal);
        // The personal tab shows the my-team row for the admin account, and it opens the same team
        // list.
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_my_team).getVisibility());
        click(main, R.id.ll_my_team);
        AllTeamsActivity fromMe = next(main, AllTeamsActivity.class);
        assertEquals(teams.size(), ((RecyclerView) fromMe.findViewById(R.id.all_teams_rv)).getAdapter().getItemCount());
    }

    @Test
    public void teamDetail() {
        TeamsDetailActivity td = openTeamDetail();
        String id = td.getIntent().getStringExtra("teamsId"), name = td.getIntent().getStringExtra("teamsName");
        JSONObject d = api("teams/details/" + id);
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
        // The tabs are visited from last to first, ending on the first tab. Each tab must show its
        // chart and fill the list with one row per point. Only the first tab's amounts carry the
        // fullwidth ￥ sign.
        for (int i = 2; i >= 0; i--) {
            click(td, tabs[i]);
            JSONArray series = d.getJSONObject("details").getJSONArray(keys[i]);
            assertChart(td.findViewById(charts[i]), series);
            assertEquals(titles[i], text(td, R.id.tv_teams_title_type));
            assertEquals(series.size(), list.getAdapter().getCount());
            // getView with a null convertView builds the last row straight from the adapter, with
            // no need for the ListView to lay it out.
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

        // the team's new customers of the period (the customers list for the team's id)
        String period = selected(d).getString("startTime");
        click(td, R.id.ll_register_count);
        MyCustomerActivity added = next(td, MyCustomerActivity.class);
        // The registered-count tile opens the customer list with customerType 4 and the selected
        // period's start time.
        assertEquals(4, added.getIntent().getIntExtra("customerType", 0));
        assertEquals(period, added.getIntent().getStringExtra("StartTime"));
        assertEquals(names("userType=4&teamId=" + id), names(added));
        // The team's list must differ from the agent-wide one, which shows the teamId filter took
        // effect.
        assertNotEquals(names("userType=4"), names(added));
        click(td, R.id.ll_trade_customer_count);
        // The trade-customer tile sends customerType 1 to the same customer list.
        assertEquals(1, sent(td, MyCustomerActivity.class).getIntExtra("customerType", 0));
        // the team's brands (the brands list for the team's id)
        click(td, R.id.tv_team_detail_all_bands);
        AllBandsActivity all = next(td, AllBandsActivity.class);
        JSONObject first = api("brands?teamId=" + id).getJSONArray("brands").getJSONObject(0);
        assertBrandRow(all, 0, first);
        // The agent-wide first brand's amount differs from the team's, showing that the brand list
        // used the teamId.
        assertNotEquals(api("brands").getJSONArray("brands").getJSONObject(0).getString("totalAmount"), first.getString("totalAmount"));
        // a top brand opens with the team's chip; clearing it shows the whole agent's figures
        brands.getAdapter().getView(0, null, brands).findViewById(R.id.ll_top_bands_item).performClick();
        BandsDetailActivity brand = next(td, BandsDetailActivity.class);
        String report = "brand/report/" + brand.getIntent().getStringExtra("bandsId");
        assertEquals(d.getJSONArray("topBrand").getJSONObject(0).getString("brandId"), brand.getIntent().getStringExtra("bandsId"));
        // The brand detail opens with the team filter chip "团队-" plus the team name, and its total
        // is the one asked with the teamId.
        assertEquals("团队-" + name, text(brand, R.id.tv_filter_selected));
        assertEquals("¥" + api(report + "?teamId=" + id).getJSONObject("brandOverview").getString("totalSales"),
                text(brand, R.id.tv_bands_detail_amount));
        // Deleting the chip hides the filter row and reloads the brand report without the team,
        // giving the agent-wide total.
        click(brand, R.id.iv_filter_delete);
        settle();
        assertEquals(View.GONE, brand.findViewById(R.id.ll_filter_layout).getVisibility());
        assertEquals("¥" + api(report).getJSONObject("brandOverview").getString("totalSales"), text(brand, R.id.tv_bands_detail_amount));

        // s0 was built by getView earlier and keeps its click listener, so tapping it starts the
        // salesman's detail.
        s0.findViewById(R.id.ll_top_bands_item).performClick();
        SaleMenDetailActivity sd = next(td, SaleMenDetailActivity.class);
        assertEquals("¥" + sellers.getJSONObject(0).getString("totalAmount"), text(sd, R.id.tv_salemen_detail_achievement));
        click(td, R.id.ll_order_count);
        TeamOrderListActivity orders = next(td, TeamOrderListActivity.class);
        assertEquals("订单数：" + o.getString("orderNumber"), text(orders, R.id.tv_team_order_count));
    }

    @Test
    public void teamDetailFromTaskRankingKeepsItsPeriod() {
        MainActivity main = loggedIn().get();
        // Picks 上月 in the Task tab's menu. A team opened from the ranking then keeps that period
        // in its own drop-down and figures.
        JSONObject p = pick(openMenu(main), api("task").getJSONArray("dateConfig"), "lastmonth");
        settle();
        ListView ranking = main.findViewById(R.id.lv_task_team_top);
        idle(50);
        ranking.getChildAt(0).findViewById(R.id.ll_top_bands_item).performClick();
        TeamsDetailActivity ranked = next(main, TeamsDetailActivity.class);
        assertTrue(visibleTexts(ranked.findViewById(R.id.dropDownMenu)).startsWith("上月"));
        String details = "teams/details/" + ranked.getIntent().getStringExtra("teamsId");
        String lastMonth = api(details + "?type=lastmonth&startTime=" + p.getString("startTime") + "&endTime="
                + p.getString("endTime")).getJSONObject("teamOverview").getString("aTurnover");
        assertEquals("¥" + lastMonth, text(ranked, R.id.tv_teams_detail_order_amount));
        // The default period's turnover must differ from last month's, otherwise the check above
        // could not tell the two periods apart.
        assertNotEquals(api(details).getJSONObject("teamOverview").getString("aTurnover"), lastMonth);
    }

    @Test
    public void teamOrdersPagedByTen() {
        TeamsDetailActivity td = openTeamDetail();
        click(td, R.id.ll_order_count);
        TeamOrderListActivity a = next(td, TeamOrderListActivity.class);
        // 上月 from the drop-down: a whole month of the data file's orders
        String orders = "teams/orders/" + a.getIntent().getStringExtra("teamId");
        // Picks last month from the order list's own drop-down. p carries the start and end times
        // the app then sends.
        JSONObject p = pick(openMenu(a), api(orders).getJSONArray("dateConfig"), "lastmonth");
        settle();
        JSONObject p1 = api(orders + "?type=lastmonth&startTime=" + p.getString("startTime") + "&endTime=" + p.getString("endTime")
                + "&currentPageNo=1&pageSize=10");
        assertEquals("订单总额：¥" + p1.getString("total_amount"), text(a, R.id.tv_team_order_amount));
        assertEquals("订单数：" + p1.getString("total_orders"), text(a, R.id.tv_team_order_count));
        int total = p1.getIntValue("total_orders");
        assertTrue(total > 10);
        RecyclerView rv = a.findViewById(R.id.recycleview);
        assertEquals(10, rv.getAdapter().getItemCount());
        assertEquals(p1.getJSONArray("orders").getJSONObject(0).getString("company_name"), text(row(rv, 0), R.id.tv_order_company));
        // Each pull-up adds at most 10 rows. For example, with 23 orders, page 2 gives 20 rows and
        // page 3 gives 23.
        for (int page = 2; page <= p1.getIntValue("total_page"); page++) {
            pullUp(a.findViewById(R.id.refresh), rv);
            assertEquals(Math.min(total, page * 10), rv.getAdapter().getItemCount());
        }
        pullUp(a.findViewById(R.id.refresh), rv); // after the last page nothing more is asked for
        assertEquals(total, rv.getAdapter().getItemCount());
    }

    @Test
    public void teamSalesmen() {
        TeamsDetailActivity td = openTeamDetail();
        String id = td.getIntent().getStringExtra("teamsId");
        MySaleMenActivity a = salesmen(td);
        // The expected rows are the server's seller list filtered by this team's id, in the same
        // order.
        JSONArray sellers = api("sellerlists?teamId=" + id).getJSONArray("sellers");
        RecyclerView rv = a.findViewById(R.id.my_salemen_rv);
        assertEquals(sellers.size(), rv.getAdapter().getItemCount());
        assertEquals(View.GONE, a.findViewById(R.id.tv_title_filter).getVisibility());
        // The second row (index 1) is checked field by field.
        JSONObject s = sellers.getJSONObject(1);
        View r = row(rv, 1);
        assertEquals(s.getString("title") + " | ¥" + s.getString("totalAmount") + " | " + s.getString("aggregateCustomer") + " | "
                + s.getString("newCustomer") + " | " + s.getString("tradeCustomer") + " | ", visibleTexts(r));
    }

    @Test
    public void salesmanDetail() throws Exception {
        MySaleMenActivity men = salesmen(openTeamDetail());
        click(row(men.findViewById(R.id.my_salemen_rv), 1), R.id.ll_my_salemen_item);
        SaleMenDetailActivity a = next(men, SaleMenDetailActivity.class);
        // The second salesman of the team's list is opened, and its id and name come from the
        // started intent.
        String id = a.getIntent().getStringExtra("saleMenId"), name = a.getIntent().getStringExtra("saleMenName");
        JSONObject p = selected(api("sellerlists"));
        // a MySaleMen row hands on its period with sellerIntentType 2
        assertEquals(2, a.getIntent().getIntExtra("sellerIntentType", 0));
        assertEquals(p.getString("startTime"), a.getIntent().getStringExtra("StartTime"));
        JSONObject d = api("seller/details/" + id);
        JSONObject o = d.getJSONObject("teamOverview");
        assertEquals("¥" + o.getString("achievement"), text(a, R.id.tv_salemen_detail_achievement));
        int[] tiles = {R.id.ll_seller_detail_total, R.id.ll_seller_detail_add, R.id.ll_seller_detail_trade,
                R.id.ll_seller_detail_active, R.id.ll_seller_detail_zombie};
        int[] counts = {R.id.tv_salemen_detail_total_client, R.id.tv_salemen_detail_add_client, R.id.tv_salemen_detail_trade_client,
                R.id.tv_salemen_detail_active_client, R.id.tv_salemen_detail_zombie_client};
        String[] keys = {"cumulativeCustomer", "newCustomer", "tradeCustomer", "activeCustomer", "corpseCustomer"};
        // customerType per tile, in tile order: all customers 5, new 4, trading 1, active 2,
        // zombie 3.
        int[] types = {5, 4, 1, 2, 3};
        for (int i = 4; i >= 0; i--) { // the last tile tapped (all customers) is opened below
            assertEquals(keys[i], o.getString(keys[i]), text(a, counts[i]));
            click(a, tiles[i]);
            // Tiles 1 to 4 are consumed here through sent(). The intent of tile 0 is left in the
            // queue for next() below.
            if (i > 0) {
                Intent in = sent(a, MyCustomerActivity.class);
                assertEquals(types[i], in.getIntExtra("customerType", 0));
                assertEquals(p.getString("endTime"), in.getStringExtra("EndTime"));
            }
        }
        // all the salesman's customers (the customers list for the salesman's id)
        MyCustomerActivity customers = next(a, MyCustomerActivity.class);
        // The string id of the salesman's detail is handed on as an int saleMenId extra.
        assertEquals(Integer.parseInt(id), customers.getIntent().getIntExtra("saleMenId", 0));
        assertEquals(names("userType=5&sellerId=" + id), names(customers));
        assertNotEquals(names("userType=5"), names(customers));
        // The percentage strings lose their "%" before parsing, e.g. "45.5%" gives 45.5, which
        // must match the ring's progress within 0.01.
        assertEquals(Float.parseFloat(o.getString("permeability").replace("%", "")), ring(a, R.id.pb_permeability_progress), 0.01f);
        assertEquals(Float.parseFloat(o.getString("activityRate").replace("%", "")), ring(a, R.id.pb_active_progress), 0.01f);

        int[] tabs = {R.id.tv_salemen_linechart_achievement, R.id.tv_salemen_linechart_trade, R.id.tv_salemen_linechart_register};
        int[] charts = {R.id.salemen_detail_achievement_linechart, R.id.salemen_detail_trade_linechart,
                R.id.salemen_detail_register_linechart};
        String[] series = {"achievement", "transaction", "registered"};
        ListView list = a.findViewById(R.id.lv_salemen_detail);
        // As with the team charts, the tabs run from last to first, and each list must hold one
        // row per point of its series.
        for (int i = 2; i >= 0; i--) {
            click(a, tabs[i]);
            assertChart(a.findViewById(charts[i]), d.getJSONObject("details").getJSONArray(series[i]));
            assertEquals(d.getJSONObject("details").getJSONArray(series[i]).size(), list.getAdapter().getCount());
        }

        // a top brand opens with the salesman's chip
        JSONArray brands = d.getJSONArray("topBrands");
        ListView top = a.findViewById(R.id.lv_salemen_detail_bands_top);
        assertEquals(brands.size(), top.getAdapter().getCount());
        top.getAdapter().getView(0, null, top).findViewById(R.id.ll_top_bands_item).performClick();
        BandsDetailActivity brand = next(a, BandsDetailActivity.class);
        assertEquals(brands.getJSONObject(0).getString("brandId"), brand.getIntent().getStringExtra("bandsId"));
        // A top brand opens with the salesman filter chip "业务员-" plus the salesman's name, and its
        // total is the one asked with the sellerId.
        assertEquals("业务员-" + name, text(brand, R.id.tv_filter_selected));
        assertEquals("¥" + api("brand/report/" + brands.getJSONObject(0).getString("brandId") + "?sellerId=" + id)
                .getJSONObject("brandOverview").getString("totalSales"), text(brand, R.id.tv_bands_detail_amount));
        // the salesman's brands (the brands list for the salesman's id)
        click(a, R.id.tv_salemen_detail_all_bands);
        AllBandsActivity all = next(a, AllBandsActivity.class);
        assertBrandRow(all, 0, api("brands?sellerId=" + id).getJSONArray("brands").getJSONObject(0));
    }

    private static float ring(Activity a, int id) throws Exception {
        // mProgress is a private float field of the ring view's class, read by reflection through
        // getDeclaredField, which searches only that class.
        Field f = a.findViewById(id).getClass().getDeclaredField("mProgress");
        f.setAccessible(true);
        return f.getFloat(a.findViewById(id));
    }
}
