/*
 * Holds one goods row with an integer id and user count, and an amount and quantity kept as text.
 */
package com.crm.qpcrm.model.bands;

/** One goods row of a brand ranking. */
public class BandSingleTopModel {
    /**
     * A primitive int, so an unset id reads 0, the same as a real id of 0.
     */
    private int goods_id;
    private String goods_title;
    private int user_count;
    /**
     * Strings, unlike the int fields above, so sorting by amount or quantity needs parsing first.
     */
    private String goods_amount;
    private String goods_quantity;

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_title() {
        return goods_title;
    }

    public void setGoods_title(String goods_title) {
        this.goods_title = goods_title;
    }

    public int getUser_count() {
        return user_count;
    }

    public void setUser_count(int user_count) {
        this.user_count = user_count;
    }

    public String getGoods_amount() {
        return goods_amount;
    }

    public void setGoods_amount(String goods_amount) {
        this.goods_amount = goods_amount;
    }

    public String getGoods_quantity() {
        return goods_quantity;
    }

    public void setGoods_quantity(String goods_quantity) {
        this.goods_quantity = goods_quantity;
    }
}
