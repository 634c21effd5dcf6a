/*
 * Models a customer report as a tree of mutable beans. The outer object carries status, msg and
 * one DataBean. DataBean groups a title, a company name, an overview, and lists for dates, brands,
 * chart points, detail rows and payments. Nothing is built or checked here; a value appears only
 * when its setter runs, so until then ints read 0, floats read 0.0 and every object or list field
 * reads null. Readers walk down from getData(), and any level can be null, so each step needs its
 * own null check.
 */
package com.crm.qpcrm.model.customer;

import com.crm.qpcrm.model.BandModel;
import com.crm.qpcrm.model.DateConfigBean;
import com.crm.qpcrm.model.PayTypeBean;
import java.util.List;

/** Reply with the report of one customer. */
public class CustomerDetailResp {
    private int status;
    private String msg;
    /**
     * Stays null until setData is called, so getData().getTitle() on a fresh instance throws
     * NullPointerException.
     */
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

    /**
     * Static nested, so it can be created without an outer CustomerDetailResp and holds no link
     * back to status or msg.
     */
    public static class DataBean {
        /**
         * DateConfigBean is also the element type in CustomerListResp, GoodTradeListResp and
         * BandPurchaseListRsp, so a change to that class reaches all four.
         */
        private List<DateConfigBean> dateConfig;
        private String title;
        private String companyName;
        private UserOverviewBean userOverview;
        private List<BandModel> userBrands;
        /**
         * Chart points carry salesVolume as a float, while the rows in userDetails carry
         * salesVolume as a String, so one list cannot be copied into the other without a
         * conversion.
         */
        private List<UserChartsBean> userCharts;
        private List<UserDetailsBean> userDetails;
        private List<PayTypeBean> payment;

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

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public UserOverviewBean getUserOverview() {
            return userOverview;
        }

        public void setUserOverview(UserOverviewBean userOverview) {
            this.userOverview = userOverview;
        }

        public List<BandModel> getUserBrands() {
            return userBrands;
        }

        public void setUserBrands(List<BandModel> userBrands) {
            this.userBrands = userBrands;
        }

        public List<UserChartsBean> getUserCharts() {
            return userCharts;
        }

        public void setUserCharts(List<UserChartsBean> userCharts) {
            this.userCharts = userCharts;
        }

        public List<UserDetailsBean> getUserDetails() {
            return userDetails;
        }

        public void setUserDetails(List<UserDetailsBean> userDetails) {
            this.userDetails = userDetails;
        }

        public List<PayTypeBean> getPayment() {
            return payment;
        }

        public void setPayment(List<PayTypeBean> payment) {
            this.payment = payment;
        }

        /**
         * totalOrder is kept as a String but orderNumber as an int, so a caller that sums or
         * compares totals must parse totalOrder itself, and an unset count reads 0 rather than
         * null.
         */
        public static class UserOverviewBean {
            private String totalOrder;
            private int orderNumber;

            public String getTotalOrder() {
                return totalOrder;
            }

            public void setTotalOrder(String totalOrder) {
                this.totalOrder = totalOrder;
            }

            public int getOrderNumber() {
                return orderNumber;
            }

            public void setOrderNumber(int orderNumber) {
                this.orderNumber = orderNumber;
            }
        }

        /**
         * No format is checked on date. A float salesVolume keeps about seven significant digits,
         * so 12345678.9 comes back as 12345679.0.
         */
        public static class UserChartsBean {
            private String date;
            private float salesVolume;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public float getSalesVolume() {
                return salesVolume;
            }

            public void setSalesVolume(float salesVolume) {
                this.salesVolume = salesVolume;
            }
        }

        /**
         * Every field here is a String, growthRate included, so values arrive already formatted
         * and this bean does no arithmetic on them.
         */
        public static class UserDetailsBean {
            private String date;
            private String salesVolume;
            private String growthRate;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getSalesVolume() {
                return salesVolume;
            }

            public void setSalesVolume(String salesVolume) {
                this.salesVolume = salesVolume;
            }

            public String getGrowthRate() {
                return growthRate;
            }

            public void setGrowthRate(String growthRate) {
                this.growthRate = growthRate;
            }
        }
    }
}
