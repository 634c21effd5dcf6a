/*
 * Form for adding a contact, with a name and a phone number, to the customer whose id arrives in
 * the intent extra "customerId". The fields can be typed in or filled from the device contacts.
 * selectContact asks for READ_CONTACTS where needed and opens SelectContactActivity, and the
 * chosen contact comes back as an EventBus SelectContactEvent. The activity registers with
 * EventBus in initView and unregisters in onDestroy. Confirming validates both fields and sends
 * them to the presenter, whose callbacks either post a CustomerContactEvent and close the screen
 * or show the failure message.
 */
package com.crm.qpcrm.activity.visit;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crm.qpcrm.R;
import com.crm.qpcrm.activity.SelectContactActivity;
import com.crm.qpcrm.base.BaseActivity;
import com.crm.qpcrm.event.AllEvent;
import com.crm.qpcrm.interfaces.visit.CreateContactActivityI;
import com.crm.qpcrm.manager.PreferencesManager;
import com.crm.qpcrm.presenter.visit.CreateContactP;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.views.contacts.bean.Contact;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.windwolf.common.utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateContactActivity extends BaseActivity implements CreateContactActivityI {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right_text)
    TextView mTvRightText;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_callphone)
    EditText mEtCallphone;

    private CreateContactP mCreateContactP;
    /**
     * Customer the new contact belongs to; it is 0 when the intent carries no "customerId".
     */
    private int mCustomerId;
    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_create_contact);
        ButterKnife.bind(this);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("新建联系人");
        mTvRightText.setText("完成");
        mTvRightText.setVisibility(View.VISIBLE);

        //----注册EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        super.initData();
        mCustomerId = getIntent().getIntExtra("customerId", 0);
        mCreateContactP = new CreateContactP(this, this);
    }

    @Override
    public void initListener() {
        super.initListener();

    }

    /**
     * Reads both fields, stops on the first empty one with a toast, and only otherwise calls the
     * presenter.
     */
    private void createContactConfirm(){
        String name = mEtName.getText().toString().trim();
        String phone = mEtCallphone.getText().toString().trim();
        // Both values are trimmed before the checks, and the name is checked before the phone, so
        // at most one toast shows per tap.
        if(StringUtils.isEmpty(name)){
            ToastUtils.showTextToast(this, "姓名不能为空！");
            return;
        }
        if(StringUtils.isEmpty(phone)){
            ToastUtils.showTextToast(this, "电话不能为空！");
            return;
        }
        // The customer id is sent as a string; for example, customerId 57 becomes "57".
        mCreateContactP.createVisit(PreferencesManager.getInstance().getUserId(), mCustomerId+"", name, phone);
    }

    @Override
    public void onCreateVisitSuccess() {
        ToastUtils.showTextToast(this, "创建联系人成功！");
        // Subscribers to CustomerContactEvent are notified before this screen closes.
        EventBus.getDefault().post(new AllEvent.CustomerContactEvent());
        finish();
    }

    @Override
    public void onCreateVisitFail(String msg) {
        // The screen stays open after a failure, so the user can correct the fields and confirm
        // again.
        ToastUtils.showTextToast(this, msg);
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, which the setText calls below require,
     * whatever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectContactEvent(AllEvent.SelectContactEvent event){
        Contact contact = event.getContact();
        // A null contact is ignored, which leaves whatever the fields already hold.
        if(contact != null){
            mEtName.setText(StringUtils.isEmptyInit(contact.getName()));
            // Moves the cursor to the end of the filled-in name.
            mEtName.setSelection(mEtName.length());
            mEtCallphone.setText(StringUtils.isEmptyInit(contact.getPhone()));
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_home, R.id.tv_right_text, R.id.iv_select_contact, R.id.tv_add_contact})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_home:
                if(manager != null){
                    manager.exit();
                }
                break;
            case R.id.tv_right_text:
                createContactConfirm();
                break;
            case R.id.iv_select_contact:
                selectContact();
                break;
            // This button and the title bar's right text both run the same confirm path.
            case R.id.tv_add_contact:
                createContactConfirm();
                break;
        }
    }

    private void selectContact(){
        // Runtime permission requests exist only from API 23 (M). Below that, READ_CONTACTS is
        // granted at install, so the picker opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //动态权限申请
            XXPermissions.with(this)
                    .permission("android.permission.READ_CONTACTS")
                    .request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {
                            Intent in = new Intent(CreateContactActivity.this, SelectContactActivity.class);
                            startActivity(in);
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {
                            // When the permission is refused, the picker is not opened and the
                            // user is told to grant it in settings.
                            ToastUtils.showTextToast(CreateContactActivity.this, "请前往设置获取联系人权限");
                        }
                    });
        } else {
            Intent intentContacts = new Intent(this, SelectContactActivity.class);
            startActivity(intentContacts);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //---解除注册
        EventBus.getDefault().unregister(this);
    }
}
