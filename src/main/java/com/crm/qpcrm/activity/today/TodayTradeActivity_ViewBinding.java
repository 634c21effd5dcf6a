/*
 * Binds TodayTradeActivity's views to its fields: a popup anchor view, back and home images, the
 * title, the trade list and its refresh layout, an empty-data image and a filter layout. Back and
 * home both get debounced listeners that call onViewClicked(View) with the tapped view, so the
 * activity must tell them apart by id. unbind nulls the eight fields, detaches both listeners, and
 * throws if called again.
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

public class TodayTradeActivity_ViewBinding implements Unbinder {
    private TodayTradeActivity target;

    private View view2131296446;
    private View view2131296463;

    /**
     * Searches from the window's decor view, so the activity must have set its content view before
     * creating this binding.
     */
    @UiThread
    public TodayTradeActivity_ViewBinding(TodayTradeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required. A missing id or a mismatched view class raises an exception
     * whose message carries the quoted field description.
     */
    @UiThread
    public TodayTradeActivity_ViewBinding(final TodayTradeActivity target, View source) {
        this.target = target;

        View view;
        // No cast is needed, since the field's type is View itself.
        target.mViewPopupShow = Utils.findRequiredView(source, R.id.view_popup_show, "field 'mViewPopupShow'");
        // One lookup feeds both mIvBack and the listener. The view is also kept in view2131296446
        // because unbind needs it to reset the listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        view2131296446 = view;
        // The debouncing listener drops a click that comes before an earlier debounced click has
        // been processed, so rapid taps call onViewClicked once.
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
        // These views get fields only, so nothing is stored for them here.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTodayTradeRv = Utils.findRequiredViewAsType(source, R.id.today_trade_rv, "field 'mTodayTradeRv'", RecyclerView.class);
        target.mTodayTradeRefresh = Utils.findRequiredViewAsType(source, R.id.today_trade_refresh, "field 'mTodayTradeRefresh'", SmartRefreshLayout.class);
        target.mIvDataEmpty = Utils.findRequiredViewAsType(source, R.id.iv_data_empty, "field 'mIvDataEmpty'", ImageView.class);
        target.mRlFilterLayout = Utils.findRequiredViewAsType(source, R.id.rl_filter_layout, "field 'mRlFilterLayout'", RelativeLayout.class);
    }

    /**
     * Clears target first so a repeated unbind throws. It then nulls each activity field and
     * removes both stored listeners.
     */
    @Override
    @CallSuper
    public void unbind() {
        TodayTradeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPopupShow = null;
        target.mIvBack = null;
        target.mIvHome = null;
        target.mTvTitle = null;
        target.mTodayTradeRv = null;
        target.mTodayTradeRefresh = null;
        target.mIvDataEmpty = null;
        target.mRlFilterLayout = null;

        view2131296446.setOnClickListener(null);
        view2131296446 = null;
        view2131296463.setOnClickListener(null);
        view2131296463 = null;
    }
}
