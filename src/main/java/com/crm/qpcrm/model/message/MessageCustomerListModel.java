/*
 * Carries one customer notice row: created_at, company_name and cellphone as Strings and an int
 * id. Unlike the Strings, an unset id reads 0 rather than null, so a row whose id was never set
 * still looks as if it has one.
 */
package com.crm.qpcrm.model.message;

/** One customer notice row. */
public class MessageCustomerListModel {
    private String created_at;
    private String company_name;
    private String cellphone;
    private int id;

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
