/*
 * A dialog as wide as the screen and as tall as its content, with an edit-customer row and a
 * cancel button. A tap on the row is reported to the listener by its view id, and every handled
 * tap closes the dialog.
 */
package com.crm.qpcrm.views.custom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.crm.qpcrm.R;
import com.crm.qpcrm.base.BaseDialog;
import com.crm.qpcrm.interfaces.listener.DialogClickListener;

public class EditCustomerDialog extends BaseDialog implements View.OnClickListener {


    private LinearLayout mLlEditCustomer;
    private TextView mTvCancel;
    private Context mContext;
    private DialogClickListener mDialogClickListener;

    public void setCallBack(DialogClickListener listener) {
        this.mDialogClickListener = listener;
    }

    public EditCustomerDialog(Context context) {
        super(context);
        this.mContext = context;

    }

    /**
     * Overrides the BaseDialog hook that builds the content; the views are looked up only after
     * setContentView so that findViewById can find them.
     */
    @Override
    protected void initView() {
        this.setContentView(R.layout.dlg_edit_customer);
        //宽度全屏，高度自适应
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mLlEditCustomer = (LinearLayout) findViewById(R.id.ll_edit_customer);
        mTvCancel = (TextView) findViewById(R.id.tv_cancel_select);
        mLlEditCustomer.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_edit_customer:
                mDialogClickListener.onClick(R.id.ll_edit_customer);
                break;
        }
        // Reached after any click, so cancel just closes the dialog, while the row reports to the
        // listener first and then closes.
        this.dismiss();
    }
}
