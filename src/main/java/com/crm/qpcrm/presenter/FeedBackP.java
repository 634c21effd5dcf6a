/*
 * Sends user feedback and uploads an image to attach to it. Feedback text goes through FeedBackHM
 * with FeedBackCB, which shows a loading dialog, parses FeedBackBean and toasts the outcome. Image
 * upload is a separate path. uploadImg writes a compressed copy of the image at mUploadPath into a
 * temp file, then uploadImageRunnable posts it as multipart form data on a background thread.
 * Results come back through mHandler, which updates the view and dismisses the dialog.
 * mCurrentFileName, mCurrentImageUrl and mMsg carry state between the worker thread and the
 * handler, and getFilePath turns a picked image Uri into a filesystem path.
 */
package com.crm.qpcrm.presenter;

import android.annotation.TargetApi;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.v4.content.CursorLoader;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.crm.qpcrm.constant.BaseConstant;
import com.crm.qpcrm.constant.URLConstants;
import com.crm.qpcrm.interfaces.FeedBackActivityI;
import com.crm.qpcrm.manager.PreferencesManager;
import com.crm.qpcrm.manager.http.FeedBackHM;
import com.crm.qpcrm.model.FeedBackBean;
import com.crm.qpcrm.utils.EasyToast;
import com.crm.qpcrm.utils.ImageUtils;
import com.crm.qpcrm.utils.NetUtil;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.views.custom.CustomDialog;
import com.zhy.http.okhttp.callback.Callback;

import java.io.DataOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class FeedBackP {

    private FeedBackActivityI mFeedBackActivityI;
    private Context mContext;
    /**
     * Message codes posted from the upload thread to mHandler, which switches on them.
     */
    private final int UPLOAD_IMAGE_SUCCESS = 1;
    private final int UPLOAD_IMAGE_ERROR = 2;
    private CustomDialog mLoadingDailog;
    /**
     * Set by the upload thread just before UPLOAD_IMAGE_SUCCESS is posted, then read by the
     * handler when it reports the uploaded image.
     */
    private String mCurrentImageUrl;
    private String mCurrentFileName;
    /**
     * Server error text kept for the next UPLOAD_IMAGE_ERROR toast; the handler resets it to ""
     * after showing it, so a later failure without a message does not repeat the old text.
     */
    private String mMsg = "";
    /**
     * Path of the image handed to ImageUtils.saveImageFile; it has to be set before uploadImg is
     * called, and the upload thread deletes that file and resets the field to "" when it finishes.
     */
    public String mUploadPath;
    /**
     * Built with the no-argument constructor, so it runs on the Looper of the thread that creates
     * the presenter; the worker's results reach the view and toasts there instead of on the upload
     * thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // On success the URL stored by the worker goes to the view; on error the stored
            // message, or an empty one, is toasted. Both branches hide the dialog opened by
            // uploadImg.
            if (msg.what == UPLOAD_IMAGE_SUCCESS) {
                mFeedBackActivityI.onUploadImageSuccess(mCurrentImageUrl);
                if (mLoadingDailog != null) mLoadingDailog.dismiss();
            } else if (msg.what == UPLOAD_IMAGE_ERROR) {
                EasyToast.showShort(StringUtils.isEmptyInit(mMsg));
                if (mLoadingDailog != null) mLoadingDailog.dismiss();
                mMsg = "";
            }
        }
    };
    /**
     * Runs on the thread started by uploadImg and reads mCurrentFileName set there. Every outcome
     * it handles, whether a bad HTTP code, an empty body, an error status, an exception or
     * success, posts a message to mHandler.
     */
    Runnable uploadImageRunnable = new Runnable() {

        @Override
        public void run() {
            String actionUrl = URLConstants.UPDATE_IMAGE;
            Map<String, String> textParams = new HashMap<>();
            Map<String, File> fileparams = new HashMap<>();
            try {
                // 创建一个URL对象
                URL url = new URL(actionUrl);
                textParams = new HashMap<>();
                fileparams = new HashMap<>();
                // The file sent is the compressed copy that uploadImg wrote under TEMP_FILE_PATH
                // with this name, not the original at mUploadPath.
                File file = new File(BaseConstant.TEMP_FILE_PATH, mCurrentFileName);
                textParams.put("userId", PreferencesManager.getInstance().getUserId());
                textParams.put("type", "credit");
                fileparams.put("file", file);

                // 发送POST请求必须设置允许输出
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setConnectTimeout(5000);
                conn.setDoOutput(true);
                conn.setRequestMethod("POST");
                conn.setUseCaches(false);
                conn.setRequestProperty("ser-Agent", "Fiddler");
                // The multipart body written through NetUtil must use this same boundary string
                // for the server to split the parts.
                conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=--my_boundary--");
                OutputStream os = conn.getOutputStream();
                DataOutputStream ds = new DataOutputStream(os);
                // Text fields come first, then the file part, then the closing boundary; paramsEnd
                // has to be the last write for the body to be terminated.
                NetUtil.writeStringParams(textParams, ds);
                NetUtil.writeFileParams(fileparams, ds);
                NetUtil.paramsEnd(ds);
                // 对文件流操作完，要记得及时关闭
                os.close();
                // 服务器返回的响应码
                int code = conn.getResponseCode();
                // Only a 200 reply is read; any other status is posted as an error.
                if (code == 200) {
                    String res = NetUtil.readString(conn.getInputStream());
                    if (StringUtils.isEmpty(res)) {
                        mHandler.sendEmptyMessage(UPLOAD_IMAGE_ERROR);
                        return;
                    }
                    JSONObject jsonObject = JSON.parseObject(res);
                    // This endpoint signals success with status "0", unlike the JSON callbacks in
                    // this package that expect 1. Any other value toasts the server's msg, and a
                    // missing status throws and lands in the catch as an error.
                    if (!jsonObject.getString("status").equals("0")) {
                        mMsg = StringUtils.isEmptyInit(jsonObject.getString("msg"));
                        mHandler.sendEmptyMessage(UPLOAD_IMAGE_ERROR);
                        return;
                    }
                    // A missing data object throws here and ends in the catch, so the error
                    // message is posted instead of success.
                    String url1 = jsonObject.getJSONObject("data").getString("imgUrl");
                    mCurrentImageUrl = StringUtils.isEmptyInit(url1);
                    mHandler.sendEmptyMessage(UPLOAD_IMAGE_SUCCESS);
                } else {
                    mHandler.sendEmptyMessage(UPLOAD_IMAGE_ERROR);
                }
            } catch (Exception e) {
                e.printStackTrace();
                mHandler.sendEmptyMessage(UPLOAD_IMAGE_ERROR);
            } finally {
                // 上传结束后删除本地临时图片
                File file = new File(mUploadPath);
                if (file.exists()) {
                    file.delete();
                    mUploadPath = "";
                }
            }
        }
    };

    public FeedBackP(Context mContext, FeedBackActivityI mFeedBackActivityI) {
        this.mContext = mContext;
        this.mFeedBackActivityI = mFeedBackActivityI;
    }

    /**
     * Each call creates a new FeedBackCB, whose onBefore replaces mLoadingDailog, the same field
     * the image upload uses.
     */
    public void feekBack(String userId, String content, String contact, String imgUrl, List<String> imgUrls) {
        FeedBackHM.feekBack(new FeedBackCB(), userId, content, contact, imgUrl, imgUrls);
    }

    /**
     * Order matters: the file name is stored before the worker starts, and the compressed copy is
     * written synchronously here before the thread reads it. If saving throws, the thread is never
     * started, and the handler's error path hides the dialog shown just above.
     */
    public void uploadImg(String fileName) {
        try {
            mCurrentFileName = fileName;
            mLoadingDailog = CustomDialog.createDialog(mContext, true);
            mLoadingDailog.show();
            ImageUtils.saveImageFile(mUploadPath, 1000, mCurrentFileName);
            new Thread(uploadImageRunnable).start();
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(UPLOAD_IMAGE_ERROR);
        }
    }

    @TargetApi(19)
    public String getFilePath(Context context, Uri uri) {
        int sdkVersion = 3;
        try {
            sdkVersion = Build.VERSION.SDK_INT;
        } catch (NumberFormatException e) {

        }
        // 在4.4以上的系统中选择图片都封装成了一个documents的uri，需要对这个uri进行处理
        if (sdkVersion >= 19 && isMediaDocument(uri)) {
            // 如果document类型的uri，则通过document id来处理
            String documentId = DocumentsContract.getDocumentId(uri);
            // 解析出数字格式的id
            String id = documentId.split(":")[1];
            String selection = MediaStore.Images.Media._ID + "=?";
            String[] selectionArgs = {id};
            String[] filePahtColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    filePahtColumn, selection, selectionArgs, null);
            int columnIndex = cursor.getColumnIndex(filePahtColumn[0]);
            String path = "";
            if (cursor.moveToFirst()) {
                path = cursor.getString(columnIndex);
            }
            cursor.close();
            return path;
            // 处理非document类型的uri
        } else if (sdkVersion <= 13 && sdkVersion >= 11) {
            String[] proj = {MediaStore.Images.Media.DATA};
            CursorLoader cursorLoader = new CursorLoader(context, uri, proj, null,
                    null, null);
            Cursor cursor = cursorLoader.loadInBackground();
            String path = null;
            if (cursor != null) {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                // 最后根据索引值获取图片路径
                path = cursor.getString(column_index);
                cursor.close();
            }
            return path;
        } else {
            String[] filePahtColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = context.getContentResolver().query(uri, filePahtColumn,
                    null, null, null);
            String path = null;
            if (cursor != null) {
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                if (cursor.moveToFirst()) {
                    path = cursor.getString(columnIndex);
                }
                cursor.close();
            }
            return path;
        }
    }

    public boolean isMediaDocument(Uri uri) {
        // True only when the Uri's authority is the media documents provider; a null authority
        // gives false because the literal is the receiver of equals.
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    public class FeedBackCB extends Callback<FeedBackBean> {

        @Override
        public void onAfter(int id) {
            super.onAfter(id);
            if (mLoadingDailog != null) mLoadingDailog.dismiss();
        }

        @Override
        public void onBefore(Request request, int id) {
            super.onBefore(request, id);
            mLoadingDailog = CustomDialog.createDialog(mContext, true);
            mLoadingDailog.show();
        }

        @Override
        public FeedBackBean parseNetworkResponse(Response response, int id) throws Exception {
            return JSON.parseObject(response.body().string(), FeedBackBean.class);
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            e.printStackTrace();
            // A failed request gets the same generic failure toast as a null parsed body.
            EasyToast.showShort("反馈意见失败，请重试！");
        }

        @Override
        public void onResponse(FeedBackBean response, int id) {
            // Status 1 calls onFeedBackResult only when data is present, but the success toast
            // shows either way, using the server's msg or a default text when msg is empty. Any
            // other status toasts the server's msg, and a null body toasts the failure text.
            if (response != null) {
                if (response.getStatus() == 1) {
                    FeedBackBean.DataBean data = response.getData();
                    if (data != null) {
                        mFeedBackActivityI.onFeedBackResult(data);
                    }
                    String msg = response.getMsg();
                    if (StringUtils.isEmpty(msg)) {
                        msg = "反馈意见成功！";
                    } else {
                        msg = StringUtils.isEmptyInit(response.getMsg());
                    }
                    EasyToast.showShort(msg);
                } else {
                    EasyToast.showShort(StringUtils.isEmptyInit(response.getMsg()));
                }
            } else {
                EasyToast.showShort("反馈意见失败，请重试！");
            }
        }
    }
}
