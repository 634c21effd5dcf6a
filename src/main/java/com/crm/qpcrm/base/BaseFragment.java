/*
 * Base fragment that gives subclasses one shared root-view field.
 */
package com.crm.qpcrm.base;

import android.support.v4.app.Fragment;
import android.view.View;

public class BaseFragment extends Fragment {

	// 缓存的根视图，子类在onCreateView中只inflate一次
	protected View view;
}
