/*
 * Single callback receiving the DataBeanXX payload nested in BusinessResp.
 */
package com.crm.qpcrm.interfaces;

import com.crm.qpcrm.model.business.BusinessResp;

public interface BusinessFragmentI {
    void onBusinessResult(BusinessResp.DataBeanXX dataBeanXX);

}
