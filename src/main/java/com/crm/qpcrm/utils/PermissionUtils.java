/*
 * Gathers device details through BaseUtils and stores them as strings in the private "phoneInfo"
 * preferences file. getPhoneInfo writes the MAC, model, OS version and operator. getIMeiInfo
 * writes imei, uuid, appId and clientVer. The two methods write different keys, so they can run in
 * either order without overwriting each other.
 */
package com.crm.qpcrm.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class PermissionUtils {
    /**
     * 获取手机信息并保存
     *
     * @param activity
     */
    public static void getPhoneInfo(Context activity) {
        Log.i("phone", "init phoneinfo");
        SharedPreferences sharedPreferences = activity.getSharedPreferences("phoneInfo",
                Context.MODE_PRIVATE);//实例化SharedPreferences对象

        // Concatenating with "" turns a null result into the text "null", so every key always
        // receives a non-null string.
        String macAddr = "" + BaseUtils.getLocalMacAddress(activity);
        String model = "" + BaseUtils.getPhoneModel();
        String osVer = "" + BaseUtils.getPhoneSystemVersion();
        String operator = "" + BaseUtils.getOperator(activity);


        SharedPreferences.Editor editor = sharedPreferences.edit();//获取编辑器

        editor.putString("macAddr", macAddr);
        editor.putString("model", model);
        editor.putString("osVer", osVer);
        editor.putString("operator", operator);
        // commit writes synchronously and blocks until the file is saved.
        editor.commit();//提交修改
    }

    public static void getIMeiInfo(Context activity) {
        Log.i("phone", "init getIMeiInfo");
        SharedPreferences sharedPreferences = activity.getSharedPreferences("phoneInfo",
                Context.MODE_PRIVATE);//实例化SharedPreferences对象
        String clientVer = "" + BaseUtils.getVersionName(activity);

        SharedPreferences.Editor editor = sharedPreferences.edit();//获取编辑器
        // Unlike uuid, imei is replaced on every call.
        editor.putString("imei", BaseUtils.getUniquePsuedoID());
        // 只在尚未保存时生成uuid
        if (StringUtils.isEmpty(sharedPreferences.getString("uuid", ""))) {
            editor.putString("uuid", BaseUtils.getUUID());
        }
        editor.putString("appId", "1");
        editor.putString("clientVer", clientVer);

        editor.commit();
    }
}
