/*
 * Holds a status code, a message and a DataBean page of TeamOrderBean orders together with
 * total_amount, total_orders, total_page, DateConfigBean entries and a title; all are plain stored
 * values.
 */
package com.crm.qpcrm.model.team;

import com.crm.qpcrm.model.DateConfigBean;
import java.util.List;

/** Reply with a page of team orders. */
public class TeamOrderListRsp {
    private int status;
    private String msg;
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
        private int total_page;
        /**
         * Holds only the orders of this page, by reference. total_orders is a separate int and is
         * not its size, so a page of 10 orders may come with total_orders 57.
         */
        private List<TeamOrderBean> orders;
        /**
         * Text total, set independently of the orders' real_amount values; nothing here sums them,
         * so it need not equal the sum of the rows on a page.
         */
        private String total_amount;
        private int total_orders;
        private List<DateConfigBean> dateConfig;
        private String title;

        public int getTotal_page() {
            return total_page;
        }

        public void setTotal_page(int total_page) {
            this.total_page = total_page;
        }

        public List<TeamOrderBean> getOrders() {
            return orders;
        }

        public void setOrders(List<TeamOrderBean> orders) {
            this.orders = orders;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public int getTotal_orders() {
            return total_orders;
        }

        public void setTotal_orders(int total_orders) {
            this.total_orders = total_orders;
        }

        public List<DateConfigBean> getDateConfig() {
            return dateConfig;
        }

        public void setDateConfig(List<DateConfigBean> dateConfig) {
            this.dateConfig = dateConfig;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
