/*
 * Shows a paged, pull-to-refresh list of customers registered today for the logged-in user.
 * initData builds an empty list and adapter, creates the presenter and starts a refresh. The
 * refresh and load-more listeners ask the presenter for the first or the next page with the
 * current user id, and the presenter answers through onGetRegisterResult and setLoadState. A
 * refresh replaces the rows and a load-more appends to them. Load-more stays off from the
 * last-page signal until the next refresh turns it back on.
 */
package com.crm.qpcrm.activity.today;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crm.qpcrm.R;
import com.crm.qpcrm.adapter.today.TodayRegisterAdapter;
import com.crm.qpcrm.base.BaseActivity;
import com.crm.qpcrm.interfaces.today.TodayRegisterActivityI;
import com.crm.qpcrm.manager.PreferencesManager;
import com.crm.qpcrm.model.today.TodayRegisterBean;
import com.crm.qpcrm.model.today.TodayRegisterRsp;
import com.crm.qpcrm.presenter.today.TodayRegisterP;
import com.crm.qpcrm.utils.ListUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TodayRegisterActivity extends BaseActivity implements TodayRegisterActivityI {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_home)
    ImageView mIvHome;
    @BindView(R.id.view_popup_show)
    View mViewPopupShow;
    @BindView(R.id.today_register_refresh)
    SmartRefreshLayout mTodayRegisterRefresh;
    @BindView(R.id.today_register_rv)
    RecyclerView mTodayRegisterRv;
    @BindView(R.id.iv_data_empty)
    ImageView mIvDataEmpty;
    @BindView(R.id.rl_filter_layout)
    RelativeLayout mRlFilterLayout;

    private List<TodayRegisterBean> mDataList;
    private TodayRegisterAdapter mAdapter;
    private TodayRegisterP mRegisterP;

    @Override
    public void initView() {
        super.initView();
        // setContentView must run before ButterKnife.bind, because binding looks the @BindView
        // fields up in the inflated layout.
        setContentView(R.layout.activity_today_register);
        ButterKnife.bind(this);
        mTvTitle.setText("今日注册客户");

        mTodayRegisterRefresh.setRefreshHeader(new MaterialHeader(this));
        mTodayRegisterRefresh.setRefreshFooter(new ClassicsFooter(this));
        mTodayRegisterRefresh.setEnableLoadMore(true);
        mTodayRegisterRefresh.setEnableRefresh(true);
    }

    @Override
    public void initData() {
        super.initData();
        mDataList = new ArrayList<>();
        mAdapter = new TodayRegisterAdapter(R.layout.item_today_register, mDataList);
        mTodayRegisterRv.setLayoutManager(new LinearLayoutManager(this));
        mTodayRegisterRv.setAdapter(mAdapter);
        mRegisterP = new TodayRegisterP(this, this);
        // autoRefresh fires the refresh listener registered in initListener, so the first page
        // loads through the same path as a manual pull, with isRefresh true.
        mTodayRegisterRefresh.autoRefresh();
    }

    @Override
    public void initListener() {
        super.initListener();
        mTodayRegisterRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mRegisterP.getTodayRegister(PreferencesManager.getInstance().getUserId(), true);
                // Re-enabling load-more here undoes an earlier last-page signal from setLoadState,
                // so a fresh first page can be paged forward again.
                mTodayRegisterRefresh.setEnableLoadMore(true);
            }
        });

        mTodayRegisterRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Passing false marks this request as a load-more, so onGetRegisterResult appends
                // the page instead of replacing the list.
                mRegisterP.getTodayRegister(PreferencesManager.getInstance().getUserId(), false);
            }
        });
    }

    @OnClick({R.id.iv_back,R.id.iv_home})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_home:
                // manager is inherited from the base class and is null-checked before exit() is
                // called on it.
                if(manager != null){
                    manager.exit();
                }
                break;
        }
    }

    @Override
    public void onGetRegisterResult(TodayRegisterRsp.DataBean data, boolean isRefresh) {
        List<TodayRegisterBean> list = data.getLists();
        // A null page is treated as empty, so the header or footer is still finished below.
        if (list == null) {
            list = new ArrayList<>();
        }

        // Only a refresh clears the existing rows and ends the header animation; a load-more keeps
        // the rows and ends the footer animation instead.
        if (isRefresh) {
            mDataList.clear();
            mTodayRegisterRefresh.finishRefresh();
        } else {
            mTodayRegisterRefresh.finishLoadMore();
        }
        mDataList.addAll(list);

        // rl_filter_layout is shown only when a refresh leaves zero rows. For example, a refresh
        // returning 0 items shows it, while a load-more returning 0 items after 10 existing rows
        // hides it.
        if(isRefresh && ListUtils.isListEmpty(mDataList)){
            mRlFilterLayout.setVisibility(View.VISIBLE);
        }else{
            mRlFilterLayout.setVisibility(View.GONE);
        }
        // The list is changed in place, so a full notify redraws the rows after either a replace
        // or an append.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setLoadState(int state) {
        // 4: last page reached
        if(state == 4){
            // Once this is off, pulling the footer no longer calls onLoadMore until onRefresh
            // enables load-more again.
            mTodayRegisterRefresh.setEnableLoadMore(false);
        }
    }
}
