/*
 * Holds one goods row for a brand. The brand and goods ids are ints, while the quantity, amount,
 * finally_at, title and file name are strings, each behind a plain getter and setter. Nothing is
 * derived or validated, so values come back exactly as set.
 */
package com.crm.qpcrm.model.purchase;

public class SingleBandPurchaseBean {

    private int goods_brand_id;
    private int goods_id;
    /**
     * Quantity is a String here but an int in PurchaseDetailListBean. Totals built from both types
     * must parse this one, and a null or blank value fails only at that parse.
     */
    private String goods_quantity;
    private String goods_amount;
    private String finally_at;
    private String goods_title;
    private String file_name;

    public int getGoods_brand_id() {
        return goods_brand_id;
    }

    public void setGoods_brand_id(int goods_brand_id) {
        this.goods_brand_id = goods_brand_id;
    }

    public String getGoods_quantity() {
        return goods_quantity;
    }

    public void setGoods_quantity(String goods_quantity) {
        this.goods_quantity = goods_quantity;
    }

    public String getGoods_amount() {
        return goods_amount;
    }

    public void setGoods_amount(String goods_amount) {
        this.goods_amount = goods_amount;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public String getFinally_at() {
        return finally_at;
    }

    public void setFinally_at(String finally_at) {
        this.finally_at = finally_at;
    }

    public String getGoods_title() {
        return goods_title;
    }

    public void setGoods_title(String goods_title) {
        this.goods_title = goods_title;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }
}
