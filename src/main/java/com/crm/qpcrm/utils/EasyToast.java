/*
 * Shows short toasts through one static Toast, so each new message replaces the text of the
 * existing toast instead of making another. All three methods reuse that instance; only
 * showShortCenter sets center gravity.
 */
package com.crm.qpcrm.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.crm.qpcrm.App;

public class EasyToast {
     private EasyToast() {
     }

    private static Toast toast;

    public static void showShortCenter(Context context, String message) {
        if (toast == null) {
            // The application context is used so that the static field never holds the activity
            // that was passed in.
            toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            toast.setText(message);
            toast.setGravity(Gravity.CENTER, 0, 0);
        }

        toast.show();
    }

    public static void showShort(String msg){
        if(toast==null){
            // Whichever method creates the toast fixes its context; showShortCenter sets its
            // gravity. A toast centered by showShortCenter stays centered here.
            toast = Toast.makeText(App.CONTEXT,msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }

    public static void showShort(int resId){
        // The text is resolved through App.CONTEXT, so App.CONTEXT must be set before the first
        // call.
        String msg = App.CONTEXT.getResources().getString(resId);
        if(toast==null){
            toast = Toast.makeText(App.CONTEXT,msg,Toast.LENGTH_SHORT);
        }else{
            toast.setText(msg);
        }
        toast.show();
    }
}
