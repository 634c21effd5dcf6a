/*
 * Applies shared size and focus settings to a PopupWindow that the caller has already built.
 * initPopopWindow makes the window the screen width minus 60dp. With the animation flag it uses
 * full height, an animation style and a background-alpha call; without it, the height is the
 * display height minus the status bar. initFullPopopWindow fills both dimensions. Both end the
 * same way: focusable, not dismissed by outside touches, and refreshed with update().
 */
package com.crm.qpcrm.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.crm.qpcrm.R;

/**
 * 弹出窗口处理
 */

public class PopWindowUtils {
    public static void initPopopWindow(Context context, PopupWindow popWindow,
                                       boolean isAnotation) {
        popWindow.setWidth(BaseUtils.getScreenWidth(context) - BaseUtils.dp2px(context, 60));

        // This height is kept only in the animated branch; the other branch replaces it below.
        popWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popWindow.setBackgroundDrawable(new ColorDrawable(0x88000000));

        if (isAnotation) {
            // 设置动画效果
            popWindow.setAnimationStyle(R.style.AnimationSelect);
            BaseUtils.backgroundAlpha(context, 0.5f);
        } else {
            // 高度减去状态栏高度
            popWindow.setHeight(context.getResources().getDisplayMetrics().heightPixels - BaseUtils
                    .getStatusBarHeight(context));
        }
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(false);
        // update() applies the new size and flags to a window that is already showing.
        popWindow.update();
    }

    public static void initFullPopopWindow(Context context, PopupWindow popWindow) {

        popWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);

        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(false);
        popWindow.update();
    }
}
