/*
 * Wraps a branch switch reply with an int status, a message and data as a single string.
 */
package com.crm.qpcrm.model.branchs;

/** Reply to a branch switch; data is plain text. */
public class BranchsChangeResp {
    private int status;
    private String msg;
    /**
     * A plain String, not a nested object, so any structure in it must be parsed by the caller.
     */
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
