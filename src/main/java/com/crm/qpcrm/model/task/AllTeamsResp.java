/*
 * Holds a status code, a message and a DataBean with a list of TeamsBean entries, DateConfigBean
 * entries and a task name; like the other replies it only stores and returns values.
 */
package com.crm.qpcrm.model.task;

import com.crm.qpcrm.model.DateConfigBean;
import java.util.List;

/** Reply with the team ranking. */
public class AllTeamsResp {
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
        private List<TeamsBean> teams;
        private List<DateConfigBean> dateConfig;
        private String taskName;

        public List<TeamsBean> getTeams() {
            return teams;
        }

        public void setTeams(List<TeamsBean> teams) {
            this.teams = teams;
        }

        public List<DateConfigBean> getDateConfig() {
            return dateConfig;
        }

        public void setDateConfig(List<DateConfigBean> dateConfig) {
            this.dateConfig = dateConfig;
        }

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        /**
         * Adds no members, so each entry carries exactly what com.crm.qpcrm.adapter.task.TeamsBean
         * defines. Java generics are invariant, so a List of this nested type cannot be passed
         * where a List of the adapter type is expected, though each element can.
         */
        public static class TeamsBean extends com.crm.qpcrm.adapter.task.TeamsBean {
        }
    }
}
