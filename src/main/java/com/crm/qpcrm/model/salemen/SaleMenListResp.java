/*
 * Holds a status code, a message and a DataBean that lists SellersBean entries with DateConfigBean
 * entries and a title. Each SellersBean pairs an agent_seller_id and title with a text amount and
 * three integer customer counts. The classes only store values, and no ranking, sort or total is
 * worked out here. The list order is whatever was set.
 */
package com.crm.qpcrm.model.salemen;

import com.crm.qpcrm.model.DateConfigBean;
import java.util.List;

/** Reply with the salesmen ranking. */
public class SaleMenListResp {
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
         * Held by reference and returned as is, so order and length are those of the list passed
         * to setSellers.
         */
        private List<SellersBean> sellers;
        private List<DateConfigBean> dateConfig;
        private String title;

        public List<SellersBean> getSellers() {
            return sellers;
        }

        public void setSellers(List<SellersBean> sellers) {
            this.sellers = sellers;
        }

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

        public static class SellersBean {
            /**
             * Integer id that reads 0 when never set, so 0 cannot tell an unset id from one with
             * that value.
             */
            private int agent_seller_id;
            private String title;
            /**
             * Text, not a number, so comparing two sellers by amount needs parsing first.
             */
            private String totalAmount;
            /**
             * aggregateCustomer, newCustomer and tradeCustomer are three independent ints; nothing
             * here keeps newCustomer or tradeCustomer at or below aggregateCustomer.
             */
            private int aggregateCustomer;
            private int newCustomer;
            private int tradeCustomer;

            public int getAgent_seller_id() {
                return agent_seller_id;
            }

            public void setAgent_seller_id(int agent_seller_id) {
                this.agent_seller_id = agent_seller_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTotalAmount() {
                return totalAmount;
            }

            public void setTotalAmount(String totalAmount) {
                this.totalAmount = totalAmount;
            }

            public int getAggregateCustomer() {
                return aggregateCustomer;
            }

            public void setAggregateCustomer(int aggregateCustomer) {
                this.aggregateCustomer = aggregateCustomer;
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
        }
    }
}
