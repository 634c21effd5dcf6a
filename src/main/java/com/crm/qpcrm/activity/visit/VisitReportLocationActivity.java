/*
 * Lets the user pick a nearby place as the location for a visit report, using the Baidu location
 * and map SDKs. startBdLocation requests a device fix; the first accepted fix draws a 200 m
 * circle, stops locating and triggers searchNeayBy. onGetPoiResult fills the shared mPoiInfoList
 * with hits within 200 m, sorted nearest first, and preselects the first one. Taps on the list
 * move the check mark and the map marker, and a SearchPoiEvent from the search screen moves the
 * search centre. The confirm button sends the selected address and visitId on to
 * VisitReportActivity.
 */
package com.crm.qpcrm.activity.visit;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.utils.DistanceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.qpcrm.R;
import com.crm.qpcrm.adapter.visit.SearchPoiListAdapter;
import com.crm.qpcrm.base.BaseActivity;
import com.crm.qpcrm.event.AllEvent;
import com.crm.qpcrm.model.visit.SearchPoiInfo;
import com.crm.qpcrm.utils.ListUtils;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.views.RecycleViewDivider;
import com.windwolf.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 拜访汇报 选择定位地址
 */

public class VisitReportLocationActivity extends BaseActivity implements OnGetPoiSearchResultListener {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right_text)
    TextView mTvRightText;
    @BindView(R.id.bmapView)
    MapView mMapView;
    @BindView(R.id.rv_poi_search)
    RecyclerView mRvPoiSearch;
    /**
     * Taken from mMapView in initView; every overlay, marker and my-location update goes through
     * it.
     */
    private BaiduMap mBaiduMap;
    private BitmapDescriptor mCurrentMarker;
    private LocationClient mLocationClient;
    private MyLocationListener myLocationListener;
    private boolean isFirstLocate;
    private double mCurrentLatitude;
    private double mCurrentLongitude;
    /**
     * Last accepted device fix; null until then, and the centre of every circle drawCircle draws.
     */
    private LatLng mCurLatLng;
    /**
     * True until the first accepted fix has cleared the map, stopped the client and drawn the
     * circle; the ll_location button sets it back to true to repeat that.
     */
    private boolean mIsFirLoc = true;
    /**
     * Backing list shared with mPoiListAdapter, so it is only cleared and refilled in place, never
     * replaced.
     */
    private List<SearchPoiInfo> mPoiInfoList;
    private SearchPoiListAdapter mPoiListAdapter;
    private PoiSearch mPoiSearch;
    private BitmapDescriptor mDescriptor;
    /**
     * Currently selected entry, or null when nothing is selected; the confirm button refuses to
     * continue while it is null.
     */
    private SearchPoiInfo mCurPoiInfo;
    /**
     * Centre of the nearby search: the device fix, or the location of a place chosen on the search
     * screen.
     */
    private LatLng mSearchLatLng;
    /**
     * Index of the checked entry, so a tap can uncheck exactly that one before checking the new
     * one.
     */
    private int mLastPoiPostion;
    private String mVisitId;


    /**
     * Binds the views, registers for EventBus (unregistered in onDestroy) and sets up the map
     * before initLocation starts locating.
     */
    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_visit_report_location);
        ButterKnife.bind(this);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("拜访汇报");
        mTvRightText.setText("确定");
        mTvRightText.setVisibility(View.VISIBLE);
        EventBus.getDefault().register(this);
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);
        mMapView.showZoomControls(false);  //不显示缩放键
        mMapView.showScaleControl(false); // 不显示比例尺
        // Zoom 17 is set before any fix arrives, so the following map opens at street scale.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(17).build());
        mBaiduMap.setMapStatus(mapStatusUpdate);//修改缩放等级
        initLocation();
    }

    @Override
    public void initData() {
        super.initData();
        // Forwarded unchanged to VisitReportActivity when the user confirms.
        mVisitId = StringUtils.isEmptyInit(getIntent().getStringExtra("visitId"));
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    /**
     * Wires the list adapter to mPoiInfoList and its tap handler, then starts the first location
     * request.
     */
    private void initLocation() {
        mPoiInfoList = new ArrayList<>();
        mPoiListAdapter = new SearchPoiListAdapter(this, R.layout.item_map_search_poi, mPoiInfoList);
        mRvPoiSearch.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.default_line)));
        mRvPoiSearch.setLayoutManager(new LinearLayoutManager(this));
        mRvPoiSearch.setAdapter(mPoiListAdapter);
        mPoiListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_search_poi:
                        // 点击poi设置选中
                        mPoiInfoList.get(mLastPoiPostion).setCheck(false);
                        mCurPoiInfo = mPoiInfoList.get(position);
                        mCurPoiInfo.setCheck(true);
                        mLastPoiPostion = position;
                        mPoiListAdapter.notifyDataSetChanged();
                        // 在地图上标出选中的点
                        LatLng latLng = mCurPoiInfo.getPoiInfo().getLocation();
                        // Redraws the map so it shows only the tapped place's marker, plus the
                        // circle around the device.
                        showListLocationMode(latLng);
                        break;
                }
                return false;
            }
        });
        startBdLocation();
    }

    /**
     * The marker bitmap is created even when the map is null; the configuration enables direction
     * and uses the custom pin for the device position.
     */
    private void setLocationMode(BaiduMap baiduMap, MyLocationConfiguration.LocationMode locationMode) {
        mCurrentMarker = BitmapDescriptorFactory.fromResource(R.mipmap.location_poi_loc);
        if (baiduMap == null) {
            return;
        }
        MyLocationConfiguration config = new MyLocationConfiguration(locationMode, true, mCurrentMarker);
        // An ARGB value of 0 is fully transparent, so the SDK's own accuracy circle is hidden and
        // only the fixed 200 m circle from drawCircle is visible.
        config.accuracyCircleFillColor = 0;
        config.accuracyCircleStrokeColor = 0;
        baiduMap.setMyLocationConfiguration(config);
    }



    private void showListLocationMode(LatLng latLng) {
        // Clearing removes the earlier marker and circle, so at most one marker and one circle are
        // shown.
        mBaiduMap.clear();
        // Once there is a device fix, the circle is centred on mCurLatLng, while the marker goes at
        // latLng. After a search elsewhere, the circle stays where the device is.
        if (mCurLatLng != null) {
            drawCircle(200);
        }
        mDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.customer_location_green);
        MarkerOptions markerOptions = new MarkerOptions().position(latLng).icon(mDescriptor);
        mBaiduMap.addOverlay(markerOptions);
    }

    /**
     * 搜索附近
     */
    private void searchNeayBy() {
        // Nothing to search around until a fix has been accepted or a search event has set the
        // centre.
        if (mSearchLatLng == null) {
            return;
        }
        // The previous search object is destroyed first, so results come back only through the
        // newest one.
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(this);
        PoiNearbySearchOption mNearbySearchOption = new PoiNearbySearchOption();
        mNearbySearchOption.keyword("公司");
        mNearbySearchOption.location(mSearchLatLng);
        // At most 20 hits per request within 200 m; onGetPoiResult then drops any hit whose
        // measured distance still exceeds 200 m.
        mNearbySearchOption.radius(200);
        mNearbySearchOption.pageCapacity(20);
        mPoiSearch.searchNearby(mNearbySearchOption);
    }



    /***
     * 定位方法
     */
    private void startBdLocation() {
        // A new client is created on every call; the ll_location branch stops and unregisters the
        // old one before calling this again.
        mLocationClient = new LocationClient(this);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        // 返回的定位结果是百度经纬度，默认值gcj02
        option.setScanSpan(0);
        // 可选，设置发起定位请求的间隔，int类型，单位ms
        option.setIsNeedLocationDescribe(true);
        // 可选，设置是否需要位置描述信息，默认为不需要，即参数为false
        option.setIsNeedAddress(true);
        // 可选，设置是否需要地址信息，默认不需要
        mLocationClient.setLocOption(option);
        myLocationListener = new MyLocationListener();
        mLocationClient.registerLocationListener(myLocationListener);
        // FOLLOWING mode keeps the map centred on each location pushed to the layer.
        setLocationMode(mBaiduMap, MyLocationConfiguration.LocationMode.FOLLOWING);
        mLocationClient.start();
    }


    /**
     * 停止定位
     */
    private void stopBdLocation() {
        // Setting the client to null afterwards makes onDestroy and the ll_location branch skip
        // the client that is already stopped.
        if (mLocationClient != null && mLocationClient.isStarted()) {
            mLocationClient.stop();
            mLocationClient.unRegisterLocationListener(myLocationListener);
            mLocationClient = null;
        }
    }


    /**
     * 定位监听
     */

    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // mMapView becomes null in onDestroy, so a late callback after the screen is gone
            // returns here.
            if (location == null || mMapView == null) {
                return;
            }
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(location.getDirection()).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            // The layer is updated for every result, even failed ones; only the branch below
            // depends on the location type.
            mBaiduMap.setMyLocationData(locData);
            // Only successful GPS, network, offline or cached fixes update the coordinates. Each
            // accepted fix becomes the search centre and starts a new nearby search.
            int locType = location.getLocType();
            if (locType == BDLocation.TypeGpsLocation || locType == BDLocation.TypeNetWorkLocation
                    || locType == BDLocation.TypeOffLineLocation || locType == BDLocation.TypeCacheLocation) {
                Log.i("location", String.valueOf(location.getAddrStr()));
                mCurrentLatitude = location.getLatitude();// 获取纬度信息
                mCurrentLongitude = location.getLongitude();// 获取经度信息
                mCurLatLng = new LatLng(mCurrentLatitude, mCurrentLongitude);
                // 设置检索经纬度
                mSearchLatLng = mCurLatLng;
                searchNeayBy();
                // The search above runs asynchronously, so clearing the overlays here does not
                // affect the list; the circle is drawn after the clear, around the mCurLatLng just
                // set.
                if (mIsFirLoc) {
                    mBaiduMap.clear();
                    // Stopping inside the callback ends locating after this first good fix;
                    // further fixes come only after the ll_location button resets mIsFirLoc.
                    stopBdLocation();
                    drawCircle(200);
                    mIsFirLoc = false;
                }
            }

        }
    }

    /**
     * 添加圆圈，半径 radius (米)
     *
     * @param radius
     */
    private void drawCircle(int radius) {
        // The fill has alpha 0x33 (about 20% opaque) and the outline is 2 px grey; mCurLatLng must
        // already be set, which every caller ensures.
        CircleOptions mCircleOptions = new CircleOptions().fillColor(0x331C86EE)
                .center(mCurLatLng).stroke(new Stroke(2, 0xFFCCCCCC))
                .radius(radius);
        mBaiduMap.addOverlay(mCircleOptions);
    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        // No result, or nothing found, leaves the current list and selection untouched; other
        // error codes fall through the NO_ERROR check and are ignored the same way.
        if (poiResult == null || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            return;
        }
        if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
            if (poiResult == null || poiResult.getAllPoi() == null || poiResult.getAllPoi().size() <= 0) {
                return;
            }
            List<PoiInfo> poiInfoList = poiResult.getAllPoi();
            // The old entries and the selection are dropped before refilling; if no hit lies
            // within 200 m, the list stays empty and confirm shows the toast.
            mPoiInfoList.clear();
            mCurPoiInfo = null;
            for (PoiInfo info : poiInfoList) {
                SearchPoiInfo searchPoiInfo = new SearchPoiInfo();
                searchPoiInfo.setPoiInfo(info);
                // Distance from mSearchLatLng is truncated to whole metres, e.g. 200.9 m becomes
                // 200 and is kept, while 201.3 m becomes 201 and is dropped.
                int distance = (int) DistanceUtil.getDistance(mSearchLatLng, info.getLocation());
                if (distance > 200) {
                    continue;
                }
                info.setDistance(distance);
                mPoiInfoList.add(searchPoiInfo);
            }
            /*****
             * 进行排序
             */

            Comparator<SearchPoiInfo> poiSort = new Comparator<SearchPoiInfo>() {
                @Override
                public int compare(SearchPoiInfo poiInfo_1, SearchPoiInfo poiInfo_2) {
                    // Ascending by metres; both values are at most 200, so the subtraction cannot
                    // overflow.
                    return poiInfo_1.getPoiInfo().getDistance() - poiInfo_2.getPoiInfo().getDistance();
                }
            };
            if (!ListUtils.isListEmpty(mPoiInfoList)) {
                Collections.sort(mPoiInfoList, poiSort);
                // The nearest place is preselected, and the index is reset so the next tap
                // unchecks it and not a stale position.
                mLastPoiPostion = 0;
                mCurPoiInfo = mPoiInfoList.get(0);
                mPoiInfoList.get(0).setCheck(true);
            }
            mPoiListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only nearby searches are issued here, so the detail and indoor callbacks have nothing to
     * handle.
     */
    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }


    @OnClick({R.id.iv_back, R.id.rl_poi_search, R.id.ll_location, R.id.tv_right_text, R.id.iv_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right_text:
                // Without a selected place there is no address to report.
                if (mCurPoiInfo == null || mCurPoiInfo.getPoiInfo() == null) {
                    ToastUtils.showTextToast(this, "请选择汇报定位地址");
                    return;
                }
                Intent mIntent = new Intent(VisitReportLocationActivity.this, VisitReportActivity.class);
                mIntent.putExtra("poiAddress", mCurPoiInfo.getPoiInfo().getAddress());
                mIntent.putExtra("visitId", mVisitId);
                startActivity(mIntent);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_poi_search:
                Intent intent = new Intent(VisitReportLocationActivity.this, LocationSearchActivity.class);
                // Both are 0.0 if no fix has been accepted yet, since double fields start at zero.
                intent.putExtra("currentLatitude", mCurrentLatitude);
                intent.putExtra("currentLongitude", mCurrentLongitude);
                startActivity(intent);
                break;
            case R.id.ll_location:
                // Resetting the flag makes the next accepted fix clear the map, stop the client
                // and redraw the circle again.
                mIsFirLoc = true;
                if (mLocationClient != null) {
                    mLocationClient.stop();
                    mLocationClient.unRegisterLocationListener(myLocationListener);
                }
                startBdLocation();
                break;

            case R.id.iv_home:
                if (manager != null) {
                    manager.exit();
                }
                break;
        }
    }


    /**
     * Closes this screen when a VisitReportLocationEvent is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationResultEvent(AllEvent.VisitReportLocationEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationSearchEvent(AllEvent.SearchPoiEvent event) {
        // The chosen place becomes the search centre: its marker is drawn while the circle stays
        // on the device, then a new search replaces the list.
        mSearchLatLng = event.getSearchPoiInfo().getPoiInfo().getLocation();
        showListLocationMode(mSearchLatLng);
        searchNeayBy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView needs these lifecycle calls forwarded to pause and resume its rendering.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases the location client, the search and the map, and ends the EventBus registration
        // made in initView.
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
            mPoiSearch = null;
        }
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        // After this, any late location callback returns early through its mMapView null check.
        mMapView = null;
        EventBus.getDefault().unregister(this);

    }
}
