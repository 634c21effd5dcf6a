/*
 * Lists order messages for the current user in a RecyclerView and opens the detail screen for a
 * tapped entry. initData builds the presenter and seeds the list with one blank model. It then
 * creates the adapter over that list, requests the orders, and hooks the same request to
 * pull-to-refresh. Results arrive in onGetMessageOrderListResult, which either replaces or extends
 * the shared list and then notifies the adapter.
 */
package com.crm.qpcrm.activity.message;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.crm.qpcrm.adapter.MessageOrderListAdapter;
import com.crm.qpcrm.base.BaseActivity;
import com.crm.qpcrm.interfaces.MessageOrderListActivityI;
import com.crm.qpcrm.manager.PreferencesManager;
import com.crm.qpcrm.model.message.MessageOrderListModel;
import com.crm.qpcrm.model.message.MessageOrderListResp;
import com.crm.qpcrm.presenter.MessageOrderListP;
import com.crm.qpcrm.views.AutoSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MessageOrderListActivity extends BaseActivity implements MessageOrderListActivityI {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_home)
    ImageView ivHome;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_filter_layout)
    RelativeLayout mRlFilterLayout;
    @BindView(R.id.iv_data_empty)
    ImageView mIvDataEmpty;
    @BindView(R.id.message_order_list_rv)
    RecyclerView mMessageOrderListRv;
    @BindView(R.id.message_order_list_refresh)
    AutoSwipeRefreshLayout mMessageOrderListRefresh;

    /**
     * Handed to the adapter when it is built. The result callback edits this list in place and
     * then calls notifyDataSetChanged.
     */
    private List<MessageOrderListModel> mDataList;
    private MessageOrderListAdapter mMessageOrderListAdapter;
    private MessageOrderListP mMessageOrderListP;

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_message_order_list);
        ButterKnife.bind(this);
        tvTitle.setText("订单助手");
    }

    @Override
    public void initData() {
        super.initData();
        mMessageOrderListP = new MessageOrderListP(this, this);
        mDataList = new ArrayList<>();
        // One blank model is shown before any result arrives. A refresh result clears it, while an
        // append result leaves it in front of the new items.
        MessageOrderListModel messageOrderListModel = new MessageOrderListModel();
        mDataList.add(messageOrderListModel);
        mMessageOrderListAdapter = new MessageOrderListAdapter(R.layout.item_message_order_listview, mDataList);
        mMessageOrderListP.getMessageOrderList(PreferencesManager.getInstance().getUserId());
        mMessageOrderListRv.setLayoutManager(new LinearLayoutManager(this));
        mMessageOrderListRv.setAdapter(mMessageOrderListAdapter);
        mMessageOrderListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_msg_order:
                        MessageOrderListModel mMessageOrderListModel = mMessageOrderListAdapter.getItem(position);
                        // Skips null items and items whose order number is null, so no detail
                        // screen is opened without an order number.
                        if (mMessageOrderListModel != null && mMessageOrderListModel.getOrder_no() != null) {
                            Intent intent = new Intent(MessageOrderListActivity.this, MessageOrderDetailActivity.class);
                            // The "" + prefix turns the order number into a String, which is how
                            // MessageOrderDetailActivity reads it back with getStringExtra under
                            // the same key.
                            intent.putExtra("orderNo", "" + mMessageOrderListModel.getOrder_no());
                            startActivity(intent);
                        }
                        break;
                }
                return false;
            }
        });
        mMessageOrderListRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Re-requests the whole list. The spinner is stopped in the result callback.
                mMessageOrderListP.getMessageOrderList(PreferencesManager.getInstance().getUserId());
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    /**
     * Back closes this screen. Home calls exit on the inherited manager only when that manager is
     * not null.
     */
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

    /**
     * data and its list must be non-null, because addAll rejects a null list. Example: with 3
     * items shown and a result of 2, isRefresh true leaves 2 items and false leaves 5.
     */
    @Override
    public void onGetMessageOrderListResult(MessageOrderListResp.DataBean data, boolean isRefresh) {
        List<MessageOrderListModel> mList = data.getList();
        if (isRefresh) {
            mDataList.clear();
        }
        mDataList.addAll(mList);
        mMessageOrderListAdapter.notifyDataSetChanged();
        // The spinner is stopped only after the list has been updated and the adapter notified.
        mMessageOrderListRefresh.setRefreshing(false);
    }
}
