/*
 * Holds the follow-up reply for one customer. status and msg carry the outcome, and data carries
 * the customer block, the next planned visit and the list of visit reports. The reports reuse
 * VisitRecondBean, the same row type as in the visit detail reply, so changing that class changes
 * both replies. Each part may be null when unset, so readers check data, nextVisit and record
 * separately.
 */
package com.crm.qpcrm.model.visit;

import java.util.List;

/** Reply with the follow-up of one customer. */
public class FollowInfoRsp {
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
        private CustomerInfoBean customerInfo;
        /**
         * Holds one visit's startAt, executName, customerName and statusDesc, all as text. These
         * are the same fields as a MyVisitListBean row, but without its id.
         */
        private NextVisitBean nextVisit;
        /**
         * The report rows are held and returned without a copy, and are null until set.
         */
        private List<VisitRecondBean> record;

        public CustomerInfoBean getCustomerInfo() {
            return customerInfo;
        }

        public void setCustomerInfo(CustomerInfoBean customerInfo) {
            this.customerInfo = customerInfo;
        }

        public NextVisitBean getNextVisit() {
            return nextVisit;
        }

        public void setNextVisit(NextVisitBean nextVisit) {
            this.nextVisit = nextVisit;
        }

        public List<VisitRecondBean> getRecord() {
            return record;
        }

        public void setRecord(List<VisitRecondBean> record) {
            this.record = record;
        }

        public static class CustomerInfoBean {
        }

        public static class NextVisitBean {
            /**
             * The time is kept as text as received, so parse it before comparing or sorting
             * visits.
             */
            private String startAt;
            private String executName;
            private String customerName;
            private String statusDesc;

            public String getStartAt() {
                return startAt;
            }

            public void setStartAt(String startAt) {
                this.startAt = startAt;
            }

            public String getExecutName() {
                return executName;
            }

            public void setExecutName(String executName) {
                this.executName = executName;
            }

            public String getCustomerName() {
                return customerName;
            }

            public void setCustomerName(String customerName) {
                this.customerName = customerName;
            }

            public String getStatusDesc() {
                return statusDesc;
            }

            public void setStatusDesc(String statusDesc) {
                this.statusDesc = statusDesc;
            }
        }
    }
}
