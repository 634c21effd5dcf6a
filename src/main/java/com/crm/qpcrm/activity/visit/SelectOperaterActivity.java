/*
 * Shows a pageable list of people who can be chosen to carry out a visit, and returns the tapped
 * person to the caller. SelectOperaterP loads pages for the current user id and calls back
 * showOperaterList. A refresh rebuilds the list with a row for the current user, labelled "我自己",
 * always first. A load-more appends the next page. Tapping a name posts SelectVisitOperaterEvent
 * with that row and finishes the screen.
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
import com.crm.qpcrm.adapter.visit.SelectOperaterListAdapter;
import com.crm.qpcrm.base.BaseActivity;
import com.crm.qpcrm.event.AllEvent;
import com.crm.qpcrm.interfaces.visit.SelectOperaterActivityI;
import com.crm.qpcrm.manager.PreferencesManager;
import com.crm.qpcrm.model.visit.VisitOperaterListBean;
import com.crm.qpcrm.presenter.visit.SelectOperaterP;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectOperaterActivity extends BaseActivity implements SelectOperaterActivityI, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.recycleview)
    RecyclerView mRecycleview;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    private SelectOperaterListAdapter mOperaterListAdapter;
    private List<VisitOperaterListBean> mDataList;
    private SelectOperaterP mSelectOperaterP;
    @BindView(R.id.iv_home)
    ImageView mIvHome;

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_select_operater);
        ButterKnife.bind(this);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("选择执行人");

        // Enables both pull-to-refresh and load-more; showOperaterList later turns load-more off
        // once the last page has arrived.
        mRefresh.setRefreshHeader(new MaterialHeader(this));
        mRefresh.setRefreshFooter(new ClassicsFooter(this));
        mRefresh.setOnRefreshListener(this);
        mRefresh.setOnLoadMoreListener(this);
        mRefresh.setEnableLoadMore(true);
        mRefresh.setEnableRefresh(true);

        mDataList = new ArrayList<>();
        mOperaterListAdapter = new SelectOperaterListAdapter(this, R.layout.item_select_visit_operater, mDataList);
        mRecycleview.setLayoutManager(new LinearLayoutManager(this));
        mRecycleview.setAdapter(mOperaterListAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        mSelectOperaterP = new SelectOperaterP(this, this);
        // Passes true, the same flag onRefresh uses, so the first load also clears the list and
        // adds the self row.
        mSelectOperaterP.getVisitOperaterList(PreferencesManager.getInstance().getUserId(), true);
    }

    @Override
    public void initListener() {
        super.initListener();
        mOperaterListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_visit_operater_name:
                        // Position indexes mDataList directly, so position 0 is the self row added
                        // on refresh.
                        VisitOperaterListBean bean = mDataList.get(position);
                        EventBus.getDefault().post(new AllEvent.SelectVisitOperaterEvent(bean));
                        finish();
                        break;

                }
                return false;
            }
        });
    }

    @Override
    public void showOperaterList(List<VisitOperaterListBean> list, boolean isRefresh, boolean isLastPage) {
        // A refresh clears the list and puts the current user's own row at the top, ahead of the
        // server rows, with an empty phone number.
        if (isRefresh) {
            mDataList.clear();

            VisitOperaterListBean bean = new VisitOperaterListBean();
            bean.setCellphone("");
            bean.setId(PreferencesManager.getInstance().getUserId());
            bean.setTrueName("我自己");
            mDataList.add(bean);

            mRefresh.finishRefresh();
        } else {
            // Only the indicator matching the request kind is finished.
            mRefresh.finishLoadMore();
        }
        // Disables load-more after the last page, so no further pages are requested.
        mRefresh.setEnableLoadMore(!isLastPage);
        // Server rows are appended after the self row on refresh, or after the earlier pages on
        // load-more.
        mDataList.addAll(list);
        mOperaterListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mSelectOperaterP.getVisitOperaterList(PreferencesManager.getInstance().getUserId(), true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // false asks the presenter for the next page, which showOperaterList appends.
        mSelectOperaterP.getVisitOperaterList(PreferencesManager.getInstance().getUserId(), false);
    }

    @OnClick({R.id.iv_back, R.id.iv_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_home:
                if (manager != null) {
                    manager.exit();
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

}
