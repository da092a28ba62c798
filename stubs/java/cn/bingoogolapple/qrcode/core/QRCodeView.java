// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode): the scanning view. There is no camera here:
// the view keeps the camera/spotting state the app sets and draws the scan frame while it is shown.
// Decoded text is handed in by a test (or any caller) through handOver(text): while spotting, the
// view stops spotting and passes the text to the delegate's onScanQRCodeSuccess, as a decode
// would; the app then calls startSpot() again for the next code.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public abstract class QRCodeView extends View {

    public interface Delegate {

        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Delegate mDelegate;
    private boolean mCameraOn;
    private boolean mSpotting;
    private boolean mShowRect;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void startCamera() {
        mCameraOn = true;
        invalidate();
    }

    public void stopCamera() {
        mSpotting = false;
        mCameraOn = false;
        invalidate();
    }

    /**
     * Spotting needs the camera, so this starts it too.
     */
    public void startSpot() {
        if (!mCameraOn) {
            startCamera();
        }
        mSpotting = true;
    }

    public void stopSpot() {
        mSpotting = false;
    }

    public void showScanRect() {
        mShowRect = true;
        invalidate();
    }

    public void startSpotAndShowRect() {
        startSpot();
        showScanRect();
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    /**
     * Hands in text as if decoded from the camera. Delivered only while spotting with a delegate
     * set; returns whether it was.
     */
    public boolean handOver(String text) {
        if (!mSpotting || mDelegate == null) {
            return false;
        }
        mSpotting = false;
        mDelegate.onScanQRCodeSuccess(text);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCameraOn) {
            canvas.drawColor(Color.DKGRAY);
        }
        if (mShowRect) {
            float side = Math.min(getWidth(), getHeight()) * 0.6f;
            float left = (getWidth() - side) / 2;
            float top = (getHeight() - side) / 2;
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
            mPaint.setColor(Color.GREEN);
            canvas.drawRect(left, top, left + side, top + side, mPaint);
        }
    }
}
