/*
 * Holds one client-statistics response as plain mutable values: a status code and message, plus a
 * DataBeanXX with a title, customer counts, two rate strings, enrollment and volume blocks, and
 * date configuration entries. Each field is stored by its setter and returned by its getter with
 * no validation or computation. Enrollment and volume use the same shape, a list of
 * BasePercentBean and a list of TradeDetailBean, so code that reads one can read the other. Unset
 * int fields read 0 and unset references read null.
 */
package com.crm.qpcrm.model.client;

import com.crm.qpcrm.model.DateConfigBean;
import com.crm.qpcrm.model.TradeDetailBean;
import com.crm.qpcrm.model.common.BasePercentBean;

import java.util.List;

public class ClientResp {

    private int status;
    private String msg;
    /**
     * Stays null until setData is called; getData().getCustomer() on an unset response throws
     * NullPointerException.
     */
    private DataBeanXX data;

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

    public DataBeanXX getData() {
        return data;
    }

    public void setData(DataBeanXX data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer ClientResp; it has only the
     * implicit no-argument constructor.
     */
    public static class DataBeanXX {
        private String title;
        private CustomerBean customer;
        private CustomerRateBean customerRate;
        private EnrollmentBean enrollment;
        private VolumeBean volume;
        /**
         * The getter returns the stored list itself, so changes made through it show in this bean;
         * it is null, not empty, until set.
         */
        private List<DateConfigBean> dateConfig;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public CustomerBean getCustomer() {
            return customer;
        }

        public void setCustomer(CustomerBean customer) {
            this.customer = customer;
        }

        public CustomerRateBean getCustomerRate() {
            return customerRate;
        }

        public void setCustomerRate(CustomerRateBean customerRate) {
            this.customerRate = customerRate;
        }

        public EnrollmentBean getEnrollment() {
            return enrollment;
        }

        public void setEnrollment(EnrollmentBean enrollment) {
            this.enrollment = enrollment;
        }

        public VolumeBean getVolume() {
            return volume;
        }

        public void setVolume(VolumeBean volume) {
            this.volume = volume;
        }

        public List<DateConfigBean> getDateConfig() {
            return dateConfig;
        }

        public void setDateConfig(List<DateConfigBean> dateConfig) {
            this.dateConfig = dateConfig;
        }

        /**
         * All four counts are int, so each is limited to 2147483647 and reads 0 both when the
         * value is zero and when it was never set.
         */
        public static class CustomerBean {
            private int registeredUsers;
            private int tradingVolume;
            private int activeUsers;
            private int zombieUsers;

            public int getRegisteredUsers() {
                return registeredUsers;
            }

            public void setRegisteredUsers(int registeredUsers) {
                this.registeredUsers = registeredUsers;
            }

            public int getTradingVolume() {
                return tradingVolume;
            }

            public void setTradingVolume(int tradingVolume) {
                this.tradingVolume = tradingVolume;
            }

            public int getActiveUsers() {
                return activeUsers;
            }

            public void setActiveUsers(int activeUsers) {
                this.activeUsers = activeUsers;
            }

            public int getZombieUsers() {
                return zombieUsers;
            }

            public void setZombieUsers(int zombieUsers) {
                this.zombieUsers = zombieUsers;
            }
        }

        /**
         * Both rates are kept as text, so a caller that needs a number must parse it, and a value
         * such as "45%" makes Double.parseDouble throw NumberFormatException.
         */
        public static class CustomerRateBean {
            private String customerPenetration;
            private String customerActivity;

            public String getCustomerPenetration() {
                return customerPenetration;
            }

            public void setCustomerPenetration(String customerPenetration) {
                this.customerPenetration = customerPenetration;
            }

            public String getCustomerActivity() {
                return customerActivity;
            }

            public void setCustomerActivity(String customerActivity) {
                this.customerActivity = customerActivity;
            }
        }

        /**
         * Keeps a summary list and a detail list side by side; nothing here ties an entry in one
         * list to an entry in the other or requires the two lists to be the same length.
         */
        public static class EnrollmentBean {
            private List<BasePercentBean> data;

            private List<TradeDetailBean> details;

            public List<BasePercentBean> getData() {
                return data;
            }

            public void setData(List<BasePercentBean> data) {
                this.data = data;
            }

            public List<TradeDetailBean> getDetails() {
                return details;
            }

            public void setDetails(List<TradeDetailBean> details) {
                this.details = details;
            }
        }

        /**
         * Has exactly the same fields and accessors as EnrollmentBean, but it is a separate type,
         * so an instance of one cannot be passed where the other is expected.
         */
        public static class VolumeBean {
            private List<BasePercentBean> data;

            private List<TradeDetailBean> details;

            public List<BasePercentBean> getData() {
                return data;
            }

            public void setData(List<BasePercentBean> data) {
                this.data = data;
            }

            public List<TradeDetailBean> getDetails() {
                return details;
            }

            public void setDetails(List<TradeDetailBean> details) {
                this.details = details;
            }
        }
    }
}
