/*
 * Groups static helpers that share no state. They cover screen sizes and dp conversion from the
 * display metrics, window dimming, the app's version name, device identifiers and labels, the
 * current network type, keyboard hiding and lenient text-to-int parsing. Several device helpers
 * catch failures or check for null and return "" instead. The screen, dimming and keyboard helpers
 * let failures through.
 */
package com.crm.qpcrm.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import java.util.UUID;

/**
 * Screen, device and app helpers. The device getters return "" rather than null, since callers
 * store "" + value.
 */
public class BaseUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Adds 0.5 before the int cast so the result rounds to the nearest pixel. For example, 10 dp
     * at density 2.625 gives 26.25 + 0.5 = 26.75, cast to 26, and 1.5 dp at density 3 gives 5.
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the system has no such dimen, and the method then returns 0
        // rather than reading with a bad resource id.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * 设置所在页面窗口的透明度，0.5f变暗，1f恢复；context须为Activity
     */
    public static void backgroundAlpha(Context context, float alpha) {
        // The attributes are changed and then handed back through setAttributes, since the window
        // applies them only then. A context that is not an Activity throws ClassCastException
        // here.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Needs READ_PHONE_STATE, and newer systems refuse it to apps altogether; both give "".
     */
    @SuppressWarnings({"deprecation", "MissingPermission"})
    public static String getPhoneImei(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // The broad catch also turns a null TelephonyManager into "".
            return StringUtils.isEmptyInit(tm.getDeviceId());
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressWarnings("MissingPermission")
    public static String getLocalMacAddress(Context context) {
        try {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            // A null WifiManager or a null connection info lands in the catch as well.
            return StringUtils.isEmptyInit(wifi.getConnectionInfo().getMacAddress());
        } catch (Exception e) {
            return "";
        }
    }

    public static String getPhoneModel() {
        return StringUtils.isEmptyInit(Build.MODEL);
    }

    public static String getPhoneSystemVersion() {
        return StringUtils.isEmptyInit(Build.VERSION.RELEASE);
    }

    // 运营商名称
    public static String getOperator(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Guards a null manager with a check rather than a catch, so other failures are not caught
        // here.
        return tm == null ? "" : StringUtils.isEmptyInit(tm.getNetworkOperatorName());
    }

    /**
     * A UUID made from ANDROID_ID, so it stays the same for this device and app signer.
     */
    public static String getPhoneUUId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null or empty ANDROID_ID returns "" instead of being hashed.
        if (StringUtils.isEmpty(androidId)) {
            return "";
        }
        // nameUUIDFromBytes is MD5-based, so the same ANDROID_ID always gives the same UUID.
        return UUID.nameUUIDFromBytes(androidId.getBytes()).toString();
    }

    /**
     * A device id built from Build fields only, so it needs no permission.
     */
    public static String getUniquePsuedoID() {
        // Equal Build fields give equal ids, so two devices of the same model and build share one.
        String devId = Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE + Build.MANUFACTURER
                + Build.MODEL + Build.PRODUCT;
        // Each 32-bit hashCode is widened to a 64-bit half with sign extension. A hash of -1
        // becomes all ones, so each half carries only 32 bits of variety.
        return new UUID(devId.hashCode(), Build.FINGERPRINT.hashCode()).toString();
    }

    /**
     * Gives a new random value on every call, so callers that need a stable id must store the
     * first result.
     */
    public static String getUUID() {
        return UUID.randomUUID().toString();
    }

    /**
     * "WIFI", "MOBILE" and so on, or "" without a connection.
     */
    @SuppressWarnings("deprecation")
    public static String getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A network that exists but is not connected also gives "", as does a null
        // ConnectivityManager.
        if (info == null || !info.isConnected()) {
            return "";
        }
        return StringUtils.isEmptyInit(info.getTypeName());
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * "12" gives 12 and "12.8" gives 12; null, "" and other text give 0.
     */
    public static int StringToInt(String str) {
        if (StringUtils.isEmpty(str)) {
            return 0;
        }
        try {
            // Parses as a double so decimals are accepted, then the int cast truncates toward zero
            // and clamps. For example, " -3.9 " gives -3, "1e10" gives 2147483647 and "NaN" gives
            // 0.
            return (int) Double.parseDouble(str.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
