/*
 * Builds message dialogs from the dlg_common layout with the "dialog" style. Every public factory
 * goes through createDialog, which sets the text and the confirm listener. It then hides the
 * cancel button, gives it the caller's listener, or makes it dismiss the dialog. Only the
 * five-argument getCommonDialog may show the dialog; all others return it unshown.
 */
package com.crm.qpcrm.views;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.crm.qpcrm.R;
import com.crm.qpcrm.utils.BaseUtils;

/**
 * Message dialogs with a confirm button and, except for the tip dialog, a cancel button. A cancel
 * button without its own listener just closes the dialog.
 */
public class DialogView {

    public static Dialog getDeleteDialog(Context context, String msg, View.OnClickListener confirmListener) {
        // Delete dialogs get a cancel button that only dismisses.
        return createDialog(context, msg, confirmListener, null, true);
    }

    public static Dialog getTipDialog(Context context, String msg, View.OnClickListener okListener) {
        // hasCancel false hides the cancel button, so okListener is the only action.
        return createDialog(context, msg, okListener, null, false);
    }

    public static Dialog getCommonDialog(Context context, String msg, View.OnClickListener confirmListener, boolean isShow) {
        // A null cancelListener means the default dismiss-only cancel.
        return getCommonDialog(context, msg, confirmListener, null, isShow);
    }

    /**
     * Unlike the other factories, this one shows the dialog itself when isShow is true.
     */
    public static Dialog getCommonDialog(Context context, String msg, View.OnClickListener confirmListener,
                                         View.OnClickListener cancelListener, boolean isShow) {
        Dialog dialog = createDialog(context, msg, confirmListener, cancelListener, true);
        if (isShow) {
            dialog.show();
        }
        return dialog;
    }

    private static Dialog createDialog(Context context, String msg, View.OnClickListener confirmListener,
                                       View.OnClickListener cancelListener, boolean hasCancel) {
        // final so the default cancel listener below can dismiss this dialog.
        final Dialog dialog = new Dialog(context, R.style.dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dlg_common, null);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_dialog_content);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_dialog_cancel);
        TextView tvCommit = (TextView) view.findViewById(R.id.tv_dialog_commit);
        tvContent.setText(msg);
        // The confirm button gets no dismiss of its own, so closing after confirm is up to
        // confirmListener.
        tvCommit.setOnClickListener(confirmListener);
        if (!hasCancel) {
            tvCancel.setVisibility(View.GONE);
        } else if (cancelListener != null) {
            // A caller's cancel listener replaces the default, so it must dismiss the dialog
            // itself if that is wanted.
            tvCancel.setOnClickListener(cancelListener);
        } else {
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // Same width as DialogCallPhone: 280px narrower than the screen.
        wl.width = BaseUtils.getScreenWidth(context) - 280;
        // Example: a 1080 px wide screen gives a dialog 800 px wide.
        window.setAttributes(wl);
        return dialog;
    }
}
