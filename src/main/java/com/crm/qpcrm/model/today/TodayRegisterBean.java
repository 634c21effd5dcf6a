/*
 * Describes one registered customer: company name, phone number, level name, an is_checked flag
 * and the sellers linked to it, all stored with no checks.
 */
package com.crm.qpcrm.model.today;

import java.util.List;

/** One customer registered today. */
public class TodayRegisterBean {
    private String company_name;
    private String cellphone;
    private String user_level_name;
    /**
     * A String rather than a boolean, so its values are whatever text was set; nothing here maps
     * it to true or false.
     */
    private String is_checked;
    private List<SellersBean> sellers;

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

    public String getUser_level_name() {
        return user_level_name;
    }

    public void setUser_level_name(String user_level_name) {
        this.user_level_name = user_level_name;
    }

    public String getIs_checked() {
        return is_checked;
    }

    public void setIs_checked(String is_checked) {
        this.is_checked = is_checked;
    }

    public List<SellersBean> getSellers() {
        return sellers;
    }

    public void setSellers(List<SellersBean> sellers) {
        this.sellers = sellers;
    }

    /**
     * Wraps a single true_name, so listing seller names means reading getTrue_name() from each
     * entry.
     */
    public static class SellersBean {
        private String true_name;

        public String getTrue_name() {
            return true_name;
        }

        public void setTrue_name(String true_name) {
            this.true_name = true_name;
        }
    }
}
