/*
 * Describes one order row with the buyer's company name, status, creation time, real_amount as
 * text, a list of OrderGoodsBean items and a separate item count; it stores and returns values
 * only.
 */
package com.crm.qpcrm.model.today;

import java.util.List;

/** One order row. */
public class TodayOrderBean {
    private String user_company_name;
    private String order_status;
    /**
     * Creation time is plain text with no date type or format applied, so any date handling parses
     * it first.
     */
    private String created_at;
    private String real_amount;
    private List<OrderGoodsBean> order_goods;
    /**
     * Set independently of order_goods, so it may differ from the list's size, e.g. 6 here with 3
     * listed items; nothing here keeps them equal.
     */
    private int order_goods_count;

    public String getUser_company_name() {
        return user_company_name;
    }

    public void setUser_company_name(String user_company_name) {
        this.user_company_name = user_company_name;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getReal_amount() {
        return real_amount;
    }

    public void setReal_amount(String real_amount) {
        this.real_amount = real_amount;
    }

    public List<OrderGoodsBean> getOrder_goods() {
        return order_goods;
    }

    public void setOrder_goods(List<OrderGoodsBean> order_goods) {
        this.order_goods = order_goods;
    }

    public int getOrder_goods_count() {
        return order_goods_count;
    }

    public void setOrder_goods_count(int order_goods_count) {
        this.order_goods_count = order_goods_count;
    }

    public static class OrderGoodsBean {
        /**
         * Called image_name here where the purchase and team item classes use file_name; code
         * moving items between these types must map this field by hand.
         */
        private String image_name;
        private String goods_title;
        private String goods_amount;
        /**
         * 0 when unset; quantity is an int while goods_amount is text, so a line total needs the
         * amount parsed first.
         */
        private int goods_quantity;

        public String getImage_name() {
            return image_name;
        }

        public void setImage_name(String image_name) {
            this.image_name = image_name;
        }

        public String getGoods_title() {
            return goods_title;
        }

        public void setGoods_title(String goods_title) {
            this.goods_title = goods_title;
        }

        public String getGoods_amount() {
            return goods_amount;
        }

        public void setGoods_amount(String goods_amount) {
            this.goods_amount = goods_amount;
        }

        public int getGoods_quantity() {
            return goods_quantity;
        }

        public void setGoods_quantity(int goods_quantity) {
            this.goods_quantity = goods_quantity;
        }
    }
}
