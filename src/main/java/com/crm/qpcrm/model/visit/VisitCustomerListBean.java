/*
 * Describes one customer row by its id and company name. The id is text, not a number, so compare
 * ids with equals rather than ==.
 */
package com.crm.qpcrm.model.visit;

/** One customer to visit. */
public class VisitCustomerListBean {
    private String id;
    private String companyName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
