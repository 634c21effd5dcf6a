package com.crm.qpcrm.views.barchart;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

/**
 * Label above each bar: the percentage with two decimals (the unit is in the chart description).
 */
public class MyValueFormatter implements IValueFormatter {

    private DecimalFormat mFormat = new DecimalFormat("0.00");

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return mFormat.format(value);
    }
}
