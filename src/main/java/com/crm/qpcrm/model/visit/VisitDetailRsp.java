/*
 * Holds the reply for one visit. status and msg carry the outcome, and data carries the visit's
 * info block and its report rows. The info block gives the customer id and name, executName, and
 * the start and end times. The reports are VisitRecondBean rows, the same type the follow-up reply
 * uses, and each part is null until set.
 */
package com.crm.qpcrm.model.visit;

import java.util.List;

/** Reply with one visit and its reports. */
public class VisitDetailRsp {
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
        private VisitInfoBean visitInfo;
        /**
         * The report rows are returned without a copy.
         */
        private List<VisitRecondBean> record;

        public VisitInfoBean getVisitInfo() {
            return visitInfo;
        }

        public void setVisitInfo(VisitInfoBean visitInfo) {
            this.visitInfo = visitInfo;
        }

        public List<VisitRecondBean> getRecord() {
            return record;
        }

        public void setRecord(List<VisitRecondBean> record) {
            this.record = record;
        }

        public static class VisitInfoBean {
            /**
             * This is an int here, while VisitCustomerListBean keeps a customer id as text, so
             * moving an id between them needs a conversion. It reads 0 when unset.
             */
            private int customerId;
            private String customerName;
            private String executName;
            /**
             * Start and end are text as received, so parse both before working out a duration.
             */
            private String startAt;
            private String endAt;

            public int getCustomerId() {
                return customerId;
            }

            public void setCustomerId(int customerId) {
                this.customerId = customerId;
            }

            public String getCustomerName() {
                return customerName;
            }

            public void setCustomerName(String customerName) {
                this.customerName = customerName;
            }

            public String getExecutName() {
                return executName;
            }

            public void setExecutName(String executName) {
                this.executName = executName;
            }

            public String getStartAt() {
                return startAt;
            }

            public void setStartAt(String startAt) {
                this.startAt = startAt;
            }

            public String getEndAt() {
                return endAt;
            }

            public void setEndAt(String endAt) {
                this.endAt = endAt;
            }
        }
    }
}
