/*
 * Wraps a paged customer list for one brand: status, message, and a data object with the page
 * count, the users, a text total, date configuration entries and a title. Nothing here checks that
 * users fits the page count or that total_users matches the list size.
 */
package com.crm.qpcrm.model.bands;

import com.crm.qpcrm.model.DateConfigBean;
import java.util.List;

/** Reply with the customers of one brand. */
public class BandMemberListResp {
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
         * An int that reads 0 when unset; a caller paging up to it should treat 0 as no pages.
         */
        private int total_page;
        /**
         * Only the rows sent for one page, so its size need not equal total_users.
         */
        private List<BandMemberBean> users;
        /**
         * Text, unlike total_page, so a count such as "250" must be parsed before it is compared
         * with a page count.
         */
        private String total_users;
        private List<DateConfigBean> dateConfig;
        private String title;

        public int getTotal_page() {
            return total_page;
        }

        public void setTotal_page(int total_page) {
            this.total_page = total_page;
        }

        public List<BandMemberBean> getUsers() {
            return users;
        }

        public void setUsers(List<BandMemberBean> users) {
            this.users = users;
        }

        public String getTotal_users() {
            return total_users;
        }

        public void setTotal_users(String total_users) {
            this.total_users = total_users;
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
