/*
 * Shows a fixed-width, non-cancelable confirmation dialog for a phone number. The cancel button
 * closes it, while the commit button only reports its id to the listener set with setCallBack,
 * leaving dismissal to that listener.
 */
package com.crm.qpcrm.views.custom;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.crm.qpcrm.R;
import com.crm.qpcrm.interfaces.listener.DialogClickListener;
import com.crm.qpcrm.utils.BaseUtils;
import com.crm.qpcrm.utils.StringUtils;

public class DialogCallPhone extends Dialog implements View.OnClickListener {

    private Context mContext;
    private TextView tv_dialog_cancel, tv_dialog_commit, tv_dialog_content;

    private DialogClickListener mDialogClickListener;

    public void setCallBack(DialogClickListener listener) {
        this.mDialogClickListener = listener;
    }

    public DialogCallPhone(Context context) {
        super(context, R.style.dialog);
        mContext = context;
        init();
    }

    /**
     * Runs from the constructor, so the text views exist before setCallNumber can be used.
     * setCancelable(false) means the back key does not close the dialog, leaving the cancel button
     * as the way out.
     */
    private void init() {
        View view = getLayoutInflater().inflate(R.layout.dialog_call_phone, null);
        tv_dialog_cancel = (TextView) view.findViewById(R.id.tv_dialog_cancel);
        tv_dialog_commit = (TextView) view.findViewById(R.id.tv_dialog_commit);
        tv_dialog_content = (TextView) view.findViewById(R.id.tv_dialog_content);
        tv_dialog_cancel.setOnClickListener(this);
        tv_dialog_commit.setOnClickListener(this);
        setContentView(view);
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        int screenWidth = BaseUtils.getScreenWidth(mContext);
        // Width is the screen width in pixels less 280, so 1080 gives 800; the change takes effect
        // only when passed back through setAttributes below.
        wl.width = screenWidth - 280;
        setCancelable(false);
        window.setAttributes(wl);
    }

    public void setCallNumber(String callPhone) {
        tv_dialog_content.setText(StringUtils.isEmptyInit(callPhone));
    }

    public void showDialog() {
        show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_cancel:
                dismiss();
                break;
            case R.id.tv_dialog_commit:
                // The dialog stays open here; setCallBack must have been called before this button
                // is tapped.
                mDialogClickListener.onClick(R.id.tv_dialog_commit);
                break;
        }
    }
}
