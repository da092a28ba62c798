// Stand-in for the iFlytek speech SDK (com.iflytek.cloud): why speaking failed.
package com.iflytek.cloud;

public class SpeechError extends Exception {

    private final int mErrorCode;

    public SpeechError(int errorCode, String description) {
        super(description);
        mErrorCode = errorCode;
    }

    /**
     * The description, with the error code after it when asked for.
     */
    public String getPlainDescription(boolean withCode) {
        return withCode ? getMessage() + " (" + mErrorCode + ")" : getMessage();
    }
}
