/*
 * Shows a titled popup for choosing one salesman from a two-column grid and reports the chosen one
 * to a listener on confirm. The constructor inflates and binds the layout, sets the title,
 * installs a dismiss listener, sizes the list area and starts a refresh. The refresh asks
 * FilterSaleMenP for the salesmen of the stored user id. The presenter replies through
 * onFilterSaleMenResult, which swaps in a new adapter whose item taps update mSelectDean and the
 * selection flags. The confirm button delivers mSelectDean only when a listener has been set
 * beforehand.
 */
package com.crm.qpcrm.views.popwindow;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.crm.qpcrm.adapter.filter.FilterSaleMenAdapter;
import com.crm.qpcrm.interfaces.FilterSaleMenI;
import com.crm.qpcrm.manager.PreferencesManager;
import com.crm.qpcrm.model.filter.FilterSalemen;
import com.crm.qpcrm.presenter.FilterSaleMenP;
import com.crm.qpcrm.utils.BaseUtils;
import com.crm.qpcrm.utils.PopWindowUtils;
import com.crm.qpcrm.views.AutoSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class FilterSaleMenPopWindow2 extends PopupWindow implements FilterSaleMenI {
    @BindView(R.id.tv_filter_cancel)
    TextView tvFilterCancel;
    @BindView(R.id.tv_filter_title_name)
    TextView tvFilterTitleName;
    @BindView(R.id.tv_filter_confirm)
    TextView tvFilterConfirm;
    @BindView(R.id.rl_filter_title)
    RelativeLayout rlFilterTitle;
    @BindView(R.id.rv_filter_salemen)
    RecyclerView rvFilterSalemen;
    @BindView(R.id.filter_salemen_refresh)
    AutoSwipeRefreshLayout filterSalemenRefresh;
    /**
     * Holds the same element objects that are handed to the adapter, so setSelected calls made
     * through this list change what the grid draws.
     */
    private List<FilterSalemen.DataBean> mDataList = new ArrayList<>();
    private View contentView;
    private Context mContext;
    @BindView(R.id.popup_layout)
    LinearLayout popupLayout;
    Unbinder unbinder;
    private FilterSaleMenP mFilterSaleMenP;
    private SaleManSelectComfirmInterface mSaleManSelectComfirmInterface;
    private FilterSaleMenAdapter mFilterSaleMenAdapter;
    /**
     * Salesman from the latest tap. It is null until an item is tapped and is kept across
     * refreshes and dismissals.
     */
    private FilterSalemen.DataBean mSelectDean;

    public FilterSaleMenPopWindow2(Context context) {
        this.mContext = context;
        contentView = View.inflate(context, R.layout.popup_filter_salemen, null);
        setContentView(contentView);
        unbinder = ButterKnife.bind(this, contentView);
        tvFilterTitleName.setText("选择业务员");
        PopWindowUtils.initPopopWindow(mContext, this, true);
        mFilterSaleMenP = new FilterSaleMenP(this);
        // Runs on every dismissal, whether cancel or confirm triggered it, calling
        // BaseUtils.backgroundAlpha with 1f each time.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                BaseUtils.backgroundAlpha(mContext, 1f);
            }
        });
        // Requires a LinearLayout parent for the refresh layout, otherwise the cast throws
        // ClassCastException.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) filterSalemenRefresh.getLayoutParams(); //取控件当前的布局参数
        linearParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        // Fills the screen height less 76 dp. For example, if dp2px yields 228 for 76 dp on a
        // 1920-px screen, the list area is 1692 px tall.
        linearParams.height = BaseUtils.getScreenHeight(mContext) - BaseUtils.dp2px(mContext, 76);
        filterSalemenRefresh.setLayoutParams(linearParams);
        // The listener is registered before autoRefresh so that the load request is in place if
        // that call triggers it.
        filterSalemenRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mFilterSaleMenP.filterSalemen(PreferencesManager.getInstance().getUserId(), "", "");
            }
        });
        filterSalemenRefresh.autoRefresh();
    }

    public void setSaleManSelectComfirmInterface(SaleManSelectComfirmInterface saleManSelectComfirmInterface) {
        mSaleManSelectComfirmInterface = saleManSelectComfirmInterface;
    }

    /**
     * Repeated calls while the popup is visible are ignored. The x offset is the screen width plus
     * 60 px and the y offset is 0.
     */
    public void showPopupWindow(View v) {
        if (!isShowing()) {
            int scrollX = BaseUtils.getScreenWidth(mContext);
            int scrollY = 0;
            showAsDropDown(v, scrollX + 60, scrollY);
        }
    }

    /**
     * Confirm calls the listener only when both a salesman has been tapped and a listener is set,
     * then always dismisses. Cancel just dismisses.
     */
    @OnClick({R.id.tv_filter_cancel, R.id.tv_filter_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_filter_cancel:
                dismiss();
                break;
            case R.id.tv_filter_confirm:
                if (mSelectDean != null && mSaleManSelectComfirmInterface != null) {
                    mSaleManSelectComfirmInterface.onFilterSaleManComfirm(mSelectDean);
                }
                dismiss();
                break;
        }
    }


    @Override
    public void onFilterSaleMenResult(List<FilterSalemen.DataBean> dataList) {
        // A null result keeps the old list and adapter and only stops the refresh indicator.
        if (dataList != null) {
            mDataList.clear();
            mDataList.addAll(dataList);
            mFilterSaleMenAdapter = new FilterSaleMenAdapter(R.layout.item_filter_salemen_list, dataList);
            mFilterSaleMenAdapter.openLoadAnimation(2);
            rvFilterSalemen.setLayoutManager(new GridLayoutManager(mContext, 2));
            rvFilterSalemen.setAdapter(mFilterSaleMenAdapter);
            // Keeps exactly one entry flagged. For example, with three entries and a tap at
            // position 2, entries 0 and 1 are set false, entry 2 is set true and becomes
            // mSelectDean. An out-of-range position unflags everything without touching
            // mSelectDean.
            mFilterSaleMenAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.ll_filter_saleman:
                            if (mDataList != null) {
                                int size = mDataList.size();
                                for (int i = 0; i < size; i++) {
                                    FilterSalemen.DataBean dataBean = mDataList.get(i);
                                    if (i == position) {
                                        mSelectDean = dataBean;
                                        dataBean.setSelected(true);
                                    } else {
                                        dataBean.setSelected(false);
                                    }
                                }
                                // The whole grid is redrawn because the previously flagged cell
                                // can be anywhere in the list.
                                mFilterSaleMenAdapter.notifyDataSetChanged();
                            }
                            break;
                    }
                    return false;
                }
            });
            // All entries come in one response, so load-more is closed. After that the spinner
            // stops and pull-to-refresh is re-enabled, a step the null branch skips.
            mFilterSaleMenAdapter.loadMoreEnd();
            filterSalemenRefresh.setRefreshing(false);
            filterSalemenRefresh.setEnabled(true);
        } else {
            filterSalemenRefresh.setRefreshing(false);
        }
    }

    /**
     * Callback for the confirmed choice; the argument is always the last tapped, non-null
     * salesman.
     */
    public interface SaleManSelectComfirmInterface {
        void onFilterSaleManComfirm(FilterSalemen.DataBean selectDean);
    }
}
