/*
 * Shows a customer's orders in a list with pull-to-refresh and load-more. The customer id comes
 * from the fragment arguments, and CustomerOrderP is asked for orders with a flag. The flag is
 * true for the first load and for pull-to-refresh, and false for load-more. showOrderList then
 * either replaces the rows or appends to them, and turns load-more off after the last page. When
 * the presenter reports no orders, the refresh layout is hidden and the empty layout is shown.
 */
package com.crm.qpcrm.activity.visit.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.crm.qpcrm.R;
import com.crm.qpcrm.adapter.visit.CustomerOrderAdapter;
import com.crm.qpcrm.interfaces.visit.CustomerOrderFragmentI;
import com.crm.qpcrm.manager.PreferencesManager;
import com.crm.qpcrm.model.visit.CustomerOrderBean;
import com.crm.qpcrm.presenter.visit.CustomerOrderP;
import com.crm.qpcrm.utils.BaseUtils;
import com.crm.qpcrm.views.RecycleViewDivider;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CustomerOrderFragment extends Fragment implements CustomerOrderFragmentI,OnRefreshListener,OnLoadMoreListener {
    @BindView(R.id.recycleview)
    RecyclerView mRecycleview;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.rl_filter_layout)
    RelativeLayout mRlEmpty;
    Unbinder unbinder;

    private CustomerOrderP mCustomerOrderP;
    /**
     * Stays 0 when the "customerId" argument is missing; it is sent as its decimal string.
     */
    private int mCustomerId;
    private View mContentView;
    /**
     * Backing list shared with mOrderAdapter; rows are cleared or appended in place.
     */
    private List<CustomerOrderBean> mOrderList;
    private CustomerOrderAdapter mOrderAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mCustomerId = bundle.getInt("customerId",0);
        }
    }

    @Nullable
    @Override
    public View onCreateView (LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContentView = inflater.inflate(R.layout.fragment_customer_order,container,false);
        unbinder = ButterKnife.bind(this, mContentView);
        initView();
        initData();
        return mContentView;
    }

    private void initView() {
        mRefresh.setRefreshHeader(new MaterialHeader(getActivity()));
        mRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Load-more starts enabled; showOrderList turns it off once the last page arrives.
        mRefresh.setEnableLoadMore(true);
        mRefresh.setEnableRefresh(true);
        mRefresh.setOnRefreshListener(this);
        mRefresh.setOnLoadMoreListener(this);
    }

    private void initData() {
        mOrderList = new ArrayList<>();
        mOrderAdapter = new CustomerOrderAdapter(R.layout.item_customer_order,mOrderList);
        mRecycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Puts a 10 dp gap in the default background color between rows, converted to pixels for
        // the screen density.
        mRecycleview.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, BaseUtils.dp2px(getActivity(),10.0f), getResources().getColor(R.color.default_bg)));
        mRecycleview.setAdapter(mOrderAdapter);

        mCustomerOrderP = new CustomerOrderP(this,getActivity());
        // The true flag matches what onRefresh passes, so the first load is treated as a refresh.
        mCustomerOrderP.getVisitCustomerOrder(PreferencesManager.getInstance().getUserId(), mCustomerId +"",true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mCustomerOrderP.getVisitCustomerOrder(PreferencesManager.getInstance().getUserId(),mCustomerId+"",true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The false flag is the only difference from onRefresh, and it makes showOrderList append
        // instead of replace.
        mCustomerOrderP.getVisitCustomerOrder(PreferencesManager.getInstance().getUserId(),mCustomerId+"",false);
    }

    @Override
    public void showOrderList(List<CustomerOrderBean> list, boolean isRefresh, boolean isLastPage) {
        // A refresh result ends the header animation and drops the old rows; a load-more result
        // only ends the footer animation, so its rows are appended.
        if (isRefresh) {
            mRefresh.finishRefresh();
            mOrderList.clear();
        } else {
            mRefresh.finishLoadMore();
        }
        // After the last page, load-more is switched off; a later refresh that is not the last
        // page switches it back on.
        mRefresh.setEnableLoadMore(!isLastPage);
        mOrderList.addAll(list);
        // The adapter holds this same list and is not told which rows changed, so the whole set is
        // redrawn.
        mOrderAdapter.notifyDataSetChanged();
    }

    @Override
    public void onOrderListEmpty() {
        // Hides the whole refresh layout, header and footer included, not just the rows.
        mRefresh.setVisibility(View.GONE);
        mRlEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
