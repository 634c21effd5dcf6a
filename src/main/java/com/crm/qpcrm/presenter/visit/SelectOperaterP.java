/*
 * Loads the operator picker list in pages, filtered by keyword, and passes each page to
 * SelectOperaterActivityI. getVisitOperaterList sends the current value of mCurPage, and the
 * callback raises it after each status-1 reply, so repeated calls without refresh fetch successive
 * pages. The reply's own currentPage and totalPage become the replace and last-page flags for the
 * view. A presenter-held loading dialog is shown before each request and dismissed afterwards.
 */
package com.crm.qpcrm.presenter.visit;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.crm.qpcrm.interfaces.visit.SelectOperaterActivityI;
import com.crm.qpcrm.manager.http.visit.SelectOperaterHM;
import com.crm.qpcrm.model.visit.VisitOperaterListBean;
import com.crm.qpcrm.model.visit.VisitOperaterListRsp;
import com.crm.qpcrm.views.custom.CustomDialog;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class SelectOperaterP {

    private Context mContext;
    private CustomDialog mLoadingView;
    /**
     * The page, counting from 1, that the next request will send; a refresh resets it.
     */
    private int mCurPage = 1;
    /**
     * Twenty operators per page.
     */
    private final int PAGE_SIZE = 20;
    private SelectOperaterActivityI mActivityI;

    public SelectOperaterP(SelectOperaterActivityI fragmentI, Context cls) {
        this.mActivityI = fragmentI;
        this.mContext = cls;
    }

    public void getVisitOperaterList(String keyword, boolean refresh) {
        if (refresh) {
            mCurPage = 1;
        }
        // A new callback per call, all writing to the same mCurPage, so the page number depends on
        // which earlier replies have already arrived.
        SelectOperaterHM.getOperaterList(new GetCallBack(), keyword, mCurPage, PAGE_SIZE);
    }

    public class GetCallBack extends Callback<VisitOperaterListRsp> {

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
        public VisitOperaterListRsp parseNetworkResponse(Response response, int id) throws Exception {
            String result = response.body().string();
            Log.i("respone", result);
            VisitOperaterListRsp rsp = JSON.parseObject(result, VisitOperaterListRsp.class);
            return rsp;
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            // Only logged; the view is not told and the page number stays where it was.
            e.printStackTrace();
        }

        @Override
        public void onResponse(VisitOperaterListRsp rsp, int id) {
            if (rsp != null) {
                // Other statuses are dropped without a message and without advancing the page.
                if (rsp.getStatus() == 1) {
                    // Raised before data is checked, so a status-1 reply whose data is null still
                    // counts as a fetched page.
                    mCurPage++;
                    VisitOperaterListRsp.DataBean dataBean = rsp.getData();
                    if (dataBean == null) return;
                    List<VisitOperaterListBean> list = dataBean.getList();
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    int curPage = dataBean.getCurrentPage();
                    int totalPage = dataBean.getTotalPage();
                    // Example: currentPage 2 of totalPage 5 gives false, false (append, more
                    // remain); currentPage 1 of 1 gives true, true. A missing list is sent as an
                    // empty one.
                    mActivityI.showOperaterList(list, curPage == 1, curPage >= totalPage);
                }
            }
        }
    }
}
