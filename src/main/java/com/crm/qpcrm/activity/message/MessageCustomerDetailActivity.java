/*
 * Shows one customer notification in detail. initData reads the msgId intent extra and asks
 * MessageCustomerDetailP for that message together with the current user id. The presenter answers
 * through onCustomerDetailResult, which copies the customer info fields into six labels. The back
 * and home buttons behave as on the message list screens.
 */
package com.crm.qpcrm.activity.message;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crm.qpcrm.R;
import com.crm.qpcrm.base.BaseActivity;
import com.crm.qpcrm.interfaces.MessageCustomerDetailActivityI;
import com.crm.qpcrm.manager.PreferencesManager;
import com.crm.qpcrm.model.message.MessageCustomerDetailResp;
import com.crm.qpcrm.presenter.MessageCustomerDetailP;
import com.crm.qpcrm.utils.StringUtils;

public class MessageCustomerDetailActivity extends BaseActivity implements MessageCustomerDetailActivityI {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_home)
    ImageView ivHome;
    @BindView(R.id.tv_message_customer_company_name)
    TextView mTvMessageCustomerCompanyName;
    @BindView(R.id.tv_message_customer_audit_status)
    TextView mTvMessageCustomerAuditStatus;
    @BindView(R.id.tv_message_customer_contact_phone)
    TextView mTvMessageCustomerContactPhone;
    @BindView(R.id.tv_message_customer_member_level)
    TextView mTvMessageCustomerMemberLevel;
    @BindView(R.id.tv_message_customer_area)
    TextView mTvMessageCustomerArea;
    @BindView(R.id.tv_message_customer_register_date)
    TextView mTvMessageCustomerRegisterDate;
    private String mMsgId;
    private MessageCustomerDetailP mCustomerDetailP;


    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_message_customer_detail);
        ButterKnife.bind(this);
        tvTitle.setText("客户详情");
    }

    @Override
    public void initData() {
        super.initData();
        //获取传递过来的信息
        Intent intent=getIntent();
        mCustomerDetailP=new MessageCustomerDetailP(this,this);
        // The id must arrive as a String extra. MessageCustomerListActivity stores it as one, so
        // getStringExtra can read it.
        mMsgId= StringUtils.isEmptyInit(intent.getStringExtra("msgId"));
        //获取客户详情
        mCustomerDetailP.getMessageCustomerDetail(mMsgId,PreferencesManager.getInstance().getUserId());
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @OnClick({R.id.iv_back, R.id.iv_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_home:
                if (manager!=null){
                    manager.exit();
                }
                break;
        }
    }

    /*******************接口相关**********************/
    @Override
    public void onCustomerDetailResult(MessageCustomerDetailResp.DataBean dataBean) {
        // A null response or a null info object leaves every label as the layout set it.
        if (dataBean!=null){
            MessageCustomerDetailResp.DataBean.InfoBean infoBean = dataBean.getInfo();
            if (infoBean!=null){
                mTvMessageCustomerCompanyName.setText(StringUtils.isEmptyInit(infoBean.getCompany_name()));
                // Audit status and member level show the received values of is_checked and
                // user_level_id as they are, with no mapping to text.
                mTvMessageCustomerAuditStatus.setText(StringUtils.isEmptyInit(infoBean.getIs_checked()));
                mTvMessageCustomerContactPhone.setText(StringUtils.isEmptyInit(infoBean.getCellphone()));
                mTvMessageCustomerMemberLevel.setText(StringUtils.isEmptyInit(infoBean.getUser_level_id()));
                // Area joins the province, city and district ids with hyphens: ids 3, 7 and 12
                // give the text 3-7-12.
                mTvMessageCustomerArea.setText(StringUtils.isEmptyInit(infoBean.getProvince_id())+"-"+StringUtils.isEmptyInit(infoBean.getCity_id())+"-"+StringUtils.isEmptyInit(infoBean.getDistrict_id()));
                mTvMessageCustomerRegisterDate.setText(StringUtils.isEmptyInit(infoBean.getCreated_at()));
            }
        }
    }
}
