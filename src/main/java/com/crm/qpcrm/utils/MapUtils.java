/*
 * Lists the installed map apps and starts a driving route in the one chosen. Installation is
 * checked through App.CONTEXT's PackageManager. Each goTo method builds that app's URI scheme and
 * hands it to startMap. Baidu takes the BD-09 coordinates as they are and says so with
 * coord_type=bd09ll. The other three first go through bd09ToGcj02.
 */
package com.crm.qpcrm.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.crm.qpcrm.App;
import com.crm.qpcrm.model.map.MapInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens a route in an installed map app. Coordinates come in as Baidu BD-09; Gaode, Google and
 * Tencent get them converted to GCJ-02.
 */
public class MapUtils {
    /**
     * Package names checked with isInstalled and passed to setPackage, so each route URI opens
     * only in that app.
     */
    private static final String BAIDU_PACKAGE = "com.baidu.BaiduMap";
    private static final String GOOGLE_PACKAGE = "com.google.android.apps.maps";
    private static final String GAODE_PACKAGE = "com.autonavi.minimap";
    private static final String TENCENT_PACKAGE = "com.tencent.map";

    // 已安装的地图软件，mapId：1百度 2谷歌 3高德 4腾讯。SelectMapSoftDialog asks from its constructor, before its
    // own context field is set, so the app's context is used.
    public static List<MapInfoBean> getCanUseMapSoft(Context context) {
        // The array order fixes the ids, because mapId is the index plus one. Reordering it would
        // change what each mapId means to callers.
        String[] packages = {BAIDU_PACKAGE, GOOGLE_PACKAGE, GAODE_PACKAGE, TENCENT_PACKAGE};
        List<MapInfoBean> list = new ArrayList<>();
        for (int i = 0; i < packages.length; i++) {
            if (isInstalled(packages[i])) {
                MapInfoBean bean = new MapInfoBean();
                bean.setMapId(i + 1);
                list.add(bean);
            }
        }
        return list;
    }

    public static void goToBaiduMap(Context context, double lat, double lng, String address) {
        // The address goes through StringUtils.isEmptyInit and then Uri.encode, so characters such
        // as '|', '&' or spaces can't split the query.
        startMap(context, BAIDU_PACKAGE, "baidumap://map/direction?destination=latlng:" + lat + "," + lng
                + "|name:" + Uri.encode(StringUtils.isEmptyInit(address))
                + "&coord_type=bd09ll&mode=driving&src=" + context.getPackageName());
    }

    public static void goToGaodeMap(Context context, double lat, double lng, String address) {
        double[] gcj = bd09ToGcj02(lat, lng);
        startMap(context, GAODE_PACKAGE, "androidamap://route?sourceApplication=" + context.getPackageName()
                + "&dlat=" + gcj[0] + "&dlon=" + gcj[1]
                + "&dname=" + Uri.encode(StringUtils.isEmptyInit(address)) + "&dev=0&t=0");
    }

    public static void goToGoogleMap(Context context, double lat, double lng, String address) {
        double[] gcj = bd09ToGcj02(lat, lng);
        // Google gets only the converted coordinates; the address is not used.
        startMap(context, GOOGLE_PACKAGE, "google.navigation:q=" + gcj[0] + "," + gcj[1]);
    }

    public static void goToTencentMap(Context context, double lat, double lng, String address) {
        double[] gcj = bd09ToGcj02(lat, lng);
        startMap(context, TENCENT_PACKAGE, "qqmap://map/routeplan?type=drive&to="
                + Uri.encode(StringUtils.isEmptyInit(address))
                + "&tocoord=" + gcj[0] + "," + gcj[1] + "&referer=" + context.getPackageName());
    }

    private static void startMap(Context context, String packageName, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // With the package set, only that app may handle the intent; if none matches,
        // startActivity throws ActivityNotFoundException.
        intent.setPackage(packageName);
        context.startActivity(intent);
    }

    private static boolean isInstalled(String packageName) {
        try {
            App.CONTEXT.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // 百度BD-09转国测局GCJ-02，返回{lat, lng}
    private static double[] bd09ToGcj02(double lat, double lng) {
        // x holds longitude and y latitude, each moved by a fixed shift. Both are then turned into
        // a radius z and an angle theta with small corrections. The return turns them back, sin
        // for latitude and cos for longitude.
        double xPi = Math.PI * 3000.0 / 180.0;
        double x = lng - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * xPi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * xPi);
        return new double[]{z * Math.sin(theta), z * Math.cos(theta)};
    }
}
