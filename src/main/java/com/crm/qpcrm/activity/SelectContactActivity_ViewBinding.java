/*
 * Binds the contact picker screen's back and home buttons, title texts, search input, list,
 * overlay text and side bar into the activity's fields. It routes clicks on the two buttons to the
 * activity's onViewClicked, and unbind undoes both, once only.
 */
package com.crm.qpcrm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.crm.qpcrm.R;
import com.crm.qpcrm.views.contacts.widget.CustomEditText;
import com.crm.qpcrm.views.contacts.widget.SideBar;

public class SelectContactActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind; the null check there stops a second unbind.
   */
  private SelectContactActivity target;

  private View ivBackClickView;

  private View ivHomeClickView;

  @UiThread
  public SelectContactActivity_ViewBinding(SelectContactActivity target) {
    // Searches the whole window from the decor view, so the activity's content must already be
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectContactActivity_ViewBinding(final SelectContactActivity target, View source) {
    this.target = target;

    View view;
    // Missing ids throw IllegalStateException naming the field, and a view of another class fails
    // the cast; both buttons are kept as fields and also stored for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener drops repeated clicks until it re-enables itself, then forwards the
    // clicked view so the handler can tell back from home.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home, "field 'mIvHome' and method 'onViewClicked'");
    target.mIvHome = Utils.castView(view, R.id.iv_home, "field 'mIvHome'", ImageView.class);
    ivHomeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'mTvRightText'", TextView.class);
    // These ids are spelled differently from the fields they fill; only the id drives the lookup.
    target.mSearchInput = Utils.findRequiredViewAsType(source, R.id.school_friend_member_search_input, "field 'mSearchInput'", CustomEditText.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.school_friend_member, "field 'mListView'", ListView.class);
    target.mDialog = Utils.findRequiredViewAsType(source, R.id.school_friend_dialog, "field 'mDialog'", TextView.class);
    target.mSideBar = Utils.findRequiredViewAsType(source, R.id.school_friend_sidrbar, "field 'mSideBar'", SideBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectContactActivity target = this.target;
    // Calling unbind twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mIvHome = null;
    target.mTvTitle = null;
    target.mTvRightText = null;
    target.mSearchInput = null;
    target.mListView = null;
    target.mDialog = null;
    target.mSideBar = null;

    // The listeners capture the activity, so they are detached here before the stored views are
    // released.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivHomeClickView.setOnClickListener(null);
    ivHomeClickView = null;
  }
}
