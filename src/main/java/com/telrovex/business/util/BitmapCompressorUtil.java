package com.telrovex.business.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;

/**
 * 图片保存
 */
public class BitmapCompressorUtil {

    /**
     * 保存到系统相册（可在后台线程调用）
     * Returns null when the picture was not saved.
     */
    public static String saveImageToPhotos(Context context, Bitmap bitmap) {
        return MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                "qrcode_" + System.currentTimeMillis(), "");
    }
}
