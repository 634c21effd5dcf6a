/*
 * Keeps one shared list of StatBean marker entries behind a lazily created singleton, where
 * initStatList replaces the list's contents and getStatList returns that same live list.
 */
package com.elrolin.calendar.widget.calendar;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：存储所有的标记信息数据类
 */

public class StateListUtils {

    private static StateListUtils instance;

    /**
     * Static, so every instance and caller shares one list.
     */
    private static List<StatBean> mStatList = new ArrayList<>();

    /**
     * 线程安全
     */
    public synchronized static StateListUtils getInstance() {
        if (instance == null) {
            instance = new StateListUtils();
        }
        return instance;
    }

    public void initStatList(List<StatBean> stat_list) {
        mStatList.clear();
        mStatList.addAll(stat_list);
    }

    public List<StatBean> getStatList() {
        return mStatList;
    }

}
