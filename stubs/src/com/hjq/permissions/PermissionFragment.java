// A small replacement written for this project, standing in for the XXPermissions library
// (com.hjq.permissions); members taken from the callers.
package com.hjq.permissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Headless fragment that asks for the missing permissions when created and reports once, either
 * from onRequestPermissionsResult or, if the activity was paused and resumed meanwhile without
 * a result, on that resume. It reads the real grant state, then removes itself.
 */
public class PermissionFragment extends Fragment {
    private static final int REQUEST_CODE = 1;

    private List<String> mPermissions;
    private OnPermission mCallback;
    private boolean mPausedSinceRequest;

    /**
     * The caller's list is kept as given and not copied; this fragment later reads it again when
     * it reports.
     */
    static void request(FragmentActivity activity, List<String> permissions, OnPermission callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.mPermissions = permissions;
        fragment.mCallback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commit();
    }

    static List<String> getDenied(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        List<String> denied = getDenied(getActivity(), mPermissions);
        // Every missing permission goes through the runtime dialog here, unlike the library, which
        // sends special ones such as the overlay or install-packages permission to their system
        // settings page.
        requestPermissions(denied.toArray(new String[0]), REQUEST_CODE);
    }

    @Override
    public void onPause() {
        super.onPause();
        mPausedSinceRequest = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPausedSinceRequest) {
            report();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CODE) {
            report();
        }
    }

    private void report() {
        if (mCallback == null) {
            return;
        }
        OnPermission callback = mCallback;
        mCallback = null;
        FragmentActivity activity = getActivity();
        List<String> denied = getDenied(activity, mPermissions);
        List<String> granted = new ArrayList<>(mPermissions);
        granted.removeAll(denied);
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (!granted.isEmpty()) {
            callback.hasPermission(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            boolean never = false;
            for (String permission : denied) {
                never |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
            callback.noPermission(denied, never);
        }
    }
}
