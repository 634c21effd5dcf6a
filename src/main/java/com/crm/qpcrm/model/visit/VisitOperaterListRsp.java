/*
 * Holds one paged reply of VisitOperaterListBean rows. status and msg carry the outcome, and data
 * carries the rows under list with currentPage and totalPage, shaped like the customer list reply.
 * Unset ints read 0 and unset references read null.
 */
package com.crm.qpcrm.model.visit;

import java.util.List;

/** Reply with a page of salesmen. */
public class VisitOperaterListRsp {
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
        /**
         * The list is returned as held, with no copy, and is null until set.
         */
        private List<VisitOperaterListBean> list;
        /**
         * Both page ints are 0 when unset, so a check such as currentPage < totalPage is then
         * false.
         */
        private int currentPage;
        private int totalPage;

        public List<VisitOperaterListBean> getList() {
            return list;
        }

        public void setList(List<VisitOperaterListBean> list) {
            this.list = list;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }
    }
}
