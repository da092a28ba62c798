/*
 * Shows a dialog with a table name and a QR code that encodes the table URL, and lets the user
 * save the QR area as an image. onCreateView inflates the layout, fills in the name and starts a
 * background task that encodes the URL into the ImageView. setUiBeforShow wires the save and close
 * buttons. Saving captures the drawing cache of rl_all_qrcode on a background task and writes it
 * through BitmapCompressorUtil. It reports the result by toast and closes the dialog only when the
 * save succeeds.
 */
package com.telrovex.business.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.flyco.dialog.widget.NormalDialog;
import com.google.zxing.WriterException;
import com.telrovex.business.R;
import com.telrovex.business.common.MyApplication;
import com.telrovex.business.util.BitmapCompressorUtil;
import com.telrovex.business.util.QREncodingUtil;
import com.telrovex.business.util.ToastUtil;
import com.zhy.autolayout.utils.AutoUtils;


public class DeskQrCodeDialog extends NormalDialog {

    private Context mContext;
    /**
     * Area captured by savePhotos. It is null until onCreateView runs, and savePhotos is reached
     * only from the save button.
     */
    private RelativeLayout rl_all_qrcode;
    private String mName;
    /**
     * Text encoded into the QR code, passed unchanged to QREncodingUtil.
     */
    private String mUrl;


    public DeskQrCodeDialog(Context context,String tableName,String tableUrl) {
        super(context);
        this.mContext=context;
        this.mName=tableName;
        this.mUrl=tableUrl;
    }
    @SuppressLint("StaticFieldLeak")
    @Override
    public View onCreateView() {
        // The 0.9 fraction is handed to the base dialog's width scaling.
        widthScale(0.9f);

        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_deskcode_dialog, null, false);
        AutoUtils.auto(inflate);

        TextView tv_name = (TextView) inflate.findViewById(R.id.tv_name);
        tv_name.setText(mName);
        final ImageView iv_qrcode = (ImageView) inflate.findViewById(R.id.iv_qrcode);

        rl_all_qrcode = (RelativeLayout) inflate.findViewById(R.id.rl_all_qrcode);

        // Encoding runs off the main thread and onPostExecute sets the image on the main thread,
        // so the picture appears only after the view has been returned.
        new AsyncTask<Void, Void, Bitmap>(){

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Bitmap doInBackground(Void... voids) {
                Bitmap bitmap = null;
                try {
                    // 1000 is the size argument passed to the encoder. A WriterException leaves
                    // bitmap null, which onPostExecute replaces with the default drawable.
                    bitmap = QREncodingUtil.createQRCodeNoFrame(mUrl, 1000);
                } catch (WriterException e) {
                    e.printStackTrace();
                }
                return bitmap;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                if(bitmap!=null){
                    // Glide is given the application context, so the load is tied to the
                    // application's lifecycle rather than to this dialog.
                    Glide.with(MyApplication.getContext()).load(bitmap).into(iv_qrcode);
                }else {
                    Glide.with(MyApplication.getContext()).load(R.drawable.songbei_pic_default).into(iv_qrcode);
                }
            }
        }.execute();




        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        // The save button captures whatever rl_all_qrcode draws at the moment of the click,
        // including the QR image only if it has already loaded.
        findViewById(R.id.ll_save_qrcode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            //保存截屏为图片
                downloadPoster();
            }
        });
        findViewById(R.id.closeImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    @SuppressLint("StaticFieldLeak")
    private void downloadPoster() {
        // Saving runs in the background. When it returns, the dialog shows a toast and closes if the image was saved.
        new AsyncTask<Void, Void, Boolean>(){

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Boolean doInBackground(Void... voids) {
                return savePhotos();
            }

            @Override
            protected void onPostExecute(Boolean saved) {
                // saved comes from the primitive boolean of savePhotos, so it cannot be null here.
                if (saved) {
                    ToastUtil.showShort("下载成功");
                    dismiss();
                } else {
                    ToastUtil.showShort("保存失败");
                }

            }
        }.execute();
    }

    /**
     * 保存二维码区域的截图
     * Returns whether the picture was saved.
     */
    private boolean savePhotos() {
        try {
            // buildDrawingCache(false) builds the cache without auto-scaling, and getDrawingCache
            // returns that bitmap. Any exception along the way is reported as a failed save.
            rl_all_qrcode.buildDrawingCache(false);
            return saveToLocality(rl_all_qrcode.getDrawingCache());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 将图片保存到相册
     *
     * @param bitmaps
     */

    private boolean saveToLocality(Bitmap bitmaps) {
        // A non-null result from saveImageToPhotos counts as success. Null maps to false, which
        // downloadPoster shows as the failure toast.
        return BitmapCompressorUtil.saveImageToPhotos(MyApplication.getContext(),bitmaps) != null;

    }

}
