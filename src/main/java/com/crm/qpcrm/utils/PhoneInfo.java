/*
 * Writes the whole set of device fields to the "phoneInfo" preferences file in a single commit,
 * using the keys PermissionUtils splits across two methods. Unlike getIMeiInfo, it overwrites uuid
 * on every call with the value from BaseUtils.getPhoneUUId.
 */
package com.crm.qpcrm.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PhoneInfo {
	public static void getPhoneInfo(SharedPreferences preferences, Context context){
		
		SharedPreferences sharedPreferences = context.getSharedPreferences("phoneInfo",
				Context.MODE_PRIVATE);//实例化SharedPreferences对象
		String clientVer = ""+BaseUtils.getVersionName(context);
		// The "" prefix stores the text "null" whenever a BaseUtils call returns null.
		String imei = ""+BaseUtils.getPhoneImei(context);
		String macAddr = ""+BaseUtils.getLocalMacAddress(context);
		String model = ""+BaseUtils.getPhoneModel();
		String osVer = ""+BaseUtils.getPhoneSystemVersion();
		String operator = ""+BaseUtils.getOperator(context);
		String uuid = ""+BaseUtils.getPhoneUUId(context);
		
		
		
		
		SharedPreferences.Editor editor = sharedPreferences.edit();//获取编辑器
		editor.putString("appId", "1");
		editor.putString("clientVer", clientVer);
		editor.putString("imei", imei);
		editor.putString("macAddr", macAddr);
		editor.putString("model", model);
		editor.putString("osVer", osVer);
		editor.putString("operator", operator);
		editor.putString("uuid", uuid);
		editor.commit();//提交修改
	
		
		
		
		
	}
}
