/*
 * Plain data holder for one brand's purchase figures, with the amounts kept as strings and the
 * brand id as an int.
 */
package com.crm.qpcrm.model;

/** One brand row of a customer's purchases. */
public class BandModel {
    private String brandFileName;
    /**
     * Kept as text, so any arithmetic needs parsing first, and a missing value reads as null.
     */
    private String totalAmount;
    private String salesVolume;
    /**
     * Reads 0 when never set.
     */
    private int brandId;

    public String getBrandFileName() {
        return brandFileName;
    }

    public void setBrandFileName(String brandFileName) {
        this.brandFileName = brandFileName;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getSalesVolume() {
        return salesVolume;
    }

    public void setSalesVolume(String salesVolume) {
        this.salesVolume = salesVolume;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }
}
