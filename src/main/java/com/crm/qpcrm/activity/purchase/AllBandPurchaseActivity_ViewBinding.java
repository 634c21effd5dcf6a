/*
 * Puts AllBandPurchaseActivity's layout views into its fields and sends taps on four of them to
 * its onViewClicked, acting as a Butter Knife Unbinder. The constructor looks up every view under
 * the given root and casts each one whose field has a concrete type. It also keeps the four
 * clickable views in its own fields. unbind must run once, after binding: it nulls the activity's
 * view fields and removes those click listeners.
 */
package com.crm.qpcrm.activity.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.crm.qpcrm.R;
import com.crm.qpcrm.views.dropmenu.DropDownMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * usage ： 全部采购界面ViewBinding
 */
public class AllBandPurchaseActivity_ViewBinding implements Unbinder {
    /**
     * This is the activity that receives the views. unbind sets it to null, and that null is how a
     * second unbind call is detected.
     */
    private AllBandPurchaseActivity target;

    /**
     * These clickable views are kept only so unbind can detach their listeners. Each anonymous
     * listener holds the activity, so a listener left attached keeps the activity reachable from
     * its view.
     */
    private View view2131297072;
    private View view2131296446;
    private View view2131296461;
    private View view2131296463;

    @UiThread
    public AllBandPurchaseActivity_ViewBinding(AllBandPurchaseActivity target) {
        // The search starts at the window's decor view, so every id below must already be in the
        // activity's content when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllBandPurchaseActivity_ViewBinding(final AllBandPurchaseActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, using the description string to name the
        // field and method. castView throws when the view is not a TextView. Either way, a layout
        // mismatch fails here rather than turning up later as a null field.
        view = Utils.findRequiredView(source, R.id.tv_title_filter, "field 'tvTitleFilter' and method 'onViewClicked'");
        target.tvTitleFilter = Utils.castView(view, R.id.tv_title_filter, "field 'tvTitleFilter'", TextView.class);
        view2131297072 = view;
        // All four listeners call the same onViewClicked, so the passed View is the only thing
        // that tells title-filter, back, filter-delete and home taps apart. The debouncing base
        // class lets a quick double tap through only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131296446 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvFilterSelected = Utils.findRequiredViewAsType(source, R.id.tv_filter_selected, "field 'tvFilterSelected'", TextView.class);
        target.llFilterLayout = Utils.findRequiredViewAsType(source, R.id.ll_filter_layout, "field 'llFilterLayout'", LinearLayout.class);
        // This view is kept as a plain View, so no type check is made on it.
        target.viewPopupShow = Utils.findRequiredView(source, R.id.view_popup_show, "field 'viewPopupShow'");
        target.rlFilterLayout = Utils.findRequiredViewAsType(source, R.id.rl_filter_layout, "field 'rlFilterLayout'", RelativeLayout.class);
        // The filter-delete and home views get a listener but no activity field. Only this binding
        // holds them.
        view = Utils.findRequiredView(source, R.id.iv_filter_delete, "method 'onViewClicked'");
        view2131296461 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_home, "method 'onViewClicked'");
        view2131296463 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and the field cleared before anything else, so a
        // repeated call reaches the exception instead of clearing everything twice.
        AllBandPurchaseActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitleFilter = null;
        target.mRecyclerView = null;
        target.mRefresh = null;
        target.dropDownMenu = null;
        target.ivBack = null;
        target.tvFilterSelected = null;
        target.llFilterLayout = null;
        target.viewPopupShow = null;
        target.rlFilterLayout = null;

        // Removing each listener drops that anonymous class's reference to the activity. Nulling
        // the field afterwards means this binding holds no views either.
        view2131297072.setOnClickListener(null);
        view2131297072 = null;
        view2131296446.setOnClickListener(null);
        view2131296446 = null;
        view2131296461.setOnClickListener(null);
        view2131296461 = null;
        view2131296463.setOnClickListener(null);
        view2131296463 = null;

    }
}
