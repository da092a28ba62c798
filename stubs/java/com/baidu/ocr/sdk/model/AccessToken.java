// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk): the token OCR.initAccessToken answers with.
package com.baidu.ocr.sdk.model;

public class AccessToken {

    private final String mAccessToken;

    public AccessToken(String accessToken) {
        mAccessToken = accessToken;
    }

    public String getAccessToken() {
        return mAccessToken;
    }
}
