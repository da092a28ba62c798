/*
 * Builds a store promotion poster screen. On start it reads the saved user and fires two
 * independent requests keyed by the user's id: one fills the poster's store photo, name, delivery
 * mode, sales, description, fees and score, and the other decodes a Base64 applet code image into
 * bm and its view. Clicks then act on that state. The code image can be saved only once bm is set,
 * while the poster is drawn from shareView's current contents onto a white-backed bitmap and
 * written as JPEG under a zzp_sale folder in external storage, either just saved or also handed to
 * a share chooser. Sharing depends on the bare file name the save step returns, which is resolved
 * again against the same folder.
 */
package com.telrovex.business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.telrovex.business.R;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.UserInfo;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.ToastUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.TipDialog;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 推广海报
 */
public class PromotionPosterActivity extends BaseActivity {

    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.storePhoto)
    ImageView storePhoto;
    @BindView(R.id.storePhoto2)
    ImageView storePhoto2;
    @BindView(R.id.storeName)
    TextView storeName;
    @BindView(R.id.backCard)
    TextView backCard;
    @BindView(R.id.totalSales)
    TextView totalSales;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.card)
    TextView card;
    @BindView(R.id.ecSalt)
    TextView ecSalt;
    @BindView(R.id.photoUrlCode)
    ImageView photoUrlCode;
    @BindView(R.id.shareView)
    LinearLayout shareView;
    /**
     * Set to this activity in initData; the save and share code reads it, so those paths rely on
     * initData having run first.
     */
    private Context mContext;
    @BindView(R.id.storeScore)
    TextView storeScore;
    @Override
    protected int initView() {
        return R.layout.activity_promotionposter;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("我的店铺推广海报");
        mContext = this;
        // The user is stored as JSON under key "u"; its id, turned into a string, serves both as
        // the store id here and as the applet code scene below.
        UserInfo userInfo = JSONObject.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        // Coordinates are sent as the fixed strings "0.00".
        getStoreData("0.00","0.00",userInfo.getId()+"");
        getStoreAppletCode(userInfo.getId()+"");

    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.iv_activity_actionbar_left,R.id.saveImage,R.id.savehaibao,R.id.sharehaibao})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left://退出
                finish();
                break;
            case R.id.saveImage:
                // bm stays null until the applet code reply has been decoded, so a tap before then
                // does nothing.
                if (bm!=null){
                    // A millisecond timestamp in the name keeps successive saves apart, e.g.
                    // "code" + 1234 + ".jpg" gives code1234.jpg.
                    savePicture(bm,"code"+System.currentTimeMillis()+".jpg");
                }
                break;
            case R.id.savehaibao:
                // The poster is whatever shareView draws at this moment, so a save before the
                // store data arrives captures the unfilled layout.
                savePicture(createBitmap2(shareView),"haibao"+System.currentTimeMillis()+".jpg");
                break;
            case R.id.sharehaibao:
                // The file is saved first; an empty name means the bitmap was null or writing
                // failed, and sharing is then dropped.
                String savedFileName = savePicture2(createBitmap2(shareView),"sharehaibao"+System.currentTimeMillis()+".jpg");
                if (savedFileName.isEmpty()) {
                    break;
                }
                if (Build.VERSION.SDK_INT >= 24) {
                    Intent share_intent = new Intent();
                    share_intent.setAction(Intent.ACTION_SEND);
                    // Same folder that savePicture2 wrote to, since only the name comes back from
                    // it.
                    File foder = new File(Environment.getExternalStorageDirectory(), "zzp_sale");
                    File file = new File(foder, savedFileName);
                    Uri imageUri = FileProvider.getUriForFile(PromotionPosterActivity.this, getApplicationContext().getPackageName() + ".provider", file);
                    share_intent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    share_intent.setType("image/*");
                    Intent chooser = Intent.createChooser(share_intent, "分享图片");
                    //Verify the original intent will resolve to at least one activity
                    if (share_intent.resolveActivity(mContext.getPackageManager()) != null) {
                        mContext.startActivity(chooser);
                    }

                } else {
                    ShareImage(mContext,savedFileName);
                }
                break;
        }
    }

    /**
     * Asks the store data endpoint about storeId at the given coordinates; on a code 200 reply it
     * parses the nested data string and fills the poster views, and any other code shows the
     * server's message in a TipDialog.
     */
    private void getStoreData(String lng,String lat,String storeId) {
        GetRequest<JSONObject> request = OkGo.<JSONObject>get(UrlUtil.getStoreData()).tag(this);
        request.params("storeId",storeId);
        request.params("lng", lng);
        request.params("lat",lat);
        request.execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                // Any exception while reading or applying the body, in either branch, ends in the
                // same generic network error toast.
                try {
                    JSONObject body = response.body();
                    Log.e("bodydata",body.toString());
                    if (body.containsKey("code") && body.getInteger("code") == 200) {
                        // From here on body is the inner data object, not the response envelope.
                        body = JSON.parseObject(body.getString("data"));
                        // Only the top corners are rounded, radius 20 with no margin; RGB_565
                        // stores 2 bytes per pixel instead of 4, halving the decoded image's
                        // memory.
                        RequestOptions mOptions = RequestOptions.bitmapTransform(new MultiTransformation(new RoundedCornersTransformation(20,0, RoundedCornersTransformation.CornerType.TOP))).format(DecodeFormat.PREFER_RGB_565);
                        Glide.with(PromotionPosterActivity.this)
                                .load("http://image.shop.example/consumer/"+body.getString("photoUrl"))
                                .apply(mOptions)
                                .into(storePhoto);

                        // The same photo goes to the second image view with a smaller radius of
                        // 10.
                        RequestOptions mOptions2 = RequestOptions.bitmapTransform(new MultiTransformation(new RoundedCornersTransformation(10,0, RoundedCornersTransformation.CornerType.TOP))).format(DecodeFormat.PREFER_RGB_565);
                        Glide.with(PromotionPosterActivity.this)
                                .load("http://image.shop.example/consumer/"+body.getString("photoUrl"))
                                .apply(mOptions2)
                                .into(storePhoto2);
                        storeName.setText(body.getString("truename")==null?"":body.getString("truename"));

                        // INVISIBLE hides the minimum order and fee views but keeps their space in
                        // the layout, so the poster does not shift.
                        if (body.getString("backCard").equals("0")){//0到店自取，否则送货上门
                            backCard.setText("到店自取");
                            card.setVisibility(View.INVISIBLE);
                            ecSalt.setVisibility(View.INVISIBLE);
                        }else {
                            backCard.setText("送货上门");
                            card.setVisibility(View.VISIBLE);
                            ecSalt.setVisibility(View.VISIBLE);
                        }

                        totalSales.setText("月销"+body.getInteger("totalSales"));

                        description.setText("店铺描述：“"+(body.getString("description")==null?"吃喝玩乐购·消费送积分":body.getString("description"))+"”");

                        // An empty value shows as 0, e.g. "" gives 起送：￥0 while "15" gives 起送：￥15.
                        card.setText("起送：￥"+(body.getString("card").equals("")?"0":body.getString("card")));
                        ecSalt.setText("配送费：￥"+(body.getString("ecSalt").equals("")?"0":body.getString("ecSalt")));

                        // A null score shows 0; otherwise the float's string form, e.g. 4.5 shows
                        // 4.5.
                        storeScore.setText(body.getFloat("storeScore")==null?"0":body.getFloat("storeScore")+"");
                        // For distribution type 2 the fee text set above is replaced by
                        // courierCost, so this must stay after the ecSalt line.
                        if(body.getInteger("distributionType")==2){
                            ecSalt.setText("配送费：￥"+(body.getString("courierCost").equals("")?"0":body.getString("courierCost")));
                        }
                    } else {
                        new TipDialog(PromotionPosterActivity.this, body.getString("message")).show();
                    }
                    // Clears whichever object body refers to now: the inner data object on
                    // success, the envelope otherwise.
                    body.clear();
                } catch (Exception e) {
                    ToastUtil.showLong("网络错误");
                }
            }

            // Failures get no handling here beyond JsonObjectCallback's own onError.
            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
            }

        });
    }
    /**
     * Last decoded applet code image; null until getStoreAppletCode succeeds, and also when the
     * bytes fail to decode, since decodeByteArray returns null then.
     */
    Bitmap bm;
    /**
     * Requests the applet code for the given scene and a fixed page path; on success the reply's
     * data field holds Base64 image bytes.
     */
    private void getStoreAppletCode(String storeId) {
        GetRequest<JSONObject> request = OkGo.<JSONObject>get(UrlUtil.getStoreAppletCode()).tag(this);
        request.params("scene",storeId);
        request.params("page", "pages/songbeiTakeout/allianceShop/allianceShop/allianceShop");
        request.execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                try {
                    JSONObject body = response.body();
                    Log.e("bodydata",body.toString());
                    if (body.containsKey("code") && body.getInteger("code") == 200) {
                        //将图片的Base64字符转为Bitmap
                        String imgBase64 = "data:image/png;base64,"+body.getString("data");
                        // Adding the prefix and then taking the part after the first comma hands
                        // Base64.decode the data field unchanged, as long as that field holds no
                        // comma itself.
                        byte[] decodedString = Base64.decode(imgBase64.split(",")[1], Base64.DEFAULT);
                        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                        // Kept so the saveImage button can write this same bitmap later.
                        bm = decodedByte;
                        photoUrlCode.setImageBitmap(decodedByte);
                    } else {
                        new TipDialog(PromotionPosterActivity.this, body.getString("message")).show();
                    }
                    body.clear();
                } catch (Exception e) {
                    ToastUtil.showLong("网络错误");
                }
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
            }

        });
    }

  /**
   * Writes bm as a quality 90 JPEG into zzp_sale under external storage, adds it to the media
   * store, requests a media scan and returns fileName. It returns an empty string, with no toast,
   * when bm is null or writing throws; a failing media store insert is only logged and still
   * counts as saved.
   */
  public  String savePicture2(Bitmap bm, String fileName) {
       String savedFileName="";
        Log.i("xing", "savePicture: ------------------------");
        if (bm == null) {
            Log.i("xing", "savePicture: ------------------图片为空------");
        } else {

            File foder = new File(Environment.getExternalStorageDirectory(), "zzp_sale");
            if (!foder.exists()) {
                // The result of mkdirs is not checked; a folder that cannot be made shows up as an
                // IOException when the file is created or opened below.
                foder.mkdirs();
            }
            File myCaptureFile = new File(foder, fileName);
            try {
                if (!myCaptureFile.exists()) {
                    myCaptureFile.createNewFile();
                }
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
                try {
                    bm.compress(Bitmap.CompressFormat.JPEG, 90, bos);
                    bos.flush();
                } finally {
                    // finally closes the stream even when compress or flush throws, and the
                    // exception then reaches the outer catch.
                    bos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                return savedFileName;
            }
            //保存图片后发送广播通知更新数据库
            try {
                MediaStore.Images.Media.insertImage(mContext.getContentResolver(), myCaptureFile.getAbsolutePath(),
                        fileName, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + myCaptureFile.getPath())));
            // Only the bare name is returned; callers rebuild the path against the same folder.
            savedFileName=fileName;
        }

            return savedFileName;
    }


    /**
     * Same steps as savePicture2, but it reports the outcome by toast instead of returning a name:
     * success, or failure when writing throws. A null bitmap is only logged and shows no toast.
     */
    public  void savePicture(Bitmap bm, String fileName) {
        Log.i("xing", "savePicture: ------------------------");
        if (bm == null) {
            Log.i("xing", "savePicture: ------------------图片为空------");
        } else {

            File foder = new File(Environment.getExternalStorageDirectory(), "zzp_sale");
            if (!foder.exists()) {
                foder.mkdirs();
            }
            File myCaptureFile = new File(foder, fileName);
            try {
                if (!myCaptureFile.exists()) {
                    myCaptureFile.createNewFile();
                }
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
                try {
                    bm.compress(Bitmap.CompressFormat.JPEG, 90, bos);
                    bos.flush();
                } finally {
                    bos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(mContext,"保存失败!",Toast.LENGTH_SHORT).show();
                return;
            }
            //保存图片后发送广播通知更新数据库
            try {
                MediaStore.Images.Media.insertImage(mContext.getContentResolver(), myCaptureFile.getAbsolutePath(),
                        fileName, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + myCaptureFile.getPath())));
            Toast.makeText(mContext,"保存成功!",Toast.LENGTH_SHORT).show();
        }
    }
    private static void ShareImage(Context context,String imagePath) {
        if (imagePath != null) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            File foder = new File(Environment.getExternalStorageDirectory(), "zzp_sale");
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(foder,imagePath)));
            intent.setType("image/*");
            Intent chooser = Intent.createChooser(intent, "分享图片");
            if (intent.resolveActivity(context.getPackageManager())!=null) {
                context.startActivity(chooser);
            }
        }
    }
    /**
     * Draws v onto a new ARGB_8888 bitmap of v's current size; v must already be laid out, since
     * Bitmap.createBitmap rejects a zero width or height.
     */
    public Bitmap createBitmap2(View v) {
        Bitmap bmp = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        // The white fill goes down before the view so that its transparent parts come out white,
        // as the JPEG written later keeps no alpha.
        c.drawColor(Color.WHITE);
        v.draw(c);
        return bmp;
    }
}
