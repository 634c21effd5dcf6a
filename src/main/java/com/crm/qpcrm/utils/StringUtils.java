/*
 * String helpers for default values, percent parsing and decimal formatting. isEmpty(String) is
 * the shared emptiness test and treats null, "" and "[]" as empty, so the isEmptyInit defaults and
 * the parsers all follow that rule. The parsing helpers return 0 instead of throwing on input they
 * cannot read.
 */
package com.crm.qpcrm.utils;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class StringUtils {

    /**
     * For example, null or "[]" gives "", while any other text is returned unchanged.
     */
    public static String isEmptyInit(String param) {
        if (isEmpty(param)) {
            return "";
        }
        return param;
    }


    public static String isEmptyInitZero(String param) {
        if (isEmpty(param)) {
            return "0";
        }
        return param;
    }

    public static String isEmptyInitPrecent(String param) {
        if (isEmpty(param)) {
            return "0%";
        }
        return param;
    }

    /**
     * 将纯文本转成百分比数值
     *
     * @param source 0% |50.0%
     */

    public static float getPercentWithText(String source) {
        // Traces: "50.0%" gives 50.0, "%" gives 0, "30" gives 30.0, and "abc" gives 0 through the
        // catch.
        if (StringUtils.isEmpty(source)) {
            return 0;
        }
        float precent = 0;
        try {
            if (source.endsWith("%")) {
                /**检测百分比,去掉‘%’*/
                int indexOf = source.indexOf("%");
                if (indexOf != -1) {
                    source = source.substring(0, indexOf);
                    if (!StringUtils.isEmpty(source)) {
                        precent = Float.parseFloat(source);
                    } else {
                        precent = 0;
                    }
                }
            } else {
                /**检测无'%'的数字*/
                if (!StringUtils.isEmpty(source)) {
                    precent = Float.parseFloat(source);
                } else {
                    precent = 0;
                }
            }
        } catch (Exception e) {
            precent = 0;
        }
        return precent;
    }

    /**
     * 保留两位小数的百分比数值
     *
     * @param source 0%|50%
     */
    public static float getPrecentWithStringFormat(String source) {
        float result = getPercentWithText(source);

        // The ".00" pattern rounds to two decimals with no forced leading digit, so 0.5 formats as
        // ".50" and parses back to 0.5. If the formatted text cannot be parsed, the unrounded
        // value is returned.
        String format = new DecimalFormat(".00").format(result);
        try {
            result = Float.parseFloat(format);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String formatFloat(float source) {
        String result = 0 + "";
        try {
            // For example, 3.14159f gives "3.14" and 0 gives ".00".
            result = new DecimalFormat(".00").format(source);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    public static boolean isEmpty(String resource) {
        // Counting "[]" as empty means the text of an empty JSON array counts as no value.
        if (null == resource || "".equals(resource) || "[]".equals(resource) || 0 == resource
                .length()) {
            return true;
        }
        return false;
    }


    /**
     * 此方法对小数点进行四舍五入，四舍五入到小数点后多少位由参数num决定
     *
     * @param d   需要操作的对象
     * @param num 小数点后位数
     */
    public static String double2String(double d, int num) {
        // NumberFormat uses the default locale; with grouping off, 12345.6 gives "12345.6" and not
        // "12,345.6".
        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        numberFormat.setMaximumFractionDigits(num);
        numberFormat.setGroupingUsed(false);
        String format = numberFormat.format(d);
        //如果没有小数点，则直接返回
        if (!format.contains(".")) {
            return format;
        }
        //分割小数点，得到小数点左边部分
        String s1 = format.split("\\.")[0];
        //分割小数点，得到小数点右边部分
        String s2 = format.split("\\.")[1];
        int l = s2.length();
        //小数点右边部分，例如123.4500，
        // 则去除末尾的零123.45
        for (int i = l; i > 0; i--) {
            String tempStr = s2.substring(i - 1, i);
            if (!tempStr.equals("0")) {
                String endStr = s2.substring(0, i);
                return s1 + "." + endStr;
            }
        }
        //如果小数点右边都是零，则只保留整数部分
        return s1;
    }

    /**
     * 此方法对小数点进行四舍五入，四舍五入到小数点后多少位由参数num决定
     *
     * @param d   需要操作的对象
     * @param num 小数点后位数
     */
    public static String double2String(Double d, int num, String defaultStr) {
        // A null value returns defaultStr without formatting anything.
        if (d == null) {
            return defaultStr;
        }
        return double2String(d.doubleValue(), num);
    }

    /**
     * 将字符串转化成整形
     */
    public static int stringToInt(String str) {
        // For example, "12" gives 12, while "1.5" and "[]" give 0.
        int result = 0;

        if (isEmpty(str)) {
            return result;
        }

        try {
            result = Integer.parseInt(str);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * A String argument binds to the String overload, so this method only handles other static
     * types: only null or the literal "" count as empty, and "[]" does not.
     */
    public static boolean isEmpty(Object object) {
        if (object == null) {
            return true;
        }
        if ("" == object) {
            return true;
        }
        return false;
    }


}
