/*
 * Loads the option lists for the staff filter screens from four endpoints: the filter options,
 * regions, teams and sellers. Each method sends a GET with userId and optional parent ids, and
 * adds a parent id only when that string is not empty. The calls are independent; callers chain
 * them by passing ids from one reply into the next call.
 */
package com.crm.qpcrm.manager.http;

import com.crm.qpcrm.constant.URLConstants;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.utils.httputils.HttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.Callback;

/**
 * 店员筛选项
 *
 */
public class FilterHM {

    /**
     * Gets the general filter options with userId as the only parameter.
     */
    public static void filterSelect(Callback callback, String receptionist) {
        GetBuilder builder = HttpUtils.getBaseGet().url(URLConstants.FILTER_SELECT);
        builder.addParams("userId", StringUtils.isEmptyInit(receptionist));
        builder.build().execute(callback);
    }

    /**
     * Gets region options; provinceId is sent as pid and cityId as cid. An empty value leaves that
     * level out, so the request can name no parent, only a province, or both.
     */
    public static void filterArea(Callback callback, String receptionist, String provinceId, String cityId) {
        GetBuilder builder = HttpUtils.getBaseGet().url(URLConstants.REGION_URL);
        builder.addParams("userId", StringUtils.isEmptyInit(receptionist));
        if (!StringUtils.isEmpty(provinceId)) {
            builder.addParams("pid", provinceId);
        }
        if (!StringUtils.isEmpty(cityId)) {
            builder.addParams("cid", cityId);
        }
        builder.build().execute(callback);
    }

    /**
     * Gets team options for the filters.
     */
    public static void filterTeam(Callback callback, String receptionist, String disName, String storeName) {
        GetBuilder builder = HttpUtils.getBaseGet().url(URLConstants.TEAM_URL);
        builder.addParams("userId", StringUtils.isEmptyInit(receptionist));
        // The string arguments are forwarded under the server's names: disName as sellerId and
        // storeName as did.
        if (!StringUtils.isEmpty(disName)) {
            builder.addParams("sellerId", disName);
        }
        if (!StringUtils.isEmpty(storeName)) {
            builder.addParams("did", storeName);
        }
        builder.build().execute(callback);
    }

    /**
     * Gets seller options; distributorId is sent as pid and storeId as cid, the same keys used by
     * the region request, but against the sellers URL.
     */
    public static void filterSalemen(Callback callback, String receptionist, String distributorId, String storeId) {
        GetBuilder builder = HttpUtils.getBaseGet().url(URLConstants.SELLERS_URL);
        builder.addParams("userId", StringUtils.isEmptyInit(receptionist));
        if (!StringUtils.isEmpty(distributorId)) {
            builder.addParams("pid", distributorId);
        }
        if (!StringUtils.isEmpty(storeId)) {
            builder.addParams("cid", storeId);
        }
        builder.build().execute(callback);
    }

}
