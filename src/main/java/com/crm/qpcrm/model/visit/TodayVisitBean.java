package com.crm.qpcrm.model.visit;

/** One visit of today on the home tab; the same row as a visit of the chosen day. */
public class TodayVisitBean extends MyVisitListBean {
}
