// A small replacement written for this project, standing in for the ImmersionBar library
// (com.gyf.barlibrary); members taken from the callers.
package com.gyf.barlibrary;

import android.app.Activity;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Chained status-bar settings for one activity; init() applies them to its window: the bar
 * colour (API 21+), dark icons (API 23+) and fitsSystemWindows on the content frame.
 */
public class ImmersionBar {
    private final Activity mActivity;
    private int mStatusBarColorRes;
    private boolean mFitsSystemWindows;
    private boolean mDarkFont;

    private ImmersionBar(Activity activity) {
        mActivity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public ImmersionBar statusBarColor(int colorRes) {
        mStatusBarColorRes = colorRes;
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        mFitsSystemWindows = fits;
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean darkFont) {
        mDarkFont = darkFont;
        return this;
    }

    public void init() {
        Window window = mActivity.getWindow();
        if (Build.VERSION.SDK_INT >= 21) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (mStatusBarColorRes != 0) {
                window.setStatusBarColor(ContextCompat.getColor(mActivity, mStatusBarColorRes));
            }
        }
        if (Build.VERSION.SDK_INT >= 23) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            flags = mDarkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decor.setSystemUiVisibility(flags);
        }
        if (mFitsSystemWindows) {
            window.findViewById(android.R.id.content).setFitsSystemWindows(true);
        }
    }

    /** Nothing is kept per activity, so there is nothing to release. */
    public void destroy() {
    }
}
