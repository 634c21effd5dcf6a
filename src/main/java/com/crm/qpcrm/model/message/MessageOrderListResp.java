/*
 * Wraps the order notices: status and msg sit beside a DataBean whose list field holds
 * MessageOrderListModel rows. Its shape matches MessageCustomerListResp except for the row type,
 * and each reply has its own nested DataBean, so the two cannot share one.
 */
package com.crm.qpcrm.model.message;

import java.util.List;

/** Reply with the order notices. */
public class MessageOrderListResp {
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
        private List<MessageOrderListModel> list;

        public List<MessageOrderListModel> getList() {
            return list;
        }

        public void setList(List<MessageOrderListModel> list) {
            this.list = list;
        }
    }
}
