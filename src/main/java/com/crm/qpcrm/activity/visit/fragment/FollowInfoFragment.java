/*
 * Shows a customer's follow-up tab: the next planned visit and a list of past visit records. The
 * customer id comes from the fragment arguments, and FollowInfoP is asked for the follow-up data.
 * Its callbacks either fill the next-visit card or show its empty tip, and either refill the
 * record list or show the empty text. A CustomerDetailVisitEvent on the EventBus sends the same
 * request again while the view exists. The create button checks calendar permissions before
 * opening CreateVisitActivity, and the "more" button opens MyVisitActivity.
 */
package com.crm.qpcrm.activity.visit.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.crm.qpcrm.R;
import com.crm.qpcrm.activity.visit.CreateVisitActivity;
import com.crm.qpcrm.activity.visit.MyVisitActivity;
import com.crm.qpcrm.adapter.visit.VisitRecondListAdapter;
import com.crm.qpcrm.event.AllEvent;
import com.crm.qpcrm.interfaces.visit.FollowInfoFragmentI;
import com.crm.qpcrm.manager.PreferencesManager;
import com.crm.qpcrm.model.visit.FollowInfoRsp;
import com.crm.qpcrm.model.visit.VisitRecondBean;
import com.crm.qpcrm.presenter.visit.FollowInfoP;
import com.crm.qpcrm.utils.ListUtils;
import com.crm.qpcrm.views.NoScrollListView;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.windwolf.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** 客户跟进页面
 */
public class FollowInfoFragment extends Fragment implements FollowInfoFragmentI{
    @BindView(R.id.tv_future_recond)
    TextView mTvFutureRecond;
    @BindView(R.id.tv_future_recond_more)
    TextView mTvFutureRecondMore;
    @BindView(R.id.tv_empty_next_visit_tip)
    TextView mTvEmptyNextVisit;
    @BindView(R.id.tv_visit_time)
    TextView mTvVisitTime;
    @BindView(R.id.tv_visit_person)
    TextView mTvVisitPerson;
    @BindView(R.id.tv_visit_company)
    TextView mTvVisitCompany;
    @BindView(R.id.tv_visit_status)
    TextView mTvVisitStatus;
    @BindView(R.id.ll_visit_item)
    LinearLayout mLlVisitItem;
    @BindView(R.id.tv_next_recond)
    TextView mTvNextRecond;
    @BindView(R.id.ll_visit_detail)
    LinearLayout mLlVisitDetail;
    @BindView(R.id.tv_create_recond)
    TextView mTvCreateRecond;
    @BindView(R.id.tv_more_recond)
    TextView mTvMoreRecond;
    @BindView(R.id.lv_visit_recond)
    NoScrollListView mLvVisitRecond;
    @BindView(R.id.tv_empty_recond)
    TextView mTvEmptyRecond;
    Unbinder unbinder;

    private FollowInfoP mFollowInfoP;
    /**
     * Stays 0 when the "customerId" argument is missing; it is sent as its decimal string.
     */
    private int mCustomerId;
    private View mContentView;
    /**
     * Backing list shared with mRecondListAdapter and refilled in place by showRecondList.
     */
    private List<VisitRecondBean> mRecordList;
    private VisitRecondListAdapter mRecondListAdapter;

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
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContentView = inflater.inflate(R.layout.fragment_follow_info,container,false);
        unbinder = ButterKnife.bind(this, mContentView);
        // Registered here and unregistered in onDestroyView, so events reload the data only while
        // a view exists.
        EventBus.getDefault().register(this);
        initView();
        initData();
        return mContentView;
    }


    private void initView() {

    }

    private void initData() {
        // The list and adapter exist before the request below, because showRecondList writes into
        // them.
        mRecordList = new ArrayList<>();
        mRecondListAdapter = new VisitRecondListAdapter(getActivity(),mRecordList,R.layout.item_visit_detail_recond);
        mLvVisitRecond.setAdapter(mRecondListAdapter);
        // Keeps the embedded non-scrolling list from taking focus.
        mLvVisitRecond.setFocusable(false);

        mFollowInfoP = new FollowInfoP(this,getActivity());
        mFollowInfoP.getFollowInfo(PreferencesManager.getInstance().getUserId(),mCustomerId+"");
    }

    @Override
    public void showCustomerInfo(FollowInfoRsp.DataBean.CustomerInfoBean data) {

    }

    @Override
    public void showNextVisit(FollowInfoRsp.DataBean.NextVisitBean data) {
        // showNextVisit and emptyNextVisit flip the same pair of views, so whichever runs last
        // decides which one is visible.
        mTvEmptyNextVisit.setVisibility(View.GONE);
        mLlVisitItem.setVisibility(View.VISIBLE);
        // The fields are shown as received, with no formatting.
        mTvVisitTime.setText(data.getStartAt());
        mTvVisitPerson.setText(data.getExecutName());
        mTvVisitCompany.setText(data.getCustomerName());
        mTvVisitStatus.setText(data.getStatusDesc());
    }

    @Override
    public void emptyNextVisit() {
        mLlVisitItem.setVisibility(View.GONE);
        mTvEmptyNextVisit.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRecondList(List<VisitRecondBean> list) {
        // The list is cleared and refilled rather than replaced, since the adapter holds this same
        // object.
        mRecordList.clear();
        mRecordList.addAll(list);
        // Visibility is decided after the refill, so an empty result shows the empty text and
        // hides the list, and a later non-empty result reverses that.
        mTvEmptyRecond.setVisibility(ListUtils.isListEmpty(mRecordList)?View.VISIBLE:View.GONE);
        mLvVisitRecond.setVisibility(ListUtils.isListEmpty(mRecordList)?View.GONE:View.VISIBLE);
        mRecondListAdapter.notifyDataSetChanged();
    }

    private void requestCalendarPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Both calendar permissions are requested together on API 23 and up; older versions go
            // straight to createVisit.
            XXPermissions.with(getActivity()).permission("android.permission.WRITE_CALENDAR","android.permission.READ_CALENDAR").request(new OnPermission() {
                @Override
                public void hasPermission(List<String> granted, boolean isAll) {
                    createVisit();
                }

                @Override
                public void noPermission(List<String> denied, boolean quick) {
                    ToastUtils.showTextToast(getActivity(), "请前往设置开启日历权限");
                }
            });
        } else {
            createVisit();
        }
    }

    private void createVisit() {
        Intent intent = new Intent(getActivity(),CreateVisitActivity.class);
        // opType 1 is the only extra sent; what it selects is up to CreateVisitActivity.
        intent.putExtra("opType",1);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainRefrehEvent(AllEvent.CustomerDetailVisitEvent event){
        mFollowInfoP.getFollowInfo(PreferencesManager.getInstance().getUserId(),mCustomerId+"");
    }


    @OnClick({R.id.tv_create_recond, R.id.tv_future_recond_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_create_recond:
                // Creating a record first goes through the calendar permission check.
                requestCalendarPermission();
                break;
            case R.id.tv_future_recond_more:
                startActivity(new Intent(getActivity(), MyVisitActivity.class));
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Pairs with the register call in onCreateView, so the bus stops calling onMainRefrehEvent
        // once the views are unbound.
        EventBus.getDefault().unregister(this);
    }


}
