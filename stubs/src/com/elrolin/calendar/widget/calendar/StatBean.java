// A small replacement written for this project, standing in for the com.elrolin.calendar schedule calendar library; members taken from the callers.
package com.elrolin.calendar.widget.calendar;

/**
 * A marked day of the month (one that has visits), parsed from the server's "stat" list:
 * {"date":"yyyy-MM-dd"}. The month view draws a dot under each marked day.
 */
public class StatBean {

    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
