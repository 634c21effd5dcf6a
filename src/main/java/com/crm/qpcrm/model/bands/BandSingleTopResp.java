/*
 * Wraps a goods ranking reply: status, message, and a data object with the ranked rows, date
 * configuration entries and a title. The rows keep their list order; nothing here sorts them or
 * checks for duplicate goods ids.
 */
package com.crm.qpcrm.model.bands;

import com.crm.qpcrm.model.DateConfigBean;
import java.util.List;

/** Reply with the goods ranking of one brand. */
public class BandSingleTopResp {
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
         * Null or empty when no rows were set; callers must check before indexing, since get(0) on
         * an empty list throws.
         */
        private List<BandSingleTopModel> lists;
        private List<DateConfigBean> dateConfig;
        private String title;

        public List<BandSingleTopModel> getLists() {
            return lists;
        }

        public void setLists(List<BandSingleTopModel> lists) {
            this.lists = lists;
        }

        public List<DateConfigBean> getDateConfig() {
            return dateConfig;
        }

        public void setDateConfig(List<DateConfigBean> dateConfig) {
            this.dateConfig = dateConfig;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
