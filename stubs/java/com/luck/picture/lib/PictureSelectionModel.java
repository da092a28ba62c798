// Stand-in for PictureSelector (com.luck.picture.lib): the picker's builder. The stand-in picks one
// image, so it keeps the theme, gif and compression settings and accepts the rest (counts, preview,
// camera, crop, zoom and sound settings) without acting on them: it has no camera and no cropping.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

public class PictureSelectionModel {

    private final Activity mActivity;
    private int mTheme;
    private boolean mGif = true;
    private boolean mCompress;
    private int mMinimumCompressSize = 100;

    PictureSelectionModel(Activity activity) {
        mActivity = activity;
    }

    public PictureSelectionModel theme(int themeStyleId) {
        mTheme = themeStyleId;
        return this;
    }

    public PictureSelectionModel isGif(boolean gif) {
        mGif = gif;
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        mCompress = compress;
        return this;
    }

    /**
     * Files up to this many KB are returned as they are.
     */
    public PictureSelectionModel minimumCompressSize(int size) {
        mMinimumCompressSize = size;
        return this;
    }

    /**
     * Opens the picker; its answer comes to the activity's onActivityResult with this code.
     */
    public void forResult(int requestCode) {
        Intent intent = new Intent(mActivity, PictureSelectorActivity.class)
                .putExtra(PictureSelectorActivity.EXTRA_THEME, mTheme)
                .putExtra(PictureSelectorActivity.EXTRA_GIF, mGif)
                .putExtra(PictureSelectorActivity.EXTRA_COMPRESS, mCompress)
                .putExtra(PictureSelectorActivity.EXTRA_MINIMUM_COMPRESS_SIZE, mMinimumCompressSize);
        mActivity.startActivityForResult(intent, requestCode);
    }

    // Accepted and not acted on (see the top of the file).

    public PictureSelectionModel maxSelectNum(int num) {
        return this;
    }

    public PictureSelectionModel minSelectNum(int num) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int count) {
        return this;
    }

    public PictureSelectionModel selectionMode(int mode) {
        return this;
    }

    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel previewVideo(boolean enable) {
        return this;
    }

    public PictureSelectionModel enablePreviewAudio(boolean enable) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean enable) {
        return this;
    }

    public PictureSelectionModel imageFormat(String suffix) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean enable) {
        return this;
    }

    public PictureSelectionModel sizeMultiplier(float multiplier) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enable) {
        return this;
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean hide) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean enable) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean enable) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean show) {
        return this;
    }

    public PictureSelectionModel openClickSound(boolean enable) {
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean sync) {
        return this;
    }

    public PictureSelectionModel isDragFrame(boolean drag) {
        return this;
    }

    public PictureSelectionModel scaleEnabled(boolean enable) {
        return this;
    }
}
