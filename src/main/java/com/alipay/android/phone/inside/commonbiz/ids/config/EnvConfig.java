package com.alipay.android.phone.inside.commonbiz.ids.config;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.phone.inside.framework.LauncherApplication;
import com.alipay.android.phone.inside.log.api.LoggerFactory;
import com.alipay.android.phone.inside.log.api.behavior.BehaviorType;
import com.alipay.android.phone.inside.log.util.LoggingUtil;

public class EnvConfig {

    private static final String TAG = "commonbiz/EnvConfig";
    private static EnvironmentEnum mEnv;
    private static String mSofaRouter;
    private static boolean bInitFlag = false;



    private static final String getConfigFromUniSetting(Context context, String keyName) {
        ContentResolver cr = context.getContentResolver();
        Uri uri_uni = Uri.parse("content://com.alipay.android.phone.inside.unisetting"+".UniContentProvider/config/" + keyName);
        Cursor cursor = cr.query(uri_uni, null, null, null, null);
        String keyValue = "";
        if (cursor != null && cursor.moveToNext()) {
            keyValue = cursor.getString(cursor.getColumnIndex("value"));
        }
        Log.i(TAG, "getConfigFromUniSetting: " + keyName +"=" + keyValue + ", cursor=" + cursor);
        return keyValue;
    }
    private static synchronized void load(){
        if (bInitFlag) return;
        Context context = LauncherApplication.getInstance();
        String env;
        if (LoggingUtil.isDebug(context)) {
            env = getConfigFromUniSetting(context, "env");
            mEnv = EnvironmentEnum.from(env);
            mSofaRouter = getConfigFromUniSetting(context, "sofa_router");
            LoggerFactory.getTraceLogger().info(TAG, "");
        } else {
            mEnv = EnvironmentEnum.ONLINE;
            env = mEnv.name();
            mSofaRouter = "";
        }
        LoggerFactory.getBehaviorLogger().add(TAG, BehaviorType.EVENT, "EnvConfig").param1(env).message(mSofaRouter);
        bInitFlag = true;
    }

    public static EnvironmentEnum getEnvironment() {
        load();
        return mEnv;
    }

    public static String getSofaRouter() {
        load();
        return mSofaRouter;
    }

    public static boolean isDev() {
        EnvironmentEnum env = getEnvironment();
        return env == EnvironmentEnum.DEV;
    }

    public enum EnvironmentEnum {
        DEV,
        SIT,
        PRE,
        ONLINE;

        public static EnvironmentEnum from(String productFlavor) {
            if (TextUtils.equals(productFlavor, "dev")) {
                return DEV;
            }
            if (TextUtils.equals(productFlavor, "sit")) {
                return SIT;
            }
            if (TextUtils.equals(productFlavor, "pre")) {
                return PRE;
            }
            return ONLINE;
        }
    }



}
