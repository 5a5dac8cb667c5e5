/*
 * Hashes text to a 32-character lowercase hex MD5 string, with an empty string for null input.
 */
package com.alipay.android.phone.inside.common.util;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public class MD5Util {

    /**
     * Lower-case hex MD5 of the UTF-8 text; "" for null.
     */
    public static String encrypt(String text) {
        if (text == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking makes each byte non-negative, so every byte becomes exactly two hex
                // digits; byte -1 gives ff.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            // MD5 and UTF-8 are standard on the platform, so any failure is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
