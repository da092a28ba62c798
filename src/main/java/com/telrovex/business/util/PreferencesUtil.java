/*
 * Reads and writes one private SharedPreferences file through the application context. The boolean
 * overloads encrypt with AES, then Base64, on write and reverse this on read. Both directions use
 * the same fixed key, so writer and reader must stay paired.
 */
package com.telrovex.business.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.telrovex.business.common.MyApplication;

/**
 * SharedPreferences存取。带true参数的是加密项（登录用户信息等）：值经AES加密、Base64后存入同一个键，
 * 所以不带参数写入的空串（退出登录时清空）读出来仍是空串。
 */
public class PreferencesUtil {

    private static final String FILE_NAME = "telrovex_business";
    private static final String AES_KEY = "tlvx.business.k1";

    /**
     * Looked up on each call through MyApplication's context, so it needs the application to exist
     * first.
     */
    private static SharedPreferences getPreferences() {
        return MyApplication.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        // apply updates memory at once and writes to disk later; passing null removes the key.
        getPreferences().edit().putString(key, value).apply();
    }

    /**
     * @param encrypt 是否加密存储
     */
    public static void putString(String key, String value, boolean encrypt) {
        // Null and "" skip encryption and are stored unchanged, so the decrypting read gets "" and
        // returns it as is.
        if (encrypt && value != null && !value.isEmpty()) {
            try {
                value = Base64.encode(AesEncryptUtils.aesEncryptToBytes(value, AES_KEY));
            } catch (Exception e) {
                // An encryption failure is rethrown unchecked rather than letting plain text be
                // stored.
                throw new IllegalStateException(e);
            }
        }
        putString(key, value);
    }

    public static String getString(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }

    /**
     * @param decrypt 是否为加密项
     * @return 没有值时为空串
     */
    public static String getString(String key, boolean decrypt) {
        String value = getPreferences().getString(key, "");
        // A plain read, or an empty stored value, returns without decryption.
        if (!decrypt || value.isEmpty()) {
            return value;
        }
        try {
            return AesEncryptUtils.aesDecryptByBytes(Base64.decode(value), AES_KEY);
        } catch (Exception e) {
            // A stored value that is not valid Base64 or does not decrypt, such as one written
            // without encryption, reads as "".
            return "";
        }
    }

    public static void putBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }
}
