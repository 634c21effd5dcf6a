/*
 * Holds a status code and a message with plain getters and setters; unset, status reads 0 and msg
 * reads null.
 */
package com.crm.qpcrm.model.common;

/** Reply that carries only status and msg. */
public class CommonRsp {
    private int status;
    private String msg;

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
}
