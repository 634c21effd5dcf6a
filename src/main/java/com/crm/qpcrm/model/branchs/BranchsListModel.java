/*
 * Holds one branch entry as a mutable value: a String id, a phone, an int parent id, a name, an
 * int disabled marker and a company name, each stored by its setter and returned by its getter
 * with no checks.
 */
package com.crm.qpcrm.model.branchs;

public class BranchsListModel {

    /**
     * The id is a String while agent_parent_id is an int, so matching an entry's parent to another
     * entry's id needs a conversion, for example Integer.parseInt("12") == 12.
     */
    private String id;
    private String cellphone;
    private int agent_parent_id;
    private String true_name;
    /**
     * Kept as an int, not a boolean, so any value can be stored and nothing limits it to 0 or 1.
     */
    private int is_disabled;
    private String company_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public int getAgent_parent_id() {
        return agent_parent_id;
    }

    public void setAgent_parent_id(int agent_parent_id) {
        this.agent_parent_id = agent_parent_id;
    }

    public String getTrue_name() {
        return true_name;
    }

    public void setTrue_name(String true_name) {
        this.true_name = true_name;
    }

    public int getIs_disabled() {
        return is_disabled;
    }

    public void setIs_disabled(int is_disabled) {
        this.is_disabled = is_disabled;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }
}
