/*
 * Carries one customer row as four String fields, amount and user_id among them, with getters and
 * setters that keep the underscore names; nothing is parsed, so each value stays text and reads
 * null until set.
 */
package com.crm.qpcrm.model.customer;

/** One customer row. */
public class CustomerListModel {
    private String company_name;
    private String cellphone;
    private String amount;
    private String user_id;

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
