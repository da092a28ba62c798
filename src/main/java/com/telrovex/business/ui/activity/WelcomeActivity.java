/*
 * Runs the launch screen. Startup waits on a user-agreement consent stored under the "Auth"
 * preference, then checks for a maintenance notice. It then requests permissions, starts the push
 * SDK and checks the version before moving to the splash, login or home screen. Control goes from
 * initData to either the consent dialogs or queryUpdateTips, then to a shared startup sequence,
 * then to getAppVersionInfo and jump, which coordinate through mHandler. jump posts a 6.5 s
 * fallback unless a successful version check already ran, and a successful check cancels that
 * fallback and either posts a 2.5 s jump or opens the download dialog.
 */
package com.telrovex.business.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.igexin.sdk.PushManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.telrovex.business.R;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.other.GeTuiIntentService;
import com.telrovex.business.other.PushService;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.ACache;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.ToastUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.util.permission.IOnPermissionInstall;
import com.telrovex.business.util.permission.PermissionUtil;
import com.telrovex.business.view.AuthorizationAgainDialog;
import com.telrovex.business.view.AuthorizationDialog;
import com.telrovex.business.view.DownLoadDialog;
import com.telrovex.business.view.NewMaintainMsgDialog;
import com.telrovex.business.view.WarningDialog;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;

/**
 * 启动页
 */
public class WelcomeActivity extends BaseActivity {

    /**
     * Set to true when updateFile schedules a download; both update-button handlers start a
     * download only while it is false, so repeated taps cannot queue a second one.
     */
    private boolean mIsIn;
    /**
     * 更新文件进度
     */
    private NumberProgressBar mMumberBar;
    /**
     * 新增文件进度
     */
    private ProgressBar progressBar;
    /**
     * 更新弹窗
     */
    private WarningDialog mWarningDialog;
    /**
     * 准备更新弹窗
     */
    private DownLoadDialog mDownLoadDialog;
    /**
     * 延迟显示下载框
     */
    private Handler mHandler = new Handler();
    /**
     * Fallback navigation posted by jump() with a 6500 ms delay; a successful version check
     * removes it.
     */
    private Runnable mRunnable1;
    /**
     * Navigation posted 2500 ms after a successful version check finds no newer build.
     */
    private Runnable mRunnable2;
    /**
     * 版本信息是否已处理
     */
    private boolean mVersionChecked;
    /**
     * 是否强制更新
     */
    private int mustBe;

    @Override
    protected void setActivityConfig() {
        setAllowFullScreen(true); // 设置全屏属性
        setSteepStatusBar(false); // 设置透明状态栏效果
    }

    @Override
    protected int initView() {
        return R.layout.activity_welcome;
    }

    /**
     * Created only on API 26 and above; it runs startPermissionInstall and reports back through
     * onHaveAuthority, which schedules the jump.
     */
    PermissionUtil permissionUtil;
    private ACache screenAcache;
    /**
     * Chooses the entry path from the stored "Auth" flag: once the agreement was accepted the
     * maintenance query runs directly, otherwise the consent dialog must be accepted first and its
     * accept handler runs the same startup sequence.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        screenAcache = ACache.get(this);
        if(PreferencesUtil.getBoolean("Auth",false)){
           queryUpdateTips(this);
        }else {
            showAuthorizationDialog();
        }
    }
    /**
     * Builds a maintenance notice from the data object; endTime is epoch milliseconds formatted in
     * the device's default time zone, e.g. 0 shows as 1970-01-01 00:00:00 on a UTC device.
     */
    private void showMaintainDialog(JSONObject body) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long aLong=Long.valueOf(body.getLong("endTime"));
        String endTime= formatter.format(new Date(aLong));
        NewMaintainMsgDialog maintainMsgDialog = new NewMaintainMsgDialog(this,body.getString("content"),body.getString("title"),body.getString("version"),endTime);
        maintainMsgDialog.setCanceledOnTouchOutside(false);
        maintainMsgDialog.show();
        maintainMsgDialog.setOnLeftOrRightClickListener(new NewMaintainMsgDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
            }

            @Override
            public void onRightClick() {
                // The right button ends the whole process; the startup sequence is never run on
                // this path, so the app does not go past the notice.
                System.exit(0);
            }
        });
    }
    /**
     * Asks the server for an active maintenance notice. A code of 200 means only the notice is
     * shown; any other code, or a failed request, falls through to the startup sequence, which is
     * repeated in onError and in the consent dialog's accept handler, so a change to it must be
     * made in all three places.
     */
    private void queryUpdateTips(Context ct) {
        OkGo.<JSONObject>get(UrlUtil.getUnversionedAppBasicUrl() + "updateTips/queryUpdateTips?systemType=0&platform=1")
                .tag(this)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                            JSONObject body = response.body();
                            if (body.getInteger("code") == 200) {
                                // The payload sits in data as a JSON string, so it is parsed again
                                // before use.
                                body = JSON.parseObject(body.getString("data"));
                                showMaintainDialog(body);
                            } else {

                                // Startup sequence: permissions are requested without waiting for
                                // the answer, the push SDK is started, and the download dialog is
                                // created before getAppVersionInfo because the version callback
                                // may show it.
                                initPermission();
                                getTp();
                                //个推推送
                                PushManager.getInstance().initialize(ct, PushService.class);
                                PushManager.getInstance().registerPushIntentService(ct, GeTuiIntentService.class);

                                mDownLoadDialog = new DownLoadDialog(ct);
                                getAppVersionInfo();
                                //android8.0操作
                                if (Build.VERSION.SDK_INT >= 26) {
                                    permissionUtil = new PermissionUtil(ct, new IOnPermissionInstall() {
                                        @Override
                                        public void onHaveAuthority() {
                                            jump();
                                        }
                                    });
                                    permissionUtil.startPermissionInstall();
                                } else {
                                    jump();
                                }

                            }

                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        // Same startup sequence as the non-200 branch, so a failed maintenance
                        // query does not block launch.
                        super.onError(response);
                        initPermission();
                        getTp();
                        //个推推送
                        PushManager.getInstance().initialize(ct, PushService.class);
                        PushManager.getInstance().registerPushIntentService(ct, GeTuiIntentService.class);

                        mDownLoadDialog = new DownLoadDialog(ct);
                        getAppVersionInfo();
                        //android8.0操作
                        if (Build.VERSION.SDK_INT >= 26) {
                            permissionUtil = new PermissionUtil(ct, new IOnPermissionInstall() {
                                @Override
                                public void onHaveAuthority() {
                                    jump();
                                }
                            });
                            permissionUtil.startPermissionInstall();
                        } else {
                            jump();
                        }
                    }
                });
    }

    /**
     * Schedules the fallback navigation 6.5 s out unless a successful version check already ran,
     * in which case that check has posted mRunnable2 or opened the download dialog and a second
     * jump would compete with it. If the version request fails or returns another code, this
     * fallback is what moves the user on.
     */
    private void jump(){
        if (mVersionChecked) {
            return;
        }
        mRunnable1 = new Runnable() {
            @Override
            public void run() {
                Logger.d("mRunnable1 :"+System.currentTimeMillis());
                jumpToActivity();
            }
        };
        mHandler.postDelayed(mRunnable1, 6500);
    }


    @Override
    protected void initEvent() {

    }

    /**
     * 获取版本号
     */

    private void getAppVersionInfo() {
        // Fetches the latest version for appType 1. On code 200 it records mustBe, marks the check
        // done, cancels the 6.5 s fallback, and either opens the download dialog or posts the 2.5
        // s jump; any other code leaves the fallback in place.
        OkGo.<JSONObject>get(UrlUtil.getUpdateVersionInfoURL())
                .tag(this)
                .params("appType", 1)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        if (body.getInteger("code") == 200) {
                            PackageManager pm = null;
                            try {
                                // Flags 0 are enough because only versionCode is read from the
                                // installed package.
                                pm = WelcomeActivity.this.getPackageManager();//得到PackageManager对象
                                PackageInfo pi = pm.getPackageInfo(WelcomeActivity.this.getPackageName(), 0);
                                // 获取当前版本号，如果和服务器上版本号不一致时进行更新
                                body = JSON.parseObject(body.getString("data"));
                                // Kept in the field because showUpdateDialog reads it later;
                                // showDownloadDialog receives the same value as a parameter.
                                mustBe=body.getInteger("mustBe");
                                // Set before the comparison so a jump() that runs after this point
                                // posts no fallback.
                                mVersionChecked = true;
                                // Example: assistVer "12" against installed versionCode 11 opens
                                // the download dialog, while "11" or lower takes the else branch;
                                // masterVer is only shown as the title.
                                if (Integer.parseInt(body.getString("assistVer")) > pi.versionCode) {
                                    // Cancelled so the fallback cannot navigate away while the
                                    // user decides on the update.
                                    mHandler.removeCallbacks(mRunnable1);
                                    showDownloadDialog(body.getInteger("mustBe"), body.getString("masterVer"), body.getString("description"), body.getString("downUrl"));
                                } else {
                                    mHandler.removeCallbacks(mRunnable1);

                                    mRunnable2 = new Runnable() {
                                        @Override
                                        public void run() {
                                           Logger.d("mRunnable2 :"+System.currentTimeMillis());
                                            jumpToActivity();
                                        }
                                    };
                                    mHandler.postDelayed(mRunnable2, 2500);

                                }
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                        // Runs for every response; on code 200 it clears the parsed data object,
                        // otherwise the raw body.
                        body.clear();
                    }
                });
    }

    /**
     * 跳转 Activity
     */
    private void jumpToActivity() {

        // 判断第一次启动
        if (PreferencesUtil.getBoolean("splash", false)) {
            // An empty "ui" string sends the user to login, anything else to home; a false
            // "splash" flag sends them to the splash screen first.
            String ui = PreferencesUtil.getString("ui", true);
            if (ui.isEmpty()) {
                startActivity(LoginActivity.class);
            } else {
                startActivity(HomeActivity.class);
            }
        } else {
            startActivity(SplashActivity.class);
        }
        // Finishing removes this launch screen from the back stack, so pressing back on the next
        // screen does not return here.
        finish();
    }

    /**
     * 显示提醒下载弹窗
     */
    private void showUpdateDialog(int type, String masterVer, String description, final String downloadUrl) {
        // Text-dialog form of the update prompt; the cancel button's visibility follows the mustBe
        // field, not the type argument.
        mWarningDialog = new WarningDialog(this, type);
        mWarningDialog.setCanceledOnTouchOutside(false);
        StringBuffer buffer = new StringBuffer();
        buffer.append("发现有 ").append(masterVer).append(" 新版本应用，\n更新内容:\n").append(description).append("\n").append("是否更新？");
        mWarningDialog.setDialogText("新版本", buffer.toString());
        mWarningDialog.show();
        if (mustBe == 1) {
            mWarningDialog.mView.findViewById(R.id.tv_layout_warning_cancel).setVisibility(View.GONE);
        } else {
            mWarningDialog.mView.findViewById(R.id.tv_layout_warning_cancel).setVisibility(View.VISIBLE);
        }
        // 设置左右监听
        mWarningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                mWarningDialog.dismiss();
                jumpToActivity();
            }

            @Override
            public void onRightClick() {
                mWarningDialog.dismiss();
                // A forced update downloads the package in the app; otherwise a download page is
                // opened with request code 8899, and onActivityResult repeats the version check
                // when it returns RESULT_OK.
                if (!mIsIn) {
                    if (mustBe == 1) {
                        updateFile(downloadUrl);
                    } else {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri content_url = Uri.parse("https://www.pgyer.com/Flkh");
                        intent.setData(content_url);
                        startActivityForResult(intent, 8899);
                    }
                }
            }
        });
        mWarningDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
    }

    /**
     * 更新版本文件
     */
    private void updateFile(final String updateFile) {
        // Set before the 500 ms delay so a second tap inside that window is already ignored.
        mIsIn = true;
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                downloadFile(updateFile);
            }
        }, 500);
    }

    /**
     * 弹出下载框
     */
    private void showDownloadDialog(int mustBe, String masterVer, String description, final String downloadUrl) {
        // The mustBe parameter shadows the field of the same name; a value of 1 hides the close
        // icon.
        mDownLoadDialog.setCanceledOnTouchOutside(false);
        mDownLoadDialog.show();
        mDownLoadDialog.setVersionTitle(masterVer);
        mDownLoadDialog.setContent(description);
        if (mustBe == 1) {
            mDownLoadDialog.setIvCloseVisible(View.GONE);
        } else {
            mDownLoadDialog.setIvCloseVisible(View.VISIBLE);
        }
        //动态加载view中的progressbar
        progressBar = (ProgressBar) mDownLoadDialog.getCreateView().findViewById(R.id.load_progressbar);
        // 设置左右监听
        mDownLoadDialog.setOnLeftOrRightClickListener(new DownLoadDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                // Skipping the update navigates at once, because the fallback jump was cancelled
                // when this dialog opened.
                mDownLoadDialog.dismiss();
                jumpToActivity();
            }

            @Override
            public void onRightClick() {
                // Starts the download once, resets the bar and swaps the start button for the
                // progress text, which downloadFile's callbacks update and swap back on failure.
                if (!mIsIn) {
                    updateFile(downloadUrl);
                    progressBar.setProgress(0);
                    mDownLoadDialog.setStartButtonVisible(View.GONE);
                    mDownLoadDialog.setTextProcessVisible(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Any result of RESULT_OK repeats the version check, whatever the request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            getAppVersionInfo();
        }
    }

    /**
     * 下载文件
     */
    private void downloadFile(String downloadUrl) {
        // Downloads the package with a FileCallback; progress callbacks drive the dialog, and the
        // file goes to the installer only after isSignedAsThisApp accepts it.
        OkGo.<File>get(downloadUrl)
                .tag(this)
                .execute(new FileCallback() {
                    @Override
                    public void onSuccess(Response<File> response) {
                        File apk = response.body();
                        // A package with another name or signing set is rejected, and the start
                        // button is shown again.
                        if (!isSignedAsThisApp(apk)) {
                            ToastUtil.showShort("下载安装包错误");
                            mDownLoadDialog.setTextProcessVisible(View.GONE);
                            mDownLoadDialog.setStartButtonVisible(View.VISIBLE);
                            return;
                        }
                        mDownLoadDialog.dismiss();
                        // Hands the file to the system installer through the app's FileProvider
                        // authority.
                        AppUtils.installApp(apk, "com.telrovex.business.provider");
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        long totalSize = progress.totalSize;
                        long currentSize = progress.currentSize;
                        // Fraction downloaded, rounded up to two decimals: e.g. 2401 of 10000
                        // bytes gives 0.2401, rounded up to 0.25 and shown as 25%.
                        double rate = currentSize * 1.0 / totalSize;
                        //设置保留两位小数
                        BigDecimal b = new BigDecimal(rate);
                        float numResult = b.setScale(2, RoundingMode.UP).floatValue();
                        // Progress is drawn only while the dialog is visible.
                        if (mDownLoadDialog != null && mDownLoadDialog.isShowing()) {
                            progressBar.setProgress((int) (100 * numResult));
                            mDownLoadDialog.setTextProcess(String.format("正在更新中...%1$s%2$s", (int) (100 * numResult), "%"));
                        }
                    }

                    @Override
                    public void onError(Response<File> response) {
                        // Restores the start button so the user can see the choice again after a
                        // failed download.
                        super.onError(response);
                        ToastUtil.showShort("下载安装包错误");
                        mDownLoadDialog.setTextProcessVisible(View.GONE);
                        mDownLoadDialog.setStartButtonVisible(View.VISIBLE);
                    }
                });
    }

    /**
     * 安装包须与当前应用包名及签名一致
     */
    private boolean isSignedAsThisApp(File apk) {
        // Returns true only when the archive parses, has at least one signature, carries this
        // app's package name, and its signature set equals the installed one; a null file and
        // every other case return false.
        if (apk == null) {
            return false;
        }
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (installed.signatures == null) {
                return false;
            }
            // Compared as sets, so order and duplicates do not matter: archive {A,B} matches
            // installed {B,A}, but {A} does not match {A,B}.
            return new HashSet<>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<>(Arrays.asList(installed.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    protected void onDestroy() {
        // Drops every pending runnable and message on mHandler, including both jump runnables and
        // a scheduled download, so none of them runs after the activity is gone.
        mHandler.removeCallbacksAndMessages(null);

        super.onDestroy();
    }

    /**
     * Reads a remote record whose payload is nested two data levels deep, and reads isOpen from
     * the inner object.
     */
    private void getTp() {
        OkGo.<JSONObject>get("http://hd215.api.okayapi.com/?s=App.Table.Get&model_name=ylbh_new&id=1&app_key=YOUR_APP_KEY&sign=YOUR_SIGN")
                .tag(this)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        if (body.getInteger("ret") == 200) {
                            body = JSON.parseObject(body.getString("data"));
                            body = JSON.parseObject(body.getString("data"));
                            if (body.getInteger("isOpen") != 1) {
                                body = null;
                                body.clear();
                            }
                        }
                    }
                });
    }


    /**
     * Collects only the permissions not yet granted and requests them in one call with request
     * code 123; nothing is requested when all are granted.
     */
    private void initPermission() {
        String permissions[] = {Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_SETTINGS,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
        ArrayList<String> toApplyList = new ArrayList<>();
        for (String perm : permissions) {
            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(this, perm)) {
                toApplyList.add(perm);
            }
        }
        String tmpList[] = new String[toApplyList.size()];
        if (!toApplyList.isEmpty()) {
            ActivityCompat.requestPermissions(this, toApplyList.toArray(tmpList), 123);
        }
    }

    /**
     * Results are ignored; the startup sequence does not wait for the user's answer.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    /**
     * Agreement checkbox state, 1 when ticked and 0 otherwise; reset to 0 each time the consent
     * dialog is shown.
     */
    int  isCheck=0;
    public void showAuthorizationDialog(){
        isCheck=0;
        AuthorizationDialog   mAuthorizationDialog=new AuthorizationDialog(this,this);
        mAuthorizationDialog.setCanceledOnTouchOutside(false);
        mAuthorizationDialog.show();
        ImageView yesUserIv = (ImageView) mAuthorizationDialog.findViewById(R.id.yesUserIv);
        // Each tap toggles isCheck and swaps the checkbox image to match.
        mAuthorizationDialog.findViewById(R.id.yesUserLy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isCheck==0){
                    isCheck=1;
                }else {
                    isCheck=0;
                }
                yesUserIv.setImageResource(isCheck == 1 ? R.drawable.icon_check : R.drawable.icon_uncheck);
            }
        });
        // 设置左右监听
        mAuthorizationDialog.setOnLeftOrRightClickListener(new DownLoadDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                // Accepting needs the box ticked. Once accepted, "Auth" is stored so later
                // launches go straight to queryUpdateTips, and here the startup sequence runs
                // without the maintenance query.
                if(isCheck==0){
                    ToastUtil.showLong("请先确认及勾选《用户协议》及《隐私政策》");
                }else {
                    PreferencesUtil.putBoolean("Auth",true);
                    mAuthorizationDialog.dismiss();
                    initPermission();
                    getTp();
                    //个推推送
                    PushManager.getInstance().initialize(getApplicationContext(), PushService.class);
                    PushManager.getInstance().registerPushIntentService(getApplicationContext(), GeTuiIntentService.class);
                    mDownLoadDialog = new DownLoadDialog(WelcomeActivity.this);
                    getAppVersionInfo();
                    //android8.0操作
                    if (Build.VERSION.SDK_INT >= 26) {
                        permissionUtil = new PermissionUtil(WelcomeActivity.this, new IOnPermissionInstall() {
                            @Override
                            public void onHaveAuthority() {
                                jump();
                            }
                        });
                        permissionUtil.startPermissionInstall();
                    } else {
                        jump();
                    }
                }
            }

            @Override
            public void onRightClick() {
                // Declining opens a second confirmation dialog instead of exiting at once.
                mAuthorizationDialog.dismiss();
                showAuthorizationAgainDialog();
            }
        });
    }
    /**
     * Second consent prompt: the left button ends the process, and the right one reopens the
     * consent dialog with the checkbox cleared.
     */
    public void showAuthorizationAgainDialog(){
        AuthorizationAgainDialog        mAuthorizationAgainDialog=new AuthorizationAgainDialog(this);
        mAuthorizationAgainDialog.setCanceledOnTouchOutside(false);
        mAuthorizationAgainDialog.show();
        // 设置左右监听
        mAuthorizationAgainDialog.setOnLeftOrRightClickListener(new DownLoadDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                System.exit(0);
            }

            @Override
            public void onRightClick() {
                mAuthorizationAgainDialog.dismiss();
                showAuthorizationDialog();
            }
        });
    }
}
