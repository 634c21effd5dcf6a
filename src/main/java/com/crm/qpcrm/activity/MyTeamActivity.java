/*
 * Lists the current user's teams: pull-to-refresh asks MyTeamP for the team list by user id, and
 * onGetTeamResult builds a new adapter for each non-null list it receives.
 */
package com.crm.qpcrm.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crm.qpcrm.R;
import com.crm.qpcrm.adapter.MyTeamAdapter;
import com.crm.qpcrm.base.BaseActivity;
import com.crm.qpcrm.interfaces.MyTeamActivityI;
import com.crm.qpcrm.manager.PreferencesManager;
import com.crm.qpcrm.model.filter.TeamBean;
import com.crm.qpcrm.presenter.MyTeamP;
import com.crm.qpcrm.views.AutoSwipeRefreshLayout;

import java.util.List;

public class MyTeamActivity extends BaseActivity implements MyTeamActivityI {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.my_team_rv)
    RecyclerView myTeamRv;
    @BindView(R.id.my_team_refresh)
    AutoSwipeRefreshLayout myTeamRefresh;
    private MyTeamP mMyTeamP;
    private MyTeamAdapter mMyTeamAdapter;

    @Override
    public void initView() {
        super.initView();
        this.setContentView(R.layout.activity_my_team);
        ButterKnife.bind(this);
        tvTitle.setText(R.string.is_my_team);
    }

    @Override
    public void initData() {
        super.initData();
        mMyTeamP = new MyTeamP(this, this);
        // autoRefresh runs here, while the refresh listener is only registered in initListener, so
        // the initial load relies on that listener being in place when the refresh fires.
        myTeamRefresh.autoRefresh();
    }

    @Override
    public void initListener() {
        super.initListener();
        myTeamRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mMyTeamP.getMyTeam(PreferencesManager.getInstance().getUserId());
            }
        });
    }

    /**
     * Back closes this screen; home calls manager.exit() only when the inherited manager is set.
     */
    @OnClick({R.id.iv_back, R.id.iv_home})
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

    @Override
    public void onGetTeamResult(List<TeamBean.DataBean> myTeamList) {
        // A null list changes nothing, including the refresh indicator, since stopping it happens
        // inside this branch.
        if (myTeamList != null) {
            mMyTeamAdapter = new MyTeamAdapter(R.layout.item_my_team_list, myTeamList);
            myTeamRv.setLayoutManager(new LinearLayoutManager(this));
            myTeamRv.setAdapter(mMyTeamAdapter);
            // The whole team list comes in one response, so paging is marked finished straight
            // away.
            mMyTeamAdapter.loadMoreEnd();
            myTeamRefresh.setRefreshing(false);
            myTeamRefresh.setEnabled(true);
        }
    }

}
