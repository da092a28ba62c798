/*
 * Shows a given Bitmap briefly as a rounded-corner preview at 95% of screen width. It then closes
 * itself after 1.5 seconds without dimming the background. The Glide options are built once in the
 * constructor and applied when onCreateView loads the bitmap into the ImageView.
 */
package com.telrovex.business.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.dialog.widget.NormalDialog;
import com.telrovex.business.R;
import com.zhy.autolayout.utils.AutoUtils;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ScreenShotDialog  extends NormalDialog {

    private Context mContext;
    private Bitmap mBitmap;

    private final RequestOptions mOptions;

    public ScreenShotDialog(Context context, Bitmap bitmap) {
        super(context);
        mContext = context;
        mBitmap = bitmap;

        // Rounds all four corners with radius 15 and margin 0, and asks for RGB_565, which uses 2
        // bytes per pixel instead of 4 and has no alpha. At that rate a 1080x1920 shot needs about
        // 4.1 MB rather than 8.3 MB.
        mOptions = RequestOptions.bitmapTransform(new MultiTransformation<>(new RoundedCornersTransformation(15, 0, RoundedCornersTransformation.CornerType.ALL)))
                .format(DecodeFormat.PREFER_RGB_565);
    }

    @Override
    public View onCreateView() {
        widthScale(0.95f);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_screenshort_dialog, null, false);
        AutoUtils.auto(inflate);

        ImageView imageView = inflate.findViewById(R.id.iv_screenshort_dialog_image);

        Glide.with(mContext)
                .load(mBitmap)
                .apply(mOptions)
                .into(imageView);

        return inflate;
    }

    @Override
    public void setUiBeforShow() {

        dimEnabled(false);//背景不变暗
        autoDismiss(true);//自动消失
        autoDismissDelay(1500);//1.5秒后消失
    }
}
