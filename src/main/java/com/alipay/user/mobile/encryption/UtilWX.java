/*
 * Encrypts strings with AES-128 in CBC mode and returns Base64 text that starts with a random
 * 16-byte IV. The key is the first 16 bytes of the SHA-256 hash of some key material. For the
 * DataContext overloads that material is its extData. Otherwise it is a random 32-byte value that
 * deviceKey creates once and keeps in the security guard's dynamic data store under DEVICE_KEY.
 * Put and Get must use the same key material for text to round-trip.
 */
package com.alipay.user.mobile.encryption;

import android.content.ContextWrapper;
import android.util.Base64;

import com.alibaba.wireless.security.open.SecurityGuardManager;
import com.alibaba.wireless.security.open.dynamicdatastore.IDynamicDataStoreComponent;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES encryption of strings to Base64 text (IV first). Put/Get with a DataContext use a key made
 * from its extra data; without one, a random key of this install kept in the security guard.
 */
public class UtilWX {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final String DEVICE_KEY = "aliuser_utilwx_key";
    private final ContextWrapper mContext;

    public UtilWX(ContextWrapper context) {
        mContext = context;
    }

    public String Put(String plain) throws Exception {
        return encrypt(plain, deviceKey());
    }

    public String Put(String plain, DataContext context) throws Exception {
        return encrypt(plain, context.extData);
    }

    public String Get(String cipherText) throws Exception {
        return decrypt(cipherText, deviceKey());
    }

    public String Get(String cipherText, DataContext context) throws Exception {
        return decrypt(cipherText, context.extData);
    }

    private byte[] deviceKey() throws Exception {
        IDynamicDataStoreComponent store = SecurityGuardManager.getInstance(mContext).getDynamicDataStoreComp();
        String key = store.getString(DEVICE_KEY);
        // The key is created on first use only. Later calls read the stored value, so text from
        // the no-context Put stays readable for as long as the store keeps it.
        if (key == null) {
            byte[] random = new byte[32];
            new SecureRandom().nextBytes(random);
            key = Base64.encodeToString(random, Base64.NO_WRAP);
            store.putString(DEVICE_KEY, key);
        }
        return Base64.decode(key, Base64.NO_WRAP);
    }

    private static Cipher cipher(int mode, byte[] keyMaterial, byte[] iv) throws Exception {
        // Hashing fits key material of any length into 16 bytes, whether a 32-byte device key or
        // an app key's bytes.
        byte[] key = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(keyMaterial), 16);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher;
    }

    private static String encrypt(String plain, byte[] keyMaterial) throws Exception {
        // A fresh IV is drawn on each call, so the same text encrypts to different output each
        // time.
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        byte[] body = cipher(Cipher.ENCRYPT_MODE, keyMaterial, iv).doFinal(plain.getBytes(UTF8));
        // The IV takes bytes 0 to 15 and the ciphertext follows. A 5-byte string pads to 16 bytes
        // of ciphertext, giving 32 bytes in all, which Base64 turns into 44 characters.
        byte[] out = Arrays.copyOf(iv, 16 + body.length);
        System.arraycopy(body, 0, out, 16, body.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    private static String decrypt(String cipherText, byte[] keyMaterial) throws Exception {
        byte[] in = Base64.decode(cipherText, Base64.NO_WRAP);
        // The first 16 decoded bytes are the IV and the rest is the ciphertext, matching the
        // layout encrypt writes.
        Cipher cipher = cipher(Cipher.DECRYPT_MODE, keyMaterial, Arrays.copyOf(in, 16));
        return new String(cipher.doFinal(in, 16, in.length - 16), UTF8);
    }
}
