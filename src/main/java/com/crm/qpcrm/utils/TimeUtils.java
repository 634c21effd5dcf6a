package com.crm.qpcrm.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Date helpers for the visit screens. A visit time list holds [0] the value sent to the server
 * and [1] the text shown; both are the same "yyyy-MM-dd" (all day) or "yyyy-MM-dd HH:mm" (timed)
 * string, so the parsers below accept either.
 */
public class TimeUtils {
    private static final String DATE_FORMAT = "yyyy-MM-dd";
    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm";
    private static final String[] WEEKS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    public static int getYear(Date date) {
        return get(date, Calendar.YEAR);
    }

    // 月份，1-12
    public static int getMoth(Date date) {
        return get(date, Calendar.MONTH) + 1;
    }

    public static int getDay(Date date) {
        return get(date, Calendar.DAY_OF_MONTH);
    }

    // dayOfWeek为Calendar.DAY_OF_WEEK，1为星期日
    public static String getWeek(int dayOfWeek) {
        return WEEKS[(dayOfWeek - 1) % 7];
    }

    // "yyyy-MM-dd"，失败返回null
    public static Date strToDate(String str) {
        return parse(str, DATE_FORMAT);
    }

    // "yyyy-MM-dd HH:mm"，失败返回null
    public static Date strToDateLong(String str) {
        return parse(str, DATE_TIME_FORMAT);
    }

    /**
     * Turns an all-day value back into a timed one: that day at the current clock time. The
     * start/end offsets are added later by getVisitHourTime, so isStart changes nothing here.
     */
    public static Date strToDateLongAddHours(String str, boolean isStart) {
        Date day = strToDate(str);
        if (day == null) {
            return null;
        }
        Calendar now = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(day);
        calendar.set(Calendar.HOUR_OF_DAY, now.get(Calendar.HOUR_OF_DAY));
        calendar.set(Calendar.MINUTE, now.get(Calendar.MINUTE));
        return calendar.getTime();
    }

    // 全天：[0]提交值，[1]显示值
    public static List<String> getVisitTimeDayList(Date date) {
        return pair(format(date, DATE_FORMAT));
    }

    /**
     * 按时刻：[0]提交值，[1]显示值。Not a picked date: offsetMillis is added (the defaults).
     */
    public static List<String> getVisitHourTime(Date date, long offsetMillis, boolean isPickerDate) {
        Date time = isPickerDate ? date : new Date(date.getTime() + offsetMillis);
        return pair(format(time, DATE_TIME_FORMAT));
    }

    /**
     * other is the opposite side's [0]. True when start is before end; for all-day (timeType 1)
     * only the days count and the same day is allowed. An unreadable other puts no limit.
     */
    public static boolean isStartLessEndTime(Date picked, String other, int timeType, boolean pickedIsStart) {
        String pattern = timeType == 1 ? DATE_FORMAT : DATE_TIME_FORMAT;
        Date pickedDate = parse(format(picked, pattern), pattern);
        Date otherDate = parse(other, pattern);
        if (pickedDate == null || otherDate == null) {
            return true;
        }
        Date start = pickedIsStart ? pickedDate : otherDate;
        Date end = pickedIsStart ? otherDate : pickedDate;
        return timeType == 1 ? !start.after(end) : start.before(end);
    }

    private static int get(Date date, int field) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(field);
    }

    private static List<String> pair(String value) {
        List<String> list = new ArrayList<>();
        list.add(value);
        list.add(value);
        return list;
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static Date parse(String str, String pattern) {
        if (StringUtils.isEmpty(str)) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(str.trim());
        } catch (ParseException e) {
            return null;
        }
    }
}
