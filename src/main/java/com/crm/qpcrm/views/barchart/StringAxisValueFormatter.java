/*
 * Labels a chart axis by casting each float value to int and using it as an index into the given
 * list, so 2.7 shows entry 2.
 */
package com.crm.qpcrm.views.barchart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

public class StringAxisValueFormatter implements IAxisValueFormatter {
    private List<String> mStrs;

    public StringAxisValueFormatter(List<String> strs) {
        this.mStrs = strs;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return mStrs.get((int) value);
    }
}
