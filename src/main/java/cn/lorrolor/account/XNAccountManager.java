/*
 * Resolves the account identity the SDK works under: initNAcc picks a guest or user login and sets
 * userId, userName and logintype, which getNtidGet and getNtidFromAccountCloud then read. getNtid
 * and getToken resolve in a fixed order: a cached value still inside its validity window, then the
 * account server, then an expired cached value or the machine id. Caches live in maps keyed by
 * platform id and are persisted through SDKCoreManager config. For clientType 1, both values come
 * from app-supplied account info instead, via saveAPPAccountInfo and getAPPAccountInfo.
 */
package cn.lorrolor.account;

import android.os.Build;
import android.text.TextUtils;

import cn.lorrolor.http.NHttpUitls;
import cn.lorrolor.http.NtThreadPools;
import cn.lorrolor.manager.SDKCoreManager;
import cn.lorrolor.network.imInf.utils.NLogger.NLogger;
import cn.lorrolor.utils.base.GlobalUtilFactory;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class XNAccountManager {

    /**
     * The single shared instance: getInstance creates it lazily and destroyInstance drops it, so
     * the next getInstance starts with empty fields and maps.
     */
    private static XNAccountManager account = null;
    private String userId = null;
    private String userName = null;
    /**
     * Empty or null ntid and token make getNtid and getToken resolve them again;
     * clearDisSiteidInfo and initNAcc use this to force a refresh.
     */
    public String ntid = null;
    public String token = null;
    private int logintype = 0;/*0 为访客身份登陆，1 为以userid和username身份登陆*/
    /**
     * Expiry in epoch milliseconds as returned by the token server. A value of 0 means the server
     * gave none, so tokens are judged by their saved timeout plus TOKEN_VALIDITY_PERIOD.
     */
    private long expiretime;

    /**
     * 7 * 24 * 60 * 60 * 1000 = 604,800,000 ms (one week). This is computed in int arithmetic and
     * stays below 2,147,483,647, so it does not overflow.
     */
    private static final long NTID_VALIDITY_PERIOD = 7 * 24 * 60 * 60 * 1000;
    private static long TOKEN_VALIDITY_PERIOD = 7 * 24 * 60 * 60 * 1000;

    /**
     * Maps platformId to the saved token record {token, platformId, timeout, expiretime}, as
     * written by saveToken.
     */
    private Map<String, JSONObject> tokenMap = new HashMap<>();
    /**
     * Maps platformId to an array of {userid: {ntid, type, username, timeout}} objects, one per
     * user, as built by saveNtid.
     */
    private Map<String, JSONArray> ntidMap = new HashMap<>();
    private Map<String, JSONObject> appInfo = new HashMap<>();/*存储app端的账号系统的信息*/

    public static XNAccountManager getInstance() {
        if (null == account) {
            account = new XNAccountManager();
        }
        return account;
    }

    private XNAccountManager() {

    }

    /**
     * Only the static reference is cleared; callers still holding this object keep its fields and
     * maps.
     */
    public void destroyInstance() {
        if (null != account) {
            account = null;
        }
    }

    /**
     * Clearing both forces the next getNtid or getToken call to go through the full cache/network
     * lookup again.
     */
    public void clearDisSiteidInfo() {
        ntid = null;
        token = null;
    }

    /*初始化用户的账号或者访客的账号中心*/
    public boolean initNAcc(String new_userId, String new_userName) {
        // Without the global util there is no default user id to compare against, so
        // initialization fails and nothing changes.
        if(GlobalUtilFactory.getGlobalUtil() == null){
            return false;
        }
        /*访客登陆*/
        if (TextUtils.isEmpty(new_userId) || new_userId.equals(GlobalUtilFactory.getGlobalUtil().getDefaultUserId())) {
           // An empty id or the default id means guest login; the id is normalised to the default
           // id so later comparisons and cache keys match.
           logintype = 0;
           new_userId = GlobalUtilFactory.getGlobalUtil().getDefaultUserId();
        }else {
            logintype = 1;
        }
        // Same user and name as already set: the cached ntid and token are kept. Note that
        // logintype has still been updated above.
        if (TextUtils.equals(userId, new_userId) && TextUtils.equals(userName, new_userName)) {
            return true;
        }
        // A different identity drops the old ntid and token, so they are fetched again for the new
        // user.
        ntid = null;
        userId = null;
        userName = null;
        token = null;

        if (TextUtils.isEmpty(new_userName)) {
            // With no name supplied, the user id doubles as the name.
            new_userName = new_userId;
        }
        // The id is mapped through the global util. An empty result aborts with userId and
        // userName left null.
        new_userId = GlobalUtilFactory.getGlobalUtil().getUserId(new_userId);
        if (TextUtils.isEmpty(new_userId)) {
            return false;
        }
        userId = new_userId;
        userName = new_userName;
        NLogger.t("账号中心").i("初始化之后，userid = " + userId + "userName = " + userName);
        return true;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Posts {action: "json", param: {...}} to httpServer_acount + "/guest/ntid". It returns the
     * server's ntid, or the literal "machineId" on any failure; callers test for that sentinel. On
     * success it also overwrites userName with the server's username, which is "" if absent.
     */
    public String getNtidFromAccountCloud() {
        String account_url;
        try {
            Map<String, String> server = SDKCoreManager.getInstance().getServer("获取ntid");
            account_url = server.get("httpServer_acount") + "/guest/ntid";
        } catch (Exception e) {
            // If no server map or URL is available, the method returns the sentinel without
            // attempting a request.
            return "machineId";
        }
        Map<String, Object> params = new HashMap<>();
        JSONObject jsoparam = new JSONObject();
        try {
            jsoparam.put("siteid", GlobalUtilFactory.platformId);
            jsoparam.put("loginid", userId);
            jsoparam.put("encryption", Integer.parseInt((String) SDKCoreManager.getInstance().getConfig(GlobalUtilFactory.platformId + "encryption", "0", "sdkParamData")));

            if (logintype == 1) { /*如果是以用户身份登陆*/
                jsoparam.put("username", userName);  /*昵称*/
                // User login sends type 5 plus the nickname and the device's default guest id;
                // guest login sends type 0 only.
                jsoparam.put("type", 5);
                if(GlobalUtilFactory.getGlobalUtil() == null){
                    return "machineId";
                }
                jsoparam.put("guestid", GlobalUtilFactory.getGlobalUtil().getDefaultUserId());
            } else {
                jsoparam.put("type", 0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        JSONObject visitorInfo = new JSONObject();
        try {
            visitorInfo.putOpt("version", "V3.2.0");
            visitorInfo.putOpt("devicetype", "android");
            visitorInfo.putOpt("osversion", Build.VERSION.SDK);
            jsoparam.put("visitorInfo", visitorInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        params.put("action", "json");
        params.put("param", jsoparam);

        String ntid;
        long requestStartTime = System.currentTimeMillis();
        Map<String, String> result = NHttpUitls.getInstance().doPost(account_url, params);
        NLogger.t("账号中心").i("网络获取ntid的地址：%s ；参数：%s  ; 结果: %s", account_url, params.toString(), result.toString());
        // The response body is read from key "10". An empty body counts as failure and yields the
        // sentinel.
        if (!TextUtils.isEmpty(result.get("10"))) {
            try {
                long requestEndTime = System.currentTimeMillis();
                NLogger.t("请求时间").i("网络获取到ntid的时间：" + (requestEndTime - requestStartTime));
                JSONObject jso = new JSONObject(result.get("10"));
                // Only success == true with a non-empty data.ntid gives a real ntid. A parse error
                // or a missing "data" object lands in the catch and yields the sentinel.
                if (jso.optBoolean("success")) {
                    JSONObject jso2 = jso.getJSONObject("data");
                    ntid = jso2.optString("ntid");
                    userName = jso2.optString("username");
                    if (TextUtils.isEmpty(ntid)) {
                        ntid = "machineId";
                    }
                } else {
                    ntid = "machineId";
                }
            } catch (Exception e) {
                ntid = "machineId";
            }
        } else {
            ntid = "machineId";
        }
        return ntid;
    }

    /**
     * Issues a GET to the account server's "/guest/token". It sets expiretime from
     * data.expiretime, which is 0 when absent. It returns "machineId" when the URL, request, body
     * or token is missing or fails.
     */
    private String getTokenFromAccountCloud() {
        String token = "";
        try {
            SDKCoreManager.getInstance().getServer("获取token");
            long requestStartTime = System.currentTimeMillis();
            String account_url = SDKCoreManager.getInstance().getServer("获取ntid").get("httpServer_acount") + "/guest/token";
            Map<String, String> result = NHttpUitls.getInstance().doGet(account_url);
            long requestEndTime = System.currentTimeMillis();
            NLogger.t("账号中心").i("网络获取token的地址：%s", account_url);
            if (!TextUtils.isEmpty(result.get("10"))) {
                try {
                    NLogger.t("请求时间").i("网络获取到token的时间：" + (requestEndTime - requestStartTime));
                    JSONObject jso2 = new JSONObject(result.get("10")).getJSONObject("data");
                    token = jso2.optString("token", "");
                    expiretime = jso2.optLong("expiretime");
                    if (TextUtils.isEmpty(token)) {
                        token = "machineId";
                    }
                } catch (Exception e) {
                    token = "machineId";
                }
            } else {
                token = "machineId";
            }
        } catch (Exception e) {
            e.printStackTrace();
            token = "machineId";
        }
        return token;
    }

    /**
     * Synchronized so concurrent callers share one lookup. It re-resolves only when the token is
     * empty or a non-zero expiretime has passed. For example, expiretime 1000 with the clock at
     * 2000 forces getTokenGet.
     */
    public synchronized String getToken() {
        if (TextUtils.isEmpty(token) || (expiretime != 0 && expiretime < System.currentTimeMillis())) {
            token = getTokenGet();
        }
        NLogger.t("账号中心").i("token is empty: %s", TextUtils.isEmpty(token));
        return token;
    }

    /**
     * For clientType 2 this checks the cached token record, then the network, then falls back. For
     * clientType 1 it loads app account info. For any other client type it returns the current
     * token unchanged.
     */
    public String getTokenGet() {
        int clientType = GlobalUtilFactory.getGlobalUtil().clientType;
        if (clientType == 2) {
            String lastplatformtoken = null;
            String platformId = GlobalUtilFactory.platformId;
            JSONObject json = null;
            // Memory is checked first. Otherwise the persisted string is parsed; an empty or
            // malformed string throws JSONException and leaves json null, which skips straight to
            // the network.
            if (null != tokenMap && null != tokenMap.get(platformId)) {
                json = tokenMap.get(platformId);
            } else {
                String tokenstr = (String) SDKCoreManager.getInstance().getConfig(platformId, "", "token");
                try {
                    json = new JSONObject(tokenstr);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (null != json) {
                long timeout = json.optLong("timeout");
                expiretime = json.optLong("expiretime");
                long currentTimeMillis = System.currentTimeMillis();
                if (expiretime == 0) {
                    // With no server expiry, age decides. A token saved at time T is reused at T+6
                    // days, but at T+8 days it is only kept as a fallback.
                    if (currentTimeMillis - timeout < TOKEN_VALIDITY_PERIOD) {/*token时间限制为一周*/
                        token = json.optString("token");
                    } else {
                        lastplatformtoken = json.optString("token");
                    }
                } else {
                    // With a server expiry, the token is valid until that instant. Afterwards the
                    // field is cleared so the network fetch below runs, and the old value becomes
                    // the fallback.
                    if (currentTimeMillis < expiretime) {
                        token = json.optString("token");
                    } else {
                        token = null;
                        lastplatformtoken = json.optString("token");
                    }
                }
            }
            if (TextUtils.isEmpty(token)) {/*没有有效token就从网络获取，网络获取不到就用过期的缓存token*/
                // On the sentinel, the expired cached token is preferred over the machine id, and
                // neither is persisted. Only a real server token is saved.
                token = getTokenFromAccountCloud();
                if (token.equals("machineId")) {
                    if (TextUtils.isEmpty(lastplatformtoken)) {
                        token = GlobalUtilFactory.getGlobalUtil().getMachineId();
                    } else {
                        token = lastplatformtoken;
                    }
                } else {
                    saveToken(token);
                }
            }
        } else if (clientType == 1) {
            // App-integrated clients never call the token server; the token comes from saved app
            // account info.
            if (TextUtils.isEmpty(token)) {
                getAPPAccountInfo();
            }
        }
        return token;
    }

    /**
     * Writes {token, platformId, timeout = now, expiretime} to both tokenMap and config under
     * platformId. It relies on expiretime having just been set by getTokenFromAccountCloud.
     */
    private void saveToken(String token) {
        String platformId = GlobalUtilFactory.platformId;
        if (TextUtils.isEmpty(token)) {
            return;
        }
        NLogger.t("账号中心").i("保存token");
        try {
            JSONObject json = new JSONObject();
            json.put("token", token);
            json.put("platformId", platformId);
            json.put("timeout", System.currentTimeMillis());
            json.put("expiretime", expiretime);
            tokenMap.put(platformId, json);
            SDKCoreManager.getInstance().saveConfig(platformId, json.toString(), "token");
        } catch (Exception e) {
        }
    }

    /**
     * Rebuilds the platform's array with this user's fresh entry first, then appends other users'
     * persisted entries, dropping the old entry for this userid. For example, persisted [{a}, {b}]
     * saved for b becomes [{b new}, {a}]. The array is put into ntidMap before the loop, so the
     * memory copy gets the appended entries too.
     */
    private void saveNtid(String userid, String ntid) {
        if (TextUtils.isEmpty(userid) || TextUtils.isEmpty(ntid)) {
            return;
        }
        NLogger.t("账号中心").i("保存ntid：%s ；userid：%s", ntid, userid);
        String platformId = GlobalUtilFactory.platformId;
        JSONObject userInfo;
        try {
            JSONObject json = new JSONObject();
            userInfo = new JSONObject();
            userInfo.put("ntid", ntid);
            userInfo.put("type", logintype);
            userInfo.put("username", userName);
            userInfo.put("timeout", System.currentTimeMillis());

            json.put(userid, userInfo);
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(json);
            ntidMap.put(platformId, jsonArray);
            String string = (String) SDKCoreManager.getInstance().getConfig(platformId, "", "ntid");
            if (!TextUtils.isEmpty(string)) {
                JSONArray jsonArray1 = new JSONArray(string);
                for (int i = 0; i < jsonArray1.length(); i++) {
                    JSONObject jsonObject = jsonArray1.getJSONObject(i);
                    if (!jsonObject.has(userid)) {
                        jsonArray.put(jsonObject);
                    }
                }
            }
            SDKCoreManager.getInstance().saveConfig(platformId, jsonArray.toString(), "ntid");
        } catch (Exception e) {
        }
    }

    /**
     * Synchronized like getToken. Unlike the token, a non-empty ntid is returned without any age
     * check.
     */
    public synchronized String getNtid() {
        if (TextUtils.isEmpty(ntid)) {
            NLogger.t("账号中心").i("ntid= null get new ntid %s  userid: %s", ntid, userId);
            ntid = getNtidGet();
        }
        NLogger.t("账号中心").i("ntid=%s", ntid);
        return ntid;
    }

    public String getNtidGet() {
        if(GlobalUtilFactory.getGlobalUtil() == null){
            return null;
        }
        String ntid_out = null;
        // Defaults to the standalone path (2) if the client type cannot be read.
        int clientType = 2;
        try{
            clientType = GlobalUtilFactory.getGlobalUtil().clientType;
        } catch (Exception e) {
        }
        if (clientType == 2) {
            String platformId = GlobalUtilFactory.platformId;
            JSONObject json = null;
            JSONArray jsonArray = null;

            if (TextUtils.isEmpty(userId)) {
                // Without initNAcc having set a user, lookups fall back to the guest id.
                userId = GlobalUtilFactory.getGlobalUtil().getDefaultUserId();
            }
            /*从缓存中取得userId的ntid*/
            if (null != ntidMap && null != ntidMap.get(platformId)) {
                jsonArray = ntidMap.get(platformId);
            } else {
                String ntidstr = (String) SDKCoreManager.getInstance().getConfig(platformId, "", "ntid");
                NLogger.t("账号中心").i("ntid = jsonstr: %s", ntidstr);
                try {
                    jsonArray = new JSONArray(ntidstr);
                } catch (Exception e) {
                }
            }
            if (null != jsonArray) {
                try {
                    // The loop does not break, so if several entries hold this userId the last one
                    // wins.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        if (jsonObject.has(userId)) {
                            json = jsonObject;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
            JSONObject userInfo;
            if (null != json && json.has(userId)) {
                try {
                    userInfo = json.getJSONObject(userId);
                    long timeout = userInfo.optLong("timeout", 0);
                    long currentTimeMillis = System.currentTimeMillis();
                    // A fresh guest entry is returned directly and its username adopted. A fresh
                    // user entry is returned only if its username equals the current userName;
                    // otherwise the code falls through to a network fetch, with ntid already
                    // holding the cached value.
                    if (currentTimeMillis - timeout < NTID_VALIDITY_PERIOD) {/*ntid时间限制为一周*/
                        ntid = userInfo.optString("ntid");
                        String username = userInfo.optString("username");
                        if (userId.equals(GlobalUtilFactory.getGlobalUtil().getDefaultUserId())) {
                            userName = username;
                            return ntid;
                        } else if (!TextUtils.isEmpty(userName) && userName.equals(username)) {
                            return ntid;
                        }
                    } else {
                        // A stale entry is kept as a fallback. It also restores userName if unset,
                        // and restores logintype, which affects the request built by
                        // getNtidFromAccountCloud.
                        ntid_out = userInfo.optString("ntid");
                        if (TextUtils.isEmpty(userName)) {
                            userName = userInfo.optString("username");
                        }
                        logintype = userInfo.optInt("type");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            /*如果网络可用，就从网络获取，否则从缓存里获取*/
            if (GlobalUtilFactory.getGlobalUtil().checkNetState()) {
                // Online, the server is asked first. The sentinel falls back to the stale ntid and
                // then the machine id, and only a real server ntid is saved.
                ntid = getNtidFromAccountCloud();
                if (ntid.equals("machineId")) {
                    if (!TextUtils.isEmpty(ntid_out)) {
                        ntid = ntid_out;
                    } else {
                        ntid = GlobalUtilFactory.getGlobalUtil().getMachineId();
                    }
                } else {
                    saveNtid(userId, ntid);
                }
            } else {
                // Offline, no request is made: the stale ntid is used if there is one, else the
                // machine id.
                if (!TextUtils.isEmpty(ntid_out)) {
                    ntid = ntid_out;
                } else {
                    ntid = GlobalUtilFactory.getGlobalUtil().getMachineId();
                }
            }
        } else if (clientType == 1) {
            if (TextUtils.isEmpty(ntid)) {
                // App-integrated clients read ntid, token, name and siteId from saved app account
                // info.
                getAPPAccountInfo();
            }
        }
        return ntid;
    }
    /*-------------------------------------获取集成APP的账号系统的信息----------------------------------------------------*/
    /*保存app端的账号系统的信息*/
    public void saveAPPAccountInfo(JSONObject json) {
        // A null object is ignored. Otherwise it is stored in memory and persisted under "app",
        // where getAPPAccountInfo reads it.
        if (null == json) {
            return;
        }
        appInfo.put("app", json);
        SDKCoreManager.getInstance().saveConfig("app", json.toString(), "app");
    }

    public void saveLoginStatu(boolean isLogin){
        // The flag is persisted under key "isLogin" in the "app" config; getLoginStatu reads it
        // back, defaulting to false.
        SDKCoreManager.getInstance().saveConfig("isLogin", isLogin, "app");
    }

    public boolean getLoginStatu(){
        return (boolean) SDKCoreManager.getInstance().getConfig("isLogin", false, "app");
    }

    /*读取app端的账号系统的信息（ntid、token、用户名和siteId）*/
    public void getAPPAccountInfo() {
        // Memory is used first; otherwise the persisted "app" string is parsed. An empty string
        // throws, is caught, and leaves all fields unchanged. Missing keys set ntid, token,
        // userName or siteId to "".
        try {
            JSONObject json;
            if (null == appInfo || appInfo.size() == 0) {//内存中没有该账号的信息
                String token = (String) SDKCoreManager.getInstance().getConfig("app", "", "app");
                json = new JSONObject(token);
            } else {
                json = appInfo.get("app");
            }
            if (null != json) {
                ntid = json.optString("ntid");
                token = json.optString("token");
                userName = json.optString("uname");
                GlobalUtilFactory.siteId = json.optString("siteId");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /*-------------------------------处理用户信息-----------------------------------------*/
    public void getUsersource() {
        // Runs on a pool thread, so the caller returns immediately. It requests the source configs
        // from trail_server for the current global siteId and parses the body from key "10".
        NtThreadPools.getInstance().getThread().execute(new Runnable() {
            @Override
            public void run() {
                Map<String, String> server = SDKCoreManager.getInstance().getServer("");
                if (null == server) {
                    return;
                }
                String reuest_url = server.get("trail_server") + "/enterprises/configs/source?source_type_id=-1&siteid=" + GlobalUtilFactory.siteId;
                Map<String, String> userinfo = NHttpUitls.getInstance().doGet(reuest_url);
                NLogger.t("账号中心").i("获取用户信息的url：%s; 结果：%s", reuest_url, userinfo.toString());
                String data = userinfo.get("10");
                if (!TextUtils.isEmpty(data)) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        JSONArray jsonArray = jsonObject.optJSONArray("data");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public int getLogintype() {
        return logintype;
    }
}
