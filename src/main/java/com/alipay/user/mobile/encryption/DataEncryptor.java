/*
 * Encrypts and decrypts strings through UtilWX, building a new UtilWX for each call. encrypt and
 * decrypt pass a DataContext whose extData holds the app key bytes. The dynamic variants call the
 * Put and Get overloads that take no context.
 */
package com.alipay.user.mobile.encryption;

import android.content.ContextWrapper;

import com.alipay.android.phone.inside.security.util.SsoLoginUtils;
import com.alipay.user.mobile.info.AppInfo;

public class DataEncryptor {
    public static String encrypt(ContextWrapper ctx, String src) throws Exception{
        UtilWX util = new UtilWX(ctx);
        return util.Put(src, getDataContext(ctx));
    }

    public static String decrypt(ContextWrapper ctx, String src) throws Exception{
        UtilWX util = new UtilWX(ctx);
        return util.Get(src, getDataContext(ctx));
    }

    public static String dynamicEncrypt(ContextWrapper ctx, String src) throws Exception{
        SsoLoginUtils.init(ctx);
        UtilWX utilWX = new UtilWX(ctx);
        return utilWX.Put(src);
    }

    public static String dynamicDecrypt(ContextWrapper ctx, String src) throws Exception{
        SsoLoginUtils.init(ctx);
        UtilWX utilWX = new UtilWX(ctx);
        return utilWX.Get(src);
    }

    private static DataContext getDataContext(ContextWrapper activity) {
        // SsoLoginUtils is initialised before the app key is read, as the dynamic methods also do
        // before using UtilWX.
        SsoLoginUtils.init(activity);
        String appkey = AppInfo.getInstance().getAppKey(activity);
        DataContext context = new DataContext();
        // getBytes uses the platform default charset, which is UTF-8 on Android.
        context.extData = appkey.getBytes();
        return context;
    }
}
