/*
 * Wires MessageCenterActivity to its view tree. Six views are found by id and written into the
 * activity's fields: a title, a RecyclerView, an AutoSwipeRefreshLayout, back and home icons and
 * an empty-data image. Both icons forward clicks to onViewClicked, which tells them apart only by
 * the view it receives. The views that carry listeners are also held here, so unbind() can strip
 * their listeners after the activity's references are gone.
 */
package com.crm.qpcrm.activity.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.crm.qpcrm.R;
import com.crm.qpcrm.views.AutoSwipeRefreshLayout;

/**
 * Binds the @BindView fields and @OnClick handlers of MessageCenterActivity to the views found in
 * source; unbind() clears both.
 */
public class MessageCenterActivity_ViewBinding implements Unbinder {
  private MessageCenterActivity target;

  /**
   * Same instance as target.ivBack. A separate copy is needed because unbind() nulls the
   * activity's field first and clears this listener afterwards.
   */
  private View ivBackView;

  private View ivHomeView;

  @UiThread
  public MessageCenterActivity_ViewBinding(MessageCenterActivity target) {
    // Delegates with the decor view as the root, so every id bound below must be present in the
    // activity's content by this point.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageCenterActivity_ViewBinding(final MessageCenterActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.messageCenterRv = Utils.findRequiredViewAsType(source, R.id.message_center_rv, "field 'messageCenterRv'", RecyclerView.class);
    target.messageCenterRefresh = Utils.findRequiredViewAsType(source, R.id.message_center_refresh, "field 'messageCenterRefresh'", AutoSwipeRefreshLayout.class);
    // The view is looked up as a plain View so that the same instance can be cast into the field
    // and also given a listener. castView throws if the view at iv_back is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both icons share this call and pass the clicked view as p0, so the activity has to
        // branch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home, "field 'ivHome' and method 'onViewClicked'");
    target.ivHome = Utils.castView(view, R.id.iv_home, "field 'ivHome'", ImageView.class);
    ivHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDataEmpty = Utils.findRequiredViewAsType(source, R.id.iv_data_empty, "field 'ivDataEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local because this.target is cleared on the next line, while the
    // activity's fields still need nulling.
    MessageCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.messageCenterRv = null;
    target.messageCenterRefresh = null;
    target.ivBack = null;
    target.ivHome = null;
    target.ivDataEmpty = null;

    // The listeners are removed only after the fields are cleared, which is why the click views
    // were kept in this object's own fields.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivHomeView.setOnClickListener(null);
    ivHomeView = null;
  }
}
