/*
 * Drives the admin's brand screens through the app's own taps and checks each figure, list and
 * outgoing Intent against the answer the CRM server replacement gives for the same query, fetched
 * through CustomerBusinessTest.api. brandDetail is the shared entry: it logs in, opens the Brands
 * tab and taps a ranking row, so each detail test starts from a real BandsDetailActivity whose
 * bandsId extra then keys the later server calls. A link that leaves a screen is checked in one of
 * two ways: on the Intent it sent, read with getNextStartedActivity, or by following it with next
 * when the opened screen is examined too.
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
import com.crm.qpcrm.activity.BandsDetailActivity;
import com.crm.qpcrm.activity.CustomerDetailActivity;
import com.crm.qpcrm.activity.MainActivity;
import com.crm.qpcrm.activity.band.BandMemberListActivity;
import com.crm.qpcrm.activity.band.BandSingleTopActivity;
import com.crm.qpcrm.activity.goods.GoodTradeListActivity;
import com.jn.chart.charts.LineChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import static com.crm.qpcrm.jobs.CustomerBusinessTest.api;
import static com.crm.qpcrm.jobs.CustomerBusinessTest.assertLine;
import static com.crm.qpcrm.jobs.CustomerBusinessTest.pullUp;
import static com.crm.qpcrm.jobs.CustomerBusinessTest.row;
import static com.crm.qpcrm.jobs.ReportFilterTest.openMenu;
import static com.crm.qpcrm.jobs.ReportFilterTest.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Brand ranking, one brand's detail, its products, a product's buyers, its members (admin). */
public class BrandTest extends AppTestBase {

    /**
     * Counts the items of the RecyclerView's adapter, not the rows laid out on screen, so a list
     * longer than the window still counts in full; the paging checks below read the number of
     * appended rows this way.
     */
    static int rows(Activity a, int list) {
        return ((RecyclerView) a.findViewById(list)).getAdapter().getItemCount();
    }

    /** Brands tab → the brand row at pos → its detail, as the app opens it. */
    private BandsDetailActivity brandDetail(int pos) {
        MainActivity main = loggedIn().get();
        click(main, R.id.tab_brand);
        settle();
        // row scrolls the list to pos first, so a brand further down the ranking can be tapped;
        // the tap goes to the row's ll_all_bands_item view.
        row(main, R.id.all_bands_rv, pos).findViewById(R.id.ll_all_bands_item).performClick();
        // The BandsDetailActivity started by the tap is returned, and its Intent holds the bandsId
        // that the detail tests read back to query the server.
        return next(main, BandsDetailActivity.class);
    }

    /**
     * Compares one ranking row with one server brand: name and sales volume as given, the total
     * amount with a ¥ prefix, so a totalAmount of 1200.50 must show as ¥1200.50.
     */
    static void assertBrandRow(Activity a, int pos, JSONObject brand) {
        View r = row(a, R.id.all_bands_rv, pos);
        assertEquals(brand.getString("brandTitle"), text(r, R.id.tv_all_band_name));
        assertEquals(brand.getString("salesVolume"), text(r, R.id.tv_all_band_sale_count));
        assertEquals("¥" + brand.getString("totalAmount"), text(r, R.id.tv_all_band_sale_money));
    }

    @Test
    public void brandsTabRankingOpensBrandDetail() throws Exception {
        MainActivity main = loggedIn().get();
        click(main, R.id.tab_brand);
        settle();
        // The ranking must hold one row per brand of the server's list; row 1 is tapped below, so
        // the data needs at least two brands.
        JSONArray brands = api("brands", "").getJSONArray("brands");
        assertEquals(brands.size(), rows(main, R.id.all_bands_rv));
        assertBrandRow(main, 0, brands.getJSONObject(0));
        row(main, R.id.all_bands_rv, 1).findViewById(R.id.ll_all_bands_item).performClick();
        // Only the started Intent is read, so the detail screen is not built here; the second
        // brand's brandId must travel as the extra bandsId.
        Intent sent = shadowOf(main).getNextStartedActivity();
        assertEquals(BandsDetailActivity.class.getName(), sent.getComponent().getClassName());
        assertEquals(brands.getJSONObject(1).getString("brandId"), sent.getStringExtra("bandsId"));
    }

    @Test
    public void brandDetailTotalsTrendListsAndLinks() throws Exception {
        BandsDetailActivity a = brandDetail(0);
        String id = a.getIntent().getStringExtra("bandsId");
        // The report is asked for with no period, the same one the screen loaded when it opened,
        // so overview figures and trend rows belong to the default period.
        JSONObject d = api("brand/report/" + id, "");
        JSONObject o = d.getJSONObject("brandOverview");
        assertEquals("¥" + o.getString("totalSales"), text(a, R.id.tv_bands_detail_amount));
        assertEquals(o.getString("salesVolume"), text(a, R.id.tv_bands_detail_count));
        assertEquals(o.getString("customerTransactions"), text(a, R.id.tv_bands_detail_client_count));
        assertEquals(o.getString("activeNumber"), text(a, R.id.tv_bands_detail_active_count));

        LineChart money = a.findViewById(R.id.moneyLineChart);
        LineChart count = a.findViewById(R.id.countLineChart);
        // The money chart is shown first; its one data set must follow trendChart's salesAmount
        // date by date.
        assertLine(money, 0, d.getJSONArray("trendChart"), "salesAmount", "销售额");
        // The toggle hides the money chart; the count chart's set 0 must then carry salesVolume
        // for the same dates.
        click(a, R.id.tv_business_money_count);
        assertEquals(View.GONE, money.getVisibility());
        assertLine(count, 0, d.getJSONArray("trendChart"), "salesVolume", "销售量");
        assertEquals(d.getJSONArray("details").size(), ((ListView) a.findViewById(R.id.lv_band_detail)).getAdapter().getCount());
        JSONArray top = d.getJSONArray("top");
        ListView topList = a.findViewById(R.id.lv_band_top);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_bands_top_layout).getVisibility());
        assertEquals(top.size(), topList.getAdapter().getCount());
        // getView with no recycled view binds a fresh row from the adapter, so the check does not
        // need the list to be laid out.
        String first = visibleTexts(topList.getAdapter().getView(0, null, topList));
        assertTrue(first, first.contains(top.getJSONObject(0).getString("title")));

        // All three views must open the product ranking with its totals header on, passing the
        // overview's totals and the brand id; each pass reads the next started Intent, so every
        // click must start one of its own.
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
        // The trade-customer count opens the member list; only the brand id is passed and checked.
        click(a, R.id.ll_trade_count);
        Intent sent = shadowOf(a).getNextStartedActivity();
        assertEquals(BandMemberListActivity.class.getName(), sent.getComponent().getClassName());
        assertEquals(id, sent.getStringExtra("bandId"));
    }

    @Test
    public void brandDetailTopHidesForAPeriodWithoutSales() {
        JSONArray brands = api("brands", "").getJSONArray("brands");
        // pos moves to the first brand whose report for yesterday has an empty top list; the data
        // must hold such a brand, and that brand must still have top entries under the default
        // period for the first check to pass.
        int pos = 0;
        while (!api("brand/report/" + brands.getJSONObject(pos).getString("brandId"), "type=yesterday").getJSONArray("top").isEmpty()) pos++;
        BandsDetailActivity a = brandDetail(pos);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_bands_top_layout).getVisibility());
        // The period is chosen through the screen's menu from the dateConfig of the brands answer,
        // so the screen reloads exactly the report the loop found empty.
        pick(openMenu(a), api("brands", "").getJSONArray("dateConfig"), "yesterday");
        settle();
        assertEquals(View.GONE, a.findViewById(R.id.ll_bands_top_layout).getVisibility());
    }

    @Test
    public void productRankingThenBuyersOfOneProduct() throws Exception {
        BandsDetailActivity detail = brandDetail(0);
        String id = detail.getIntent().getStringExtra("bandsId");
        JSONObject o = api("brand/report/" + id, "").getJSONObject("brandOverview");
        click(detail, R.id.ll_detail_amount);
        BandSingleTopActivity top = next(detail, BandSingleTopActivity.class);
        // The product ranking's header joins a label with the overview totals, the amount with ¥
        // and the count without.
        assertEquals("交易总额：¥" + o.getString("totalSales"), text(top, R.id.tv_total_amount));
        assertEquals("交易总量：" + o.getString("salesVolume"), text(top, R.id.tv_total_count));
        // The goods list comes from user/goods for this brand; its first item is the row compared
        // and then tapped.
        JSONArray goods = api("user/goods/" + id, "").getJSONArray("lists");
        assertEquals(goods.size(), rows(top, R.id.single_band_top_rv));
        JSONObject g = goods.getJSONObject(0);
        View r = row(top, R.id.single_band_top_rv, 0);
        assertEquals(g.getString("goods_title"), text(r, R.id.tv_band_single_top_item_name));
        assertEquals(g.getString("user_count"), text(r, R.id.tv_band_single_top_item_count));
        assertEquals("¥" + g.getString("goods_amount"), text(r, R.id.tv_band_single_top_item_amount));
        assertEquals(g.getString("goods_quantity"), text(r, R.id.tv_band_single_top_item_ssl));

        // Tapping the buyer count, not the whole row, opens the buyers of that product, and their
        // screen shows the product title in its filter field.
        r.findViewById(R.id.tv_band_single_top_item_count).performClick();
        GoodTradeListActivity buyers = next(top, GoodTradeListActivity.class);
        assertEquals(g.getString("goods_title"), text(buyers, R.id.et_goods_trade_filter));
        // Buyers are listed per goods_id through goods/info; each row shows the buyer's name and
        // a_turnover with ¥, and a tap opens that buyer as a customer.
        JSONArray users = api("goods/info/" + g.getString("goods_id"), "").getJSONArray("users");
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
    public void brandMembersPagedByTenWithTotal() throws Exception {
        JSONArray brands = api("brands", "").getJSONArray("brands");
        // Moves to the first brand with more than 10 members so that a second page exists; as in
        // the loop above, the data must hold such a brand.
        int pos = 0;
        while (api("brand/users/" + brands.getJSONObject(pos).getString("brandId"), "").getIntValue("total_users") <= 10) pos++;
        JSONObject first = api("brand/users/" + brands.getJSONObject(pos).getString("brandId"), "");
        BandsDetailActivity detail = brandDetail(pos);
        click(detail, R.id.ll_trade_count);
        BandMemberListActivity members = next(detail, BandMemberListActivity.class);
        assertEquals("交易客户数：" + first.getString("total_users"), text(members, R.id.tv_total_trade_count));
        // Page 1 holds 10 rows; the pull-up appends page 2, so with total_users 14 the list grows
        // to 14 and with 35 it stops at 20.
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
        // Ten rows again shows the appended page was dropped; reaching the same count on the next
        // pull-up shows the page counter went back to 1 as well.
        assertEquals(10, rows(members, R.id.recycleview));
        pullUp(members.findViewById(R.id.refresh), members.findViewById(R.id.recycleview));
        assertEquals(Math.min(20, first.getIntValue("total_users")), rows(members, R.id.recycleview));
    }
}
