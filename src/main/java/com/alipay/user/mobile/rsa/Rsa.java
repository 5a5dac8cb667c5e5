package com.alipay.user.mobile.rsa;

import android.content.Context;
import android.util.Base64;

import com.alipay.android.phone.inside.commonservice.CommonServiceFactory;
import com.alipay.user.mobile.rpc.facade.UnifyLoginFacade;
import com.alipay.user.mobile.rpc.vo.mobilegw.RSAPKeyResult;

import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Encrypts secrets for the login server with its RSA public key.
 */
public class Rsa {

    /**
     * The login server's key, asked for on each call.
     */
    public static RSAPKeyResult getRSAKey(Context context) {
        return CommonServiceFactory.getInstance().getRpcService().getRpcProxy(UnifyLoginFacade.class).getRsaKey();
    }

    /**
     * RSA/ECB/PKCS1 with the Base64 X.509 key, as Base64 text; null when it fails.
     */
    public static String encrypt(String text, String publicKey) {
        try {
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return Base64.encodeToString(cipher.doFinal(text.getBytes(Charset.forName("UTF-8"))), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }
}
