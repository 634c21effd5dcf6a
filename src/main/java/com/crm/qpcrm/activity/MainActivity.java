/*
 * Hosts the main screen as a FragmentTabHost whose own tab widget is hidden. Five footer views
 * drive it instead, matched by index to five fragment classes and switched with setFootBtnSelect.
 * On create it stores itself in a static instance and sends the user to LoginActivity when no user
 * id is stored. It does the same when a one-time version check wipes the saved session. It then
 * registers a receiver for the change-view broadcast and, on Android M and later, asks once for
 * the phone state permission. Footer taps and the receiver share the same index mapping and both
 * redirect to login when the user id is empty.
 */
package com.crm.qpcrm.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentTabHost;
import android.view.KeyEvent;
import android.view.View;

import com.crm.qpcrm.R;
import com.crm.qpcrm.fragment.BrandFragment;
import com.crm.qpcrm.fragment.BusinessFragment;
import com.crm.qpcrm.fragment.ClientFragment;
import com.crm.qpcrm.fragment.PersonalFragment;
import com.crm.qpcrm.fragment.TaskFragment;
import com.crm.qpcrm.manager.ActivityManager;
import com.crm.qpcrm.manager.PreferencesManager;
import com.crm.qpcrm.utils.EasyToast;
import com.crm.qpcrm.utils.PermissionUtils;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.utils.VersionUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.windwolf.fg.FGBaseFragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 程序主界面管理类
 *
 */
public class MainActivity extends FGBaseFragmentActivity implements View.OnClickListener {

    private FragmentTabHost mTabHost;
    /**
     * 定义碎片切换类数组
     */
    private Class[] fragmentArray = {TaskFragment.class, ClientFragment.class, BusinessFragment.class, BrandFragment.class, PersonalFragment.class
    };


    /**
     * 再按一次返回键是否退出程序
     */
    private boolean isExit;

    /**
     * 存放tab按钮的list
     */
    private ArrayList<View> tabBtnList;
    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    private ChangeViewReceiver mReceiver;

    /**
     * 程序实例
     */
    private static MainActivity instance;


    /**
     * 获取主页面实例
     */
    public static MainActivity getInstance() {
        // Set in onCreate, just before init is called through this accessor.
        return instance;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.tarbar_bg)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
        setContentView(R.layout.activity_main);
        instance = this;
        mTabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
        // setup must come before any tab is added; the stock tab widget is then hidden because the
        // footer views act as the tab buttons.
        mTabHost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
        mTabHost.getTabWidget().setVisibility(View.GONE);
        // Order matters: entry i here matches fragmentArray[i] and the index given to
        // setFootBtnSelect, so index 3 is the brand tab.
        tabBtnList = new ArrayList<View>();
        tabBtnList.add(findViewById(R.id.tab_task));
        tabBtnList.add(findViewById(R.id.tab_client));
        tabBtnList.add(findViewById(R.id.tab_business));
        tabBtnList.add(findViewById(R.id.tab_brand));
        tabBtnList.add(findViewById(R.id.tab_personal));
        // Called through the static accessor, which returns this same activity because instance
        // was assigned a few lines above.
        MainActivity.getInstance().init(mTabHost, tabBtnList, fragmentArray);
        if (StringUtils.isEmpty(PreferencesManager.getInstance().getUserId())) {
            // 起始页，如用户登录过，无需再次登录
            goToLogin();
        }
        findViewById(R.id.tab_task).setSelected(true);
        for (int i = 0; i < tabBtnList.size(); i++) {
            tabBtnList.get(i).setOnClickListener(this);
        }

        // Listens for the broadcast LoginActivity sends after a successful login or an exit; it is
        // unregistered in onDestroy.
        IntentFilter mFilter = new IntentFilter("com.crm.qpcrm.main.changeview");
        mReceiver = new ChangeViewReceiver();
        registerReceiver(mReceiver, mFilter);
        int vn = VersionUtils.getVersion(getApplicationContext());
        // The isNotNeedLogin flag is saved before anything else, so this wipe runs at most once,
        // even on later launches of the same version.
        if (!PreferencesManager.getInstance().isIsNotNeedLogin()
                && vn == 130) {
            // 版本号为130且尚未处理过时，清除登录信息并强制重新登录
            PreferencesManager.getInstance().saveIsNotNeedLogin(true);
            PreferencesManager.getInstance().saveUserId("");
            PreferencesManager.getInstance().saveCellphone("");
            PreferencesManager.getInstance().saveTruename("");
            PreferencesManager.getInstance().saveEmail("");
            PreferencesManager.getInstance().saveUserLevelId("");
            PreferencesManager.getInstance().saveAppToken("");
            PreferencesManager.getInstance().saveRoleType(0);
            goToLogin();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // android6.0要动态获取权限
            if (PreferencesManager.getInstance().getIsGetPhoneStatusPermission() == 0) {
                PreferencesManager.getInstance().saveIsGetPhoneStatusPermission(1);
                XXPermissions.with(this)
                        // 申请单个权限
                        .permission(Manifest.permission.READ_PHONE_STATE)
                        .request(new OnPermission() {

                            @Override
                            public void hasPermission(List<String> granted, boolean all) {
                                PermissionUtils.getPhoneInfo(MainActivity.this);
                            }

                            @Override
                            public void noPermission(List<String> denied, boolean never) {
                            }
                        });
            }
        } else {
            // android 6.0以前版本
            PermissionUtils.getPhoneInfo(MainActivity.this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of a back press counts, so holding the key does not call exit
        // repeatedly; super is skipped for this key, so exit() alone decides what happens.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            exit();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * The first press sets isExit and posts a message that clears it after 2000 ms; a second press
     * inside that window finishes the activity. Example: presses at 0 ms and 1500 ms finish, while
     * presses at 0 ms and 2500 ms only show the toast again.
     */
    public void exit() {
        if (!isExit) {
            isExit = true;
            EasyToast.showShort("再按一次退出程序");
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            finish();
        }
    }

    /**
     * Any message resets the flag; the only message sent to it is the delayed one from exit().
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }

    };

    @Override
    public void onClick(View v) {
        // Every footer tap first checks for a stored user id and opens login instead of switching
        // tabs when none is found.
        if (StringUtils.isEmpty(PreferencesManager.getInstance().getUserId())) {
            goToLogin();
            return;
        }
        switch (v.getId()) {


            case R.id.tab_task:
                setFootBtnSelect(0);
                break;
            case R.id.tab_client:
                setFootBtnSelect(1);
                break;
            case R.id.tab_business:
                setFootBtnSelect(2);
                break;
            case R.id.tab_brand:
                setFootBtnSelect(3);
                break;
            case R.id.tab_personal:
                setFootBtnSelect(4);
                break;
            default:
                break;
        }
    }

    private void goToLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mReceiver != null)
            try {
                unregisterReceiver(mReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        ImmersionBar.with(this).destroy();
    }

    /**
     * Handles the change-view broadcast. It first closes the activities tracked by
     * ActivityManager, then either finishes this screen when activityExit is true, or switches to
     * the tab in vid (the task tab by default). It does nothing when that tab is already selected
     * and opens login when no user id is stored.
     */
    class ChangeViewReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // 关闭掉所有的Activity
            ActivityManager.getActivityManager(MainActivity.this).exit();
            int vid = intent.getIntExtra("vid", R.id.tab_task);
            boolean isExit = intent.getBooleanExtra("activityExit", false);
            if (isExit) {
                finish();
                return;
            }
            if (findViewById(vid).isSelected())
                return;
            if (StringUtils.isEmpty(PreferencesManager.getInstance().getUserId())) {
                goToLogin();
                return;
            }
            onNewIntent(intent);
            switch (vid) {


                case R.id.tab_task:
                    setFootBtnSelect(0);
                    break;
                case R.id.tab_client:
                    setFootBtnSelect(1);
                    break;
                case R.id.tab_business:
                    setFootBtnSelect(2);
                    break;
                case R.id.tab_brand:
                    setFootBtnSelect(3);
                    break;
                case R.id.tab_personal:
                    setFootBtnSelect(4);
                    break;
                default:
                    break;
            }
        }

    }


}
