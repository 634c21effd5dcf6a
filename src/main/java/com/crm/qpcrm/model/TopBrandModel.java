/*
 * Holds one ranked brand entry with its amount as text, its file name, an integer rank and a text
 * id.
 */
package com.crm.qpcrm.model;

/** One brand of the home ranking; rownum 1 to 3 gets a medal. */
public class TopBrandModel {
    /**
     * Kept as text, so ordering by amount needs parsing; as strings, "900" sorts after "1000".
     */
    private String totalAmount;
    private String brandFileName;
    /**
     * A primitive int, so an unset rank reads 0; no range is checked here.
     */
    private int rownum;
    private String brandId;

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getBrandFileName() {
        return brandFileName;
    }

    public void setBrandFileName(String brandFileName) {
        this.brandFileName = brandFileName;
    }

    public int getRownum() {
        return rownum;
    }

    public void setRownum(int rownum) {
        this.rownum = rownum;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }
}
