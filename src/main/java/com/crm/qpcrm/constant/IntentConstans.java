/*
 * Key names for the extras passed between screens, grouped by brand, dealer, team, salesperson,
 * customer and time range.
 */
package com.crm.qpcrm.constant;

/**
 * * 描述: 页面跳转常量定义类
 * <p>
 */
public interface IntentConstans {
	// 品牌常量
	String BANDS_ID = "bandsId";
	// 经销商常量
	String SELLER_INTENT_TEPE = "sellerIntentType";
	// 团队常量
	String TEAMS_ID = "teamsId";
	String TEAMS_NAME = "teamsName";
	String TEAMS_FROM = "teamsFrom";
	// 业务员常量
	String SALEMEN_ID = "saleMenId";
	String SALEMEN_NAME = "saleMenName";
	// 客户常量
	String CUSTOMER_ID = "customerId";
	String CUSTOMER_TYPE = "customerType";
	// 时间常量
	String TIME_TYPE = "TimeType";
	/**
	 * START_TIME and END_TIME carry the two ends of a range, alongside TIME_TYPE.
	 */
	String START_TIME = "StartTime";
	String END_TIME = "EndTime";
}
