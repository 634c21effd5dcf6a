/*
 * Shows the sign-in screen and hands a login request to LoginP only after the agreement box is
 * ticked. The focus and text listeners show or hide a clear icon for each field. They enable the
 * login button only when both trimmed values are non-empty. LoginP reports back through
 * onLoginResult. On code 1 the phone number is saved, the three refresh flags are set, tracked
 * activities are closed through ActivityManager, MainActivity is started and a broadcast asks for
 * the task tab. Views are bound in initView rather than onCreate, so code that touches the bound
 * fields must run after initView.
 */
package com.crm.qpcrm.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crm.qpcrm.R;
import com.crm.qpcrm.base.BaseActivity;
import com.crm.qpcrm.interfaces.LoginActivityI;
import com.crm.qpcrm.manager.ActivityManager;
import com.crm.qpcrm.manager.PreferencesManager;
import com.crm.qpcrm.presenter.LoginP;
import com.crm.qpcrm.utils.EasyToast;
import com.crm.qpcrm.utils.StringUtils;
import com.gyf.barlibrary.ImmersionBar;

/**
 * 登录页面
 *
 */
public class LoginActivity extends BaseActivity implements LoginActivityI {
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.user_name_view)
    EditText userNameView;
    @BindView(R.id.iv_password_delete)
    ImageView ivPasswordDelete;
    @BindView(R.id.iv_username_delete)
    ImageView ivUsernameDelete;
    @BindView(R.id.user_password_view)
    EditText userPasswordView;
    @BindView(R.id.iv_pwd_icon)
    ImageView ivPwdIcon;
    @BindView(R.id.tv_user_protocol)
    TextView mTvUserProtocol;
    @BindView(R.id.tv_user_privacy_policy)
    TextView mTvUserPrivacyPolicy;
    @BindView(R.id.iv_agreement)
    ImageView mIvAgreement;
    @BindView(R.id.ll_agreement)
    LinearLayout mLlAgreement;
    /**
     * Trimmed copies of the inputs, refreshed by checkInfo on every edit and again in login;
     * onLoginResult saves mUserName as the login phone.
     */
    private String mPassword;
    private LoginP mLoginP;
    private String mUserName;
    /**
     * Whether the agreement box is ticked; it starts false, so the user must tap it before login
     * proceeds, and each tap on the icon or its row flips it.
     */
    private boolean isAgreementClick = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // hasFocus is ignored, so this runs the same way on gaining and on losing focus: it hides
        // the password clear icon and shows the username clear icon only when the name field holds
        // text.
        userNameView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                ivPasswordDelete.setVisibility(View.INVISIBLE);
                ivPasswordDelete.setClickable(false);
                if (!StringUtils.isEmpty(userNameView.getText().toString())) {
                    ivUsernameDelete.setVisibility(View.VISIBLE);
                    ivUsernameDelete.setClickable(true);
                } else {
                    ivUsernameDelete.setVisibility(View.INVISIBLE);
                    ivUsernameDelete.setClickable(false);
                }
            }
        });
        userPasswordView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                ivUsernameDelete.setVisibility(View.INVISIBLE);
                ivUsernameDelete.setClickable(false);
                if (!StringUtils.isEmpty(userPasswordView.getText().toString())) {
                    ivPasswordDelete.setVisibility(View.VISIBLE);
                    ivPasswordDelete.setClickable(true);
                } else {
                    ivPasswordDelete.setVisibility(View.INVISIBLE);
                    ivPasswordDelete.setClickable(false);
                }
            }
        });
        // Keeps the clear icon in step with the text: shown and clickable for any length above
        // zero, hidden at zero. It then re-evaluates the login button through checkInfo. Emptying
        // the field with the clear icon also lands here.
        userPasswordView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    ivPasswordDelete.setVisibility(View.VISIBLE);
                    ivPasswordDelete.setClickable(true);
                }
                if (s.length() == 0) {
                    ivPasswordDelete.setVisibility(View.INVISIBLE);
                    ivPasswordDelete.setClickable(false);
                }
                checkInfo();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same handling as the password watcher, applied to the name field and its clear icon.
        userNameView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    ivUsernameDelete.setVisibility(View.VISIBLE);
                    ivUsernameDelete.setClickable(true);
                }
                if (s.length() == 0) {
                    ivUsernameDelete.setVisibility(View.INVISIBLE);
                    ivUsernameDelete.setClickable(false);
                }
                checkInfo();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Prefills the phone saved after the last successful login. When StringUtils.isEmpty
        // reports it empty, it is replaced by "", so setSelection gets a length from a real string
        // and puts the cursor at the end.
        String loginPhone = PreferencesManager.getInstance().getLoginPhone();
        if (StringUtils.isEmpty(loginPhone))
            loginPhone = "";
        // The watcher is already attached, so this setText also runs checkInfo; with the password
        // still empty, the button stays grey and disabled.
        userNameView.setText(loginPhone);
        userNameView.setSelection(loginPhone.length());
        mTvUserProtocol.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mTvUserPrivacyPolicy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    public void initData() {
        super.initData();
        // The presenter is created here with this activity for both arguments; login() relies on
        // it being set before the button can be used.
        mLoginP = new LoginP(this, this);
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    /**
     * 验证账号，密码输入内容是否为空，改变登录按钮可点击状态
     */
    private boolean checkInfo() {
        mUserName = userNameView.getText().toString().trim();
        mPassword = userPasswordView.getText().toString().trim();
        // Both values must be non-empty after trimming. Example: name "  abc " and password "   "
        // trim to "abc" and "", so the button gets the grey shape and is disabled.
        boolean loginFlag = !StringUtils.isEmpty(mUserName) && !StringUtils.isEmpty(mPassword);
        if (loginFlag) {
            btnLogin.setBackgroundResource(R.drawable.btn_login_bg);
            btnLogin.setEnabled(true);
        } else {
            btnLogin.setBackgroundResource(R.drawable.btn_login_gray_shape);
            btnLogin.setEnabled(false);
        }
        return loginFlag;
    }

    /**
     * 登录
     */
    private void login() {
        // The agreement check comes before the fields are read, so an unticked box only shows a
        // toast and sends nothing.
        if (!isAgreementClick) {
            EasyToast.showShortCenter(this, "登录需先同意用户协议和隐私政策");
            return;
        }
        mUserName = userNameView.getText().toString().trim();
        mPassword = userPasswordView.getText().toString().trim();
        // The fields are read and trimmed again here instead of relying on the cached values; the
        // presenter's answer arrives in onLoginResult.
        mLoginP.login(StringUtils.isEmptyInit(mUserName), StringUtils.isEmptyInit(mPassword));
    }

    @OnClick({R.id.btn_login, R.id.iv_password_delete, R.id.iv_username_delete, R.id.iv_agreement, R.id.ll_agreement, R.id.tv_user_protocol, R.id.tv_user_privacy_policy})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.btn_login:
                login();
                break;
            case R.id.iv_password_delete:
                // Setting "" also fires the text watcher, which hides the icon and disables the
                // login button, so the lines below repeat that outcome.
                userPasswordView.setText("");
                ivPasswordDelete.setVisibility(View.INVISIBLE);
                ivPasswordDelete.setClickable(false);
                break;
            case R.id.iv_username_delete:
                userNameView.setText("");
                ivUsernameDelete.setVisibility(View.INVISIBLE);
                ivUsernameDelete.setClickable(false);
                break;
            // The icon and its surrounding row share one branch, so a tap on either flips the flag
            // and swaps the radio image to match.
            case R.id.iv_agreement:
            case R.id.ll_agreement:
                isAgreementClick = !isAgreementClick;
                if (isAgreementClick) {
                    mIvAgreement.setBackgroundResource(R.mipmap.ic_radio_checked);
                } else {
                    mIvAgreement.setBackgroundResource(R.mipmap.ic_radio_no_check);
                }
                break;
            // Both links open PrivacyAgreementActivity with "title" and "url" extras and differ
            // only in those two values.
            case R.id.tv_user_protocol:
                showProcotol("https://www.crm-portal.example/member/protocol?appType=2&appName=汽配猫CRM");
                break;
            case R.id.tv_user_privacy_policy:
                showProcotolPoricy("https://www.crm-portal.example/member/privacypolicy?appType=2&appName=汽配猫CRM");
                break;
            default:
                break;
        }
    }

    private void showProcotol(String procotol) {
        Intent intent = new Intent(LoginActivity.this, PrivacyAgreementActivity.class);
        intent.putExtra("title", "用户协议");
        intent.putExtra("url", procotol);
        startActivity(intent);
    }

    private void showProcotolPoricy(String procotolPoricy) {
        Intent intent = new Intent(LoginActivity.this, PrivacyAgreementActivity.class);
        intent.putExtra("title", "隐私政策");
        intent.putExtra("url", procotolPoricy);
        startActivity(intent);
    }

    /**
     * super.onBackPressed runs first, as usual. When no user id is stored, the whole app is then
     * torn down: tracked activities are closed, MainActivity is told through the exit flag to
     * finish itself, and this screen finishes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        //退出程序
        if (StringUtils.isEmpty(PreferencesManager.getInstance().getUserId())) {
            ActivityManager.getActivityManager(this).exit();
            sendBrocast(true);
            finish();
        }
    }

    /**
     * Received by MainActivity's ChangeViewReceiver: "vid" names the task tab, and "activityExit"
     * set to true makes the receiver finish MainActivity instead of switching tabs.
     */
    private void sendBrocast(boolean isExit) {
        Intent intent = new Intent("com.crm.qpcrm.main.changeview");
        intent.putExtra("vid", R.id.tab_task);
        intent.putExtra("activityExit", isExit);
        sendBroadcast(intent);
    }

    @Override
    public void onLoginResult(int resultCode, String resultMsg) {
        // Result code 1 means success; any other code shows resultMsg as a short toast and leaves
        // the form in place for another try.
        switch (resultCode) {
            case 1:
                PreferencesManager.getInstance().getUserId();
                // Stores the phone for the next prefill and raises the task, client and business
                // refresh flags. Tracked activities are closed before MainActivity starts, and the
                // broadcast with exit false asks a running receiver to show the task tab.
                PreferencesManager.getInstance().saveLoginPhone(StringUtils.isEmptyInit(mUserName));
                PreferencesManager.getInstance().saveIsTaskRefresh(true);
                PreferencesManager.getInstance().saveIsClientRefresh(true);
                PreferencesManager.getInstance().saveIsBusinessRefresh(true);
                ActivityManager.getActivityManager(LoginActivity.this).exit();
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                sendBrocast(false);
                finish();
                break;
            default:
                EasyToast.showShort(StringUtils.isEmptyInit(resultMsg));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ImmersionBar state set up in onCreate.
        ImmersionBar.with(this).destroy();
    }

}
