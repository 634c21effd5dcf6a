package com.crm.qpcrm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.crm.qpcrm.activity.LoginActivity;
import com.crm.qpcrm.activity.MainActivity;
import com.crm.qpcrm.activity.WelcomeActivity;
import com.crm.qpcrm.manager.ActivityManager;
import com.crm.qpcrm.manager.PreferencesManager;
import com.crm.qpcrm.stubserver.CrmServer;
import com.crm.qpcrm.utils.EasyToast;
import com.crm.qpcrm.utils.httputils.HttpUtils;
import com.crm.qpcrm.views.custom.CustomDialog;
import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URL;
import java.time.Duration;
import java.util.Scanner;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the CRM server replacement on loopback, fresh data for every test, and drives the app
 * from its launcher the way a user does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void freshServerAndApp() throws Exception {
        CrmServer.start();
        CrmServer.reset();
        // the app caches these per process; each test is a new process for the app
        PreferencesManager.mInstance = null;
        clearStatic(HttpUtils.class, "sp");
        clearStatic(HttpUtils.class, "mPhoneSp");
        clearStatic(EasyToast.class, "toast");
        clearStatic(ActivityManager.class, "mInstance");
        // earlier tests' screens are never destroyed: a fresh bus keeps them from answering events
        clearStatic(EventBus.class, "defaultInstance");
    }

    private static void clearStatic(Class<?> type, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, null);
    }

    /** Runs the main looper until the condition holds (server answers arrive on other threads). */
    public static void waitFor(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 15000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                if (Boolean.TRUE.equals(condition.call())) return;
                if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits until every request has answered and the loading dialogs are gone. */
    public static void settle() {
        waitFor("requests to finish", () -> {
            if (OkHttpUtils.getOkHttpClient().dispatcher().runningCallsCount() > 0) return false;
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof CustomDialog && d.isShowing()) return false;
            }
            return true;
        });
        idle(100);
    }

    /** The activity that {@code from} started, created and resumed from the Intent the app sent. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        return nextController(from, type).get();
    }

    public static <T extends Activity> ActivityController<T> nextController(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent != null && (intent.getComponent() == null
                || !type.getName().equals(intent.getComponent().getClassName()))) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        assertNotNull(type.getSimpleName() + " not started from " + from.getClass().getSimpleName(), intent);
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        settle();
        return c;
    }

    public static void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertNotNull("no view " + a.getResources().getResourceEntryName(id), v);
        v.performClick();
        idle(600);
    }

    public static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle(600);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts a user sees on the screen, in layout order. */
    public static String visibleTexts(View v) {
        StringBuilder out = new StringBuilder();
        collect(v, out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(((TextView) v).getText()).append(" | ");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The server replacement's whole answer to a GET of its api root + path and query, asked as the app asks. */
    public static JSONObject serverAnswer(String pathAndQuery) {
        try (Scanner in = new Scanner(new URL(System.getProperty("crm.api") + pathAndQuery).openStream(), "UTF-8")) {
            return JSON.parseObject(in.useDelimiter("\\A").next());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Scrolls the list to its end and drags the refresh layout up, as a user loads the next page. */
    public static void pullUp(View layout, RecyclerView rv) {
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        idle(100);
        long t = SystemClock.uptimeMillis();
        int[][] moves = {{MotionEvent.ACTION_DOWN, 400}, {MotionEvent.ACTION_MOVE, 300},
                {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_UP, 100}};
        for (int[] m : moves) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), m[0], 100, m[1], 0));
        }
        settle();
    }

    public static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Waits for a popup to show (some lists load without a loading dialog). */
    public static PopupWindow shownPopup() {
        waitFor("popup", () -> latestPopup() != null && latestPopup().isShowing());
        return latestPopup();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Launcher → privacy dialog agreed (first run) → splash wait → MainActivity. */
    public ActivityController<MainActivity> launch() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        if (privacy != null && privacy.isShowing()) {
            privacy.findViewById(R.id.tv_agree_agreement).performClick();
        }
        idle(2100);
        return nextController(welcome, MainActivity.class);
    }

    /** Start, then log in on the LoginActivity that MainActivity pushes; Main is resumed again. */
    public ActivityController<MainActivity> launchAndLogin(String name, String password) {
        ActivityController<MainActivity> main = launch();
        LoginActivity login = next(main.get(), LoginActivity.class);
        ((TextView) login.findViewById(R.id.user_name_view)).setText(name);
        ((TextView) login.findViewById(R.id.user_password_view)).setText(password);
        click(login, R.id.ll_agreement);
        click(login, R.id.btn_login);
        waitFor("login", login::isFinishing);
        main.pause().resume();
        settle();
        return main;
    }

    public ActivityController<MainActivity> loggedIn() {
        return launchAndLogin("admin", "123456");
    }
}
