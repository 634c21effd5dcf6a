/*
 * Holds one table row whose date, completion, growth rate and percentage are all plain strings,
 * stored as given.
 */
package com.crm.qpcrm.model;

/** One row of the customer trade table. */
public class TradeDetailBean {
    private String date;
    private String complete;
    /**
     * Text, not a number, so a value such as "12.5%" is kept exactly; any comparison or arithmetic
     * must parse it first.
     */
    private String growthRate;
    private String percentage;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getComplete() {
        return complete;
    }

    public void setComplete(String complete) {
        this.complete = complete;
    }

    public String getGrowthRate() {
        return growthRate;
    }

    public void setGrowthRate(String growthRate) {
        this.growthRate = growthRate;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }
}
