/*
 * Shows the message center, a pull-to-refresh list of message categories loaded for the current
 * user through MessageCenterP, which answers through onGetMessageCenterResult. initData creates
 * the presenter and a list shared with MessageListAdapter. It then starts the first request and
 * wires the RecyclerView, item taps and refresh. Tapping an item opens the order or customer
 * notification list, chosen by the item's name.
 */
package com.crm.qpcrm.activity.message;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.crm.qpcrm.adapter.MessageListAdapter;
import com.crm.qpcrm.base.BaseActivity;
import com.crm.qpcrm.interfaces.MessageCenterActivityI;
import com.crm.qpcrm.manager.PreferencesManager;
import com.crm.qpcrm.model.message.MessageCenterModel;
import com.crm.qpcrm.model.message.MessageCenterResp;
import com.crm.qpcrm.presenter.MessageCenterP;
import com.crm.qpcrm.views.AutoSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MessageCenterActivity extends BaseActivity implements MessageCenterActivityI {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.message_center_rv)
    RecyclerView messageCenterRv;
    @BindView(R.id.message_center_refresh)
    AutoSwipeRefreshLayout messageCenterRefresh;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_home)
    ImageView ivHome;
    @BindView(R.id.iv_data_empty)
    ImageView ivDataEmpty;
    /**
     * The same list instance is handed to the adapter, so results are written here and
     * notifyDataSetChanged then redraws them.
     */
    private List<MessageCenterModel> mDataList;
    private MessageListAdapter mMessageListAdapter;
    private MessageCenterP mMessageCenterP;



    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_message_center);
        ButterKnife.bind(this);
        tvTitle.setText("消息中心");
    }

    @Override
    public void initData() {
        super.initData();
        mMessageCenterP = new MessageCenterP(this, this);
        mDataList = new ArrayList<MessageCenterModel>();
        mMessageListAdapter = new MessageListAdapter(R.layout.item_message_center_listview, mDataList);
        //获取消息中心的列表
        mMessageCenterP.getMessageCenterList(PreferencesManager.getInstance().getUserId());
        messageCenterRv.setLayoutManager(new LinearLayoutManager(this));
        messageCenterRv.setAdapter(mMessageListAdapter);
        mMessageListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=null;
                switch (view.getId()) {
                    case R.id.ll_message_item://点击了我的列表
                        MessageCenterModel item = mMessageListAdapter.getItem(position);
                        if (item!=null){
                            //跳转至相应的页面列表
                            if ("订单助手".equals(item.getName())){
                                intent=new Intent(MessageCenterActivity.this, MessageOrderListActivity.class);
                            }else if ("客户通知".equals(item.getName())){
                                intent=new Intent(MessageCenterActivity.this, MessageCustomerListActivity.class);
                            }
                            if (intent!=null){
                                startActivity(intent);
                            }
                        }
                        break;
                }
                return false;
            }
        });
        //设置刷新相关事件
        messageCenterRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh repeats the same request for the current user id. Whether the
                // result replaces or extends the list depends on the isRefresh flag passed to the
                // callback.
                mMessageCenterP.getMessageCenterList(PreferencesManager.getInstance().getUserId());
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
                if (manager!=null){
                    manager.exit();
                }
                break;
        }
    }

    /******************接口回调相关*****************/
    @Override
    public void onGetMessageCenterResult(MessageCenterResp.DataBean dataBean,boolean isRefresh) {
        // The spinner is stopped before the list check, so it stops even when the response holds
        // no list.
        messageCenterRefresh.setRefreshing(false);
        List<MessageCenterModel> mList = dataBean.getLists();
        // A null list leaves the shown data untouched. Otherwise isRefresh true replaces the
        // contents and false appends: with 2 items shown and 3 returned, the list ends with 3 or 5
        // items respectively.
        if (mList!=null){
            if (isRefresh){
                mDataList.clear();
            }
            mDataList.addAll(mList);
            mMessageListAdapter.notifyDataSetChanged();
        }
    }
}
