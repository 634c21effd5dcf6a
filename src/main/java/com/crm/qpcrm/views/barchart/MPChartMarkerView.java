package com.crm.qpcrm.views.barchart;

import android.content.Context;
import android.widget.TextView;

import com.crm.qpcrm.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.DecimalFormat;

/**
 * Marker over a tapped bar showing its value; the layout must hold the TextView tv_pay_type_value.
 */
public class MPChartMarkerView extends MarkerView {

    private TextView mTvValue;
    private DecimalFormat mFormat = new DecimalFormat("0.00");

    public MPChartMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        mTvValue = (TextView) findViewById(R.id.tv_pay_type_value);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        mTvValue.setText(mFormat.format(e.getY()));
        super.refreshContent(e, highlight);
    }

    // Centred horizontally, sitting above the touched point.
    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
