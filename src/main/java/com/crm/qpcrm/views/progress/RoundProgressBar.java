/*
 * Draws a grey full ring, a blue arc over it that starts at the top and sweeps clockwise in
 * proportion to the progress, and the value with a percent sign in the centre. Ring width and text
 * size scale with the shorter side of the view.
 */
package com.crm.qpcrm.views.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.crm.qpcrm.R;

import java.text.DecimalFormat;

/**
 * Ring showing a percentage (0 to 100) with the value in its centre; sized from the view.
 */
public class RoundProgressBar extends View {

    private static final float MAX = 100f;

    private float mProgress;
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF mOval = new RectF();
    private DecimalFormat mFormat = new DecimalFormat("0.##");

    public RoundProgressBar(Context context) {
        super(context);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(float progress) {
        // Clamped to 0 to 100, so 120 draws a full ring and -5 an empty one.
        mProgress = Math.max(0f, Math.min(progress, MAX));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        // E.g. a 120 px view gives a stroke of 10 and a radius of 55, so the stroke's outer edge
        // (55 + 5) just reaches the view's edge.
        float stroke = size / 12;
        float radius = (size - stroke) / 2;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        mPaint.setColor(getResources().getColor(R.color.gray_ee));
        canvas.drawCircle(cx, cy, radius, mPaint);

        mPaint.setColor(getResources().getColor(R.color.default_blue));
        mOval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // -90 degrees starts at twelve o'clock; a progress of 25 sweeps 90 degrees.
        canvas.drawArc(mOval, -90, 360 * mProgress / MAX, false, mPaint);

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(size / 6);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // Shifting the baseline by half of ascent plus descent centres the text vertically on cy.
        // The format drops trailing zeros, so 12.5 shows as 12.5% and 40 as 40%.
        canvas.drawText(mFormat.format(mProgress) + "%", cx, cy - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
    }
}
