/*
 * Lets ImageView measure as usual, then replaces the height with the measured width. A slot 200 px
 * wide is therefore 200 px tall, whatever the height spec or the image's aspect.
 */
package com.crm.qpcrm.views.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Square image slot of the feedback screen: its height follows its width.
 */
public class FeedBackImageView extends ImageView {

    public FeedBackImageView(Context context) {
        super(context);
    }

    public FeedBackImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
