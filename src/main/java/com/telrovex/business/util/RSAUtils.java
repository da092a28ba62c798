/*
 * Encrypts bytes with an RSA public key given as Base64 X.509 text. The input is split into blocks
 * small enough for one PKCS1 operation each, and the ciphertexts are joined in order.
 */
package com.telrovex.business.util;

import java.io.ByteArrayOutputStream;
import java.security.Key;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA公钥加密（X.509公钥，PKCS1填充，按块加密后拼接）
 */
public class RSAUtils {

    private static final String KEY_ALGORITHM = "RSA";
    private static final String CIPHER_ALGORITHM = "RSA/ECB/PKCS1Padding";

    /**
     * 公钥加密
     *
     * @param data      明文
     * @param publicKey Base64编码的公钥
     * @return 密文（每块为密钥长度，依次拼接）
     */
    public static byte[] encryptByPublicKey(byte[] data, String publicKey) throws Exception {
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(Base64.decode(publicKey));
        // The key is rebuilt on every call; a malformed key string makes generatePublic throw.
        Key key = KeyFactory.getInstance(KEY_ALGORITHM).generatePublic(keySpec);
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        //PKCS1填充占11个字节，1024位密钥每块最多加密117个字节
        int blockSize = cipher.getOutputSize(1) - 11;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // With a 1024-bit key, 300 bytes go in blocks of 117, 117 and 66, giving 3 × 128 = 384
        // output bytes; empty data gives an empty array.
        for (int offset = 0; offset < data.length; offset += blockSize) {
            out.write(cipher.doFinal(data, offset, Math.min(blockSize, data.length - offset)));
        }
        return out.toByteArray();
    }
}
