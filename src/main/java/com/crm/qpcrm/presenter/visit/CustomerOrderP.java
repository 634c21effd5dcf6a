/*
 * Fetches a user's order list page by page, filtered by keyword, and feeds each page to the
 * CustomerOrderFragmentI view. mCurPage is the state that getVisitCustomerOrder and the callback
 * share. A refresh resets it to 1, and each status-1 response moves it on, so the next non-refresh
 * call asks for the following page. The server's own currentPage and totalPage tell the view
 * whether to replace or append and whether more pages remain.
 */
package com.crm.qpcrm.presenter.visit;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.crm.qpcrm.interfaces.visit.CustomerOrderFragmentI;
import com.crm.qpcrm.manager.http.visit.CustomerOrderHM;
import com.crm.qpcrm.model.visit.CustomerOrderBean;
import com.crm.qpcrm.model.visit.CustomerOrderRsp;
import com.crm.qpcrm.utils.ListUtils;
import com.crm.qpcrm.views.custom.CustomDialog;
import com.windwolf.common.utils.ToastUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class CustomerOrderP {

    private Context mContext;
    private CustomDialog mLoadingView;
    /**
     * The next page to request, counting from 1. Example: a refresh requests page 1, success sets
     * this to 2, and load-more then requests page 2.
     */
    private int mCurPage = 1;
    /**
     * Rows per page, sent with every request.
     */
    private final int PAGE_SIZE = 20;
    private CustomerOrderFragmentI mFragmentI;

    public CustomerOrderP(CustomerOrderFragmentI fragmentI, Context cls) {
        this.mFragmentI = fragmentI;
        this.mContext = cls;
    }

    public void getVisitCustomerOrder(String appUserId, String keyword, boolean refresh) {
        if (refresh) {
            mCurPage = 1;
        }
        // Each call gets a new callback, but all of them share mCurPage, so two load-more calls
        // made before either answers both request the same page.
        CustomerOrderHM.getVisitCustomerOrder(new GetCallBack(), appUserId, keyword, mCurPage, PAGE_SIZE);
    }

    public class GetCallBack extends Callback<CustomerOrderRsp> {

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
        public CustomerOrderRsp parseNetworkResponse(Response response, int id) throws Exception {
            String result = response.body().string();
            Log.i("respone", result);
            CustomerOrderRsp rsp = JSON.parseObject(result, CustomerOrderRsp.class);
            return rsp;
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            // Only logged: no toast, no view callback, and mCurPage is not changed, so repeating
            // the call fetches the same page again.
            e.printStackTrace();
        }

        @Override
        public void onResponse(CustomerOrderRsp rsp, int id) {
            if (rsp != null) {
                if (rsp.getStatus() == 1) {
                    // Advanced before the data checks below, so a status-1 reply with no data
                    // still moves the page on.
                    mCurPage++;
                    CustomerOrderRsp.DataBean dataBean = rsp.getData();
                    if (dataBean == null) return;
                    List<CustomerOrderBean> list = dataBean.getList();
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    int curPage = dataBean.getCurrentPage();
                    int totalPage = dataBean.getTotalPage();
                    // The second flag (server page 1) asks the view to replace rather than append,
                    // and the third marks the end. Example: currentPage 3 with totalPage 3 gives
                    // false, true; an empty result with totalPage 0 gives true, true.
                    mFragmentI.showOrderList(list, curPage == 1, curPage >= totalPage);
                    // Only an empty first page counts as an empty list; an empty later page is
                    // simply passed on with nothing to add.
                    if (ListUtils.isListEmpty(list) && curPage == 1) {
                        mFragmentI.onOrderListEmpty();
                    }

                } else {
                    // A non-success status shows the server's msg as a toast, and the fragment is
                    // not told.
                    ToastUtils.showTextToast(mContext, rsp.getMsg());

                }
            }
        }
    }
}
