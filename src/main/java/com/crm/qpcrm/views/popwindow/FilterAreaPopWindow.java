/*
 * Shows a popup that lists top-level areas for the stored user ID and reports a chosen id and
 * display name to an AreaSelectComfirmInterface listener. The constructor inflates and binds the
 * layout, sizes the list and registers a refresh listener that asks FilterAreaP for data, and the
 * result comes back through onFilterAreaResult, which rebuilds the adapter. Tapping an area marks
 * it selected and clears any earlier city and district. If the area has cities, the tap opens a
 * FilterCityPopWindow on the anchor saved by showPopupWindow. That child calls
 * onFilterCityComfirm, which stores the city and district, confirms and closes this window.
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
import com.crm.qpcrm.adapter.filter.FilterAreaAdapter;
import com.crm.qpcrm.interfaces.FilterAreaI;
import com.crm.qpcrm.manager.PreferencesManager;
import com.crm.qpcrm.model.filter.FilterArea;
import com.crm.qpcrm.presenter.FilterAreaP;
import com.crm.qpcrm.utils.BaseUtils;
import com.crm.qpcrm.utils.ListUtils;
import com.crm.qpcrm.utils.PopWindowUtils;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.views.AutoSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选
 */
public class FilterAreaPopWindow extends PopupWindow implements FilterAreaI,
        FilterCityPopWindow.CitySelectComfirmInterface {
    Unbinder unbinder;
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
    private View contentView;
    /**
     * Holds the beans of the last non-null result, the same objects the adapter shows, so the
     * click handler's setSelected calls change what the rows draw.
     */
    private List<FilterArea.DataBean> mDataList = new ArrayList<>();
    private FilterAreaAdapter mFilterAreaAdapter;
    private FilterAreaP mFilterP;
    private View mParentView;
    private FilterCityPopWindow mFilterCityPopWindow;
    /**
     * Receives the final id and name; while null, confirming only dismisses.
     */
    private AreaSelectComfirmInterface mAreaSelectComfirmInterface;

    public void setAreaSelectComfirmInterface(AreaSelectComfirmInterface areaSelectComfirmInterface) {
        this.mAreaSelectComfirmInterface = areaSelectComfirmInterface;
    }

    public FilterAreaPopWindow(Context context) {
        mContext = context;
        contentView = View.inflate(context, R.layout.popup_filter_area, null);
        setContentView(contentView);
        // Binding has to happen after inflation and before the next lines, which read the bound
        // filterAreaRefresh field.
        unbinder = ButterKnife.bind(this, contentView);

        PopWindowUtils.initPopopWindow(mContext, this, false);

        // The cast needs the refresh layout's parent to be a LinearLayout. Its height is the
        // screen height less BaseUtils.dp2px(76); if that returns 228 on a 1920-pixel screen, the
        // list gets 1692.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) filterAreaRefresh.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = BaseUtils.getScreenHeight(mContext) - BaseUtils.dp2px(mContext, 76);
        filterAreaRefresh.setLayoutParams(layoutParams);

        mFilterP = new FilterAreaP(this);

        // Each pull calls filterArea with the user ID and two empty strings, and the answer
        // arrives in onFilterAreaResult.
        filterAreaRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mFilterP.filterArea(PreferencesManager.getInstance().getUserId(), "", "");
            }
        });
        // The listener is registered first, so any refresh started here reaches the presenter.
        filterAreaRefresh.autoRefresh();
    }

    public void showPopupWindow(View parent) {
        // Kept so that child city windows can open on the same anchor.
        mParentView = parent;
        if (!this.isShowing()) {
            // The isShowing check stops a second show while the window is up. The x offset is the
            // screen width plus 60 and the y offset is 0.
            showAsDropDown(parent, BaseUtils.getScreenWidth(mContext) + 60, 0);
        }
    }

    @Override
    public void onFilterAreaResult(List<FilterArea.DataBean> dataBeanList) {
        // A null result keeps the old list and adapter and only stops the refresh indicator.
        if (null != dataBeanList) {
            mDataList.clear();
            mDataList.addAll(dataBeanList);
            // A new adapter, layout manager and click listener are set on every non-null result,
            // which replaces the previous ones.
            mFilterAreaAdapter = new FilterAreaAdapter(R.layout.item_filter_area_list, dataBeanList);
            mFilterAreaAdapter.openLoadAnimation(3);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            rvFilterArea.setLayoutManager(layoutManager);
            rvFilterArea.setAdapter(mFilterAreaAdapter);
            mFilterAreaAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.ll_filter_area:
                            if (null == mDataList) {
                                break;
                            }
                            // Walks every item so that only the tapped index stays selected.
                            // Tapping position 2 of 4 sets index 2 to true and indexes 0, 1 and 3
                            // to false.
                            int sizedr = mDataList.size();
                            for (int i = 0; i < sizedr; i++) {
                                FilterArea.DataBean bean = mDataList.get(i);
                                if (i == position) {
                                    mSelectDean = bean;
                                    // Clears the city and district so that confirming after
                                    // picking a new area can't report a city of the previous one.
                                    mCityDean = null;
                                    mDistrictsBean = null;
                                    bean.setSelected(true);

                                    List<FilterArea.DataBean.CitysBean> citysBeanList = bean.getCitys();
                                    // Areas without cities open nothing; the area alone is
                                    // reported on confirm.
                                    if (!ListUtils.isListEmpty(citysBeanList)) {
                                        // A fresh city window is built for each tap, and the
                                        // earlier reference is replaced.
                                        mFilterCityPopWindow = new FilterCityPopWindow(mContext, citysBeanList);
                                        mFilterCityPopWindow.setCitySelectComfirmInterface(FilterAreaPopWindow.this);
                                        mFilterCityPopWindow.showPopupWindow(mParentView);
                                    }
                                } else {
                                    bean.setSelected(false);
                                }
                            }

                            // Redraws all rows so that the cleared selections show too.
                            mFilterAreaAdapter.notifyDataSetChanged();
                            break;
                    }
                    return false;
                }
            });
            // Tells the adapter there are no more pages to load.
            mFilterAreaAdapter.loadMoreEnd();
            filterAreaRefresh.setRefreshing(false);
            // Pull-to-refresh stays available after a successful load.
            filterAreaRefresh.setEnabled(true);
        } else {
            filterAreaRefresh.setRefreshing(false);
        }
    }

    /**
     * Cancel closes without notifying the listener; confirm reports the current selection first.
     */
    @OnClick({R.id.tv_filter_cancel, R.id.tv_filter_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_filter_cancel:
                dismiss();
                break;
            case R.id.tv_filter_confirm:
                onComfirm();
                dismiss();
                break;
        }
    }

    /**
     * These are set only through onFilterCityComfirm. Clicking an area resets them.
     */
    private FilterArea.DataBean.CitysBean mCityDean;
    private FilterArea.DataBean.CitysBean.DistrictsBean mDistrictsBean;

    @Override
    public void onFilterCityComfirm(FilterArea.DataBean.CitysBean city, FilterArea.DataBean.CitysBean.DistrictsBean districtsBean) {
        mCityDean = city;
        mDistrictsBean = districtsBean;
        onComfirm();
        dismiss();
    }

    /**
     * The area last tapped. It stays null until a tap, and onComfirm does nothing while it is
     * null.
     */
    private FilterArea.DataBean mSelectDean;

    private void onComfirm() {
        if (null != mSelectDean) {
            if (null != mAreaSelectComfirmInterface) {
                // The most specific choice wins for the id: district over city over area.
                int id = mSelectDean.getId();
                String name = StringUtils.isEmptyInit(mSelectDean.getName());
                if (null != mDistrictsBean) {
                    id = mDistrictsBean.getId();
                } else if (null != mCityDean) {
                    id = mCityDean.getId();
                }
                String cityName = null == mCityDean ? "" : StringUtils.isEmptyInit(mCityDean.getName());
                String districtsName = null == mDistrictsBean ? "" : StringUtils.isEmptyInit(mDistrictsBean.getName());

                // Joins the non-empty names with " - ". Area "A", city "B" and no district give "A
                // - B" with the city's id. An empty area name with city "B" gives " - B".
                String allName = "";
                if (!StringUtils.isEmpty(name)) {
                    allName += name;
                }
                if (!StringUtils.isEmpty(cityName)) {
                    allName += " - " + cityName;
                }
                if (!StringUtils.isEmpty(districtsName)) {
                    allName += " - " + districtsName;
                }

                mAreaSelectComfirmInterface.onFilterAreaComfirm(id, allName);
            }
        }
    }

    /**
     * Implemented by whoever calls setAreaSelectComfirmInterface; the id may belong to an area, a
     * city or a district.
     */
    public interface AreaSelectComfirmInterface {
        void onFilterAreaComfirm(int id, String name);
    }
}
