/*
 * Wraps the customer notices: status and msg sit beside a DataBean whose list field holds
 * MessageCustomerListModel rows. The field is named list while MessageCenterResp uses lists, so
 * getList and getLists are not interchangeable between the two replies.
 */
package com.crm.qpcrm.model.message;

import java.util.List;

/** Reply with the customer notices. */
public class MessageCustomerListResp {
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
        private List<MessageCustomerListModel> list;

        public List<MessageCustomerListModel> getList() {
            return list;
        }

        public void setList(List<MessageCustomerListModel> list) {
            this.list = list;
        }
    }
}
