/*
 * Lets the user pick a nearby place on a Baidu map and hands the chosen one back to its caller. A
 * one-time device location fix, or a place picked on the search screen via SearchCityPoiEvent,
 * sets the search centre mSearchLatLng. searchNeayBy then asks PoiSearch for places near that
 * centre, and onGetPoiResult rebuilds mPoiInfoList sorted by distance with the nearest entry
 * checked. Tapping a row moves the single marker and the check mark to that place. Confirming
 * posts the checked entry as SelectLocationEvent and finishes. The EventBus registration made in
 * initView is undone in onDestroy.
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
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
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

public class SelectCustomerLocationActivity extends BaseActivity implements OnGetPoiSearchResultListener {

    // 定位相关
    private LocationClient mLocationClient;
    /**
     * Kept so the same listener instance can be unregistered from the client before that client is
     * stopped or replaced.
     */
    private MyLocationListener myLocationListener;
    private boolean isFirstLocate;
    /**
     * Icon for the my-location layer; setLocationMode builds it again on each call.
     */
    private BitmapDescriptor mCurrentMarker;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_right_text)
    TextView mTvRightText;
    @BindView(R.id.bmapView)
    MapView mMapView;
    @BindView(R.id.rv_poi_search)
    RecyclerView mRvPoiSearch;
    private SearchPoiListAdapter mPoiListAdapter;
    private List<SearchPoiInfo> mPoiInfoList;
    /**
     * Index of the checked row, so the next tap can uncheck it; reset to 0 whenever a non-empty
     * result list is built.
     */
    private int mLastPoiPostion;
    /**
     * The entry currently checked, kept in step with mLastPoiPostion.
     */
    private SearchPoiInfo mCurPoiInfo;
    private LatLng mCurLatLng;
    private BaiduMap mBaiduMap;
    /**
     * While true, the next successful fix clears overlays and stops the client; the locate button
     * sets it back to true before restarting.
     */
    private boolean mIsFirLoc = true;
    //周边搜索
    private PoiSearch mPoiSearch;
    private double mCurrentLatitude;
    private double mCurrentLongitude;
    /**
     * Centre of the nearby search and origin for the distance filter; null means no search is made
     * yet.
     */
    private LatLng mSearchLatLng;
    /**
     * Place chosen on the search screen, reused as the only row when a nearby search finds
     * nothing.
     */
    private SearchPoiInfo mSearchPoiInfo;
    /**
     * Only forwarded to the search screen as its "city" extra.
     */
    private String mCity;

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_select_customer_location);
        ButterKnife.bind(this);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("选择地图位置");
        mTvRightText.setText("确定");
        mTvRightText.setVisibility(View.VISIBLE);
        // Subscribes onLocationSearchEvent; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);

        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);

        mMapView.showZoomControls(false);
        mMapView.showScaleControl(false);
        // Fixed zoom of 17 is set before the first fix arrives, so the following camera opens
        // close in.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(17f).build());
        mBaiduMap.setMapStatus(mapStatusUpdate);
        // Needs mBaiduMap assigned above, because startBdLocation passes it to setLocationMode.
        initLocation();
    }

    @Override
    public void initData() {
        super.initData();

        mCity = StringUtils.isEmptyInit(getIntent().getStringExtra("city"));
    }

    @Override
    public void initListener() {
        super.initListener();
    }


    private void initLocation() {
        mPoiInfoList = new ArrayList<>();
        mPoiListAdapter = new SearchPoiListAdapter(this, R.layout.item_map_search_poi, mPoiInfoList);
        mRvPoiSearch.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.default_line)));
        mRvPoiSearch.setLayoutManager(new LinearLayoutManager(this));
        mRvPoiSearch.setAdapter(mPoiListAdapter);
        mPoiListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_search_poi:
                        // Unchecking the previous index first keeps exactly one row checked, which
                        // setLocationInfo relies on when it takes the first checked row.
                        mPoiInfoList.get(mLastPoiPostion).setCheck(false);
                        mCurPoiInfo = mPoiInfoList.get(position);
                        mCurPoiInfo.setCheck(true);
                        mLastPoiPostion = position;
                        mPoiListAdapter.notifyDataSetChanged();
                        // Clears any earlier marker and drops a green one on the tapped place.
                        showListLocationMode(mCurPoiInfo.getPoiInfo().getLocation());
                        break;
                }
                return false;
            }
        });
        startBdLocation();
    }

    private void setLocationMode(BaiduMap baiduMap, MyLocationConfiguration.LocationMode mode) {
        mCurrentMarker = BitmapDescriptorFactory.fromResource(R.mipmap.location_poi_loc);
        if (baiduMap == null) {
            return;
        }
        MyLocationConfiguration configuration = new MyLocationConfiguration(mode, true, mCurrentMarker);

        // A colour of 0 is fully transparent in ARGB, so the accuracy circle is hidden while the
        // custom icon still shows.
        configuration.accuracyCircleFillColor = 0;
        configuration.accuracyCircleStrokeColor = 0;
        baiduMap.setMyLocationConfiguration(configuration);
    }

    private BitmapDescriptor mDescriptor;

    private void showListLocationMode(LatLng latLng) {
        // Clearing first keeps at most one place marker on the map.
        mBaiduMap.clear();
        mDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.customer_location_green);
        MarkerOptions option = new MarkerOptions()
                .position(latLng)
                .icon(mDescriptor);

        mBaiduMap.addOverlay(option);
    }


    /**
     * 周边搜索
     */

    private void searchNeayBy() {

        // No fix and no searched place yet, so there is no centre to search around.
        if (mSearchLatLng == null) {
            return;
        }

        // Created once and reused; the results come back asynchronously to onGetPoiResult on this
        // activity, and onDestroy destroys it.
        if (mPoiSearch == null) {
            mPoiSearch = PoiSearch.newInstance();
            mPoiSearch.setOnGetPoiSearchResultListener(this);
        }
        PoiNearbySearchOption option = new PoiNearbySearchOption();
        option.keyword("公司");
        option.location(mSearchLatLng);
        // 200 m matches the distance cut-off applied again in onGetPoiResult.
        option.radius(200);
        option.pageCapacity(20);
        mPoiSearch.searchNearby(option);
    }

    private void startBdLocation() {
        // Stops the old client and unregisters its listener first, so a restart never leaves two
        // clients sending fixes.
        if (mLocationClient != null) {
            mLocationClient.stop();
            mLocationClient.unRegisterLocationListener(myLocationListener);
        }
        mLocationClient = new LocationClient(this);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        // Baidu's bd09ll coordinates, the same system the map and DistanceUtil work in.
        option.setCoorType("bd09ll");
        option.setScanSpan(0);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);
        myLocationListener = new MyLocationListener();
        mLocationClient.registerLocationListener(myLocationListener);
        // FOLLOWING mode makes the camera track the location dot; it is set before start so the
        // first fix is followed.
        setLocationMode(mBaiduMap, MyLocationConfiguration.LocationMode.FOLLOWING);
        mLocationClient.start();
    }

    private void stopBdLocation() {
        // Nulling the client here means onDestroy skips stopping it a second time.
        if (mLocationClient != null && mLocationClient.isStarted()) {
            mLocationClient.stop();
            mLocationClient.unRegisterLocationListener(myLocationListener);
            mLocationClient = null;
        }
    }

    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // map view 销毁后不在处理新接收的位置
            if (bdLocation == null || mMapView == null) return;
            MyLocationData locationData = new MyLocationData.Builder()
                    .accuracy(bdLocation.getRadius())
                    .direction(bdLocation.getDirection()).latitude(bdLocation.getLatitude())
                    .longitude(bdLocation.getLongitude()).build();
            // The dot moves on every fix, including failed ones, before the result type is
            // checked.
            mBaiduMap.setMyLocationData(locationData);
            // Failed fixes still move the location dot, but they neither change the
            // search centre nor trigger a search.
            int locType = bdLocation.getLocType();
            if (locType == BDLocation.TypeGpsLocation || locType == BDLocation.TypeNetWorkLocation
                    || locType == BDLocation.TypeOffLineLocation || locType == BDLocation.TypeCacheLocation) {
                Log.i("location", String.valueOf(bdLocation.getAddrStr()));
                // 更新
                mCurrentLatitude = bdLocation.getLatitude();
                mCurrentLongitude = bdLocation.getLongitude();
                mCurLatLng = new LatLng(mCurrentLatitude, mCurrentLongitude);
                // A successful fix replaces any centre set earlier from the search screen.
                mSearchLatLng = mCurLatLng;
                searchNeayBy();
                // Because mIsFirLoc is true at each start, every start stops after its first
                // successful fix; clearing removes the marker left by a list tap or search.
                if (mIsFirLoc) {
                    mBaiduMap.clear();
                    stopBdLocation();
                    mIsFirLoc = false;
                }
            }
        }
    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        // On no result, the list falls back to the searched place alone, checked, or stays empty
        // when only the device location was used.
        if (poiResult == null || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            mPoiInfoList.clear();
            // 没有搜索点时（仅定位）不添加空项
            if (mSearchPoiInfo != null) {
                mPoiInfoList.add(mSearchPoiInfo);
                mLastPoiPostion = 0;
                mCurPoiInfo = mPoiInfoList.get(0);
                mPoiInfoList.get(0).setCheck(true);
            }
            mPoiListAdapter.notifyDataSetChanged();
            return;
        }
        // Other error codes leave the previous list on screen unchanged.
        if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
            // An empty successful result also keeps the old list.
            if (poiResult == null || poiResult.getAllPoi() == null || poiResult.getAllPoi().size() <= 0) {
                return;
            }
            List<PoiInfo> poiInfos = poiResult.getAllPoi();
            mPoiInfoList.clear();

            for (PoiInfo poiInfo : poiInfos) {
                SearchPoiInfo searchPoiInfo = new SearchPoiInfo();
                searchPoiInfo.setPoiInfo(poiInfo);
                // DistanceUtil returns metres, cast down to int, so for example 200.9 m becomes
                // 200 and is kept, while 201.3 m becomes 201 and is skipped.
                int distance = (int) DistanceUtil.getDistance(mSearchLatLng, poiInfo.getLocation());
                if (distance <= 200) {
                    // The distance stored on the PoiInfo is what the comparator below sorts by.
                    poiInfo.setDistance((int) (DistanceUtil.getDistance(mSearchLatLng, poiInfo.getLocation())));
                } else {
                    continue;
                }
                mPoiInfoList.add(searchPoiInfo);
            }
            Comparator<SearchPoiInfo> comparator1 = new Comparator<SearchPoiInfo>() {
                @Override
                public int compare(SearchPoiInfo searchPoiInfo, SearchPoiInfo t1) {
                    // Ascending by distance; every value kept lies in 0..200, so the subtraction
                    // cannot overflow.
                    return searchPoiInfo.getPoiInfo().getDistance() - t1.getPoiInfo().getDistance();
                }
            };
            // If every result was farther than 200 m, the list stays empty and nothing is checked.
            if (!ListUtils.isListEmpty(mPoiInfoList)) {
                Collections.sort(mPoiInfoList, comparator1);
                mLastPoiPostion = 0;
                mCurPoiInfo = mPoiInfoList.get(0);
                mPoiInfoList.get(0).setCheck(true);
            }
            mPoiListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }

    /**
     * 返回地址
     */
    private void setLocationInfo() {
        // With no rows, confirming does nothing and shows no toast.
        if (ListUtils.isListEmpty(mPoiInfoList)) {
            return;
        }
        SearchPoiInfo poiInfo = null;
        for (SearchPoiInfo info : mPoiInfoList) {
            if (info.isCheck()) {
                poiInfo = info;
                break;
            }
        }
        if (poiInfo == null) {
            ToastUtils.showTextToast(this, "请选择一个地址");
            return;
        }
        // Subscribers receive the checked SearchPoiInfo; the screen closes right after posting.
        EventBus.getDefault().post(new AllEvent.SelectLocationEvent(poiInfo));
        finish();
    }

    @OnClick({R.id.iv_home, R.id.iv_back, R.id.tv_right_text, R.id.ll_location, R.id.rl_poi_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_home:
                if (manager != null) {
                    manager.exit();
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right_text:
                setLocationInfo();
                break;
            case R.id.ll_location:
                // Re-arms the stop-after-first-fix behaviour for this new locate request.
                mIsFirLoc = true;
                startBdLocation();
                break;
            case R.id.rl_poi_search:
                // The place picked there comes back through SearchCityPoiEvent to
                // onLocationSearchEvent.
                Intent intent = new Intent(SelectCustomerLocationActivity.this, SearchCustomerLocationActivity.class);
                intent.putExtra("city", mCity);
                startActivity(intent);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationSearchEvent(AllEvent.SearchCityPoiEvent event) {
        // Delivered on the main thread; the searched place becomes both the marker and the new
        // search centre.
        mSearchPoiInfo = event.getSearchPoiInfo();
        mSearchLatLng = mSearchPoiInfo.getPoiInfo().getLocation();
        showListLocationMode(mSearchLatLng);
        searchNeayBy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the client only if stopBdLocation has not already nulled it.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        // 不显示定位图层
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        // A null map view makes MyLocationListener ignore fixes that arrive after destruction.
        mMapView = null;
        EventBus.getDefault().unregister(this);
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
    }
}
