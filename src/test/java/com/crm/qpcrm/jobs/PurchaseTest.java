/*
 * Tests of the purchase screens: purchases grouped by brand, one brand's purchased goods, the
 * user's purchase orders and one order's detail. Each test starts from a logged-in MainActivity,
 * moves to the screen, and compares rows of its RecyclerView with TeamSalesmanTest.api answers for
 * the same path. Period changes go through ReportFilterTest's openMenu and pick, and the expected
 * answer is then fetched with the picked entry's startTime and endTime. Row lookup and pull-up
 * paging reuse TeamSalesmanTest's static helpers.
 */
package com.crm.qpcrm.jobs;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.crm.qpcrm.AppTestBase;
import com.crm.qpcrm.R;
import com.crm.qpcrm.activity.MainActivity;
import com.crm.qpcrm.activity.purchase.AllBandPurchaseActivity;
import com.crm.qpcrm.activity.purchase.PurchaseActivity;
import com.crm.qpcrm.activity.purchase.PurchaseDetailActivity;
import com.crm.qpcrm.activity.purchase.SingleBandPurchaseActivity;

import org.junit.Test;

import static com.crm.qpcrm.jobs.ReportFilterTest.openMenu;
import static com.crm.qpcrm.jobs.ReportFilterTest.pick;
import static com.crm.qpcrm.jobs.TeamSalesmanTest.api;
import static com.crm.qpcrm.jobs.TeamSalesmanTest.pullUp;
import static com.crm.qpcrm.jobs.TeamSalesmanTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/** Purchases by brand, one brand's purchased goods, my purchase orders, one purchase order. */
public class PurchaseTest extends AppTestBase {

    /**
     * Every purchase screen tested here uses this same list id.
     */
    private static RecyclerView list(android.app.Activity a) {
        return a.findViewById(R.id.recycleview);
    }

    @Test
    public void brandPurchasesFromTaskTab() {
        MainActivity main = loggedIn().get();
        click(main, R.id.ll_all_band_purchase);
        AllBandPurchaseActivity all = next(main, AllBandPurchaseActivity.class);
        // In this answer the brands sit under brands.data.
        JSONArray brands = api("brandpurchaseorders").getJSONObject("brands").getJSONArray("data");
        assertEquals(brands.size(), list(all).getAdapter().getItemCount());
        assertEquals(View.GONE, all.findViewById(R.id.tv_title_filter).getVisibility());
        // The second brand is checked, against list row 1.
        JSONObject b = brands.getJSONObject(1);
        View r = row(list(all), 1);
        // visibleTexts joins a row's texts with " | " and a trailing separator; the amount has a
        // yen sign in front.
        assertEquals(b.getString("brand_title") + " | ¥" + b.getString("goods_amount") + " | " + b.getString("goods_quantity") + " | ",
                visibleTexts(r));

        click(r, R.id.ll_all_bands_item);
        SingleBandPurchaseActivity one = next(all, SingleBandPurchaseActivity.class);
        // The extra "bandId" carries goods_brand_id as a string, and the detail path below uses
        // it.
        assertEquals(b.getString("goods_brand_id"), one.getIntent().getStringExtra("bandId"));
        JSONObject goods = api("brandpurchaseorders/show/" + b.getString("goods_brand_id")).getJSONObject("goods");
        assertEquals("采购总额：¥" + goods.getString("amount"), text(one, R.id.tv_purchase_total_amount));
        JSONArray rows = goods.getJSONArray("data");
        assertEquals(rows.size(), list(one).getAdapter().getItemCount());
        View g = row(list(one), 0);
        assertEquals(rows.getJSONObject(0).getString("goods_title"), text(g, R.id.tv_good_name));
        // The quantity is shown with an X in front.
        assertEquals("X" + rows.getJSONObject(0).getString("goods_quantity"), text(g, R.id.tv_good_num));
    }

    @Test
    public void singleBrandFromTaskRankingKeepsItsPeriod() {
        MainActivity main = loggedIn().get();
        // Picks last month on the Task tab before opening a brand from its ranking.
        JSONObject p = pick(openMenu(main), api("task").getJSONArray("dateConfig"), "lastmonth");
        settle();
        ListView top = main.findViewById(R.id.lv_band_purchase_top);
        // Row 0 is built through the adapter and its item layout is clicked, rather than looking
        // for a laid-out child of the list.
        top.getAdapter().getView(0, null, top).findViewById(R.id.ll_top_bands_item).performClick();
        SingleBandPurchaseActivity one = next(main, SingleBandPurchaseActivity.class);
        // Opening from the ranking sets sellerIntentType to 1; 0 is the default used when the
        // extra is missing.
        assertEquals(1, one.getIntent().getIntExtra("sellerIntentType", 0));
        String show = "brandpurchaseorders/show/" + one.getIntent().getStringExtra("bandId");
        String lastMonth = api(show + "?type=lastmonth&startTime=" + p.getString("startTime") + "&endTime=" + p.getString("endTime"))
                .getJSONObject("goods").getString("amount");
        assertEquals("采购总额：¥" + lastMonth, text(one, R.id.tv_purchase_total_amount));
        // The default-period amount differs, so a match above shows the picked period was carried
        // into the brand screen.
        assertNotEquals(api(show).getJSONObject("goods").getString("amount"), lastMonth);
    }

    @Test
    public void myPurchaseOrdersPagedByTen() {
        MainActivity main = loggedIn().get();
        click(main, R.id.tab_personal);
        click(main, R.id.ll_purchase);
        PurchaseActivity a = next(main, PurchaseActivity.class);
        JSONObject month = api("purchaseorders");
        // One row for each order in the default answer.
        assertEquals(month.getJSONArray("orders").size(), list(a).getAdapter().getItemCount());
        JSONObject o = month.getJSONArray("orders").getJSONObject(0);
        View r = row(list(a), 0);
        assertEquals("采购单号：" + o.getString("order_no"), text(r, R.id.tv_purchase_num));
        assertEquals(o.getString("order_status"), text(r, R.id.tv_order_status));
        assertEquals(o.getString("created_at"), text(r, R.id.tv_order_time));
        assertEquals("共" + o.getString("order_goods_count") + "件商品，合计：¥" + o.getString("amount"), text(r, R.id.tv_order_total));
        // One child view for each of the order's goods.
        assertEquals(o.getJSONArray("order_goods").size(), ((LinearLayout) r.findViewById(R.id.ll_goods_list)).getChildCount());

        // the period 本年 from the drop-down; its orders come 10 a page
        JSONObject p = pick(openMenu(a), month.getJSONArray("dateConfig"), "year");
        settle();
        // pageSize=100 fetches the whole period at once, so total is the full order count.
        int total = api("purchaseorders?type=year&startTime=" + p.getString("startTime") + "&endTime=" + p.getString("endTime")
                + "&pageSize=100").getJSONArray("orders").size();
        // Pages hold 10: with 14 orders the list shows 10, then 14 after one pull up.
        assertEquals(Math.min(10, total), list(a).getAdapter().getItemCount());
        pullUp(a.findViewById(R.id.refresh), list(a));
        assertEquals(Math.min(20, total), list(a).getAdapter().getItemCount());
    }

    @Test
    public void purchaseOrderDetail() {
        MainActivity main = loggedIn().get();
        click(main, R.id.tab_personal);
        click(main, R.id.ll_purchase);
        PurchaseActivity orders = next(main, PurchaseActivity.class);
        // Tapping the goods area of order 0 opens its detail.
        click(row(list(orders), 0), R.id.ll_goods_info);
        PurchaseDetailActivity a = next(orders, PurchaseDetailActivity.class);
        String no = a.getIntent().getStringExtra("purchaseId");
        // The "purchaseId" extra is the first order's order_no.
        assertEquals(api("purchaseorders").getJSONArray("orders").getJSONObject(0).getString("order_no"), no);
        JSONObject d = api("purchaseorders/show/" + no);
        JSONObject info = d.getJSONObject("info");
        // Row 0 is a header with the order's fields, and the goods follow it.
        View head = row(list(a), 0);
        assertEquals("采购单号：" + no, text(head, R.id.tv_purchase_number));
        assertEquals(info.getString("order_status"), text(head, R.id.tv_purchase_status));
        assertEquals("采购单全额：¥" + info.getString("amount"), text(head, R.id.tv_purchase_amount));
        assertEquals("付款方式：" + info.getString("pay_type"), text(head, R.id.tv_purchase_pay_type));
        assertEquals("支付时间：" + info.getString("created_at"), text(head, R.id.tv_purchase_pay_time));
        assertEquals("应付全额：¥" + info.getString("pay_amount"), text(head, R.id.tv_purchase_pay_amount));
        assertEquals("赠送：" + info.getString("point") + "积分", text(head, R.id.tv_purchase_give));
        assertEquals(d.getString("title"), text(a, R.id.tv_title));

        JSONArray goods = d.getJSONArray("order_goods");
        // The count is 1 + goods, so the last item sits at position goods.size().
        assertEquals(1 + goods.size(), list(a).getAdapter().getItemCount());
        View g = row(list(a), goods.size());
        JSONObject last = goods.getJSONObject(goods.size() - 1);
        assertEquals(last.getString("goods_title"), text(g, R.id.tv_good_name));
        assertEquals("¥" + last.getString("goods_unit_price"), text(g, R.id.tv_good_price));
        assertEquals("X" + last.getString("goods_quantity"), text(g, R.id.tv_good_num));
        assertEquals("小计：¥" + last.getString("goods_total_amount"), text(g, R.id.tv_order_total));
    }
}
