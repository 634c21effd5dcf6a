package com.crm.qpcrm.model.visit;

/** One visit in the visit review list; the same row as a visit of the chosen day. */
public class VisitSuggestBean extends MyVisitListBean {
}
