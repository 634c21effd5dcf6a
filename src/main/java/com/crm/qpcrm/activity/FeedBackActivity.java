/*
 * Collects a feedback title, an optional phone, required text and up to six images, and submits
 * them through FeedBackP. Tapping an image slot records its number in mImageViewPosition and opens
 * a dialog to take a photo or pick one. Either way the file path ends up in the presenter's
 * mUploadPath, and onActivityResult asks the presenter to upload it. The presenter reports the
 * uploaded URL through onUploadImageSuccess, which fills the recorded slot and reveals the next
 * one. Confirm gathers the filled slot URLs in order and sends the form, and a successful result
 * closes the screen. Slot, file name, upload path and URLs are saved across activity recreation.
 */
package com.crm.qpcrm.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crm.qpcrm.R;
import com.crm.qpcrm.base.BaseActivity;
import com.crm.qpcrm.constant.BaseConstant;
import com.crm.qpcrm.interfaces.FeedBackActivityI;
import com.crm.qpcrm.interfaces.listener.DialogClickListener;
import com.crm.qpcrm.manager.PreferencesManager;
import com.crm.qpcrm.model.FeedBackBean;
import com.crm.qpcrm.presenter.FeedBackP;
import com.crm.qpcrm.utils.EasyToast;
import com.crm.qpcrm.utils.ImageUtils;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.views.SelectImageDialog;
import com.crm.qpcrm.views.imageview.FeedBackImageView;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.squareup.picasso.Picasso;
import com.windwolf.common.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FeedBackActivity extends BaseActivity implements FeedBackActivityI {

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_feed_confirm)
    TextView tvFeedConfirm;

    @BindView(R.id.et_feedback)
    EditText etFeedback;

    @BindView(R.id.iv_common_image_1)
    FeedBackImageView ivCommonImage1;

    @BindView(R.id.iv_common_image_2)
    FeedBackImageView ivCommonImage2;

    @BindView(R.id.iv_common_image_3)
    FeedBackImageView ivCommonImage3;

    @BindView(R.id.iv_common_image_4)
    FeedBackImageView ivCommonImage4;

    @BindView(R.id.iv_common_image_5)
    FeedBackImageView ivCommonImage5;

    @BindView(R.id.iv_common_image_6)
    FeedBackImageView ivCommonImage6;

    @BindView(R.id.ll_feedback_image1)
    LinearLayout llFeedbackImage1;

    @BindView(R.id.ll_feedback_image2)
    LinearLayout llFeedbackImage2;

    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_title)
    EditText mEtTitle;

    /**
     * A new dialog is built on every slot tap. The shared click listener dismisses the current
     * one.
     */
    private SelectImageDialog mSelectImageDialog;

    private FeedBackP mFeedBackP;


    private String mContent;

    /**
     * Uploaded URL for each slot, null until an upload succeeds. Empty entries are left out on
     * confirm.
     */
    private String mImgUrl1;
    private String mImgUrl2;
    private String mImgUrl3;
    private String mImgUrl4;
    private String mImgUrl5;
    private String mImgUrl6;

    /**
     * Slot, 1 to 6, that the next upload result goes into. It is set on tap and read when
     * onUploadImageSuccess arrives, so it must not change between picking an image and the upload
     * finishing.
     */
    private int mImageViewPosition;

    /**
     * Request codes that tell onActivityResult which source returned the image.
     */
    private final int SELECT_UPLOAD_IMAGE_RESULT = 1;
    private final int TAKE_UPLOAD_IMAGE_RESULT = 2;

    /**
     * Name passed to uploadImg. It is built from the current time plus ".png" before the camera or
     * picker starts.
     */
    private String mCurrentFileName;

    /**
     * Rebuilt from the slot fields on each confirm, so repeated taps do not add duplicates.
     */
    private List<String> mImgList = new ArrayList<>();

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);

        tvTitle.setText(R.string.is_suggest);

    }

    @Override
    public void initData() {
        super.initData();

        mFeedBackP = new FeedBackP(this, this);
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @OnClick({R.id.iv_back, R.id.iv_home, R.id.tv_feed_confirm,
            R.id.iv_common_image_1, R.id.iv_common_image_2, R.id.iv_common_image_3, R.id.iv_common_image_4, R.id.iv_common_image_5, R.id.iv_common_image_6})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.iv_home:
                if (manager != null) {
                    manager.exit();
                }
                break;

            case R.id.tv_feed_confirm:
                // confirm
                onFeedBackConfirm();

                break;

            case R.id.iv_common_image_1:
                // Each slot tap records its number before the dialog opens. That number decides
                // where the uploaded image is shown.
                mImageViewPosition = 1;

                showSelectImageDialog();

                break;

            case R.id.iv_common_image_2:

                mImageViewPosition = 2;

                showSelectImageDialog();

                break;

            case R.id.iv_common_image_3:

                mImageViewPosition = 3;

                showSelectImageDialog();

                break;

            case R.id.iv_common_image_4:

                mImageViewPosition = 4;

                showSelectImageDialog();

                break;

            case R.id.iv_common_image_5:

                mImageViewPosition = 5;

                showSelectImageDialog();

                break;

            case R.id.iv_common_image_6:

                mImageViewPosition = 6;

                showSelectImageDialog();

                break;
        }
    }


    @Override
    public void onFeedBackResult(FeedBackBean.DataBean dataBean) {
        // A successful submit closes the screen. The response data is not used.
        finish();
    }

    @Override
    public void onUploadImageSuccess(String url) {

        // The slot filled is whatever mImageViewPosition holds when this callback arrives, which
        // is the last slot tapped.
        String imgPath = StringUtils.isEmptyInit(url);

        showImg(imgPath);

    }

    /**
     * Exactly one branch runs for positions 1 to 6, and any other value stores nothing. Each
     * branch saves the URL, loads it centre-cropped into its slot and shows the next slot. Slot 3
     * also shows the second row container before slot 4, and slot 6 reveals nothing.
     */
    private void showImg(String url) {
        if (mImageViewPosition == 1) {

            mImgUrl1 = url;
            Picasso.with(this).load(url).placeholder(R.drawable.default_bg_shape).fit().centerCrop().into(ivCommonImage1);
            ivCommonImage2.setVisibility(View.VISIBLE);
        }

        if (mImageViewPosition == 2) {

            mImgUrl2 = url;
            Picasso.with(this).load(url).placeholder(R.drawable.default_bg_shape).fit().centerCrop().into(ivCommonImage2);
            ivCommonImage3.setVisibility(View.VISIBLE);
        }

        if (mImageViewPosition == 3) {

            mImgUrl3 = url;
            Picasso.with(this).load(url).placeholder(R.drawable.default_bg_shape).fit().centerCrop().into(ivCommonImage3);
            llFeedbackImage2.setVisibility(View.VISIBLE);
            ivCommonImage4.setVisibility(View.VISIBLE);

        }

        if (mImageViewPosition == 4) {

            mImgUrl4 = url;
            Picasso.with(this).load(url).placeholder(R.drawable.default_bg_shape).fit().centerCrop().into(ivCommonImage4);
            ivCommonImage5.setVisibility(View.VISIBLE);
        }

        if (mImageViewPosition == 5) {

            mImgUrl5 = url;
            Picasso.with(this).load(url).placeholder(R.drawable.default_bg_shape).fit().centerCrop().into(ivCommonImage5);
            ivCommonImage6.setVisibility(View.VISIBLE);
        }

        if (mImageViewPosition == 6) {

            mImgUrl6 = url;
            Picasso.with(this).load(url).placeholder(R.drawable.default_bg_shape).fit().centerCrop().into(ivCommonImage6);

        }
    }

    private void onFeedBackConfirm() {
        // 包含图片
        mImgList.clear();
        // Collects non-empty slot URLs in slot order, so an empty slot simply shortens the list.
        if (!StringUtils.isEmpty(mImgUrl1)) {
            mImgList.add(mImgUrl1);
        }
        if (!StringUtils.isEmpty(mImgUrl2)) {
            mImgList.add(mImgUrl2);
        }
        if (!StringUtils.isEmpty(mImgUrl3)) {
            mImgList.add(mImgUrl3);
        }
        if (!StringUtils.isEmpty(mImgUrl4)) {
            mImgList.add(mImgUrl4);
        }
        if (!StringUtils.isEmpty(mImgUrl5)) {
            mImgList.add(mImgUrl5);
        }
        if (!StringUtils.isEmpty(mImgUrl6)) {
            mImgList.add(mImgUrl6);
        }

        // Title and content are required, and each empty case shows a toast and returns without
        // sending. Phone is optional.
        String title = mEtTitle.getText().toString().trim();
        if (StringUtils.isEmpty(title)) {
            EasyToast.showShort("请输入标题");
            return;
        }

        String phone = mEtPhone.getText().toString().trim();

        mContent = etFeedback.getText().toString().trim();
        if (StringUtils.isEmpty(mContent)) {
            EasyToast.showShort(R.string.is_feedback_toast);
            return;
        }


        // The user id comes from stored preferences, and the images go as the URL list built
        // above.
        mFeedBackP.feekBack(PreferencesManager.getInstance().getUserId(), title, StringUtils.isEmptyInit(phone),
                mContent, mImgList);

    }

    private void showSelectImageDialog() {
        mSelectImageDialog = new SelectImageDialog(this);
        mSelectImageDialog.setCallBack(mDialogClick);
        mSelectImageDialog.show();
    }

    private DialogClickListener mDialogClick = new DialogClickListener() {
        @Override
        public void onClick(int viewId) {
            switch (viewId) {
                case R.id.tv_take_photo:
                    // 权限
                    doCheckPermisson();
                    // The dialog is dismissed right after the permission request or picker launch
                    // starts, since both finish later through callbacks.
                    mSelectImageDialog.dismiss();
                    break;

                case R.id.tv_select_picture:

                    doChoosePicture();
                    mSelectImageDialog.dismiss();
                    break;
            }
        }
    };

    private void doCheckPermisson() {
        // On Android 6.0 (M) and later the three permissions are requested at run time. Below that
        // they are granted at install, so the camera opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            XXPermissions.with(this)
                    .permission(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {
                            // Goes on to the camera only when the camera permission is granted.
                            if (granted.contains(Manifest.permission.CAMERA)) {
                                doTakePicture();
                            }
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {
                            // The denial callback only shows a toast, and no camera is opened from
                            // it.
                            ToastUtils.showTextToast(FeedBackActivity.this, "请前往设置开启获取文件权限");
                        }
                    });
        } else {
            doTakePicture();
        }
    }

    /**
     * Stores the target file path as the upload path before launching the camera. After RESULT_OK,
     * uploadImg can then read the photo from it without data in the result intent.
     */
    private void doTakePicture() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        mCurrentFileName = ImageUtils.getCurrentTime() + ".png";

        String tempPath = BaseConstant.TEMP_FILE_PATH;
        File dir = new File(tempPath);

        // Creates the temp directory on first use.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, mCurrentFileName);
        mFeedBackP.mUploadPath = file.getAbsolutePath();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //通过FileProvider创建一个content类型的Uri
            Uri outputUri = FileProvider.getUriForFile(this, "com.crm.qpcrm.provider", file);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            // Older versions accept a plain file Uri.
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        }

        startActivityForResult(cameraIntent, TAKE_UPLOAD_IMAGE_RESULT);
    }

    /**
     * Opens the gallery picker. The picked file's path is resolved later in onActivityResult, so
     * only the upload name is prepared here.
     */
    private void doChoosePicture() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            XXPermissions.with(this)
                    .permission(Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {
                            mCurrentFileName = ImageUtils.getCurrentTime() + ".png";
                            Intent imageIntent = new Intent(Intent.ACTION_PICK);
                            imageIntent.setType("image/*");
                            startActivityForResult(imageIntent, SELECT_UPLOAD_IMAGE_RESULT);
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {
                            ToastUtils.showTextToast(FeedBackActivity.this, "请前往设置开启获取文件权限");
                        }
                    });
        } else {
            mCurrentFileName = ImageUtils.getCurrentTime() + ".png";
            Intent imageIntent = new Intent(Intent.ACTION_PICK);
            imageIntent.setType("image/*");
            startActivityForResult(imageIntent, SELECT_UPLOAD_IMAGE_RESULT);
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored, leaving the slot as it was.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case SELECT_UPLOAD_IMAGE_RESULT:
                    final Uri uri = data.getData();
                    // A missing Uri, or one the presenter cannot turn into a path, ends here with
                    // no upload.
                    if (StringUtils.isEmpty(uri)) {
                        return;
                    }

                    final String selectImagePath = mFeedBackP.getFilePath(this, uri);

                    if (StringUtils.isEmpty(selectImagePath)) {
                        return;
                    }

                    // The picked file's path replaces any earlier camera path. The upload then
                    // starts with the name set before the picker opened.
                    mFeedBackP.mUploadPath = selectImagePath;

                    mFeedBackP.uploadImg(mCurrentFileName);

                    break;

                case TAKE_UPLOAD_IMAGE_RESULT:
                    // The camera wrote to the path stored in doTakePicture, so only the name is
                    // needed here.
                    mFeedBackP.uploadImg(mCurrentFileName);
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Keeps the slot, file name, upload path and six URLs. A camera or picker result can then
        // still be uploaded into the right slot if the activity is recreated while the other app
        // is in front.
        super.onSaveInstanceState(outState);
        outState.putString("currentFileName", mCurrentFileName);
        outState.putInt("imageViewPosition", mImageViewPosition);
        outState.putString("uploadPath", mFeedBackP.mUploadPath);
        outState.putStringArray("imgUrls", new String[]{mImgUrl1, mImgUrl2, mImgUrl3, mImgUrl4, mImgUrl5, mImgUrl6});
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mCurrentFileName = savedInstanceState.getString("currentFileName");
        mFeedBackP.mUploadPath = savedInstanceState.getString("uploadPath");
        // Each stored slot is shown again through showImg, which also reveals the slot after it.
        String[] urls = savedInstanceState.getStringArray("imgUrls");
        for (int i = 0; urls != null && i < urls.length; i++) {
            if (!StringUtils.isEmpty(urls[i])) {
                mImageViewPosition = i + 1;
                showImg(urls[i]);
            }
        }
        // Restores the tapped slot last, because the loop above moved mImageViewPosition to each
        // filled slot. Without this, a pending upload would land in the last restored slot.
        mImageViewPosition = savedInstanceState.getInt("imageViewPosition");
    }
}
