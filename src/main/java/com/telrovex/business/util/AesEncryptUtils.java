/*
 * Converts a UTF-8 string to AES ciphertext bytes and back. The two methods are exact inverses
 * when both are given the same key string. PreferencesUtil pairs them with Base64 so encrypted
 * values can be stored as text.
 */
package com.telrovex.business.util;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加解密（AES/ECB/PKCS5Padding，密钥为16/24/32位字符串）
 */
public class AesEncryptUtils {

    private static final String ALGORITHM = "AES/ECB/PKCS5Padding";

    /**
     * 加密
     *
     * @param content 明文
     * @param key     密钥
     * @return 密文
     */
    public static byte[] aesEncryptToBytes(String content, String key) throws Exception {
        // A new Cipher is made on every call, so the static methods share no state between
        // threads.
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        // The key is taken as its UTF-8 bytes, so its byte count, not its character count, must be
        // 16, 24 or 32, or init throws.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes("utf-8"), "AES"));
        // PKCS5 padding rounds the output up to whole 16-byte blocks: 5 bytes of plaintext give
        // 16, and exactly 16 give 32.
        return cipher.doFinal(content.getBytes("utf-8"));
    }

    /**
     * 解密
     *
     * @param encryptBytes 密文
     * @param key          密钥
     * @return 明文
     */
    public static String aesDecryptByBytes(byte[] encryptBytes, String key) throws Exception {
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes("utf-8"), "AES"));
        return new String(cipher.doFinal(encryptBytes), "utf-8");
    }
}
