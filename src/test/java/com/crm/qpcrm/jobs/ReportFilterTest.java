/*
 * Tests of the report period drop-down on the Task tab and the all-brands screen, and of the
 * filter popups that narrow the Task tab by team, region or salesman. Each check compares shown
 * rates, or the first brand row, with the server's data for the same query, so the expected values
 * come from the server's answers. The filter test works through one MainActivity in order: team,
 * then region, then salesman, each replacing the last pick, then delete and a final outer confirm.
 * openMenu and pick are package-visible so PurchaseTest can reuse them.
 */
package com.crm.qpcrm.jobs;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.crm.qpcrm.AppTestBase;
import com.crm.qpcrm.R;
import com.crm.qpcrm.activity.AllBandsActivity;
import com.crm.qpcrm.activity.MainActivity;
import com.crm.qpcrm.model.DateConfigBean;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The report period drop-down and the region, team and salesman filter. */
public class ReportFilterTest extends AppTestBase {

    /**
     * The four rate views in the order serverRates lists the server's percentages.
     */
    private static final int[] RATES = {R.id.tv_new_register_rate, R.id.tv_trade_client_rate,
            R.id.tv_trade_amount_rate, R.id.tv_trade_count_rate};

    @Test
    public void periodDropDownReloadsTaskTab() throws Exception {
        MainActivity main = loggedIn().get();
        JSONObject month = server("task?userId=1");
        // Before any pick, the drop-down tab shows the answer's taskName.
        assertEquals(month.getString("taskName"), menuTab(main).getText().toString());
        assertEquals(serverRates(month), rates(main));

        GridView grid = openMenu(main);
        JSONArray periods = month.getJSONArray("dateConfig");
        assertEquals(periods.size(), grid.getCount());
        // The grid holds DateConfigBean items in the server's dateConfig order.
        for (int i = 0; i < periods.size(); i++) {
            assertEquals(periods.getJSONObject(i).getString("title"), ((DateConfigBean) grid.getItemAtPosition(i)).getTitle());
        }
        JSONObject year = pick(grid, periods, "year");
        settle();
        // The expected answer repeats the picked entry's own startTime and endTime.
        JSONObject expected = server("task?userId=1&type=year&startTime=" + year.getString("startTime")
                + "&endTime=" + year.getString("endTime"));
        assertEquals(serverRates(expected), rates(main));
        // The default and yearly rates must differ, or the reload could not be told apart from no
        // reload.
        assertNotEquals(serverRates(month), rates(main));
        assertEquals("本年", menuTab(main).getText().toString());
    }

    @Test
    public void periodDropDownReloadsAllBands() throws Exception {
        MainActivity main = loggedIn().get();
        click(main, R.id.ll_all_bands);
        AllBandsActivity bands = next(main, AllBandsActivity.class);
        JSONObject month = server("brands?userId=1");
        assertEquals(firstBrand(month), firstRow(bands));

        // Same pattern on the all-brands screen, with last month.
        JSONObject last = pick(openMenu(bands), month.getJSONArray("dateConfig"), "lastmonth");
        settle();
        JSONObject expected = server("brands?userId=1&type=lastmonth&startTime=" + last.getString("startTime")
                + "&endTime=" + last.getString("endTime"));
        assertEquals(firstBrand(expected), firstRow(bands));
        assertNotEquals(firstBrand(month), firstRow(bands));
        assertEquals("上月", menuTab(bands).getText().toString());
    }

    @Test
    public void filterNarrowsTaskTabByTeamRegionAndSalesmanThenClears() throws Exception {
        MainActivity main = loggedIn().get();
        // Unfiltered baseline, checked again after the filter is deleted.
        String all = rates(main);

        View select = openFilter(main);
        assertEquals(View.VISIBLE, select.findViewById(R.id.ll_filter_area).getVisibility());
        assertEquals(View.VISIBLE, select.findViewById(R.id.ll_filter_team).getVisibility());
        assertEquals(View.VISIBLE, select.findViewById(R.id.ll_filter_saleman).getVisibility());
        // a team popup confirmed with nothing tapped only closes
        PopupWindow team = sub(select, R.id.ll_filter_team);
        click(team.getContentView(), R.id.tv_filter_confirm);
        assertFalse(team.isShowing());
        // The filter chip stays hidden because nothing was picked.
        assertEquals(View.GONE, main.findViewById(R.id.ll_filter_layout).getVisibility());

        team = sub(select, R.id.ll_filter_team);
        tapRow(team, "华南二队");
        click(team.getContentView(), R.id.tv_filter_confirm);
        settle();
        assertEquals("团队-华南二队", text(main, R.id.tv_filter_selected));
        // The team pick sends teamId=2 with the month type.
        assertEquals(serverRates(server("task?userId=1&type=month&teamId=2")), rates(main));
        assertNotEquals(all, rates(main));

        select = openFilter(main);
        PopupWindow area = sub(select, R.id.ll_filter_area);
        tapRow(area, "广东省");
        // Tapping a province opens a city popup, and a city opens a district popup; each is the
        // latest popup.
        PopupWindow city = latestPopup();
        tapRow(city, "深圳市");
        PopupWindow district = latestPopup();
        tapRow(district, "南山区");
        click(district.getContentView(), R.id.tv_filter_confirm);
        settle();
        assertEquals("区域-广东省 - 深圳市 - 南山区", text(main, R.id.tv_filter_selected));
        // Only the district's id, 111, is sent.
        assertEquals(serverRates(server("task?userId=1&type=month&regionId=111")), rates(main));
        assertNotEquals(all, rates(main));
        assertFalse(area.isShowing() || city.isShowing() || district.isShowing());

        select = openFilter(main);
        PopupWindow seller = sub(select, R.id.ll_filter_saleman);
        tapRow(seller, "李娜");
        click(seller.getContentView(), R.id.tv_filter_confirm);
        settle();
        assertEquals("业务员-李娜", text(main, R.id.tv_filter_selected));
        // The salesman pick sends sellerId=4; these rates must differ from the baseline.
        String lina = serverRates(server("task?userId=1&type=month&sellerId=4"));
        assertEquals(lina, rates(main));
        assertNotEquals(all, lina);

        // Deleting the chip hides it and reloads the unfiltered rates.
        click(main, R.id.iv_filter_delete);
        settle();
        assertEquals(View.GONE, main.findViewById(R.id.ll_filter_layout).getVisibility());
        assertEquals(all, rates(main));

        click(openFilter(main), R.id.tv_filter_cancel);
        assertFalse(latestPopup().isShowing());
        // the outer confirm re-sends the picks with type 0: the chip shows, its label is not updated
        click(openFilter(main), R.id.tv_filter_confirm);
        settle();
        assertFalse(latestPopup().isShowing());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_filter_layout).getVisibility());
        assertEquals("业务员-李娜", text(main, R.id.tv_filter_selected));
    }

    private static JSONObject server(String pathAndQuery) {
        // Returns only "data", unlike TeamSalesmanTest.api, so callers read task or brand fields
        // directly.
        return serverAnswer(pathAndQuery).getJSONObject("data");
    }

    /**
     * Joins the four percentage strings with single spaces, the same shape rates builds from the
     * screen.
     */
    private static String serverRates(JSONObject task) {
        JSONObject o = task.getJSONObject("overview");
        return o.getJSONObject("registeredUser").getString("percentage") + " "
                + o.getJSONObject("tradingCustomer").getString("percentage") + " "
                + o.getJSONObject("transactionAmount").getString("percentage") + " "
                + o.getJSONObject("tradingVolume").getString("percentage");
    }

    private static String rates(Activity a) {
        StringBuilder s = new StringBuilder();
        for (int id : RATES) {
            // A space goes only between entries: texts a, b, c and d give "a b c d".
            s.append(s.length() == 0 ? "" : " ").append(text(a, id));
        }
        return s.toString();
    }

    private static String firstBrand(JSONObject brands) {
        // Title, then " ¥", then amount; firstRow builds the same shape from the first views with
        // these ids.
        JSONObject b = brands.getJSONArray("brands").getJSONObject(0);
        return b.getString("brandTitle") + " ¥" + b.getString("totalAmount");
    }

    private static String firstRow(Activity a) {
        return text(a, R.id.tv_all_band_name) + " " + text(a, R.id.tv_all_band_sale_money);
    }

    private static TextView menuTab(Activity a) {
        ViewGroup menu = a.findViewById(R.id.dropDownMenu);
        // The tab is the first child of the first child of dropDownMenu, so this depends on that
        // layout order.
        return (TextView) ((ViewGroup) menu.getChildAt(0)).getChildAt(0);
    }

    static GridView openMenu(Activity a) {
        menuTab(a).performClick();
        idle(100);
        // idle(100) lets the popup show before its grid, id constellation, is looked up.
        return latestPopup().getContentView().findViewById(R.id.constellation);
    }

    /** Taps the period of the given timeType in the grid; returns the server's entry for it. */
    static JSONObject pick(GridView grid, JSONArray periods, String timeType) {
        // The first entry whose timeType matches is tapped, with position and id both i, on a view
        // built by the adapter. Returning the entry lets callers build the matching query, and a
        // missing timeType fails the test.
        for (int i = 0; i < periods.size(); i++) {
            if (timeType.equals(periods.getJSONObject(i).getString("timeType"))) {
                grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
                return periods.getJSONObject(i);
            }
        }
        throw new AssertionError("no period " + timeType);
    }

    private static View openFilter(Activity a) {
        click(a, R.id.tv_title_filter);
        // The outer filter popup's content, from which sub opens the team, region and salesman
        // popups.
        return latestPopup().getContentView();
    }

    /** Taps a row of the outer filter popup; returns the sub-popup it opened, loaded. */
    private static PopupWindow sub(View select, int row) {
        click(select, row);
        settle();
        PopupWindow p = latestPopup();
        // Fails at once if the row opened no showing popup.
        assertTrue(p.isShowing());
        return p;
    }

    /** Taps the clickable row that shows the text. */
    private static void tapRow(PopupWindow popup, String label) {
        // Rows may arrive after the popup opens, so the label is waited for before the search.
        waitFor("row " + label, () -> find(popup.getContentView(), label) != null);
        View v = find(popup.getContentView(), label);
        // The label may sit inside a row, so the climb stops at the first clickable ancestor;
        // idle(600) then lets the tap's work finish.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle(600);
    }

    private static View find(View v, String label) {
        // Depth-first in child order, so the first exact match wins; contentEquals compares the
        // whole text, not a prefix.
        if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), label);
                if (f != null) return f;
            }
        }
        return null;
    }
}
