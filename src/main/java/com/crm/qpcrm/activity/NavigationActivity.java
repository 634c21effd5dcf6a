/*
 * Declares an activity with no behaviour beyond what BaseActivity supplies.
 */
package com.crm.qpcrm.activity;

import com.crm.qpcrm.base.BaseActivity;

public class NavigationActivity extends BaseActivity{


}
