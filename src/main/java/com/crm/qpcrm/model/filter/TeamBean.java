/*
 * Holds the teams a filter offers as a list of DataBean rows, each with an int id, a title and a
 * mutable selected flag that starts false. The rows match FilterSalemen's except that true_name is
 * absent, but the two types are unrelated, so a team row cannot stand in for a salesman row or
 * share one list.
 */
package com.crm.qpcrm.model.filter;

import java.util.List;

/** Reply with the teams to filter by. */
public class TeamBean {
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
        private int id;
        private String title;
        private boolean selected;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
