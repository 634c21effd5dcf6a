/*
 * Holds the reply for the visit calendar. status and msg carry the outcome, and data carries stat
 * and visits side by side. stat is a list of StatBean items from the calendar widget library, and
 * visits wraps the day's MyVisitListBean rows and a count. The two are independent fields, so
 * either can be null while the other is set.
 */
package com.crm.qpcrm.model.visit;

import com.elrolin.calendar.widget.calendar.StatBean;
import java.util.List;

/** Reply with the calendar marks and the visits of one day. */
public class MyVisitListRsp {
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
         * Typed by the calendar widget's own StatBean, so this reply's shape depends on that
         * library's class.
         */
        private List<StatBean> stat;
        private VisitsBean visits;

        public List<StatBean> getStat() {
            return stat;
        }

        public void setStat(List<StatBean> stat) {
            this.stat = stat;
        }

        public VisitsBean getVisits() {
            return visits;
        }

        public void setVisits(VisitsBean visits) {
            this.visits = visits;
        }

        public static class VisitsBean {
            private List<MyVisitListBean> list;
            /**
             * Kept apart from list, and nothing here keeps it equal to list.size().
             */
            private int count;

            public List<MyVisitListBean> getList() {
                return list;
            }

            public void setList(List<MyVisitListBean> list) {
                this.list = list;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }
        }
    }
}
