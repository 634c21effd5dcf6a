/*
 * Wraps a reply whose data object holds only a list of BranchsListModel entries, kept in the order
 * given.
 */
package com.crm.qpcrm.model.branchs;

import java.util.List;

/** Reply with the branch accounts. */
public class BranchsListResp {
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
         * Null until set and may be empty; callers must check both before indexing.
         */
        private List<BranchsListModel> branchs;

        public List<BranchsListModel> getBranchs() {
            return branchs;
        }

        public void setBranchs(List<BranchsListModel> branchs) {
            this.branchs = branchs;
        }
    }
}
