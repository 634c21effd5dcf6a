package com.crm.qpcrm;

import android.app.Application;
import android.content.Context;

public class App extends Application {

	// Application context, set first in onCreate; PreferencesManager, HttpUtils and EasyToast read it.
	public static Context CONTEXT;
	private static App mInstance;

	@Override
	public void onCreate() {
		super.onCreate();
		mInstance = this;
		CONTEXT = getApplicationContext();
	}

	public static App getInstance() {
		return mInstance;
	}
}
