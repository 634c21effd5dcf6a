/*
 * Binds TodayRegisterActivity's views to its fields: a popup anchor view, back and home images,
 * the title, the register list with its refresh layout, an empty-data image and a filter layout.
 * Only back and home are clickable, and their debounced listeners send the tapped view to
 * onViewClicked(View). Those two views are also kept here so unbind can remove their listeners.
 * After one unbind the activity's bound fields are null, and a second call throws.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TodayRegisterActivity_ViewBinding implements Unbinder {
    private TodayRegisterActivity target;

    private View view2131296446;
    private View view2131296463;

    /**
     * Binds against the decor view of the activity's window, which requires the content view to be
     * in place first.
     */
    @UiThread
    public TodayRegisterActivity_ViewBinding(TodayRegisterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TodayRegisterActivity_ViewBinding(final TodayRegisterActivity target, View source) {
        this.target = target;

        View view;
        // mViewPopupShow is a plain View, so no cast is made and any view with this id is
        // accepted.
        target.mViewPopupShow = Utils.findRequiredView(source, R.id.view_popup_show, "field 'mViewPopupShow'");
        // The back view is found once, cast to ImageView for its field, and kept in view2131296446
        // so unbind can later detach the listener set just below.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        view2131296446 = view;
        // Debounced: a second tap that arrives before the first debounced click is handled is
        // dropped.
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
        // Field-only bindings. Each throws with its quoted description if the id is absent or the
        // view has another class.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTodayRegisterRv = Utils.findRequiredViewAsType(source, R.id.today_register_rv, "field 'mTodayRegisterRv'", RecyclerView.class);
        target.mTodayRegisterRefresh = Utils.findRequiredViewAsType(source, R.id.today_register_refresh, "field 'mTodayRegisterRefresh'", SmartRefreshLayout.class);
        target.mIvDataEmpty = Utils.findRequiredViewAsType(source, R.id.iv_data_empty, "field 'mIvDataEmpty'", ImageView.class);
        target.mRlFilterLayout = Utils.findRequiredViewAsType(source, R.id.rl_filter_layout, "field 'mRlFilterLayout'", RelativeLayout.class);
    }

    /**
     * Nulling target first turns a repeated call into an IllegalStateException. The eight fields
     * and both listeners are then cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        TodayRegisterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPopupShow = null;
        target.mIvBack = null;
        target.mIvHome = null;
        target.mTvTitle = null;
        target.mTodayRegisterRv = null;
        target.mTodayRegisterRefresh = null;
        target.mIvDataEmpty = null;
        target.mRlFilterLayout = null;

        // Clearing the listener removes the view's reference to the listener, which holds the
        // activity as target.
        view2131296446.setOnClickListener(null);
        view2131296446 = null;
        view2131296463.setOnClickListener(null);
        view2131296463 = null;
    }
}
