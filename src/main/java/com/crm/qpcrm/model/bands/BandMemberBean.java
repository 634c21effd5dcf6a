/*
 * Holds one customer row with a company name and an amount and quantity that are kept as text
 * rather than numbers.
 */
package com.crm.qpcrm.model.bands;

/** One customer who bought the brand. */
public class BandMemberBean {
    private String company_name;
    /**
     * Amount and quantity are strings, so totals over a list need each value parsed, and null
     * entries are not filtered out.
     */
    private String amount;
    private String quantity;

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
