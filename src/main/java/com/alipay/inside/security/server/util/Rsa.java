/*
 * Decrypts RSA ciphertext with a private key given as base64 text of a PKCS#8 encoding, using
 * PKCS#1 padding. The ciphertext is cut into chunks of the cipher's block size, each chunk is
 * decrypted on its own, and the plaintexts are joined in order. ServerPackProxy uses it to recover
 * the session key of a request.
 */
package com.alipay.inside.security.server.util;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

public class Rsa {

    public static final String ALGORITHM = "RSA";

    /**
     * <P>
     * 私钥解密
     * </p>
     *
     * @param content       已加密数据
     * @param pkcs8EncodedKey 私钥(BASE64编码)
     * @throws Exception
     */
    public static byte[] decrypt(byte[] content, String pkcs8EncodedKey) throws Exception {
        byte[] decryptedData;
        ByteArrayOutputStream byteArrayOutputStream = null;

        try {
            // The key text is base64-decoded with Android's Base64 and default flags, then parsed
            // as PKCS#8; bad base64 or a key that is not RSA throws here.
            PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(Base64.decode(pkcs8EncodedKey, Base64.DEFAULT));
            KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
            PrivateKey privateKey = keyFactory.generatePrivate(pkcs8KeySpec);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            // Each ciphertext chunk is blockSize bytes; for example, if this reports 256, as for a
            // 2048-bit key, 512 bytes of input take two doFinal calls.
            int blockSize = cipher.getBlockSize();
            byteArrayOutputStream = new ByteArrayOutputStream();
            int i = 0;
            while (i < content.length) {
                // Only the last chunk can be shorter, when the input length is not a multiple of
                // blockSize.
                int encryptBlockSize = content.length - i < blockSize ? content.length - i : blockSize;
                // Each doFinal resets the cipher, so the one instance can decrypt every chunk in
                // turn.
                byteArrayOutputStream.write(cipher.doFinal(content, i, encryptBlockSize));
                i += blockSize;
            }
            decryptedData = byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
            throw e;
        } finally {
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (IOException e) {
                }
            }
        }
        return decryptedData;
    }
}
