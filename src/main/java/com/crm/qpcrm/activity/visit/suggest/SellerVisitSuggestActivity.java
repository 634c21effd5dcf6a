/*
 * Shows a user's seller visit suggestions in a RecyclerView inside a pull-to-refresh layout.
 * initView inflates the layout, binds the views and attaches an adapter over mDataList. initData
 * then creates the presenter and asks it for data for the stored user id. The presenter answers
 * through showVisitSuggetList, which writes into the list and adapter created in initView, so both
 * must exist before any result arrives.
 */
package com.crm.qpcrm.activity.visit.suggest;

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
import com.crm.qpcrm.adapter.visit.SellerVisitSuggestListAdapter;
import com.crm.qpcrm.base.BaseActivity;
import com.crm.qpcrm.interfaces.visit.suggest.SellerVisitSuggestActivityI;
import com.crm.qpcrm.manager.PreferencesManager;
import com.crm.qpcrm.model.visit.suggest.SellerVisitSuggestBean;
import com.crm.qpcrm.presenter.visit.suggest.SellerVisitSuggestP;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class SellerVisitSuggestActivity extends BaseActivity implements SellerVisitSuggestActivityI {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right_text)
    TextView mTvRightText;
    @BindView(R.id.iv_home)
    ImageView mIvHome;
    @BindView(R.id.rl_filter_layout)
    RelativeLayout mRlEmpty;
    @BindView(R.id.recycleview)
    RecyclerView mRecycleview;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.iv_data_empty)
    ImageView mIvDataEmpty;


    private SellerVisitSuggestListAdapter mListAdapter;//列表适配器
    /**
     * Handed to the adapter at construction; showVisitSuggetList fills it and then notifies the
     * adapter to redraw.
     */
    private List<SellerVisitSuggestBean> mDataList;
    private SellerVisitSuggestP mVisitSuggestP;

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_seller_visit_suggest);
        ButterKnife.bind(this);
        mTvTitle.setText("\u62dc\u8bbf\u5efa\u8bae");
        mDataList = new ArrayList<>();

        mListAdapter = new SellerVisitSuggestListAdapter(this, R.layout.item_seller_visit_suggest, mDataList);
        mRecycleview.setLayoutManager(new LinearLayoutManager(this));
        mRecycleview.setAdapter(mListAdapter);
    }

    @Override
    public void initData() {
        super.initData();

        mVisitSuggestP = new SellerVisitSuggestP(this, this);
        // Requests the list for the user id kept in preferences, passing true as the refresh flag
        // for this first load.
        mVisitSuggestP.getSellerVisitSuggestList(PreferencesManager.getInstance().getUserId(), true);
    }

    @Override
    public void initListener() {
        super.initListener();

    }

    /**
     * A refresh reply clears the list and ends the refresh animation; a load-more reply keeps
     * existing rows and ends the load-more animation. Load more stays enabled only while
     * isLastPage is false. Example: a refresh with 10 rows and isLastPage false leaves exactly 10
     * rows with paging still on.
     */
    @Override
    public void showVisitSuggetList(List<SellerVisitSuggestBean> visitList, boolean refreshStatus, boolean isLastPage) {
        if (refreshStatus) {
            mDataList.clear();
            mRefresh.finishRefresh();
        } else {
            mRefresh.finishLoadMore();
        }
        mRefresh.setEnableLoadMore(!isLastPage);
        mDataList.addAll(visitList);
        mListAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_back, R.id.iv_home})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.iv_home:
                // The home button calls exit on the inherited manager only when that manager is
                // set.
                if (manager != null) {
                    manager.exit();
                }
                break;
            default:
                break;
        }
    }
}
