/*
 * Shows a store's payment QR code for the user named in the launching intent and lets the user
 * save the screen as a JPEG. initData reads trueName and userId from the extras, shows the name
 * and asks the server for the QR image name; on a 200 reply Glide loads that image from a fixed
 * host into mIvCode. Saving starts in clickView: with write-storage permission it hides titleLy,
 * captures the screen, shows the capture in a ScreenShotDialog, writes it to external storage and
 * has the media scanner index it. Without permission it requests it with code 100, and
 * onRequestPermissionsResult either re-enters clickView or shows the settings dialog.
 */
package com.telrovex.business.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.telrovex.business.R;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.ScreenShotDialog;

import java.io.FileOutputStream;
import java.io.IOException;

public class GatheringCodeActivity extends BaseActivity {

    @BindView(R.id.iv_gathering_code_code)
    ImageView mIvCode;
    @BindView(R.id.tv_gathering_code_name)
    TextView mTvName;
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_activity_actionbar_right)
    TextView mTvRight;
    /**
     * Media scanner connection, created by the first save and released either when the scan of
     * that file's path completes or in onDestroy; saveBitmapInFile opens a new one only while this
     * is null.
     */
    private MediaScannerConnection mScanner;

    /**
     * Bound as optional, so it stays null if the layout has no layout_gathering_codebar.
     */
    @Nullable
    @BindView(R.id.layout_gathering_codebar)
    RelativeLayout titleLy;
    /**
     * Static handle to the running instance, set in initData and cleared in onDestroy so other
     * classes can reach this screen only while it exists.
     */
    public static Activity classAinstance = null;

    @Override
    protected int initView() {
        return R.layout.act_gathering_code;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        classAinstance = this;
        mTvTitle.setText("收款码");
        mTvRight.setText("保存图片");
        // The launching intent must carry extras holding trueName and userId; with no extras,
        // getExtras returns null and the next lines throw.
        Bundle bundle = getIntent().getExtras();
        mTvName.setText(bundle.getString("trueName"));
        // The QR image arrives asynchronously, so mIvCode stays empty until the request succeeds.
        getStorePayQrCode(bundle.getString("userId"));

    }

    @Override
    protected void initEvent() {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static handle and disconnecting a pending scan here keeps neither alive
        // after the activity is destroyed.
        classAinstance = null;
        if (mScanner != null) {
            mScanner.disconnect();
            mScanner = null;
        }
    }

    @OnClick({R.id.iv_activity_actionbar_left, R.id.tv_activity_actionbar_right,})
    public void clickView(View view) {
        switch (view.getId()) {
            // Also reached from onRequestPermissionsResult after a grant, which passes mTvRight as
            // the view.
            case R.id.tv_activity_actionbar_right:
                ///保存二维码
                //====================运行时权限处理===========================
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    // The bar is hidden before the capture and shown again in saveBitmapInFile's
                    // finally block, whatever the save outcome.
                    titleLy.setVisibility(View.GONE);
                    Bitmap bitmap = ScreenUtils.screenShot(this);
                    ScreenShotDialog dialog = new ScreenShotDialog(this, bitmap);
                    dialog.show();
                    // Naming by the current millisecond gives each save in a different millisecond
                    // its own file in the external storage root.
                    String name = System.currentTimeMillis() + ".jpg";
                    String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + name;
                    saveBitmapInFile(path, bitmap);
                } else { //请求权限方法
                    String[] permission = {Manifest.permission.WRITE_EXTERNAL_STORAGE}; //将需要申请的权限放置在一个数组中
                    // Request code 100 must match the case handled in onRequestPermissionsResult.
                    ActivityCompat.requestPermissions(this, permission, 100); //调用ActivityCompat.requestPermissions方法实现权限申请，并设定Request_Code(例如100)
                }
                //====================运行时权限处理===========================
                break;
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 100:
                //这里的requestCode其实就是之前设置的100，用于权限判断
                if (permissions.length > 0 && grantResults.length > 0
                        && permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // On grant this runs the requested save, now that the permission check passes.
                        clickView(mTvRight);
                    } else {
                        startAlertDiaLog();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Explains why storage permission is needed; the positive button opens this app's settings
     * page, the negative one only shows a toast.
     */
    public void startAlertDiaLog() {
        AlertDialog.Builder alerDialog = new AlertDialog.Builder(this);
        alerDialog.setTitle("说明");
        alerDialog.setMessage("相片保存需要权限");
        alerDialog.setPositiveButton("立即开启", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startSetting();
            }
        });
        alerDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Toast.makeText(GatheringCodeActivity.this, "请给予相机开启权限!", Toast.LENGTH_SHORT).show();
            }
        });
        alerDialog.create();
        alerDialog.show();
    }

    public void startSetting() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A URI of the form package:<name> points the settings screen at this app's details page.
        Uri uri = Uri.fromParts("package", getApplication().getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 10);
    }

    /**
     * Writes the bitmap as JPEG at quality 100 to path, then connects the media scanner so the
     * gallery lists the file; an IOException shows a failure toast, an OutOfMemoryError is only
     * logged, and the stream is closed in finally.
     */
    public void saveBitmapInFile(final String path, Bitmap bitmap) {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(path);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            if (mScanner == null) {
                // 当存储图片时，通知系统立即更新相册
                MediaScannerConnection msc = new MediaScannerConnection(this, new MediaScannerConnection.MediaScannerConnectionClient() {
                    @Override
                    public void onMediaScannerConnected() {
                        // scanFile may only be called once the connection is up, which is why the
                        // scan starts in this callback.
                        mScanner.scanFile(path, null);
                        Toast.makeText(GatheringCodeActivity.this, "保存成功！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onScanCompleted(String scanPath, Uri uri) {
                        // Only the scan of this save's path ends the connection; callbacks for
                        // other paths leave it open.
                        if (scanPath.equals(path)) {
                            mScanner.disconnect();
                            mScanner = null;
                        }
                    }
                });
                msc.connect();
                // The callbacks read mScanner, so it is stored here right after connect() is
                // requested.
                mScanner = msc;
            }
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "保存失败！", Toast.LENGTH_SHORT).show();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } finally {
            titleLy.setVisibility(View.VISIBLE);
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Sends a GET with userId as a query parameter, tagged with this activity.
     */
    private void getStorePayQrCode(String userId) {
        OkGo.<JSONObject>get(UrlUtil.getStorePayQrCodeURL())
                .tag(this)
                .params("userId", userId)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject result = response.body();
                        Logger.d(result);
                        // containsKey guards getInteger against unboxing a missing code; for
                        // example data "abc.png" is appended after the store_pay_qrcodes/ folder
                        // under the consumer path of the image host.
                        if (result.containsKey("code") && result.getInteger("code") == 200) {
                            Glide.with(GatheringCodeActivity.this).load(String.format("%1$s%2$s%3$s", "https://image.example/consumer/", "store_pay_qrcodes/", result.getString("data"))).into(mIvCode);
                        }
                        result.clear();
                    }
                });
    }
}
