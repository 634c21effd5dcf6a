/*
 * Searches for a visit location near given coordinates and hands the chosen place back over
 * EventBus. The starting intent supplies the coordinates. Each change of the search text, or a
 * press of the search key, issues a Baidu nearby POI request with a fixed keyword. onGetPoiResult
 * then keeps only the returned places whose name contains the typed text. mDataList is handed to
 * the list adapter, and each change to it is followed by notifyDataSetChanged. Tapping a row posts
 * a SearchPoiEvent with that place and closes the screen; onDestroy releases the search object.
 */
package com.crm.qpcrm.activity.visit;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.qpcrm.R;
import com.crm.qpcrm.adapter.visit.SearchLocationListAdapter;
import com.crm.qpcrm.base.BaseActivity;
import com.crm.qpcrm.event.AllEvent;
import com.crm.qpcrm.model.visit.SearchPoiInfo;
import com.crm.qpcrm.utils.BaseUtils;
import com.crm.qpcrm.utils.ListUtils;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.views.RecycleViewDivider;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 拜访点界面
 *
 */
public class LocationSearchActivity extends BaseActivity implements OnGetPoiSearchResultListener {
    @BindView(R.id.iv_search_img)
    ImageView mIvSearchImg;
    @BindView(R.id.et_search_txt)
    EditText mEtSearch;
    @BindView(R.id.rl_poi_search)
    RelativeLayout mRlPoiSearch;
    @BindView(R.id.tv_cancel_search)
    TextView mTvCancelSearch;
    @BindView(R.id.recycleview)
    RecyclerView mRecycleview;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.iv_data_empty)
    ImageView mIvDataEmpty;
    @BindView(R.id.rl_filter_layout)
    RelativeLayout mRlEmpty;
    @BindView(R.id.iv_search_delete)
    ImageView mIvSearchDelete;

    /**
     * 定位当前的坐标：纬度
     */
    private double mCurrentLatitude;
    /**
     * 定位当前的坐标：经度
     */
    private double mCurrentLongitude;
    /**
     * 百度地图检索
     */
    private PoiSearch mPoiSearch;
    /**
     * 拜访地址搜索appbar之下的列表
     */
    private SearchLocationListAdapter mListAdapter;
    /**
     * 列表数据集合
     */
    private List<SearchPoiInfo> mDataList;
    /**
     * 搜索的关键字
     */
    private String mSearchText;
    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_visit_location_search);
        ButterKnife.bind(this);
        mRefresh.setRefreshHeader(new MaterialHeader(this));
        mRefresh.setRefreshFooter(new ClassicsFooter(this));
        // Pull-to-refresh and load-more are both off, so the refresh layout only hosts the list.
        // onGetPoiResult shows or hides it.
        mRefresh.setEnableLoadMore(false);
        mRefresh.setEnableRefresh(false);
        mDataList=new ArrayList<>();
        mListAdapter=new SearchLocationListAdapter(this,R.layout.item_location_search_poi,mDataList);
        mListAdapter.setSearchKey("");
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        mRecycleview.setLayoutManager(linearLayoutManager);
        mRecycleview.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, 1,
                getResources().getColor(R.color.default_line)));
        mRecycleview.setAdapter(mListAdapter);
        //搜索监听
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Unlike the search-key path, this text is not trimmed. Every keystroke with
                // non-empty text starts a new request, so several may be in flight at once. Each
                // result is filtered by whatever mSearchText holds when that result arrives.
                String editContent = charSequence.toString();
                // Clearing the text empties the list and hides the delete icon without sending a
                // request.
                if (StringUtils.isEmpty(editContent)) {
                    mSearchText = "";
                    mDataList.clear();
                    mListAdapter.setSearchKey("");
                    mListAdapter.notifyDataSetChanged();
                    mIvSearchDelete.setVisibility(View.GONE);
                } else {
                    mSearchText = editContent;
                    mIvSearchDelete.setVisibility(View.VISIBLE);
                    searchNeayBy();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the IME search action is consumed. Returning false for other actions leaves
                // them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String editContent = mEtSearch.getText().toString().trim();
                    if (StringUtils.isEmpty(editContent)) {
                        mSearchText = "";
                        mDataList.clear();
                        mListAdapter.setSearchKey("");
                        mListAdapter.notifyDataSetChanged();
                        mIvSearchDelete.setVisibility(View.GONE);
                        return true;
                    }
                    // The keyboard is hidden only when there is text to search for.
                    BaseUtils.hideKeyboard(mEtSearch);
                    mSearchText = editContent;
                    mIvSearchDelete.setVisibility(View.VISIBLE);
                    searchNeayBy();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent=getIntent();
        // Missing extras default to 0.0, so the nearby search would then centre on latitude and
        // longitude zero.
        mCurrentLatitude = intent.getDoubleExtra("currentLatitude", 0.0);
        mCurrentLongitude = intent.getDoubleExtra("currentLongitude", 0.0);
    }

    /**
     * 拜访位置搜索请求
     */
    private void searchNeayBy() {
        // The search object is created once and reused, with this activity as its listener.
        // Results for every request arrive in onGetPoiResult.
        if (mPoiSearch == null) {
            //实例化PoiSearch对象
            mPoiSearch = PoiSearch.newInstance();
            //设置周边检索监听
            mPoiSearch.setOnGetPoiSearchResultListener(this);
        }
        //创建请求对象
        PoiNearbySearchOption option = new PoiNearbySearchOption();
        // The query always uses this fixed keyword, not the typed text. The typed text only
        // filters the returned names locally.
        option.keyword("公司");
        option.location(new LatLng(mCurrentLatitude, mCurrentLongitude));
        // Asks for places within a radius of 200 around the current coordinates, up to 20 per
        // page. Each call makes one request, and no later pages are asked for.
        option.radius(200);
        option.pageCapacity(20);
        //发起请求
        mPoiSearch.searchNearby(option);
    }

    @Override
    protected void onDestroy() {
        // Released before the base class tears down, and nulled so no later call uses a destroyed
        // instance.
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
            mPoiSearch = null;
        }
        super.onDestroy();
    }

    @Override
    public void initListener() {
        super.initListener();
        /**
         * 点击每条列表发送EventBus 传递定位的信息给拜访创建界面
         */
        mListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only clicks on the ll_search_poi child count. The position indexes mDataList, so
                // rows must match its entries in order.
                if (view.getId() == R.id.ll_search_poi) {
                    SearchPoiInfo searchPoiInfo = mDataList.get(position);
                    // The receiver gets the chosen SearchPoiInfo, and finish returns the user to
                    // the previous screen.
                    EventBus.getDefault().post(new AllEvent.SearchPoiEvent(searchPoiInfo));
                    finish();
                }
                return false;
            }
        });
    }

    @OnClick({R.id.iv_search_delete, R.id.tv_cancel_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_delete:
                // Setting empty text fires onTextChanged, which already clears the list and hides
                // this icon. The clear below repeats that.
                mEtSearch.setText("");
                mDataList.clear();
                mListAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_cancel_search:
                finish();
                break;
        }
    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {

        // Cleared first so a null, not-found or filtered-out result never shows rows from an
        // earlier query. On null or RESULT_NOT_FOUND it notifies the adapter and returns before
        // the empty view is toggled.
        mDataList.clear();
        if (poiResult == null || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            mListAdapter.notifyDataSetChanged();
            return;
        }
        //模糊查询：包含搜索内容的
        if (poiResult.error == SearchResult.ERRORNO.NO_ERROR && poiResult != null && poiResult.getAllPoi() != null
                && poiResult.getAllPoi().size() > 0) {
            // Example: with mSearchText "科技", a POI named "XX科技公司" is kept and one named "XX商贸公司"
            // is dropped. POIs without a name are skipped.
            for (PoiInfo info : poiResult.getAllPoi()) {
                String poiName = info.getName();
                // If the text was cleared before this result arrived, the list is left empty. The
                // method then returns without setting the search key or toggling the empty view.
                if (StringUtils.isEmpty(mSearchText)) {
                    mListAdapter.notifyDataSetChanged();
                    return;
                }
                if (StringUtils.isEmpty(poiName)) {
                    continue;
                }
                if (poiName.contains(mSearchText)) {
                    SearchPoiInfo searchPoiInfo = new SearchPoiInfo();
                    searchPoiInfo.setPoiInfo(info);
                    mDataList.add(searchPoiInfo);
                }
            }
        }
        // Reached for NO_ERROR results and for other error codes. For the other codes the list
        // stays empty and the empty view is shown.
        mListAdapter.setSearchKey(mSearchText);
        mListAdapter.notifyDataSetChanged();

        // After a processed result, exactly one of the empty view and the list container is
        // visible.
        mRlEmpty.setVisibility(ListUtils.isListEmpty(mDataList) ? View.VISIBLE : View.GONE);
        mRefresh.setVisibility(!ListUtils.isListEmpty(mDataList) ? View.VISIBLE : View.GONE);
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
}
