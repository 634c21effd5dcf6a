/*
 * Builds OkHttp request builders, through the OkHttpUtils wrapper, that carry a fixed set of
 * headers: the app token from PreferencesManager, device and client details read from the
 * "phoneInfo" SharedPreferences, the live network type and a no-cache directive. getBasePost and
 * getBaseGet each fetch the lazily cached preferences store, add the same headers and return the
 * builder. The caller then adds the URL and parameters and executes the request. App.CONTEXT must
 * be set before the first call, because the preferences stores are opened from it.
 */
package com.crm.qpcrm.utils.httputils;

import android.content.Context;
import android.content.SharedPreferences;

import com.crm.qpcrm.App;
import com.crm.qpcrm.manager.PreferencesManager;
import com.crm.qpcrm.utils.BaseUtils;
import com.crm.qpcrm.utils.StringUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;

public class HttpUtils {
    /**
     * Cached handle to the "userinfo" preferences store; getSp creates it on first use.
     */
    private static SharedPreferences sp;
    /**
     * Cached handle to the "phoneInfo" store that supplies every device header except the network
     * type.
     */
    private static SharedPreferences mPhoneSp;

    /**
     * Opens the store once from App.CONTEXT and returns that same instance on every later call.
     */
    private static SharedPreferences getSp(){
        if(sp == null){
            sp = App.CONTEXT.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        }
        return sp;
    }

    private static SharedPreferences getPhoneSp(){
        if(mPhoneSp == null){
            mPhoneSp = App.CONTEXT.getSharedPreferences("phoneInfo", Context.MODE_PRIVATE);
        }
        return mPhoneSp;
    }

    /**
     * Header values are read when this method is called, so a token or device value saved later
     * shows up in the next builder but not in one already returned.
     */
    public static PostFormBuilder getBasePost() {
        SharedPreferences phoneInfoSharedPreferences = getPhoneSp();

        PostFormBuilder builder = OkHttpUtils.post();
        builder.addHeader("appToken", StringUtils.isEmptyInit(PreferencesManager.getInstance().getAppToken()));
        // Any key missing from "phoneInfo" gives an empty-string value, so each header name is
        // sent even when its value is unknown.
        builder.addHeader("appId", phoneInfoSharedPreferences.getString("appId", ""));
        builder.addHeader("clientVer", phoneInfoSharedPreferences.getString("clientVer", ""));
        builder.addHeader("imei", phoneInfoSharedPreferences.getString("imei", ""));
        builder.addHeader("macAddr", phoneInfoSharedPreferences.getString("macAddr", ""));
        builder.addHeader("model", phoneInfoSharedPreferences.getString("model", ""));
        builder.addHeader("osVer", phoneInfoSharedPreferences.getString("osVer", ""));
        builder.addHeader("operator", phoneInfoSharedPreferences.getString("operator", ""));
        // Unlike the other device headers, the network type is worked out from the device on each
        // call rather than read from preferences.
        builder.addHeader("nettype", BaseUtils.getNetworkType(App.CONTEXT));
        builder.addHeader("uuid", phoneInfoSharedPreferences.getString("uuid", ""));
        builder.addHeader("Cache-Control", "no-cache");

        return builder;
    }

    /**
     * Adds the same headers in the same order as getBasePost, so a header change made in one
     * method has to be repeated here.
     */
    public static GetBuilder getBaseGet() {
        SharedPreferences phoneInfoSharedPreferences = getPhoneSp();

        GetBuilder builder = OkHttpUtils.get();
        builder.addHeader("appToken", StringUtils.isEmptyInit(PreferencesManager.getInstance().getAppToken()));
        builder.addHeader("appId", phoneInfoSharedPreferences.getString("appId", ""));
        builder.addHeader("clientVer", phoneInfoSharedPreferences.getString("clientVer", ""));
        builder.addHeader("imei", phoneInfoSharedPreferences.getString("imei", ""));
        builder.addHeader("macAddr", phoneInfoSharedPreferences.getString("macAddr", ""));
        builder.addHeader("model", phoneInfoSharedPreferences.getString("model", ""));
        builder.addHeader("osVer", phoneInfoSharedPreferences.getString("osVer", ""));
        builder.addHeader("operator", phoneInfoSharedPreferences.getString("operator", ""));
        builder.addHeader("nettype", BaseUtils.getNetworkType(App.CONTEXT));
        builder.addHeader("uuid", phoneInfoSharedPreferences.getString("uuid", ""));
        builder.addHeader("Cache-Control", "no-cache");

        return builder;
    }
}
