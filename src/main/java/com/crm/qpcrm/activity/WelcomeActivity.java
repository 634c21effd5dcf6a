/*
 * Shows a full-screen splash, then opens the main screen. onCreate sets up the window and calls
 * initUi, which inflates the layout. If SharedPreferencesUtils.getNewPrivacyAgreement() is true,
 * initUi first shows a privacy dialog; otherwise it goes straight on. Both paths then start the
 * map SDK and call doNext, which posts ENTER_MAIN_ACT to mHandler after WAIT_TIME. mHandler runs
 * on the main thread and maps each message code to one UI step. A Timer thread drives the ad
 * countdown only by posting messages back to mHandler, and tapping the skip view or destroying the
 * activity cancels work that is still pending.
 */
package com.crm.qpcrm.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.crm.qpcrm.App;
import com.crm.qpcrm.R;
import com.crm.qpcrm.utils.PermissionUtils;
import com.crm.qpcrm.utils.SharedPreferencesUtils;
import com.crm.qpcrm.views.PrivacyAgreementDialog;
import com.gyf.barlibrary.ImmersionBar;

import java.util.Timer;
import java.util.TimerTask;

public class WelcomeActivity extends Activity implements View.OnClickListener {
    private SharedPreferences mPhoneInfoSpre;
    //包含widget对象的容器
    private View mRootView;
    //倒计时控件对象
    private TextView tv_time;
    private TextView tv_enter;
    //倒计时的总时间
    private int mAdsTime;

    private SharedPreferences mSpre;
    private SharedPreferences mSp;
    private SharedPreferences mDefSpre;
    //广告图片地址
    private String mAdsUrl;
    //广告图片
    private Bitmap mBitmap;
    private Timer timer;
    private TimerTask timerTask;
    //启动时间
    private long startTime;
    private long endTime;
    /**
     * Message codes shared by the handler, the timer task and the click listener; WAIT_TIME is in
     * milliseconds.
     */
    private final int ENTER_MAIN_ACT = 1;
    private final int PLAY_ADS = 2;
    private final int SUB_TIME = 3;
    private final int FIRST_INSTALL_APP = 5;
    private final int WAIT_TIME = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去除标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //去除通知栏
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ImmersionBar.with(this).statusBarColor(R.color.blue_title).init();
        mPhoneInfoSpre = getSharedPreferences("phoneInfo", MODE_PRIVATE);
        initUi();
    }


    protected void initUi() {
        initCommonUI();
        // When the flag is set, SDK setup and the delayed redirect wait until the user agrees;
        // declining finishes the activity, so neither runs.
        if (SharedPreferencesUtils.getNewPrivacyAgreement()) {
            loadPrivacy();
        } else {
            initSDK();
            doNext();
        }

    }

    private void doNext() {
        PermissionUtils.getIMeiInfo(this);
        startTime = System.currentTimeMillis();
        // The 2000 ms delay equals the duration of the static start animation set in initCommonUI.
        mHandler.sendEmptyMessageDelayed(ENTER_MAIN_ACT, WAIT_TIME);

    }


    /**
     * Built during field initialization with the no-argument Handler constructor, so it binds to
     * the looper of the thread creating the activity, and handleMessage can update views.
     */
    private handlerUI mHandler = new handlerUI();


    private class handlerUI extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == ENTER_MAIN_ACT) {
                redirectTo();
            } else if (msg.what == PLAY_ADS) {
                // Uses whatever mBitmap holds when the message is handled.
                mRootView.setBackgroundDrawable(new BitmapDrawable(mBitmap));
                startTimeCount();
            } else if (msg.what == SUB_TIME) {
                tv_time.setText(mAdsTime + "");
            } else if (msg.what == FIRST_INSTALL_APP) {
                // Finishing here removes the splash from the back stack.
                startActivity(new Intent(WelcomeActivity.this, NavigationActivity.class));
                finish();
            }
        }
    }

    private void initCommonUI() {
        setContentView(R.layout.activity_welcome);

        mRootView = findViewById(R.id.rootview);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_enter = (TextView) findViewById(R.id.tv_enter);
        tv_enter.setOnClickListener(this);

        mSpre = getSharedPreferences("userinfo", MODE_PRIVATE);
        mDefSpre = PreferenceManager.getDefaultSharedPreferences(this);

        View vDecorView = getWindow().getDecorView().findViewById(android.R.id.content);
        //启动动画,这里放了一个不动的动画
        AlphaAnimation start_anima = new AlphaAnimation(1.0f, 1.0f);
        //时长，启动界面停留的时间
        start_anima.setDuration(2000);
        vDecorView.startAnimation(start_anima);
    }

    private void loadPrivacy() {
        PrivacyAgreementDialog privacyAgreementDialog = new PrivacyAgreementDialog(this);


        privacyAgreementDialog.setOnAgreeClickListener(new PrivacyAgreementDialog.OnAgreeClickListener() {
            @Override
            public void onNotAgreeClick() {
                finish();
            }

            @Override
            public void onAgreeClick() {
                initSDK();
                doNext();
            }
        });
        // The first argument is HTML body text; the next two are the user-agreement and
        // privacy-policy pages.
        privacyAgreementDialog.showContent("<p>\r\n\t个人信息保护指引\r\n</p>\r\n<p>\r\n\t感谢您信任并使用汽配猫CRM!我们非常重视您的个人信息和隐私保护。\r\n</p>\r\n<p>\r\n\t1.为向您提供交易相关基本内容，我们会收集、使用设备标识信息。\r\n</p>\r\n<p>\r\n\t2.我们可能会申请位置权限,用于帮助您获取附近的商家。\r\n</p>\r\n<p>\r\n\t3.我们可能会申请存储权限,用于发布、下载图文/视频及缓存相关内容。\r\n</p>\r\n<p>\r\n\t4.您可查看完整版《用户协议》、《隐私政策》以便我们收集、使用、共享、存储信息情况及时对信息的保护措施\r\n</p>\r\n<p>\r\n\t如果您同意请点击下面的按钮。\r\n</p>",
                "https://www.crmshop.example/member/protocol?appType=2&appName=汽配猫CRM",
                "https://www.crmshop.example/member/privacypolicy?appType=2&appName=汽配猫CRM");
        privacyAgreementDialog.show();


    }

    /**
     * 跳转到主界面
     */
    private void redirectTo() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // Finishing keeps Back on the main screen from returning to the splash.
        this.finish();
    }

    /**
     * 计时器
     */
    public void startTimeCount() {
        tv_time.setText(mAdsTime + "");
        tv_time.setVisibility(View.VISIBLE);
        tv_enter.setVisibility(View.VISIBLE);
        // Timer runs the task on its own background thread, so views are changed only through
        // mHandler messages.
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // With mAdsTime at 3, the runs at 0, 1 and 2 s post SUB_TIME, and the run at 3 s
                // finds 0, cancels the timer and posts ENTER_MAIN_ACT. The handler reads mAdsTime
                // when it handles the message, and by then the task may already have decremented
                // it.
                if (mAdsTime > 0) {
                    mHandler.sendEmptyMessage(SUB_TIME);
                } else {
                    if (timerTask != null) {
                        timerTask.cancel();
                        timerTask = null;
                    }
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    mHandler.sendEmptyMessage(ENTER_MAIN_ACT);
                }
                // Runs in both branches, so the field ends at -1 after the last run.
                mAdsTime--;
            }
        };
        timer.schedule(timerTask, 0, 1000);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_enter) {
            // Drops queued countdown updates and stops further timer runs before redirecting.
            mHandler.removeMessages(SUB_TIME);
            if (timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            mHandler.sendEmptyMessage(ENTER_MAIN_ACT);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false without calling the superclass, so the activity's default key handling is
        // skipped for every key.
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token clears every pending message and callback, so a queued ENTER_MAIN_ACT
        // cannot start MainActivity after the splash is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        ImmersionBar.with(this).destroy();
    }

    private void initSDK() {
        // Initializes the Baidu map SDK with the application context and sets its coordinate type
        // to BD09LL.
        SDKInitializer.initialize(App.getInstance());
        SDKInitializer.setCoordType(CoordType.BD09LL);
    }
}
