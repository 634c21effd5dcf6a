/*
 * Single callback receiving the DataBeanXX payload nested in ClientResp.
 */
package com.crm.qpcrm.interfaces;

import com.crm.qpcrm.model.client.ClientResp;

public interface ClientFragmentI {
    void onClientResult(ClientResp.DataBeanXX dataBeanXX);
}
