package com.crm.qpcrm.model.visit;

/** One visit of today on the home tab. */
public class TodayVisitBean {
    private String startAt;
    private String customerName;
    private String executName;
    private String statusDesc;
    private int id;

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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
