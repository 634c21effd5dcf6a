/*
 * Holds the shared helpers the job tests use to compare screens with the server replacement, and
 * checks the Customers tab, the customer list by type, one customer's detail and the Business tab
 * for the admin account. api asks the server for the admin's data object with userId=1, the same
 * figures the app loads; assertLine, assertBars and ring read what the charts and progress rings
 * were given, while row and names read list rows. Each test logs in and reaches its screen by the
 * app's own taps before comparing a shown value with the server's own field.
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
import com.crm.qpcrm.activity.BandsDetailActivity;
import com.crm.qpcrm.activity.CustomerDetailActivity;
import com.crm.qpcrm.activity.MainActivity;
import com.crm.qpcrm.activity.MyCustomerActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.jn.chart.charts.LineChart;
import com.jn.chart.interfaces.datasets.ILineDataSet;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Customers tab, customers by type, one customer's detail, Business tab (admin's data). */
public class CustomerBusinessTest extends AppTestBase {

    /** The server's data object for admin (id 1), fetched the way the app asks for it. */
    static JSONObject api(String path, String query) {
        // The query follows userId=1 and an ampersand, so callers pass extra parameters such as
        // userType=5 without a leading '&', and an empty query leaves a trailing one; only the
        // data object of the answer is returned.
        return serverAnswer(path + "?userId=1&" + query).getJSONObject("data");
    }

    /**
     * Removes every percent sign before parsing, so "45.5%" gives 45.5f; any other text around the
     * number makes parseFloat throw NumberFormatException.
     */
    static float pct(String s) {
        return Float.parseFloat(s.replace("%", ""));
    }

    /** The values of data set {@code set} of a line chart, as the server's numbers. */
    static void assertLine(LineChart chart, int set, JSONArray rows, String key, String label) {
        // set selects one data set of a chart that holds several, e.g. 0 for the targets and 1 for
        // the completed registrations of the register chart.
        ILineDataSet ds = chart.getData().getDataSets().get(set);
        assertEquals(label, ds.getLabel());
        assertEquals(rows.size(), ds.getYVals().size());
        for (int i = 0; i < rows.size(); i++) {
            // The x labels belong to the chart data as a whole, so dates are checked there, while
            // the y values come from the chosen set and must match the server's field within 0.01.
            assertEquals(rows.getJSONObject(i).getString("date"), chart.getData().getXVals().get(i));
            assertEquals(rows.getJSONObject(i).getFloatValue(key), ds.getYVals().get(i).getVal(), 0.01f);
        }
    }

    static void assertBars(BarChart chart, JSONArray payment) {
        // Only the first data set is read; each bar must equal the percentage string at the same
        // position of the server's list, so "30%" must give a bar of 30.
        List<BarEntry> bars = chart.getData().getDataSetByIndex(0).getValues();
        assertEquals(payment.size(), bars.size());
        for (int i = 0; i < payment.size(); i++) {
            assertEquals(pct(payment.getJSONObject(i).getString("value")), bars.get(i).getY(), 0.01f);
        }
    }

    static float ring(View bar) throws Exception {
        // getDeclaredField searches only the view's own runtime class, not its superclasses, and
        // setAccessible lets the test read the field whatever its access; a customerPenetration of
        // "62.5%" must leave 62.5 here.
        Field f = bar.getClass().getDeclaredField("mProgress");
        f.setAccessible(true);
        return f.getFloat(bar);
    }

    static View row(Activity a, int list, int pos) {
        RecyclerView rv = a.findViewById(list);
        // Scrolling and idling 100 ms lets the RecyclerView lay out the row at pos;
        // findViewHolderForAdapterPosition finds only laid-out rows, so without this an off-screen
        // row would give null and itemView would throw.
        rv.scrollToPosition(pos);
        idle(100);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    @Test
    public void customersTabCountsRingsChartsListsAndTiles() throws Exception {
        MainActivity main = loggedIn().get();
        click(main, R.id.tab_client);
        settle();
        // The tab is compared with the customer answer asked with no period, the default period
        // the tab opened with.
        JSONObject d = api("customer", "");
        JSONObject c = d.getJSONObject("customer");
        assertEquals(c.getString("registeredUsers"), text(main, R.id.tv_client_register_count));
        assertEquals(c.getString("activeUsers"), text(main, R.id.tv_client_active_user));
        assertEquals(c.getString("zombieUsers"), text(main, R.id.tv_client_zombie_user));
        assertEquals(c.getString("tradingVolume"), text(main, R.id.tv_client_trade_count));
        JSONObject rate = d.getJSONObject("customerRate");
        // The rings are compared as numbers: the percentage strings of customerRate against the
        // progress each ring view holds.
        assertEquals(pct(rate.getString("customerPenetration")), ring(main.findViewById(R.id.pb_client_progress)), 0.01f);
        assertEquals(pct(rate.getString("customerActivity")), ring(main.findViewById(R.id.pb_client_active)), 0.01f);

        // registrations are the default chart; the trade button switches to the trade chart
        LineChart register = main.findViewById(R.id.registerLineChart);
        LineChart trade = main.findViewById(R.id.tradeLineChart);
        JSONArray enrol = d.getJSONObject("enrollment").getJSONArray("data");
        JSONArray volume = d.getJSONObject("volume").getJSONArray("data");
        assertEquals(View.VISIBLE, register.getVisibility());
        // The register chart carries two sets over the same enrollment rows: targets in set 0 and
        // completed registrations in set 1.
        assertLine(register, 0, enrol, "target", "目标数");
        assertLine(register, 1, enrol, "complete", "客户注册量");
        click(main, R.id.tv_client_trade_amount);
        assertEquals(View.GONE, register.getVisibility());
        assertEquals(View.VISIBLE, trade.getVisibility());
        // On the trade chart only set 1, the completed trade customers, is compared.
        assertLine(trade, 1, volume, "complete", "交易客户数");

        JSONArray regDetails = d.getJSONObject("enrollment").getJSONArray("details");
        ListView lv = main.findViewById(R.id.lv_client_register);
        assertEquals(regDetails.size(), lv.getAdapter().getCount());
        // The last detail row must begin with its date and completed count in the ' | '-joined
        // form these tests compare; what follows them is not checked.
        JSONObject last = regDetails.getJSONObject(regDetails.size() - 1);
        String shown = visibleTexts(lv.getAdapter().getView(regDetails.size() - 1, null, lv));
        assertTrue(shown, shown.startsWith(last.getString("date") + " | " + last.getString("complete") + " | "));
        assertEquals(d.getJSONObject("volume").getJSONArray("details").size(),
                ((ListView) main.findViewById(R.id.lv_client_trade)).getAdapter().getCount());

        // the tiles open the customer list with their type and the period the tab shows
        String start = "", end = "";
        // The period comes from the dateConfig entry with isSelected 1; if several are marked the
        // last one wins, and if none is, both stay empty and the Intents must carry empty times.
        for (Object o : d.getJSONArray("dateConfig")) {
            if (((JSONObject) o).getIntValue("isSelected") == 1) {
                start = ((JSONObject) o).getString("startTime");
                end = ((JSONObject) o).getString("endTime");
            }
        }
        // Each pair is a tile's view id and the customerType the list must receive: trade 1,
        // active 2, zombie 3.
        int[][] tiles = {{R.id.ll_client_trade_user, 1}, {R.id.ll_client_active_user, 2}, {R.id.ll_client_zombie_user, 3}};
        for (int[] tile : tiles) {
            click(main, tile[0]);
            // Only the started Intent is inspected, so the customer list itself is not built here.
            Intent sent = shadowOf(main).getNextStartedActivity();
            assertEquals(MyCustomerActivity.class.getName(), sent.getComponent().getClassName());
            assertEquals(tile[1], sent.getIntExtra("customerType", 0));
            assertEquals(start, sent.getStringExtra("StartTime"));
            assertEquals(end, sent.getStringExtra("EndTime"));
        }
    }

    /** Me tab → 我的客户, as the app opens the customer list. */
    private MyCustomerActivity myCustomers() {
        MainActivity main = loggedIn().get();
        click(main, R.id.tab_personal);
        settle();
        click(main, R.id.ll_my_customer);
        return next(main, MyCustomerActivity.class);
    }

    /** The company names of every row, as the list's adapter binds them. */
    @SuppressWarnings("unchecked")
    static String names(MyCustomerActivity a) {
        // Every item is created and bound through the adapter instead of being read from the
        // screen, so rows outside the visible area count too; the ' | ' after each name matches
        // names(String), so the two strings compare directly.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = ((RecyclerView) a.findViewById(R.id.my_customer_rv)).getAdapter();
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(a.findViewById(R.id.my_customer_rv), adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            out.append(text(holder.itemView, R.id.tv_my_customer_company_name)).append(" | ");
        }
        return out.toString();
    }

    /** The company names of the server's customer list for the query. */
    static String names(String query) {
        StringBuilder out = new StringBuilder();
        // Reads only the page the query asks for: page 1 unless the query holds currentPageNo.
        for (Object u : api("userlists", query).getJSONArray("users")) {
            out.append(((JSONObject) u).getString("company_name")).append(" | ");
        }
        return out.toString();
    }

    @Test
    public void customersByTypeFromMeTabPagesAndOpensDetail() throws Exception {
        MyCustomerActivity list = myCustomers();
        RecyclerView rv = list.findViewById(R.id.my_customer_rv);
        // userType=5 is the list the Me tab opens with; its first user is also the customer the
        // total tab's first row must open at the end.
        JSONObject all = api("userlists", "userType=5");
        JSONArray users = all.getJSONArray("users");
        assertEquals(names("userType=5"), names(list));
        String first = visibleTexts(row(list, R.id.my_customer_rv, 0));
        assertTrue(first, first.contains("¥" + users.getJSONObject(0).getString("amount")));

        // the next page is appended on pulling up at the end, up to the last page
        assertTrue("data file gives admin more than one page of customers", all.getIntValue("total_page") > 1);
        // Pulling up at the end must append page 2, so the adapter's names become page 1 followed
        // by page 2; a reload in place of an append fails this check.
        pullUp(list.findViewById(R.id.my_customer_refresh), rv);
        assertEquals(names("userType=5") + names("userType=5&currentPageNo=2"), names(list));

        // each type tab shows the customers of its own userType; tapping the active tab again sends nothing
        int[][] tabs = {{R.id.tv_usertype_trade_customer, 1}, {R.id.tv_usertype_active_customer, 2},
                {R.id.tv_usertype_zombie_customer, 3}, {R.id.tv_usertype_add_customer, 4}};
        // The loop ends on the add-customer tab, type 4, which makes it the active tab for the
        // repeated tap below.
        for (int[] tab : tabs) {
            click(list, tab[0]);
            settle();
            assertEquals("userType " + tab[1], names("userType=" + tab[1]), names(list));
        }
        // A second tap on the active tab must show no dialog at all, so the count of shown dialogs
        // stays the same.
        int dialogs = ShadowDialog.getShownDialogs().size();
        click(list, R.id.tv_usertype_add_customer);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        click(list, R.id.tv_usertype_total_customer);
        settle();
        // After the total tab, row 0 must be the first user of the userType=5 answer fetched at
        // the start.
        row(list, R.id.my_customer_rv, 0).findViewById(R.id.ll_customer_list).performClick();
        Intent sent = shadowOf(list).getNextStartedActivity();
        assertEquals(CustomerDetailActivity.class.getName(), sent.getComponent().getClassName());
        assertEquals(users.getJSONObject(0).getString("user_id"), sent.getStringExtra("customerId"));
    }

    @Test
    public void customerDetailTotalsBrandsChartsAndLinks() throws Exception {
        MyCustomerActivity list = myCustomers();
        row(list, R.id.my_customer_rv, 0).findViewById(R.id.ll_customer_list).performClick();
        CustomerDetailActivity a = next(list, CustomerDetailActivity.class);
        // The detail is fetched for the customerId the list actually sent, so the checks follow
        // whichever customer row 0 held.
        JSONObject d = api("user/details/" + a.getIntent().getStringExtra("customerId"), "");
        assertEquals(d.getString("companyName"), text(a, R.id.tv_customer_company_name));
        assertEquals("¥" + d.getJSONObject("userOverview").getString("totalOrder"), text(a, R.id.tv_customer_detail_amount));
        assertEquals(d.getJSONObject("userOverview").getString("orderNumber"), text(a, R.id.tv_customer_detail_order_count));

        JSONArray brands = d.getJSONArray("userBrands");
        // At least one brand is required, since row 0 of the brand list is bound and tapped below.
        assertTrue(brands.size() > 0);
        ListView lv = a.findViewById(R.id.lv_customer_sales_bands);
        assertEquals(brands.size(), lv.getAdapter().getCount());
        View brandRow = lv.getAdapter().getView(0, null, lv);
        assertEquals("¥" + brands.getJSONObject(0).getString("totalAmount"), text(brandRow, R.id.tv_band_amount));
        assertEquals(brands.getJSONObject(0).getString("salesVolume"), text(brandRow, R.id.tv_band_order_amount));

        // The detail chart's set 0 must follow the salesVolume field of userCharts date by date.
        assertLine(a.findViewById(R.id.customerDetailLineChart), 0, d.getJSONArray("userCharts"), "salesVolume", "销售额");
        ListView details = a.findViewById(R.id.lv_customer_detail_amount);
        assertEquals(d.getJSONArray("userDetails").size(), details.getAdapter().getCount());
        assertBars(a.findViewById(R.id.customer_detail_paytype_chart), d.getJSONArray("payment"));

        // The brand row opens that brand's detail with its brandId passed as bandsId, the same
        // extra the ranking uses.
        brandRow.findViewById(R.id.ll_bands_item).performClick();
        Intent sent = shadowOf(a).getNextStartedActivity();
        assertEquals(BandsDetailActivity.class.getName(), sent.getComponent().getClassName());
        assertEquals(brands.getJSONObject(0).getString("brandId"), sent.getStringExtra("bandsId"));
        click(a, R.id.tv_customer_detail_all_bands);
        sent = shadowOf(a).getNextStartedActivity();
        assertEquals(AllBandsActivity.class.getName(), sent.getComponent().getClassName());
        // The all-brands link must start AllBandsActivity with no extras at all.
        assertEquals(null, sent.getExtras());
    }

    @Test
    public void businessTabFiguresTrendAndPaymentCharts() throws Exception {
        MainActivity main = loggedIn().get();
        click(main, R.id.tab_business);
        settle();
        // The tab is compared with the order answer for the default period; amounts carry a ¥
        // prefix, counts do not.
        JSONObject d = api("order", "");
        JSONObject o = d.getJSONObject("order");
        assertEquals("¥" + o.getString("orderVolume"), text(main, R.id.tv_business_order_amount));
        assertEquals(o.getString("orderNumber"), text(main, R.id.tv_business_order_count));
        assertEquals("¥" + o.getString("onlinePaymentTransaction"), text(main, R.id.tv_business_online_trade_amount));
        assertEquals("¥" + o.getString("creditPaymentTransaction"), text(main, R.id.tv_business_credit_trade_amount));

        JSONObject trend = d.getJSONObject("trendChart");
        LineChart money = main.findViewById(R.id.moneyLineChart);
        LineChart count = main.findViewById(R.id.countLineChart);
        assertLine(money, 0, trend.getJSONObject("salesAmount").getJSONArray("data"), "complete", "销售额");
        JSONArray amountDetails = trend.getJSONObject("salesAmount").getJSONArray("details");
        ListView amountList = main.findViewById(R.id.lv_business_amount);
        assertEquals(amountDetails.size(), amountList.getAdapter().getCount());
        // The toggle swaps the money chart for the count chart, whose set 0 must follow the
        // completed values of salesVolume.
        click(main, R.id.tv_business_money_count);
        assertEquals(View.GONE, money.getVisibility());
        assertEquals(View.VISIBLE, count.getVisibility());
        assertLine(count, 0, trend.getJSONObject("salesVolume").getJSONArray("data"), "complete", "销售量");
        assertEquals(trend.getJSONObject("salesVolume").getJSONArray("details").size(),
                ((ListView) main.findViewById(R.id.lv_business_count)).getAdapter().getCount());

        // The share bars follow paymentRatio; the payment trend chart holds three sets in a fixed
        // order over the same rows, one per payment method.
        assertBars(main.findViewById(R.id.business_paytype_chart), d.getJSONArray("paymentRatio"));
        LineChart pay = main.findViewById(R.id.pay_type_line_chart);
        JSONArray payRows = trend.getJSONObject("payment").getJSONArray("data");
        assertLine(pay, 0, payRows, "weChat", "微信");
        assertLine(pay, 1, payRows, "alipay", "支付宝");
        assertLine(pay, 2, payRows, "jd", "京东支付");
    }
}
