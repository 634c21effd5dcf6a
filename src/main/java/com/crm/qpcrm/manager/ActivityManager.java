/*
 * Keeps one process-wide list of live activities. addActivity skips duplicates and removeActivity
 * drops one. exit() finishes every tracked activity that is not already finishing, then leaves the
 * list empty.
 */
package com.crm.qpcrm.manager;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks the open BaseActivity screens. MainActivity is not one of them, so exit() leaves it.
 */
public class ActivityManager {

	/**
	 * Created lazily on the first getActivityManager call and never reset afterwards.
	 */
	private static ActivityManager mInstance;
	private final List<Activity> mActivities = new ArrayList<>();

	private ActivityManager() {
	}

	public static ActivityManager getActivityManager(Context context) {
		if (mInstance == null) {
			mInstance = new ActivityManager();
		}
		return mInstance;
	}

	public void addActivity(Activity activity) {
		// contains() compares with equals, so registering the same activity twice keeps a single
		// entry.
		if (!mActivities.contains(activity)) {
			mActivities.add(activity);
		}
	}

	public void removeActivity(Activity activity) {
		mActivities.remove(activity);
	}

	// 关闭所有已打开的页面，回到首页
	public void exit() {
		// The list is snapshotted and cleared before finishing, so any change to mActivities while
		// activities finish cannot disturb this loop.
		List<Activity> activities = new ArrayList<>(mActivities);
		mActivities.clear();
		for (Activity activity : activities) {
			if (!activity.isFinishing()) {
				activity.finish();
			}
		}
	}
}
