/*
 * Holds one reminder choice with its label, its minutes and a checked flag. Only the flag can
 * change after construction, through setCheck.
 */
package com.crm.qpcrm.model.visit;

/** One reminder choice; timeCount is in minutes. */
public class VisitRemindTimeBean {
    private String time;
    private int timeCount;
    /**
     * Read through isCheck() and written through setCheck(), so the bean property is named check.
     */
    private boolean isCheck;

    public VisitRemindTimeBean(String time, int timeCount, boolean check) {
        this.time = time;
        this.timeCount = timeCount;
        this.isCheck = check;
    }

    public String getTime() {
        return time;
    }

    public int getTimeCount() {
        return timeCount;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        this.isCheck = check;
    }
}
