/*
 * Builds a centered loading dialog from a fixed style and layout. The caller chooses whether it
 * can be cancelled, and touches outside it are always ignored. The most recent dialog is kept in a
 * static field.
 */
package com.crm.qpcrm.views.custom;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;

import com.crm.qpcrm.R;

public class CustomDialog extends Dialog {

    /**
     * Shared by every call to createDialog and replaced on each one, so it refers only to the
     * latest dialog built.
     */
    private static CustomDialog customProgressDialog = null;

    public CustomDialog(Context context) {
        super(context);
    }

    public CustomDialog(Context context, int theme) {
        super(context, theme);

    }

    public static CustomDialog createDialog(Context context, boolean isCancel) {
        try {
            customProgressDialog = new CustomDialog(context, R.style.LoadingDialog);
            //设置关联的布局文件
            customProgressDialog.setContentView(R.layout.dlg_custom_progress);
            Window window = customProgressDialog.getWindow();
            window.getAttributes().gravity = Gravity.CENTER;
            //设置屏幕外不能点击
            customProgressDialog.setCancelable(isCancel);
            customProgressDialog.setCanceledOnTouchOutside(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If any step threw, the trace is printed and whatever the field holds is returned, which
        // may be an earlier dialog or null.
        return customProgressDialog;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (customProgressDialog == null) {
            return;
        }
    }

}
