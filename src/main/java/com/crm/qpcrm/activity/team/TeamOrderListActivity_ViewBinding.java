/*
 * Binds TeamOrderListActivity's title, list, refresh layout, filter layout, drop-down menu and the
 * two team order summary text views to its fields. The back and home images get debounced
 * listeners that call the activity's onViewClicked(View), but they have no activity field. Only
 * those two clickable views are kept here, because unbind needs them to remove the listeners. A
 * second unbind call throws.
 */
package com.crm.qpcrm.activity.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.crm.qpcrm.R;
import com.crm.qpcrm.views.dropmenu.DropDownMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeamOrderListActivity_ViewBinding implements Unbinder {
    private TeamOrderListActivity target;

    private View view2131296446;
    private View view2131296463;

    /**
     * Searches the window's decor view, so setContentView must have run before this binding is
     * created.
     */
    @UiThread
    public TeamOrderListActivity_ViewBinding(TeamOrderListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeamOrderListActivity_ViewBinding(final TeamOrderListActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws with the quoted field description if the id is absent or the view is
        // not of the requested class. For example, a refresh view that is not a SmartRefreshLayout
        // fails here.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        target.mRlFilterLayout = Utils.findRequiredViewAsType(source, R.id.rl_filter_layout, "field 'mRlFilterLayout'", RelativeLayout.class);
        target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
        target.mTvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_team_order_amount, "field 'mTvOrderAmount'", TextView.class);
        target.mTvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_team_order_count, "field 'mTvOrderCount'", TextView.class);
        // Found without a cast because no field receives it. The view is held only so unbind can
        // clear its listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131296446 = view;
        // Debounced, so a quick double tap on back or home reaches onViewClicked only once. The
        // clicked view is passed through, and the activity must check its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_home, "method 'onViewClicked'");
        view2131296463 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Nulls target first so that calling unbind again throws. It then clears the seven activity
     * fields and both stored listeners.
     */
    @Override
    @CallSuper
    public void unbind() {
        TeamOrderListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mRecyclerView = null;
        target.mRefresh = null;
        target.mRlFilterLayout = null;
        target.mDropDownMenu = null;
        target.mTvOrderAmount = null;
        target.mTvOrderCount = null;

        view2131296446.setOnClickListener(null);
        view2131296446 = null;
        view2131296463.setOnClickListener(null);
        view2131296463 = null;
    }
}
