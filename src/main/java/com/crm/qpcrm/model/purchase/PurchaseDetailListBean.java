/*
 * Carries one purchase detail line through getter and setter pairs with no logic between them.
 * Ids, quantity and created_at are ints; prices, amounts, titles, codes and the image path are
 * strings. Unset int fields read as 0 and unset string fields as null, so a zero id cannot be told
 * apart from one that was never set.
 */
package com.crm.qpcrm.model.purchase;

public class PurchaseDetailListBean {

    /**
     * goods_id is an int while goods_code is a String, and nothing here checks either for
     * uniqueness or range.
     */
    private int goods_id;

    private String goods_code;

    /**
     * The unit price and both amount fields are strings. Any arithmetic, such as multiplying the
     * unit price by goods_quantity, must parse them first, and a null or non-numeric value only
     * fails at that later parse.
     */
    private String goods_unit_price;
    private int goods_quantity;
    private String goods_amount;
    private String goods_total_amount;
    /**
     * created_at is an int, so any time value it carries must fit in 32 bits; no unit or
     * conversion is applied here.
     */
    private int created_at;
    private String order_no;
    private String goods_title;
    /**
     * goods_brand_id is an int here but a String in BandPurchaseBean and TopPurchaseModel, so
     * linking detail lines to those rows needs a conversion.
     */
    private int goods_brand_id;
    private int goods_standard_id;
    private String default_img;
    private String goods_unit_title;
    private String goods_standard_title;

    public String getGoods_code() {
        return goods_code;
    }

    public void setGoods_code(String goods_code) {
        this.goods_code = goods_code;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_unit_price() {
        return goods_unit_price;
    }

    public void setGoods_unit_price(String goods_unit_price) {
        this.goods_unit_price = goods_unit_price;
    }

    public int getGoods_quantity() {
        return goods_quantity;
    }

    public void setGoods_quantity(int goods_quantity) {
        this.goods_quantity = goods_quantity;
    }

    public String getGoods_amount() {
        return goods_amount;
    }

    public void setGoods_amount(String goods_amount) {
        this.goods_amount = goods_amount;
    }

    public String getGoods_total_amount() {
        return goods_total_amount;
    }

    public void setGoods_total_amount(String goods_total_amount) {
        this.goods_total_amount = goods_total_amount;
    }

    public int getCreated_at() {
        return created_at;
    }

    public void setCreated_at(int created_at) {
        this.created_at = created_at;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getGoods_title() {
        return goods_title;
    }

    public void setGoods_title(String goods_title) {
        this.goods_title = goods_title;
    }

    public int getGoods_brand_id() {
        return goods_brand_id;
    }

    public void setGoods_brand_id(int goods_brand_id) {
        this.goods_brand_id = goods_brand_id;
    }

    public int getGoods_standard_id() {
        return goods_standard_id;
    }

    public void setGoods_standard_id(int goods_standard_id) {
        this.goods_standard_id = goods_standard_id;
    }

    public String getDefault_img() {
        return default_img;
    }

    public void setDefault_img(String default_img) {
        this.default_img = default_img;
    }

    public String getGoods_unit_title() {
        return goods_unit_title;
    }

    public void setGoods_unit_title(String goods_unit_title) {
        this.goods_unit_title = goods_unit_title;
    }

    public String getGoods_standard_title() {
        return goods_standard_title;
    }

    public void setGoods_standard_title(String goods_standard_title) {
        this.goods_standard_title = goods_standard_title;
    }
}
