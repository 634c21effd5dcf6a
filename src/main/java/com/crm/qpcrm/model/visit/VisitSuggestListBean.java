/*
 * Groups VisitSuggestBean entries under one date string. setSublist stores the caller's list
 * reference and getSublist returns that same reference, so changes made through either one show in
 * both.
 */
package com.crm.qpcrm.model.visit;

import java.util.List;

public class VisitSuggestListBean {
    // 日期
    private String date;
    // 子列表
    private List<VisitSuggestBean> sublist;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<VisitSuggestBean> getSublist() {
        return sublist;
    }

    public void setSublist(List<VisitSuggestBean> sublist) {
        this.sublist = sublist;
    }
}
