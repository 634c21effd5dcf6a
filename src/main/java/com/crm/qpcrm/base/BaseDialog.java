/*
 * Base for bottom-anchored, animated dialogs that set themselves up during construction.
 */
package com.crm.qpcrm.base;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;

import com.crm.qpcrm.R;

public abstract class BaseDialog extends Dialog{

	public Context mContext;

	public BaseDialog(Context context) {
		super(context, R.style.dialog);
		this.mContext = context;
		// Runs from the constructor, so subclass fields are not yet initialised when initView,
		// initAdatper and initListener run, in that order.
		initDialog();
	}

	private void initDialog() {
		initView();
		getWindow().setGravity(Gravity.BOTTOM);
		getWindow().setWindowAnimations(
				R.style.dialogWindowAnim); // 添加动画

		initAdatper();
		initListener();
	}

	protected void initAdatper() {

	}

	protected void initListener() {

	}

	protected abstract void initView();


}
