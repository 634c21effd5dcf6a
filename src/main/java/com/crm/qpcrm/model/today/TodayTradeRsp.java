/*
 * Holds one paged reply for the trading list, shaped like the registrations reply. status and msg
 * carry the outcome, and data carries total_page and the TodayTradeBean rows. Unset ints read 0
 * and unset references read null, so check data and lists before reading rows.
 */
package com.crm.qpcrm.model.today;

import java.util.List;

/** Reply with a page of today's trading customers. */
public class TodayTradeRsp {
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
         * The list is returned as held, without a copy.
         */
        private List<TodayTradeBean> lists;

        public int getTotal_page() {
            return total_page;
        }

        public void setTotal_page(int total_page) {
            this.total_page = total_page;
        }

        public List<TodayTradeBean> getLists() {
            return lists;
        }

        public void setLists(List<TodayTradeBean> lists) {
            this.lists = lists;
        }
    }
}
