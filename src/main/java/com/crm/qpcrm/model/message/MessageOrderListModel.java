/*
 * Carries one order notice. Company name, creation time, order number and real amount are Strings,
 * goods_number is an int count, and goods is a list of GoodsBean entries that each hold only an
 * image name. goods_number and the size of goods are separate values that nothing here keeps
 * equal, so a count of 3 can sit beside a list of any length, or beside null.
 */
package com.crm.qpcrm.model.message;

import java.util.List;

/** One order notice row. */
public class MessageOrderListModel {
    private String company_name;
    private String created_at;
    private int goods_number;
    private List<GoodsBean> goods;
    private String real_amount;
    private String order_no;

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getGoods_number() {
        return goods_number;
    }

    public void setGoods_number(int goods_number) {
        this.goods_number = goods_number;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public String getReal_amount() {
        return real_amount;
    }

    public void setReal_amount(String real_amount) {
        this.real_amount = real_amount;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public static class GoodsBean {
        /**
         * The only thing kept for each goods, stored as a plain String.
         */
        private String image_name;

        public String getImage_name() {
            return image_name;
        }

        public void setImage_name(String image_name) {
            this.image_name = image_name;
        }
    }
}
