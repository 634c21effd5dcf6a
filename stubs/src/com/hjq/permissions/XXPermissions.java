// A small replacement written for this project, standing in for the XXPermissions library
// (com.hjq.permissions); members taken from the callers.
package com.hjq.permissions;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * with(activity).permission(...).request(callback): reports at once when everything is granted,
 * else asks Android for the missing ones through a headless fragment and reports the real grant
 * state afterwards (see PermissionFragment). The activity must be a support FragmentActivity.
 */
public final class XXPermissions {
    private final Activity mActivity;
    private List<String> mPermissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        mActivity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... permissions) {
        mPermissions = Arrays.asList(permissions);
        return this;
    }

    public void request(OnPermission callback) {
        if (PermissionFragment.getDenied(mActivity, mPermissions).isEmpty()) {
            callback.hasPermission(new ArrayList<>(mPermissions), true);
            return;
        }
        PermissionFragment.request((FragmentActivity) mActivity, mPermissions, callback);
    }
}
