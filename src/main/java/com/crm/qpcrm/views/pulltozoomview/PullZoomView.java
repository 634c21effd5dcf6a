package com.crm.qpcrm.views.pulltozoomview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The Me tab's scroll container: a plain ScrollView.
 */
public class PullZoomView extends ScrollView {

    public PullZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
