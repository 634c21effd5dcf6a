/*
 * Describes one order in a team's list: the company name, status, real_amount as text, a list of
 * GoodsBean items and a goods_total count, each with a getter and setter and no logic.
 */
package com.crm.qpcrm.model.team;

import java.util.List;

/** One order row of a team. */
public class TeamOrderBean {
    private String company_name;
    private String order_status;
    private String real_amount;
    private List<GoodsBean> goods;
    /**
     * Its own int, not worked out from goods; a list of 3 items with goods_total 7 is stored as
     * is, and the two are never reconciled here.
     */
    private int goods_total;

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getReal_amount() {
        return real_amount;
    }

    public void setReal_amount(String real_amount) {
        this.real_amount = real_amount;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public int getGoods_total() {
        return goods_total;
    }

    public void setGoods_total(int goods_total) {
        this.goods_total = goods_total;
    }

    /**
     * One line item: file name, title, amount as text and an int quantity. It is close in shape to
     * PurchaseListBean.OrderGoodsBean, adding goods_title, but it is a separate type, so values
     * must be copied field by field to move between them.
     */
    public static class GoodsBean {
        private String file_name;
        private String goods_title;
        private String goods_amount;
        private int goods_quantity;

        public String getFile_name() {
            return file_name;
        }

        public void setFile_name(String file_name) {
            this.file_name = file_name;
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
