/*
 * Shows a customer's name and address above a Baidu map centred on coordinates passed in the
 * launching intent, with a single marker for the customer. initView sets up the map at zoom 17,
 * and initData reads the extras and calls setCurrentLocation, which the locate button also calls
 * to recentre the map. The go-there button opens SelectMapSoftDialog, and the chosen entry passes
 * the same coordinates and address to the matching MapUtils navigation call. The MapView is driven
 * through the activity's resume, pause and destroy callbacks.
 */
package com.crm.qpcrm.activity.visit;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.crm.qpcrm.R;
import com.crm.qpcrm.base.BaseActivity;
import com.crm.qpcrm.interfaces.listener.DialogClickListener;
import com.crm.qpcrm.utils.MapUtils;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.views.custom.SelectMapSoftDialog;

public class CustomerLocationActivity extends BaseActivity {
    /**
     * ------------------------ 字段定义 -----------------------
     */
    private String mCustomerName;
    private String mCustomerAddress;

    /**
     * These are the customer coordinates taken from the intent, not the device position; both
     * default to 0 when the extras are absent.
     */
    private double mCurrentLatitude;
    private double mCurrentLongitude;
    private BaiduMap mBaiduMap;
    /**
     * Set by the first setCurrentLocation call; once it is non-null, no second marker is added.
     */
    private Overlay mCustomerMarker;
    /**
     * Icon behind the marker, kept so that onDestroy can recycle it.
     */
    private BitmapDescriptor mMarkerBitmap;


    /**
     * ------------------------ 控件映射 -----------------------
     */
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
    @BindView(R.id.tv_customer_address)
    TextView mTvCustomerAddress;
    @BindView(R.id.bmapView)
    MapView mMapView;
    @BindView(R.id.ll_location)
    LinearLayout mLlLocation;
    @BindView(R.id.ll_go_there)
    LinearLayout mLlGoThere;

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_customer_location);
        ButterKnife.bind(this);
        // Home is hidden here, and its click case does nothing.
        mIvHome.setVisibility(View.GONE);
        mBaiduMap = mMapView.getMap();
        // The location layer is turned on here and turned off again in onDestroy.
        mBaiduMap.setMyLocationEnabled(true);
        mMapView.showZoomControls(false);
        mMapView.showScaleControl(false);
        MapStatusUpdate scaleStatus = MapStatusUpdateFactory
                .newMapStatus(new MapStatus.Builder().zoom(17).build());
        mBaiduMap.setMapStatus(scaleStatus);
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        mCustomerName = StringUtils.isEmptyInit(intent.getStringExtra("customerName"));
        // The address is read under the key "customerAddrss", so the sender has to use that exact
        // spelling.
        mCustomerAddress = StringUtils.isEmptyInit(intent.getStringExtra("customerAddrss"));
        mCurrentLatitude = intent.getDoubleExtra("currentLatitude",0);
        mCurrentLongitude = intent.getDoubleExtra("currentLongitude",0);
        mTvTitle.setText(mCustomerName);
        mTvCustomerAddress.setText(mCustomerAddress);
        mTvCustomerName.setText(mCustomerName);
        // This has to run after the coordinates are read, because it builds the LatLng from them.
        setCurrentLocation();
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    /**
     * 定位到客户所在位置，并添加客户标记
     */
    private void setCurrentLocation() {
        // Every call recentres the map at zoom 17, but only the first call adds the marker, so
        // repeated taps on the locate button never stack markers.
        LatLng latLng = new LatLng(mCurrentLatitude,mCurrentLongitude);
        MapStatusUpdate scaleStatus = MapStatusUpdateFactory
                .newMapStatus(new MapStatus.Builder().target(latLng).zoom(17).build());
        mBaiduMap.setMapStatus(scaleStatus);
        if (mCustomerMarker != null) {
            return;
        }

        //构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.mipmap.icon_focused_customer_distribution_in_map);
        //构建MarkerOption，用于在地图上添加Marker
        MarkerOptions option = new MarkerOptions()
                .position(latLng)
                .icon(bitmap);
        //在地图上添加Marker，并显示
        mCustomerMarker = mBaiduMap.addOverlay(option);
        mMarkerBitmap = bitmap;

    }

    /**
     * 选择手机装的地图软件
     */
    private void showMapSoft() {
        SelectMapSoftDialog dialog = new SelectMapSoftDialog(this);
        dialog.setCallBack(new DialogClickListener() {
            @Override
            public void onClick(int id) {
                // Ids outside the four map entries fall through and do nothing.
                switch (id) {
                    case R.id.ll_baidu_map: //百度地图
                        MapUtils.goToBaiduMap(CustomerLocationActivity.this,
                                mCurrentLatitude, mCurrentLongitude, mCustomerAddress);
                        break;
                    case R.id.ll_gaode_map: //高德地图
                        MapUtils.goToGaodeMap(CustomerLocationActivity.this,
                                mCurrentLatitude, mCurrentLongitude,mCustomerAddress);
                        break;
                    case R.id.ll_google_map: //谷歌地图
                        MapUtils.goToGoogleMap(CustomerLocationActivity.this,
                                mCurrentLatitude, mCurrentLongitude,mCustomerAddress);
                        break;
                    case R.id.ll_tencent_map: //腾讯地图
                        MapUtils.goToTencentMap(CustomerLocationActivity.this,
                                mCurrentLatitude, mCurrentLongitude,mCustomerAddress);
                        break;
                }
            }
        });

        dialog.show();
    }

    @OnClick({R.id.iv_back, R.id.iv_home, R.id.ll_go_there,R.id.ll_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_home:
                break;
            case R.id.ll_go_there:
                // 弹出手机软件框
                showMapSoft();
                break;
            case R.id.ll_location:
                setCurrentLocation();
                break;
        }
    }

    /**
     * -------------------------- 地图的生命周期 --------------------------
     */



    @Override
    protected void onResume() {
        super.onResume();
        // The Baidu MapView expects the activity's resume, pause and destroy calls to be forwarded
        // to it.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the location layer enabled in initView before the map view is destroyed.
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        // Null when no marker was ever added, so there is nothing to recycle.
        if (mMarkerBitmap != null) {
            mMarkerBitmap.recycle();
        }
        mMapView = null;
    }

}
