/*
 * Plain holder for one dated sales row; every field is a string and reads null until set.
 */
package com.crm.qpcrm.model;

/** One row of the business sales table. */
public class BusinessDetailBean {
    private String date;
    private String salesAmount;
    private String an;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSalesAmount() {
        return salesAmount;
    }

    public void setSalesAmount(String salesAmount) {
        this.salesAmount = salesAmount;
    }

    public String getAn() {
        return an;
    }

    public void setAn(String an) {
        this.an = an;
    }
}
