/*
 * Lets the user pick one main shop image and up to three banner images, each cropped and
 * compressed by PictureSelector, and uploads each picked image as soon as it returns. A successful
 * upload swaps the stored local path for the server's value, while a failed banner upload removes
 * that banner through the same code as a user delete. Banner state is kept as three flag and path
 * pairs that stay packed: filled slots always run from slot 1 upward, and deleting a slot shifts
 * later ones down. Confirm then posts the user id, the main path and the comma-joined banner paths
 * in one request and closes the screen on success.
 */
package com.telrovex.business.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.telrovex.business.R;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.StoreImage;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.SuccessDialog;
import com.telrovex.business.view.TipDialog;

import java.io.File;
import java.util.List;

public class StoreImagesActivity extends BaseActivity {

    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;

    @BindView(R.id.iv_storeimages_main)
    ImageView mIvMain;
    @BindView(R.id.rl_storeimages_addMain)
    RelativeLayout mRlAddMain;

    @BindView(R.id.iv_storeimages_banner1)
    ImageView mIvBanner1;
    @BindView(R.id.iv_storeimages_delete1)
    ImageView mIvDelete1;
    @BindView(R.id.rl_storeimages_banner1)
    RelativeLayout mRlBanner1;

    @BindView(R.id.iv_storeimages_banner2)
    ImageView mIvBanner2;
    @BindView(R.id.iv_storeimages_delete2)
    ImageView mIvDelete2;
    @BindView(R.id.rl_storeimages_banner2)
    RelativeLayout mRlBanner2;

    @BindView(R.id.iv_storeimages_banner3)
    ImageView mIvBanner3;
    @BindView(R.id.iv_storeimages_delete3)
    ImageView mIvDelete3;
    @BindView(R.id.rl_storeimages_banner3)
    RelativeLayout mRlBanner3;

    @BindView(R.id.tv_storeimages_count)
    TextView mTvCount;

    @BindView(R.id.rl_storeimages_addBanner)
    RelativeLayout mRlAddBanner;

    /**
     * Slot flags; adding always fills the first empty slot and deletes shift later slots down, so
     * slot 2 is only set while slot 1 is, and slot 3 only while both are.
     */
    private boolean mSelectorBanner1Success;
    private boolean mSelectorBanner2Success;
    private boolean mSelectorBanner3Success;

    /**
     * Request codes passed to forResult, returned to onActivityResult and captured by the upload
     * callback to tell the main image from each banner slot.
     */
    private final int SHOPMAINCODE = 100;
    private final int SHOPBANNER1CODE = 200;
    private final int SHOPBANNER2CODE = 300;
    private final int SHOPBANNER3CODE = 400;

    private String mUserId;

    /**
     * An empty string marks an unset slot, and confirm tests these with isEmpty. A banner path
     * first holds the local compressed file. It is replaced by the server's "data" value when its
     * upload returns code 200, and the banner is removed when that upload fails.
     */
    private String mShopMainPath = "";
    private String mBannerPath1 = "";
    private String mBannerPath2 = "";
    private String mBannerPath3 = "";

    @Override
    protected int initView() {
        return R.layout.activity_storeimages;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText(getResources().getString(R.string.store_image));
        // The count label starts at "0" and is later set to "1", "2" or back down by picks and
        // deletes.
        mTvCount.setText(String.format(getResources().getString(R.string.add_image_count_three),"0"));
        mUserId = PreferencesUtil.getString("ui", true);
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.iv_activity_actionbar_left, R.id.rl_storeimages_addMain, R.id.iv_storeimages_main,
            R.id.rl_storeimages_addBanner, R.id.iv_storeimages_delete1, R.id.iv_storeimages_delete2,
            R.id.iv_storeimages_delete3,R.id.tv_storeimages_sure})
    public void clickView(View view) {
        // Besides real clicks, dropFailedBanner calls this directly with the delete views, so the
        // delete cases also run when a banner upload fails.
        switch (view.getId()) {
            //返回
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            //设置主图
            case R.id.rl_storeimages_addMain:
            case R.id.iv_storeimages_main:
                selectorImage(SHOPMAINCODE);
                break;
            //设置轮播图
            case R.id.rl_storeimages_addBanner:
                // Because slots are packed, this fills slot 1, then 2, then 3; once slot 3 is
                // filled the add tile is hidden, so the last branch only runs with slots 1 and 2
                // both set.
                if (!mSelectorBanner1Success) {
                    selectorImage(SHOPBANNER1CODE);
                } else if (!mSelectorBanner2Success) {
                    selectorImage(SHOPBANNER2CODE);
                } else {
                    selectorImage(SHOPBANNER3CODE);
                }
                break;
            //删除轮播图
            case R.id.iv_storeimages_delete1:
                // Clearing slot 1 pulls the later slots down: with banners A, B, C, slot 1 takes
                // B, slot 2 takes C and slot 3 ends empty, so two banners remain.
                mBannerPath1 = "";
                mSelectorBanner1Success = false;
                if (mSelectorBanner2Success) {
                    mBannerPath1 = mBannerPath2;
                    mBannerPath2 = "";
                    mSelectorBanner1Success = true;
                    mSelectorBanner2Success = false;
                }
                if (mSelectorBanner3Success) {
                    mBannerPath2 = mBannerPath3;
                    mBannerPath3 = "";
                    mSelectorBanner2Success = true;
                    mSelectorBanner3Success = false;
                }
                afterDeleteShow(mSelectorBanner1Success, mBannerPath1, mSelectorBanner2Success, mBannerPath2);
                break;
            //删除轮播图
            case R.id.iv_storeimages_delete2:
                // Clearing slot 2 pulls slot 3 down; slot 1 is untouched, so with A, B, C the
                // result is A, C and an empty third slot.
                mBannerPath2 = "";
                mSelectorBanner2Success = false;
                if (mSelectorBanner3Success) {
                    mBannerPath2 = mBannerPath3;
                    mBannerPath3 = "";
                    mSelectorBanner2Success = true;
                    mSelectorBanner3Success = false;
                }
                afterDeleteShow(mSelectorBanner1Success, mBannerPath1, mSelectorBanner2Success, mBannerPath2);
                break;
            //删除轮播图
            case R.id.iv_storeimages_delete3:
                // Slot 3 has nothing after it, so it is simply cleared.
                mBannerPath3 = "";
                mSelectorBanner3Success = false;
                afterDeleteShow(mSelectorBanner1Success, mBannerPath1, mSelectorBanner2Success, mBannerPath2);
                break;
            //确定
            case R.id.tv_storeimages_sure:
                // mShopMainPath is only set when the main image upload succeeds, so this prompt
                // appears until then even if a main image is already shown.
                if (mShopMainPath.isEmpty()) {
                    new TipDialog(StoreImagesActivity.this, "请选择店铺主图！").show();
                } else if (mBannerPath1.isEmpty() && mBannerPath2.isEmpty() && mBannerPath3.isEmpty()) {
                    new TipDialog(StoreImagesActivity.this, "请选择店铺轮播图！").show();
                } else {
                    // Slots are packed, so the joined list starts at slot 1; for example "a", "b"
                    // and "" give "a,b".
                    StringBuffer sb = new StringBuffer();
                    sb.append(mBannerPath1);
                    if (!mBannerPath2.isEmpty()) sb.append(",").append(mBannerPath2);
                    if (!mBannerPath3.isEmpty()) sb.append(",").append(mBannerPath3);
                    addShoppingPhoto(mUserId, mShopMainPath, sb.toString());
                }
                break;
        }
    }

    /**
     * Builds a single-image gallery request with camera, crop and compression enabled; the main
     * image is cropped 1:1 and banners 8:7, and the result comes back to onActivityResult with the
     * same code.
     */
    private void selectorImage(int code) {
        PictureSelectionModel model = PictureSelector.create(StoreImagesActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_white_style)
                .maxSelectNum(1)            //最大图片选择数量
                .minSelectNum(1)            //最小选择数量
                .imageSpanCount(4)          //每行显示个数
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(false)        //是否可预览图片
                .previewVideo(false)        //是否可播放视频
                .enablePreviewAudio(false)  //是否可播放音频
                .isCamera(true)             //是否显示拍照按钮
                .imageFormat(".png")
                .isZoomAnim(true)           //图片列表点击 缩放效果
                .sizeMultiplier(0.5f)       //glide 加载图片大小 0~1之间
                .enableCrop(true)
                .compress(true)
                .glideOverride(180, 180);
        if (code == SHOPMAINCODE) {
            model.withAspectRatio(1, 1);//裁剪比例 1:1
        } else {
            model.withAspectRatio(8, 7);//裁剪比例 8:7
        }
        model.hideBottomControls(true)          //是否隐藏uCrop工具栏
                .isGif(false)               //是否显示gif图片
                .freeStyleCropEnabled(true)     //裁剪框是否可拖拽
                .circleDimmedLayer(false)       //是否圆形裁剪
                .showCropGrid(true)             //是否显示裁剪矩形网格，圆形裁剪时建议设为false
                .openClickSound(false)          //复制或裁剪是否开启声音
                .minimumCompressSize(100)       //图片大小多少启用压缩
                .synOrAsy(false)                //同步or异步true裁剪
                .isDragFrame(false)             //拖动时是否截取框(不建议)
                .scaleEnabled(true);            //裁剪是否可放大缩小图片
        model.forResult(code);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick leaves every slot and path as it was.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            // maxSelectNum(1) means the list holds the one chosen image, and its compressed path
            // is used because compress(true) was set on the request.
            String path = list.get(0).getCompressPath();
            switch (requestCode) {
                //主图
                case SHOPMAINCODE:
                    // The main preview is shown at once, but mShopMainPath stays unchanged until
                    // the upload below succeeds.
                    mIvMain.setVisibility(View.VISIBLE);
                    mRlAddMain.setVisibility(View.GONE);
                    Glide.with(this).load(path).into(mIvMain);
                    break;
                //轮播图1
                case SHOPBANNER1CODE:
                    mBannerPath1 = path;
                    mRlBanner1.setVisibility(View.VISIBLE);
                    Glide.with(this).load(path).into(mIvBanner1);
                    // Picking slot 1 sets the count to "1" and slot 2 to "2"; slot 3 leaves the
                    // count text as it is and hides the add tile instead.
                    mTvCount.setText(String.format(getResources().getString(R.string.add_image_count_three),"1"));
                    mSelectorBanner1Success = true;
                    break;
                //轮播图2
                case SHOPBANNER2CODE:
                    mBannerPath2 = path;
                    mRlBanner2.setVisibility(View.VISIBLE);
                    Glide.with(this).load(path).into(mIvBanner2);
                    mTvCount.setText(String.format(getResources().getString(R.string.add_image_count_three),"2"));
                    mSelectorBanner2Success = true;
                    break;
                //轮播图3
                case SHOPBANNER3CODE:
                    mBannerPath3 = path;
                    mRlAddBanner.setVisibility(View.GONE);
                    mRlBanner3.setVisibility(View.VISIBLE);
                    Glide.with(this).load(path).into(mIvBanner3);
                    mSelectorBanner3Success = true;
                    break;
                default:
                    break;
            }
            // Each picked image is uploaded right after it is previewed, so the preview can appear
            // before the server has accepted it.
            uploadShoppingImg(requestCode, path);
        }
    }

    /**
     * Redraws the banner area after a delete, given the shifted slot 1 and 2 states. At most two
     * banners can remain, so the add tile is shown and the third tile hidden. The count becomes
     * "1" when slot 2 is empty and then "0" when slot 1 is also empty; with both filled the count
     * text is left unchanged.
     */
    private void afterDeleteShow(boolean selectorBanner1Success, String bannerPath1, boolean selectorBanner2Success, String bannerPath2) {
        mRlAddBanner.setVisibility(View.VISIBLE);
        mRlBanner3.setVisibility(View.GONE);
        if (!selectorBanner2Success) {
            mRlBanner2.setVisibility(View.GONE);
            mTvCount.setText(String.format(getResources().getString(R.string.add_image_count_three),"1"));
        } else {
            // Slot contents may have shifted, so the remaining images are reloaded into their
            // tiles.
            Glide.with(this).load(bannerPath2).into(mIvBanner2);
        }
        if (!selectorBanner1Success) {
            mRlBanner1.setVisibility(View.GONE);
            mTvCount.setText(String.format(getResources().getString(R.string.add_image_count_three),"0"));
        } else {
            Glide.with(this).load(bannerPath1).into(mIvBanner1);
        }
    }

    /**
     * Sends the file as the multipart field "file". The requestCode and local path captured here
     * pick which path field the server's "data" value overwrites.
     */
    private void uploadShoppingImg(int requestCode, String path) {
        OkGo.<JSONObject>post(UrlUtil.getUploadShoppingImgURL())
                .tag(this)
                .params("file", new File(path))
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObject = response.body();
                        Logger.d(jsonObject);

                        // Success needs a "code" key equal to 200; otherwise the server's
                        // "message" is shown in a TipDialog.
                        if (jsonObject.containsKey("code")
                                && jsonObject.getInteger("code") == 200) {
                            switch (requestCode) {
                                //主图
                                case SHOPMAINCODE:
                                    mShopMainPath = jsonObject.getString("data");
                                    break;
                                //轮播图1
                                case SHOPBANNER1CODE:
                                //轮播图2
                                case SHOPBANNER2CODE:
                                //轮播图3
                                case SHOPBANNER3CODE:
                                    // Banners are matched by the captured local path, not by the
                                    // request code, because deletes while the upload ran may have
                                    // moved the image to another slot; for example, an upload for
                                    // slot 2 whose slot 1 is deleted meanwhile updates slot 1.
                                    replaceBannerPath(path, jsonObject.getString("data"));
                                    break;
                            }
                        } else {
                            new TipDialog(StoreImagesActivity.this, jsonObject.getString("message")).show();
                            // A failed main upload keeps the preview shown but leaves
                            // mShopMainPath at its previous value, so confirm still depends on an
                            // earlier success.
                            if (requestCode != SHOPMAINCODE) dropFailedBanner(path);
                        }
                        jsonObject.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                        // Network or parsing errors also remove the banner whose upload failed,
                        // after the callback's default error handling.
                        if (requestCode != SHOPMAINCODE) dropFailedBanner(path);
                    }
                });
    }

    /**
     * Replaces only the first filled slot that still holds the local path; if the banner was
     * deleted before the response arrived, nothing matches and the server value is dropped.
     */
    private void replaceBannerPath(String localPath, String newPath) {
        if (mSelectorBanner1Success && localPath.equals(mBannerPath1)) {
            mBannerPath1 = newPath;
        } else if (mSelectorBanner2Success && localPath.equals(mBannerPath2)) {
            mBannerPath2 = newPath;
        } else if (mSelectorBanner3Success && localPath.equals(mBannerPath3)) {
            mBannerPath3 = newPath;
        }
    }

    /**
     * Goes through clickView with the matching delete view so the shift and redraw are the same as
     * a user delete; if no slot still holds the path, nothing happens.
     */
    private void dropFailedBanner(String localPath) {
        if (mSelectorBanner1Success && localPath.equals(mBannerPath1)) {
            clickView(mIvDelete1);
        } else if (mSelectorBanner2Success && localPath.equals(mBannerPath2)) {
            clickView(mIvDelete2);
        } else if (mSelectorBanner3Success && localPath.equals(mBannerPath3)) {
            clickView(mIvDelete3);
        }
    }

    private void addShoppingPhoto(String userId, String shopMainPath, String path) {

        // Serializes the banner list, main path and user id into one JSON string, sent as a form
        // field together with type "android".
        String titleJson = JSON.toJSONString(new StoreImage(path, shopMainPath, userId));
        Logger.d(titleJson);
        OkGo.<JSONObject>post(UrlUtil.getAddShoppingPhotoInfoURL())
                .tag(this)
                .params("soppingAccessoryAddTDO", titleJson)
                .params("type", "android")
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObject = response.body();
                        Logger.d(jsonObject);

                        if (jsonObject.containsKey("code")
                                && jsonObject.getInteger("code") == 200) {
                            // The success dialog finishes the activity when it is dismissed.
                            showSuccessDialog("店铺形象保存成！");
                        } else {
                            new TipDialog(StoreImagesActivity.this, jsonObject.getString("message")).show();
                        }
                        jsonObject.clear();
                    }
                });
    }

    private void showSuccessDialog(String msg) {
        SuccessDialog dialog = new SuccessDialog(StoreImagesActivity.this, msg);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // The dismiss listener is attached after show, and dismissing by an outside touch, allowed
        // above, also finishes the activity.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });
    }
}
