package com.crm.qpcrm.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import com.crm.qpcrm.constant.BaseConstant;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ImageUtils {

    // 用作图片文件名的时间戳，如20240102153045123
    public static String getCurrentTime() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date());
    }

    /**
     * Absolute path of a picked gallery image, or "" when the media store has none.
     */
    public static String getFilePath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Uri queryUri = uri;
        String selection = null;
        String[] selectionArgs = null;
        if (Build.VERSION.SDK_INT >= 19 && "com.android.providers.media.documents".equals(uri.getAuthority())) {
            // 4.4以上相册返回的document uri，按其中的id查媒体库
            queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            selection = MediaStore.Images.Media._ID + "=?";
            selectionArgs = new String[]{DocumentsContract.getDocumentId(uri).split(":")[1]};
        }
        String path = "";
        Cursor cursor = context.getContentResolver().query(queryUri,
                new String[]{MediaStore.Images.Media.DATA}, selection, selectionArgs, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = StringUtils.isEmptyInit(cursor.getString(0));
            }
            cursor.close();
        }
        return path;
    }

    /**
     * Writes srcPath to BaseConstant.TEMP_FILE_PATH + fileName as JPEG, shrunk by powers of two
     * until its longest edge is at most size px. The source is decoded before the file is opened,
     * so it may be the target itself. Failures are only logged; the caller checks the file.
     */
    public static void saveImageFile(String srcPath, int size, String fileName) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(srcPath, options);
            int longest = Math.max(options.outWidth, options.outHeight);
            if (longest <= 0) {
                return;
            }
            int sampleSize = 1;
            while (longest / sampleSize > size) {
                sampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
            if (bitmap == null) {
                return;
            }
            File dir = new File(BaseConstant.TEMP_FILE_PATH);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            FileOutputStream out = new FileOutputStream(new File(dir, fileName));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.close();
            bitmap.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
