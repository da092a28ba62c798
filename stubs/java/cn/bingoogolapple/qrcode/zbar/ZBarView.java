// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode): the ZBar flavour of QRCodeView, which does all
// the work here (see it for how a test hands in decoded text).
package cn.bingoogolapple.qrcode.zbar;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZBarView extends QRCodeView {

    public ZBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
