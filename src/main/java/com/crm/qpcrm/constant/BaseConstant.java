/*
 * Holds filter type codes and a temp directory path under external storage.
 */
package com.crm.qpcrm.constant;

import android.os.Environment;

import java.io.File;

public class BaseConstant {

    public static int FILTER_AREA_TYPE = 1;

    public static int FILTER_TEAM_TYPE = 2;

    public static int FILTER_SALEMEN_TYPE = 3;

    /**
     * Read once when the class loads; TEMP_FILE_PATH is built from it at that same moment.
     */
    public static String SDCARD = Environment
            .getExternalStorageDirectory().toString();// 得到sdcard的路径

    /** temp文件本地存储目录 */
    public final static String TEMP_FILE_PATH = SDCARD + File.separator
            + "qpcrm" + File.separator + "temp" + File.separator;
}
