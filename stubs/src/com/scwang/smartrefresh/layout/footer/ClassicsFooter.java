// A small replacement written for this project, standing in for the SmartRefreshLayout library
// (com.scwang.smartrefresh); members taken from the callers.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** Load-more indicator: a text line shown at the bottom while more rows load. */
public class ClassicsFooter extends TextView {

    public ClassicsFooter(Context context) {
        super(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.WHITE);
        setTextColor(Color.GRAY);
        setText("正在加载...");
    }
}
