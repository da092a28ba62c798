/*
 * Delegates encoding of a byte array to android.util.Base64 and returns the result as one string.
 */
package com.telrovex.business.alipay;

/**
 * Base64编码（标准字母表，不换行）
 */
public final class Base64 {

    public static String encode(byte[] binaryData) {
        return android.util.Base64.encodeToString(binaryData, android.util.Base64.NO_WRAP);
    }
}
