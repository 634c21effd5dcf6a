/*
 * Shows a paged list of the current user's customers with pull-to-refresh, and returns the
 * customer that is tapped. SelectCustomerP loads pages for the user id from PreferencesManager and
 * reports them through showCustomerList. The first load and pull-to-refresh pass true, while
 * load-more passes false. Tapping a customer's name posts a SelectVisitCustomerEvent on EventBus
 * and finishes the activity.
 */
package com.crm.qpcrm.activity.visit;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.qpcrm.R;
import com.crm.qpcrm.adapter.visit.SelectCustomerListAdapter;
import com.crm.qpcrm.base.BaseActivity;
import com.crm.qpcrm.event.AllEvent;
import com.crm.qpcrm.interfaces.visit.SelectCustomerActivityI;
import com.crm.qpcrm.manager.PreferencesManager;
import com.crm.qpcrm.model.visit.VisitCustomerListBean;
import com.crm.qpcrm.presenter.visit.SelectCustomerP;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择客户页面
 */
public class SelectCustomerActivity extends BaseActivity implements SelectCustomerActivityI, OnRefreshListener,OnLoadMoreListener {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_home)
    ImageView mIvHome;
    @BindView(R.id.recycleview)
    RecyclerView mRecycleview;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;

    /**
     * Backing list handed to the adapter; showCustomerList either replaces it or extends it in
     * place.
     */
    private List<VisitCustomerListBean> mDataList;
    private SelectCustomerListAdapter mCustomerListAdapter;
    private SelectCustomerP mSelectCustomerP;

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_select_customer);
        ButterKnife.bind(this);

        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("选择客户");

        mRefresh.setRefreshHeader(new MaterialHeader(this));
        mRefresh.setRefreshFooter(new ClassicsFooter(this));
        mRefresh.setOnRefreshListener(this);
        mRefresh.setOnLoadMoreListener(this);
        // Load-more starts enabled; showCustomerList turns it off once the last page arrives.
        mRefresh.setEnableLoadMore(true);
        mRefresh.setEnableRefresh(true);

        mDataList = new ArrayList<>();
        mCustomerListAdapter = new SelectCustomerListAdapter(this,R.layout.item_select_visit_customer,mDataList);
        mRecycleview.setLayoutManager(new LinearLayoutManager(this));
        mRecycleview.setAdapter(mCustomerListAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        // The presenter is created here, so onRefresh and onLoadMore assume initData has already
        // run.
        mSelectCustomerP = new SelectCustomerP(this,this);
        mSelectCustomerP.getVisitCustomerList(PreferencesManager.getInstance().getUserId(),true);
    }

    @Override
    public void initListener() {
        super.initListener();
        mCustomerListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_visit_customer:
                        // position indexes the adapter's own backing list, so it matches the
                        // tapped row.
                        VisitCustomerListBean visitCustomerBean = mDataList.get(position);
                        // The customer object itself is posted; whichever subscriber is registered
                        // for SelectVisitCustomerEvent receives it, and this screen then closes.
                        EventBus.getDefault().post(new AllEvent.SelectVisitCustomerEvent(visitCustomerBean));
                        finish();
                        break;
                }
                return false;
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mSelectCustomerP.getVisitCustomerList(PreferencesManager.getInstance().getUserId(),true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mSelectCustomerP.getVisitCustomerList(PreferencesManager.getInstance().getUserId(),false);
    }

    @Override
    public void showCustomerList(List<VisitCustomerListBean> customerList,boolean isFirstPage,boolean isLastPage) {
        // isFirstPage decides between replacing and appending, and which spinner to stop:
        // finishRefresh for the first page, finishLoadMore otherwise.
        if (isFirstPage) {
            mDataList.clear();
            mRefresh.finishRefresh();
        } else {
            mRefresh.finishLoadMore();
        }
        // A first page of 20 with isLastPage false shows 20 rows with load-more on. A following
        // page of 5 with isLastPage true brings the list to 25 and turns load-more off until a
        // later response re-enables it.
        mRefresh.setEnableLoadMore(isLastPage?false:true);
        mDataList.addAll(customerList);
        mCustomerListAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_back, R.id.iv_home})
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
        }
    }

}
