/*
 * Stand-in for the security guard SDK (com.alibaba.wireless.security.open), which no registry
 * serves. Its stores keep their values in the app's private preferences, one file each; the static
 * store holds what the app was provisioned with (app keys "appkey_<index>", extra data
 * "extra_<key>"), and signing is a real HMAC with the secret kept as the extra data of the app key.
 */
package com.alibaba.wireless.security.open;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.wireless.security.open.dynamicdatastore.IDynamicDataStoreComponent;
import com.alibaba.wireless.security.open.safetoken.ISafeTokenComponent;
import com.alibaba.wireless.security.open.securesignature.ISecureSignatureComponent;
import com.alibaba.wireless.security.open.staticdatastore.IStaticDataStoreComponent;

import java.nio.charset.Charset;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Every authCode argument is ignored here, while the SDK uses it to choose which provisioned
 * security image its keys come from; one manager is kept per process, bound to the first caller's
 * application context, and components of one kind share a preferences file.
 */
public class SecurityGuardManager {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static SecurityGuardManager sInstance;
    private final Context mContext;

    private SecurityGuardManager(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized SecurityGuardManager getInstance(Context context) throws SecException {
        if (context == null) {
            throw new SecException("no context", 101);
        }
        if (sInstance == null) {
            sInstance = new SecurityGuardManager(context);
        }
        return sInstance;
    }

    private SharedPreferences store(String name) {
        return mContext.getSharedPreferences("securityguard_" + name, Context.MODE_PRIVATE);
    }

    public IDynamicDataStoreComponent getDynamicDataStoreComp() {
        final SharedPreferences prefs = store("dynamic");
        return new IDynamicDataStoreComponent() {
            @Override
            public int putString(String key, String value) {
                return prefs.edit().putString(key, value).commit() ? 1 : 0;
            }

            @Override
            public String getString(String key) {
                return prefs.getString(key, null);
            }

            @Override
            public void removeString(String key) {
                prefs.edit().remove(key).commit();
            }
        };
    }

    public ISafeTokenComponent getSafeTokenComp() {
        final SharedPreferences prefs = store("safetoken");
        return new ISafeTokenComponent() {
            @Override
            public boolean saveToken(String tokenName, String token, String authCode) throws SecException {
                if (token == null || token.length() == 0) {
                    throw new SecException("empty token", 1201);
                }
                return prefs.edit().putString(tokenName, token).commit();
            }

            @Override
            public String getToken(String tokenName, String authCode) {
                return prefs.getString(tokenName, null);
            }

            @Override
            public boolean isTokenExisted(String tokenName) {
                return prefs.contains(tokenName);
            }

            @Override
            public void removeToken(String tokenName) {
                prefs.edit().remove(tokenName).commit();
            }
        };
    }

    public IStaticDataStoreComponent getStaticDataStoreComp() {
        final SharedPreferences prefs = store("static");
        return new IStaticDataStoreComponent() {
            @Override
            public String getAppKeyByIndex(int index, String authCode) throws SecException {
                String appKey = prefs.getString("appkey_" + index, null);
                if (appKey == null) {
                    throw new SecException("no app key at index " + index, 603);
                }
                return appKey;
            }

            @Override
            public String getExtraData(String key, String authCode) {
                return prefs.getString("extra_" + key, null);
            }

            @Override
            public int getKeyType(String key, String authCode) {
                for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
                    if (entry.getKey().startsWith("appkey_") && entry.getValue().equals(key)) {
                        return 1;
                    }
                }
                return prefs.contains("extra_" + key) ? 3 : 4;
            }
        };
    }

    public ISecureSignatureComponent getSecureSignatureComp() {
        final IStaticDataStoreComponent keys = getStaticDataStoreComp();
        return new ISecureSignatureComponent() {
            @Override
            public String signRequest(SecurityGuardParamContext context, String authCode) throws SecException {
                String secret = keys.getExtraData(context.appKey, authCode);
                String input = context.paramMap.get("INPUT");
                if (secret == null || input == null) {
                    throw new SecException("no secret or input for " + context.appKey, 601);
                }
                // request type 4 asks for the common MD5 signature
                String algorithm = context.requestType == 4 ? "HmacMD5" : "HmacSHA256";
                try {
                    Mac mac = Mac.getInstance(algorithm);
                    mac.init(new SecretKeySpec(secret.getBytes(UTF8), algorithm));
                    StringBuilder hex = new StringBuilder();
                    for (byte b : mac.doFinal(input.getBytes(UTF8))) {
                        hex.append(String.format("%02x", b & 0xff));
                    }
                    return hex.toString();
                } catch (Exception e) {
                    throw new SecException(e.toString(), 602);
                }
            }
        };
    }
}
