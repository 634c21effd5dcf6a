/*
 * Describes one trading customer by company name, amount, user id and the sellers tied to it, each
 * seller reduced to a true_name. amount is kept as text, so sums or comparisons need parsing
 * first.
 */
package com.crm.qpcrm.model.today;

import java.util.List;

/** One customer who traded today. */
public class TodayTradeBean {
    private String company_name;
    private String amount;
    /**
     * These are nested SellersBean rows, null until set and returned without a copy.
     */
    private List<SellersBean> sellers;
    /**
     * This is an int, so a missing id reads 0.
     */
    private int user_id;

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

    public List<SellersBean> getSellers() {
        return sellers;
    }

    public void setSellers(List<SellersBean> sellers) {
        this.sellers = sellers;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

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
