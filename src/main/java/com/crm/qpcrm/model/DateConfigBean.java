/*
 * Bean for one filter option: display title, type code, start and end times as strings, and an int
 * selection flag read by FilterAdapter.
 */
package com.crm.qpcrm.model;

/** One time-range option of the filter; isSelected 1 marks the server default. */
public class DateConfigBean {
    private String title;
    private String timeType;
    private String startTime;
    private String endTime;
    /**
     * FilterAdapter tests for exactly 1, so any other value counts as not selected, including the
     * default 0 when the flag is unset.
     */
    private int isSelected;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTimeType() {
        return timeType;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }
}
