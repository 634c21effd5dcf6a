/*
 * Declares no methods, so implementing it adds no obligations.
 */
package com.crm.qpcrm.interfaces;

public interface TodayFragmentI {

}
