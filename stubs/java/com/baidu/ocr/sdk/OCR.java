// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk): the OCR client. There is no cloud service
// here: initAccessToken answers at once with a token made on the device, and recognizeBankCard
// reads nothing and answers with an OCRError (no token yet, no image file, or no recognition
// service), which the app handles as a failed recognition.
package com.baidu.ocr.sdk;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;

import java.io.File;
import java.util.UUID;

public class OCR {

    private static OCR sInstance;

    private AccessToken mAccessToken;

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new OCR();
        }
        return sInstance;
    }

    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        if (mAccessToken == null) {
            mAccessToken = new AccessToken(UUID.randomUUID().toString().replace("-", ""));
        }
        listener.onResult(mAccessToken);
    }

    public void recognizeBankCard(BankCardParams params, OnResultListener<BankCardResult> listener) {
        File image = params.getImageFile();
        if (mAccessToken == null) {
            listener.onError(new OCRError("access token not initialized"));
        } else if (image == null || !image.isFile()) {
            listener.onError(new OCRError("image file not found"));
        } else {
            listener.onError(new OCRError("no recognition service reachable"));
        }
    }
}
