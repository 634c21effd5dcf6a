// A small replacement written for this project, standing in for the SmartRefreshLayout header
// library (com.scwang.smartrefresh.header); members taken from the callers.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/** Refresh indicator: a spinning progress circle shown at the top while refreshing. */
public class MaterialHeader extends FrameLayout {

    public MaterialHeader(Context context) {
        super(context);
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        LayoutParams params = new LayoutParams(size, size, Gravity.CENTER_HORIZONTAL);
        params.topMargin = size / 4;
        addView(new ProgressBar(context), params);
    }
}
