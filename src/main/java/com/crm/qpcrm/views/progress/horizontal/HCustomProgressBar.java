/*
 * Keeps two labels and two integer progress values, and each setter redraws the view. onDraw puts
 * the current text at the left and the max text at the right, just above an 8 dp track at the
 * bottom of the view, then draws the filled part over the track. Height defaults to 30 dp unless
 * the parent fixes it; width takes what the parent offers.
 */
package com.crm.qpcrm.views.progress.horizontal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.crm.qpcrm.R;

/**
 * Horizontal bar: the current text on the left and the target text on the right above a rounded
 * track filled in the progress colour. A max of 0 draws an empty track.
 */
public class HCustomProgressBar extends View {

    private String mMaxText = "";
    private String mCurrentText = "";
    /**
     * Zero by default, so nothing is filled until a positive max is set.
     */
    private int mMaxProgress;
    private int mCurProgress;
    private int mProgressColor;
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF mRect = new RectF();

    public HCustomProgressBar(Context context) {
        super(context);
        // Fill colour starts as the app's blue until setProgressColor changes it.
        mProgressColor = getResources().getColor(R.color.default_blue);
    }

    public HCustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mProgressColor = getResources().getColor(R.color.default_blue);
    }

    public void setMaxText(String maxText) {
        // Null is stored as an empty string, so onDraw always has text to draw.
        mMaxText = maxText == null ? "" : maxText;
        invalidate();
    }

    public void setCurrentText(String currentText) {
        mCurrentText = currentText == null ? "" : currentText;
        invalidate();
    }

    /**
     * Not checked here; onDraw skips the fill unless both max and current are positive.
     */
    public void setMaxProgress(int maxProgress) {
        mMaxProgress = maxProgress;
        invalidate();
    }

    public void setCurProgress(int curProgress) {
        mCurProgress = curProgress;
        invalidate();
    }

    public void setProgressColor(int progressColor) {
        mProgressColor = progressColor;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize gives 30 dp when the height is unconstrained, the smaller of 30 dp and the
        // limit under AT_MOST, and the exact height under EXACTLY. E.g. at density 2, wrap_content
        // yields 60 px if that fits.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float barHeight = 8 * density;
        float width = getWidth();
        float bottom = getHeight();

        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        mPaint.setColor(getResources().getColor(R.color.gray_66));
        // Text baseline sits 4 dp above the track's top, so the labels rest just over the bar.
        float textY = bottom - barHeight - 4 * density;
        mPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(mCurrentText, 0, textY, mPaint);
        mPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(mMaxText, width, textY, mPaint);

        // A corner radius of half the bar height turns the track's ends into semicircles.
        float radius = barHeight / 2;
        mRect.set(0, bottom - barHeight, width, bottom);
        mPaint.setColor(getResources().getColor(R.color.gray_ee));
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        if (mMaxProgress > 0 && mCurProgress > 0) {
            // The float width is multiplied before dividing, so current 3 of max 4 on 300 px gives
            // 225, rather than 0 from integer division.
            mRect.right = width * mCurProgress / mMaxProgress;
            mPaint.setColor(mProgressColor);
            canvas.drawRoundRect(mRect, radius, radius, mPaint);
        }
    }
}
