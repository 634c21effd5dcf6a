/*
 * Shows the list of users linked to one good, with a single-tab drop-down menu of time ranges that
 * re-queries that list. initData reads the good id, name and time range from the Intent, attaches
 * the adapter over mDataList, and asks the presenter for data; pull-to-refresh repeats that
 * request with the current time fields. The presenter answers through onTradeListResult, which
 * refills mDataList and mClientFilterList, switches between the list and the empty layout, and
 * rebuilds the menu through showFilterResult. Picking a time range stores its fields and starts a
 * refresh, so mTimeType, mStartTime and mEndTime are the state shared by the menu and every
 * request.
 */
package com.crm.qpcrm.activity.goods;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.qpcrm.R;
import com.crm.qpcrm.activity.CustomerDetailActivity;
import com.crm.qpcrm.adapter.BandGoodTradeListAdapter;
import com.crm.qpcrm.adapter.task.FilterAdapter;
import com.crm.qpcrm.base.BaseActivity;
import com.crm.qpcrm.interfaces.BandGoodTradeListActivityI;
import com.crm.qpcrm.manager.PreferencesManager;
import com.crm.qpcrm.model.DateConfigBean;
import com.crm.qpcrm.model.goods.GoodTradeListResp;
import com.crm.qpcrm.presenter.BandGoodTradeListP;
import com.crm.qpcrm.utils.ListUtils;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.views.AutoSwipeRefreshLayout;
import com.crm.qpcrm.views.dropmenu.DropDownMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @des 商品带好活动列表
 */

public class GoodTradeListActivity extends BaseActivity implements BandGoodTradeListActivityI {
    
    @BindView(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;
    @BindView(R.id.et_goods_trade_filter)
    EditText mEtGoodsTradeFilter;
    @BindView(R.id.goods_trade_rv)
    RecyclerView mGoodsTradeRv;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_home)
    ImageView mIvHome;
    @BindView(R.id.iv_data_empty)
    ImageView mIvDataEmpty;
    @BindView(R.id.rl_title_bar)
    RelativeLayout mRlTitleBar;
    @BindView(R.id.fl_singer_band_root)
    FrameLayout mFlSingerBandRoot;
    @BindView(R.id.tv_title_filter)
    TextView mTvTitleFilter;
    @BindView(R.id.rl_filter_layout)
    RelativeLayout mRlFilterLayout;
    @BindView(R.id.goods_trade_refresh)
    AutoSwipeRefreshLayout mGoodsTradeRefresh;
    @BindView(R.id.tv_drop_menu_view)
    TextView mTvDropMenuView;
    @BindView(R.id.tv_filter_selected)
    TextView mTvFilterSelected;
    @BindView(R.id.iv_filter_delete)
    ImageView mIvFilterDelete;
    @BindView(R.id.ll_filter_layout)
    LinearLayout mLlFilterLayout;
    @BindView(R.id.view_popup_show)
    View mViewPopupShow;
    private BandGoodTradeListAdapter mAdapter;
    private int mGoodId;
    private String mGoodName;
    
    private GridView mGvConstellation;
    private List<DateConfigBean> mClientFilterList;
    private FilterAdapter mClientFilterAdapter;
    
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place, so the adapter
     * keeps pointing at the same list.
     */
    private List<GoodTradeListResp.DataBean.UsersBean> mDataList;
    
    /**
     * One entry, so the drop-down menu has a single tab; showFilterResult overwrites it with the
     * response title.
     */
    private String[] headers = {""};
    
    /**
     * Holds the popup content for that single tab at index 0.
     */
    private List<View> popupViews = new ArrayList<>();
    
    /**
     * Index of the last grid pick; 0 both at start and for the first entry, and the OK button
     * treats 0 as "show the title".
     */
    private int constellationPosition = 0;
    private BandGoodTradeListP mGoodTradeListP;
    /**
     * Sent with every request; set first from the Intent, then from a grid pick or from the entry
     * the response marks as selected.
     */
    private String mTimeType;
    private String mStartTime;
    private String mEndTime;
    private DateConfigBean mDateConfigBean;
    
    @Override
    public void initView() {
        super.initView();
        // Must run before ButterKnife.bind, because the binding looks the views up in the inflated
        // layout and fails when they are absent.
        setContentView(R.layout.activity_goods_trade_list);
        ButterKnife.bind(this);
        mIvBack.setVisibility(View.VISIBLE);
    }
    @Override
    public void initData() {
        super.initData();
        mClientFilterList = new ArrayList<>();
        Intent intent = getIntent();
        // A missing goodId extra yields 0, and that 0 is sent to the presenter unchanged.
        mGoodId = intent.getIntExtra("goodId", 0);
        mGoodName = intent.getStringExtra("goodName");
        mTimeType = StringUtils.isEmptyInit(intent.getStringExtra("TimeType"));
        mStartTime = StringUtils.isEmptyInit(intent.getStringExtra("StartTime"));
        mEndTime = StringUtils.isEmptyInit(intent.getStringExtra("EndTime"));
    
        mEtGoodsTradeFilter.setText(StringUtils.isEmptyInit(mGoodName));
        mEtGoodsTradeFilter.setCursorVisible(false);
        
        // The presenter is given this activity as its callback, so its results arrive in
        // onTradeListResult.
        this.mGoodTradeListP = new BandGoodTradeListP(this, this);
        this.mDataList = new ArrayList<>();
        this.mAdapter = new BandGoodTradeListAdapter(R.layout.item_goods_trade_listview, mDataList);
        this.mGoodsTradeRv.setLayoutManager(new LinearLayoutManager(this));
        this.mGoodsTradeRv.setAdapter(mAdapter);
        
        // Passes true as the last argument, as the refresh listener does; onTradeListResult
        // ignores responses whose isFilter flag is false.
        this.mGoodTradeListP.getGoodTradeList(PreferencesManager.getInstance().getUserId(), mGoodId,
                StringUtils.isEmptyInit(mTimeType),
                StringUtils.isEmptyInit(mStartTime),
                StringUtils.isEmptyInit(mEndTime),
                true);
        
        mGoodsTradeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reads the time fields when the refresh fires, not when the listener was made, so
                // a grid pick changes the next request.
                mGoodTradeListP.getGoodTradeList(PreferencesManager.getInstance().getUserId(), mGoodId,
                        StringUtils.isEmptyInit(mTimeType),
                        StringUtils.isEmptyInit(mStartTime),
                        StringUtils.isEmptyInit(mEndTime),
                        true);
            }
        });
        
    }
    
    @Override
    public void initListener() {
        super.initListener();
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_item_goods_trade://条目点击
                        // The item is checked for null before its user id is read.
                        GoodTradeListResp.DataBean.UsersBean item = mAdapter.getItem(position);
                        if (item != null) {
                            Intent intent = new Intent(GoodTradeListActivity.this, CustomerDetailActivity.class);
                            // The numeric user id is turned into a string by concatenation and
                            // passed as the customerId extra.
                            intent.putExtra("customerId", StringUtils.isEmptyInit(item.getUser_id() + ""));
                            startActivity(intent);
                        }
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }
    
    /**
     * 显示筛选结果
     * 过滤筛选条件
     */
    private void showFilterResult(String title) {
        
        //init constellation extra_layout
        View constellationView = getLayoutInflater().inflate(R.layout.custom_layout, null);
        // A new popup view and adapter are built on each call, both over mClientFilterList, which
        // the caller has just refilled.
        mGvConstellation = ButterKnife.findById(constellationView, R.id.constellation);
        mClientFilterAdapter = new FilterAdapter(this, mClientFilterList);
        mGvConstellation.setAdapter(mClientFilterAdapter);
        TextView ok = ButterKnife.findById(constellationView, R.id.ok);
        headers[0] = StringUtils.isEmptyInit(title);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with four entries and constellationPosition 2 the tab shows entry 2's
                // title; with position 0, 4 or more it shows headers[0].
                mDropDownMenu.setTabText(constellationPosition == 0 || constellationPosition >= mClientFilterList.size() ? headers[0] : mClientFilterList.get(constellationPosition).getTitle());
                mDropDownMenu.closeMenu();
            }
        });
        
        /**
         * 每次刷新，都调setDropDownMenu这个方法
         * 初始化popupViews其实当前需要确定为第一个View
         */
        if (popupViews.size() == 0) {
            popupViews.add(constellationView);
        } else {
            popupViews.set(0, constellationView);
        }
        
        //init gridview
        mGvConstellation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Marks the tapped cell in the grid and remembers its index for the OK button.
                mClientFilterAdapter.setCheckItem(position);
                constellationPosition = position;
                // A null entry clears the three time fields to empty strings instead of keeping
                // the earlier range.
                mDateConfigBean = mClientFilterList.get(position);
                if (mDateConfigBean != null) {
                    mTimeType = mDateConfigBean.getTimeType();
                    mStartTime = mDateConfigBean.getStartTime();
                    mEndTime = mDateConfigBean.getEndTime();
                } else {
                    mTimeType = "";
                    mStartTime = "";
                    mEndTime = "";
                }
                mDropDownMenu.closeMenu();
                // Shows the list before reloading; onTradeListResult decides again between list
                // and empty layout once the data arrives.
                mRlFilterLayout.setVisibility(View.GONE);
                mGoodsTradeRefresh.setVisibility(View.VISIBLE);
                // The refresh listener set in initData sends the time fields just stored.
                mGoodsTradeRefresh.autoRefresh();
            }
        });
        
        TextView contentView = new TextView(this);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentView.setGravity(Gravity.CENTER);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 0);
        
        try {
            // Rebuilds the menu from headers and popupViews; an exception is only printed, so the
            // menu may stay as it was.
            mDropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        //获取当前的时间参数
        if (!ListUtils.isListEmpty(mClientFilterList)) {
            // Scans every entry; when several have isSelected == 1 the last one wins, and when
            // none has it the time fields keep their current values, such as a range picked in the
            // grid.
            for (DateConfigBean bean : mClientFilterList) {
                if (null != bean && bean.getIsSelected() == 1) {
                    mTimeType = StringUtils.isEmptyInit(bean.getTimeType());
                    mStartTime = StringUtils.isEmptyInit(bean.getStartTime());
                    mEndTime = StringUtils.isEmptyInit(bean.getEndTime());
                }
            }
        }
    }
    
    
    /**
     * 带货员Activity相关回调
     */
    @Override
    public void onTradeListResult(GoodTradeListResp.DataBean response, boolean isFilter) {
        // A null response, or a non-null one with isFilter false, leaves the lists and views as
        // they were.
        if (response != null) {
            List<GoodTradeListResp.DataBean.UsersBean> dataList = response.getUsers();
            if (isFilter) {
                /**展示过滤器数据**/
                List<DateConfigBean> dateConfig = response.getDateConfig();
                /**商品数据**/
                if (ListUtils.isListEmpty(dataList)) {
                    //显示空页面
                    mGoodsTradeRefresh.setVisibility(View.GONE);
                    // An empty or null user list hides the list and shows the filter/empty layout
                    // instead.
                    mRlFilterLayout.setVisibility(View.VISIBLE);
                } else {
                    mRlFilterLayout.setVisibility(View.GONE);
                    mGoodsTradeRefresh.setVisibility(View.VISIBLE);
                }
                // The list is cleared and refilled in place before notifying, so the adapter sees
                // the new rows.
                mDataList.clear();
                if (dataList != null) {
                    mDataList.addAll(dataList);
                }
                mAdapter.notifyDataSetChanged();
                // The filter list is refilled before showFilterResult, whose new adapter reads it.
                mClientFilterList.clear();
                if (dateConfig != null) {
                    mClientFilterList.addAll(dateConfig);
                }
                showFilterResult(response.getTitle());
    
                // Stops the refresh indicator and lets the user pull to refresh again.
                mGoodsTradeRefresh.setRefreshing(false);
                mGoodsTradeRefresh.setEnabled(true);
                
            }
        }
    }
    
    @OnClick({R.id.iv_back, R.id.iv_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_home:
                // The inherited manager field is called only when it is non-null.
                if(manager!=null)
                manager.exit();
                break;
        }
    }
}
