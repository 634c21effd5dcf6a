package com.crm.qpcrm.views.pulltozoomview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * ScrollView whose header (the first child of its content) grows while the page is pulled down
 * at the top, so a match_parent centerCrop image inside it zooms; it springs back on release.
 */
public class PullZoomView extends ScrollView {

    private View mHeader;
    private int mHeaderHeight;
    private int mHeaderParamHeight;
    private float mStartY = -1;

    public PullZoomView(Context context) {
        super(context);
    }

    public PullZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (getScrollY() != 0 || !findHeader()) {
                    mStartY = -1;
                    break;
                }
                if (mStartY < 0) {
                    mStartY = ev.getY();
                }
                int pull = (int) ((ev.getY() - mStartY) / 2);
                if (pull > 0) {
                    setHeaderHeight(mHeaderHeight + pull);
                    return true;
                }
                setHeaderHeight(mHeaderParamHeight);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mStartY = -1;
                if (mHeader != null && mHeader.getLayoutParams().height != mHeaderParamHeight) {
                    springBack();
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    // The header's natural height and its layout height are taken once, at the first pull.
    private boolean findHeader() {
        if (mHeader == null && getChildCount() > 0 && getChildAt(0) instanceof ViewGroup
                && ((ViewGroup) getChildAt(0)).getChildCount() > 0) {
            mHeader = ((ViewGroup) getChildAt(0)).getChildAt(0);
            mHeaderHeight = mHeader.getHeight();
            mHeaderParamHeight = mHeader.getLayoutParams().height;
        }
        return mHeader != null;
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams params = mHeader.getLayoutParams();
        if (params.height != height) {
            params.height = height;
            mHeader.setLayoutParams(params);
        }
    }

    private void springBack() {
        ValueAnimator animator = ValueAnimator.ofInt(mHeader.getHeight(), mHeaderHeight);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Ends on the header's own layout height (e.g. wrap_content), not a fixed size.
                setHeaderHeight(animation.getAnimatedFraction() < 1f
                        ? (Integer) animation.getAnimatedValue() : mHeaderParamHeight);
            }
        });
        animator.start();
    }
}
