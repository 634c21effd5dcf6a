/*
 * Wraps a single int count, which reads 0 when unset.
 */
package com.crm.qpcrm.model.visit.suggest;

/** One visit suggestion count. */
public class SellerVisitSuggestBean {
    private int number;

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
