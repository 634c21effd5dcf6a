/*
 * Checks for a newer app version through AppVersionHM and reports the version number, link, update
 * notes and force-update flag to AppVersionInterface. The callback keeps the body as a string and
 * parses the JSON itself in onResponse. A status of "1" with non-empty data calls
 * onAppUpdateResult. Any other status shows the server's msg as a toast, but only when the
 * constructor enabled the loading dialog. Network and parse failures are printed and otherwise
 * ignored.
 */
package com.crm.qpcrm.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.crm.qpcrm.interfaces.AppVersionInterface;
import com.crm.qpcrm.manager.http.AppVersionHM;
import com.crm.qpcrm.utils.EasyToast;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.views.custom.CustomDialog;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 检查更新Presenter
 */

public class AppVersionP {
    private Context mContext;
    private boolean mIsShowDialog; // 是否显示loading框
    private CustomDialog mCustomDialog; // Loading框
    private AppVersionInterface mAppVersionInterface;

    public AppVersionP(AppVersionInterface appVersionInterface, Context context, boolean isShowDialog) {
        this.mAppVersionInterface = appVersionInterface;
        this.mContext = context;
        this.mIsShowDialog = isShowDialog;
    }

    public void getAppVersion() {
        AppVersionHM.getAppVersion(new GetAppVersionCB());
    }

    public class GetAppVersionCB extends Callback<String> {
        @Override
        public void onBefore(Request request, int id) {
            super.onBefore(request, id);
            if (mIsShowDialog) { // 判断是否显示loading框
                // When the dialog is enabled, a new one is created on every request. When it is
                // disabled, no dialog ever exists and the null check in onAfter skips the
                // dismissal.
                mCustomDialog = CustomDialog.createDialog(mContext, true);
                mCustomDialog.show();
            }
        }

        @Override
        public void onAfter(int id) {
            super.onAfter(id);
            if (mCustomDialog != null) {
                mCustomDialog.dismiss();
            }
        }

        @Override
        public String parseNetworkResponse(Response response, int id) throws Exception {
            String str = response.body().string();
            // fastjson only converts the body to a String here. The status and data fields are
            // read from that string later, in onResponse.
            return JSON.parseObject(str, String.class);
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            e.printStackTrace();
        }

        @Override
        public void onResponse(String response, int id) {
            // A null or empty result skips all handling, so neither the interface nor a toast is
            // called.
            if (!StringUtils.isEmpty(response)) {
                try {
                    JSONObject jsonObject = JSON.parseObject(response);
                    String status = jsonObject.getString("status");
                    // getString turns the status value into text, so both a numeric 1 and the
                    // string "1" match this comparison.
                    if ("1".equals(status)) {
                        String data = jsonObject.getString("data");
                        if (!StringUtils.isEmpty(data)) {
                            JSONObject dataJs = JSON.parseObject(data);
                            String versionNo = StringUtils.isEmptyInit(dataJs.getString("versionNo"));
                            String app_link = StringUtils.isEmptyInit(dataJs.getString("link"));
                            String updatedContent = StringUtils.isEmptyInit(dataJs.getString("updatedContent"));
                            // getIntValue yields 0 when isForceUpdate is absent, so a missing flag
                            // reaches the interface as 0.
                            int updateType = dataJs.getIntValue("isForceUpdate"); // 是否强制更新
                            mAppVersionInterface.onAppUpdateResult(versionNo, app_link, updatedContent, updateType);
                        }
                    } else {
                        // The error toast is tied to mIsShowDialog, so a check made without the
                        // loading dialog never shows the server message.
                        if (mIsShowDialog) {
                            EasyToast.showShort(StringUtils.isEmptyInit(jsonObject.getString("msg")));
                        }
                    }
                } catch (Exception e) {
                    // A malformed body or data field lands here and is only printed, so the
                    // interface is not called.
                    e.printStackTrace();
                }
            }
        }

    }
}
