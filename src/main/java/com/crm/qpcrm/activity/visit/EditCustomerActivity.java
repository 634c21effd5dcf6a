/*
 * Edits a customer's visit location. It shows the name, address, region and coordinates passed in
 * the starting intent, lets the user pick a new location, and saves through EditCustomerP.
 * initData relies on the views bound in initView, and saving relies on the presenter created
 * there. A picked location arrives as an EventBus SelectLocationEvent and replaces the address and
 * coordinates, while the province, city and district stay as loaded. On success the presenter
 * calls onSaveInfoSuccess, which notifies other screens and closes this one.
 */
package com.crm.qpcrm.activity.visit;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.search.core.PoiInfo;
import com.crm.qpcrm.R;
import com.crm.qpcrm.base.BaseActivity;
import com.crm.qpcrm.event.AllEvent;
import com.crm.qpcrm.interfaces.visit.EditCustomerActivityI;
import com.crm.qpcrm.manager.PreferencesManager;
import com.crm.qpcrm.model.visit.SearchPoiInfo;
import com.crm.qpcrm.model.visit.VisitCustomerDetailRsp;
import com.crm.qpcrm.presenter.visit.EditCustomerP;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.views.DialogView;
import com.windwolf.common.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 编辑客户
 */
public class EditCustomerActivity extends BaseActivity implements EditCustomerActivityI {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_home)
    ImageView mIvHome;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right_text)
    TextView mTvRightText;
    @BindView(R.id.tv_customer_name)
    TextView mTvCustomerName;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_address_area)
    TextView mTvAddressArea;
    /**
     * Read from the "customerId" extra. getInt yields 0 when the key is absent, and the value is
     * sent as a string when saving.
     */
    private int mCustomerId;
    private VisitCustomerDetailRsp.DataBean.CustomerInfoBean mCustomerInfoBean;
    /**
     * 地图定位地址
     */
    private String mAddress;
    /**
     * Stays null when no customerInfo extra was given, which is why the location click checks it
     * for null.
     */
    private String mCity;
    private Dialog mTipDialog;
    private String mProvince;
    private String mDistrict;
    /**
     * Coordinates start at 0.0 unless they are loaded from the customer info or replaced by a
     * picked location. They are sent as they are when saving.
     */
    private double mLatitude;
    private double mLongitude;
    private EditCustomerP mEditCustomerP;

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_edit_customer);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so location events reach this screen only
        // while it exists.
        EventBus.getDefault().register(this);
        mTvTitle.setText("编辑客户");
        mTvRightText.setText("完成");
        mTvRightText.setVisibility(View.VISIBLE);
        mEditCustomerP = new EditCustomerP(this, this);
    }

    @Override
    public void initData() {
        super.initData();
        // Assumes the intent carries extras. With none, getExtras returns null and the next line
        // throws a NullPointerException.
        Bundle bundle = getIntent().getExtras();
        mCustomerId = bundle.getInt("customerId");
        mCustomerInfoBean = (VisitCustomerDetailRsp.DataBean.CustomerInfoBean) bundle.getSerializable("customerInfo");
        // Without customer info every field stays null or zero. Saving is then blocked until a
        // location is picked, because mAddress is null.
        if (mCustomerInfoBean != null) {
            //客户名称
            mTvCustomerName.setText(StringUtils.isEmptyInit(mCustomerInfoBean.getCompanyName()));
            //定位地址
            mAddress = StringUtils.isEmptyInit(mCustomerInfoBean.getAddress());
            mTvAddress.setText(mAddress);
            //省、市、区
            mProvince = StringUtils.isEmptyInit(mCustomerInfoBean.getProvince());
            mCity = StringUtils.isEmptyInit(mCustomerInfoBean.getCity());
            mDistrict = StringUtils.isEmptyInit(mCustomerInfoBean.getDistrict());
            // The three parts are joined with no separator.
            mTvAddressArea.setText(mProvince + mCity + mDistrict);
            //经纬度
            mLatitude = mCustomerInfoBean.getLatitude();
            mLongitude = mCustomerInfoBean.getLongitude();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    /**
     * Runs on the main thread because it updates mTvAddress. A result is applied only when the
     * wrapper, its POI info and that POI's location are all present; otherwise the current address
     * and coordinates stay unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationSelectEvent(AllEvent.SelectLocationEvent selectLocationEvent) {
        SearchPoiInfo searchPoiInfo = selectLocationEvent.getSearchPoiInfo();
        if (searchPoiInfo != null) {
            PoiInfo poiInfo = searchPoiInfo.getPoiInfo();
            if (poiInfo != null) {
                if (poiInfo.getLocation() != null) {
                    mLatitude = poiInfo.getLocation().latitude;
                    mLongitude = poiInfo.getLocation().longitude;
                    mAddress = StringUtils.isEmptyInit(poiInfo.getAddress());
                    mTvAddress.setText(mAddress);
                }
            }
        }
    }


    /**
     * 保存客户信息
     */
    private void saveCustomerInfo() {
        // A null or empty address stops the save with a toast, so coordinates are never sent
        // without an address.
        if (TextUtils.isEmpty(mAddress)) {
            ToastUtils.showTextToast(this, "请先获取定位地址");
            return;
        }
        mEditCustomerP.createVisit(PreferencesManager.getInstance().getUserId(), mCustomerId + "", mLatitude, mLongitude, mAddress);
    }

    @Override
    public void onSaveInfoSuccess() {
        ToastUtils.showTextToast(this, "保存成功！");
        // Tells other screens that customer data changed before this one closes.
        EventBus.getDefault().post(new AllEvent.CustomerContactEvent());
        finish();
    }

    /**
     * 地址提示
     */
    private void showAreaTip() {
        // A new dialog is built on each call. The listener dismisses whatever mTipDialog holds
        // when clicked, which is the dialog just shown.
        mTipDialog = DialogView.getTipDialog(this, "不能手动修改省市区,省市区客户在注册的时候已经确定！", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mTipDialog.dismiss();
            }
        });
        mTipDialog.show();
    }

    @OnClick({R.id.iv_back, R.id.iv_home, R.id.ll_customer_location, R.id.tv_address_area, R.id.tv_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_home:
                // Only acts when the inherited manager is set.
                if (manager != null) {
                    manager.exit();
                }
                break;
            case R.id.ll_customer_location:
                Intent locationIntent = new Intent(this, SelectCustomerLocationActivity.class);
                //传定位到搜索界面
                if (mCity != null) {
                    locationIntent.putExtra("city", mCity);
                } else {
                    locationIntent.putExtra("city", "");
                }
                startActivity(locationIntent);
                break;
            case R.id.tv_address_area:
                showAreaTip();
                break;
            case R.id.tv_right_text:
                // The right-hand title text is set to 完成 in initView and is the only way to
                // trigger a save.
                saveCustomerInfo();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
