/*
 * Single callback delivering a page of seller visit suggestions to the view, with header and
 * more-pages flags.
 */
package com.crm.qpcrm.interfaces.visit.suggest;

import com.crm.qpcrm.model.visit.suggest.SellerVisitSuggestBean;

import java.util.List;

/**
 * 业务员拜访建议
 */

public interface SellerVisitSuggestActivityI {

    void showVisitSuggetList(List<SellerVisitSuggestBean> list, boolean hasHeader, boolean hasMore);
}
