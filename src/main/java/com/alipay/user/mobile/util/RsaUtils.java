/*
 * Encrypts a string with the RSA public key that Rsa.getRSAKey returns for the application
 * context, and returns Rsa.encrypt's output.
 */
package com.alipay.user.mobile.util;

import com.alipay.user.mobile.AliUserInit;
import com.alipay.user.mobile.rpc.vo.mobilegw.RSAPKeyResult;
import com.alipay.user.mobile.rsa.Rsa;

/**
 * rsa 加密
 */
public class RsaUtils {
    public static String encrypt(String val) {
        RSAPKeyResult rsaPulibKey = Rsa.getRSAKey(AliUserInit.getApplicationContext());
        return Rsa.encrypt(val, rsaPulibKey.rsaPK);
    }
}
