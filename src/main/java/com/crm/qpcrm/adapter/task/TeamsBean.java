/*
 * Holds one team's ranking entry: department id, total amount, rank, title and registered and
 * traded counts. TaskTopTeamListAdapter reads the id, title, amount and rank; nothing here reads
 * the two counts.
 */
package com.crm.qpcrm.adapter.task;

public class TeamsBean {
    private String department_id;
    /**
     * Kept as a String and shown verbatim after the currency sign, so no number formatting happens
     * on the client.
     */
    private String totalAmount;
    /**
     * Ranks 1 to 3 get medal icons in the adapter; other values show none.
     */
    private int rownum;
    private String   title;
    private int registeredNumber;
    private int tradedNumber;


    public String getDepartment_id() {
        return department_id;
    }

    public void setDepartment_id(String department_id) {
        this.department_id = department_id;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public int getRownum() {
        return rownum;
    }

    public void setRownum(int rownum) {
        this.rownum = rownum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getRegisteredNumber() {
        return registeredNumber;
    }

    public void setRegisteredNumber(int registeredNumber) {
        this.registeredNumber = registeredNumber;
    }

    public int getTradedNumber() {
        return tradedNumber;
    }

    public void setTradedNumber(int tradedNumber) {
        this.tradedNumber = tradedNumber;
    }
}
