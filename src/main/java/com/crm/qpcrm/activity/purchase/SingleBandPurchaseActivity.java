/*
 * Shows one band's purchase list in a pull-to-refresh list, with a total amount and a drop-down
 * date filter. initData reads the optional time range and band id from the intent, then starts an
 * automatic refresh. The refresh and load-more listeners ask the presenter for a page, and the
 * presenter answers through onGetBandAllPurchaseResult and setLoadState. A refresh result rebuilds
 * the filter menu from the returned date options. Picking an option stores its time range in the
 * shared fields and starts a new refresh, so later load-more pages keep using that range.
 */
package com.crm.qpcrm.activity.purchase;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crm.qpcrm.R;
import com.crm.qpcrm.adapter.purchase.SingleBandPurchaseAdapter;
import com.crm.qpcrm.adapter.task.FilterAdapter;
import com.crm.qpcrm.base.BaseActivity;
import com.crm.qpcrm.interfaces.purchase.SingleBandPurchaseActivityI;
import com.crm.qpcrm.manager.PreferencesManager;
import com.crm.qpcrm.model.DateConfigBean;
import com.crm.qpcrm.model.purchase.SingleBandPurchaseBean;
import com.crm.qpcrm.model.purchase.SingleBandPurchaseRsp;
import com.crm.qpcrm.presenter.purchase.SingleBandPurchaseP;
import com.crm.qpcrm.utils.ListUtils;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.views.dropmenu.DropDownMenu;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SingleBandPurchaseActivity extends BaseActivity implements SingleBandPurchaseActivityI {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.tv_purchase_total_amount)
    TextView mTvPurchaseAmount;
    @BindView(R.id.recycleview)
    RecyclerView mRecyclerView;
    @BindView(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;
    @BindView(R.id.rl_filter_layout)
    RelativeLayout mRlFilterLayout;

    private SingleBandPurchaseAdapter mAdapter;
    private List<SingleBandPurchaseBean> mDataList;
    /**
     * These values are passed to every presenter request. The three time fields stay null unless
     * the intent, a selected date option or a filter pick sets them.
     */
    private String mTimeType, mStartTime, mEndTime, mBandId;
    private DateConfigBean mDateConfigBean;
    private SingleBandPurchaseP mPurchaseP;
    private FilterAdapter mFilterAdapter;
    private GridView mGvConstellation;
    private List<DateConfigBean> mTaskFilterList;
    /**
     * The single tab header of the drop-down menu; showFilterResult sets its text to the title
     * from the latest refresh result.
     */
    private String headers[] = {""};
    private List<View> popupViews = new ArrayList<>();
    /**
     * Index of the last picked filter option. When it is 0 or out of range, the OK button shows
     * the header title instead of that option's title.
     */
    private int constellationPosition = 0;

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_single_band_purchase);
        ButterKnife.bind(this);
        mRefresh.setRefreshHeader(new MaterialHeader(this));
        mRefresh.setRefreshFooter(new ClassicsFooter(this));
        // Load more starts enabled; setLoadState turns it off at the end of the data, and each
        // refresh or filter pick turns it back on.
        mRefresh.setEnableLoadMore(true);
        mRefresh.setEnableRefresh(true);
    }

    @Override
    public void initData() {
        super.initData();
        // The intent time range is used only when sellerIntentType is 1; otherwise the three
        // fields stay null at this point.
        if(getIntent().getIntExtra("sellerIntentType", 0) == 1) {
            mTimeType = StringUtils.isEmptyInit(getIntent().getStringExtra("TimeType"));
            mStartTime = StringUtils.isEmptyInit(getIntent().getStringExtra("StartTime"));
            mEndTime = StringUtils.isEmptyInit(getIntent().getStringExtra("EndTime"));
        }
        mBandId = StringUtils.isEmptyInit(getIntent().getStringExtra("bandId"));
        mDataList = new ArrayList<>();
        mTaskFilterList = new ArrayList<>();
        // The adapter is given the same list instance as mDataList, so results are cleared from or
        // appended to mDataList and then announced with notifyDataSetChanged, never swapped in.
        mAdapter = new SingleBandPurchaseAdapter(this, R.layout.item_sing_band_purchase, mDataList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mPurchaseP = new SingleBandPurchaseP(this, this);
        // Starts the first load through the refresh listener, which needs the presenter created
        // just above.
        mRefresh.autoRefresh();
    }

    @Override
    public void initListener() {
        super.initListener();
        //下拉刷新，上拉加载
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The true flag marks a refresh, so the result handler clears the rows and
                // rebuilds the filter. Re-enabling load more undoes an earlier end-of-data state.
                mPurchaseP.getSingleBandPurchaseList(PreferencesManager.getInstance().getUserId(), true, mBandId, mTimeType, mStartTime, mEndTime);
                mRefresh.setEnableLoadMore(true);
            }
        });

        //加载更多
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The false flag requests the next page, whose rows are appended to the current
                // list.
                mPurchaseP.getSingleBandPurchaseList(PreferencesManager.getInstance().getUserId(), false, mBandId, mTimeType, mStartTime, mEndTime);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_home:
                if (manager != null) {
                    manager.exit();
                }
                break;
        }
    }

    @Override
    public void onGetBandAllPurchaseResult(SingleBandPurchaseRsp.DataBeanX data, boolean isRefresh) {
        // A refresh drops the old rows before the new ones are appended. Each branch stops only
        // the indicator that matches the kind of request.
        if (isRefresh) {
            mDataList.clear();
            mRefresh.finishRefresh();
        } else {
            mRefresh.finishLoadMore();
        }
        SingleBandPurchaseRsp.DataBeanX.GoodsBean goodsBeanX = data.getGoods();
        // When there is no goods object, the list keeps its current rows, which is none after a
        // refresh. The filter layout, total and menu are left as they were.
        if(goodsBeanX == null){
            mAdapter.notifyDataSetChanged();
            return;
        }
        List<SingleBandPurchaseBean> goodsBeans = goodsBeanX.getData();
         goodsBeans = goodsBeans == null ? new ArrayList<SingleBandPurchaseBean>() : goodsBeans;
        mDataList.addAll(goodsBeans);
        // The filter layout is shown only when a refresh returns no rows; any load-more result
        // hides it, even an empty one.
        if(isRefresh && ListUtils.isListEmpty(mDataList)) {
            mRlFilterLayout.setVisibility(View.VISIBLE);
        } else {
            mRlFilterLayout.setVisibility(View.GONE);
        }
        mAdapter.notifyDataSetChanged();
        // The total, the date options and the header title come only from refresh results, so a
        // load-more page leaves them unchanged. The amount is placed into a string resource and
        // rendered as HTML.
        if (isRefresh) {
            String totalSum = getString(R.string.single_purchase_money, StringUtils.isEmptyInitZero(goodsBeanX.getAmount()));
            mTvPurchaseAmount.setText(Html.fromHtml(totalSum));
            mTaskFilterList.clear();
            List<DateConfigBean> dateConfigBeans = data.getDateConfig();
            dateConfigBeans = dateConfigBeans == null ? new ArrayList<DateConfigBean>() : dateConfigBeans;
            mTaskFilterList.addAll(dateConfigBeans);
            showFilterResult(StringUtils.isEmptyInit(data.getTitle()));
        }
    }

    @Override
    public void setLoadState(int loadState) {
        //没有更多数据
        if(loadState == 4) {
            // State 4 disables load more until the next refresh or filter pick enables it again.
            mRefresh.setEnableLoadMore(false);
        }
    }

    /**
     * Inflates a new popup view on each refresh and puts it in the first popup slot, so the menu
     * reflects the latest date options. It then copies the time range of every option whose
     * isSelected is 1 into the request fields. If several options are selected, the last one wins;
     * if none is, the fields keep their values.
     */
    private void showFilterResult(String title) {
        View constellationView = getLayoutInflater().inflate(R.layout.custom_layout, null);
        mGvConstellation = ButterKnife.findById(constellationView, R.id.constellation);
        mFilterAdapter = new FilterAdapter(this, mTaskFilterList);
        mGvConstellation.setAdapter(mFilterAdapter);
        TextView okView = ButterKnife.findById(constellationView, R.id.ok);
        headers[0] = StringUtils.isEmptyInit(title);
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For example, with 3 options and index 2 picked, the tab shows that option's
                // title. With index 0, or an index at or beyond a shrunken list's size, it shows
                // the header title.
                mDropDownMenu.setTabText(constellationPosition == 0 || constellationPosition >= mTaskFilterList.size() ? headers[0] : mTaskFilterList.get(constellationPosition).getTitle());
                mDropDownMenu.closeMenu();
            }
        });
        if (popupViews.size() == 0) {
            popupViews.add(constellationView);
        } else {
            popupViews.set(0, constellationView);
        }
        //init dropdownview
        TextView contentView = new TextView(this);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentView.setGravity(Gravity.CENTER);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        // An exception from setDropDownMenu is only printed, so the purchase list stays usable
        // without the menu.
        try {
            mDropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mGvConstellation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mFilterAdapter.setCheckItem(position);
                constellationPosition = position;
                mDateConfigBean = mTaskFilterList.get(position);

                // A null option clears the range to empty strings, and those empty strings are
                // sent in the request below.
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
                // Picking an option refreshes right away with the new range; the OK button is not
                // needed for this.
                mPurchaseP.getSingleBandPurchaseList(PreferencesManager.getInstance().getUserId(), true, mBandId, mTimeType, mStartTime, mEndTime);
                mRefresh.setEnableLoadMore(true);
            }
        });
        if(!ListUtils.isListEmpty(mTaskFilterList)) {
            for(DateConfigBean dateConfigBean : mTaskFilterList) {
                if(null != dateConfigBean && dateConfigBean.getIsSelected() == 1) {
                    mTimeType = StringUtils.isEmptyInit(dateConfigBean.getTimeType());
                    mStartTime = StringUtils.isEmptyInit(dateConfigBean.getStartTime());
                    mEndTime = StringUtils.isEmptyInit(dateConfigBean.getEndTime());
                }
            }
        }
    }
}
