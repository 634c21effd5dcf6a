package com.crm.qpcrm.constant;

/**
 * * 描述: 广播定义
 * <p>
 */
public class BrocastCastContants {
	/** 首页广播 */
	public static final String MAIN_CHANGE_VIEW_ACTION = "com.crm.qpcrm.main.changeview";
}
