/*
 * Holds the same five string fields as BandPurchaseBean plus an int rownum, each behind a plain
 * getter and setter with no logic. A row can therefore be copied field by field from a
 * BandPurchaseBean and then given a rownum.
 */
package com.crm.qpcrm.model.purchase;

public class TopPurchaseModel {

    /**
     * rownum is the only int field and defaults to 0 when never set. Nothing here ties it to a
     * list position or keeps it unique across rows.
     */
    private int rownum;
    private String goods_brand_id;
    private String goods_quantity;
    private String goods_amount;
    private String brand_title;
    private String file_name;

    public int getRownum() {
        return rownum;
    }

    public void setRownum(int rownum) {
        this.rownum = rownum;
    }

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

    public String getBrand_title() {
        return brand_title;
    }

    public void setBrand_title(String brand_title) {
        this.brand_title = brand_title;
    }

    public String getGoods_brand_id() {
        return goods_brand_id;
    }

    public void setGoods_brand_id(String goods_brand_id) {
        this.goods_brand_id = goods_brand_id;
    }

    public String getGoods_quantity() {
        return goods_quantity;
    }

    public void setGoods_quantity(String goods_quantity) {
        this.goods_quantity = goods_quantity;
    }

}
