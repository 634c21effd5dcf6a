/*
 * Stores and reads the signed-in user's profile, role, display flags and refresh flags in the
 * private SharedPreferences file "userinfo", opened through App.CONTEXT. Callers get the shared
 * instance from getInstance, then call a typed save or get method. Each save method forwards its
 * key and value to savePreference, which picks the editor put method by the value's runtime type
 * and applies at once. Each getter reads through getString, getInt or getBoolean, which fall back
 * to an empty string, 0 or false when a key was never written. String saves pass through
 * StringUtils.isEmptyInit before storage.
 */
package com.crm.qpcrm.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.crm.qpcrm.App;
import com.crm.qpcrm.utils.StringUtils;

public class PreferencesManager {

	/**
	 * Shared instance; getInstance replaces it whenever it or either static preference handle is
	 * null.
	 */
	public static PreferencesManager mInstance;
	/**
	 * Static, so every instance shares one file handle and one editor; the constructor reassigns
	 * both each time it runs.
	 */
	public static SharedPreferences mSettings;
	public static SharedPreferences.Editor mEditor;
    /**
     * Key names are instance fields, so they are reached through getInstance; changing a string
     * orphans values already saved under the old key.
     */
    public final String USER_ID = "userId";
    public final String LOGIN_USER_ID = "loginUserId";
    public final String CELLPHONE = "cellphone";
    public final String TRUENAME = "truename";
    public final String EMAIL = "email";
    public final String USER_LEVEL_ID = "userLevelId";
    public final String APP_TOKEN = "appToken";
    public final String ROLE_TYPE = "roleType";
    public final String CONTACT_SERVICE_PHONE = "contactServicePhone";
    public final String IS_SHOW_AREA = "isShowArea";
    public final String IS_SHOW_TEAM = "isShowTeam";
    public final String IS_SHOW_SALEMEN = "isShowSalemen";
    public final String IS_TASK_REFRESH = "isTaskRefresh";
    public final String IS_CLIENT_REFRESH = "isClientRefresh";
    public final String IS_BUSINESS_REFRESH = "isBusinessRefresh";
    public final String LOGIN_PHONE = "loginPhone";
    public final String STORE_ID = "storeId";
    public final String IS_NOT_NEED_LOGIN = "isNotNeedLogin";
    public final String IS_SWITCHABLE = "isSwitchable";
    public final String IS_GET_PHONE_STATUS_PERMISSION = "isGetPhoneStatusPermission";

	private PreferencesManager(){
		// App.CONTEXT must be set before the first getInstance call; MODE_PRIVATE keeps the file
		// private to this app.
		mSettings = App.CONTEXT.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
		// One editor is reused by every save; its pending changes are committed by the apply call
		// in savePreference.
		mEditor = mSettings.edit();
	}

	public void saveLoginPhone(String loginPhone){
        savePreference(LOGIN_PHONE, StringUtils.isEmptyInit(loginPhone));
    }

    public String getLoginPhone(){
        return getString(LOGIN_PHONE);
    }

	/**
	 * single instance manager
	 */
	public static PreferencesManager  getInstance(){
		// A new instance is built on the first call, or whenever any of the three static fields
		// has become null; otherwise the existing one is returned.
		if(mInstance == null || mSettings == null || mEditor == null){
			mInstance = new PreferencesManager();
		}
		return mInstance;
	}

    public void saveIsShowArea(boolean isShowArea){
        savePreference(IS_SHOW_AREA, isShowArea);
    }

    public boolean isShowTeam(){
        return getBoolean(IS_SHOW_TEAM);
    }

    public void saveIsShowTeam(boolean isShowTeam){
        savePreference(IS_SHOW_TEAM, isShowTeam);
    }

    public boolean isShowArea(){
        return getBoolean(IS_SHOW_AREA);
    }




    /**
     * 是否不登录
     */
    public void saveIsNotNeedLogin(boolean isNotNeedLogin){
        savePreference(IS_NOT_NEED_LOGIN, isNotNeedLogin);
    }

    public boolean isIsNotNeedLogin(){
        return getBoolean(IS_NOT_NEED_LOGIN);
    }

    /**
     * 是否有切换未登录的权限
     */
    public void saveiIsSwitchable(int isSwitchable){
        // Stored as an int, not a boolean, so getSwitchable returns 0 when nothing was saved.
        savePreference(IS_SWITCHABLE, isSwitchable);
    }


    public int getSwitchable(){
        return getInt(IS_SWITCHABLE);
    }


    /**
     * 是否允许上传电话状态
     */
    public void saveIsGetPhoneStatusPermission(int is){
        // Also an int flag; getIsGetPhoneStatusPermission reads 0 when nothing was saved.
        savePreference(IS_GET_PHONE_STATUS_PERMISSION, is);
    }

    /**
     * 是否允许上传电话状态
     */
    public int getIsGetPhoneStatusPermission(){
        return  getInt(IS_GET_PHONE_STATUS_PERMISSION);
    }


    public void saveIsShowSalemen(boolean isShowSalemen){
        savePreference(IS_SHOW_SALEMEN, isShowSalemen);
    }

    public boolean isShowSalemen(){
        return getBoolean(IS_SHOW_SALEMEN);
    }



    /**
     * 待办事项刷新
     */
    public void saveIsTaskRefresh(boolean isRefresh){
        // Refresh flags stay set until they are saved again with false.
        savePreference(IS_TASK_REFRESH, isRefresh);
    }

    public boolean isTaskRefresh(){
        return getBoolean(IS_TASK_REFRESH);
    }

    public void saveIsClientRefresh(boolean isRefresh){
        savePreference(IS_CLIENT_REFRESH, isRefresh);
    }

    public boolean isClientRefresh(){
        return getBoolean(IS_CLIENT_REFRESH);
    }

    public void saveIsBusinessRefresh(boolean isRefresh){
        savePreference(IS_BUSINESS_REFRESH, isRefresh);
    }

    public boolean isBusinessRefresh(){
        return getBoolean(IS_BUSINESS_REFRESH);
    }


	/**
	 * 保存用户id
	 */
	public void saveUserId(String userId){
		savePreference(USER_ID, StringUtils.isEmptyInit(userId));
	}

	public String getUserId(){
		return getString(USER_ID);
	}

    /**
     * 保存用户userId id. 登录帐号的 userId
     */
    public void saveLoginUserId(String userId){
        savePreference(LOGIN_USER_ID, StringUtils.isEmptyInit(userId));
    }

    public String getLoginUserId(){
        return getString(LOGIN_USER_ID);
    }

    /**
     * 保存用户storeId id. 商家Id
     */
    public void saveStoreId(String storeId){
        savePreference(STORE_ID, StringUtils.isEmptyInit(storeId));
    }

    public String getStoreId(){
        return getString(STORE_ID);
    }



    public void saveRoleType(int value){
        // getRoleType reads 0 when nothing was saved, so a stored 0 cannot be told apart from a
        // missing role.
        savePreference(ROLE_TYPE, value);
    }

    public int getRoleType(){
        return getInt(ROLE_TYPE);
    }

    /**
     * 保存手机号码
     */
    public void saveCellphone(String cellphone){
        savePreference(CELLPHONE, StringUtils.isEmptyInit(cellphone));
    }

    public String getCellphone(){
        return getString(CELLPHONE);
    }

    /**
     * 保存用户名字 or 帐号
     */
    public void saveTruename(String truename){
        savePreference(TRUENAME, StringUtils.isEmptyInit(truename));
    }

    public String getTruename(){
        return getString(TRUENAME);
    }

    /**
     * 保存邮箱
     */
    public void saveEmail(String email){
        savePreference(EMAIL, StringUtils.isEmptyInit(email));
    }

    public String getEmail(){
        return getString(EMAIL);
    }

    /**
     * 保存用户级别id
     */
    public void saveUserLevelId(String userLevelId){
        savePreference(USER_LEVEL_ID, StringUtils.isEmptyInit(userLevelId));
    }

    public String getUserLevelId(){
        return getString(USER_LEVEL_ID);
    }

    /**
     * 保存用户令牌
     */
    public void saveAppToken(String appToken){
        savePreference(APP_TOKEN, StringUtils.isEmptyInit(appToken));
    }

    public String getAppToken(){
        return getString(APP_TOKEN);
    }

    /**
     * 保存客服电话
     */
    public void saveContactServicePhone(String contactServicePhone){
        savePreference(CONTACT_SERVICE_PHONE, StringUtils.isEmptyInit(contactServicePhone));
    }

    public String getContactServicePhone(){
        return getString(CONTACT_SERVICE_PHONE);
    }
	/**
	 * Chooses the put method by runtime type: 5 goes to putInt, "a" to putString, true to
	 * putBoolean. A null, or any other type such as a Double, writes nothing, but apply still
	 * runs.
	 */
	public void savePreference(String key, Object value){
		if(value instanceof Integer){
			mEditor.putInt(key, (Integer)value);
		}else if(value instanceof String){
			// String.valueOf on a String gives back the same text.
			mEditor.putString(key, String.valueOf(value));
		}else if(value instanceof Boolean){
			mEditor.putBoolean(key, (Boolean)value);
		}else if(value instanceof Float){
			mEditor.putFloat(key, (Float)value);
		}else if(value instanceof Long){
			mEditor.putLong(key, (Long)value);
		}
		// apply updates the in-memory values at once and writes to disk in the background, so a
		// get right after a save sees the new value.
		mEditor.apply();
	}

	/**
	 * Returns default_value only when the key is absent.
	 */
	public String getString(String key, String default_value){
		return mSettings.getString(key, default_value);
	}

	public String getString(String key){
		// Missing keys read as an empty string, which every string getter above relies on.
		return mSettings.getString(key, "");
	}

	public int getInt(String key, int default_value){
		return mSettings.getInt(key, default_value);
	}

	public int getInt(String key){
		// Missing int keys read as 0; reading a key saved with another type throws
		// ClassCastException from SharedPreferences.
		return mSettings.getInt(key, 0);
	}

	public boolean getBoolean(String key, boolean default_value){
		return mSettings.getBoolean(key, default_value);
	}

	public boolean getBoolean(String key){
		// Missing boolean keys read as false, so the show flags and refresh flags start out false.
		return mSettings.getBoolean(key, false);
	}

}
