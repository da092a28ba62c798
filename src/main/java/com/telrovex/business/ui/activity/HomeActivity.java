/*
 * Runs the merchant's main screen. A three-tab bottom bar switches the order, goods and mine
 * fragments inside one container, and a call-rider button starts a chain of steps that places an
 * external delivery order. On creation it sets up a text-to-speech synthesizer, recovers fragments
 * by tag, asks for notification, write-settings, battery-optimization and background-start
 * permissions, and starts three services. EventBus messages switch tabs, open the record screen or
 * speak text aloud. The call-rider chain runs in this order: store settings, marketing balance,
 * price dialog with an optional photo upload, balance check, key exchange, then an encrypted order
 * post. The chosen fee and the uploaded image name are kept in fields shared between these steps.
 */
package com.telrovex.business.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.animation.Attention.Swing;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.igexin.sdk.PushManager;
import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.telrovex.business.R;
import com.telrovex.business.adapter.ExternalAdapter;
import com.telrovex.business.alipay.Base64;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.External;
import com.telrovex.business.entity.MessageEvent;
import com.telrovex.business.entity.UserInfo;
import com.telrovex.business.global.Latte;
import com.telrovex.business.other.BindEventBus;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.push.MainService;
import com.telrovex.business.push.RemoteService;
import com.telrovex.business.service.StoreService;
import com.telrovex.business.ui.fragment.NewGoodsFragment;
import com.telrovex.business.ui.fragment.NewMineFragment;
import com.telrovex.business.ui.fragment.NewOrderFragment;
import com.telrovex.business.util.ActivityManagerUtil;
import com.telrovex.business.util.AesEncryptUtils;
import com.telrovex.business.util.MobileInfoUtils;
import com.telrovex.business.util.NotificationUtil;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.RSAUtils;
import com.telrovex.business.util.StringUtil;
import com.telrovex.business.util.ToastUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.TipDialog;
import com.telrovex.business.view.WarningDialog;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Tab index 0, 1 and 2 each map to one fragment field, one tag in mFragmentTag and one icon/text
 * pair in the bottom bar. mSelectorIndex records which of the three is currently shown.
 */
@BindEventBus
public class HomeActivity extends BaseActivity {


    /**
     * Bottom-bar views. selectorTab toggles only their selected state, so whatever marks the
     * active tab must come from the selected state in the layout resources.
     */
    @BindView(R.id.iv_home_order_icon)
    ImageView mIvOrderIcon;
    @BindView(R.id.tv_home_order_text)
    TextView mTvOrderText;
    @BindView(R.id.iv_home_commodity_icon)
    ImageView mIvCommodityIcon;
    @BindView(R.id.tv_home_commodity_text)
    TextView mTvCommodityText;
    @BindView(R.id.iv_home_mine_icon)
    ImageView mIvMineIcon;
    @BindView(R.id.tv_home_mine_text)
    TextView mTvMineText;

    /**
     * Entry point of the external-order flow. showFragment makes it visible on the order tab and
     * hides it on the other two.
     */
    @BindView(R.id.ly_call_rider)
    LinearLayout ly_call_rider;

    private FragmentManager mFragmentManager;
    /**
     * Tags given to fragments when they are added, so that after the activity is recreated
     * initData can find the restored instances with findFragmentByTag. The array position equals
     * the tab index.
     */
    private String[] mFragmentTag = new String[]{"order", "commodity", "mine"};
    /**
     * Each fragment field stays null until its tab is first shown. showFragment then adds it once
     * and only hides or shows it afterwards.
     */
    private NewOrderFragment mOrderFragment;
    private NewGoodsFragment mGoodsFragment;
    private NewMineFragment mMineFragment;
    /**
     * Currently shown tab: 0 is orders, 1 is goods, 2 is mine. When a saved state exists, initData
     * reads it from the key "showfragment" and falls back to 0.
     */
    private int mSelectorIndex;

    /**
     * 图片保存路径
     */
    private static final String SD_PATH = Environment.getExternalStorageDirectory().getPath() + "/fileimage/";
    /**
     * Holds the same folder as SD_PATH. saveToBitmapfile chooses between the two by the external
     * storage state.
     */
    private static final String IN_PATH = Environment.getExternalStorageDirectory().getPath() + "/fileimage/";
    /**
     * Request codes for startActivityForResult. onActivityResult only checks this one and
     * RESPHOTO; REQUEST_CODE_NO marks the notification-settings launch and REQUEST_CODE_DIAN the
     * battery-optimization request.
     */
    private final int REQUEST_CODE_PERMISSIONS = 6333;
    private final int REQUEST_CODE_NO = 6344;
    private final int REQUEST_CODE_DIAN = 6345;

    /**
     * Store id read from preferences in initData. getAESKey later places it as storeId in the
     * encrypted order payload.
     */
    private String mStoreId;


    /**
     * Supplies the layout that holds the bottom bar and the fl_home_content container that
     * showFragment fills.
     */
    @Override
    protected int initView() {
        return R.layout.activity_home;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Reads the store id from preferences under key "ui". The second argument is the same flag
        // passed for key "u" elsewhere in this class.
        mStoreId = PreferencesUtil.getString("ui", true);

        Latte.getConfigurator().withActivity(this);
        // The synthesizer must exist before setParam runs, because setParam writes its parameters.
        // mTtsInitListener only logs a nonzero init code.
        mSpeechSynthesizer = SpeechSynthesizer.createSynthesizer(this, mTtsInitListener);
        setParam();
        mFragmentManager = getSupportFragmentManager();
        // After recreation the fragment manager already holds the fragments restored under their
        // tags. Picking them up here means showFragment shows them instead of adding duplicates on
        // top.
        if (null != savedInstanceState) {
            mSelectorIndex = savedInstanceState.getInt("showfragment", 0);
            mOrderFragment = (NewOrderFragment) mFragmentManager.findFragmentByTag(mFragmentTag[0]);
            mGoodsFragment = (NewGoodsFragment) mFragmentManager.findFragmentByTag(mFragmentTag[1]);
            mMineFragment = (NewMineFragment) mFragmentManager.findFragmentByTag(mFragmentTag[2]);
        }

        //沉浸式状态栏颜色更改
        StatusBarUtil.setColor(HomeActivity.this, getResources().getColor(R.color.blue), 0);

        // Tab highlight and fragment are set together from the same index, so the bar and the
        // content start in agreement.
        selectorTab(mSelectorIndex);
        showFragment(mSelectorIndex);

        //通知权限
        if (!NotificationUtil.isNotificationEnabled(this)) {
            // Opens the system notification settings whenever notifications are off. It runs on
            // every creation until the user enables them.
            gotoSet(HomeActivity.this);
        }

        //系统权限
        if (Build.VERSION.SDK_INT >= 23) {
            // Settings.System.canWrite exists from API 23, so on older versions the write-settings
            // prompt is skipped.
            if (!Settings.System.canWrite(this)) {
                showJjurisdiction();
            }
        }
        //第一阶段：忽略电池优化白名单
        if (!isIgnoringBatteryOptimizations()) {
            // isIgnoringBatteryOptimizations returns true below API 23 and when no PowerManager is
            // available. The request therefore runs only on API 23+ while the app is not exempt.
            requestIgnoreBatteryOptimizations();
        }
        //第二阶段：针对每个品牌的自启动权限
        boolean isFirstBackground = PreferencesUtil.getBoolean("isFirstBackground", false);
        if (!isFirstBackground) {
            showBackgroundSelfStart();
        }

        // Both services are started with plain startService from the foreground activity.
        startService(new Intent(HomeActivity.this, MainService.class));
        startService(new Intent(HomeActivity.this, RemoteService.class));

        Intent intent = new Intent(this, StoreService.class);
        // From Android O a service started in the background must go foreground, so
        // startForegroundService is used for StoreService there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
    }

    /**
     * 跳转到对应手机通知设置页
     */
    public void gotoSet(Context context) {
        // Picks an intent by API level. O and later use the public package extra; 21 to 25 use the
        // same action with the app_package and app_uid extras; older versions fall back to the app
        // details screen.
        Intent intent = new Intent();
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //8.0及以上
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else if (android.os.Build.VERSION.SDK_INT >= 21) {
            //5.0及以上
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        } else {
            //其他 到设置界面
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        // NEW_TASK lets the settings screen open in its own task. onActivityResult does not react
        // to REQUEST_CODE_NO, so returning from it changes nothing here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivityForResult(intent, REQUEST_CODE_NO);
    }

    /*******************************展示对话框*/
    private void showJjurisdiction() {
        // Left button only closes the dialog. Right button closes it and opens the write-settings
        // page for this package.
        final WarningDialog mWarningDialog = new WarningDialog(this, 30, "请开启系统设置权限，否则会导致订单提醒无法推送，为避免商家漏单的情况下，请开启该功能。");
        mWarningDialog.show();
        mWarningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                mWarningDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                mWarningDialog.dismiss();
                // The "package:" URI points the system page at this app's own entry rather than a
                // list of apps.
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, REQUEST_CODE_PERMISSIONS);
            }
        });
    }

    /***
     * 是否开启后台定制
     */
    private void showBackgroundSelfStart() {
        // Right button stores isFirstBackground before jumping to the vendor start-up page. The
        // dialog therefore stops appearing even if the user changes nothing there.
        final WarningDialog mWarningDialog = new WarningDialog(this, 30, "请开启允许后台活动权限，否则会导致订单提醒无法推送，为避免商家漏单的情况下，请开启该功能。如已经开启权限请关闭窗口");
        mWarningDialog.show();
        mWarningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                mWarningDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                mWarningDialog.dismiss();
                PreferencesUtil.putBoolean("isFirstBackground", true);
                MobileInfoUtils.jumpStartInterface(HomeActivity.this);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.System.canWrite(this)) {
                }
            }
        }

        // RESPHOTO comes from selectorImage, which allows one image with compression on. Index 0
        // is therefore the single picked picture, and its compressed path is what gets uploaded.
        if (resultCode == RESULT_OK && requestCode == RESPHOTO) {
            List<LocalMedia> stringList = PictureSelector.obtainMultipleResult(data);
            String compressPath = stringList.get(0).getCompressPath();
            unionforeignImage(compressPath);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /***
     * 以下压缩图片*/
    public static Bitmap getimage(String srcPath) {
        // Two-pass decode. The first pass with inJustDecodeBounds reads only the size, and the
        // second decodes with a sample size chosen from it. Example: a 4000x3000 landscape photo
        // has w > h and w > 1080, so be = (int)(4000/1080) = 3 and it decodes at about 1333x1000.
        // A square image takes neither branch and keeps be = 1.
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // 开始读入图片，此时把options.inJustDecodeBounds 设回true，即只读边不读内容
        newOpts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, newOpts);
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        float hh = 1920f;
        float ww = 1080f;
        int be = 1;
        if (w > h && w > ww)
            be = (int) (newOpts.outWidth / ww);
        else if (w < h && h > hh)
            be = (int) (newOpts.outHeight / hh);
        // Keeps the sample size at least 1, since inSampleSize below 1 has no meaning.
        if (be <= 0)
            be = 1;
        newOpts.inSampleSize = be;
        return compressImage(BitmapFactory.decodeFile(srcPath, newOpts));
    }

    /**
     * Encodes at JPEG quality 100, then retries at 90, 80, and so on down to 0 while the size in
     * whole KB exceeds 100. After the quality-0 pass the counter reaches -10 and the loop ends
     * even if the result is still larger. The bytes are decoded back into a Bitmap, so callers get
     * the lossy pixels and not the bytes. The input must be non-null.
     */
    public static Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 90;
        // Integer division decides the limit. 102,500 bytes gives 100 and stops the loop, while
        // 103,424 bytes gives 101 and triggers another pass.
        while (baos.toByteArray().length / 1024 > 100) {
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
            if (options < 0) {
                break;
            }
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);
        return bitmap;
    }

    /**
     * Writes the bitmap as a quality-100 JPEG named with a random UUID plus ".JPEG" in the
     * fileimage folder. It returns the absolute path, or null when any IOException occurs;
     * desFileName and context do not affect the name.
     */
    public static String saveToBitmapfile(Bitmap bmp, String desFileName, Context context) {
        File file = null;
        //获取扩展存储的状态
        String state = Environment.getExternalStorageState();
        //文件地址
        String tempPath = null;
        //如果扩展存储可用就存到扩展存储中
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            tempPath = SD_PATH;
        } else {//否则存入内部存储
            tempPath = IN_PATH;
        }
        try {
            file = new File(tempPath + generateFileName() + ".JPEG");
            if (!file.exists()) {
                // The mkdirs result is not checked. If the folder cannot be made, the
                // FileOutputStream constructor throws IOException and the method returns null.
                file.getParentFile().mkdirs();
            }
            FileOutputStream fos = new FileOutputStream(file);
            try {
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file.getAbsolutePath();
    }

    private static String generateFileName() {
        // A random UUID gives each saved upload its own file, so earlier ones are not overwritten.
        return UUID.randomUUID().toString();
    }

    /**
     * 上传外单图片
     */
    private void unionforeignImage(String pathStr) {
        // Decodes the picked file, shrinks it to about 100 KB with compressImage, saves it, and
        // posts it as multipart field "file" with the fixed isAdd and imgSources values. On code
        // 200 it stores the returned name in foreignImage for the order payload and shows a
        // preview in the external-order dialog.
        Log.e("unionforeignImage", new File(pathStr).length() + "");
        Log.e("unionforeignImage", (System.currentTimeMillis() + ""));
        Bitmap bitmap = BitmapFactory.decodeFile(pathStr);
                /*压缩图片到100kb*/
        bitmap = compressImage(bitmap);
        String savefile = saveToBitmapfile(bitmap, "waimai", this);
        // Stops without a message when the file could not be written.
        if (savefile == null) {
            return;
        }
        OkGo.<JSONObject>post(UrlUtil.uploadImage2())
                .tag(this)//
                .params("file", new File(savefile))
                .params("isAdd", 2)
                .params("imgSources", 14)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        try {
                            JSONObject body = response.body();
                            Logger.d(body);
                            int code = body.getInteger("code");
                            if (code == 200) {
                                Log.e("unionforeignImage", System.currentTimeMillis() + "");
                                // Preview options: 10 px rounded corners, RGB_565 decoding at two
                                // bytes per pixel, memory cache skipped, disk cache kept, and the
                                // size fixed to 380x380.
                                RequestOptions mOptions = RequestOptions.bitmapTransform(new MultiTransformation(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL))).format(DecodeFormat.PREFER_RGB_565).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).override(380, 380);
                                foreignImage = body.getString("data");
                                // foreignImageIv and foreignImageTv are assigned in
                                // showExternalOrderDialog, so this callback relies on that dialog
                                // having been built first.
                                Glide.with(HomeActivity.this).load("http://images.example/consumer/" + body.getString("data")).apply(mOptions).into(foreignImageIv);
                                foreignImageTv.setVisibility(View.VISIBLE);
                            } else {
                                new TipDialog(HomeActivity.this, body.getString("message")).show();
                            }
                            // Clears the parsed response map once its values have been read. The
                            // same pattern follows every request in this class.
                            body.clear();
                        } catch (Exception e) {
                            ToastUtil.showShort("数据解析异常");
                        }
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                        Log.e("unionforeignImage", (System.currentTimeMillis() + ""));
                    }
                });
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Tab clicks only set the index. The call-rider click is guarded by isSumbit, which is 0 when
     * idle and 1 while getStoreInfo is running, so a second tap during that request shows a wait
     * tip. Every click then refreshes the tab and fragment; for the call-rider button this
     * re-shows the current tab.
     */
    @OnClick({R.id.ll_home_order, R.id.ll_home_commodity, R.id.ll_home_mine, R.id.ly_call_rider})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.ll_home_order:
                mSelectorIndex = 0;
                break;

            case R.id.ll_home_commodity:
                mSelectorIndex = 1;
                break;

            case R.id.ll_home_mine:
                mSelectorIndex = 2;
                break;

            case R.id.ly_call_rider:
                if (isSumbit == 0) {
                    isSumbit = 1;
                    // The logged-in user is stored as JSON under key "u". Its id is sent as
                    // userId.
                    UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                    getStoreInfo(userInfo.getId() + "");
                } else {
                    new TipDialog(HomeActivity.this, "骑手呼叫中请稍等").show();
                }
                break;
        }
        selectorTab(mSelectorIndex);
        showFragment(mSelectorIndex);
    }

    /**
     * Receives MessageEvent on the main thread and branches on fixed codes: two codes switch to
     * the order or goods tab, one speaks the event data, and one handles the recharge or
     * withdrawal result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent event) {
        if (event.getCode() == 1118481) {
            mSelectorIndex = 0;
            selectorTab(mSelectorIndex);
            showFragment(mSelectorIndex);
        } else if (event.getCode() == 1120392) {
            // Data "0" closes every other activity and returns to the order tab. Any other value
            // opens the record screen with type false, unless one is already on the stack, so
            // repeated events don't stack copies.
            if (event.getData().toString().equals("0")) {  //充值
                ActivityManagerUtil.getInstance().finishAllActivityExceptOne(HomeActivity.class);
                mSelectorIndex = 0;
                selectorTab(mSelectorIndex);
                showFragment(mSelectorIndex);
            } else {//提现
                if (!ActivityManagerUtil.getInstance().isHasActivity(RechargeOrPutRecordActivity.class)) {
                    Intent intent = new Intent(getBaseContext(), RechargeOrPutRecordActivity.class);
                    intent.putExtra("type", false);
                    startActivity(intent);
                }
            }
        } else if (event.getCode() == 1119846) {
            // Speaks the event's text with the parameters from setParam. Progress and completion
            // go to mTtsListener.
            mSpeechSynthesizer.startSpeaking(event.getData().toString(), mTtsListener);
        } else if (event.getCode() == 1123081) {
            mSelectorIndex = 1;
            selectorTab(mSelectorIndex);
            showFragment(mSelectorIndex);
        }
    }

    /**
     * Marks exactly one icon/text pair as selected for indexes 0 to 2. Any other index leaves all
     * three unselected.
     */
    private void selectorTab(int index) {
        mIvOrderIcon.setSelected(index == 0);
        mTvOrderText.setSelected(index == 0);

        mIvCommodityIcon.setSelected(index == 1);
        mTvCommodityText.setSelected(index == 1);

        mIvMineIcon.setSelected(index == 2);
        mTvMineText.setSelected(index == 2);
    }


    /******************************************************************************/
    private void showFragment(int selectorIndex) {
        // One transaction first hides every fragment that exists, then adds or shows the target,
        // so only one is visible once it commits.
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        hideFragment(transaction);
        switch (selectorIndex) {
            case 0:
                if (mOrderFragment == null) {
                    mOrderFragment = new NewOrderFragment();
                    transaction.add(R.id.fl_home_content, mOrderFragment, mFragmentTag[0]);
                } else {
                    transaction.show(mOrderFragment);
                }
                ly_call_rider.setVisibility(View.VISIBLE);
                break;

            case 1:
                if (mGoodsFragment == null) {
                    mGoodsFragment = new NewGoodsFragment();
                    transaction.add(R.id.fl_home_content, mGoodsFragment, mFragmentTag[1]);
                } else {
                    transaction.show(mGoodsFragment);
                }
                ly_call_rider.setVisibility(View.GONE);
                break;

            case 2:
                if (mMineFragment == null) {
                    mMineFragment = new NewMineFragment();
                    transaction.add(R.id.fl_home_content, mMineFragment, mFragmentTag[2]);
                } else {
                    // When the mine fragment already exists, it also reloads base data with the
                    // user id. refreshData below runs on both paths.
                    transaction.show(mMineFragment);

                    UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);

                    mMineFragment.getBaseInfo2(userInfo.getId() + "");//查询基础数据

                }
                mMineFragment.refreshData();//查询基础数据
                ly_call_rider.setVisibility(View.GONE);
                break;
        }
        // commitAllowingStateLoss does not throw if this runs after state was saved, for example
        // when an event arrives while stopped. A change made then can be lost if the state is
        // later restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * The null checks let this run before any fragment exists. On first start it hides nothing.
     */
    public void hideFragment(FragmentTransaction transaction) {
        if (mOrderFragment != null) {
            transaction.hide(mOrderFragment);
        }
        if (mGoodsFragment != null) {
            transaction.hide(mGoodsFragment);
        }
        if (mMineFragment != null) {
            transaction.hide(mMineFragment);
        }
    }

    /**
     * From the goods or mine tab, back returns to orders. On the order tab it stops the push
     * service and closes the activity.
     */
    @Override
    public void onBackPressed() {
        if (mSelectorIndex != 0) {
            mSelectorIndex = 0;
            selectorTab(mSelectorIndex);
            showFragment(mSelectorIndex);
        } else {
            PushManager.getInstance().stopService(HomeActivity.this);
            finish();
        }
    }

    /**
     * Same two-button pattern as the other dialogs, with entry and exit animations. The right
     * button stops the push service and finishes, as onBackPressed does on the order tab.
     */
    private void showWarningDialog(int type) {
        final WarningDialog warningDialog = new WarningDialog(HomeActivity.this, type);
        warningDialog.showAnim(new Swing())
                .dismissAnim(new SlideBottomExit())
                .show();
        warningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                warningDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                warningDialog.dismiss();
                PushManager.getInstance().stopService(HomeActivity.this);
                finish();
            }
        });
    }

    /**
     * Reports synthesizer setup. Only a nonzero code is logged, together with the code value.
     */
    private InitListener mTtsInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            if (code != 0) {
                Logger.d("初始化失败,错误码：" + code);
            }
        }
    };

    /**
     * Logs playback start, pause, resume and completion. A null error in onCompleted means
     * playback finished normally, otherwise its description is logged.
     */
    private SynthesizerListener mTtsListener = new SynthesizerListener() {
        @Override
        public void onSpeakBegin() {
            Logger.d("开始播放");
        }

        @Override
        public void onSpeakPaused() {
            Logger.d("暂停播放");
        }

        @Override
        public void onSpeakResumed() {
            Logger.d("继续播放");
        }

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos,
                                     String info) {
            // 合成进度
        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
            // 播放进度
        }

        @Override
        public void onCompleted(SpeechError error) {
            if (error == null) {
                Logger.d("播放完成");
            } else if (error != null) {
                Logger.d(error.getPlainDescription(true));
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            Logger.d("TTS Demo onEvent >>>" + eventType);

            // 会话id事件
            if (20001 == eventType) {
                String sid = obj.getString("session_id");
                Logger.d("session id =" + sid);
            }

        }
    };

    /**
     * Created in initData and released in onDestroy. onEventBusCome uses it between those two
     * points.
     */
    private SpeechSynthesizer mSpeechSynthesizer;

    /**
     * Parameters are cleared first so earlier settings don't carry over. Then the cloud engine,
     * voice, speed, pitch, volume, stream type, audio focus and PCM output file are set; every
     * value is passed as a string.
     */
    private void setParam() {
        // 清空参数
        mSpeechSynthesizer.setParameter("params", null);
        // 根据合成引擎设置相应参数
        mSpeechSynthesizer.setParameter("engine_type", "cloud");
        // 设置在线合成发音人
        mSpeechSynthesizer.setParameter("voice_name", "xiaoyan");


        //设置合成语速
        mSpeechSynthesizer.setParameter("speed", "50");
        //设置合成音调
        mSpeechSynthesizer.setParameter("pitch", "50");
        //设置合成音量
        mSpeechSynthesizer.setParameter("volume", "100");

        //设置播放器音频流类型
        mSpeechSynthesizer.setParameter("stream_type", "3");
        // 设置播放合成音频打断音乐播放
        mSpeechSynthesizer.setParameter("request_audio_focus", "true");

        // 设置音频保存格式和路径
        mSpeechSynthesizer.setParameter("audio_format", "pcm");
        // Synthesized audio is written to msc/tts.pcm under external storage.
        mSpeechSynthesizer.setParameter("tts_audio_path", Environment.getExternalStorageDirectory() + "/msc/tts.pcm");
    }

    /**
     * Reloads the mine tab's data each time the activity returns to the front while that tab is
     * selected. The empty catch also absorbs mMineFragment being null.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (mSelectorIndex == 2) {
                mMineFragment.refreshData();//查询基础数据
            }
        } catch (Exception e) {
        }

    }

    /**
     * Stops any speech in progress before destroy releases the synthesizer. The null check covers
     * a failed creation.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mSpeechSynthesizer) {
            mSpeechSynthesizer.stopSpeaking();
            // 退出时释放连接
            mSpeechSynthesizer.destroy();
        }
    }

    /**
     * Time of the first back press on the order tab. A second press within 2000 ms counts as
     * confirmation.
     */
    private long exitTime = 0;

    /**
     * Example: the first press at time t shows the toast and stores t. A press at t+1500 passes
     * the check in onKeyDown and reaches onBackPressed; a press at t+2500 shows the toast again.
     */
    private void exit() {
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here. From another tab it returns to the order tab; on the order
        // tab exit() asks for a second press, which goes to onBackPressed().
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mSelectorIndex != 0 || System.currentTimeMillis() - exitTime <= 2000) {
                onBackPressed();
            } else {
                exit();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /****************************************************************************************/
    /**
     * 外单弹出层
     */
    private Dialog purShopDialog;
    ExternalAdapter mExternalAdapter;
    private double foreignOrderMoneyDouble = 0;

    /**
     * money is the store's minimum external-order fee. Ten price options are built from its
     * integer part, so 3.7 gives 3 to 12, while 0.5 or 0 are first raised to 1 and give 1 to 10.
     * The dialog's image views are stored in fields for the upload callback. All other views stay
     * local to the listeners created here.
     */
    private void showExternalOrderDialog(double money, double marketingBalance) {
        // Bottom-anchored dialog whose width is set to the full display width, with a tap outside
        // closing it.
        purShopDialog = new Dialog(this, R.style.BottomDialog);
        View inflate = LayoutInflater.from(this).inflate(R.layout.item_externalorder_dialog, null, false);
        AutoUtils.auto(inflate);
        ButterKnife.bind(inflate);
        purShopDialog.setContentView(inflate);
        purShopDialog.setCanceledOnTouchOutside(true);
        RecyclerView ry_price = ButterKnife.findById(inflate, R.id.ry_price);
        EditText ry_price_edit = ButterKnife.findById(inflate, R.id.ry_price_edit);
        foreignImageIv = ButterKnife.findById(inflate, R.id.foreignImageIv);
        ImageView noOrderCancel = ButterKnife.findById(inflate, R.id.noOrderCancel);
        TextView noOrderSure = ButterKnife.findById(inflate, R.id.noOrderSure);
        TextView moneyText = ButterKnife.findById(inflate, R.id.moneyText);
        foreignImageTv = ButterKnife.findById(inflate, R.id.foreignImageTv);
        Window dialogWindow = purShopDialog.getWindow();
        Display d = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = d.getWidth();
        dialogWindow.setAttributes(p);
        purShopDialog.getWindow().setGravity(Gravity.BOTTOM);
        // Dims the activity window while the dialog is open. The dismiss listener sets the alpha
        // back to 1 however the dialog closes.
        backgroundAlpha(HomeActivity.this, 0.5f);//0.0-1.0
        purShopDialog.show();
        purShopDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                backgroundAlpha(HomeActivity.this, 1f);
            }
        });
        moneyText.setText("当前营销余额:￥" + marketingBalance);
        ArrayList<External> mPriceList = new ArrayList<>();
        if (money > 0 && money < 1) {
            money = 1;
        } else if (money == 0) {
            money = 1;
        }

        for (int i = 0; i < 10; i++) {
            int newprice = (int) money + i * 1;
            External external = new External();
            external.setExternalText("" + newprice);
            mPriceList.add(external);
        }

        mExternalAdapter = new ExternalAdapter(R.layout.item_external, mPriceList);
        ry_price.setLayoutManager(new GridLayoutManager(this, 4));
        ry_price.setAdapter(mExternalAdapter);
        // Tapping an option marks only that one, resets the input box style, hides the keyboard
        // and takes the option as the fee.
        mExternalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < mPriceList.size(); i++) {
                    mPriceList.get(i).setIsChoose(0);
                }
                mPriceList.get(position).setIsChoose(1);
                mExternalAdapter.notifyDataSetChanged();
                ry_price_edit.setBackgroundResource(R.drawable.shape_s_5_cbcbcb);
                ry_price_edit.clearFocus();
                InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputmanger.hideSoftInputFromWindow(ry_price_edit.getWindowToken(), 0);
                foreignOrderMoneyDouble = Double.valueOf(mPriceList.get(position).getExternalText());

            }
        });
        // Focusing the input box clears every option, so a typed amount is not mixed with a chosen
        // one.
        ry_price_edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    for (int i = 0; i < mPriceList.size(); i++) {
                        mPriceList.get(i).setIsChoose(0);
                    }
                    mExternalAdapter.notifyDataSetChanged();
                    ry_price_edit.setBackgroundResource(R.drawable.shape_s_5_af31af);
                } else {
                    ry_price_edit.setBackgroundResource(R.drawable.shape_s_5_cbcbcb);
                }
            }
        });
        foreignImageIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectorImage(RESPHOTO);
            }
        });
        foreignImageTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectorImage(RESPHOTO);
            }
        });
        noOrderCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                purShopDialog.dismiss();
            }
        });
        // Enter in the input box checks that it is not blank, not below the first option and not
        // above 100. Then it takes the amount, closes the dialog and asks for confirmation.
        // Returning false leaves the key for normal handling.
        ry_price_edit.setOnKeyListener(new View.OnKeyListener() {
            @Override//设置监听
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (ry_price_edit.getText().toString().trim().equals("")) {
                        Toast.makeText(HomeActivity.this, "请输入金额", Toast.LENGTH_SHORT).show();
                    } else if (Double.valueOf(ry_price_edit.getText().toString().trim()) < Double.valueOf(mPriceList.get(0).getExternalText())) {
                        Toast.makeText(HomeActivity.this, "输入不得小于" + mPriceList.get(0).getExternalText() + "元", Toast.LENGTH_SHORT).show();
                    } else if (Double.valueOf(ry_price_edit.getText().toString().trim()) > 100.00) {
                        Toast.makeText(HomeActivity.this, "输入不得大于100.00元", Toast.LENGTH_SHORT).show();
                    } else {

                        foreignOrderMoneyDouble = Double.valueOf(ry_price_edit.getText().toString().trim());
                        if (purShopDialog != null) {
                            purShopDialog.dismiss();
                        }

                        showMoney("使用送贝骑手配送服务需支付配送费" + StringUtil.doubleFormat(foreignOrderMoneyDouble) + "元，确定下单？");
                    }
                }
                return false;
            }
        });
        // A chosen option takes priority over the input box. Without one, the typed text is
        // checked as on Enter. Example: with options 3 to 12, typing 2 is refused as below 3 and
        // 150 as above 100, while 20 proceeds to showMoney.
        noOrderSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean business = false;
                for (int i = 0; i < mPriceList.size(); i++) {
                    if (mPriceList.get(i).getIsChoose() == 1) {
                        business = true;
                    }
                }
                if (!business) {
                    if (ry_price_edit.getText().toString().trim().equals("") && business == false) {
                        ToastUtil.showLong("请选择或填写外单价格");
                        return;
                    } else if (Double.valueOf(ry_price_edit.getText().toString().trim()) < Double.valueOf(mPriceList.get(0).getExternalText()) && business == false) {
                        Toast.makeText(HomeActivity.this, "输入不得小于" + mPriceList.get(0).getExternalText() + "元", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (Double.valueOf(ry_price_edit.getText().toString().trim()) > 100.00 && business == false) {
                        Toast.makeText(HomeActivity.this, "输入不得大于100.00元", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        foreignOrderMoneyDouble = Double.valueOf(ry_price_edit.getText().toString().trim());
                        if (purShopDialog != null) {
                            purShopDialog.dismiss();
                        }

                        showMoney("使用送贝骑手配送服务需支付配送费" + StringUtil.doubleFormat(foreignOrderMoneyDouble) + "元，确定下单？");
                    }
                } else {

                    // Takes the last option marked as chosen. The item click listener marks only
                    // one at a time.
                    int chosenIndex = 0;
                    for (int i = 0; i < mPriceList.size(); i++) {
                        if (mPriceList.get(i).getIsChoose() == 1) {
                            chosenIndex = i;
                        }
                    }

                    foreignOrderMoneyDouble = Double.valueOf(mPriceList.get(chosenIndex).getExternalText());

                    showMoney("使用送贝骑手配送服务需支付配送费" + StringUtil.doubleFormat(foreignOrderMoneyDouble) + "元，确定下单？");
                }

                // Every branch that did not return closes the price dialog here.
                if (purShopDialog != null) {
                    purShopDialog.dismiss();
                }
            }
        });

    }
    /**
     * Shows the system request to exempt this app from battery optimization. Any exception, such
     * as a device without a matching screen, is only printed.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void requestIgnoreBatteryOptimizations() {
        try {
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, REQUEST_CODE_DIAN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Starts at false, becomes true once a PowerManager exists, and is refined only on API 23+.
     * NoSuchMethodError also counts as exempt, so initData then skips the request.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private boolean isIgnoringBatteryOptimizations() {
        boolean isIgnoring = false;
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            isIgnoring = true;
            try {
                if(Build.VERSION.SDK_INT >= 23)
                {
                    isIgnoring = powerManager.isIgnoringBatteryOptimizations(getPackageName());
                }
            } catch (NoSuchMethodError e) {
                isIgnoring = true;
            }
        }
        return isIgnoring;
    }



    //设置透明度
    public void backgroundAlpha(Activity context, float bgAlpha) {
        // Changes the whole activity window's alpha and sets the dim-behind flag. It is used to
        // shade the screen behind the price dialog.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    /**
     * 确认配送费后查询营销余额
     */
    public void showMoney(String content) {
        // Confirmation for the entered fee. The right button fetches the marketing balance to
        // compare against foreignOrderMoneyDouble.
        final WarningDialog mWarningDialog = new WarningDialog(this, 17, content);
        mWarningDialog.show();
        mWarningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                mWarningDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                mWarningDialog.dismiss();
                UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                getStoreRecommendMoney(userInfo.getId() + "");
            }
        });

    }
    /**
     * 查询余额 弹出外单Dialog
     */
    private void getStoreRecommendMoney2(String storeId,double money) {
        // Fetches the marketing balance and then opens the price dialog with the store's minimum
        // fee and that balance. It receives the user id from getStoreInfo as storeId. A non-200
        // code or an unparsable balance ends the flow without a message.
        Log.e("136", "UrlUtil.getStoreRecommendMoney(): " + UrlUtil.getStoreRecommendMoney());
        Log.e("136", "storeId: " + storeId);
        OkGo.<JSONObject>get(UrlUtil.getStoreRecommendMoney())
                .tag(this)//
                .params("storeId", storeId)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        if (body.containsKey("code")) {
                            if (body.getInteger("code") == 200) {
                                try {
                                    Double mBalance = Double.valueOf(body.getString("data"));
                                    showExternalOrderDialog(money, mBalance);
                                } catch (Exception e) {

                                }
                            }
                        }
                        body.clear();
                    }

                });
    }
    /**
     * 计算营销余额
     */
    private void getStoreRecommendMoney(String storeId) {
        // Compares the chosen fee with the current balance. Example: a fee of 5 against a balance
        // of 3.2 offers a recharge, while a balance of 8 continues to getRSAKey to place the
        // order.
        Log.e("136", "UrlUtil.getStoreRecommendMoney(): " + UrlUtil.getStoreRecommendMoney());
        Log.e("136", "storeId: " + storeId);
        OkGo.<JSONObject>get(UrlUtil.getStoreRecommendMoney())
                .tag(this)//
                .params("storeId", storeId)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        if (body.containsKey("code")) {
                            if (body.getInteger("code") == 200) {
                                try {
                                    Double mBalance = Double.valueOf(body.getString("data"));
                                    if (foreignOrderMoneyDouble > mBalance) {
                                        showNoMoney("账户营销余额不足，是否前往充值？");
                                    } else {
                                        // 调用下单接口
                                        getRSAKey();
                                    }
                                } catch (Exception e) {

                                }
                            }
                        }
                        body.clear();
                    }

                });
    }

    /**
     * Posts an existing foreign order number and shows a success tip on code 200 or a
     * network-error message otherwise.
     */
    private void addForeignOrderToRunningTwo(String foreignOrderNo) {
        OkGo.<JSONObject>post(UrlUtil.addForeignOrderToRunningTwo())
                .tag(this)//
                .params("foreignOrderNo", foreignOrderNo)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            try {
                                new TipDialog(HomeActivity.this, "下单成功").show();
                            } catch (Exception e) {

                            }
                        } else {
                            Toast.makeText(HomeActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                        }
                        body.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                        new TipDialog(HomeActivity.this, "网络错误").show();
                    }
                });
    }

    /**
     * Name of the uploaded photo, set by unionforeignImage and sent as foreignImage in the order
     * payload. A successful order sets it to null. org.json's put drops a null value, so the next
     * order omits that field until another photo is uploaded.
     */
    private String foreignImage = "";

    /**
     * First step of the key exchange. It fetches a key string from the server, encrypts it with
     * the embedded RSA public key, Base64-encodes it and passes it to getAESKey. Nothing happens
     * if the code is not 200 or data is missing.
     */
    private void getRSAKey() {
        OkGo.<JSONObject>get(UrlUtil.getRSAKey())
                .tag(this)//
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        if (body.containsKey("code")) {
                            if (body.getInteger("code") == 200) {
                                if (body.containsKey("data") && body.getString("data") != null) {
                                    String rsaKey = body.getString("data");
                                    try {
                                        rsaKey = Base64.encode(RSAUtils.encryptByPublicKey(rsaKey.getBytes(), "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB"));
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                    getAESKey(rsaKey);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Sends the wrapped key and receives an AES key. It builds the order JSON from mStoreId, the
     * fixed source and pay status, foreignOrderMoneyDouble and foreignImage, encrypts it with that
     * key, Base64-encodes it, and posts it wrapped in a one-field JSON object.
     */
    private void getAESKey(String rsaKey) {
        Log.e("BuyStoreGoodsActivity", "rsaKey: " + rsaKey);
        OkGo.<JSONObject>get(UrlUtil.getAESKey())
                .tag(this)//
                .params("type", "android")
                .params("data", rsaKey)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        if (body.containsKey("code")) {
                            if (body.getInteger("code") == 200) {
                                if (body.containsKey("data") && body.getString("data") != null) {
                                    String aesKey = body.getString("data");

                                    org.json.JSONObject data = new org.json.JSONObject();
                                    try {
                                        // 构建下单json数据
                                        data.put("storeId",mStoreId);
                                        // orderSrc and payStatus are fixed at 0 for every order
                                        // placed from this screen.
                                        data.put("orderSrc", 0);
                                        data.put("deliverMoney", foreignOrderMoneyDouble);
                                        data.put("foreignImage", foreignImage);
                                        data.put("payStatus", 0);

                                /*---------------对参数加密---------------*/
                                        org.json.JSONObject data2 = new org.json.JSONObject();
                                        data2.put("", Base64.encode(AesEncryptUtils.aesEncryptToBytes(data.toString(), aesKey)));
                                        addForeignOrderToRunning(data2);
                                    } catch (Exception e2) {
                                        ToastUtil.showShort("解析错误，请稍后重试！");
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * 外单下单
     */
    private void addForeignOrderToRunning(org.json.JSONObject paramJ) {
        // Posts the encrypted payload as the JSON request body. Success clears foreignImage and
        // shows a toast; a non-200 reply shows the server message and a transport error shows a
        // network-error tip.
        OkGo.<JSONObject>post(UrlUtil.newAddForeignOrderToRunning())
                .tag(this)//
                .upJson(paramJ)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            try {
                                foreignImage = null;
                                Toast.makeText(HomeActivity.this, "下单成功", Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {

                            }
                        } else {
                            new TipDialog(HomeActivity.this, body.getString("message")).show();
                        }
                        body.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                        new TipDialog(HomeActivity.this, "网络错误").show();
                    }
                });
    }

    /**
     * 余额不足时提示前往充值
     */
    public void showNoMoney(String content) {
        // Shown when the balance is below the fee. The right button opens the recharge screen with
        // intputType 1.
        final WarningDialog mWarningDialog = new WarningDialog(this, 16, content);
        mWarningDialog.show();
        mWarningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                mWarningDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                mWarningDialog.dismiss();
                startActivity(new Intent(HomeActivity.this, NewRechargeActivity.class).putExtra("intputType", 1));
            }
        });

    }
    /***************************************************************/

    private void getStoreInfo(String userId) {
        // Loads the store settings for the user and passes foreignOrderMoney, the minimum fee, on
        // to getStoreRecommendMoney2. isSumbit returns to 0 on success, on a non-200 reply and on
        // error, so the call-rider button works again as soon as this request ends.
        Log.e("测试id",userId);
        OkGo.<JSONObject>get(UrlUtil.getStoreSetting())
                .tag(this)//
                .params("userId", userId)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        Log.e("用户数据",body.toString());
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            // The data field holds the settings as a JSON string, so it is parsed
                            // a second time before reading foreignOrderMoney.
                            body = JSON.parseObject(body.getString("data"));
                            try {
                                getStoreRecommendMoney2(userId, body.getDouble("foreignOrderMoney"));
                            } catch (Exception e2) {

                            }
                            isSumbit = 0;
                        } else {
                            new TipDialog(HomeActivity.this, body.getString("message")).show();
                            isSumbit = 0;
                        }

                        body.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                        isSumbit = 0;
                    }
                });
    }

    /**
     * 呼叫骑手请求进行中标记
     */
    private int isSumbit = 0;

    /*******************/
    ImageView foreignImageIv;
    /**
     * Assigned by showExternalOrderDialog. The text view is revealed after a successful upload,
     * and tapping either view picks a new image.
     */
    TextView foreignImageTv;
    /**
     * Request code that links selectorImage to the branch in onActivityResult that uploads the
     * picked image.
     */
    private int RESPHOTO = 2589;

    /**
     * Opens the gallery with the camera allowed, for a single image, without crop and with
     * compression on. The result therefore carries the compressed path that onActivityResult
     * reads.
     */
    private void selectorImage(int requestCode) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_white_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(false)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)
                .imageFormat(PictureMimeType.PNG)
                .isZoomAnim(false)
                .sizeMultiplier(0.5f)
                .enableCrop(false)
                .compress(true)
                .glideOverride(180, 180)
                .withAspectRatio(1, 1)
                .hideBottomControls(true)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropGrid(true)
                .openClickSound(false)
                .minimumCompressSize(100)
                .synOrAsy(false)
                .isDragFrame(true)
                .forResult(requestCode);

    }
}
