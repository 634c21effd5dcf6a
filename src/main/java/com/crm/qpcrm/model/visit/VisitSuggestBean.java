package com.crm.qpcrm.model.visit;

/** One visit in the visit review list. */
public class VisitSuggestBean {
    private String startAt;
    private String customerName;
    private String executName;
    private String statusDesc;

    public String getStartAt() {
        return startAt;
    }

    public void setStartAt(String startAt) {
        this.startAt = startAt;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getExecutName() {
        return executName;
    }

    public void setExecutName(String executName) {
        this.executName = executName;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }
}
