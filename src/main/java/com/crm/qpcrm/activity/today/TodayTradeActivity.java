/*
 * Shows a paged, pull-to-refresh list of customers who traded today for the logged-in user.
 * Tapping a row's trade amount opens TodayOrderActivity for that member. initData builds an empty
 * list and adapter, creates the presenter and starts a refresh. The refresh and load-more
 * listeners request the first or the next page, and the presenter answers through onGetTradeResult
 * and setLoadState. A refresh replaces the rows and a load-more appends to them. The last-page
 * signal disables load-more until the next refresh.
 */
package com.crm.qpcrm.activity.today;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.qpcrm.R;
import com.crm.qpcrm.adapter.today.TodayTradeAdapter;
import com.crm.qpcrm.base.BaseActivity;
import com.crm.qpcrm.interfaces.today.TodayTradeActivityI;
import com.crm.qpcrm.manager.PreferencesManager;
import com.crm.qpcrm.model.today.TodayTradeBean;
import com.crm.qpcrm.model.today.TodayTradeRsp;
import com.crm.qpcrm.presenter.today.TodayTradeP;
import com.crm.qpcrm.utils.ListUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TodayTradeActivity extends BaseActivity implements TodayTradeActivityI {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_home)
    ImageView mIvHome;
    @BindView(R.id.view_popup_show)
    View mViewPopupShow;
    @BindView(R.id.today_trade_refresh)
    SmartRefreshLayout mTodayTradeRefresh;
    @BindView(R.id.today_trade_rv)
    RecyclerView mTodayTradeRv;
    @BindView(R.id.iv_data_empty)
    ImageView mIvDataEmpty;
    @BindView(R.id.rl_filter_layout)
    RelativeLayout mRlFilterLayout;

    private List<TodayTradeBean> mDataList;
    private TodayTradeAdapter mAdapter;
    private TodayTradeP mTradeP;

    @Override
    public void initView() {
        super.initView();
        // The layout must be set before ButterKnife.bind, which resolves every @BindView field
        // from it.
        setContentView(R.layout.activity_today_trade);
        ButterKnife.bind(this);
        mTvTitle.setText("今日交易客户");

        mTodayTradeRefresh.setRefreshHeader(new MaterialHeader(this));
        mTodayTradeRefresh.setRefreshFooter(new ClassicsFooter(this));
        mTodayTradeRefresh.setEnableLoadMore(true);
        mTodayTradeRefresh.setEnableRefresh(true);
    }

    @Override
    public void initData() {
        super.initData();
        mDataList = new ArrayList<>();
        mAdapter = new TodayTradeAdapter(R.layout.item_today_trade, mDataList);
        mTodayTradeRv.setLayoutManager(new LinearLayoutManager(this));
        mTodayTradeRv.setAdapter(mAdapter);
        mTradeP = new TodayTradeP(this, this);
        // autoRefresh triggers the refresh listener set in initListener, so the first page arrives
        // through onGetTradeResult with isRefresh true.
        mTodayTradeRefresh.autoRefresh();
    }

    @Override
    public void initListener() {
        super.initListener();
        mTodayTradeRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mTradeP.getTodayTradeList(PreferencesManager.getInstance().getUserId(), true);
                // Turning load-more back on clears a previous last-page state, because a refresh
                // starts paging over from the first page.
                mTodayTradeRefresh.setEnableLoadMore(true);
            }
        });

        mTodayTradeRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // false tells the result handler to append this page to the rows already shown.
                mTradeP.getTodayTradeList(PreferencesManager.getInstance().getUserId(), false);
            }
        });

        // Child clicks are matched by view id, and only the ll_trade_amount view inside a row
        // opens an order screen.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.ll_trade_amount:
                        TodayTradeBean bean = mAdapter.getItem(position);
                        // The null check means a position with no item is ignored instead of
                        // starting an activity.
                        if(bean != null){
                            Intent in = new Intent(TodayTradeActivity.this, TodayOrderActivity.class);
                            // Concatenating with "" stores user_id as a String extra; for example,
                            // user_id 1024 is sent as "1024". The extra must therefore be read as
                            // a string under "memberId".
                            in.putExtra("memberId", bean.getUser_id()+"");
                            startActivity(in);
                        }
                        break;
                }
                return false;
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
                // manager comes from the base class and may be null, hence the check before
                // exit().
                if(manager != null){
                    manager.exit();
                }
                break;
        }
    }

    @Override
    public void onGetTradeResult(TodayTradeRsp.DataBean data, boolean isRefresh) {
        List<TodayTradeBean> list = data.getLists();
        // A missing page counts as empty, so the refresh or load-more indicator is still finished.
        if (list == null) {
            list = new ArrayList<>();
        }

        // A refresh drops the old rows and ends the header spinner, while a load-more keeps them
        // and ends the footer spinner.
        if (isRefresh) {
            mDataList.clear();
            mTodayTradeRefresh.finishRefresh();
        } else {
            mTodayTradeRefresh.finishLoadMore();
        }
        mDataList.addAll(list);

        // rl_filter_layout appears only when a refresh yields no rows. For example, 0 rows after a
        // refresh shows it, while an empty load-more on top of existing rows hides it.
        if(isRefresh && ListUtils.isListEmpty(mDataList)){
            mRlFilterLayout.setVisibility(View.VISIBLE);
        }else{
            mRlFilterLayout.setVisibility(View.GONE);
        }
        // The list is mutated in place, so a full notify is needed for the RecyclerView to show
        // the replaced or appended rows.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setLoadState(int state) {
        // 4: last page reached
        if(state == 4){
            // Disabling load-more stops further onLoadMore calls; onRefresh re-enables it.
            mTodayTradeRefresh.setEnableLoadMore(false);
        }
    }
}
