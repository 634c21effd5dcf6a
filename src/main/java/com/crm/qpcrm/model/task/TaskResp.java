/*
 * Gathers one reply of a status code, a message and a DataBean. The DataBean groups date settings,
 * a task name, an OverviewBean of four metrics that each hold target, complete and percentage, and
 * a TodayBean of same-day counts. It also holds lists of brands, teams, today's visits and brand
 * purchases. Nested beans only store values, so each part may be null on its own, and a reader
 * walks from data to the part to its field. Unlike AllTeamsResp, teams here uses
 * com.crm.qpcrm.adapter.task.TeamsBean directly.
 */
package com.crm.qpcrm.model.task;

import com.crm.qpcrm.adapter.task.TeamsBean;
import com.crm.qpcrm.model.DateConfigBean;
import com.crm.qpcrm.model.TopBrandModel;
import com.crm.qpcrm.model.purchase.TopPurchaseModel;
import com.crm.qpcrm.model.visit.TodayVisitBean;
import java.util.List;

/** Reply with the home (task) tab. */
public class TaskResp {
    /**
     * 0 when unset, like every int field in this file.
     */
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
         * Each list here is stored and returned by reference, with no copy or empty default, so an
         * absent list reads as null rather than empty.
         */
        private List<DateConfigBean> dateConfig;
        private String taskName;
        private OverviewBean overview;
        private TodayBean today;
        private List<TopBrandModel> brands;
        /**
         * Declared with the adapter's TeamsBean type, not AllTeamsResp.DataBean.TeamsBean, so
         * lists from the two replies are not interchangeable as List types even though the nested
         * class extends this one.
         */
        private List<TeamsBean> teams;
        private List<TodayVisitBean> todayVisit;
        /**
         * The all-lower-case name carries into the accessors as getBrandpurchases and
         * setBrandpurchases.
         */
        private List<TopPurchaseModel> brandpurchases;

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

        public OverviewBean getOverview() {
            return overview;
        }

        public void setOverview(OverviewBean overview) {
            this.overview = overview;
        }

        public TodayBean getToday() {
            return today;
        }

        public void setToday(TodayBean today) {
            this.today = today;
        }

        public List<TopBrandModel> getBrands() {
            return brands;
        }

        public void setBrands(List<TopBrandModel> brands) {
            this.brands = brands;
        }

        public List<TeamsBean> getTeams() {
            return teams;
        }

        public void setTeams(List<TeamsBean> teams) {
            this.teams = teams;
        }

        public List<TodayVisitBean> getTodayVisit() {
            return todayVisit;
        }

        public void setTodayVisit(List<TodayVisitBean> todayVisit) {
            this.todayVisit = todayVisit;
        }

        public List<TopPurchaseModel> getBrandpurchases() {
            return brandpurchases;
        }

        public void setBrandpurchases(List<TopPurchaseModel> brandpurchases) {
            this.brandpurchases = brandpurchases;
        }

        /**
         * Groups four metrics that share one shape: target, complete and percentage as text.
         * Nothing checks that percentage matches complete divided by target. With target 200 and
         * complete 50 the stored percentage is whatever was set, and a reader wanting the ratio
         * computes it after parsing both.
         */
        public static class OverviewBean {
            /**
             * Each metric field can be null on its own, so reading getRegisteredUser().getTarget()
             * needs a null check at each step.
             */
            private RegisteredUserBean registeredUser;
            private TradingCustomerBean tradingCustomer;
            private TransactionAmountBean transactionAmount;
            private TradingVolumeBean tradingVolume;

            public RegisteredUserBean getRegisteredUser() {
                return registeredUser;
            }

            public void setRegisteredUser(RegisteredUserBean registeredUser) {
                this.registeredUser = registeredUser;
            }

            public TradingCustomerBean getTradingCustomer() {
                return tradingCustomer;
            }

            public void setTradingCustomer(TradingCustomerBean tradingCustomer) {
                this.tradingCustomer = tradingCustomer;
            }

            public TransactionAmountBean getTransactionAmount() {
                return transactionAmount;
            }

            public void setTransactionAmount(TransactionAmountBean transactionAmount) {
                this.transactionAmount = transactionAmount;
            }

            public TradingVolumeBean getTradingVolume() {
                return tradingVolume;
            }

            public void setTradingVolume(TradingVolumeBean tradingVolume) {
                this.tradingVolume = tradingVolume;
            }

            /**
             * Kept as text, so no numeric format is enforced and parsing falls to the caller.
             */
            public static class RegisteredUserBean {
                private String target;
                private String complete;
                private String percentage;

                public String getTarget() {
                    return target;
                }

                public void setTarget(String target) {
                    this.target = target;
                }

                public String getComplete() {
                    return complete;
                }

                public void setComplete(String complete) {
                    this.complete = complete;
                }

                public String getPercentage() {
                    return percentage;
                }

                public void setPercentage(String percentage) {
                    this.percentage = percentage;
                }
            }

            /**
             * Same three text fields as RegisteredUserBean, but the four classes are separate
             * types. One cannot be assigned to another, so shared display code must handle each or
             * copy fields across.
             */
            public static class TradingCustomerBean {
                private String target;
                private String complete;
                private String percentage;

                public String getTarget() {
                    return target;
                }

                public void setTarget(String target) {
                    this.target = target;
                }

                public String getComplete() {
                    return complete;
                }

                public void setComplete(String complete) {
                    this.complete = complete;
                }

                public String getPercentage() {
                    return percentage;
                }

                public void setPercentage(String percentage) {
                    this.percentage = percentage;
                }
            }

            /**
             * Third of the identically shaped metric classes; a change to the field set of one
             * does not carry over to the others.
             */
            public static class TransactionAmountBean {
                private String target;
                private String complete;
                private String percentage;

                public String getTarget() {
                    return target;
                }

                public void setTarget(String target) {
                    this.target = target;
                }

                public String getComplete() {
                    return complete;
                }

                public void setComplete(String complete) {
                    this.complete = complete;
                }

                public String getPercentage() {
                    return percentage;
                }

                public void setPercentage(String percentage) {
                    this.percentage = percentage;
                }
            }

            /**
             * Last metric group; its fields mirror the other three, so adding a field to the
             * pattern means editing all four classes.
             */
            public static class TradingVolumeBean {
                private String target;
                private String complete;
                private String percentage;

                public String getTarget() {
                    return target;
                }

                public void setTarget(String target) {
                    this.target = target;
                }

                public String getComplete() {
                    return complete;
                }

                public void setComplete(String complete) {
                    this.complete = complete;
                }

                public String getPercentage() {
                    return percentage;
                }

                public void setPercentage(String percentage) {
                    this.percentage = percentage;
                }
            }
        }

        /**
         * Same-day figures: three integer counts and one amount as text. The ints read 0 when
         * unset, so a zero does not show whether the value was ever set.
         */
        public static class TodayBean {
            private int orderNumber;
            private int registeredUsers;
            private int numberOfTransactions;
            /**
             * Text, unlike the three counts above, so it is not added to them or compared
             * numerically without parsing.
             */
            private String amount;

            public int getOrderNumber() {
                return orderNumber;
            }

            public void setOrderNumber(int orderNumber) {
                this.orderNumber = orderNumber;
            }

            public int getRegisteredUsers() {
                return registeredUsers;
            }

            public void setRegisteredUsers(int registeredUsers) {
                this.registeredUsers = registeredUsers;
            }

            public int getNumberOfTransactions() {
                return numberOfTransactions;
            }

            public void setNumberOfTransactions(int numberOfTransactions) {
                this.numberOfTransactions = numberOfTransactions;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }
        }
    }
}
