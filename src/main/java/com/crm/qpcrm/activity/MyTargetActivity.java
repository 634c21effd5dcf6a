/*
 * Shows the user's targets as a year summary in a header above a list of monthly rows.
 * Pull-to-refresh asks MyTargetP for the current user's data, and onGetTargetResult builds a new
 * adapter for each response, attaches the header once and fills its text views from the year
 * entry.
 */
package com.crm.qpcrm.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bartoszlipinski.recyclerviewheader.RecyclerViewHeader;
import com.crm.qpcrm.R;
import com.crm.qpcrm.adapter.MyTargetAdapter;
import com.crm.qpcrm.base.BaseActivity;
import com.crm.qpcrm.interfaces.MyTargetActivityI;
import com.crm.qpcrm.manager.PreferencesManager;
import com.crm.qpcrm.model.TargetBean;
import com.crm.qpcrm.presenter.MyTargetP;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.views.AutoSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MyTargetActivity extends BaseActivity implements MyTargetActivityI {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.my_target_rv)
    RecyclerView myTargetRv;
    @BindView(R.id.my_target_refresh)
    AutoSwipeRefreshLayout myTargetRefresh;
    private MyTargetP myTargetP;
    private MyTargetAdapter myTargetAdapter;
    private RecyclerViewHeader mHeaderView;
    /**
     * Set after the header is attached on the first result, so later results reuse mHeaderView
     * instead of attaching it again.
     */
    private boolean mIsAddHeadView;

    @Override
    public void initView() {
        super.initView();
        this.setContentView(R.layout.activity_my_target);
        ButterKnife.bind(this);
        tvTitle.setText("我的目标");
    }

    @Override
    public void initData() {
        super.initData();
        myTargetP = new MyTargetP(this,this);
    }

    @Override
    public void initListener() {
        super.initListener();
        myTargetRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                myTargetP.getMyTarget(PreferencesManager.getInstance().getUserId());
            }
        });
        myTargetRefresh.autoRefresh();
    }


    /**
     * A null dataBean gives an empty month list, and the header text is left as it was because the
     * fill step below is skipped.
     */
    @Override
    public void onGetTargetResult(TargetBean.DataBean dataBean) {
        List<TargetBean.DataBean.MonthsBean> months = new ArrayList<>();
        if (dataBean != null) {
            months = dataBean.getMonths();
        }
        // A new adapter and layout manager are created on every response rather than updating the
        // existing ones.
        myTargetAdapter = new MyTargetAdapter(R.layout.item_my_target_list,months);
        myTargetRv.setLayoutManager(new LinearLayoutManager(this));
        // The header is found and attached to the list only on the first result, guarded by
        // mIsAddHeadView.
        if(!mIsAddHeadView){
            mHeaderView = (RecyclerViewHeader) findViewById(R.id.header);
            mHeaderView.setVisibility(View.VISIBLE);
            mHeaderView.attachTo(myTargetRv, true);
            mIsAddHeadView = true;
        }
        if (mHeaderView != null && dataBean != null) {
            TargetBean.DataBean.YearBean year = dataBean.getYear();
            // getRootView returns the window's top view, so these lookups search the whole screen,
            // not only the header.
            View rootView = mHeaderView.getRootView();
            TextView tvTargetDate = rootView.findViewById(R.id.tv_target_date);
            // The year entry is dereferenced directly, so a non-null dataBean must also carry a
            // non-null year.
            tvTargetDate.setText(year.getTitle());
            TextView tvTargetRegister = rootView.findViewById(R.id.tv_target_register);
            TextView tvTargetTrade = rootView.findViewById(R.id.tv_target_trade);
            TextView tvTargetOrder = rootView.findViewById(R.id.tv_target_order);
            TextView tvTargetSaleAmount = rootView.findViewById(R.id.tv_target_sale_amount);
            ImageView ivTargetIcon = rootView.findViewById(R.id.iv_target_icon);
            // The four yearly figures are shown as the year entry gives them, each passed through
            // StringUtils.isEmptyInit.
            tvTargetRegister.setText(StringUtils.isEmptyInit(year.getRegister_users()));
            tvTargetTrade.setText(StringUtils.isEmptyInit(year.getOrder_users()));
            tvTargetOrder.setText(StringUtils.isEmptyInit(year.getOrder_total()));
            tvTargetSaleAmount.setText(StringUtils.isEmptyInit(year.getSales_amount()));
            ivTargetIcon.setImageResource(R.mipmap.ic_year);
        }
        myTargetRv.setAdapter(myTargetAdapter);
        // All months come in one response, so paging is marked finished straight away.
        myTargetAdapter.loadMoreEnd();
        myTargetRefresh.setRefreshing(false);
        myTargetRefresh.setEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back,R.id.iv_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_home:
                if(manager != null){
                    manager.exit();
                }
                break;
        }
    }

}
