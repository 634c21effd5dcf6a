/*
 * Loads the customer picker list page by page, filtered by keyword, and hands each page to
 * SelectCustomerActivityI. mCurPage links the request and the reply: getVisitCustomerList sends
 * it, and the callback advances it after each status-1 response. Successive calls without refresh
 * therefore walk through the pages. The server's currentPage and totalPage decide whether the view
 * replaces or appends and whether it has reached the last page.
 */
package com.crm.qpcrm.presenter.visit;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.crm.qpcrm.interfaces.visit.SelectCustomerActivityI;
import com.crm.qpcrm.manager.http.visit.SelectCustomerHM;
import com.crm.qpcrm.model.visit.VisitCustomerListBean;
import com.crm.qpcrm.model.visit.VisitCustomerListRsp;
import com.crm.qpcrm.views.custom.CustomDialog;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class SelectCustomerP {

    private Context mContext;
    private CustomDialog mLoadingView;
    /**
     * The page, counting from 1, for the next request. Example: a refresh sends page 1, success
     * moves this to 2, and the next plain call sends page 2.
     */
    private int mCurPage = 1;
    /**
     * Twenty customers per page.
     */
    private final int PAGE_SIZE = 20;
    private SelectCustomerActivityI mActivityI;

    public SelectCustomerP(SelectCustomerActivityI fragmentI, Context cls) {
        this.mActivityI = fragmentI;
        this.mContext = cls;
    }

    public void getVisitCustomerList(String keyword, boolean refresh) {
        if (refresh) {
            mCurPage = 1;
        }
        // A non-refresh call made before the previous reply arrives sends the same page number,
        // because mCurPage changes only in onResponse.
        SelectCustomerHM.getCustomerList(new GetCallBack(), keyword, mCurPage, PAGE_SIZE);
    }

    public class GetCallBack extends Callback<VisitCustomerListRsp> {

        @Override
        public void onAfter(int id) {
            super.onAfter(id);
            if (mLoadingView != null) mLoadingView.dismiss();

        }

        @Override
        public void onBefore(Request request, int id) {
            super.onBefore(request, id);
            if (mLoadingView == null) {
                mLoadingView = CustomDialog.createDialog(mContext, true);
            }
            mLoadingView.show();
        }

        @Override
        public VisitCustomerListRsp parseNetworkResponse(Response response, int id) throws Exception {
            String result = response.body().string();
            Log.i("respone", result);
            VisitCustomerListRsp rsp = JSON.parseObject(result, VisitCustomerListRsp.class);
            return rsp;
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            // Only logged; mCurPage is unchanged, so calling again asks for the same page.
            e.printStackTrace();
        }

        @Override
        public void onResponse(VisitCustomerListRsp rsp, int id) {
            if (rsp != null) {
                // Any other status is ignored: no toast, no view call, and the page is not
                // advanced.
                if (rsp.getStatus() == 1) {
                    // Moved on before the null-data check below, so a status-1 reply without data
                    // still advances the page.
                    mCurPage++;
                    VisitCustomerListRsp.DataBean dataBean = rsp.getData();
                    if (dataBean == null) return;
                    List<VisitCustomerListBean> list = dataBean.getList();
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    int curPage = dataBean.getCurrentPage();
                    int totalPage = dataBean.getTotalPage();
                    // Example: currentPage 1 of totalPage 4 gives true, false (replace, more to
                    // come); currentPage 4 of 4 gives false, true. A null list arrives here as an
                    // empty one.
                    mActivityI.showCustomerList(list, curPage == 1, curPage >= totalPage);
                }
            }
        }
    }
}
