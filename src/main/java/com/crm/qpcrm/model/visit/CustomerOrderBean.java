/*
 * Describes one customer order: when it was made, its status text, its real amount, its quantity
 * and its goods lines. Each goods line has an image, title, unit price and quantity. Times, status
 * and money are all kept as text exactly as received, so formatting or arithmetic needs parsing
 * first.
 */
package com.crm.qpcrm.model.visit;

import java.util.List;

/** One order of the visited customer. */
public class CustomerOrderBean {
    private String createdAt;
    private String orderStatusDesc;
    /**
     * This is text, not a number, so parse it before adding orders together.
     */
    private String realAmount;
    private List<GoodsBean> goods;
    /**
     * This int reads 0 when unset, and nothing here ties it to the goods lines' quantities.
     */
    private int quantity;

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getOrderStatusDesc() {
        return orderStatusDesc;
    }

    public void setOrderStatusDesc(String orderStatusDesc) {
        this.orderStatusDesc = orderStatusDesc;
    }

    public String getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(String realAmount) {
        this.realAmount = realAmount;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public static class GoodsBean {
        private String image;
        private String goodsTitle;
        /**
         * The unit price is text, so a line total needs this parsed and multiplied by
         * goodsQuantity.
         */
        private String payUnitPrice;
        private int goodsQuantity;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getGoodsTitle() {
            return goodsTitle;
        }

        public void setGoodsTitle(String goodsTitle) {
            this.goodsTitle = goodsTitle;
        }

        public String getPayUnitPrice() {
            return payUnitPrice;
        }

        public void setPayUnitPrice(String payUnitPrice) {
            this.payUnitPrice = payUnitPrice;
        }

        public int getGoodsQuantity() {
            return goodsQuantity;
        }

        public void setGoodsQuantity(int goodsQuantity) {
            this.goodsQuantity = goodsQuantity;
        }
    }
}
