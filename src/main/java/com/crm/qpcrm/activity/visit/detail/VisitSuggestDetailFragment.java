/*
 * Shows one list of visit records, whose kind (1 upcoming, 2 after-visit) and first query are
 * fixed by the arguments read in onAttach. onCreateView inflates the layout once and reuses it.
 * initView sets up the pull-to-refresh layout and adapter, then starts the first load through
 * VisitSuggestDetailP. The presenter answers through showVisitList with a page of results and
 * through setLoadState. Pulling down reloads from the start and pulling up appends. refresh lets
 * the activity replace the time range and salesman filter and reload.
 */
package com.crm.qpcrm.activity.visit.detail;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.crm.qpcrm.R;
import com.crm.qpcrm.adapter.visit.VisitSuggestListAdapter;
import com.crm.qpcrm.base.BaseFragment;
import com.crm.qpcrm.interfaces.visit.VisitSuggestDetailActivityI;
import com.crm.qpcrm.model.visit.VisitSuggestListBean;
import com.crm.qpcrm.presenter.visit.VisitSuggestDetailP;
import com.crm.qpcrm.utils.ListUtils;
import com.crm.qpcrm.utils.StringUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class VisitSuggestDetailFragment extends BaseFragment implements VisitSuggestDetailActivityI {

    @BindView(R.id.recycleview)
    RecyclerView mRecycleview;
    private Unbinder unbinder;
    @BindView(R.id.my_customer_refresh)
    SmartRefreshLayout myCustomerRefresh;
    @BindView(R.id.iv_data_empty)
    ImageView mIvDataEmpty;
    @BindView(R.id.rl_filter_layout)
    RelativeLayout mRlFilterLayout;

    private VisitSuggestDetailP mVisitSuggestDetailP;
    private int mType;//1:即将拜访，2：拜访之后
    private VisitSuggestListAdapter mListAdapter;
    private List<VisitSuggestListBean> mDataList;
    private String mTimeType;//week,month,all
    private String mExecutBy;//业务员信息

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        // If no "type" argument was given, the page defaults to 1.
        mType = bundle.getInt("type", 1);//1:即将拜访，2：拜访之后
        mTimeType = bundle.getString("timeType");//week,month,all
        mExecutBy = bundle.getString("executBy");//业务员信息
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // view is kept across view recreation, so the presenter, the adapter and its list are
        // built only the first time.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_visit_guest_detail, null);
            unbinder = ButterKnife.bind(this, view);
            mVisitSuggestDetailP = new VisitSuggestDetailP(getActivity(), this);
            initView();
        }
        // A view that still has a parent cannot be added to another one; Android throws in that
        // case, so it is detached first.
        ViewGroup viewGroup = (ViewGroup) view.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(view);
        }
        // Binding happens on every call, because onDestroyView unbinds each time the view is torn
        // down.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    private void initView() {
        myCustomerRefresh.setRefreshHeader(new MaterialHeader(getActivity()));
        myCustomerRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        myCustomerRefresh.setEnableLoadMore(true);
        myCustomerRefresh.setEnableRefresh(true);

        // 列表
        mDataList = new ArrayList<>();
        mListAdapter = new VisitSuggestListAdapter(R.layout.item_visit_suggest_detail_root, mDataList,
                getActivity(), mType);
        mRecycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleview.setAdapter(mListAdapter);

        //获取数据
        mVisitSuggestDetailP.getVisitDetailList(mType + "", mTimeType, mExecutBy, true);
        //添加刷新事件
        myCustomerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Load-more is turned back on because setLoadState(4) may have switched it off
                // after the last page.
                myCustomerRefresh.setEnableLoadMore(true);
                mVisitSuggestDetailP.getVisitDetailList(mType + "", mTimeType, mExecutBy, true);
            }
        });

        myCustomerRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // false asks the presenter for the next page, which showVisitList appends to the
                // list.
                mVisitSuggestDetailP.getVisitDetailList(mType + "", mTimeType, mExecutBy, false);
            }
        });
    }

    //提供给父类调用的更新数据方法
    public void refresh(String timeType, String executBy) {
        mTimeType = StringUtils.isEmptyInit(timeType);
        mExecutBy = StringUtils.isEmptyInit(executBy);
        // A new range or filter starts a fresh list, so load-more is enabled again.
        myCustomerRefresh.setEnableLoadMore(true);
        mVisitSuggestDetailP.getVisitDetailList(mType + "", mTimeType, mExecutBy, true);
    }

    @Override
    public void showVisitList(List<VisitSuggestListBean> visitSuggestListBeans, boolean isRefresh) {
        // A refresh replaces the list, while load-more appends to it. For example, 10 rows
        // followed by a load-more returning 10 gives 20 rows.
        if (isRefresh) {
            myCustomerRefresh.finishRefresh();
            mDataList.clear();
        } else {
            myCustomerRefresh.finishLoadMore();
        }
        mDataList.addAll(visitSuggestListBeans);
        // When the combined list is empty, the rl_filter_layout placeholder is shown instead of
        // the list.
        if (!ListUtils.isListEmpty(mDataList)) {
            mRecycleview.setVisibility(View.VISIBLE);
            mRlFilterLayout.setVisibility(View.GONE);
        } else {
            mRecycleview.setVisibility(View.GONE);
            mRlFilterLayout.setVisibility(View.VISIBLE);
        }
        mListAdapter.notifyDataSetChanged();
    }

    @Override
    public void setLoadState(int type) {
        // Only type 4 changes anything here: it stops further load-more until a refresh enables it
        // again.
        if (type == 4) {
            myCustomerRefresh.setEnableLoadMore(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with the bind in onCreateView; the retained view is bound again the next time
        // it is shown.
        unbinder.unbind();
    }

}
