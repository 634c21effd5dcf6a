// A small replacement written for this project, standing in for the windwolf common library
// (com.windwolf.common.utils); members taken from the callers.
package com.windwolf.common.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    /** Shows msg as a short toast. */
    public static void showTextToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
