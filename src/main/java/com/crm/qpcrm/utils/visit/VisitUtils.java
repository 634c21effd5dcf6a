/*
 * Supplies the fixed choices for a visit reminder. Each call builds a new list of seven options,
 * so callers can change it freely; the labels show the number is minutes before the visit, with
 * 1小时前 as 60 and 1天前 as 1440.
 */
package com.crm.qpcrm.utils.visit;

import com.crm.qpcrm.model.visit.VisitRemindTimeBean;

import java.util.ArrayList;
import java.util.List;

public class VisitUtils {

    /**
     * 提醒时间列表
     */
    public static List<VisitRemindTimeBean> getRemindTimeList(){
        List<VisitRemindTimeBean> mRemindTimeList = new ArrayList<>();
        mRemindTimeList.add(new VisitRemindTimeBean("不提醒", 0, false));
        mRemindTimeList.add(new VisitRemindTimeBean("5分钟前", 5, false));
        mRemindTimeList.add(new VisitRemindTimeBean("15分钟前", 15, false));
        mRemindTimeList.add(new VisitRemindTimeBean("30分钟前", 30, false));
        mRemindTimeList.add(new VisitRemindTimeBean("1小时前", 60, false));
        mRemindTimeList.add(new VisitRemindTimeBean("2小时前", 120, false));
        mRemindTimeList.add(new VisitRemindTimeBean("1天前", 1440, false));
        return mRemindTimeList;
    }
}
