/*
 * Models a response envelope: an int status and a msg string wrapped around a DataBean. The
 * DataBean nests an overview block, three detail series, a chart list, a brand list and a list of
 * DateConfigBean. All nested types are static classes with plain getters and setters, so the
 * object graph is built by setters and read back unchanged. Lists are stored and returned by
 * reference, never copied, so a caller that mutates a returned list changes the response itself.
 * Any part not set stays null, so readers must check data and each list before iterating.
 */
package com.crm.qpcrm.model.salemen;

import com.crm.qpcrm.model.DateConfigBean;

import java.util.List;

public class SaleMenDetailResp {

    /**
     * status is an int that defaults to 0 when unset. Nothing here interprets its value, so
     * callers decide which codes count as success.
     */
    private int status;
    private String msg;
    /**
     * data stays null until setData is called, and getData returns it as is, so callers must check
     * it before reading nested sections.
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
     * Groups all payload sections. Each section is set and read independently, and none is filled
     * from another, so a missing section does not affect the rest.
     */
    public static class DataBean {

        private TeamOverviewBean teamOverview;
        private DetailsBean details;
        /**
         * chart and topBrands are kept by reference. Passing null to setChart or setTopBrands
         * makes the getter return null, not an empty list.
         */
        private List<ChartBean> chart;
        private List<TopBrandsBean> topBrands;
        /**
         * dateConfig reuses DateConfigBean from the parent model package instead of a nested type,
         * so changes to that class also change this response's shape.
         */
        private List<DateConfigBean> dateConfig;

        /**
         * title is a single string for the whole payload, separate from the per-brand brandTitle
         * values held in TopBrandsBean.
         */
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public TeamOverviewBean getTeamOverview() {
            return teamOverview;
        }

        public void setTeamOverview(TeamOverviewBean teamOverview) {
            this.teamOverview = teamOverview;
        }

        public DetailsBean getDetails() {
            return details;
        }

        public void setDetails(DetailsBean details) {
            this.details = details;
        }

        public List<ChartBean> getChart() {
            return chart;
        }

        public void setChart(List<ChartBean> chart) {
            this.chart = chart;
        }

        public List<TopBrandsBean> getTopBrands() {
            return topBrands;
        }

        public void setTopBrands(List<TopBrandsBean> topBrands) {
            this.topBrands = topBrands;
        }

        public List<DateConfigBean> getDateConfig() {
            return dateConfig;
        }

        public void setDateConfig(List<DateConfigBean> dateConfig) {
            this.dateConfig = dateConfig;
        }

        /**
         * Mixes types: the customer counts are ints that read 0 when unset, while achievement,
         * permeability and activityRate are strings. The rate fields are therefore not computed
         * from the counts here and can disagree with them.
         */
        public static class TeamOverviewBean {

            private String achievement;
            private int newCustomer;
            private int tradeCustomer;
            private int cumulativeCustomer;
            private int activeCustomer;
            private int corpseCustomer;
            private String permeability;
            private String activityRate;

            public String getAchievement() {
                return achievement;
            }

            public void setAchievement(String achievement) {
                this.achievement = achievement;
            }

            public int getNewCustomer() {
                return newCustomer;
            }

            public void setNewCustomer(int newCustomer) {
                this.newCustomer = newCustomer;
            }

            public int getTradeCustomer() {
                return tradeCustomer;
            }

            public void setTradeCustomer(int tradeCustomer) {
                this.tradeCustomer = tradeCustomer;
            }

            public int getCumulativeCustomer() {
                return cumulativeCustomer;
            }

            public void setCumulativeCustomer(int cumulativeCustomer) {
                this.cumulativeCustomer = cumulativeCustomer;
            }

            public int getActiveCustomer() {
                return activeCustomer;
            }

            public void setActiveCustomer(int activeCustomer) {
                this.activeCustomer = activeCustomer;
            }

            public int getCorpseCustomer() {
                return corpseCustomer;
            }

            public void setCorpseCustomer(int corpseCustomer) {
                this.corpseCustomer = corpseCustomer;
            }

            public String getPermeability() {
                return permeability;
            }

            public void setPermeability(String permeability) {
                this.permeability = permeability;
            }

            public String getActivityRate() {
                return activityRate;
            }

            public void setActivityRate(String activityRate) {
                this.activityRate = activityRate;
            }
        }

        /**
         * Holds three series that all use TransactionBean as their element type, so achievement,
         * transaction and registered rows carry the same date, data, target, growthRate and
         * reachRate fields.
         */
        public static class DetailsBean {
            private List<TransactionBean> achievement;
            private List<TransactionBean> transaction;
            private List<TransactionBean> registered;

            public List<TransactionBean> getAchievement() {
                return achievement;
            }

            public void setAchievement(List<TransactionBean> achievement) {
                this.achievement = achievement;
            }

            public List<TransactionBean> getTransaction() {
                return transaction;
            }

            public void setTransaction(List<TransactionBean> transaction) {
                this.transaction = transaction;
            }

            public List<TransactionBean> getRegistered() {
                return registered;
            }

            public void setRegistered(List<TransactionBean> registered) {
                this.registered = registered;
            }

            /**
             * All five fields are strings. growthRate and reachRate are stored as given and never
             * recomputed from data and target, so editing one value leaves the others unchanged
             * and possibly inconsistent.
             */
            public static class TransactionBean {

                private String date;
                private String data;
                private String target;

                public String getTarget() {
                    return target;
                }

                public void setTarget(String target) {
                    this.target = target;
                }

                private String growthRate;
                private String reachRate;

                public String getDate() {
                    return date;
                }

                public void setDate(String date) {
                    this.date = date;
                }

                public String getData() {
                    return data;
                }

                public void setData(String data) {
                    this.data = data;
                }

                public String getGrowthRate() {
                    return growthRate;
                }

                public void setGrowthRate(String growthRate) {
                    this.growthRate = growthRate;
                }

                public String getReachRate() {
                    return reachRate;
                }

                public void setReachRate(String reachRate) {
                    this.reachRate = reachRate;
                }
            }
        }

        /**
         * Holds one chart point: transaction and registered counts as ints, and achievement and
         * date as strings. A point whose counts were never set shows 0 rather than null.
         */
        public static class ChartBean {

            private int transactionNumber;
            private int registeredNumber;
            private String achievement;
            private String date;

            public String getAchievement() {
                return achievement;
            }

            public void setAchievement(String achievement) {
                this.achievement = achievement;
            }

            public int getTransactionNumber() {
                return transactionNumber;
            }

            public void setTransactionNumber(int transactionNumber) {
                this.transactionNumber = transactionNumber;
            }

            public int getRegisteredNumber() {
                return registeredNumber;
            }

            public void setRegisteredNumber(int registeredNumber) {
                this.registeredNumber = registeredNumber;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }
        }

        /**
         * Uses camelCase names (brandId, brandTitle, brandFileName, totalAmount, salesVolume)
         * where the purchase beans use goods_brand_id, brand_title, file_name and goods_amount.
         * Converting between them is a manual field-by-field copy, with brandId needing an int
         * conversion from the String ids.
         */
        public static class TopBrandsBean {

            private int brandId;
            private String brandTitle;
            private String brandFileName;
            /**
             * rownum defaults to 0 and is stored as given. The order of the topBrands list is
             * whatever the setter received, with no sorting by rownum here.
             */
            private int rownum;
            /**
             * totalAmount and salesVolume are strings, so sorting or summing brands by them
             * requires parsing first. Plain string comparison would put "9" after "10".
             */
            private String totalAmount;
            private String salesVolume;

            public String getTotalAmount() {
                return totalAmount;
            }

            public void setTotalAmount(String totalAmount) {
                this.totalAmount = totalAmount;
            }

            public String getSalesVolume() {
                return salesVolume;
            }

            public void setSalesVolume(String salesVolume) {
                this.salesVolume = salesVolume;
            }

            public int getRownum() {
                return rownum;
            }

            public void setRownum(int rownum) {
                this.rownum = rownum;
            }

            public int getBrandId() {
                return brandId;
            }

            public void setBrandId(int brandId) {
                this.brandId = brandId;
            }

            public String getBrandTitle() {
                return brandTitle;
            }

            public void setBrandTitle(String brandTitle) {
                this.brandTitle = brandTitle;
            }

            public String getBrandFileName() {
                return brandFileName;
            }

            public void setBrandFileName(String brandFileName) {
                this.brandFileName = brandFileName;
            }
        }
    }
}
