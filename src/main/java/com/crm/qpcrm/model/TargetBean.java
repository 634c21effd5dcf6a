/*
 * Carries a status code, a message and a data object that pairs a list of month entries with one
 * year entry. MonthsBean and YearBean have the same five text fields, so either kind can be shown
 * the same way, but they are separate types and cannot be passed in place of each other. All
 * counts and amounts are strings, so a caller must parse them before any arithmetic. No
 * constructor sets anything, so every reference field stays null until its setter runs.
 */
package com.crm.qpcrm.model;

import java.util.List;

/** Reply with the yearly and monthly targets. */
public class TargetBean {
    /**
     * A primitive int, so it reads 0 when never set; on its own, 0 cannot tell a real code from a
     * missing one.
     */
    private int status;
    private String msg;
    /**
     * Null until setData runs, so months and year must only be read after checking it.
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * One entry per month, kept in list order; the list may be null or empty, and no length is
         * enforced.
         */
        private List<MonthsBean> months;
        private YearBean year;

        public List<MonthsBean> getMonths() {
            return months;
        }

        public void setMonths(List<MonthsBean> months) {
            this.months = months;
        }

        public YearBean getYear() {
            return year;
        }

        public void setYear(YearBean year) {
            this.year = year;
        }

        /**
         * Field names keep their underscores and the accessors copy them, for example
         * getRegister_users, so renaming a field also means renaming its getter and setter.
         */
        public static class MonthsBean {
            private String title;
            /**
             * Every count and amount here is text: a value such as "1200.50" must be parsed before
             * summing, and a null or non-numeric value is not rejected.
             */
            private String register_users;
            private String order_users;
            private String order_total;
            private String sales_amount;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getRegister_users() {
                return register_users;
            }

            public void setRegister_users(String register_users) {
                this.register_users = register_users;
            }

            public String getOrder_users() {
                return order_users;
            }

            public void setOrder_users(String order_users) {
                this.order_users = order_users;
            }

            public String getOrder_total() {
                return order_total;
            }

            public void setOrder_total(String order_total) {
                this.order_total = order_total;
            }

            public String getSales_amount() {
                return sales_amount;
            }

            public void setSales_amount(String sales_amount) {
                this.sales_amount = sales_amount;
            }
        }

        /**
         * Has the same shape as MonthsBean but is a separate class, so a change to one does not
         * carry over to the other.
         */
        public static class YearBean {
            private String title;
            private String register_users;
            private String order_users;
            private String order_total;
            private String sales_amount;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getRegister_users() {
                return register_users;
            }

            public void setRegister_users(String register_users) {
                this.register_users = register_users;
            }

            public String getOrder_users() {
                return order_users;
            }

            public void setOrder_users(String order_users) {
                this.order_users = order_users;
            }

            public String getOrder_total() {
                return order_total;
            }

            public void setOrder_total(String order_total) {
                this.order_total = order_total;
            }

            public String getSales_amount() {
                return sales_amount;
            }

            public void setSales_amount(String sales_amount) {
                this.sales_amount = sales_amount;
            }
        }
    }
}
