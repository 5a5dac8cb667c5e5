/*
 * Supplies a map of server addresses for the current site id. getServer picks the source by age:
 * within an hour of the last successful network fetch it reuses a per-site in-memory copy;
 * otherwise it reads a JSON string saved through SDKCoreManager and fetches again when that string
 * is missing or older than an hour. A successful fetch fills the shared serverMap, records the
 * time and saves it. A failed fetch starts a timed retry loop.
 */
package cn.lorrolor.servercenter;

import android.os.SystemClock;
import android.text.TextUtils;

import cn.lorrolor.http.NHttpUitls;
import cn.lorrolor.manager.SDKCoreManager;
import cn.lorrolor.network.imInf.utils.NLogger.NLogger;
import cn.lorrolor.utils.base.GlobalUtilFactory;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * 获取服务器配置类，用来处理网络获取服务器和本地获取服务器
 */
public class NServersManager {
    private static NServersManager server = null;

    // 网络异常时的间隔时间，毫秒
    private int internalTime = 3000;
    // 网络异常的重复获取的次数，超过则放弃次方法
    private int count = -1;

    // 服务器配置的超时时间,3600s(1小时)
    private int timeoutServer = 60 * 60 * 1000;
    // 网络请求参数Map
    private Map<String, String> serverMap = new ConcurrentHashMap<String, String>();
    // 记录不同siteid的记录
    private Map<String, Map<String, String>> siteid2ServerMap = new ConcurrentHashMap<String, Map<String, String>>();
    // 记录获取服务器的时间
    private long getServerTime = 0l;

    /**
     * 重复请求的标记 true:只要存在则不进行重复请求，知道服务器恢复正常
     */
    private boolean gettingServers = false;

    private NServersManager() {
    }

    public static synchronized NServersManager getInstance() {
        if (server == null) {
            server = new NServersManager();
        }
        return server;
    }

    /**
     * Only drops the static reference; the next getInstance builds a new object with empty maps.
     */
    public void destroyInstatnce() {
        if (server != null) {
            server = null;
        }
    }

    /**
     * 先从本地判断状态，再去网络或读取缓存操作
     */
    public synchronized Map<String, String> getServer(String type) {
        // 判读siteid
        String siteid = GlobalUtilFactory.siteId;
        NLogger.t(type).i("获取服务器地址" + siteid);
        if (siteid == null) {
            return serverMap;
        }
        // Cleared on every call so that a failed fetch below can start the retry loop again.
        gettingServers = false;
        long currentTime = System.currentTimeMillis();
        // Example: if the last fetch was 10 minutes ago, 600,000 ms is under 3,600,000, so the
        // per-site copy is used.
        if (currentTime - getServerTime > timeoutServer) {
            // 先从本地缓存获取
            String serverStr = getServerFromSP(siteid);
            if (TextUtils.isEmpty(serverStr)) {
                // 再次网络请求
                getServersFromURL(type);
                // 存入数据
                if (null != serverMap) {
                    // The per-site entry is a copy of serverMap, not the same object.
                    siteid2ServerMap.put(siteid, new ConcurrentHashMap<String, String>(serverMap));
                }
                return serverMap;
            }
            // 解析shardPref中的JSONObject
            try {
                JSONObject jso = new JSONObject(serverStr);
                // optLong gives 0 when the key is missing, which makes the saved data count as
                // expired.
                long time = jso.optLong("serverTime");
                if (System.currentTimeMillis() - time > timeoutServer) {
                    // 再次网络请求
                    getServersFromURL(type);
                    if (null != serverMap) {
                        siteid2ServerMap.put(siteid, new ConcurrentHashMap<String, String>(serverMap));
                    }
                    return serverMap;
                }
                // 解析保存的服务器JSONObj
                Iterator<String> keys = jso.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    String value = jso.optString(key);
                    serverMap.put(key, value);
                }
                createTimeCorrect();
                return serverMap;
            } catch (Exception e) {
                // Malformed saved JSON returns serverMap as it is, without a network request.
                return serverMap;
            }
        } else {
            // 取出该siteid缓存的服务器地址
            copyMap(serverMap, siteid2ServerMap.get(siteid));
            // 只要有一个获取失败就全部重新获取
            if (serverMap == null || serverMap.size() == 0) {
                // copyMap cleared serverMap because there is no per-site copy, so the addresses
                // are fetched again.
                getServersFromURL(type);
                // 存入数据
                siteid2ServerMap.put(siteid, new ConcurrentHashMap<String, String>(serverMap));
                return serverMap;
            } else {
                // 看时间校正是否为空
                createTimeCorrect();
                return serverMap;
            }
        }
    }

    /**
     * Sets the global time correction only while it is still 0, from the serverTimeCorrect entry;
     * Long.parseLong throws on a non-numeric value.
     */
    private void createTimeCorrect() {
        if (GlobalUtilFactory.getGlobalUtil().serverTime_correct == 0) {
            String stime = serverMap.get("serverTimeCorrect");
            if (!TextUtils.isEmpty(stime)) {
                GlobalUtilFactory.getGlobalUtil().serverTime_correct = Long.parseLong(serverMap.get("serverTimeCorrect"));
            }
        }
    }

    /**
     * Merges map into serverMap without removing keys that map lacks; a null or empty source
     * clears serverMap instead.
     */
    private void copyMap(Map<String, String> serverMap, Map<String, String> map) {
        if (map != null && map.size() > 0) {
            Set<String> keys = map.keySet();
            for (String key : keys) {
                serverMap.put(key, map.get(key));
            }
        } else {
            serverMap.clear();
        }
    }

    /**
     * 网络请求服务器，返回对应的集合
     */
    public Map<String, String> getServersFromURL(String type) {
        // Returns null when the site id or server header is null or ServerBean.isEmpty reports the
        // info empty; otherwise it returns serverMap, which keeps its old entries when there is no
        // value under key "10" or the value is shorter than 81 characters.
        try {
            String serverheader = GlobalUtilFactory.getGlobalUtil().serverHeader;
            String siteid = GlobalUtilFactory.siteId;
            if (siteid == null) {
                return null;
            }
            if (serverheader == null) {
                return null;
            }
            String getServersURL = getServersURL(serverheader, siteid);
            if (null != getServersURL) {
                long start = System.currentTimeMillis();
                Map<String, String> map = NHttpUitls.getInstance().doGet(getServersURL);
                NLogger.t(type).i("获取服务器地址url：%s;结果：%s", getServersURL, map.toString());
                if (!TextUtils.isEmpty(map.get("10"))) {
                    long end = System.currentTimeMillis();
                    NLogger.t("请求时间").i("网络获取到服务器地址的时间：" + (end - start));
                    String serverInfo = map.get("10");
                    if (serverInfo.length() < 81) {
                        NLogger.t(type).i("获取服务器地址异常");
                    } else {
                        ServerBean serverBean = new ServerBean();
                        if (serverBean.isEmpty(serverInfo)) {
                            return null;
                        }
                        Map<String, String> map2Serve = serverBean.parseServer(serverInfo);
                        // The parsed entries are merged in, and a null or empty parse result
                        // clears serverMap before it is saved.
                        copyMap(serverMap, map2Serve);
                        getServerTime = System.currentTimeMillis();
                        // 保存到本地SP
                        saveServerToSP(serverMap, siteid);
                        // 如果网络请求成功......置标志位等
                        count = -1;
                        gettingServers = false;
                    }
                } else {
                    // While the flag is set, the nested calls below cannot start loops of their
                    // own.
                    if (!gettingServers) {
                        gettingServers = true;
                        // 服务器异常，则重复获取
                        count = 0;
                        while (true) {
                            // Starting from count 0, this returns 3000, 6000, 9000, 12000 and
                            // 15000 ms, then 0 on the sixth pass, and the loop ends after that
                            // pass. Each pass retries once, about 45 seconds of sleep in all. A
                            // success in a nested call sets count to -1, so the next pass gets 0
                            // and ends the loop.
                            int time = getInternalTime(internalTime);
                            NLogger.t(type).i("获取服务器地址异常,%d", time);
                            SystemClock.sleep(time);
                            getServersFromURL("重新请求");
                            if (time == 0) {
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            return serverMap;
        }
        return serverMap;
    }

    /**
     * 保存服务器到本地
     */
    private void saveServerToSP(Map<String, String> serverMap, String siteID) {
        try {
            JSONObject jso = new JSONObject();
            for (Map.Entry<String, String> entry : serverMap.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    jso.put(entry.getKey(), entry.getValue());
                }
            }
            // The save time goes into the same object, and getServer reads it back as the age of
            // the saved data.
            jso.put("serverTime", System.currentTimeMillis());
            if (siteID != null) {
                SDKCoreManager.getInstance().saveConfig(siteID, jso.toString(), "saveServer");
            }
        } catch (Exception e) {

        }
    }

    /**
     * 本地获取缓存中保存的服务器信息
     */
    private String getServerFromSP(String siteID) {
        // Reads the string stored under the site id; a missing or empty value becomes "", which
        // getServer treats as no saved data.
        String saveSiteID = (String) SDKCoreManager.getInstance().getConfig(siteID, "", "saveServer");
        if (!TextUtils.isEmpty(saveSiteID)) {
            return saveSiteID;
        }
        return "";
    }

    /**
     * 重复获取数据的时间间隔，当超过5次时，返回0
     */
    private int getInternalTime(int initTime) {
        this.count = count + 1;
        if (count > 5) {
            count = 0;
        }
        return count * initTime;
    }

    /**
     * 拼接服务器地址
     */
    private String getServersURL(String serverheader, String partnerID) {
        // 客服端
        if (GlobalUtilFactory.getGlobalUtil().clientType == 1) {
            return serverheader + "/api/gate/kf/" + partnerID;
        }
        return serverheader + "/api/gate/visitant/" + partnerID + "?terminal=android&version=V3.2.0";
    }

    /**
     * 清除服务器地址缓存
     *
     * @param siteid
     */
    public void removeSiteid2ServerMap(String siteid) {
        // Saving an empty string makes getServerFromSP return "", and removing the per-site copy
        // makes the in-memory branch clear serverMap, so the next lookup for this site goes to the
        // network.
        SDKCoreManager.getInstance().saveConfig(siteid, "", "saveServer");
        siteid2ServerMap.remove(siteid);
    }
}
