/*
 * Full-width dialog offering two image sources plus cancel. Choosing either source reports that
 * row's view id to the listener set with setCallBack, and only the cancel button closes the dialog
 * itself.
 */
package com.crm.qpcrm.views.custom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.crm.qpcrm.R;
import com.crm.qpcrm.base.BaseDialog;
import com.crm.qpcrm.interfaces.listener.DialogClickListener;

public class SelectImageDialog extends BaseDialog implements View.OnClickListener {

    private TextView mTvSelectImage, mTvTakeImage, mTvCancel;
    private DialogClickListener mDialogClickListener;

    public void setCallBack(DialogClickListener listener) {
        this.mDialogClickListener = listener;
    }

    public SelectImageDialog(Context context) {
        super(context);
    }

    /**
     * Content is set before the window layout and view lookups, since findViewById needs the
     * inflated layout to return the three text views.
     */
    @Override
    protected void initView() {
        this.setContentView(R.layout.dlg_select_upload_image);
        //宽度全屏，高度自适应
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mTvSelectImage = (TextView) findViewById(R.id.tv_select_picture);
        mTvTakeImage = (TextView) findViewById(R.id.tv_take_photo);
        mTvCancel = (TextView) findViewById(R.id.tv_cancel_select);
        mTvSelectImage.setOnClickListener(this);
        mTvTakeImage.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel_select:
                dismiss();
                break;
            // Unlike cancel, these branches leave the dialog open, so the listener must dismiss it
            // if needed, and it must be set before either row is tapped.
            case R.id.tv_select_picture:
                mDialogClickListener.onClick(R.id.tv_select_picture);
                break;
            case R.id.tv_take_photo:
                mDialogClickListener.onClick(R.id.tv_take_photo);
                break;
        }
    }
}
