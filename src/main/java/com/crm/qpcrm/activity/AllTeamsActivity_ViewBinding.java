/*
 * Connects AllTeamsActivity to its layout. It looks up each required view by id, checks its type
 * and assigns it to the matching activity field. Four clickable views are sent to the shared
 * onViewClicked handler and also held here. unbind() uses those copies to remove their listeners
 * after clearing the activity's fields. Construct on the UI thread after the content view exists,
 * and unbind only once.
 */
package com.crm.qpcrm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.crm.qpcrm.R;
import com.crm.qpcrm.views.AutoSwipeRefreshLayout;
import com.crm.qpcrm.views.dropmenu.DropDownMenu;

/**
 * Binds the @BindView fields and @OnClick handlers of AllTeamsActivity to the views found in
 * source; unbind() clears both.
 */
public class AllTeamsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null value here means the bindings are already gone.
   */
  private AllTeamsActivity target;

  /**
   * Held only so unbind() can detach the listener; the same view is also stored as target.ivBack.
   */
  private View ivBackView;

  private View tvTitleFilterView;

  private View ivFilterDeleteView;

  /**
   * iv_home has no activity field, so without this reference its listener could not be removed.
   */
  private View ivHomeView;

  @UiThread
  public AllTeamsActivity_ViewBinding(AllTeamsActivity target) {
    // The decor view is the search root, so each required id must be in the activity's inflated
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllTeamsActivity_ViewBinding(final AllTeamsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is absent;
    // castView then throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a click that comes before its re-enable post runs, so a double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls one shared handler, which tells the sources apart only by the
        // view passed in.
        target.onViewClicked(p0);
      }
    });
    target.allTeamsRv = Utils.findRequiredViewAsType(source, R.id.all_teams_rv, "field 'allTeamsRv'", RecyclerView.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.allTeamsRefresh = Utils.findRequiredViewAsType(source, R.id.all_teams_refresh, "field 'allTeamsRefresh'", AutoSwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title_filter, "field 'tvTitleFilter' and method 'onViewClicked'");
    target.tvTitleFilter = Utils.castView(view, R.id.tv_title_filter, "field 'tvTitleFilter'", TextView.class);
    tvTitleFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Kept as a plain View, so no cast is applied.
    target.viewPopupShow = Utils.findRequiredView(source, R.id.view_popup_show, "field 'viewPopupShow'");
    target.flAllTeamsRoot = Utils.findRequiredViewAsType(source, R.id.fl_allteams_root, "field 'flAllTeamsRoot'", FrameLayout.class);
    target.llFilterLayout = Utils.findRequiredViewAsType(source, R.id.ll_filter_layout, "field 'llFilterLayout'", LinearLayout.class);
    target.tvFilterSelected = Utils.findRequiredViewAsType(source, R.id.tv_filter_selected, "field 'tvFilterSelected'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_filter_delete, "field 'ivFilterDelete' and method 'onViewClicked'");
    target.ivFilterDelete = Utils.castView(view, R.id.iv_filter_delete, "field 'ivFilterDelete'", ImageView.class);
    ivFilterDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDataEmpty = Utils.findRequiredViewAsType(source, R.id.iv_data_empty, "field 'ivDataEmpty'", ImageView.class);
    target.rlFilterLayout = Utils.findRequiredViewAsType(source, R.id.rl_filter_layout, "field 'rlFilterLayout'", RelativeLayout.class);
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    // Only the click is bound; the activity gets no field for this view.
    view = Utils.findRequiredView(source, R.id.iv_home, "method 'onViewClicked'");
    ivHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AllTeamsActivity target = this.target;
    // target is nulled on the first call, so a second unbind fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any activity code that reads these fields sees null.
    target.ivBack = null;
    target.allTeamsRv = null;
    target.dropDownMenu = null;
    target.allTeamsRefresh = null;
    target.tvTitleFilter = null;
    target.viewPopupShow = null;
    target.flAllTeamsRoot = null;
    target.llFilterLayout = null;
    target.tvFilterSelected = null;
    target.ivFilterDelete = null;
    target.ivDataEmpty = null;
    target.rlFilterLayout = null;
    target.rlTitleBar = null;

    // The listener captured target, so clearing it stops the view from keeping the activity alive.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvTitleFilterView.setOnClickListener(null);
    tvTitleFilterView = null;
    ivFilterDeleteView.setOnClickListener(null);
    ivFilterDeleteView = null;
    ivHomeView.setOnClickListener(null);
    ivHomeView = null;
  }
}
