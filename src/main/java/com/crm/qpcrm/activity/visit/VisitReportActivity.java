/*
 * Collects a visit report (free text, the visit address passed in the launching Intent, and up to
 * four photos) and submits it through VisitReportP. Photos are picked from the gallery or taken
 * with the camera, handed to the presenter with the tapped slot position, and the resulting URLs
 * come back in onUploadImageResult. Two lists are kept in step: mImageList holds the filled slots
 * followed by at most one empty placeholder, and mUploadImageList holds the URLs of the filled
 * slots in the same order. The file name and slot position are saved across recreation so a result
 * returning from another app still finds its slot.
 */
package com.crm.qpcrm.activity.visit;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.crm.qpcrm.R;
import com.crm.qpcrm.adapter.visit.VisitReportImageAdapter;
import com.crm.qpcrm.base.BaseActivity;
import com.crm.qpcrm.constant.BaseConstant;
import com.crm.qpcrm.event.AllEvent;
import com.crm.qpcrm.interfaces.listener.DialogClickListener;
import com.crm.qpcrm.interfaces.visit.VisitReportActivityI;
import com.crm.qpcrm.manager.PreferencesManager;
import com.crm.qpcrm.model.visit.VisitReportImageBean;
import com.crm.qpcrm.presenter.visit.VisitReportP;
import com.crm.qpcrm.utils.ImageUtils;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.views.NoScrollGridView;
import com.crm.qpcrm.views.SelectImageDialog;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.windwolf.common.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as both the grid adapter's click listener and the view interface that VisitReportP reports
 * its upload and commit results to.
 */
public class VisitReportActivity extends BaseActivity implements VisitReportImageAdapter.CheckItemImageListener, VisitReportActivityI {

    @BindView(R.id.iv_back)
    ImageView mIvBack;                                   // 返回图标
    @BindView(R.id.tv_title)
    TextView mTvTitle;                                   // 中心标题
    @BindView(R.id.tv_right_text)
    TextView mTvRightText;                               // 右边按钮
    @BindView(R.id.tv_loaction_address)
    TextView mTvLocationAddress;                         // 地址信息
    @BindView(R.id.et_report_text)
    EditText mEtReportText;                              // 拜访汇报内容
    @BindView(R.id.gv_image)
    NoScrollGridView mGvImage;                           // 拜访图片

    private VisitReportP mVisitReportP;                  // 业务类
    private SelectImageDialog mSelectImageDialog;        // 图片选择对话框
    private VisitReportImageAdapter mImageAdapter;       // 图像适配器
    private String mLocationAddress;                     // 拜访地址
    private String mVisitId;                             // 拜访ID
    /**
     * Set just before the picker or camera is launched and read again in onActivityResult, so it
     * must survive the round trip to the other app.
     */
    private String mCurrentFileName;                     // 当前文件名
    /**
     * Slot tapped last; the picked or captured image is sent to the presenter with this index, so
     * it decides whether an upload fills a placeholder or replaces a photo.
     */
    private int mImagePosition;                          // 当前图片位置

    /**
     * Request codes that let onActivityResult tell a gallery pick from a camera capture.
     */
    private final int SELECT_UPLOAD_IMAGE_RESULT = 1; // 选择文件
    private final int TAKE_UPLOAD_IMAGE_RESULT = 2;   // 拍照上传

    /**
     * Filled beans come first, then one bean with an empty URL that the grid shows as the add
     * button; with four filled slots there is no placeholder.
     */
    private List<VisitReportImageBean> mImageList = new ArrayList<>(); // 汇报照片集合
    /**
     * Index i here is the URL of mImageList.get(i), because filled beans always precede the
     * placeholder.
     */
    private List<String> mUploadImageList = new ArrayList<>(); // 上传图片

    public VisitReportActivity() {
    }

    /**
     * 初始化view
     */
    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_visit_report);
        ButterKnife.bind(this);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("拜访汇报");
        mTvRightText.setText("提交");
        mTvRightText.setVisibility(View.VISIBLE);
    }

    /**
     * 初始Activity数据
     */
    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        mLocationAddress = StringUtils.isEmptyInit(intent.getStringExtra("poiAddress"));
        // isEmptyInit is applied to both extras before use, so the address shown and submitted
        // comes from that helper rather than the raw extra.
        mVisitId = StringUtils.isEmptyInit(intent.getStringExtra("visitId"));
        mTvLocationAddress.setText(mLocationAddress);

        mVisitReportP = new VisitReportP(this, this);

        // Start with a single placeholder so the grid shows only the add button.
        mImageList.add(new VisitReportImageBean(0, ""));
        mImageAdapter = new VisitReportImageAdapter(this);
        mImageAdapter.setDataList(mImageList);
        mImageAdapter.setCheckItemImageListener(this);
        mGvImage.setAdapter(mImageAdapter);
    }

    /**
     * 初始化数据监听事件
     */
    @Override
    public void initListener() {
        super.initListener();
    }

    /**
     * 点击添加或者查看图片
     *
     * @param position
     */
    @Override
    public void onImageClick(int position) {
        mImagePosition = position;
        showSelectImageDialog(); //  显示选择对话框
    }

    /**
     * 删除图片
     *
     * @param position
     */
    @Override
    public void onImageDelete(int position) {
        // Both lists are removed at the same index, so a tap on the placeholder's delete would
        // have no matching URL; the adapter is expected to offer delete only on filled slots.
        mImageList.remove(position);
        mUploadImageList.remove(position);
        // After removal, size 3 with a URL in the last bean means the list was full (four photos,
        // no placeholder), so a placeholder is added back. Example: four photos, delete index 1,
        // three filled remain, placeholder appended at index 3. With a placeholder already present
        // the last URL is empty and nothing is added.
        if (mImageList.size() == 3 && !StringUtils.isEmpty(mImageList.get(mImageList.size() - 1).getUrl())) {
            mImageList.add(new VisitReportImageBean(3, ""));
        }
        mImageAdapter.setDataList(mImageList);
        // The adapter is reattached rather than only notified, which rebuilds the grid from the
        // updated list.
        mGvImage.setAdapter(mImageAdapter);
    }

    /**
     * 提交拜访汇报
     */
    private void commitReport() {
        String visitText = mEtReportText.getText().toString().trim();
        // Text is trimmed first, so whitespace-only input counts as empty and nothing is sent.
        if (StringUtils.isEmpty(visitText)) {
            ToastUtils.showTextToast(this, "请输入拜访内容");
            return;
        }
        // Serializes the URL list to a JSON array string, e.g. two uploads give ["u1","u2"], and
        // no photos give [].
        JSONArray jsonArray = JSONArray.parseArray(JSON.toJSONString(mUploadImageList));
        String imageUrl = jsonArray.toJSONString();

        Log.i("imageUrl", imageUrl);

        // The user id comes from the preference store; the visit id and address are the values
        // captured in initData.
        mVisitReportP.commitVisitReportRecond(PreferencesManager.getInstance().getUserId(), mVisitId, mLocationAddress, imageUrl, visitText);
    }

    /**
     * 提交拜访汇报返回事件
     */
    @Override
    public void onCommitReportResult() {
        ToastUtils.showTextToast(this, "提交成功！");

        // Other screens listening on EventBus are told to refresh before this screen closes.
        EventBus.getDefault().post(new AllEvent.VisitReportLocationEvent());  // 拜访汇报定位事件
        EventBus.getDefault().post(new AllEvent.VisitDetailRecondEvent());   // 刷新拜访详情

        finish();
    }

    /**
     * 文件上传成功
     *
     * @param position
     * @param objectURL
     */
    @Override
    public void onUploadImageResult(int position, String objectURL) {
        // The bean at position tells the two cases apart: an empty URL means a placeholder was
        // filled, otherwise an existing photo is replaced.
        VisitReportImageBean bean = mImageList.get(position);
        if (StringUtils.isEmpty(bean.getUrl())) {
            // Appending is correct because the placeholder is the last bean, so the new URL lands
            // at the same index as its bean.
            mUploadImageList.add(objectURL);  //添加到上传列表
            // Removing the placeholder and adding the filled bean keeps it at the end, then a new
            // placeholder follows. Example: position 2 filled, placeholder added at 3; position 3
            // filled, no placeholder, giving the four-photo limit.
            mImageList.remove(position);
            mImageList.add(new VisitReportImageBean(position, objectURL));
            if (position < 3) {
                mImageList.add(new VisitReportImageBean(position + 1, ""));
            }
        } else {
            // Replacement keeps the slot count unchanged and overwrites the URL at the same index
            // in both lists.
            bean.setUrl(objectURL);
            mUploadImageList.set(position, objectURL);
        }
        mImageAdapter.setDataList(mImageList);
        mGvImage.setAdapter(mImageAdapter);
    }

    /**
     * 显示选择对话框
     */
    private void showSelectImageDialog() {
        mSelectImageDialog = new SelectImageDialog(this);
        mSelectImageDialog.setCallBack(mDialogClick);
        mSelectImageDialog.show();
    }

    /**
     * Each option starts its flow and then closes the dialog; ids other than the two handled are
     * ignored and leave the dialog open.
     */
    private DialogClickListener mDialogClick = new DialogClickListener() {

        @Override
        public void onClick(int id) {
            switch (id) {
                case R.id.tv_select_picture: // 选择图片
                    doChoosePicture();
                    mSelectImageDialog.dismiss();
                    break;
                case R.id.tv_take_photo: // 拍摄照片
                    doCheckPermisson();
                    mSelectImageDialog.dismiss();
                    break;
            }
        }
    };

    /**
     * 调用系统相机权限
     */
    private void doCheckPermisson() {
        // 6.0以上需要动态获取权限
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            XXPermissions.with(this)
                    // 申请存储和相机权限
                    .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new OnPermission() {

                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {
                            // The camera opens whenever CAMERA is granted, even if the storage
                            // permissions were refused.
                            if (granted.contains(Manifest.permission.CAMERA)) {
                                doTakePicture();
                            }
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {
                            ToastUtils.showTextToast(VisitReportActivity.this, "请前往设置开启获取文件权限");
                        }
                    });
        } else {
            doTakePicture();
        }
    }

    /**
     * 选择图片
     */
    private void doChoosePicture() {
        // 6.0以上需要动态获取存储权限
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            XXPermissions.with(this)
                    // 申请存储权限
                    .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new OnPermission() {

                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {

                            // The name is generated here even though a gallery pick is not written
                            // to it; it is passed with the picked path to saveUploadImage.
                            mCurrentFileName = ImageUtils.getCurrentTime() + ".png";
                            Intent intent = new Intent(Intent.ACTION_PICK);
                            intent.setType("image/*");
                            startActivityForResult(intent, SELECT_UPLOAD_IMAGE_RESULT);
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {
                            ToastUtils.showTextToast(VisitReportActivity.this, "请前往设置开启获取文件权限");
                        }
                    });
        } else {
            // Below API 23 the storage permission is granted at install, so the picker is opened
            // directly.
            mCurrentFileName = ImageUtils.getCurrentTime() + ".png";
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(intent, SELECT_UPLOAD_IMAGE_RESULT);
        }
    }

    /**
     * 拍照
     */
    private void doTakePicture() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        mCurrentFileName = ImageUtils.getCurrentTime() + ".png";
        // The temp directory is created on demand so the camera app has somewhere to write.
        File tempFile = new File(BaseConstant.TEMP_FILE_PATH);
        if (!tempFile.exists()) {
            tempFile.mkdirs();
        }
        tempFile = new File(tempFile, mCurrentFileName);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uri = FileProvider.getUriForFile(this, "com.crm.qpcrm.provider", tempFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        startActivityForResult(intent, TAKE_UPLOAD_IMAGE_RESULT);

    }

    /**
     * Called when an activity you launched exits, giving you the requestCode you started it with,
     * the resultCode it returned, and any additional data from it.  The <var>resultCode</var>
     * will be {@link #RESULT_CANCELED} if the activity explicitly returned that,
     * didn't return any result, or crashed during its operation.
     * <p>
     * <p>You will receive this call immediately before onResume() when your
     * activity is re-starting.
     * <p>
     * <p>This method is never invoked if your activity sets
     * {@link android.R.styleable#AndroidManifestActivity_windowIsTranslucent android:windowIsTranslucent} to true.
     *
     * @param requestCode The integer request code originally supplied to
     *                    startActivityForResult(), allowing you to identify who this
     *                    result came from.
     * @param resultCode  The integer result code returned by the child activity
     *                    through its setResult().
     * @param data        An Intent, which can return result data to the caller
     *                    (various data can be attached to Intent "extras").
     * @see #startActivityForResult
     * @see #createPendingResult
     * @see #setResult(int)
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, leaving the lists untouched.
        if (resultCode == RESULT_OK) { // 返回结果正常
            switch (requestCode) {
                case SELECT_UPLOAD_IMAGE_RESULT: {
                    // The picker returns a content URI, which ImageUtils.getFilePath resolves to a
                    // file path; an empty path skips the upload.
                    Uri mImageUri = data.getData();
                    // 如果是直接从相册获取
                    if (!StringUtils.isEmpty(mImageUri)) {
                        // 解析选择的文件路径
                        String imagePath = ImageUtils.getFilePath(this, mImageUri);
                        if (!StringUtils.isEmpty(imagePath)) {
                            mVisitReportP.saveUploadImage(mImagePosition, imagePath, mCurrentFileName);
                        }
                    }
                }
                break;
                case TAKE_UPLOAD_IMAGE_RESULT: {
                    // The camera returns no data here; the photo is found at the path built from
                    // the name stored before launch.
                    String imagePath = BaseConstant.TEMP_FILE_PATH + mCurrentFileName;
                    mVisitReportP.saveUploadImage(mImagePosition, imagePath, mCurrentFileName);
                }
                break;
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the pending file name, slot and uploaded URLs, since the activity may be destroyed
        // while the camera or gallery is in front.
        outState.putString("currentFileName", mCurrentFileName);
        outState.putInt("imagePosition", mImagePosition);
        outState.putStringArrayList("uploadImageList", new ArrayList<>(mUploadImageList));
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mCurrentFileName = savedInstanceState.getString("currentFileName");
        mImagePosition = savedInstanceState.getInt("imagePosition");
        ArrayList<String> urls = savedInstanceState.getStringArrayList("uploadImageList");
        if (urls != null) {
            mUploadImageList.clear();
            mUploadImageList.addAll(urls);
            // Rebuilds the grid list from the URLs alone, replacing any current beans. Example:
            // three URLs give beans 0 to 2 plus a placeholder at 3; four URLs give no placeholder.
            mImageList.clear();
            for (int i = 0; i < urls.size(); i++) {
                mImageList.add(new VisitReportImageBean(i, urls.get(i)));
            }
            if (urls.size() < 4) {
                mImageList.add(new VisitReportImageBean(urls.size(), ""));
            }
            mImageAdapter.setDataList(mImageList);
            mGvImage.setAdapter(mImageAdapter);
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_home, R.id.tv_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back: {
                finish();
            }
            break;
            case R.id.iv_home: {                // 点击主页按钮
                // manager is null-checked before use, so the home button does nothing when it is
                // unset.
                if (manager != null) {
                    manager.exit();
                }
            }
            break;
            case R.id.tv_right_text: {          // 点击右边按钮
                commitReport();
            }
            break;
        }
    }
}
