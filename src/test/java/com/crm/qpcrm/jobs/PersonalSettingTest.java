/*
 * Robolectric tests of the Me tab and the screens it opens. Most expected values are not written
 * as literals: each test reads the JSON that serverAnswer gives for the same path and user id,
 * then compares it with the shown texts, the progress rings or the visibility of views. Tests open
 * the Me tab through meTab, and settings tests go on from there through settings. The static
 * PreferencesManager instance carries state between steps, such as the user id changed by a branch
 * switch and the login cleared by logout or account deletion, so the tests check it directly. The
 * feedback test reads what the server stored through reflection on its static data set.
 */
package com.crm.qpcrm.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.crm.qpcrm.AppTestBase;
import com.crm.qpcrm.R;
import com.crm.qpcrm.activity.FeedBackActivity;
import com.crm.qpcrm.activity.LoginActivity;
import com.crm.qpcrm.activity.MainActivity;
import com.crm.qpcrm.activity.MyTargetActivity;
import com.crm.qpcrm.activity.html5.AgentSellerH5Activity;
import com.crm.qpcrm.activity.setting.SettingActivity;
import com.crm.qpcrm.manager.PreferencesManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import com.crm.qpcrm.constant.BaseConstant;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Me tab and what it opens. */
public class PersonalSettingTest extends AppTestBase {

    /** The server's answer to a GET on the api root + path. */
    private static JSONObject api(String path) {
        // Returns the whole answer, status included, so callers pick "data" themselves;
        // deleteAccountAfterWarning reads "status" instead.
        return serverAnswer(path);
    }

    /**
     * Every user in these tests logs in with the same password, and settle runs after the tab
     * click so the checks come after it.
     */
    private MainActivity meTab(String user) {
        MainActivity main = launchAndLogin(user, "123456").get();
        click(main, R.id.tab_personal);
        settle();
        return main;
    }

    /**
     * getDeclaredField looks only at the view's own runtime class, so the float field mProgress
     * must be declared there; otherwise NoSuchFieldException propagates and the test fails.
     */
    private static float ring(Activity a, int id) throws Exception {
        Field f = a.findViewById(id).getClass().getDeclaredField("mProgress");
        f.setAccessible(true);
        return f.getFloat(a.findViewById(id));
    }

    /** A rate as its ring holds it: a full ring at 100% and over. */
    private static float pct(JSONObject o, String key) {
        // Every "%" is removed before parsing and the result is capped at 100: "37%" gives 37,
        // "125.5%" gives 125.5 and then 100. A value that is not a number after stripping throws
        // NumberFormatException.
        return Math.min(100f, Float.parseFloat(o.getString(key).replace("%", "")));
    }

    /** Waits for the Intent {@code from} sends to this activity type. */
    private static Intent started(Activity from, Class<?> type) {
        // A one-element array, because a local captured by the lambda must be effectively final
        // while the result is set inside it.
        Intent[] found = new Intent[1];
        waitFor(type.getSimpleName(), () -> {
            // Each poll drains every queued started intent. Intents with no component or for
            // another class are dropped, and if several match, the last one wins.
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                }
            }
            // found keeps a match across polls, so an intent drained on an earlier poll is not
            // lost.
            return found[0] != null;
        });
        return found[0];
    }

    private static int visibility(Activity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    /** Checks the open dialog's message and taps one of its buttons. */
    private static Dialog answer(String message, int button) {
        // The latest dialog must be showing, and its message is read from tv_dialog_content in the
        // window's decor view. The dialog is returned so callers can check whether the tap closed
        // it.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals(message, text(d.getWindow().getDecorView(), R.id.tv_dialog_content));
        click(d.getWindow().getDecorView(), button);
        return d;
    }

    /**
     * Every text is followed by '|', so expected strings end with a bar: three ids showing a, b
     * and c give "a|b|c|".
     */
    private static String texts(Activity a, int... ids) {
        StringBuilder b = new StringBuilder();
        for (int id : ids) b.append(text(a, id)).append('|');
        return b.toString();
    }

    /**
     * The four counts are compared as text in this order. Only three of them have a ring, each
     * compared with the capped rate within 0.01; salesVolume has none.
     */
    private static void assertFigures(Activity a, JSONObject data) throws Exception {
        JSONObject reach = data.getJSONObject("reach");
        JSONObject rate = data.getJSONObject("reachRate");
        assertEquals(reach.getString("numberOfRegisteredCustomers") + "|" + reach.getString("numberOfTransactions") + "|"
                + reach.getString("activeCustomers") + "|" + reach.getString("salesVolume") + "|", texts(a,
                R.id.tv_user_register_amount, R.id.tv_user_trade_amount, R.id.tv_user_active_count, R.id.tv_user_sales_amount));
        assertEquals(pct(rate, "registrationRate"), ring(a, R.id.pb_personal_register), 0.01f);
        assertEquals(pct(rate, "transactionRate"), ring(a, R.id.pb_personal_trade_percent), 0.01f);
        assertEquals(pct(rate, "activeReach"), ring(a, R.id.pb_personal_active_percent), 0.01f);
    }

    // Admin's Me tab shows the server's personal figures; the team row and, with branches, the switch row
    @Test
    public void meTabShowsPersonalFigures() throws Exception {
        MainActivity main = meTab("admin");
        // admin is user id 1, so the expected figures come from the answer for userId=1.
        JSONObject data = api("?userId=1").getJSONObject("data");
        assertEquals("我的|王建国|华南食品代理商|", texts(main, R.id.tv_title, R.id.tv_true_name, R.id.tv_company_name));
        assertFigures(main, data);
        assertEquals(View.VISIBLE, visibility(main, R.id.ll_my_team));
        assertEquals(View.VISIBLE, visibility(main, R.id.tv_branchs_change));
        assertEquals(View.GONE, visibility(main, R.id.tv_title_right));
    }

    // Role 2 has no team row, no branches (no switch row, and an empty branch list shows nothing)
    @Test
    public void sellerSeesNoTeamNorBranchRow() throws Exception {
        MainActivity main = meTab("seller");
        assertEquals("张伟", text(main, R.id.tv_true_name));
        // seller is user id 3.
        assertFigures(main, api("?userId=3").getJSONObject("data"));
        assertEquals(View.GONE, visibility(main, R.id.ll_my_team));
        assertEquals(View.GONE, visibility(main, R.id.tv_branchs_change));
        // The click is made even though the row is GONE, to show that the handler itself opens no
        // popup when there are no branches.
        main.findViewById(R.id.tv_branchs_change).performClick();
        settle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    // The branch popup lists admin's branches; a tap switches user and figures; the Task, Customers and
    // Business tabs, shown before, reload
    @Test
    public void branchSwitchReloadsMeAndTabs() throws Exception {
        MainActivity main = meTab("admin");
        // Client and Business are visited before the switch so that the checks after it show these
        // tabs reloading, not loading for the first time.
        for (int tab : new int[]{R.id.tab_client, R.id.tab_business, R.id.tab_personal}) {
            click(main, tab);
            settle();
        }
        click(main, R.id.tv_branchs_change);
        PopupWindow popup = shownPopup();
        ListView list = (ListView) popup.getContentView();
        // Admin has two branches; the switch below taps position 0.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("华南食品代理商-东莞分公司", list.getAdapter().getItem(1));
        // The register count is taken before the tap so waitFor can tell when the branch's figures
        // have arrived. This needs the branch's count to differ from admin's.
        String before = text(main, R.id.tv_user_register_amount);
        JSONObject branch = api("?userId=7").getJSONObject("data");
        list.performItemClick(null, 0, 0);
        assertFalse(popup.isShowing());
        waitFor("the branch's figures", () -> !text(main, R.id.tv_user_register_amount).equals(before));
        // The switch stores the branch's user id, 7, and later loads send that id.
        assertEquals("7", PreferencesManager.getInstance().getUserId());
        assertEquals("华南食品代理商-广州分公司", text(main, R.id.tv_company_name));
        assertFigures(main, branch);
        assertEquals(View.VISIBLE, visibility(main, R.id.tv_branchs_change));

        click(main, R.id.tab_task);
        settle();
        // The Task tab now shows the answer for userId=7, and the assertion on isTaskRefresh below
        // shows the refresh flag is cleared once the tab has been shown again.
        JSONObject today = api("task?userId=7").getJSONObject("data").getJSONObject("today");
        assertEquals(today.getString("registeredUsers"), text(main, R.id.tv_today_register));
        assertEquals(today.getString("orderNumber"), text(main, R.id.tv_today_order));
        assertFalse(PreferencesManager.getInstance().isTaskRefresh());
        click(main, R.id.tab_client);
        settle();
        assertEquals(api("customer?userId=7").getJSONObject("data").getJSONObject("customer")
                .getString("registeredUsers"), text(main, R.id.tv_client_register_count));
        click(main, R.id.tab_business);
        settle();
        // The Business tab shows the order volume with a yen sign in front.
        assertEquals("¥" + api("order?userId=7").getJSONObject("data").getJSONObject("order")
                .getString("orderVolume"), text(main, R.id.tv_business_order_amount));
    }

    // Verify answers the page URL and the web screen loads it; a non-1 status gives the server's message
    @Test
    public void agentManagerOpensVerifiedPage() throws Exception {
        MainActivity main = meTab("admin");
        // The url comes from the verify answer; the intent and the WebView must both carry this
        // exact string.
        String url = api("verify?userId=1").getJSONObject("data").getString("url");
        click(main, R.id.ll_agent_manager);
        Intent sent = started(main, AgentSellerH5Activity.class);
        assertEquals(url, sent.getStringExtra("url"));
        // The H5 screen is built from the captured intent, so it gets the same "url" extra the app
        // sent.
        AgentSellerH5Activity h5 = Robolectric.buildActivity(AgentSellerH5Activity.class, sent).setup().get();
        WebView web = h5.findViewById(R.id.webview);
        ShadowWebView shadow = shadowOf(web);
        assertEquals(url, shadow.getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // A loading dialog shows from the time the page is requested until onPageFinished.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadow.getWebViewClient().onPageFinished(web, url); // the page has loaded: its title, no loading dialog
        assertEquals(web.getTitle(), text(h5, R.id.tv_title));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Back here closes the screen.
        h5.onBackPressed();
        assertTrue(h5.isFinishing());

        // the stored login belongs to an account the server has deleted meanwhile: status 0, its message
        PreferencesManager.getInstance().saveUserId("11");
        click(main, R.id.ll_agent_manager);
        // With user id 11 the verify answer is not status 1, and its message is shown as a toast
        // instead of opening the page.
        waitFor("the server's message", () -> "用户不存在或已注销，请重新登录".equals(toast()));
    }

    // The year's header and twelve months from targets; a pull reloads without doubling the months
    @Test
    public void myTargetShowsYearAndMonths() throws Exception {
        MainActivity main = meTab("admin");
        click(main, R.id.ll_my_target);
        // next returns the target screen started from main.
        MyTargetActivity t = next(main, MyTargetActivity.class);
        JSONObject data = api("targets?userId=1").getJSONObject("data");
        JSONObject year = data.getJSONObject("year");
        // register 240: admin's target is 20 a month (crm-data.json)
        assertEquals("我的目标|" + year.getString("title") + "|240|" + year.getString("order_users") + "|"
                + year.getString("order_total") + "|" + year.getString("sales_amount") + "|", texts(t, R.id.tv_title,
                R.id.tv_target_date, R.id.tv_target_register, R.id.tv_target_trade, R.id.tv_target_order,
                R.id.tv_target_sale_amount));
        android.support.v7.widget.RecyclerView rv = t.findViewById(R.id.my_target_rv);
        // Twelve rows, one for each month.
        assertEquals(12, rv.getAdapter().getItemCount());
        assertTrue(visibleTexts(rv).contains(data.getJSONArray("months").getJSONObject(0).getString("title")));

        ((com.crm.qpcrm.views.AutoSwipeRefreshLayout) t.findViewById(R.id.my_target_refresh)).autoRefresh();
        settle();
        // Still twelve after the pull, so the reload replaces the rows instead of adding to them.
        assertEquals(12, rv.getAdapter().getItemCount());
        assertEquals(year.getString("title"), text(t, R.id.tv_target_date));
    }

    /**
     * Returns the controller rather than the activity, so tests can drive its lifecycle, as
     * serviceCallNeedsPermission does with pause and resume.
     */
    private ActivityController<SettingActivity> settings(String user) {
        MainActivity main = meTab(user);
        click(main, R.id.ll_setting);
        return nextController(main, SettingActivity.class);
    }

    // Cache size, version and service phone; clearing asks first, cancel keeps, confirm empties to 0K
    @Test
    public void settingsClearCacheAfterConfirm() throws Exception {
        // 1536 bytes in the cache directory is shown as 1.5K (1536 / 1024 = 1.5).
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pic.tmp");
        try (OutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[1536]);
        }
        SettingActivity s = settings("admin").get();
        assertEquals("设置|v1.3.0|4001234567|1.5K|", texts(s, R.id.tv_title, R.id.tv_app_version,
                R.id.tv_contact_phone, R.id.tv_cache));

        click(s, R.id.ll_clear_cache);
        // Cancel leaves both the shown size and the file.
        answer("您确定清除缓存吗?", R.id.tv_dialog_cancel);
        assertEquals("1.5K", text(s, R.id.tv_cache));
        assertTrue(cached.exists());

        click(s, R.id.ll_clear_cache);
        // Commit closes the dialog, deletes the cached file and shows 0K.
        assertFalse(answer("您确定清除缓存吗?", R.id.tv_dialog_commit).isShowing());
        assertEquals("0K", text(s, R.id.tv_cache));
        assertFalse(cached.exists());
    }

    // Service call: confirm, then CALL_PHONE; denied gives its toast and no call, granted dials the shown number
    @Test
    public void serviceCallNeedsPermission() {
        ActivityController<SettingActivity> c = settings("admin");
        SettingActivity s = c.get();
        click(s, R.id.ll_contact_service);
        answer("确定拨打客服电话吗?", R.id.tv_dialog_commit);
        c.pause().resume(); // the system's permission dialog came and went, nothing granted
        // idle(100) gives the resumed screen time to show its toast.
        idle(100);
        assertEquals("请前往设置开启拨打电话权限", toast());
        // Drains every intent started so far; none may be a call.
        for (Intent i; (i = shadowOf(s).getNextStartedActivity()) != null; ) {
            assertNotEquals(Intent.ACTION_CALL, i.getAction());
        }

        // With CALL_PHONE granted, the same steps start the call at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(s, R.id.ll_contact_service);
        answer("确定拨打客服电话吗?", R.id.tv_dialog_commit);
        Intent call = shadowOf(s).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The number dialled is the one shown in tv_contact_phone.
        assertEquals(Uri.parse("tel:4001234567"), call.getData());
    }

    // Log out clears the stored login and opens the login screen; back there closes the app
    @Test
    public void logoutClearsLoginAndOpensLogin() {
        // manager has role type 3, asserted before logout.
        MainActivity main = meTab("manager");
        click(main, R.id.ll_setting);
        SettingActivity s = next(main, SettingActivity.class);
        assertEquals(3, PreferencesManager.getInstance().getRoleType());
        click(s, R.id.tv_logout);
        PreferencesManager p = PreferencesManager.getInstance();
        // The concatenation equals "" only if every field is an empty string; a null field would
        // add "null".
        assertEquals("", p.getUserId() + p.getCellphone() + p.getTruename() + p.getEmail() + p.getUserLevelId()
                + p.getAppToken());
        assertEquals(0, p.getRoleType());
        LoginActivity login = next(s, LoginActivity.class);
        // main's queue is cleared so the check at the end sees only intents started by the back
        // press.
        shadowOf(main).clearNextStartedActivities();
        login.onBackPressed();
        idle(100);
        // Back on the login screen finishes main as well.
        assertTrue(main.isFinishing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    // Deleting the account: the warning; cancel keeps everything, confirm deletes on the server, logs out, and the login is refused
    @Test
    public void deleteAccountAfterWarning() throws Exception {
        // seller is user id 3.
        SettingActivity s = settings("seller").get();
        String warning = "账户注销后，您将无法再使用本账号，也将无法找回当前账号中及账号相关的任何信息，您确定注销账号吗?";
        click(s, R.id.ll_deluser);
        answer(warning, R.id.tv_dialog_cancel);
        settle();
        assertEquals("3", PreferencesManager.getInstance().getUserId());
        // After cancel the server still answers status 1 for user 3, so nothing was deleted.
        assertEquals(1, api("?userId=3").getIntValue("status"));

        click(s, R.id.ll_deluser);
        answer(warning, R.id.tv_dialog_commit);
        settle();
        // Confirm deletes on the server, shows this toast and clears the stored user id.
        assertEquals("账号已注销", toast());
        assertEquals("", PreferencesManager.getInstance().getUserId());
        LoginActivity login = next(s, LoginActivity.class);
        ((TextView) login.findViewById(R.id.user_name_view)).setText("seller");
        ((TextView) login.findViewById(R.id.user_password_view)).setText("123456");
        click(login, R.id.ll_agreement);
        click(login, R.id.btn_login);
        settle();
        // The server refuses the deleted account with its own message, and no user id is stored.
        assertEquals("该账号已注销", toast());
        assertEquals("", PreferencesManager.getInstance().getUserId());
    }

    /** The camera writes a PNG to the file the app named and returns OK. */
    private static void takePicture(ActivityController<FeedBackActivity> c, int slot) throws Exception {
        // The slot opens a chooser dialog, and its tv_take_photo row starts the camera intent.
        FeedBackActivity fb = c.get();
        click(fb, slot);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_take_photo);
        Intent camera = shadowOf(fb).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // EXTRA_OUTPUT is a content URI from the app's file provider; its last path segment is the
        // file name under TEMP_FILE_PATH.
        assertEquals("com.crm.qpcrm.provider", out.getAuthority());
        // Writes a 40 by 30 PNG where the app expects the photo, then returns RESULT_OK with no
        // data, since the image is in the file.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png",
                new File(BaseConstant.TEMP_FILE_PATH, out.getLastPathSegment()));
        shadowOf(fb).receiveResult(camera, Activity.RESULT_OK, null);
        settle();
    }

    /** The feedbacks in the server replacement's data set. */
    private static Object storedFeedbacks() throws Exception {
        // data is static, so get(null) reads it. feedbacks is read with getField, which finds
        // public fields only.
        Field data = Class.forName("com.crm.qpcrm.stubserver.CrmServer").getDeclaredField("data");
        data.setAccessible(true);
        Object set = data.get(null);
        return set.getClass().getField("feedbacks").get(set);
    }

    // Feedback: title and content checks, camera denied, two pictures uploaded, submit stores it all and closes
    @Test
    public void feedbackWithPictures() throws Exception {
        ActivityController<SettingActivity> sc = settings("admin");
        click(sc.get(), R.id.ll_my_suggest);
        ActivityController<FeedBackActivity> c = nextController(sc.get(), FeedBackActivity.class);
        FeedBackActivity fb = c.get();
        assertEquals(fb.getString(R.string.is_suggest), text(fb, R.id.tv_title));
        // An empty form is refused with the title toast first.
        click(fb, R.id.tv_feed_confirm);
        assertEquals("请输入标题", toast());
        ((TextView) fb.findViewById(R.id.et_title)).setText("配送问题");
        // With only a title, a second check refuses with is_feedback_toast.
        click(fb, R.id.tv_feed_confirm);
        assertEquals(fb.getString(R.string.is_feedback_toast), toast());

        click(fb, R.id.iv_common_image_1);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_take_photo);
        // pause then resume stands for the system permission dialog closing with nothing granted.
        c.pause().resume();
        idle(100);
        assertEquals("请前往设置开启获取文件权限", toast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Discards one queued started intent so that takePicture's read finds the camera intent.
        shadowOf(fb).getNextStartedActivity();
        takePicture(c, R.id.iv_common_image_1);
        // Each added picture reveals the next slot: one picture shows slot 2, two pictures show
        // slot 3.
        assertEquals(View.VISIBLE, visibility(fb, R.id.iv_common_image_2));
        takePicture(c, R.id.iv_common_image_2);
        assertEquals(View.VISIBLE, visibility(fb, R.id.iv_common_image_3));

        ((TextView) fb.findViewById(R.id.et_phone)).setText("13912345678");
        ((TextView) fb.findViewById(R.id.et_feedback)).setText("上周的货晚到两天");
        click(fb, R.id.tv_feed_confirm);
        settle();
        assertEquals("感谢您的反馈", toast());
        assertTrue(fb.isFinishing());
        // Serialising and parsing again lets fields be read whatever the stored object's class is.
        JSONArray stored = JSON.parseArray(JSON.toJSONString(storedFeedbacks()));
        // Only this feedback is stored.
        assertEquals(1, stored.size());
        JSONObject f = stored.getJSONObject(0);
        assertEquals("1|配送问题|13912345678|上周的货晚到两天", f.getString("userId") + "|" + f.getString("title")
                + "|" + f.getString("contact") + "|" + f.getString("content"));
        // The two uploads are stored in order as 1.png and 2.png, joined by a comma. The message
        // argument shows the actual value on failure.
        assertTrue(f.getString("image"), f.getString("image").matches(".*/files/upload/1\\.png,.*/files/upload/2\\.png"));
    }
}
