/*
 * Binds TodayOrderActivity's views to its fields: a plain popup anchor view, back and home images,
 * the title, the order list with its refresh layout, an empty-data image, a filter layout and a
 * drop-down menu. Back and home get debounced listeners that both call onViewClicked(View),
 * passing the view that was tapped. unbind clears all nine fields and both listeners, and it
 * throws if run a second time.
 */
package com.crm.qpcrm.activity.today;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.crm.qpcrm.R;
import com.crm.qpcrm.views.dropmenu.DropDownMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TodayOrderActivity_ViewBinding implements Unbinder {
    private TodayOrderActivity target;

    private View view2131296446;
    private View view2131296463;

    /**
     * Uses the window's decor view as the root, so the content view must be set before binding or
     * the required lookups fail.
     */
    @UiThread
    public TodayOrderActivity_ViewBinding(TodayOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup below throws with the quoted description if its id is missing from source, so
     * the layout must provide every one of them.
     */
    @UiThread
    public TodayOrderActivity_ViewBinding(final TodayOrderActivity target, View source) {
        this.target = target;

        View view;
        // Assigned without a type check because the field is a plain View, so any view with this
        // id satisfies it.
        target.mViewPopupShow = Utils.findRequiredView(source, R.id.view_popup_show, "field 'mViewPopupShow'");
        // A single lookup serves both the mIvBack field and the listener. The found view is cast
        // for the field and also kept for unbind.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        view2131296446 = view;
        // The debouncing wrapper ignores a click that arrives before an earlier debounced click
        // has been handled, so a fast double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_home, "field 'mIvHome' and method 'onViewClicked'");
        target.mIvHome = Utils.castView(view, R.id.iv_home, "field 'mIvHome'", ImageView.class);
        view2131296463 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining views get fields but no listeners, so they are not stored here. A view of
        // the wrong class, such as a drop-down menu that is not a DropDownMenu, throws here.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTodayOrderRv = Utils.findRequiredViewAsType(source, R.id.today_order_rv, "field 'mTodayOrderRv'", RecyclerView.class);
        target.mTodayOrderRefresh = Utils.findRequiredViewAsType(source, R.id.today_order_refresh, "field 'mTodayOrderRefresh'", SmartRefreshLayout.class);
        target.mIvDataEmpty = Utils.findRequiredViewAsType(source, R.id.iv_data_empty, "field 'mIvDataEmpty'", ImageView.class);
        target.mRlFilterLayout = Utils.findRequiredViewAsType(source, R.id.rl_filter_layout, "field 'mRlFilterLayout'", RelativeLayout.class);
        target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
    }

    /**
     * Clears target before anything else so a repeated call fails with the exception. It then
     * nulls the activity's fields and removes the two listeners held in the stored fields.
     */
    @Override
    @CallSuper
    public void unbind() {
        TodayOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPopupShow = null;
        target.mIvBack = null;
        target.mIvHome = null;
        target.mTvTitle = null;
        target.mTodayOrderRv = null;
        target.mTodayOrderRefresh = null;
        target.mIvDataEmpty = null;
        target.mRlFilterLayout = null;
        target.mDropDownMenu = null;

        view2131296446.setOnClickListener(null);
        view2131296446 = null;
        view2131296463.setOnClickListener(null);
        view2131296463 = null;
    }
}
