// A small replacement written for this project, standing in for the com.elrolin.calendar schedule calendar library; members taken from the callers.
package com.elrolin.calendar.widget.calendar;

/**
 * Told about the selected day; month is zero-based.
 */
public interface OnCalendarClickListener {

    void onClickDate(int year, int month, int date);

    void onPageChange(int year, int month, int date);
}
