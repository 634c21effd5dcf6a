/*
 * Holds one team-detail response as plain mutable values: a status code and message, plus a
 * DataBean that groups a title, an overview block, per-metric detail lists, trend points,
 * top-brand rows, seller rows and date configuration entries. Every type here only stores what its
 * setters are given and returns it from its getters, with no checks, defaults or computation. The
 * nested types are all static, so each can be created on its own with no enclosing instance. None
 * declares a constructor, so each has only the implicit no-argument one, and every field starts at
 * 0 or null until it is set.
 */
package com.crm.qpcrm.model;

import java.util.List;

public class TeamsDetailResp {

    /**
     * Stored as a plain int, so a response that never had its status set reads 0, the same as an
     * explicit 0; any meaning given to particular codes is decided by callers.
     */
    private int status;
    private String msg;
    /**
     * Stays null until setData is called, so a chain such as getData().getTitle() throws
     * NullPointerException on a bean whose data was never set.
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
     * Static nested class, so it can be built as new TeamsDetailResp.DataBean() without an outer
     * TeamsDetailResp, and a DataBean can be moved between responses.
     */
    public static class DataBean {
        private String title;
        private DetailsBean details;
        private TeamOverviewBean teamOverview;
        /**
         * The list getters hand back the same list object the setter received, not a copy, so
         * adding to or clearing a returned list changes what this bean holds; an unset list is
         * null, not empty.
         */
        private List<TrendChartBean> trendChart;
        private List<TopBrandBean> topBrand;
        /**
         * The property is named sellers while its elements are SalesmanBrandBean, so code that
         * looks this list up by property name must use sellers.
         */
        private List<SalesmanBrandBean> sellers;
        private List<DateConfigBean> dateConfig;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public DetailsBean getDetails() {
            return details;
        }

        public void setDetails(DetailsBean details) {
            this.details = details;
        }

        public TeamOverviewBean getTeamOverview() {
            return teamOverview;
        }

        public void setTeamOverview(TeamOverviewBean teamOverview) {
            this.teamOverview = teamOverview;
        }

        public List<TrendChartBean> getTrendChart() {
            return trendChart;
        }

        public void setTrendChart(List<TrendChartBean> trendChart) {
            this.trendChart = trendChart;
        }

        public List<TopBrandBean> getTopBrand() {
            return topBrand;
        }

        public void setTopBrand(List<TopBrandBean> topBrand) {
            this.topBrand = topBrand;
        }

        public List<SalesmanBrandBean> getSellers() {
            return sellers;
        }

        public void setSellers(List<SalesmanBrandBean> sellers) {
            this.sellers = sellers;
        }

        public List<DateConfigBean> getDateConfig() {
            return dateConfig;
        }

        public void setDateConfig(List<DateConfigBean> dateConfig) {
            this.dateConfig = dateConfig;
        }

        /**
         * Overview counts are kept as int, while the turnover total is kept as text.
         */
        public static class TeamOverviewBean {
            private int registeredNumber;
            private int transactionNumber;
            private int orderNumber;
            /**
             * Because the accessors are getATurnover and setATurnover, JavaBeans introspection
             * decapitalizes only when the second letter is lowercase, so tools that use bean
             * properties see this one as ATurnover, not aTurnover.
             */
            private String aTurnover;

            public int getRegisteredNumber() {
                return registeredNumber;
            }

            public void setRegisteredNumber(int registeredNumber) {
                this.registeredNumber = registeredNumber;
            }

            public int getTransactionNumber() {
                return transactionNumber;
            }

            public void setTransactionNumber(int transactionNumber) {
                this.transactionNumber = transactionNumber;
            }

            public int getOrderNumber() {
                return orderNumber;
            }

            public void setOrderNumber(int orderNumber) {
                this.orderNumber = orderNumber;
            }

            public String getATurnover() {
                return aTurnover;
            }

            public void setATurnover(String aTurnover) {
                this.aTurnover = aTurnover;
            }
        }

        /**
         * All three lists share the TransactionBean element type, so one routine can render any of
         * them; which list an entry came from is known only by which getter returned it.
         */
        public static class DetailsBean {
            private List<TransactionBean> transaction;
            private List<TransactionBean> registered;
            private List<TransactionBean> aTurnover;

            public List<TransactionBean> getATurnover() {
                return aTurnover;
            }

            public void setATurnover(List<TransactionBean> aTurnover) {
                this.aTurnover = aTurnover;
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
             * Every field is a String, so numeric use needs parsing by the caller:
             * Double.parseDouble("12.5") gives 12.5, but the same call on a value carrying a
             * percent sign, such as "12.5%", throws NumberFormatException.
             */
            public static class TransactionBean {
                private String date;
                private String data;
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
         * Mixes types: the two counts are int and default to 0, while the date and turnover are
         * text and default to null, so a point whose counts were never set still reads as zero
         * counts.
         */
        public static class TrendChartBean {
            private String date;
            private int registeredNumber;
            private int transactionNumber;
            /**
             * Accessed through getATurnover and setATurnover, the same naming as the overview's
             * turnover field.
             */
            private String aTurnover;

            public String getATurnover() {
                return aTurnover;
            }

            public void setATurnover(String aTurnover) {
                this.aTurnover = aTurnover;
            }

            public int getRegisteredNumber() {
                return registeredNumber;
            }

            public void setRegisteredNumber(int registeredNumber) {
                this.registeredNumber = registeredNumber;
            }

            public int getTransactionNumber() {
                return transactionNumber;
            }

            public void setTransactionNumber(int transactionNumber) {
                this.transactionNumber = transactionNumber;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }
        }

        /**
         * The rank is an int, while sales volume and total amount are text; if the sales volume is
         * added as a String, as in "3" + "4", Java gives "34", not 7, so parse before doing
         * arithmetic.
         */
        public static class TopBrandBean {
            /**
             * Only an int is stored here; nothing in this class orders the topBrand list by this
             * value or keeps values unique.
             */
            private int rownum;
            private int brandId;
            private String brandTitle;
            private String brandFileName;
            private String salesVolume;
            private String totalAmount;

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

        /**
         * Each seller row carries a brandId with the same name and type as TopBrandBean.brandId;
         * nothing here checks that the two correspond.
         */
        public static class SalesmanBrandBean {
            /**
             * Uses an underscore name unlike the camelCase fields around it, and its accessors
             * keep that spelling as getAgent_seller_id and setAgent_seller_id.
             */
            private int agent_seller_id;
            private String trueName;
            private int brandId;
            private int rownum;
            private String salesVolume;
            private String totalAmount;

            public int getAgent_seller_id() {
                return agent_seller_id;
            }

            public void setAgent_seller_id(int agent_seller_id) {
                this.agent_seller_id = agent_seller_id;
            }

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

            public String getTrueName() {
                return trueName;
            }

            public void setTrueName(String trueName) {
                this.trueName = trueName;
            }
        }

    }
}
