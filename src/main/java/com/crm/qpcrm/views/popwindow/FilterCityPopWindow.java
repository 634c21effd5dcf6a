/*
 * Shows a popup of the cities in one area, taken from the list given to the constructor instead of
 * being loaded. Tapping a city selects it, and if that city has districts, it opens a
 * FilterAreaLastPopWindow on the same anchor. That window reports back through
 * onFilterAreaLastComfirm, which stores the district and confirms. onComfirm passes the selected
 * city and the district, or null, to a CitySelectComfirmInterface, which FilterAreaPopWindow
 * implements, and then dismisses.
 */
package com.crm.qpcrm.views.popwindow;

import android.content.Context;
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
import com.crm.qpcrm.adapter.filter.FilterCityAdapter;
import com.crm.qpcrm.model.filter.FilterArea;
import com.crm.qpcrm.utils.BaseUtils;
import com.crm.qpcrm.utils.ListUtils;
import com.crm.qpcrm.utils.PopWindowUtils;
import com.crm.qpcrm.views.AutoSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选
 */
public class FilterCityPopWindow extends PopupWindow implements FilterAreaLastPopWindow.AreaLastSelectComfirmInterface {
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
     * addAll copies references only, so setSelected on these beans changes the beans the caller
     * passed in.
     */
    private List<FilterArea.DataBean.CitysBean> mDataList = new ArrayList<>();
    private FilterCityAdapter mFilterCityAdapter;

    private View mParentView;

    /**
     * Gets the chosen city and district; while null, confirming still dismisses but notifies no
     * one.
     */
    private CitySelectComfirmInterface mAreaSelectComfirmInterface;

    public void setCitySelectComfirmInterface(CitySelectComfirmInterface areaSelectComfirmInterface) {
        this.mAreaSelectComfirmInterface = areaSelectComfirmInterface;
    }

    /**
     * citysBeanList must be non-null, since addAll throws on null. FilterAreaPopWindow only passes
     * non-empty lists.
     */
    public FilterCityPopWindow(Context context, List<FilterArea.DataBean.CitysBean> citysBeanList) {
        mContext = context;
        contentView = View.inflate(context, R.layout.popup_filter_area, null);
        setContentView(contentView);
        // Binding must come before the layout code below, which reads filterAreaRefresh.
        unbinder = ButterKnife.bind(this, contentView);

        PopWindowUtils.initPopopWindow(mContext, this, false);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) filterAreaRefresh.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Same sizing as the area window: the screen height less BaseUtils.dp2px(76).
        layoutParams.height = BaseUtils.getScreenHeight(mContext) - BaseUtils.dp2px(mContext, 76);
        filterAreaRefresh.setLayoutParams(layoutParams);

        mDataList.clear();
        mDataList.addAll(citysBeanList);
        initList();
    }

    /**
     * Builds the adapter over the fixed list; no refresh listener is set, because the data never
     * reloads.
     */
    private void initList() {
        mFilterCityAdapter = new FilterCityAdapter(R.layout.item_filter_area_list, mDataList);
        mFilterCityAdapter.openLoadAnimation(3);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        rvFilterArea.setLayoutManager(mLayoutManager);
        rvFilterArea.setAdapter(mFilterCityAdapter);

        mFilterCityAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_filter_area:
                        if (null == mDataList) {
                            break;
                        }
                        // Only the tapped city stays selected. Tapping position 1 of 3 sets index
                        // 1 to true and indexes 0 and 2 to false.
                        int sizedr = mDataList.size();
                        for (int i = 0; i < sizedr; i++) {
                            FilterArea.DataBean.CitysBean bean = mDataList.get(i);
                            if (i == position) {
                                mSelectDean = bean;
                                bean.setSelected(true);

                                List<FilterArea.DataBean.CitysBean.DistrictsBean> citysBeanList = bean.getDistricts();
                                // Cities without districts open nothing, so the city alone is sent
                                // on confirm.
                                if (!ListUtils.isListEmpty(citysBeanList)) {
                                    // Each tap builds a new district window and makes this one its
                                    // listener.
                                    mFilterAreaLastPopWindow = new FilterAreaLastPopWindow(mContext, citysBeanList);
                                    mFilterAreaLastPopWindow.setAreaLastSelectComfirmInterface(FilterCityPopWindow.this);
                                    mFilterAreaLastPopWindow.showPopupWindow(mParentView);
                                }
                            } else {
                                bean.setSelected(false);
                            }
                        }

                        // Redraws every row so that all changed selection flags show.
                        mFilterCityAdapter.notifyDataSetChanged();
                        break;
                }
                return false;
            }
        });
        mFilterCityAdapter.loadMoreEnd();
        filterAreaRefresh.setRefreshing(false);
        // Pull-to-refresh is switched off, since there is no listener to reload from.
        filterAreaRefresh.setEnabled(false);
    }

    public void showPopupWindow(View parent) {
        // Stored so that the district window can open on the same anchor.
        mParentView = parent;
        if (!this.isShowing()) {
            // The isShowing guard blocks a second show. The x offset is the screen width plus 60
            // and the y offset is 0.
            showAsDropDown(parent, BaseUtils.getScreenWidth(mContext) + 60, 0);
        }
    }

    @OnClick({R.id.tv_filter_cancel, R.id.tv_filter_confirm})
    public void onViewClicked(View view) {
        // Cancel closes silently; confirm sends the current city and district, if any.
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

    private FilterArea.DataBean.CitysBean.DistrictsBean mDistrictsBean;
    private FilterAreaLastPopWindow mFilterAreaLastPopWindow;

    @Override
    public void onFilterAreaLastComfirm(FilterArea.DataBean.CitysBean.DistrictsBean districtsBean) {
        // onComfirm both forwards the district with the selected city and dismisses this window.
        mDistrictsBean = districtsBean;
        onComfirm();
    }

    /**
     * The city last tapped; onComfirm sends nothing while it is null.
     */
    private FilterArea.DataBean.CitysBean mSelectDean;

    /**
     * dismiss runs even when nothing is selected or no listener is set.
     */
    private void onComfirm() {
        if (null != mSelectDean) {
            if (null != mAreaSelectComfirmInterface) {
                // A null district tells FilterAreaPopWindow that only the city was chosen, so it
                // reports the city's id.
                if (null != mDistrictsBean) {
                    mAreaSelectComfirmInterface.onFilterCityComfirm(mSelectDean, mDistrictsBean);
                } else {
                    mAreaSelectComfirmInterface.onFilterCityComfirm(mSelectDean, null);
                }
            }
        }
        dismiss();
    }

    /**
     * FilterAreaPopWindow is the shown implementer and combines these with its selected area.
     */
    public interface CitySelectComfirmInterface {
        void onFilterCityComfirm(FilterArea.DataBean.CitysBean citysBean,FilterArea.DataBean.CitysBean.DistrictsBean districtsBean);
    }
}
