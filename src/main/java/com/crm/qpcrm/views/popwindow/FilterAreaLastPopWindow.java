/*
 * Popup that lists districts and lets the user pick one. The constructor copies the given
 * districts, sizes the list area and builds the list. A row tap marks that single item as
 * selected, and confirm passes the last selected item to the registered
 * AreaLastSelectComfirmInterface before closing. mDataList is shared by the adapter and the tap
 * handler, so selection flags set in one show in the other after notifyDataSetChanged.
 */
package com.crm.qpcrm.views.popwindow;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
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
import com.crm.qpcrm.adapter.filter.FilterAreaLastAdapter;
import com.crm.qpcrm.model.filter.FilterArea;
import com.crm.qpcrm.utils.BaseUtils;
import com.crm.qpcrm.utils.PopWindowUtils;
import com.crm.qpcrm.views.AutoSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class FilterAreaLastPopWindow extends PopupWindow {


    @BindView(R.id.tv_filter_title_name)
    TextView tvFilterTitleName;
    @BindView(R.id.rl_filter_title)
    RelativeLayout rlFilterTitle;
    @BindView(R.id.rv_filter_area)
    RecyclerView rvFilterArea;
    @BindView(R.id.filter_area_refresh)
    AutoSwipeRefreshLayout filterAreaRefresh;
    @BindView(R.id.popup_layout)
    LinearLayout popupLayout;

    private Context mContext;
    Unbinder unbinder;
    private View contentView;
    /**
     * Copy of the districts passed in; the adapter is built on this same list object.
     */
    private List<FilterArea.DataBean.CitysBean.DistrictsBean> mDataList = new ArrayList<>();
    private FilterAreaLastAdapter mFilterAreaLastAdapter;
    /**
     * Last item tapped; it stays null until a row is tapped, and while it is null confirm reports
     * nothing.
     */
    private FilterArea.DataBean.CitysBean.DistrictsBean mSelectDean;

    public FilterAreaLastPopWindow(Context context, List<FilterArea.DataBean.CitysBean.DistrictsBean> datas) {
        this.mContext = context;
        contentView = View.inflate(context, R.layout.popup_filter_area, null);
        this.setContentView(contentView);
        // Binding must follow the inflation above so the annotated fields exist before the layout
        // params and list setup below use them.
        unbinder = ButterKnife.bind(this, contentView);
        PopWindowUtils.initPopopWindow(mContext, this, false);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) filterAreaRefresh.getLayoutParams();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height is the screen height minus 76 dp; a 1920-pixel screen with a dp2px result of 228
        // leaves 1692 pixels for the list.
        layoutParams.height = BaseUtils.getScreenHeight(mContext) - BaseUtils.dp2px(mContext, 76.0F);
        filterAreaRefresh.setLayoutParams(layoutParams);

        // mDataList holds the same item objects as datas, so setSelected flags also change the
        // caller's items, but later additions or removals in datas are not seen.
        mDataList.clear();
        mDataList.addAll(datas);
        this.initList();
    }

    private AreaLastSelectComfirmInterface mAreaSelectComfirmInterface;

    public void setAreaLastSelectComfirmInterface(AreaLastSelectComfirmInterface callBack) {
        this.mAreaSelectComfirmInterface = callBack;
    }

    /**
     * Shown only when not already visible; the x offset is the screen width plus 60 pixels, so a
     * 1080-pixel screen gives 1140.
     */
    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            this.showAsDropDown(parent, BaseUtils.getScreenWidth(mContext) + 60, 0);
        }
    }

    @OnClick({R.id.tv_filter_cancel, R.id.tv_filter_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_filter_cancel:
                dismiss();
                break;
            // Confirm closes the popup even when nothing was selected or no callback is set; in
            // those cases nothing is reported.
            case R.id.tv_filter_confirm:
                if (mSelectDean != null) {
                    if (mAreaSelectComfirmInterface != null) {
                        mAreaSelectComfirmInterface.onFilterAreaLastComfirm(mSelectDean);
                    }
                }
                dismiss();
                break;
        }
    }

    public void initList() {
        mFilterAreaLastAdapter = new FilterAreaLastAdapter(R.layout.item_filter_area_list, mDataList);
        mFilterAreaLastAdapter.openLoadAnimation(3);
        rvFilterArea.setLayoutManager(new LinearLayoutManager(mContext));
        rvFilterArea.setAdapter(mFilterAreaLastAdapter);
        // Makes the selection single-choice. Tapping position 2 of four rows sets item 2 selected
        // and stores it, clears items 0, 1 and 3, then redraws the whole list.
        mFilterAreaLastAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.ll_filter_area:
                    if (mDataList != null) {
                        int size = mDataList.size();
                        for (int i = 0; i < size; i++) {
                            FilterArea.DataBean.CitysBean.DistrictsBean dataBeanX = mDataList.get(i);
                            if (i == position) {
                                mSelectDean = dataBeanX;
                                dataBeanX.setSelected(true);
                            } else {
                                dataBeanX.setSelected(false);
                            }
                        }
                        mFilterAreaLastAdapter.notifyDataSetChanged();
                    }
                    break;
            }
            return false;
        });
        // The whole list comes from the constructor, so load-more is ended and pull-to-refresh is
        // stopped and disabled.
        mFilterAreaLastAdapter.loadMoreEnd();
        filterAreaRefresh.setRefreshing(false);
        filterAreaRefresh.setEnabled(false);
    }

    /**
     * Receives the district chosen when confirm is tapped.
     */
    public interface AreaLastSelectComfirmInterface {
        void onFilterAreaLastComfirm(FilterArea.DataBean.CitysBean.DistrictsBean dataBean);
    }
}
