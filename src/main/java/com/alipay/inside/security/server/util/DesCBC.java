package com.alipay.inside.security.server.util;

import java.nio.charset.Charset;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Triple DES in CBC mode with PKCS5 padding. The key is the text's UTF-8 bytes, cut or zero-padded
 * to 24; the IV is the key's first 8 bytes.
 */
public class DesCBC {

    public static byte[] encrypt(String key, byte[] data) throws Exception {
        return run(Cipher.ENCRYPT_MODE, key, data);
    }

    public static byte[] decrypt(String key, byte[] data) throws Exception {
        return run(Cipher.DECRYPT_MODE, key, data);
    }

    private static byte[] run(int mode, String key, byte[] data) throws Exception {
        byte[] keyBytes = Arrays.copyOf(key.getBytes(Charset.forName("UTF-8")), 24);
        Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(keyBytes, "DESede"), new IvParameterSpec(keyBytes, 0, 8));
        return cipher.doFinal(data);
    }
}
