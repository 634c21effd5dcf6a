/*
 * Holds one chart point: a text date with float target and completion values. No ratio is computed
 * here, so a caller dividing complete by target must handle a target of 0, since float division
 * then gives Infinity, or NaN for 0/0, instead of throwing.
 */
package com.crm.qpcrm.model.common;

/** One chart point with target and completion. */
public class BasePercentBean {
    private String date;
    /**
     * Floats that read 0.0 when unset; for example, complete 75 with target 100 gives 0.75 when
     * divided.
     */
    private float target;
    private float complete;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public float getTarget() {
        return target;
    }

    public void setTarget(float target) {
        this.target = target;
    }

    public float getComplete() {
        return complete;
    }

    public void setComplete(float complete) {
        this.complete = complete;
    }
}
