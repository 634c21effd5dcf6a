/*
 * Robolectric tests of the app's launch flow: the privacy guide dialog, the agreement pages,
 * login, tab switching, leaving with back, and the home icon. Each test builds or reuses
 * activities through AppTestBase helpers, taps views by id, lets queued work run, and follows the
 * activity each screen starts with next(). Results are checked against dialogs, toasts, shared
 * preferences, broadcast intents and the server's own answers. Tests that need a signed-in user
 * start from loggedIn(); the login test starts from launch() so it sees the login screen first.
 */
package com.crm.qpcrm.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.crm.qpcrm.AppTestBase;
import com.crm.qpcrm.R;
import com.crm.qpcrm.activity.AllBandsActivity;
import com.crm.qpcrm.activity.BandsDetailActivity;
import com.crm.qpcrm.activity.LoginActivity;
import com.crm.qpcrm.activity.MainActivity;
import com.crm.qpcrm.activity.PrivacyAgreementActivity;
import com.crm.qpcrm.activity.WelcomeActivity;
import com.crm.qpcrm.activity.setting.SettingActivity;
import com.crm.qpcrm.fragment.BrandFragment;
import com.crm.qpcrm.fragment.BusinessFragment;
import com.crm.qpcrm.fragment.ClientFragment;
import com.crm.qpcrm.fragment.PersonalFragment;
import com.crm.qpcrm.fragment.TaskFragment;
import com.crm.qpcrm.manager.PreferencesManager;
import com.crm.qpcrm.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Launch and privacy guide, agreement pages, login, tabs, leaving, home. */
public class StartLoginTest extends AppTestBase {

    /**
     * Refusing takes two taps. The first tap only relabels the close button and keeps the welcome
     * screen. The second tap finishes it without starting any screen, and the new-agreement flag
     * stays set.
     */
    @Test
    public void privacyGuideRefusedTwiceClosesApp() {
        // setup() runs the activity through create, start and resume, so the guide dialog is
        // already showing and getLatestDialog can return it.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Dialog guide = ShadowDialog.getLatestDialog();
        assertTrue(guide.isShowing());
        click(guide.getWindow().getDecorView(), R.id.tv_close_agreement);
        assertEquals("残忍拒绝", text(guide.getWindow().getDecorView(), R.id.tv_close_agreement));
        assertFalse(welcome.isFinishing());
        // Back on the dialog must leave it open, so the guide can only be left through its two
        // buttons.
        guide.onBackPressed();
        assertTrue(guide.isShowing());
        click(guide.getWindow().getDecorView(), R.id.tv_close_agreement);
        assertTrue(welcome.isFinishing());
        // 2100 ms is past the two-second launch delay, so an empty start queue shows that refusing
        // also stopped the delayed move to the main screen.
        idle(2100);
        assertNull(shadowOf(welcome).getNextStartedActivity());
        // The flag is still true, so the next launch would show the guide again.
        assertTrue(SharedPreferencesUtils.getNewPrivacyAgreement());
    }

    @Test
    public void agreeOpensMainAfterTwoSecondsAndNextLaunchSkipsGuide() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Dialog guide = ShadowDialog.getLatestDialog();
        // the linked phrases of the guide open the agreement pages
        Spanned guideText = (Spanned) ((TextView) guide.findViewById(R.id.tv_privacy_agreement)).getText();
        // The guide text carries exactly two clickable spans. The test expects the first to open
        // the page titled 用户协议 and the second the page titled 隐私政策.
        ClickableSpan[] links = guideText.getSpans(0, guideText.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(guide.findViewById(R.id.tv_privacy_agreement));
        assertAgreementPage(welcome, "用户协议");
        links[1].onClick(guide.findViewById(R.id.tv_privacy_agreement));
        assertAgreementPage(welcome, "隐私政策");

        // Agreeing closes the dialog, clears the new-agreement flag, and fills the phoneInfo
        // preferences with appId "1" and non-empty imei, uuid and clientVer.
        click(guide.getWindow().getDecorView(), R.id.tv_agree_agreement);
        assertFalse(guide.isShowing());
        assertFalse(SharedPreferencesUtils.getNewPrivacyAgreement());
        SharedPreferences phone = welcome.getSharedPreferences("phoneInfo", Context.MODE_PRIVATE);
        assertEquals("1", phone.getString("appId", ""));
        assertFalse(phone.getString("imei", "").isEmpty());
        assertFalse(phone.getString("uuid", "").isEmpty());
        assertFalse(phone.getString("clientVer", "").isEmpty());
        // Timing window: nothing is started at 1200 ms, but MainActivity has been started by 1500
        // ms in total, so the delay ends between the two.
        idle(1200);
        assertFalse(welcome.isFinishing());
        assertNull(shadowOf(welcome).getNextStartedActivity());
        idle(300);
        assertTrue(welcome.isFinishing());
        next(welcome, MainActivity.class);

        // The dialog count is taken before the second launch. An unchanged count afterwards shows
        // that once the user has agreed, no guide is shown.
        int shown = ShadowDialog.getShownDialogs().size();
        WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        idle(2100);
        assertTrue(again.isFinishing());
        next(again, MainActivity.class);
    }

    @Test
    public void loginChecksThenStoresUserAndShowsTaskTab() throws Exception {
        ActivityController<MainActivity> main = launch();
        LoginActivity login = next(main.get(), LoginActivity.class);
        TextView name = login.findViewById(R.id.user_name_view);
        TextView password = login.findViewById(R.id.user_password_view);
        // The button stays disabled until both fields hold input. A password of only spaces ("
        // ") counts as empty.
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        name.setText("admin");
        password.setText("   ");
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        password.setText("654321");
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());

        // With the agreement unticked, the tap only raises the reminder toast and the screen
        // stays.
        click(login, R.id.btn_login);
        assertEquals("登录需先同意用户协议和隐私政策", toast());
        // Ticking the row lets the wrong password 654321 reach the server. settle() lets that
        // answer arrive before the error toast is read.
        click(login, R.id.ll_agreement);
        click(login, R.id.btn_login);
        settle();
        assertEquals("账号或密码错误", toast());
        assertFalse(login.isFinishing());
        // the radio icon itself toggles the agreement, as its row does
        click(login, R.id.iv_agreement);
        // The row tick above is undone by this tap on the icon, so the reminder toast comes back;
        // the next tap on the icon ticks it again for the correct-password attempt.
        click(login, R.id.btn_login);
        assertEquals("登录需先同意用户协议和隐私政策", toast());
        click(login, R.id.iv_agreement);

        password.setText("123456");
        click(login, R.id.btn_login);
        // Login finishes only after the server's answer is handled, so the test waits on
        // isFinishing instead of checking at once.
        waitFor("login", login::isFinishing);
        // The stored user id "1", login phone "admin" and role type 1 come from the successful
        // answer for account admin/123456.
        PreferencesManager prefs = PreferencesManager.getInstance();
        assertEquals("1", prefs.getUserId());
        assertEquals("admin", prefs.getLoginPhone());
        assertEquals(1, prefs.getRoleType());
        // The newest broadcast is the change-view intent. It asks the main screen for the task tab
        // (vid) and must not ask it to exit.
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent change = sent.get(sent.size() - 1);
        assertEquals("com.crm.qpcrm.main.changeview", change.getAction());
        assertEquals(R.id.tab_task, change.getIntExtra("vid", 0));
        assertFalse(change.getBooleanExtra("activityExit", true));

        // Login starts a fresh MainActivity, while the one from launch() stays alive (checked at
        // the end).
        MainActivity fresh = next(login, MainActivity.class);
        assertTrue(fresh.findViewById(R.id.tab_task).isSelected());
        assertTrue(fresh.getSupportFragmentManager().findFragmentByTag("tab0") instanceof TaskFragment);
        // Task tab figures: today's orders of the data file as the server counts them
        assertEquals(server("task?userId=1").getJSONObject("today").getString("orderNumber"),
                text(fresh, R.id.tv_today_order));
        assertFalse(main.get().isFinishing());
    }

    @Test
    public void tabsSwitchFragmentsAndSettingsOpensAgreementPages() {
        MainActivity main = loggedIn().get();
        int[] tabs = {R.id.tab_client, R.id.tab_business, R.id.tab_brand, R.id.tab_personal, R.id.tab_task};
        Class<?>[] fragments = {ClientFragment.class, BusinessFragment.class, BrandFragment.class,
                PersonalFragment.class, TaskFragment.class};
        // Each tab tap must put its fragment in tabcontent and leave exactly that tab selected.
        // The loop ends on task, where it began.
        for (int i = 0; i < tabs.length; i++) {
            click(main, tabs[i]);
            settle();
            assertTrue(fragments[i].isInstance(main.getSupportFragmentManager().findFragmentById(android.R.id.tabcontent)));
            for (int tab : tabs) {
                assertEquals(tab == tabs[i], main.findViewById(tab).isSelected());
            }
        }
        // Me tab → Settings → agreement pages
        click(main, R.id.tab_personal);
        click(main, R.id.ll_setting);
        // The personal tab was selected just above, so ll_setting is on screen and its tap starts
        // the settings screen.
        SettingActivity setting = next(main, SettingActivity.class);
        click(setting, R.id.ll_user_protocol);
        assertAgreementPage(setting, "用户协议");
        click(setting, R.id.ll_user_privacy_policy);
        assertAgreementPage(setting, "隐私政策");
    }

    @Test
    public void loggedOutTabOpensLoginAndBackOnLoginClosesApp() {
        ActivityController<MainActivity> main = launch();
        LoginActivity login = next(main.get(), LoginActivity.class);
        // the login screen's links
        click(login, R.id.tv_user_protocol);
        assertAgreementPage(login, "用户协议");
        click(login, R.id.tv_user_privacy_policy);
        assertAgreementPage(login, "隐私政策");

        // While logged out, tapping a tab other than task opens login again, and the task tab
        // keeps its selection.
        click(main.get(), R.id.tab_brand);
        next(main.get(), LoginActivity.class);
        assertTrue(main.get().findViewById(R.id.tab_task).isSelected());
        assertFalse(main.get().findViewById(R.id.tab_brand).isSelected());

        // Back on the login screen finishes both login and the main screen underneath, so the app
        // closes.
        login.onBackPressed();
        idle(100);
        assertTrue(login.isFinishing());
        assertTrue(main.get().isFinishing());
    }

    @Test
    public void backOnMainAsksOnceThenFinishes() {
        MainActivity main = loggedIn().get();
        back(main);
        assertEquals("再按一次退出程序", toast());
        assertFalse(main.isFinishing());
        idle(2100);
        back(main);
        assertFalse(main.isFinishing());
        back(main);
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeIconClosesInnerScreensBackToMain() {
        MainActivity main = loggedIn().get();
        click(main, R.id.ll_all_bands);
        AllBandsActivity bands = next(main, AllBandsActivity.class);
        click(bands, R.id.ll_all_bands_item);
        BandsDetailActivity detail = next(bands, BandsDetailActivity.class);
        click(detail, R.id.iv_home);
        assertTrue(detail.isFinishing());
        assertTrue(bands.isFinishing());
        assertFalse(main.isFinishing());
    }

    /** The data object of the server's answer, asked the way the app asks. */
    private static JSONObject server(String pathAndQuery) {
        // Unwraps the "data" object of the server's answer for the given path.
        return serverAnswer(pathAndQuery).getJSONObject("data");
    }

    private static void back(Activity a) {
        // Sends the key event to onKeyDown rather than calling onBackPressed, so the activity's
        // own back-key handling, including the press-twice check, runs. idle(100) then lets posted
        // work run.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle(100);
    }

    private static void assertAgreementPage(Activity from, String title) {
        // Checks that the started screen is the agreement page with the expected title and an
        // https url extra. Its back icon finishes it, so the next check starts from an empty
        // queue.
        PrivacyAgreementActivity page = next(from, PrivacyAgreementActivity.class);
        assertEquals(title, text(page, R.id.tv_title));
        assertTrue(page.getIntent().getStringExtra("url").startsWith("https://"));
        click(page, R.id.iv_back);
        assertTrue(page.isFinishing());
    }
}
