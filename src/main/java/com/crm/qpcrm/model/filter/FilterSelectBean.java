/*
 * Wraps a list of filter rows whose DataBean carries nothing but a String type; no set of allowed
 * values is defined here, so any text, or null, passes through unchecked.
 */
package com.crm.qpcrm.model.filter;

import java.util.List;

/** Reply with the filter rows the user may use. */
public class FilterSelectBean {
    private int status;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String type;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
