/*
 * Tests the message screens and a few other activities under Robolectric, each logged in and
 * started by an explicit Intent. Each test reads the JSON answer for the same endpoint the screen
 * loads and builds its expected text from those fields, so the assertions follow the data rather
 * than fixed values. The private helpers open an activity, find a RecyclerView, tap a view inside
 * a laid-out row and join view texts into one string. Taps on list rows are followed by reading
 * the Intent the activity started or the activity opened next.
 */
package com.crm.qpcrm.jobs;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.crm.qpcrm.AppTestBase;
import com.crm.qpcrm.R;
import com.crm.qpcrm.activity.MyTeamActivity;
import com.crm.qpcrm.activity.NavigationActivity;
import com.crm.qpcrm.activity.band.BandTopActivity;
import com.crm.qpcrm.activity.message.MessageCenterActivity;
import com.crm.qpcrm.activity.message.MessageCustomerDetailActivity;
import com.crm.qpcrm.activity.message.MessageCustomerListActivity;
import com.crm.qpcrm.activity.message.MessageOrderDetailActivity;
import com.crm.qpcrm.activity.message.MessageOrderListActivity;
import com.crm.qpcrm.activity.visit.suggest.SellerVisitSuggestActivity;
import com.crm.qpcrm.manager.ActivityManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The message screens, which nothing in the app opens, each started by an Intent that names it. */
public class MessageTest extends AppTestBase {

    /**
     * Unwraps the "data" object of the answer for a query path, which each test uses as the source
     * of its expected values.
     */
    private static JSONObject data(String path) {
        return serverAnswer(path).getJSONObject("data");
    }

    /** Logged in as admin, the screen started by an Intent naming it. */
    private <T extends Activity> T open(Class<T> type) {
        // Login comes before the build so the state is in place when setup() runs the activity's
        // creation callbacks.
        loggedIn();
        // setup() drives the activity through create, start, resume and visible, so its views
        // exist when this returns.
        T a = Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
        settle();
        return a;
    }

    private static RecyclerView list(Activity a, int id) {
        return a.findViewById(id);
    }

    /**
     * Each text is followed by '|', the last one too: texts "A" and "B" give "A|B|".
     */
    private static String texts(Activity a, int... ids) {
        StringBuilder b = new StringBuilder();
        for (int id : ids) b.append(text(a, id)).append('|');
        return b.toString();
    }

    private static void tap(RecyclerView rv, int position, int id) {
        // findViewByPosition returns null for a row that is not laid out, so the position must be
        // on screen when this is called.
        rv.getLayoutManager().findViewByPosition(position).findViewById(id).performClick();
        idle(300);
    }

    private static String row(RecyclerView rv, int position) {
        // Joins the visible texts of one row, in the " | "-separated form the row assertions
        // expect.
        return visibleTexts(rv.getLayoutManager().findViewByPosition(position));
    }

    // The categories from news; each routes by its name
    @Test
    public void messageCenterRoutesByName() throws Exception {
        MessageCenterActivity c = open(MessageCenterActivity.class);
        // Read after the screen is open; the rows on screen are compared field by field with this
        // list.
        JSONArray lists = data("news?userId=1").getJSONArray("lists");
        assertEquals("消息中心", text(c, R.id.tv_title));
        RecyclerView rv = list(c, R.id.message_center_rv);
        assertEquals(2, rv.getAdapter().getItemCount());
        for (int i = 0; i < 2; i++) {
            JSONObject o = lists.getJSONObject(i);
            assertEquals(o.getString("name") + " | " + o.getString("time") + " | " + o.getString("description") + " | ",
                    row(rv, i));
        }
        // Row 0 is checked by name, so the route asserted for the first tap is tied to that
        // category.
        assertEquals("订单助手", lists.getJSONObject(0).getString("name"));
        tap(rv, 0, R.id.ll_message_item);
        // getNextStartedActivity removes the Intent it returns, so the call after the second tap
        // sees only that tap's Intent.
        assertEquals(MessageOrderListActivity.class.getName(), shadowOf(c).getNextStartedActivity().getComponent().getClassName());
        tap(rv, 1, R.id.ll_message_item);
        assertEquals(MessageCustomerListActivity.class.getName(), shadowOf(c).getNextStartedActivity().getComponent().getClassName());
    }

    // The first page of order notices, then one order's detail by orderNo
    @Test
    public void orderNoticeOpensOrderDetail() throws Exception {
        MessageOrderListActivity l = open(MessageOrderListActivity.class);
        // The same first page, ten rows, that the list screen loads.
        JSONArray rows = data("news/order?userId=1&currentPageNo=1&pageSize=10").getJSONArray("list");
        assertEquals("订单助手", text(l, R.id.tv_title));
        RecyclerView rv = list(l, R.id.message_order_list_rv);
        assertEquals(10, rv.getAdapter().getItemCount()); // the blank placeholder row is gone
        JSONObject first = rows.getJSONObject(0);
        assertEquals(first.getString("company_name") + " | " + first.getString("created_at") + " | 共"
                + first.getString("goods_number") + "件 | ¥" + first.getString("real_amount") + " | ", row(rv, 0));

        // the first row with shipping, so the goods amount and the total differ
        int k = 0;
        JSONObject o;
        // Fetches each row's order detail by order_no until one has a nonzero express_fee; at
        // least one such order must be among the rows.
        while ((o = data("order/info/" + rows.getJSONObject(k).getString("order_no") + "?userId=1")
                .getJSONObject("info").getJSONObject("order_info")).getDoubleValue("express_fee") == 0) {
            k++;
        }
        // Scrolls first because a row past the screen has no view and tap would get null from
        // findViewByPosition.
        rv.scrollToPosition(k);
        idle(300);
        tap(rv, k, R.id.ll_msg_order);
        MessageOrderDetailActivity d = next(l, MessageOrderDetailActivity.class);
        // Indexed directly by order_status, so a status of 2 selects the third entry.
        String[] status = {"", "待付款", "待发货", "待收货", "已收货", "", "已取消", "已完成"};
        // The amounts appear in the order goods amount, shipping, order amount, actual amount,
        // each prefixed with ¥.
        assertEquals("订单详情|订单号：" + o.getString("order_no") + "|" + status[o.getIntValue("order_status")]
                + "|收件人：" + o.getString("recipient") + "|" + o.getString("recipient_mobile") + "|收货地址："
                + o.getString("pcd_name") + o.getString("address") + "|" + o.getString("user_company_name") + "|¥"
                + o.getString("amount") + "|¥" + o.getString("express_fee") + "|¥" + o.getString("pay_amount")
                + "|¥" + o.getString("real_amount") + "|",
                texts(d, R.id.tv_title, R.id.tv_order_no, R.id.tv_order_status, R.id.tv_addr_person_name,
                        R.id.tv_addr_person_phone, R.id.tv_address_area, R.id.tv_seller_company_name,
                        R.id.tv_order_goods_amount, R.id.tv_order_shipping_amount, R.id.tv_order_amount,
                        R.id.tv_order_actual_amount));
    }

    // Customer notices, then one customer's registration by msgId
    @Test
    public void customerNoticeOpensCustomerDetail() throws Exception {
        MessageCustomerListActivity l = open(MessageCustomerListActivity.class);
        JSONArray rows = data("news/customer?userId=1&currentPageNo=1&pageSize=10").getJSONArray("list");
        assertEquals("客户通知", text(l, R.id.tv_title));
        RecyclerView rv = list(l, R.id.message_customer_list_rv);
        // The list holds exactly one row per entry in the first page of the answer.
        assertEquals(rows.size(), rv.getAdapter().getItemCount());
        JSONObject first = rows.getJSONObject(0);
        assertTrue(row(rv, 0).contains(first.getString("company_name") + " | "));

        tap(rv, 0, R.id.ll_msg_customer);
        MessageCustomerDetailActivity d = next(l, MessageCustomerDetailActivity.class);
        // The detail is looked up by the tapped row's "id" field.
        JSONObject c = data("customer/info/" + first.getString("id") + "?userId=1").getJSONObject("info");
        // The area is shown as province, city and district ids joined with "-".
        assertEquals(first.getString("company_name") + "|" + c.getString("is_checked") + "|" + first.getString("cellphone")
                + "|" + c.getString("user_level_id") + "|" + c.getString("province_id") + "-" + c.getString("city_id")
                + "-" + c.getString("district_id") + "|" + c.getString("created_at") + "|", texts(d,
                R.id.tv_message_customer_company_name, R.id.tv_message_customer_audit_status,
                R.id.tv_message_customer_contact_phone, R.id.tv_message_customer_member_level,
                R.id.tv_message_customer_area, R.id.tv_message_customer_register_date));
    }

    // MyTeamActivity: admin's teams from team (crm-data.json: teams 1 and 2 belong to agent 1)
    @Test
    public void myTeamListsTeams() {
        MyTeamActivity a = open(MyTeamActivity.class);
        RecyclerView rv = list(a, R.id.my_team_rv);
        assertEquals(2, rv.getAdapter().getItemCount());
        // visibleTexts over the whole list joins both team rows, each followed by " | ".
        assertEquals("华南一队 | 华南二队 | ", visibleTexts(rv));
    }

    // BandTopActivity: loads from its endpoint (an empty answer, which it shows as nothing); a team filter reloads
    @Test
    public void bandTopFiltersByTeam() {
        BandTopActivity a = open(BandTopActivity.class);
        // Before any filter the title's filter button shows and the selected-filter bar is hidden.
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_title_filter).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_filter_layout).getVisibility());
        click(a, R.id.tv_title_filter);
        // The first popup is the filter-type chooser; choosing the team filter opens a second
        // popup, so the latest one is fetched again at 163.
        View select = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(select, R.id.ll_filter_team);
        PopupWindow teams = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView rv = teams.getContentView().findViewById(R.id.rv_filter_team);
        // The team list fills only after its load, so the tap waits for the adapter and both rows.
        waitFor("the teams", () -> rv.getAdapter() != null && rv.getChildCount() == 2);
        // Position 1 is the second team, whose name the selected-filter label must then carry.
        tap(rv, 1, R.id.ll_filter_team);
        click(teams.getContentView(), R.id.tv_filter_confirm);
        settle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_filter_layout).getVisibility());
        assertEquals("团队-华南二队", text(a, R.id.tv_filter_selected));
        // Removing the filter hides the bar again.
        click(a, R.id.iv_filter_delete);
        settle();
        assertEquals(View.GONE, a.findViewById(R.id.ll_filter_layout).getVisibility());
    }

    // SellerVisitSuggestActivity: one suggestion row per salesman from visitsuggest/sellers
    @Test
    public void visitSuggestionsFromServer() throws Exception {
        SellerVisitSuggestActivity a = open(SellerVisitSuggestActivity.class);
        // The first page of suggestions; row 0's text carries that row's "number".
        JSONArray rows = data("visitsuggest/sellers?userId=1&page=1").getJSONArray("list");
        assertEquals("拜访建议", text(a, R.id.tv_title));
        RecyclerView rv = list(a, R.id.recycleview);
        assertEquals(rows.size(), rv.getAdapter().getItemCount());
        assertEquals("根据系统分析，建议今日拜访客户共" + rows.getJSONObject(0).getString("number") + "家 | ", row(rv, 0));
    }

    // NavigationActivity: BaseActivity alone, an empty screen the activity manager closes with the rest
    @Test
    public void navigationIsAPlainBaseActivity() {
        NavigationActivity a = open(NavigationActivity.class);
        // No layout is set, so the content frame has no children.
        assertEquals(0, ((ViewGroup) a.findViewById(android.R.id.content)).getChildCount());
        // exit() finishes the tracked activities, this one included, which isFinishing then
        // confirms.
        ActivityManager.getActivityManager(a).exit();
        assertTrue(a.isFinishing());
    }
}
