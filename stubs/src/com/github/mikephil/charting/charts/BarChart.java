// A small replacement written for this project, standing in for MPAndroidChart (bar chart library); members taken from the callers.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.text.DecimalFormat;
import java.util.List;

/**
 * A plain bar chart: keeps the data and settings it is given and draws one bar per entry, the
 * left axis labels, the x labels from the axis formatter and the values above the bars. Sizes set
 * on it are in dp. A tap selects the bar under it and draws the marker there. No animation.
 */
public class BarChart extends ChartView<BarData, XAxis, YAxis, Legend> {

    private Description mDescription = new Description();
    private MarkerView mMarker;
    private String mNoDataText = "No chart data available.";
    private float mExtraTopOffset;
    private float mExtraBottomOffset;
    /**
     * Only stored: this stub never zooms or scrolls, unlike the library.
     */
    private boolean mPinchZoom;
    /**
     * Only stored: the library pads the x range by half a bar at each end, which this stub never
     * does.
     */
    private boolean mFitBars;
    private int mHighlighted = -1;
    private float mPlotLeft;
    private float mSlotWidth;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DecimalFormat mLabelFormat = new DecimalFormat("0.#");

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs, new XAxis(), new YAxis(), new YAxis(), new Legend());
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description description) {
        this.mDescription = description;
    }

    @Override
    public void setData(BarData data) {
        mHighlighted = -1;
        super.setData(data);
    }

    public void setMarker(MarkerView marker) {
        this.mMarker = marker;
    }

    public void setNoDataText(String text) {
        this.mNoDataText = text;
    }

    public void setPinchZoom(boolean enabled) {
        this.mPinchZoom = enabled;
    }

    public void setExtraTopOffset(float offset) {
        this.mExtraTopOffset = offset;
    }

    public void setExtraBottomOffset(float offset) {
        this.mExtraBottomOffset = offset;
    }

    public void setFitBars(boolean enabled) {
        this.mFitBars = enabled;
    }

    /**
     * Draws the final state at once.
     */
    public void animateX(int durationMillis) {
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    private List<BarEntry> firstSetValues() {
        if (mData == null || mData.getDataSetCount() == 0 || mData.getDataSetByIndex(0).getValues() == null) {
            return null;
        }
        return mData.getDataSetByIndex(0).getValues();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        List<BarEntry> values = firstSetValues();
        if (values == null || values.isEmpty() || mSlotWidth <= 0) {
            return false;
        }
        // In the library a second tap on the highlighted bar clears the highlight; in this stub it
        // stays selected.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int index = (int) ((event.getX() - mPlotLeft) / mSlotWidth);
            mHighlighted = index >= 0 && index < values.size() ? index : -1;
            invalidate();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        List<BarEntry> first = firstSetValues();
        if (first == null || first.isEmpty()) {
            if (mNoDataText != null && mNoDataText.length() > 0) {
                mPaint.setColor(Color.rgb(247, 189, 51));
                mPaint.setTextSize(12 * density);
                mPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            }
            return;
        }
        int count = 0;
        // This stub always starts the scale at the left axis minimum (0 unless set), unlike the
        // library, which computes it from the data; values below it are drawn as empty bars.
        float min = mAxisLeft.getAxisMinimum();
        float max = min;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            for (BarEntry entry : mData.getDataSetByIndex(i).getValues()) {
                count = Math.max(count, (int) entry.getX() + 1);
                max = Math.max(max, entry.getY());
            }
        }
        if (max <= min) {
            max = min + 1;
        }
        float xTextSize = mXAxis.getTextSize() * density;
        float valueTextSize = mData.getValueTextSize() * density;
        float yTextSize = mAxisLeft.getTextSize() * density;
        boolean leftLabels = mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled();
        mPaint.setTextSize(yTextSize);
        mPlotLeft = leftLabels ? mPaint.measureText(mLabelFormat.format(max)) + 8 * density : 4 * density;
        float right = getWidth() - 4 * density;
        float top = mExtraTopOffset * density + valueTextSize * 1.5f;
        float bottom = getHeight() - mExtraBottomOffset * density - (mXAxis.isEnabled() ? xTextSize * 1.5f : 0);
        mSlotWidth = count > 0 ? (right - mPlotLeft) / count : 0;

        mPaint.setColor(Color.DKGRAY);
        mPaint.setStrokeWidth(density);
        // The right axis is never drawn here, though the library draws it by default.
        if (mAxisLeft.isEnabled()) {
            int labels = Math.max(2, mAxisLeft.getLabelCount());
            mPaint.setTextAlign(Paint.Align.RIGHT);
            for (int i = 0; i < labels; i++) {
                float value = min + (max - min) * i / (labels - 1);
                float y = bottom - (bottom - top) * i / (labels - 1);
                if (leftLabels) {
                    canvas.drawText(mLabelFormat.format(value), mPlotLeft - 4 * density, y + yTextSize / 3, mPaint);
                }
                if (mAxisLeft.isDrawGridLinesEnabled()) {
                    canvas.drawLine(mPlotLeft, y, right, y, mPaint);
                }
            }
            if (mAxisLeft.isDrawAxisLineEnabled()) {
                canvas.drawLine(mPlotLeft, top, mPlotLeft, bottom, mPaint);
            }
        }
        // Labels always go below the bars here, whatever position is set; the library's default
        // position is the top.
        if (mXAxis.isEnabled()) {
            if (mXAxis.isDrawAxisLineEnabled()) {
                canvas.drawLine(mPlotLeft, bottom, right, bottom, mPaint);
            }
            mPaint.setTextSize(xTextSize);
            mPaint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < count; i++) {
                float x = mPlotLeft + (i + 0.5f) * mSlotWidth;
                if (mXAxis.isDrawGridLinesEnabled()) {
                    canvas.drawLine(x, top, x, bottom, mPaint);
                }
                if (mXAxis.isDrawLabelsEnabled()) {
                    String label = mXAxis.getValueFormatter() != null
                            ? mXAxis.getValueFormatter().getFormattedValue(i, mXAxis) : String.valueOf(i);
                    canvas.drawText(label, x, bottom + xTextSize * 1.2f, mPaint);
                }
            }
        }

        mPaint.setTextSize(valueTextSize);
        float halfBar = mData.getBarWidth() * mSlotWidth / 2;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IBarDataSet set = mData.getDataSetByIndex(i);
            for (BarEntry entry : set.getValues()) {
                float x = mPlotLeft + (entry.getX() + 0.5f) * mSlotWidth;
                float y = bottom - (bottom - top) * (Math.max(entry.getY(), min) - min) / (max - min);
                mPaint.setColor(set.getColor());
                canvas.drawRect(x - halfBar, y, x + halfBar, bottom, mPaint);
                // The library passes its view port handler where this stub passes null.
                String value = mData.getValueFormatter() != null
                        ? mData.getValueFormatter().getFormattedValue(entry.getY(), entry, i, null)
                        : mLabelFormat.format(entry.getY());
                mPaint.setColor(Color.DKGRAY);
                canvas.drawText(value, x, y - valueTextSize / 3, mPaint);
            }
        }

        if (mDescription != null && mDescription.isEnabled() && mDescription.getText() != null) {
            mPaint.setTextSize(mDescription.getTextSize() * density);
            mPaint.setTextAlign(Paint.Align.RIGHT);
            float x = Float.isNaN(mDescription.getX()) ? getWidth() - 4 * density : mDescription.getX();
            float y = Float.isNaN(mDescription.getY()) ? getHeight() - 4 * density : mDescription.getY();
            canvas.drawText(mDescription.getText(), x, y, mPaint);
        }

        if (mMarker != null && mHighlighted >= 0 && mHighlighted < first.size()) {
            BarEntry entry = first.get(mHighlighted);
            mMarker.refreshContent(entry, new Highlight(entry.getX(), entry.getY(), 0));
            float x = mPlotLeft + (entry.getX() + 0.5f) * mSlotWidth;
            float y = bottom - (bottom - top) * (Math.max(entry.getY(), min) - min) / (max - min);
            mMarker.draw(canvas, x, y);
        }
    }
}
