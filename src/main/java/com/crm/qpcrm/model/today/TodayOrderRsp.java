/*
 * Holds a status code, a message and a DataBean page whose lists field carries TodayOrderBean rows
 * beside DateConfigBean entries, a title and total_page; every field is a plain stored value.
 */
package com.crm.qpcrm.model.today;

import com.crm.qpcrm.model.DateConfigBean;
import java.util.List;

/** Reply with a page of orders. */
public class TodayOrderRsp {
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
        /**
         * Reads 0 if never set; nothing here ties it to the size of lists.
         */
        private int total_page;
        /**
         * Named lists, not orders as in the purchase and team replies, so the getter is getLists.
         * The rows are held by reference and may be null.
         */
        private List<TodayOrderBean> lists;
        private List<DateConfigBean> dateConfig;
        private String title;

        public int getTotal_page() {
            return total_page;
        }

        public void setTotal_page(int total_page) {
            this.total_page = total_page;
        }

        public List<TodayOrderBean> getLists() {
            return lists;
        }

        public void setLists(List<TodayOrderBean> lists) {
            this.lists = lists;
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
