/*
 * Lists customer notifications for the current user with pull-to-refresh, and opens
 * MessageCustomerDetailActivity for a tapped row. initData builds MessageCustomerListP and a list
 * shared with MessageCustomerListAdapter. It requests the data and wires the RecyclerView, row
 * taps and refresh. Results come back through onGetMessageCustomerListResult, which refills or
 * extends the shared list. Each row hands its id to the detail screen as the msgId extra.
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
import com.crm.qpcrm.adapter.MessageCustomerListAdapter;
import com.crm.qpcrm.base.BaseActivity;
import com.crm.qpcrm.interfaces.MessageCustomerListActivityI;
import com.crm.qpcrm.manager.PreferencesManager;
import com.crm.qpcrm.model.message.MessageCustomerListModel;
import com.crm.qpcrm.model.message.MessageCustomerListResp;
import com.crm.qpcrm.presenter.MessageCustomerListP;
import com.crm.qpcrm.views.AutoSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MessageCustomerListActivity extends BaseActivity implements MessageCustomerListActivityI {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_home)
    ImageView ivHome;
    @BindView(R.id.rl_filter_layout)
    RelativeLayout mRlFilterLayout;
    @BindView(R.id.message_customer_list_rv)
    RecyclerView mMessageCustomerListRv;
    @BindView(R.id.message_customer_list_refresh)
    AutoSwipeRefreshLayout mMessageCustomerListRefresh;
    @BindView(R.id.iv_data_empty)
    ImageView mIvDataEmpty;
    private MessageCustomerListP mMessageCustomerListP;
    private MessageCustomerListAdapter mMessageCustomerListAdapter;
    /**
     * Backing list handed to the adapter. It is only changed in onGetMessageCustomerListResult,
     * each time followed by notifyDataSetChanged.
     */
    private List<MessageCustomerListModel> mDataList;

    /**
     * 初始化页面布局
     */
    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_message_customer_list);
        ButterKnife.bind(this);
        tvTitle.setText("客户通知");
    }

    /**
     * 初始化数据、列表与监听
     */
    @Override
    public void initData() {
        super.initData();
        mMessageCustomerListP = new MessageCustomerListP(this, this);
        mDataList = new ArrayList<MessageCustomerListModel>();
        mMessageCustomerListAdapter = new MessageCustomerListAdapter(R.layout.item_message_customer_listview, mDataList);
        //获取列表请求网络数据
        mMessageCustomerListP.getMessageCustomerList(PreferencesManager.getInstance().getUserId());
        mMessageCustomerListRv.setLayoutManager(new LinearLayoutManager(this));
        mMessageCustomerListRv.setAdapter(mMessageCustomerListAdapter);
        mMessageCustomerListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Only the ll_msg_customer child is handled; taps on other child views fall
                    // through the switch and do nothing.
                    case R.id.ll_msg_customer://点击了每一条信息
                        MessageCustomerListModel item = mMessageCustomerListAdapter.getItem(position);
                        // A tap whose position yields no item is ignored instead of opening an
                        // empty detail screen.
                        if (item != null) {
                            Intent intent = new Intent(MessageCustomerListActivity.this, MessageCustomerDetailActivity.class);
                            // Concatenating with an empty string stores the id as a String extra.
                            // The detail screen reads it with getStringExtra, which returns no
                            // value for an extra stored under another type.
                            intent.putExtra("msgId", "" + item.getId());
                            startActivity(intent);
                        }
                        break;
                }
                return false;
            }
        });
        //刷新
        mMessageCustomerListRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh repeats the same request for the current user. The callback's isRefresh
                // flag decides whether the list is replaced.
                mMessageCustomerListP.getMessageCustomerList(PreferencesManager.getInstance().getUserId());
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
    }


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

    /************************接口数据填充相关***********************/

    @Override
    public void onGetMessageCustomerListResult(MessageCustomerListResp.DataBean dataBean, boolean isRefresh) {
        // Stops the spinner first, so a response without a list still ends the refresh animation.
        mMessageCustomerListRefresh.setRefreshing(false);
        List<MessageCustomerListModel> mList = dataBean.getList();
        // A null list keeps what is shown. Otherwise refresh results replace the list and other
        // results are appended: with 4 rows shown and 2 returned, the list ends with 2 rows on
        // refresh or 6 otherwise.
        if (mList == null) {
            return;
        }
        if (isRefresh) {
            mDataList.clear();
        }
        mDataList.addAll(mList);
        mMessageCustomerListAdapter.notifyDataSetChanged();
    }
}
