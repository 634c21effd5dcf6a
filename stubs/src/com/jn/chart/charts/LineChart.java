// A small replacement written for this project, standing in for the com.jn.chart line chart library; members taken from the callers.
package com.jn.chart.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.ChartView;
import com.jn.chart.animation.Easing;
import com.jn.chart.components.Legend;
import com.jn.chart.components.XAxis;
import com.jn.chart.components.YAxis;
import com.jn.chart.data.Entry;
import com.jn.chart.data.LineData;
import com.jn.chart.interfaces.datasets.ILineDataSet;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * A plain line chart: keeps the data and settings it is given and draws each data set as a
 * polyline with dots and values over the x labels, the left axis scale and the legend. Sizes set
 * on it are in dp. No touch handling and no animation.
 */
public class LineChart extends ChartView<LineData, XAxis, YAxis, Legend> {

    /**
     * The left axis always gets five evenly spaced labels from min to max, unlike the library,
     * whose axis lets the count be set and rounds labels to a tidy interval.
     */
    private static final int Y_LABELS = 5;

    /**
     * Kept but never drawn, unlike the library's chart, which paints its description text in a
     * corner.
     */
    private String mDescription = "";
    /**
     * Stored only: the y range below always spans every entry of every set.
     */
    private boolean mAutoScaleMinMax;
    /**
     * These two flags are stored but never read, since this chart handles no touch, while the
     * library's chart uses them to turn its drag, tap and pinch gestures on or off.
     */
    private boolean mTouchEnabled = true;
    private boolean mScaleEnabled = true;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DecimalFormat mFormat = new DecimalFormat("0.#");

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs, new XAxis(), new YAxis(), new YAxis(), new Legend());
    }

    public void setDescription(String description) {
        this.mDescription = description;
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        this.mAutoScaleMinMax = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        this.mTouchEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.mScaleEnabled = enabled;
    }

    /**
     * Draws the final state at once.
     */
    public void animateX(int durationMillis, Easing.EasingOption option) {
        invalidate();
    }

    /**
     * Draws the final state at once.
     */
    public void animateY(int durationMillis, Easing.EasingOption option) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getXVals() == null || mData.getDataSets() == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        List<String> xVals = mData.getXVals();
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (ILineDataSet set : mData.getDataSets()) {
            for (Entry entry : set.getYVals()) {
                min = Math.min(min, entry.getVal());
                max = Math.max(max, entry.getVal());
            }
        }
        if (min > max) {
            min = 0;
            max = 1;
        }
        if (!Float.isNaN(mAxisLeft.getAxisMinValue())) {
            min = mAxisLeft.getAxisMinValue();
        }
        // The range gets no extra room above or below, so the highest point sits on the top line,
        // unlike the library's y axis, which adds space at both ends by default.
        if (max <= min) {
            max = min + 1;
        }

        float legendSize = mLegend.getTextSize() * density;
        boolean legendAbove = mLegend.getPosition() == Legend.LegendPosition.ABOVE_CHART_RIGHT;
        float xTextSize = mXAxis.getTextSize() * density;
        float yTextSize = mAxisLeft.getTextSize() * density;
        mPaint.setTextSize(yTextSize);
        float left = 8 * density;
        if (mAxisLeft.isEnabled()) {
            for (int i = 0; i < Y_LABELS; i++) {
                left = Math.max(left, mPaint.measureText(mFormat.format(min + (max - min) * i / (Y_LABELS - 1))) + 8 * density);
            }
        }
        float right = getWidth() - 12 * density;
        float top = (legendAbove ? legendSize * 2 : 0) + 12 * density;
        float bottom = getHeight() - (legendAbove ? 0 : legendSize * 2) - (mXAxis.isEnabled() ? xTextSize * 1.8f : 0);
        float step = xVals.size() > 1 ? (right - left) / (xVals.size() - 1) : 0;

        mPaint.setStyle(Paint.Style.STROKE);
        if (mAxisLeft.isEnabled()) {
            mPaint.setColor(mAxisLeft.getAxisLineColor());
            mPaint.setStrokeWidth(mAxisLeft.getAxisLineWidth() * density);
            canvas.drawLine(left, top, left, bottom, mPaint);
            for (int i = 0; i < Y_LABELS; i++) {
                float y = bottom - (bottom - top) * i / (Y_LABELS - 1);
                if (mAxisLeft.isDrawGridLinesEnabled()) {
                    mPaint.setStrokeWidth(density / 2);
                    canvas.drawLine(left, y, right, y, mPaint);
                }
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(mFormat.format(min + (max - min) * i / (Y_LABELS - 1)), left - 4 * density, y + yTextSize / 3, mPaint);
                mPaint.setStyle(Paint.Style.STROKE);
            }
        }
        if (mXAxis.isEnabled()) {
            mPaint.setColor(mXAxis.getAxisLineColor());
            mPaint.setStrokeWidth(mXAxis.getAxisLineWidth() * density);
            canvas.drawLine(left, bottom, right, bottom, mPaint);
            mPaint.setTextSize(xTextSize);
            // only the labels that fit: each gets its width and at least one character's space
            int every = 1;
            if (step > 0) {
                float room = 0;
                for (String label : xVals) {
                    room = Math.max(room, mPaint.measureText(label));
                }
                room += mPaint.measureText("0") * Math.max(1, mXAxis.getSpaceBetweenLabels());
                every = Math.max(1, (int) Math.ceil(room / step));
            }
            for (int i = 0; i < xVals.size(); i += every) {
                float x = left + i * step;
                if (mXAxis.isDrawGridLinesEnabled()) {
                    mPaint.setStrokeWidth(density / 2);
                    canvas.drawLine(x, top, x, bottom, mPaint);
                }
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(xVals.get(i), x, bottom + xTextSize * 1.3f, mPaint);
                mPaint.setStyle(Paint.Style.STROKE);
            }
        }

        List<RectF> drawn = new ArrayList<>();
        for (ILineDataSet set : mData.getDataSets()) {
            Path path = new Path();
            boolean started = false;
            for (Entry entry : set.getYVals()) {
                float x = left + entry.getXIndex() * step;
                float y = bottom - (bottom - top) * (entry.getVal() - min) / (max - min);
                if (started) {
                    path.lineTo(x, y);
                } else {
                    path.moveTo(x, y);
                    started = true;
                }
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(set.getLineWidth() * density);
            canvas.drawPath(path, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setTextSize(set.getValueTextSize() * density);
            for (Entry entry : set.getYVals()) {
                float x = left + entry.getXIndex() * step;
                float y = bottom - (bottom - top) * (entry.getVal() - min) / (max - min);
                mPaint.setColor(set.getCircleColor());
                // A filled dot, without the hole the library draws in the middle by default.
                canvas.drawCircle(x, y, set.getCircleRadius() * density, mPaint);
                String value = mFormat.format(entry.getVal());
                float half = mPaint.measureText(value) / 2;
                float baseline = y - set.getCircleRadius() * density - 2 * density;
                RectF box = new RectF(x - half, baseline - mPaint.getTextSize(), x + half, baseline);
                // The library has no such overlap test.
                if (set.isDrawValuesEnabled() && !overlaps(box, drawn)) {
                    // only the values that fit beside those already drawn
                    drawn.add(box);
                    mPaint.setColor(set.getValueTextColor());
                    canvas.drawText(value, x, baseline, mPaint);
                }
            }
        }

        float formSize = mLegend.getFormSize() * density;
        mPaint.setTextSize(legendSize);
        mPaint.setTextAlign(Paint.Align.LEFT);
        float width = 0;
        for (ILineDataSet set : mData.getDataSets()) {
            if (set.getLabel() != null) {
                width += formSize + 4 * density + mPaint.measureText(set.getLabel()) + 12 * density;
            }
        }
        float x = legendAbove ? getWidth() - width : (getWidth() - width) / 2;
        float y = legendAbove ? legendSize * 1.5f : getHeight() - legendSize / 2;
        for (ILineDataSet set : mData.getDataSets()) {
            if (set.getLabel() == null) {
                continue;
            }
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(3 * density);
            canvas.drawLine(x, y - legendSize / 3, x + formSize, y - legendSize / 3, mPaint);
            x += formSize + 4 * density;
            mPaint.setColor(mLegend.getTextColor());
            canvas.drawText(set.getLabel(), x, y, mPaint);
            x += mPaint.measureText(set.getLabel()) + 12 * density;
        }
    }

    private static boolean overlaps(RectF box, List<RectF> drawn) {
        for (RectF other : drawn) {
            if (RectF.intersects(box, other)) {
                return true;
            }
        }
        return false;
    }
}
