/*
 * Lets the user search for a place by keyword within one city and hands the chosen place back to
 * the calling screen. The city comes from the city intent extra. Pressing the keyboard's search
 * key stores the trimmed text in mSearchText and calls searchInCity, which starts an asynchronous
 * Baidu PoiSearch with this activity as its listener. onGetPoiResult wraps each returned PoiInfo
 * in a SearchPoiInfo, refreshes the list, and switches between the list view and the empty view.
 * Tapping a row posts a SearchCityPoiEvent on EventBus and closes the screen.
 */
package com.crm.qpcrm.activity.visit;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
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
 * 选择地图客户位置
 */
public class SearchCustomerLocationActivity extends BaseActivity implements OnGetPoiSearchResultListener {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_home)
    ImageView mIvHome;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_search_img)
    ImageView mIvSearchImg;
    @BindView(R.id.et_search_txt)
    EditText mEtSearch;
    @BindView(R.id.iv_search_delete)
    ImageView mIvSearchDelete;
    @BindView(R.id.rl_poi_search)
    RelativeLayout mRlPoiSearch;
    @BindView(R.id.recycleview)
    RecyclerView mRecycleview;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    /**
     * Despite its id, this layout is the empty-result view, shown when mDataList is empty after a
     * search result arrives.
     */
    @BindView(R.id.rl_filter_layout)
    RelativeLayout mRlEmpty;
    @BindView(R.id.tv_right_text)
    TextView mTvRightText;
    @BindView(R.id.tv_current_city)
    TextView mTvCurrentCity;
    @BindView(R.id.iv_data_empty)
    ImageView mIvDataEmpty;


    /**
     * City name that scopes every search; it is also shown in the header.
     */
    private String mCity;
    /**
     * Null until the first search runs.
     */
    private PoiSearch mPoiSearch;
    /**
     * Shared with the adapter and refilled in place by onGetPoiResult and by the clear actions.
     */
    private List<SearchPoiInfo> mDataList;
    /**
     * Last submitted keyword; set to empty after an empty search.
     */
    private String mSearchText;
    private SearchLocationListAdapter mListAdapter;


    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_search_customer_location);
        ButterKnife.bind(this);
        mTvTitle.setText("搜索地图位置");

        mRefresh.setRefreshHeader(new MaterialHeader(this));
        mRefresh.setRefreshFooter(new ClassicsFooter(this));
        // Pull gestures are disabled; the layout only serves as the list container, and its
        // visibility follows the result list.
        mRefresh.setEnableLoadMore(false);
        mRefresh.setEnableRefresh(false);

        mDataList = new ArrayList<>();
        mListAdapter = new SearchLocationListAdapter(this, R.layout.item_location_search_poi, mDataList);
        mListAdapter.setSearchKey("");
        mRecycleview.setLayoutManager(new LinearLayoutManager(this));
        mRecycleview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL,1, getResources().getColor(R.color.default_line)));
        mRecycleview.setAdapter(mListAdapter);

        //检索关键词
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Returning false for any other
                // action leaves it unconsumed, so the view runs its default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchText = mEtSearch.getText().toString().trim();
                    // The text is trimmed first, so input made only of spaces counts as empty. In
                    // that case nothing is searched, the results are cleared and the delete icon
                    // is hidden.
                    if (StringUtils.isEmpty(searchText)) {
                        //搜索为空
                        mSearchText = "";
                        mDataList.clear();
                        mListAdapter.notifyDataSetChanged();
                        mIvSearchDelete.setVisibility(View.GONE);
                        return true;
                    } else {
                        //搜索不为空
                        BaseUtils.hideKeyboard(mEtSearch);
                        mSearchText = searchText;
                        mIvSearchDelete.setVisibility(View.VISIBLE);
                        searchInCity();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        // Read once here; every later search uses this city.
        mCity = StringUtils.isEmptyInit(getIntent().getStringExtra("city"));
        mTvCurrentCity.setText(mCity);
    }


    @Override
    public void initListener() {
        super.initListener();
        mListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_search_poi:
                        // Guards against a tap that arrives after the list was cleared, where
                        // get(position) would fail.
                        if (ListUtils.isListEmpty(mDataList)) {
                            return false;
                        }
                        SearchPoiInfo searchPoiInfo = mDataList.get(position);
                        // The chosen place goes back through EventBus instead of an activity
                        // result; whichever subscriber is registered for SearchCityPoiEvent
                        // receives it.
                        EventBus.getDefault().post(new AllEvent.SearchCityPoiEvent(searchPoiInfo));
                        finish();
                        break;
                }
                return false;
            }
        });
    }

    /**
     * 关键词搜索该城市
     */
    private void searchInCity() {
        // A new PoiSearch is created for each search, with this activity as its result listener.
        // The previous instance is released first. onDestroy releases the instance the field holds.
        if (null != mPoiSearch) {
            mPoiSearch.destroy();
        }
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(this);
        // The option carries the keyword, the city and the page size; mCity is set through the
        // option's public field.
        PoiCitySearchOption poiCitySearchOption = new PoiCitySearchOption();
        poiCitySearchOption.keyword(mSearchText);
        poiCitySearchOption.mCity = mCity;
        // Asks for up to 30 places per page. Load-more is disabled in initView, so further pages
        // are never requested and only this page is shown.
        poiCitySearchOption.pageCapacity(30);
        mPoiSearch.searchInCity(poiCitySearchOption);
    }


    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        // On null it returns before touching anything, so the previous results
        // and visibility stay on screen.
        if (null == poiResult) {
            return;
        }
        // RESULT_NOT_FOUND clears the list. On other errors the old list is kept, but the empty
        // and list views are still recomputed below.
        if (poiResult.error != SearchResult.ERRORNO.NO_ERROR && poiResult.error != SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            //检索失败
        } else {
            mDataList.clear();
            // If 12 POIs come back, 12 SearchPoiInfo rows are added. A RESULT_NOT_FOUND response
            // or an empty POI list leaves mDataList empty.
            if (null != poiResult && null != poiResult.getAllPoi() && poiResult.getAllPoi().size() > 0) {
                for (PoiInfo poiInfo : poiResult.getAllPoi()) {
                    SearchPoiInfo searchPoiInfo = new SearchPoiInfo();
                    searchPoiInfo.setPoiInfo(poiInfo);
                    mDataList.add(searchPoiInfo);
                }
            }
        }
        // The two views switch as a pair: the empty view shows only when the list is empty, and
        // the refresh layout holding the list shows otherwise.
        mListAdapter.notifyDataSetChanged();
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

    @OnClick({R.id.iv_back, R.id.iv_home, R.id.tv_right_text, R.id.iv_search_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_home:
                if (null != manager) {
                    manager.exit();
                }
                break;
            case R.id.iv_search_delete:
                // Setting the text does not fire the editor search action, so the list is emptied
                // here directly.
                mEtSearch.setText("");
                mDataList.clear();
                mListAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when no search has run, so the check skips the release in that case.
        if(null != mPoiSearch) {
            mPoiSearch.destroy();
            mPoiSearch = null;
        }
    }
}
