/*
 * Shows a visit status screen with two pages, upcoming visits and visits already made, each a
 * VisitSuggestDetailFragment held in a ViewPager. initView builds both fragments with a type, the
 * starting time range "week" and the salesman filter. It also creates both fragments, so it must
 * run before any click or filter callback. Click handlers then change the shared mTimeType and
 * mExecutBy fields and push them to both fragments through refresh. The salesman popup reports a
 * choice back through onFilterSaleManComfirm, which stores the chosen id as the filter; deleting
 * the filter clears it and reloads both pages.
 */
package com.crm.qpcrm.activity.visit.detail;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crm.qpcrm.R;
import com.crm.qpcrm.activity.visit.detail.adapter.VisitSuggestDetailVpAdapter;
import com.crm.qpcrm.base.BaseActivity;
import com.crm.qpcrm.model.filter.FilterSalemen;
import com.crm.qpcrm.model.filter.TeamBean;
import com.crm.qpcrm.utils.FilterUtils;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.views.popwindow.FilterSaleMenPopWindow2;

import java.util.ArrayList;
import java.util.List;

public class VisitSuggestDetailActivity extends BaseActivity implements FilterSaleMenPopWindow2.SaleManSelectComfirmInterface {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_home)
    ImageView mIvHome;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.tv_right_text)
    TextView mTvRightText;
    @BindView(R.id.tv_last_week)
    TextView mTvLastWeek;
    @BindView(R.id.tv_last_month)
    TextView mTvLastMonth;
    @BindView(R.id.tv_all)
    TextView mTvAll;
    @BindView(R.id.tv_will_visit)
    TextView mTvWillVisit;
    @BindView(R.id.tv_after_visit)
    TextView mTvAfterVisit;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.iv_filter_delete)
    ImageView mIvFilterDelete;
    @BindView(R.id.tv_filter_selected)
    TextView mTvFilterSelected;
    @BindView(R.id.ll_filter_layout)
    LinearLayout mLlFilterLayout;
    @BindView(R.id.view_popup_show)
    View mViewPopupShow;
    private FilterSaleMenPopWindow2 mFilterSaleMenPopWindow;
    private String mFilterAreaTitle;

    private VisitSuggestDetailFragment mWillVisitFragment;
    private VisitSuggestDetailFragment mAfterVisitFragment;
    private List<VisitSuggestDetailFragment> mFragmentList;

    private VisitSuggestDetailVpAdapter mVpAdapter;
    private int mSellerId;
    private int mCurPosition;
    private String mTimeType;//week,month,all
    private String mExecutBy;//业务员信息

    private TeamBean.DataBean mFilterTeamBean;

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_visit_guest_detail);
        ButterKnife.bind(this);

        mTvTitle.setText("拜访情况");
        // The "all" range button appears only when FilterUtils.isShowFilter() returns true;
        // otherwise only week and month can be tapped.
        if (FilterUtils.isShowFilter()) {
            mTvAll.setVisibility(View.VISIBLE);
        } else
            mTvAll.setVisibility(View.GONE);
        mIvBack.setVisibility(View.VISIBLE);
        mTvRightText.setVisibility(View.VISIBLE);
        mTvRightText.setText("筛选");
        mFragmentList = new ArrayList<>();
        // The default range is "week", matching the selected state given to mTvLastWeek at the end
        // of initView.
        mTimeType = "week";

        //即将拜访
        mWillVisitFragment = new VisitSuggestDetailFragment();
        Bundle bundle = new Bundle();
        // Type 1 marks the upcoming-visits page; the fragment hands it to its presenter and list
        // adapter.
        bundle.putInt("type", 1);
        bundle.putString("timeType", mTimeType);
        // mExecutBy has not been set yet at this point. It goes through StringUtils.isEmptyInit
        // here, as at every other place the filter leaves this class.
        bundle.putString("executBy", StringUtils.isEmptyInit(mExecutBy));
        mWillVisitFragment.setArguments(bundle);

        //拜访之后
        mAfterVisitFragment = new VisitSuggestDetailFragment();
        Bundle bundle1 = new Bundle();
        // Type 2 marks the after-visit page.
        bundle1.putInt("type", 2);
        bundle1.putString("timeType", mTimeType);
        bundle1.putString("executBy", StringUtils.isEmptyInit(mExecutBy));
        mAfterVisitFragment.setArguments(bundle1);

        // The order of adding fixes the page indexes: 0 is upcoming and 1 is after-visit, which is
        // what changeTab's positions rely on.
        mFragmentList.add(mWillVisitFragment);
        mFragmentList.add(mAfterVisitFragment);
        mVpAdapter = new VisitSuggestDetailVpAdapter(getSupportFragmentManager(), mFragmentList);
        mViewPager.setAdapter(mVpAdapter);
        // With only two pages, a limit of 2 keeps the page that is not shown alive, so switching
        // tabs does not rebuild its fragment view.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setCurrentItem(0);
        mCurPosition = 0;

        mTvLastWeek.setSelected(true);
        mTvLastMonth.setSelected(false);
        mTvAll.setSelected(false);
    }

    //切换tab的状态
    private void changeTab(int position) {
        // The pager and the tab colours follow the same position. Position 0 highlights the
        // upcoming tab in blue_gray with white text. Any other value is treated as the after-visit
        // tab, and the other tab falls back to gray_ee with gray_66 text.
        mCurPosition = position;
        mViewPager.setCurrentItem(mCurPosition);
        if (mCurPosition == 0) {
            mTvWillVisit.setBackgroundColor(getResources().getColor(R.color.blue_gray));
            mTvWillVisit.setTextColor(getResources().getColor(R.color.white));
            mTvAfterVisit.setBackgroundColor(getResources().getColor(R.color.gray_ee));
            mTvAfterVisit.setTextColor(getResources().getColor(R.color.gray_66));
        } else {
            mTvAfterVisit.setBackgroundColor(getResources().getColor(R.color.blue_gray));
            mTvAfterVisit.setTextColor(getResources().getColor(R.color.white));
            mTvWillVisit.setBackgroundColor(getResources().getColor(R.color.gray_ee));
            mTvWillVisit.setTextColor(getResources().getColor(R.color.gray_66));
        }
    }

    //改变日期状态
    private void changeDate() {
        //改变日期之后重新获取数据
        if ("week".equals(mTimeType)) {
            // Any mTimeType other than "week" or "month" selects the "all" button.
            mTvLastWeek.setSelected(true);
            mTvLastMonth.setSelected(false);
            mTvAll.setSelected(false);
        } else if ("month".equals(mTimeType)) {
            mTvLastWeek.setSelected(false);
            mTvLastMonth.setSelected(true);
            mTvAll.setSelected(false);
        } else {
            mTvLastWeek.setSelected(false);
            mTvLastMonth.setSelected(false);
            mTvAll.setSelected(true);
        }

        // Both pages reload with the new range and the current salesman filter as a full refresh,
        // not a load-more. Each page keeps its own type.
        mAfterVisitFragment.refresh(mTimeType, StringUtils.isEmptyInit(mExecutBy));
        mWillVisitFragment.refresh(mTimeType, StringUtils.isEmptyInit(mExecutBy));
    }

    @Override
    public void onFilterSaleManComfirm(FilterSalemen.DataBean dataBean) {
        // A null selection is ignored, leaving the current filter and data as they are.
        if (dataBean != null) {
            mLlFilterLayout.setVisibility(View.VISIBLE);
            mSellerId = dataBean.getId();
            // The id is sent to the fragments as text; for example, id 15 becomes "15".
            mExecutBy = String.valueOf(mSellerId);//业务员的id
            // The filter bar shows "业务员-" followed by the chosen name.
            mTvFilterSelected.setText("业务员-" + StringUtils.isEmptyInit(dataBean.getTrue_name()));
            getData();
        }
    }

    private void getData() {
        // 更新数据
        mWillVisitFragment.refresh(mTimeType, StringUtils.isEmptyInit(mExecutBy));
        mAfterVisitFragment.refresh(mTimeType, StringUtils.isEmptyInit(mExecutBy));
    }

    //当删除筛选结果，恢复初始状态
    private void resetFilter() {
        mLlFilterLayout.setVisibility(View.GONE);
        if (!StringUtils.isEmpty(mFilterAreaTitle)) {
            mFilterAreaTitle = "";
        }
        // Zero and the empty string remove the salesman filter, so getData reloads both pages
        // unfiltered for the current time range.
        mSellerId = 0;
        mExecutBy = "";
        getData();
    }

    //显示业务员筛选
    private void showSaleMenPopWindow() {
        // A new popup is built on every tap, with this activity as its confirm listener.
        mFilterSaleMenPopWindow = new FilterSaleMenPopWindow2(this);
        mFilterSaleMenPopWindow.setSaleManSelectComfirmInterface(this);
        mFilterSaleMenPopWindow.showPopupWindow(mViewPopupShow);
    }

    @OnClick({R.id.tv_last_week, R.id.tv_last_month, R.id.tv_all, R.id.tv_will_visit, R.id.tv_after_visit,
            R.id.iv_back, R.id.iv_filter_delete, R.id.tv_right_text, R.id.iv_home})
    public void onViewClicked(View view) {
        // Each range button sets mTimeType before changeDate, because changeDate reads it both to
        // pick the selected button and to refresh the pages.
        switch (view.getId()) {
            case R.id.tv_last_week://上周
                mTimeType = "week";
                changeDate();
                break;
            case R.id.tv_last_month://上月
                mTimeType = "month";
                changeDate();
                break;
            case R.id.tv_all://全部
                mTimeType = "all";
                changeDate();
                break;
            case R.id.tv_will_visit://即将拜访
                changeTab(0);
                break;
            case R.id.tv_after_visit://拜访之后
                changeTab(1);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_home:
                // manager comes from BaseActivity and is checked for null before exit is called.
                if (manager != null) {
                    manager.exit();
                }
                break;
            case R.id.iv_filter_delete:
                resetFilter();
                break;
            case R.id.tv_right_text://筛选
                showSaleMenPopWindow();
                break;
        }
    }
}
