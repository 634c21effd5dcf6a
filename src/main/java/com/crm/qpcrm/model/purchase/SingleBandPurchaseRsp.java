/*
 * Holds a status code, a message and a DataBeanX payload. Its goods field groups a list of
 * SingleBandPurchaseBean rows with one amount, next to DateConfigBean entries, a title and a page
 * count. All members are stored values, and the class computes nothing.
 */
package com.crm.qpcrm.model.purchase;

import com.crm.qpcrm.model.DateConfigBean;
import java.util.List;

/** Reply with the purchases of one brand. */
public class SingleBandPurchaseRsp {
    private int status;
    private String msg;
    private DataBeanX data;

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

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        private int total_page;
        /**
         * Unlike the other page replies, the rows sit one level deeper, inside GoodsBean, so
         * reaching them takes getData().getGoods().getData(), and each step may return null.
         */
        private GoodsBean goods;
        private List<DateConfigBean> dateConfig;
        private String title;

        public int getTotal_page() {
            return total_page;
        }

        public void setTotal_page(int total_page) {
            this.total_page = total_page;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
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

        public static class GoodsBean {
            private List<SingleBandPurchaseBean> data;
            /**
             * A single amount for the whole group, kept as text; nothing here sums the rows in
             * data to produce or check it.
             */
            private String amount;

            public List<SingleBandPurchaseBean> getData() {
                return data;
            }

            public void setData(List<SingleBandPurchaseBean> data) {
                this.data = data;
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
