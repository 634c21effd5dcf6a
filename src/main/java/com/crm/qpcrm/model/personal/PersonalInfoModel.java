/*
 * Models the personal tab as status and msg above a DataBean that groups agent details, reach
 * counts, reach rates, a telephone and an isSwitchable value. The counts in ReachBean are ints,
 * while the sales volume beside them and every rate in ReachRateBean are Strings. The rates
 * therefore arrive as text and are not computed from the counts here. Every nested object starts
 * null and is filled only through its setter.
 */
package com.crm.qpcrm.model.personal;

/** Reply with the personal tab overview. */
public class PersonalInfoModel {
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
        private AgentInfoBean agentInfo;
        private ReachBean reach;
        private ReachRateBean reachRate;
        private String telephone;
        /**
         * An int rather than a boolean, so this class sets no rule for which values mean
         * switchable; an unset value reads 0.
         */
        private int isSwitchable;

        public AgentInfoBean getAgentInfo() {
            return agentInfo;
        }

        public void setAgentInfo(AgentInfoBean agentInfo) {
            this.agentInfo = agentInfo;
        }

        public ReachBean getReach() {
            return reach;
        }

        public void setReach(ReachBean reach) {
            this.reach = reach;
        }

        public ReachRateBean getReachRate() {
            return reachRate;
        }

        public void setReachRate(ReachRateBean reachRate) {
            this.reachRate = reachRate;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public int getIsSwitchable() {
            return isSwitchable;
        }

        public void setIsSwitchable(int isSwitchable) {
            this.isSwitchable = isSwitchable;
        }

        /**
         * companyName and logo are stored as given; logo is a plain String, and nothing here loads
         * or checks what it names.
         */
        public static class AgentInfoBean {
            private String companyName;
            private String logo;

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }
        }

        /**
         * Three int counters and one String volume; an unset counter reads 0, which looks the same
         * as a real count of zero.
         */
        public static class ReachBean {
            private int numberOfRegisteredCustomers;
            private int numberOfTransactions;
            private int activeCustomers;
            /**
             * Kept as text beside the int counts, so adding it to anything needs parsing first.
             */
            private String salesVolume;

            public int getNumberOfRegisteredCustomers() {
                return numberOfRegisteredCustomers;
            }

            public void setNumberOfRegisteredCustomers(int numberOfRegisteredCustomers) {
                this.numberOfRegisteredCustomers = numberOfRegisteredCustomers;
            }

            public int getNumberOfTransactions() {
                return numberOfTransactions;
            }

            public void setNumberOfTransactions(int numberOfTransactions) {
                this.numberOfTransactions = numberOfTransactions;
            }

            public int getActiveCustomers() {
                return activeCustomers;
            }

            public void setActiveCustomers(int activeCustomers) {
                this.activeCustomers = activeCustomers;
            }

            public String getSalesVolume() {
                return salesVolume;
            }

            public void setSalesVolume(String salesVolume) {
                this.salesVolume = salesVolume;
            }
        }

        /**
         * Each rate is a String and no division happens here; registrationRate is not derived from
         * numberOfRegisteredCustomers, so the two can disagree when set separately.
         */
        public static class ReachRateBean {
            private String registrationRate;
            private String transactionRate;
            /**
             * Named activeReach rather than with a Rate suffix like its two siblings;
             * getActiveReach and setActiveReach follow that name.
             */
            private String activeReach;

            public String getRegistrationRate() {
                return registrationRate;
            }

            public void setRegistrationRate(String registrationRate) {
                this.registrationRate = registrationRate;
            }

            public String getTransactionRate() {
                return transactionRate;
            }

            public void setTransactionRate(String transactionRate) {
                this.transactionRate = transactionRate;
            }

            public String getActiveReach() {
                return activeReach;
            }

            public void setActiveReach(String activeReach) {
                this.activeReach = activeReach;
            }
        }
    }
}
