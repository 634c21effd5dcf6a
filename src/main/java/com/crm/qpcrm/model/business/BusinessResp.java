/*
 * Wraps the business tab reply: status, message, and a data object with a title, date
 * configuration entries, one order summary, a trend block and a payment ratio list. The trend
 * block holds three series: sales amount and sales volume, each pairing BusinessDetailBean rows
 * with float date points, and payment, with per-date float values for each field. The amount and
 * volume series have identical shapes but separate nested point types, so a list of one cannot be
 * assigned to the other. Order totals mix text and int fields, and every reference field stays
 * null until its setter runs.
 */
package com.crm.qpcrm.model.business;

import com.crm.qpcrm.model.BusinessDetailBean;
import com.crm.qpcrm.model.DateConfigBean;
import com.crm.qpcrm.model.PayTypeBean;
import java.util.List;

/** Reply with the business (orders) tab. */
public class BusinessResp {
    private int status;
    private String msg;
    /**
     * Its type is DataBeanXX, not DataBean, so code written for the other replies' getData types
     * does not apply here.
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

    public static class DataBeanXX {
        private List<DateConfigBean> dateConfig;
        private String title;
        private OrderBean order;
        /**
         * A single object holding three series, not a list; null here means none of the series are
         * present.
         */
        private TrendChartBean trendChart;
        /**
         * Uses PayTypeBean, whose values are text, while the payment series below uses floats, so
         * ratios and chart points arrive in different forms.
         */
        private List<PayTypeBean> paymentRatio;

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

        public OrderBean getOrder() {
            return order;
        }

        public void setOrder(OrderBean order) {
            this.order = order;
        }

        public TrendChartBean getTrendChart() {
            return trendChart;
        }

        public void setTrendChart(TrendChartBean trendChart) {
            this.trendChart = trendChart;
        }

        public List<PayTypeBean> getPaymentRatio() {
            return paymentRatio;
        }

        public void setPaymentRatio(List<PayTypeBean> paymentRatio) {
            this.paymentRatio = paymentRatio;
        }

        /**
         * Mixes types: orderNumber is an int that reads 0 when unset, while volume and the two
         * transaction figures are text.
         */
        public static class OrderBean {
            private String orderVolume;
            private int orderNumber;
            /**
             * The two transaction figures are strings, so adding them requires parsing each, and a
             * null one would fail that parse.
             */
            private String onlinePaymentTransaction;
            private String creditPaymentTransaction;

            public String getOrderVolume() {
                return orderVolume;
            }

            public void setOrderVolume(String orderVolume) {
                this.orderVolume = orderVolume;
            }

            public int getOrderNumber() {
                return orderNumber;
            }

            public void setOrderNumber(int orderNumber) {
                this.orderNumber = orderNumber;
            }

            public String getOnlinePaymentTransaction() {
                return onlinePaymentTransaction;
            }

            public void setOnlinePaymentTransaction(String onlinePaymentTransaction) {
                this.onlinePaymentTransaction = onlinePaymentTransaction;
            }

            public String getCreditPaymentTransaction() {
                return creditPaymentTransaction;
            }

            public void setCreditPaymentTransaction(String creditPaymentTransaction) {
                this.creditPaymentTransaction = creditPaymentTransaction;
            }
        }

        public static class TrendChartBean {
            private SalesAmountBean salesAmount;
            private SalesVolumeBean salesVolume;
            private PaymentBean payment;

            public SalesAmountBean getSalesAmount() {
                return salesAmount;
            }

            public void setSalesAmount(SalesAmountBean salesAmount) {
                this.salesAmount = salesAmount;
            }

            public SalesVolumeBean getSalesVolume() {
                return salesVolume;
            }

            public void setSalesVolume(SalesVolumeBean salesVolume) {
                this.salesVolume = salesVolume;
            }

            public PaymentBean getPayment() {
                return payment;
            }

            public void setPayment(PaymentBean payment) {
                this.payment = payment;
            }

            /**
             * details holds table rows and data holds chart points; the two lists are separate,
             * and nothing ties their lengths or dates together.
             */
            public static class SalesAmountBean {
                private List<BusinessDetailBean> details;
                private List<DataBeanX> data;

                public List<BusinessDetailBean> getDetails() {
                    return details;
                }

                public void setDetails(List<BusinessDetailBean> details) {
                    this.details = details;
                }

                public List<DataBeanX> getData() {
                    return data;
                }

                public void setData(List<DataBeanX> data) {
                    this.data = data;
                }

                /**
                 * One chart point of the amount series; complete is a float with about seven
                 * significant digits, so 12345678.9 becomes 12345679.0.
                 */
                public static class DataBeanX {
                    private String date;
                    private float complete;

                    public String getDate() {
                        return date;
                    }

                    public void setDate(String date) {
                        this.date = date;
                    }

                    public float getComplete() {
                        return complete;
                    }

                    public void setComplete(float complete) {
                        this.complete = complete;
                    }
                }
            }

            /**
             * Same shape as SalesAmountBean, but its points use a separate nested DataBean type.
             */
            public static class SalesVolumeBean {
                private List<BusinessDetailBean> details;
                private List<DataBean> data;

                public List<BusinessDetailBean> getDetails() {
                    return details;
                }

                public void setDetails(List<BusinessDetailBean> details) {
                    this.details = details;
                }

                public List<DataBean> getData() {
                    return data;
                }

                public void setData(List<DataBean> data) {
                    this.data = data;
                }

                /**
                 * Declared separately from DataBeanX though the fields match, so a point from one
                 * series cannot be placed in the other's list.
                 */
                public static class DataBean {
                    private String date;
                    private float complete;

                    public String getDate() {
                        return date;
                    }

                    public void setDate(String date) {
                        this.date = date;
                    }

                    public float getComplete() {
                        return complete;
                    }

                    public void setComplete(float complete) {
                        this.complete = complete;
                    }
                }
            }

            /**
             * Holds only one list of per-date rows, with no table rows like the other two series.
             */
            public static class PaymentBean {
                private List<PayTypeDetailBean> data;

                public List<PayTypeDetailBean> getData() {
                    return data;
                }

                public void setData(List<PayTypeDetailBean> data) {
                    this.data = data;
                }

                /**
                 * One row per date, with a float for each field; a field left unset reads 0.0, the
                 * same as a real zero.
                 */
                public static class PayTypeDetailBean {
                    private String date;
                    private float weChat;
                    private float alipay;
                    private float jd;
                    private float jld;

                    public String getDate() {
                        return date;
                    }

                    public void setDate(String date) {
                        this.date = date;
                    }

                    public float getWeChat() {
                        return weChat;
                    }

                    public void setWeChat(float weChat) {
                        this.weChat = weChat;
                    }

                    public float getAlipay() {
                        return alipay;
                    }

                    public void setAlipay(float alipay) {
                        this.alipay = alipay;
                    }

                    public float getJd() {
                        return jd;
                    }

                    public void setJd(float jd) {
                        this.jd = jd;
                    }

                    public float getJld() {
                        return jld;
                    }

                    public void setJld(float jld) {
                        this.jld = jld;
                    }
                }
            }
        }
    }
}
