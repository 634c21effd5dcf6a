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
import com.crm.qpcrm.activity.BandsDetailActivity;
import com.crm.qpcrm.activity.CustomerDetailActivity;
import com.crm.qpcrm.activity.MainActivity;
import com.crm.qpcrm.activity.band.BandMemberListActivity;
import com.crm.qpcrm.activity.band.BandSingleTopActivity;
import com.crm.qpcrm.activity.goods.GoodTradeListActivity;
import com.jn.chart.charts.LineChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.crm.qpcrm.jobs.CustomerBusinessTest.api;
import static com.crm.qpcrm.jobs.CustomerBusinessTest.assertLine;
import static com.crm.qpcrm.jobs.CustomerBusinessTest.pullUp;
import static com.crm.qpcrm.jobs.CustomerBusinessTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs J18–J22: brand ranking, one brand's detail, its products, a product's buyers, its members (admin). */
public class BrandTest extends AppTestBase {

    static <T extends Activity> T open(Class<T> type, Intent extras) {
        T a = Robolectric.buildActivity(type, extras.setClassName("com.crm.qpcrm", type.getName())).setup().get();
        settle();
        return a;
    }

    static int rows(Activity a, int list) {
        return ((RecyclerView) a.findViewById(list)).getAdapter().getItemCount();
    }

    /** The top-selling brand of the month (first of the ranking). */
    static String topBrand() throws Exception {
        return api("brands", "").getJSONArray("brands").getJSONObject(0).getString("brandId");
    }

    static void assertBrandRow(Activity a, int pos, JSONObject brand) {
        View r = row(a, R.id.all_bands_rv, pos);
        assertEquals(brand.getString("brandTitle"), text(r, R.id.tv_all_band_name));
        assertEquals(brand.getString("salesVolume"), text(r, R.id.tv_all_band_sale_count));
        assertEquals("¥" + brand.getString("totalAmount"), text(r, R.id.tv_all_band_sale_money));
    }

    @Test
    public void j18BrandsTabRankingOpensBrandDetail() throws Exception {
        MainActivity main = loggedIn().get();
        click(main, R.id.tab_brand);
        settle();
        JSONArray brands = api("brands", "").getJSONArray("brands");
        assertEquals(brands.size(), rows(main, R.id.all_bands_rv));
        assertBrandRow(main, 0, brands.getJSONObject(0));
        row(main, R.id.all_bands_rv, 1).findViewById(R.id.ll_all_bands_item).performClick();
        Intent sent = shadowOf(main).getNextStartedActivity();
        assertEquals(BandsDetailActivity.class.getName(), sent.getComponent().getClassName());
        assertEquals(brands.getJSONObject(1).getString("brandId"), sent.getStringExtra("bandsId"));
    }

    @Test
    public void j18AllBrandsForATeamOrASalesman() throws Exception {
        loggedIn();
        // TeamsDetailActivity sends teamsId and SaleMenDetailActivity saleMenId, both as Strings
        String[][] cases = {{"teamsId", "2", "teamId=2"}, {"saleMenId", "3", "sellerId=3"}};
        for (String[] c : cases) {
            AllBandsActivity a = open(AllBandsActivity.class, new Intent().putExtra(c[0], c[1]));
            JSONArray brands = api("brands", c[2]).getJSONArray("brands");
            assertTrue(!brands.getJSONObject(0).getString("totalAmount")
                    .equals(api("brands", "").getJSONArray("brands").getJSONObject(0).getString("totalAmount")));
            assertEquals(brands.size(), rows(a, R.id.all_bands_rv));
            assertBrandRow(a, 0, brands.getJSONObject(0));
        }
    }

    @Test
    public void j19BrandDetailTotalsTrendListsAndLinks() throws Exception {
        loggedIn();
        String id = topBrand();
        BandsDetailActivity a = open(BandsDetailActivity.class, new Intent().putExtra("bandsId", id));
        JSONObject d = api("brand/report/" + id, "");
        JSONObject o = d.getJSONObject("brandOverview");
        assertEquals("¥" + o.getString("totalSales"), text(a, R.id.tv_bands_detail_amount));
        assertEquals(o.getString("salesVolume"), text(a, R.id.tv_bands_detail_count));
        assertEquals(o.getString("customerTransactions"), text(a, R.id.tv_bands_detail_client_count));
        assertEquals(o.getString("activeNumber"), text(a, R.id.tv_bands_detail_active_count));

        LineChart money = a.findViewById(R.id.moneyLineChart);
        LineChart count = a.findViewById(R.id.countLineChart);
        assertLine(money, 0, d.getJSONArray("trendChart"), "salesAmount", "销售额");
        click(a, R.id.tv_business_money_count);
        assertEquals(View.GONE, money.getVisibility());
        assertLine(count, 0, d.getJSONArray("trendChart"), "salesVolume", "销售量");
        assertEquals(d.getJSONArray("details").size(), ((ListView) a.findViewById(R.id.lv_band_detail)).getAdapter().getCount());
        JSONArray top = d.getJSONArray("top");
        ListView topList = a.findViewById(R.id.lv_band_top);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_bands_top_layout).getVisibility());
        assertEquals(top.size(), topList.getAdapter().getCount());
        String first = visibleTexts(topList.getAdapter().getView(0, null, topList));
        assertTrue(first, first.contains(top.getJSONObject(0).getString("title")));

        int[] toProducts = {R.id.ll_detail_amount, R.id.ll_detail_count, R.id.tv_band_detail_all_bands};
        for (int v : toProducts) {
            click(a, v);
            Intent sent = shadowOf(a).getNextStartedActivity();
            assertEquals(BandSingleTopActivity.class.getName(), sent.getComponent().getClassName());
            assertTrue(sent.getBooleanExtra("showTotal", false));
            assertEquals(o.getString("totalSales"), sent.getStringExtra("totalAmount"));
            assertEquals(o.getString("salesVolume"), sent.getStringExtra("totalCount"));
            assertEquals(id, sent.getStringExtra("bandId"));
        }
        click(a, R.id.ll_trade_count);
        Intent sent = shadowOf(a).getNextStartedActivity();
        assertEquals(BandMemberListActivity.class.getName(), sent.getComponent().getClassName());
        assertEquals(id, sent.getStringExtra("bandId"));
    }

    @Test
    public void j19ChipStartsAsTeamOrSalesmanClearingDropsItTopHidesWhenEmpty() throws Exception {
        loggedIn();
        String id = topBrand();
        String all = "¥" + api("brand/report/" + id, "").getJSONObject("brandOverview").getString("totalSales");
        // a TeamsDetailActivity top-brand row: team 2 (华南二队 in the data file)
        BandsDetailActivity team = open(BandsDetailActivity.class, new Intent().putExtra("bandsId", id)
                .putExtra("teamsId", "2").putExtra("teamsFrom", 1).putExtra("teamsName", "华南二队"));
        assertEquals("团队-华南二队", text(team, R.id.tv_filter_selected));
        String teamTotal = "¥" + api("brand/report/" + id, "teamId=2").getJSONObject("brandOverview").getString("totalSales");
        assertTrue(!teamTotal.equals(all));
        assertEquals(teamTotal, text(team, R.id.tv_bands_detail_amount));
        click(team, R.id.iv_filter_delete);
        settle();
        assertEquals(View.GONE, team.findViewById(R.id.ll_filter_layout).getVisibility());
        assertEquals(all, text(team, R.id.tv_bands_detail_amount));
        // a SaleMenDetailActivity top-brand row for a brand its salesman (ids 3-6 of the data file) did not sell
        String[] names = {"张伟", "李娜", "王强", "刘洋"};
        String unsold = null;
        int s = 0;
        for (Object b : api("brands", "").getJSONArray("brands")) {
            for (int i = 3; i <= 6 && unsold == null; i++) {
                String bid = ((JSONObject) b).getString("brandId");
                unsold = api("brand/report/" + bid, "sellerId=" + i).getJSONArray("top").isEmpty() ? bid : null;
                s = i;
            }
        }
        assertTrue("data file has a brand a salesman did not sell", unsold != null);
        BandsDetailActivity seller = open(BandsDetailActivity.class, new Intent().putExtra("bandsId", unsold)
                .putExtra("saleMenId", "" + s).putExtra("teamsFrom", 2).putExtra("saleMenName", names[s - 3]));
        assertEquals("业务员-" + names[s - 3], text(seller, R.id.tv_filter_selected));
        assertEquals("¥0.00", text(seller, R.id.tv_bands_detail_amount));
        assertEquals(View.GONE, seller.findViewById(R.id.ll_bands_top_layout).getVisibility());
    }

    @Test
    public void j20ProductRankingThenJ21BuyersOfOneProduct() throws Exception {
        loggedIn();
        String id = topBrand();
        BandsDetailActivity detail = open(BandsDetailActivity.class, new Intent().putExtra("bandsId", id));
        JSONObject o = api("brand/report/" + id, "").getJSONObject("brandOverview");
        click(detail, R.id.ll_detail_amount);
        BandSingleTopActivity top = next(detail, BandSingleTopActivity.class);
        assertEquals("交易总额：¥" + o.getString("totalSales"), text(top, R.id.tv_total_amount));
        assertEquals("交易总量：" + o.getString("salesVolume"), text(top, R.id.tv_total_count));
        JSONArray goods = api("user/goods/" + id, "").getJSONArray("lists");
        assertEquals(goods.size(), rows(top, R.id.single_band_top_rv));
        JSONObject g = goods.getJSONObject(0);
        View r = row(top, R.id.single_band_top_rv, 0);
        assertEquals(g.getString("goods_title"), text(r, R.id.tv_band_single_top_item_name));
        assertEquals(g.getString("user_count"), text(r, R.id.tv_band_single_top_item_count));
        assertEquals("¥" + g.getString("goods_amount"), text(r, R.id.tv_band_single_top_item_amount));
        assertEquals(g.getString("goods_quantity"), text(r, R.id.tv_band_single_top_item_ssl));

        r.findViewById(R.id.tv_band_single_top_item_count).performClick();
        GoodTradeListActivity buyers = next(top, GoodTradeListActivity.class);
        assertEquals(g.getString("goods_title"), text(buyers, R.id.et_goods_trade_filter));
        JSONArray users = api("goods/info/" + g.getString("goods_id"), "").getJSONArray("users");
        assertEquals(g.getIntValue("user_count"), users.size());
        assertEquals(users.size(), rows(buyers, R.id.goods_trade_rv));
        View b = row(buyers, R.id.goods_trade_rv, 0);
        assertEquals(users.getJSONObject(0).getString("user_name"), text(b, R.id.tv_good_trade_companyname));
        assertEquals("¥" + users.getJSONObject(0).getString("a_turnover"), text(b, R.id.tv_good_trade_amount));
        b.findViewById(R.id.ll_item_goods_trade).performClick();
        Intent sent = shadowOf(buyers).getNextStartedActivity();
        assertEquals(CustomerDetailActivity.class.getName(), sent.getComponent().getClassName());
        assertEquals(users.getJSONObject(0).getString("user_id"), sent.getStringExtra("customerId"));
    }

    @Test
    public void j22BrandMembersPagedByTenWithTotal() throws Exception {
        loggedIn();
        String id = null;
        JSONObject first = null;
        for (Object b : api("brands", "").getJSONArray("brands")) {
            String bid = ((JSONObject) b).getString("brandId");
            JSONObject m = api("brand/users/" + bid, "");
            if (id == null && m.getIntValue("total_users") > 10) {
                id = bid;
                first = m;
            }
        }
        assertTrue("data file has a brand with more than 10 trading members", id != null);
        BandsDetailActivity detail = open(BandsDetailActivity.class, new Intent().putExtra("bandsId", id));
        click(detail, R.id.ll_trade_count);
        BandMemberListActivity members = next(detail, BandMemberListActivity.class);
        assertEquals("交易客户数：" + first.getString("total_users"), text(members, R.id.tv_total_trade_count));
        assertEquals(10, rows(members, R.id.recycleview));
        JSONObject m0 = first.getJSONArray("users").getJSONObject(0);
        View r = row(members, R.id.recycleview, 0);
        assertEquals(m0.getString("company_name"), text(r, R.id.tv_customer_name));
        assertEquals("¥" + m0.getString("amount"), text(r, R.id.tv_band_amount));
        pullUp(members.findViewById(R.id.refresh), members.findViewById(R.id.recycleview));
        assertEquals(Math.min(20, first.getIntValue("total_users")), rows(members, R.id.recycleview));
        // after the last page, a refresh starts at the first page again and pages on
        ((SmartRefreshLayout) members.findViewById(R.id.refresh)).autoRefresh();
        settle();
        assertEquals(10, rows(members, R.id.recycleview));
        pullUp(members.findViewById(R.id.refresh), members.findViewById(R.id.recycleview));
        assertEquals(Math.min(20, first.getIntValue("total_users")), rows(members, R.id.recycleview));
    }
}
