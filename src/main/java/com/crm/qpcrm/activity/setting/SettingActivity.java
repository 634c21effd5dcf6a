/*
 * Settings screen that shows the app version, cache size and service phone, and routes each row
 * tap through onViewClicked to an action. Update checks go through one presenter and logout or
 * account removal through another; they answer in onAppUpdateResult and logoutSuccess. Calling the
 * service number first asks for confirmation and, on API 23 and above, for the runtime call
 * permission. Clearing the cache, removing the account and calling each use a dialog held in a
 * field, so that the dialog's own click listener can dismiss it.
 */
package com.crm.qpcrm.activity.setting;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crm.qpcrm.R;
import com.crm.qpcrm.activity.FeedBackActivity;
import com.crm.qpcrm.activity.LoginActivity;
import com.crm.qpcrm.activity.PrivacyAgreementActivity;
import com.crm.qpcrm.base.BaseActivity;
import com.crm.qpcrm.interfaces.AppVersionInterface;
import com.crm.qpcrm.interfaces.setting.SettingActivityI;
import com.crm.qpcrm.manager.PreferencesManager;
import com.crm.qpcrm.presenter.AppVersionP;
import com.crm.qpcrm.presenter.setting.SettingP;
import com.crm.qpcrm.utils.BaseUtils;
import com.crm.qpcrm.utils.DataCleanManager;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.utils.VersionUtils;
import com.crm.qpcrm.views.DialogView;
import com.crm.qpcrm.views.VersionPopupWindow;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.windwolf.common.utils.ToastUtils;

import java.util.List;

public class SettingActivity extends BaseActivity implements AppVersionInterface, SettingActivityI {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.tv_right_text)
    TextView mTvRightText;
    @BindView(R.id.ll_root)
    LinearLayout mLlRoot;
    @BindView(R.id.tv_cache)
    TextView mTvCache;
    @BindView(R.id.ll_contact_service)
    LinearLayout mLlContactService;
    @BindView(R.id.tv_contact_phone)
    TextView mTvContactPhone;
    @BindView(R.id.tv_app_version)
    TextView mTvAppVersion;
    @BindView(R.id.ll_check_update)
    LinearLayout mLlCheckUpdate;
    @BindView(R.id.tv_logout)
    TextView mTvLogout;
    @BindView(R.id.ll_user_protocol)
    LinearLayout mLlUserProtocol;
    @BindView(R.id.ll_user_privacy_policy)
    LinearLayout mLlUserPrivacyPolicy;
    @BindView(R.id.ll_my_suggest)
    LinearLayout mLlMySuggest;
    @BindView(R.id.iv_home)
    ImageView mIvHome;
    /**
     * The dialogs are kept in fields because the listeners passed in when they are built must
     * dismiss them later.
     */
    private Dialog mClearCacheDialog, mDelUserDialog;

    /**
     * The service number is both shown in the contact row and dialed by callPhone. localVersion is
     * read again on every update result.
     */
    private String mServicePhone = "4001234567", localVersion;
    private AppVersionP mAppVersionP;
    private VersionPopupWindow mVersionPopupWindow;
    private SettingP mSettingP;
    private Dialog mDialogCallPhone;

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        mTvTitle.setText("设置");
        mIvBack.setVisibility(View.VISIBLE);
        mIvHome.setVisibility(View.GONE);
        mTvAppVersion.setText("v" + BaseUtils.getVersionName(this));
        mTvContactPhone.setText(mServicePhone);
        mAppVersionP = new AppVersionP(this, this, true);
        // Both presenters receive this activity as their callback interface.
        mSettingP = new SettingP(this, this);
        //获取缓存大小
        try {
            String cacheSize = DataCleanManager.getTotalCacheSize(this);
            mTvCache.setText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
            mTvCache.setText("0K");
        }
    }

    //联系客服
    private void callServicePhone() {
        mDialogCallPhone = DialogView.getDeleteDialog(SettingActivity.this, "确定拨打客服电话吗?", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Below API 23, runtime permissions do not exist, so callPhone runs directly.
                if (Build.VERSION.SDK_INT >= 23) {
                    XXPermissions.with(SettingActivity.this)
                            .permission(Manifest.permission.CALL_PHONE)
                            .request(new OnPermission() {
                                @Override
                                public void hasPermission(List<String> granted, boolean all) {
                                    // callPhone runs whatever the all flag says, and it checks the
                                    // permission again itself.
                                    callPhone();
                                }

                                @Override
                                public void noPermission(List<String> denied, boolean never) {
                                    // Any denial, permanent or not, only shows a toast that points
                                    // the user to system settings.
                                    ToastUtils.showTextToast(SettingActivity.this, "请前往设置开启拨打电话权限");
                                }
                            });
                } else {
                    callPhone();
                }
                // The dialog is dismissed right after the permission request or call has been
                // started.
                mDialogCallPhone.dismiss();
            }
        });
        mDialogCallPhone.show();
    }


    //拨打电话
    private void callPhone() {
        // The direct CALL action needs the CALL_PHONE permission, unlike a dial action.
        Intent phoneIntent = new Intent("android.intent.action.CALL", Uri.parse("tel:"
                + mServicePhone));
        // Without the permission it returns silently: no call is started and no message is shown.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(phoneIntent);
    }

    private void checkUpdate() {
        // The result arrives through onAppUpdateResult.
        mAppVersionP.getAppVersion();
    }

    /**
     * Both agreement helpers open the same screen with a title extra and a URL extra; only the
     * title differs.
     */
    private void showProcotol(String url) {
        Intent intent = new Intent(this, PrivacyAgreementActivity.class);
        intent.putExtra("title", "用户协议");
        intent.putExtra("url", url);
        startActivity(intent);
    }

    private void showProcotolPoricy(String url) {
        Intent intent = new Intent(this, PrivacyAgreementActivity.class);
        intent.putExtra("title", "隐私政策");
        intent.putExtra("url", url);
        startActivity(intent);
    }

    @Override
    public void onAppUpdateResult(final String latestVersion, final String downloadUrl, String updateInfo, int apkSize) {
        localVersion = BaseUtils.getVersionName(this);
        // If either version string is empty, nothing happens: no toast and no popup.
        if (StringUtils.isEmpty(localVersion) || StringUtils.isEmpty(latestVersion)) {
        } else {
            // Identical strings lead straight to the toast, with no parsing.
            if (localVersion.equals(latestVersion)) {
                ToastUtils.showTextToast(this, "已经是最新版本");

            } else {
                try {
                    // Versions are compared segment by segment as integers, a missing or empty
                    // segment counting as zero. For example, local "1.2.3" against latest "1.3.0"
                    // opens the update popup. Any non-digit part
                    // makes parseInt throw, which is caught and only logged, so neither the popup
                    // nor a toast appears.
                    String[] localArray = localVersion.split("\\.");
                    String[] latestArray = latestVersion.split("\\.");
                    // The segments are joined only to catch versions made entirely of dots. For
                    // example, "..".split gives an empty array, so the joined string is empty and
                    // nothing is shown.
                    String localStr = "";
                    for (int i = 0; i < localArray.length; i++) {
                        localStr += localArray[i];
                    }
                    String latestStr = "";
                    for (int i = 0; i < latestArray.length; i++) {
                        latestStr += latestArray[i];
                    }
                    if (StringUtils.isEmpty(localStr) || StringUtils.isEmpty(latestStr)) {
                    } else {
                        // Latest is passed first, so a positive result means the server version is
                        // newer. Zero or negative gives the same toast as identical strings. The
                        // popup is centered over the root layout.
                        if (VersionUtils.compareVersionParts(latestArray, localArray) > 0) {
                            mVersionPopupWindow = new VersionPopupWindow(SettingActivity.this, latestVersion, updateInfo, downloadUrl, apkSize);
                            mVersionPopupWindow.showAtLocation(mLlRoot, Gravity.CENTER, 0, 0);
                        } else {
                            ToastUtils.showTextToast(this, "已经是最新版本");
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void logoutSuccess(boolean isExit) {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    //清除缓存
    private void clearCache() {
        // Confirm dismisses the dialog, clears all cache and sets the label to "0K" without
        // measuring again. Cancel only dismisses.
        mClearCacheDialog = DialogView.getCommonDialog(this, "您确定清除缓存吗?", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClearCacheDialog.dismiss();
                DataCleanManager.clearAllCache(SettingActivity.this);
                mTvCache.setText("0K");
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClearCacheDialog.dismiss();
            }
        }, true);
    }

    @OnClick({R.id.iv_back, R.id.iv_home, R.id.ll_contact_service,R.id.ll_clear_cache,
            R.id.ll_check_update, R.id.tv_logout, R.id.ll_user_protocol, R.id.ll_user_privacy_policy, R.id.ll_my_suggest, R.id.ll_deluser})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_clear_cache:
                //清除缓存
                clearCache();
                break;
            case R.id.ll_contact_service:
                //联系客服
                callServicePhone();
                break;
            case R.id.ll_check_update:
                //检查更新
                checkUpdate();
                break;
            case R.id.tv_logout:
                //退出登录
                mSettingP.logout();
                break;
            case R.id.ll_user_protocol:
                //用户协议
                showProcotol("https://www.crm-app.example/member/protocol?appType=2&appName=DemoCRM");
                break;
            case R.id.ll_user_privacy_policy:
                //隐私政策
                showProcotolPoricy("https://www.crm-app.example/member/privacypolicy?appType=2&appName=DemoCRM");
                break;
            case R.id.ll_my_suggest:
                //意见反馈
                startActivity(new Intent(this, FeedBackActivity.class));
                break;
            case R.id.ll_deluser:
                delUserConfirm();
                break;
        }
    }

    private void delUserConfirm() {
        // Confirm runs delUser first and then dismisses the warning dialog.
        mDelUserDialog = DialogView.getDeleteDialog(SettingActivity.this, "账户注销后，您将无法再使用本账号，也将无法找回当前账号中及账号相关的任何信息，您确定注销账号吗?", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delUser();
                mDelUserDialog.dismiss();
            }
        });
        mDelUserDialog.show();
    }

    private void delUser() {
        // The account to remove is the user id stored in preferences.
        String userId = PreferencesManager.getInstance().getUserId();
        mSettingP.delUser(userId);
    }
}
