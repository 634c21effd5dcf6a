/*
 * Holds one paged reply for the registrations list. status and msg carry the outcome, and data
 * carries the page count and the rows. Until they are set, the ints read 0 and msg, data and lists
 * read null, so readers check data and lists before use.
 */
package com.crm.qpcrm.model.today;

import java.util.List;

/** Reply with a page of today's registrations. */
public class TodayRegisterRsp {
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
         * The list is held and returned as is, with no copy, so edits made through getLists change
         * this bean.
         */
        private List<TodayRegisterBean> lists;

        public int getTotal_page() {
            return total_page;
        }

        public void setTotal_page(int total_page) {
            this.total_page = total_page;
        }

        public List<TodayRegisterBean> getLists() {
            return lists;
        }

        public void setLists(List<TodayRegisterBean> lists) {
            this.lists = lists;
        }
    }
}
