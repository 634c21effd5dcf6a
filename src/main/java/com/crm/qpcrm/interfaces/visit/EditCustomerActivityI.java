/*
 * Single callback telling the view that edited customer information was saved.
 */
package com.crm.qpcrm.interfaces.visit;

/**
 *
 * 客户属性编辑
 */

public interface EditCustomerActivityI {


    void onSaveInfoSuccess();//修改客户信息成功

}
