/*
 * Submits a visit report and uploads photos for it, reporting the results to the report activity.
 * commitVisitReportRecond posts the report's text fields through GetCallBack. saveUploadImage
 * writes the image into the temporary directory and uploads that file through an ImageGetCallBack
 * tagged with the caller's position. Both callbacks share one loading dialog field: it is created
 * on first use, shown before each request and dismissed afterwards. Failures and non-success
 * statuses are shown to the user as toasts.
 */
package com.crm.qpcrm.presenter.visit;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.crm.qpcrm.constant.BaseConstant;
import com.crm.qpcrm.interfaces.visit.VisitReportActivityI;
import com.crm.qpcrm.manager.http.visit.VisitReportHM;
import com.crm.qpcrm.model.UploadImageRsp;
import com.crm.qpcrm.model.common.CommonRsp;
import com.crm.qpcrm.utils.ImageUtils;
import com.crm.qpcrm.views.custom.CustomDialog;
import com.windwolf.common.utils.ToastUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.File;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 拜访提报
 */

public class VisitReportP {
    private Context mContext;
    private VisitReportActivityI mActivityI;
    /**
     * One dialog instance serves both report submission and image uploads. If both are running at
     * once, whichever finishes first dismisses it for both.
     */
    private CustomDialog mLoadingView;

    public VisitReportP(VisitReportActivityI activityI, Context context) {
        this.mActivityI = activityI;
        this.mContext = context;
    }

    public void commitVisitReportRecond(String visitId, String description, String customerFeedback, String effectAssessment, String remark) {
        VisitReportHM.commitVisitReport(new GetCallBack(), visitId, description, customerFeedback, effectAssessment, remark);
    }

    public void saveUploadImage(int position, String imageFilePath, String imageFileName) {
        // saveImageFile receives the source path, 1000 and the target name. The code then expects
        // a file with that name under BaseConstant.TEMP_FILE_PATH, and the existence check below
        // covers the case where none was written.
        ImageUtils.saveImageFile(imageFilePath, 1000, imageFileName);
        if (imageFileName == null)
            return;
        File uploadFile = new File(BaseConstant.TEMP_FILE_PATH, imageFileName);
        // If the file is missing, a toast asks the user to take the photo again and no request is
        // sent. So no dialog appears and no view method is called.
        if (!uploadFile.exists()) {
            ToastUtils.showTextToast(mContext, "未获取到图片，请重新拍照上传");
            return;
        }
        // The position travels with the callback, so the view can match the returned URL to the
        // position it passed in.
        VisitReportHM.uploadImage(new ImageGetCallBack(position), imageFileName, uploadFile);
    }

    public class GetCallBack extends Callback<CommonRsp> {
        @Override
        public void onAfter(int id) {
            super.onAfter(id);
            if (null != mLoadingView) {
                mLoadingView.dismiss();
            }
        }

        @Override
        public void onBefore(Request request, int id) {
            super.onBefore(request, id);
            if (null == mLoadingView) {
                mLoadingView = CustomDialog.createDialog(mContext, true);
            }
            mLoadingView.show();
        }

        @Override
        public CommonRsp parseNetworkResponse(Response response, int id) throws Exception {

            String json = response.body().string();
            Log.i("respone", json);
            return JSON.parseObject(json, CommonRsp.class);
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            e.printStackTrace();
            // Unlike the detail presenters, a failed submission is reported to the user, not only
            // printed.
            ToastUtils.showTextToast(mContext, "提交失败");
        }

        @Override
        public void onResponse(CommonRsp response, int id) {
            if (null != response) {
                // Status 1 means the report was accepted and the activity is notified. Any other
                // status shows the server's message as a toast.
                if (response.getStatus() == 1) {
                    mActivityI.onCommitReportResult();
                } else {
                    ToastUtils.showTextToast(mContext, response.getMsg());
                }
            }
        }
    }

    public class ImageGetCallBack extends Callback<UploadImageRsp> {
        /**
         * Index supplied by the caller, handed back unchanged together with the uploaded image
         * URL.
         */
        private int mPosition;

        public ImageGetCallBack(int position) {
            mPosition = position;
        }

        @Override
        public void onAfter(int id) {
            super.onAfter(id);
            if (null != mLoadingView) {
                mLoadingView.dismiss();
            }
        }

        @Override
        public void onBefore(Request request, int id) {
            super.onBefore(request, id);
            if (null == mLoadingView) {
                mLoadingView = CustomDialog.createDialog(mContext, true);
            }
            mLoadingView.show();
        }

        @Override
        public UploadImageRsp parseNetworkResponse(Response response, int id) throws Exception {

            String json = response.body().string();
            Log.i("respone", json);
            return JSON.parseObject(json, UploadImageRsp.class);
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            e.printStackTrace();
            ToastUtils.showTextToast(mContext, "图片上传失败，请重新上传");
        }

        @Override
        public void onResponse(UploadImageRsp response, int id) {
            if (null != response) {
                // Unlike the report call, an upload succeeds only on status 0. Other statuses show
                // the server message as a toast, and a success with no data object is ignored.
                if (response.getStatus() == 0) {
                    UploadImageRsp.DataBean dataBean = response.getData();
                    if (null != dataBean) {
                        mActivityI.onUploadImageResult(mPosition, dataBean.getImgUrl());
                    }
                } else {
                    ToastUtils.showTextToast(mContext, response.getMsg());
                }
            }
        }
    }
}
