/*
 * Connects SettingActivity's layout to its fields and its click handling. The constructor finds
 * each required view in the source hierarchy, assigns it to the activity, and attaches a debounced
 * listener that forwards clicks to the activity's single onViewClicked(View). The ten clickable
 * views are also kept in this object's own fields so that unbind can later detach their listeners.
 * After unbind, the activity's bound fields are null and the listeners are gone; a second unbind
 * call throws.
 */
package com.crm.qpcrm.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.crm.qpcrm.R;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that null is how a repeated unbind is
     * detected and rejected.
     */
    private SettingActivity target;

    /**
     * Each of these ten fields holds a view that got a click listener, stored only so unbind can
     * reset the listener. Views bound without a listener, such as the title or cache text, have no
     * entry here.
     */
    private View view2131296446;
    private View view2131296463;
    private View view2131296555;
    private View view2131296519;
    private View view2131296513;
    private View view2131296594;
    private View view2131296593;
    private View view2131296952;
    private View view2131296514;
    private View view2131296523;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set or the required lookups fail.
     */
    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Looks up every view by id inside source. A missing id, or a view of the wrong class, raises
     * an exception whose message includes the quoted field or method description, so the layout
     * must contain every id used here.
     */
    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a listener: the raw view is found once,
        // cast for the activity field, then kept in a stored field for unbind.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        view2131296446 = view;
        // The debouncing wrapper drops a click that arrives before an earlier debounced click has
        // been handled, so a fast double tap runs onViewClicked once. Every clickable view passes
        // itself as v, so the activity has to branch on v's id to tell the rows apart.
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
        // Views bound only as fields use the combined find-and-cast call and get no listener, so
        // unbind only needs to null them on the activity.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'mTvRightText'", TextView.class);
        target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
        // The suggestion, contact, update, protocol, privacy and logout rows follow the same find,
        // cast, store and listen sequence as the back and home images.
        view = Utils.findRequiredView(source, R.id.ll_my_suggest, "field 'mLlMySuggest' and method 'onViewClicked'");
        target.mLlMySuggest = Utils.castView(view, R.id.ll_my_suggest, "field 'mLlMySuggest'", LinearLayout.class);
        view2131296555 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLlRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mLlRoot'", LinearLayout.class);
        target.mTvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'mTvContactPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_contact_service, "field 'mLlContactService' and method 'onViewClicked'");
        target.mLlContactService = Utils.castView(view, R.id.ll_contact_service, "field 'mLlContactService'", LinearLayout.class);
        view2131296519 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvAppVersion = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'mTvAppVersion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_check_update, "field 'mLlCheckUpdate' and method 'onViewClicked'");
        target.mLlCheckUpdate = Utils.castView(view, R.id.ll_check_update, "field 'mLlCheckUpdate'", LinearLayout.class);
        view2131296513 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_user_protocol, "field 'mLlUserProtocol' and method 'onViewClicked'");
        target.mLlUserProtocol = Utils.castView(view, R.id.ll_user_protocol, "field 'mLlUserProtocol'", LinearLayout.class);
        view2131296594 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_user_privacy_policy, "field 'mLlUserPrivacyPolicy' and method 'onViewClicked'");
        target.mLlUserPrivacyPolicy = Utils.castView(view, R.id.ll_user_privacy_policy, "field 'mLlUserPrivacyPolicy'", LinearLayout.class);
        view2131296593 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_logout, "field 'mTvLogout' and method 'onViewClicked'");
        target.mTvLogout = Utils.castView(view, R.id.tv_logout, "field 'mTvLogout'", TextView.class);
        view2131296952 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // mTvCache is display-only; the clear-cache row that follows is what takes the click.
        target.mTvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'mTvCache'", TextView.class);
        // ll_clear_cache and ll_deluser are clickable but have no activity field, so the
        // description names only the method. The found view is held in a stored field purely so
        // unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.ll_clear_cache, "method 'onViewClicked'");
        view2131296514 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_deluser, "method 'onViewClicked'");
        view2131296523 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Reads target into a local and clears this.target before any other step, so a repeated call
     * hits the exception instead of clearing again. It then nulls all fifteen activity fields and
     * detaches each of the ten stored listeners.
     */
    @Override
    @CallSuper
    public void unbind() {
        SettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these drops the activity's references to its view tree. Activity code that reads
        // one of these fields after unbind will get null.
        target.mIvBack = null;
        target.mIvHome = null;
        target.mTvTitle = null;
        target.mTvRightText = null;
        target.mIvRight = null;
        target.mLlMySuggest = null;
        target.mLlRoot = null;
        target.mTvContactPhone = null;
        target.mLlContactService = null;
        target.mTvAppVersion = null;
        target.mLlCheckUpdate = null;
        target.mLlUserProtocol = null;
        target.mLlUserPrivacyPolicy = null;
        target.mTvLogout = null;
        target.mTvCache = null;

        // Clearing each listener removes the view's reference to the anonymous listener, which
        // captured the activity as target. The stored field is then nulled as well.
        view2131296446.setOnClickListener(null);
        view2131296446 = null;
        view2131296463.setOnClickListener(null);
        view2131296463 = null;
        view2131296555.setOnClickListener(null);
        view2131296555 = null;
        view2131296519.setOnClickListener(null);
        view2131296519 = null;
        view2131296513.setOnClickListener(null);
        view2131296513 = null;
        view2131296594.setOnClickListener(null);
        view2131296594 = null;
        view2131296593.setOnClickListener(null);
        view2131296593 = null;
        view2131296952.setOnClickListener(null);
        view2131296952 = null;
        view2131296514.setOnClickListener(null);
        view2131296514 = null;
        view2131296523.setOnClickListener(null);
        view2131296523 = null;
    }
}
