/*
 * Reports whether the filter section should show: true when any one of the area, team or salesman
 * flags in PreferencesManager is set.
 */
package com.crm.qpcrm.utils;

import com.crm.qpcrm.manager.PreferencesManager;

public class FilterUtils {

    /**
     * 判断是否显示条件部分
     */
    public static boolean isShowFilter() {
        boolean isShowArea = PreferencesManager.getInstance().isShowArea();
        boolean isShowTeam = PreferencesManager.getInstance().isShowTeam();
        boolean isShowSalemen = PreferencesManager.getInstance().isShowSalemen();
        if (isShowArea || isShowTeam || isShowSalemen) {
            return true;
        }
        return false;
    }

}
