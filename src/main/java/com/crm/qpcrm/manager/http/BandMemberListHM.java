/*
 * Requests one page of staff under a brand, with the brand id as the last path segment. It then
 * adds the usual statistics filters (strings only when not empty, ids only when above zero) and
 * always adds the paging fields before sending.
 */
package com.crm.qpcrm.manager.http;

import com.crm.qpcrm.constant.URLConstants;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.utils.httputils.HttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.Callback;

/**
 * 品牌下员工列表数据
 *
 */
public class BandMemberListHM {
    /**
     * @param callback
     */
    public static void getBandMemberList(Callback callback, String receptionist, String bandId, String type, String startTime, String endTime, int regionId, int distributorId, int storeId, int pageNo) {
        // The brand id is joined after a slash once it has passed through StringUtils.isEmptyInit,
        // so the path always has a segment there.
        GetBuilder builder = HttpUtils.getBaseGet().url(URLConstants.BAND_MEMBER_LIST_URL + "/" + StringUtils.isEmptyInit(bandId));
        builder.addParams("userId", StringUtils.isEmptyInit(receptionist));
        if (!StringUtils.isEmpty(type)) {
            builder.addParams("type", type);
        }
        if (!StringUtils.isEmpty(startTime)) {
            builder.addParams("startTime", startTime);
        }
        if (!StringUtils.isEmpty(endTime)) {
            builder.addParams("endTime", endTime);
        }
        if (regionId > 0) {
            builder.addParams("regionId", regionId + "");
        }
        if (distributorId > 0) {
            // The parameter names differ from the argument names: distributorId goes out as
            // sellerId and storeId as teamId.
            builder.addParams("sellerId", distributorId + "");
        }
        if (storeId > 0) {
            builder.addParams("teamId", storeId + "");
        }
        // Paging fields are sent on every call, unlike the optional filters. pageNo goes out as
        // currentPageNo and the page size is fixed at 10, so callers choose the page but not its
        // size.
        builder.addParams("currentPageNo", pageNo + "");
        builder.addParams("pageSize", "10");
        builder.build().execute(callback);
    }
}
