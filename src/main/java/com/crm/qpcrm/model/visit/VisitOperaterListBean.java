/*
 * Describes one person who can be picked to carry out a visit, by id, trueName and cellphone. id
 * and cellphone are both text, so leading zeros survive and ids compare with equals.
 */
package com.crm.qpcrm.model.visit;

/** One salesman who can carry out a visit. */
public class VisitOperaterListBean {
    private String id;
    private String trueName;
    private String cellphone;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }
}
