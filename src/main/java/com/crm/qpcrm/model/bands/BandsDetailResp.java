/*
 * Wraps the report for one brand: status, message, and a data object that groups a title, date
 * configuration entries, one overview block, a trend series, detail rows and a top list. The trend
 * points hold float values for plotting, while the detail and top rows keep their figures as text,
 * so the same amount may arrive in different forms in different parts. Each list keeps its given
 * order and may be null until set. Every reference field stays null until its setter runs.
 */
package com.crm.qpcrm.model.bands;

import com.crm.qpcrm.model.DateConfigBean;
import java.util.List;

/** Reply with the report of one brand. */
public class BandsDetailResp {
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
        private List<DateConfigBean> dateConfig;
        private String title;
        /**
         * A single block, not a list; null when the overview is absent, so its getters must only
         * be called after a null check.
         */
        private BrandOverviewBean brandOverview;
        /**
         * One point per date in list order; the order here is the order of any chart drawn from
         * it, since nothing sorts it.
         */
        private List<TrendChartBean> trendChart;
        /**
         * Row figures are strings, so growth values like "-3.2%" stay exactly as given and are not
         * recomputed from salesAmount.
         */
        private List<DetailsBean> details;
        private List<TopBean> top;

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

        public BrandOverviewBean getBrandOverview() {
            return brandOverview;
        }

        public void setBrandOverview(BrandOverviewBean brandOverview) {
            this.brandOverview = brandOverview;
        }

        public List<TrendChartBean> getTrendChart() {
            return trendChart;
        }

        public void setTrendChart(List<TrendChartBean> trendChart) {
            this.trendChart = trendChart;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        public void setDetails(List<DetailsBean> details) {
            this.details = details;
        }

        public List<TopBean> getTop() {
            return top;
        }

        public void setTop(List<TopBean> top) {
            this.top = top;
        }

        /**
         * Mixes types: the two sales figures are strings, while the transaction and active counts
         * are ints that read 0 when unset.
         */
        public static class BrandOverviewBean {
            private String totalSales;
            private String salesVolume;
            /**
             * An int, so a count above 2,147,483,647 cannot be held.
             */
            private int customerTransactions;
            private int activeNumber;

            public String getTotalSales() {
                return totalSales;
            }

            public void setTotalSales(String totalSales) {
                this.totalSales = totalSales;
            }

            public String getSalesVolume() {
                return salesVolume;
            }

            public void setSalesVolume(String salesVolume) {
                this.salesVolume = salesVolume;
            }

            public int getCustomerTransactions() {
                return customerTransactions;
            }

            public void setCustomerTransactions(int customerTransactions) {
                this.customerTransactions = customerTransactions;
            }

            public int getActiveNumber() {
                return activeNumber;
            }

            public void setActiveNumber(int activeNumber) {
                this.activeNumber = activeNumber;
            }
        }

        /**
         * Amount and volume are floats for plotting; a float keeps about seven significant digits,
         * so 12345678.9 is stored as 12345679.0.
         */
        public static class TrendChartBean {
            private String date;
            private float salesAmount;
            private float salesVolume;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public float getSalesAmount() {
                return salesAmount;
            }

            public void setSalesAmount(float salesAmount) {
                this.salesAmount = salesAmount;
            }

            public float getSalesVolume() {
                return salesVolume;
            }

            public void setSalesVolume(float salesVolume) {
                this.salesVolume = salesVolume;
            }
        }

        /**
         * All four fields are text; mom is kept exactly as given and is not parsed here.
         */
        public static class DetailsBean {
            private String date;
            private String salesAmount;
            private String an;
            private String mom;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getSalesAmount() {
                return salesAmount;
            }

            public void setSalesAmount(String salesAmount) {
                this.salesAmount = salesAmount;
            }

            public String getAn() {
                return an;
            }

            public void setAn(String an) {
                this.an = an;
            }

            public String getMom() {
                return mom;
            }

            public void setMom(String mom) {
                this.mom = mom;
            }
        }

        /**
         * One top entry with a title and its volume and amount kept as text; ordering comes only
         * from list position.
         */
        public static class TopBean {
            private String title;
            private String salesVolume;
            private String totalAmount;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSalesVolume() {
                return salesVolume;
            }

            public void setSalesVolume(String salesVolume) {
                this.salesVolume = salesVolume;
            }

            public String getTotalAmount() {
                return totalAmount;
            }

            public void setTotalAmount(String totalAmount) {
                this.totalAmount = totalAmount;
            }
        }
    }
}
