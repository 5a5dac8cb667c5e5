/*
 * Both methods build an AES/ECB/PKCS5Padding cipher on each call, using the key from key(). On
 * first use key() makes 16 random bytes, stores them Base64-encoded under "cacheKey" and reuses
 * them afterwards. Text is UTF-8 encoded before encryption and the output is Base64 without line
 * wraps; decryption reverses these steps. Encryption failures are rethrown as
 * IllegalStateException.
 */
package com.lanrovio.chsfrontclient.utils;

import android.text.TextUtils;
import android.util.Base64;

import com.lanrovio.baselib.utils.LogUtil;

import java.nio.charset.Charset;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * <pre>
 *     desc   : 本地缓存的加密与解密（AES，结果为 Base64 文本）；空文字或解不开的密文都得到 ""
 * </pre>
 */
public class EncryptionUtils {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /** This install's own key, made at first use and kept in the app's private preferences */
    private static SecretKeySpec key() {
        String stored = SharedPreferencesHelper.getInstance().getString("cacheKey");
        if (TextUtils.isEmpty(stored)) {
            // 16 bytes gives a 128-bit AES key.
            byte[] bytes = new byte[16];
            new SecureRandom().nextBytes(bytes);
            stored = Base64.encodeToString(bytes, Base64.NO_WRAP);
            SharedPreferencesHelper.getInstance().putString("cacheKey", stored);
        }
        return new SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), "AES");
    }

    public static String encryptPassword(String plain) {
        // Returns before key() runs, so empty input never creates the stored key.
        if (TextUtils.isEmpty(plain)) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key());
            return Base64.encodeToString(cipher.doFinal(plain.getBytes(UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String decryptPassword(String secret) {
        // Null and empty input both give "" without decoding.
        if (TextUtils.isEmpty(secret)) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key());
            return new String(cipher.doFinal(Base64.decode(secret, Base64.NO_WRAP)), UTF_8);
        } catch (Exception e) {
            // Wrong key, bad Base64 or bad padding all end here as "".
            LogUtil.e("解密失败: " + e.getMessage());
            return "";
        }
    }
}
