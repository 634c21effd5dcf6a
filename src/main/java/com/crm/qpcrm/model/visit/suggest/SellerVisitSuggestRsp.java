/*
 * Holds one paged reply of SellerVisitSuggestBean rows. status and msg carry the outcome, and data
 * carries the rows under list with currentPage and totalPage. Unset ints read 0 and unset
 * references read null, so check data and list before reading.
 */
package com.crm.qpcrm.model.visit.suggest;

import java.util.List;

/** Reply with a page of visit suggestions. */
public class SellerVisitSuggestRsp {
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
         * The list is held and returned without a copy.
         */
        private List<SellerVisitSuggestBean> list;
        /**
         * currentPage and totalPage both read 0 when the reply leaves them out.
         */
        private int currentPage;
        private int totalPage;

        public List<SellerVisitSuggestBean> getList() {
            return list;
        }

        public void setList(List<SellerVisitSuggestBean> list) {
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
