/*
 * Wraps a single url String inside a DataBean under status and msg; the url is stored as given,
 * with no parsing or format check, and reads null until setUrl runs.
 */
package com.crm.qpcrm.model.personal;

/** Reply with the agent verification page. */
public class AgentVefiryRsp {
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
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
