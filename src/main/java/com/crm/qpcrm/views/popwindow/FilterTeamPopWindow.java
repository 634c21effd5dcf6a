/*
 * Shows a popup listing teams for filtering, lets the user pick one, and hands the pick to a
 * listener on confirm. The constructor inflates the layout, binds the views, sizes the list area
 * and starts a first refresh. Each refresh asks FilterTeamP for the current user's teams, and
 * onFilterTeamResult receives the list, rebuilds the adapter and wires row taps. Taps keep one
 * bean selected and store it in mSelectDean, which the confirm button passes to
 * TeamSelectComfirmInterface before the popup closes.
 */
package com.crm.qpcrm.views.popwindow;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.qpcrm.R;
import com.crm.qpcrm.adapter.filter.FilterTeamAdapter;
import com.crm.qpcrm.interfaces.FilterTeamI;
import com.crm.qpcrm.manager.PreferencesManager;
import com.crm.qpcrm.model.filter.TeamBean;
import com.crm.qpcrm.presenter.FilterTeamP;
import com.crm.qpcrm.utils.BaseUtils;
import com.crm.qpcrm.utils.PopWindowUtils;
import com.crm.qpcrm.views.AutoSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class FilterTeamPopWindow extends PopupWindow implements FilterTeamI{

    private Context mContext;
    private View contentView;
    //团队List
    private List<TeamBean.DataBean> mDataList = new ArrayList<>();
    /**
     * Last tapped team; stays null until a row is tapped, and confirm sends nothing while it is
     * null.
     */
    private TeamBean.DataBean mSelectDean;
    private TeamSelectComfirmInterface mTeamSelectComfirmInterface;

    @BindView(R.id.tv_filter_cancel)
    TextView tvFilterCancel;
    @BindView(R.id.tv_filter_title_name)
    TextView tvFilterTitleName;
    @BindView(R.id.tv_filter_confirm)
    TextView tvFilterConfirm;
    @BindView(R.id.rl_filter_title)
    RelativeLayout rlFilterTitle;
    @BindView(R.id.rv_filter_team)
    RecyclerView rvFilterTeam;
    @BindView(R.id.filter_team_refresh)
    AutoSwipeRefreshLayout filterTeamRefresh;
    @BindView(R.id.popup_layout)
    LinearLayout popupLayout;
    Unbinder unbinder;

    private FilterTeamAdapter mFilterTeamAdapter;
    private FilterTeamP mFilterTeamP;

    public FilterTeamPopWindow(Context context) {
        this.mContext = context;
        contentView = View.inflate(context, R.layout.popup_filter_team, null);
        setContentView(contentView);
        // Binding must come before any use of the @BindView fields below, such as
        // filterTeamRefresh; until then they are null.
        unbinder = ButterKnife.bind(this, contentView);
        //初始化PopupWindow
        PopWindowUtils.initPopopWindow(mContext, this, false);
        //设置PopupWindow布局高度为全屏高度减去头部的高度
        ViewGroup.LayoutParams params = filterTeamRefresh.getLayoutParams();
        // The cast holds only while the refresh layout's parent is a LinearLayout; any other
        // parent type throws ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) params;
        // -1 is MATCH_PARENT. Height example: on a 1920-pixel screen where dp2px returns 228 for
        // 76, the list area gets 1692 pixels.
        layoutParams.width = -1;
        layoutParams.height = BaseUtils.getScreenHeight(mContext) - BaseUtils.dp2px(mContext, 76);
        filterTeamRefresh.setLayoutParams(layoutParams);
        // The presenter is created before the listener is set and autoRefresh runs, so the first
        // refresh finds it ready.
        mFilterTeamP = new FilterTeamP(this);
        //下拉刷新时重新请求团队数据
        filterTeamRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Requests teams for the stored user id with two empty string arguments; the
                // answer arrives through onFilterTeamResult.
                mFilterTeamP.filterTeam(PreferencesManager.getInstance().getUserId(), "", "");
            }
        });
        //手动进行第一次刷新
        filterTeamRefresh.autoRefresh();
    }

    public void setTeamSelectComfirmInterface(TeamSelectComfirmInterface teamSelectComfirmInterface) {
        mTeamSelectComfirmInterface = teamSelectComfirmInterface;
    }

    public void showPopupWindow(View view) {
        if (!this.isShowing()) {
            // The x offset is the screen width plus 60 pixels, so on a 1080-pixel screen the popup
            // is shifted 1140 pixels from the anchor; showing is skipped while it is already
            // visible.
            showAsDropDown(view, BaseUtils.getScreenWidth(mContext) + 60, 0);
        }
    }

    @OnClick({R.id.tv_filter_cancel, R.id.tv_filter_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_filter_cancel:
                dismiss();
                break;
            case R.id.tv_filter_confirm:
                // Confirm with no row tapped or no listener set simply closes; cancel always
                // closes without a callback.
                if(mSelectDean != null && mTeamSelectComfirmInterface != null){
                    mTeamSelectComfirmInterface.onFilterTeamComfirm(mSelectDean);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onFilterTeamResult(List<TeamBean.DataBean> deans) {
        // mDataList mirrors the latest result. A null result keeps the old list and adapter and
        // only stops the refresh indicator.
        if(null != deans) {
            // The list is refilled with the same bean objects the new adapter holds, so
            // setSelected calls made through mDataList show up in the adapter's rows.
            mDataList.clear();
            mDataList.addAll(deans);
            // A fresh adapter and layout manager are set on every non-null result, replacing the
            // previous ones.
            mFilterTeamAdapter = new FilterTeamAdapter(R.layout.item_filter_team_list, deans);
            //设置动画
            mFilterTeamAdapter.openLoadAnimation(3);
            rvFilterTeam.setLayoutManager(new LinearLayoutManager(mContext));
            rvFilterTeam.setAdapter(mFilterTeamAdapter);
            mFilterTeamAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if(view.getId() == R.id.ll_filter_team) {
                        //首先清除之前的选中
                        if(mDataList != null) {
                            int size = mDataList.size();
                            // Marks only the tapped position selected and clears all others; for
                            // example, tapping position 2 of 4 sets index 2 and clears 0, 1 and 3.
                            for(int i = 0; i < size; i++) {
                                TeamBean.DataBean dataBean = mDataList.get(i);
                                if(i == position) {
                                    mSelectDean = dataBean;
                                    dataBean.setSelected(true);
                                } else {
                                    dataBean.setSelected(false);
                                }
                            }
                            // A full redraw is needed so every row shows its cleared flag, not
                            // just the tapped one.
                            mFilterTeamAdapter.notifyDataSetChanged();
                        }
                    }
                    return false;
                }
            });
            // Tells the adapter there are no more pages, since the whole list arrives in one
            // response.
            mFilterTeamAdapter.loadMoreEnd();
            filterTeamRefresh.setRefreshing(false);
            // Re-enables pull-to-refresh once a result has been shown.
            filterTeamRefresh.setEnabled(true);
        } else {
            filterTeamRefresh.setRefreshing(false);
        }
    }

    //定义一个接口，用于选中之后传递数据
    public interface TeamSelectComfirmInterface {
        /**
         * Receives the bean chosen when confirm is pressed.
         */
        void onFilterTeamComfirm(TeamBean.DataBean dean);
    }
}
