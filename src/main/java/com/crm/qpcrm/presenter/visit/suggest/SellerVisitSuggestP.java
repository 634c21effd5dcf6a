/*
 * Loads a seller's visit-suggestion list one page at a time and hands each page to the activity
 * interface. getSellerVisitSuggestList sends the request through SellerVisitSuggestHM with a new
 * GetCallBack. The callback shows a shared loading dialog before the request and dismisses it
 * afterwards. It parses the JSON body with fastjson and, on status 1, moves mCurPage past the page
 * the server reported. mCurPage is the state the request and the response share: a call without
 * refresh asks for the page after the last one received.
 */
package com.crm.qpcrm.presenter.visit.suggest;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.crm.qpcrm.interfaces.visit.suggest.SellerVisitSuggestActivityI;
import com.crm.qpcrm.manager.http.visit.SellerVisitSuggestHM;
import com.crm.qpcrm.model.visit.suggest.SellerVisitSuggestBean;
import com.crm.qpcrm.model.visit.suggest.SellerVisitSuggestRsp;
import com.crm.qpcrm.views.custom.CustomDialog;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class SellerVisitSuggestP {

    private final int PAGE_SIZE = 10;
    /**
     * Changes only on refresh or on a successful response, so after a failed request the next
     * load-more asks for the same page again.
     */
    private int mCurPage = 1;
    private Context mContext;
    private SellerVisitSuggestActivityI mActivityI;
    private CustomDialog mLoadingView;

    public SellerVisitSuggestP(SellerVisitSuggestActivityI i, Context mContext) {
        this.mActivityI = i;
        this.mContext = mContext;
    }

    /**
     * 客户拜访建议列表
     */
    public void getSellerVisitSuggestList(String sellerCode, boolean isRefresh) {
        if (isRefresh) {
            mCurPage = 1;
        }

        SellerVisitSuggestHM.getSellerVisitSuggset(new GetCallBack(), sellerCode, mCurPage,
                PAGE_SIZE);
    }


    public class GetCallBack extends Callback<SellerVisitSuggestRsp> {
        //在执行http之前显示加载框
        @Override
        public void onBefore(Request request, int id) {
            super.onBefore(request, id);
            // The dialog is built once, on the first request, and reused by every later request of
            // this presenter.
            if (mLoadingView == null) {
                mLoadingView = CustomDialog.createDialog(mContext, true);
            }
            mLoadingView.show();
        }

        //在执行http之后关闭加载框
        @Override
        public void onAfter(int id) {
            super.onAfter(id);
            if (mLoadingView != null) {
                mLoadingView.dismiss();
            }
        }

        @Override
        public SellerVisitSuggestRsp parseNetworkResponse(Response response, int i) throws Exception {
            // The body can be read only once, so the same string is both logged and parsed.
            String string = response.body().string();
            Log.i("respone", string);
            return JSON.parseObject(string,SellerVisitSuggestRsp.class);
        }

        @Override
        public void onError(Call call, Exception e, int i) {
            // Errors are only printed: the view gets no call and mCurPage keeps its value.
            e.printStackTrace();
        }

        @Override
        public void onResponse(SellerVisitSuggestRsp response, int i) {
            if (response == null) {
                return;
            }

            // Any other status is dropped without notifying the view.
            if (response.getStatus() == 1) {
                // 客户拜访建议列表
                SellerVisitSuggestRsp.DataBean data = response.getData();
                if (data == null) {
                    return;
                }

                List<SellerVisitSuggestBean> list = data.getList();
                if (list == null) {
                    list = new ArrayList<>();
                }

                int currentPage = data.getCurrentPage();
                int totalPage = data.getTotalPage();
                // The next page comes from the server's page number, not a local counter:
                // currentPage 2 of totalPage 5 gives mCurPage 3 and isLoadAll false, while 5 of 5
                // gives mCurPage 6 and isLoadAll true.
                mCurPage = currentPage + 1;
                boolean isLoadAll = false;

                if (currentPage >= totalPage) {
                    isLoadAll = true;
                }
                // A null list reaches the view as an empty list, so the view still receives the
                // first-page and all-loaded flags.
                mActivityI.showVisitSuggetList(list, currentPage == 1, isLoadAll);
            }
        }
    }

}
