/*
 * Describes one purchase order in a list: its number, status, creation time, amount as text, a
 * list of OrderGoodsBean items and a separate goods count. The class stores what it is given and
 * computes nothing.
 */
package com.crm.qpcrm.model.purchase;

import java.util.List;

/** One purchase order row. */
public class PurchaseListBean {
    private String order_no;
    private String order_status;
    private String created_at;
    private String amount;
    private List<OrderGoodsBean> order_goods;
    /**
     * Its own int, not derived from the size of order_goods, so the two can differ, e.g. a count
     * of 5 with a list of 2 items; the shown count comes from this field, not from
     * order_goods.size().
     */
    private int order_goods_count;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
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

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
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

    /**
     * One item inside an order: a file name, an amount as text and an integer quantity that reads
     * 0 when unset.
     */
    public static class OrderGoodsBean {
        private String file_name;
        private String goods_amount;
        private int goods_quantity;

        public String getFile_name() {
            return file_name;
        }

        public void setFile_name(String file_name) {
            this.file_name = file_name;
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
