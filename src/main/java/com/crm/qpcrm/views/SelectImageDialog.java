/*
 * Offers three choices for adding an image: pick a picture, take a photo, or cancel. Taps on the
 * first two are passed as their view ids to the DialogClickListener set through setCallBack, and
 * that listener decides whether to close the dialog; cancel dismisses it directly.
 */
package com.crm.qpcrm.views;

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

    /**
     * Call this before the picture or photo option can be tapped, because onClick calls the
     * listener without a null check.
     */
    public void setCallBack(DialogClickListener listener){
        this.mDialogClickListener = listener;
    }

    public SelectImageDialog(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.dlg_select_upload_image);
        // Full screen width, with the height wrapping the inflated content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        mTvSelectImage = findViewById(R.id.tv_select_picture);
        mTvTakeImage = findViewById(R.id.tv_take_photo);
        mTvCancel = findViewById(R.id.tv_cancel_select);
        mTvSelectImage.setOnClickListener(this);
        mTvTakeImage.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_select_picture:
                mDialogClickListener.onClick(R.id.tv_select_picture);
                break;
            case R.id.tv_take_photo:
                mDialogClickListener.onClick(R.id.tv_take_photo);
                break;
            case R.id.tv_cancel_select:
                dismiss();
                break;
        }
    }
}
