package com.crm.qpcrm.base;

/**
 * Implementers share these int states, so each value must stay distinct.
 */
public interface BaseView {

	// 1 正在加载
	// 2 加载完成
	// 3 加载错误
	// 4 最后
	
	int STATE_LOADING = 1;
	int STATE_COMPLETE = 2;
	int STATE_ERROR = 3;
	int STATE_END = 4;
}
