/*
 * Click callback passing one int, which, to identify the clicked option.
 */
package com.crm.qpcrm.interfaces.listener;

/**
 * Dialog的点击事件
 */

public interface DialogClickListener {

    void onClick(int which);
}
