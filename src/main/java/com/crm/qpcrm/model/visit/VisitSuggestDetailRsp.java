/*
 * Holds the grouped visit reply. status and msg carry the outcome, and data is a plain list of
 * VisitSuggestListBean, with no DataBean wrapper, unlike the other replies here.
 */
package com.crm.qpcrm.model.visit;

import java.util.List;

/** Reply with visits grouped by day; totalPage is top level. */
public class VisitSuggestDetailRsp {
    private int status;
    private String msg;
    private int totalPage;
    /**
     * The list is null until set and returned without a copy.
     */
    private List<VisitSuggestListBean> data;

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

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<VisitSuggestListBean> getData() {
        return data;
    }

    public void setData(List<VisitSuggestListBean> data) {
        this.data = data;
    }
}
