/*
 * Base screen that registers itself with the shared ActivityManager on create and deregisters on
 * destroy. In between it calls three empty hooks in a fixed order for subclasses to override.
 */
package com.crm.qpcrm.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.crm.qpcrm.manager.ActivityManager;

/**
 * onCreate runs initView → initData → initListener; initView sets the content view.
 */
public class BaseActivity extends FragmentActivity {

	protected ActivityManager manager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		manager = ActivityManager.getActivityManager(this);
		manager.addActivity(this);
		initView();
		initData();
		initListener();
	}

	public void initView() {

	}

	public void initData() {

	}

	public void initListener() {

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Guards the case where onCreate never reached the assignment of manager.
		if (manager != null) {
			manager.removeActivity(this);
		}
	}
}
