/*
 * Shows one purchase order: a header with its number, status, amounts, pay type, time and points
 * above a list of its goods, loaded by pull-to-refresh through PurchaseDetailP. The order number
 * arrives as the "purchaseId" extra and is sent with the shared time-filter fields on every
 * getPurchaseDetail request, and results come back through onGetPurchaseResult. A refresh result
 * replaces the goods rows, fills the header views and sets the screen title. Load-more is switched
 * off in initView, after each refresh and by setLoadState, and nothing in this class turns it on.
 */
package com.crm.qpcrm.activity.purchase;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import com.crm.qpcrm.adapter.purchase.PurchaseDetailListAdapter;
import com.crm.qpcrm.adapter.task.FilterAdapter;
import com.crm.qpcrm.base.BaseActivity;
import com.crm.qpcrm.interfaces.purchase.PurchaseDetailActivityI;
import com.crm.qpcrm.manager.PreferencesManager;
import com.crm.qpcrm.model.DateConfigBean;
import com.crm.qpcrm.model.purchase.PurchaseDetailListBean;
import com.crm.qpcrm.model.purchase.PurchaseDetailRsp;
import com.crm.qpcrm.presenter.purchase.PurchaseDetailP;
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

public class PurchaseDetailActivity extends BaseActivity implements PurchaseDetailActivityI {

    private GridView mGvConstellation;

    /**
     * Tab titles for the drop-down menu; it has a single slot, matching the one popup view
     * showFilterResult keeps in popupViews.
     */
    private String headers[] = {""};

    private List<View> popupViews = new ArrayList<>();

    private PurchaseDetailListAdapter mAdapter;

    private List<PurchaseDetailListBean> mDataList;

    @BindView(R.id.recycleview)
    RecyclerView mRecyclerView;

    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;

    @BindView(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;

    @BindView(R.id.rl_filter_layout)
    RelativeLayout mRlFilterLayout;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    /**
     * Index of the last tapped filter option; 0 makes the OK button show the response title rather
     * than an option title.
     */
    private int constellationPosition = 0;

    private List<DateConfigBean> mTaskFilterList;

    private FilterAdapter mFilterAdapter;

    private DateConfigBean mDateConfigBean;

    /**
     * Time filter sent with every detail request; in this class only showFilterResult assigns it,
     * so until then it is null.
     */
    private String mTimeType;

    private String mStartTime;

    private String mEndTime;

    private PurchaseDetailP mPurchaseP;

    /**
     * Order number read from the launching intent in initData and sent with every detail request.
     */
    private String mPurchaseId;

    // 头部布局的控件
    TextView mTvPurchaseNumber;
    TextView mTvPurchaseStatus;
    TextView mTvPurchaseAmount;
    TextView mTvPurchasePayType;
    TextView mTvPurchasePayTime;
    TextView mTvPurchasePayAmount;
    TextView mTvPurchaseGive;

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_purchase_detail);
        ButterKnife.bind(this);
        mRefresh.setRefreshHeader(new MaterialHeader(this));
        mRefresh.setRefreshFooter(new ClassicsFooter(this));
        // Load-more starts disabled; onRefresh and setLoadState only ever disable it again.
        mRefresh.setEnableLoadMore(false);
        mRefresh.setEnableRefresh(true);
    }

    @Override
    public void initData() {
        super.initData();
        // Uses the "purchaseId" key that PurchaseActivity fills with the tapped order's number.
        mPurchaseId = StringUtils.isEmptyInit(getIntent().getStringExtra("purchaseId"));
        mDataList = new ArrayList<>();
        mTaskFilterList = new ArrayList<>();
        // The adapter shares mDataList, so results edit that list in place before
        // notifyDataSetChanged.
        mAdapter = new PurchaseDetailListAdapter(this, R.layout.item_purchase_detail_list, mDataList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mPurchaseP = new PurchaseDetailP(this, this);


        // 添加头部布局
        View headView = LayoutInflater.from(this).inflate(R.layout.view_purchase_detail_head, null);
        // The header views are looked up by hand in the separately inflated header layout, so they
        // are null until initData runs and onGetPurchaseResult must not be reached before it.
        mTvPurchaseNumber = (TextView) headView.findViewById(R.id.tv_purchase_number);
        mTvPurchaseStatus = (TextView) headView.findViewById(R.id.tv_purchase_status);
        mTvPurchaseAmount = (TextView) headView.findViewById(R.id.tv_purchase_amount);
        mTvPurchasePayType = (TextView) headView.findViewById(R.id.tv_purchase_pay_type);
        mTvPurchasePayTime = (TextView) headView.findViewById(R.id.tv_purchase_pay_time);
        mTvPurchasePayAmount = (TextView) headView.findViewById(R.id.tv_purchase_pay_amount);
        mTvPurchaseGive = (TextView) headView.findViewById(R.id.tv_purchase_give);
        // The header is an adapter header view, so it sits above the goods rows without being an
        // entry in mDataList.
        mAdapter.addHeaderView(headView);

        // Starts the first load through the refresh listener registered in initListener.
        mRefresh.autoRefresh();
    }

    @Override
    public void initListener() {
        super.initListener();
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPurchaseP.getPurchaseDetail(PreferencesManager.getInstance().getUserId(), true, mPurchaseId, mTimeType, mStartTime, mEndTime);
                // Keeps load-more off after each refresh, unlike the order list screen, which
                // re-enables it here.
                mRefresh.setEnableLoadMore(false);
            }
        });

        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // false asks for a further page, so the result is appended and ends the load-more
                // animation.
                mPurchaseP.getPurchaseDetail(PreferencesManager.getInstance().getUserId(), false, mPurchaseId, mTimeType, mStartTime, mEndTime);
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
                // manager comes from BaseActivity and may be null, in which case the home button
                // does nothing.
                if (manager != null) {
                    manager.exit();
                }
                break;
        }
    }

    /**
     * Builds the filter drop-down from mTaskFilterList and the given title, wires the OK button
     * and option taps, and then resets the time fields from any option flagged selected.
     */
    private void showFilterResult(String title) {
        View constellationView = getLayoutInflater().inflate(R.layout.custom_layout, null);
        //init constellation
        mGvConstellation = ButterKnife.findById(constellationView, R.id.constellation);
        mFilterAdapter = new FilterAdapter(this, mTaskFilterList);
        mGvConstellation.setAdapter(mFilterAdapter);
        TextView ok = ButterKnife.findById(constellationView, R.id.ok);
        headers[0] = StringUtils.isEmptyInit(title);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the title while option 0 is chosen or the stored index is past the end of
                // the current list (for example index 2 with only 2 options); otherwise it shows
                // the chosen option's title.
                mDropDownMenu.setTabText(constellationPosition == 0 || constellationPosition >= mTaskFilterList.size() ? headers[0] : mTaskFilterList.get(constellationPosition).getTitle());
                mDropDownMenu.closeMenu();
            }
        });
        // Replaces rather than appends, so popupViews keeps one entry to match the single header.
        if (popupViews.size() == 0) {
            popupViews.add(constellationView);
        } else {
            popupViews.set(0, constellationView);
        }
        //init content view
        TextView contentView = new TextView(this);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentView.setGravity(Gravity.CENTER);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        //init dropdownview
        try {
            // Errors while building the menu are only printed, so the listener and scan below
            // still run.
            mDropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A tap applies the option at once: it stores the index, copies the option's time range
        // (blanks for a null entry), closes the menu and re-requests page one for the same order;
        // load-more is left as it is.
        mGvConstellation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mFilterAdapter.setCheckItem(position);
                constellationPosition = position;
                mDateConfigBean = mTaskFilterList.get(position);
                if (null != mDateConfigBean) {
                    mTimeType = mDateConfigBean.getTimeType();
                    mStartTime = mDateConfigBean.getStartTime();
                    mEndTime = mDateConfigBean.getEndTime();
                } else {
                    mTimeType = "";
                    mStartTime = "";
                    mEndTime = "";
                }
                mDropDownMenu.closeMenu();
                mPurchaseP.getPurchaseDetail(PreferencesManager.getInstance().getUserId(), true, mPurchaseId, mTimeType, mStartTime, mEndTime);
            }
        });
        // The last option with isSelected 1 sets the time fields; with none flagged they keep
        // their current values for the next request.
        if (!ListUtils.isListEmpty(mTaskFilterList)) {
            for (DateConfigBean bean : mTaskFilterList) {
                if (null != bean && bean.getIsSelected() == 1) {
                    mTimeType = StringUtils.isEmptyInit(bean.getTimeType());
                    mStartTime = StringUtils.isEmptyInit(bean.getStartTime());
                    mEndTime = StringUtils.isEmptyInit(bean.getEndTime());
                }
            }
        }
    }

    @Override
    public void onGetPurchaseResult(PurchaseDetailRsp.DataBean resultBean, boolean isRefresh) {
        // A null goods list counts as empty, so a refresh still clears the old rows.
        List<PurchaseDetailListBean> list = resultBean.getOrder_goods();
        if (null == list) {
            list = new ArrayList<>();
        }
        if (isRefresh) {
            mDataList.clear();
            mRefresh.finishRefresh();
        } else {
            mRefresh.finishLoadMore();
        }
        mDataList.addAll(list);

        // The empty-state layout shows only after a refresh that leaves no goods rows; any
        // load-more result hides it.
        if (isRefresh && ListUtils.isListEmpty(mDataList)) {
            mRlFilterLayout.setVisibility(View.VISIBLE);
        } else {
            mRlFilterLayout.setVisibility(View.GONE);
        }
        mAdapter.notifyDataSetChanged();
        if (isRefresh) {
            // Header and title change only on refresh results; if info is null, the header keeps
            // the text from the previous load.
            PurchaseDetailRsp.DataBean.InfoBean info = resultBean.getInfo();
            if (null != info) {
                // Each header line is a fixed label joined with the raw field value; the amounts
                // get a currency sign and the points a trailing unit label.
                mTvPurchaseNumber.setText("采购单号：" + info.getOrder_no());
                mTvPurchaseStatus.setText(info.getOrder_status());
                mTvPurchaseAmount.setText("采购单全额：¥" + info.getAmount());
                mTvPurchasePayType.setText("付款方式：" + info.getPay_type());
                mTvPurchasePayTime.setText("支付时间：" + info.getCreated_at());
                mTvPurchasePayAmount.setText("应付全额：¥" + info.getPay_amount());
                mTvPurchaseGive.setText("赠送：" + info.getPoint() + "积分");
            }
            mTvTitle.setText(StringUtils.isEmptyInit(resultBean.getTitle()));
        }
    }

    @Override
    public void setLoadState(int stateLoading) {
        // 4: no more data to load
        if (stateLoading == 4) {
            mRefresh.setEnableLoadMore(false);
        }
    }
}
