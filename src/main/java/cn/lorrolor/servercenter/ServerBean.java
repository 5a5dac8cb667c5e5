/*
 * Turns the server's configuration JSON into a flat string map of endpoint addresses and settings.
 * isEmpty is a quick check that the response holds a non-empty serverAddr object. parseServer does
 * the full read and picks one of two key layouts based on the shared GlobalUtil's clientType. As a
 * side effect it writes the server clock offset into that shared GlobalUtil, so code reading
 * serverTime_correct depends on parseServer having run first. The nested classes model the same
 * JSON sections as typed holders.
 */
package cn.lorrolor.servercenter;

import android.text.TextUtils;

import cn.lorrolor.network.imInf.utils.NLogger.NLogger;
import cn.lorrolor.utils.base.GlobalUtil;
import cn.lorrolor.utils.base.GlobalUtilFactory;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ServerBean {
    /**
     * 判断服务器地址是否为空
     *
     * @param response 服务器返回的json
     * @return 没有可用的serverAddr时返回true
     */
    public boolean isEmpty(String response) {
        // Null and empty strings both count as empty without any parsing.
        if (TextUtils.isEmpty(response)) {
            return true;
        }
        try {
            // getJSONObject throws when serverAddr is absent or not an object; the catch below
            // swallows that, so the method then also reports true.
            JSONObject serverAddr = new JSONObject(response)
                    .getJSONObject("serverAddr");
            if (serverAddr.length() > 0) {
                return false;
            } else {
                return true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only after a JSON failure, either an unparseable body or a missing serverAddr.
        return true;
    }

    /**
     * 解析服务器地址等配置信息
     *
     * @param response 服务器返回的json
     */
    public Map<String, String> parseServer(String response) {
        // The map is created before the try, so the final return after the catch hands back
        // whatever entries were stored before a failure rather than null.
        Map<String, String> map = new HashMap<String, String>();
        try {
            if (TextUtils.isEmpty(response)) {
                // Null is returned only here and when GlobalUtil is missing; every other path
                // returns a map, possibly empty.
                return null;
            }
            JSONObject jsonObject = new JSONObject(response);
            GlobalUtil globalUtil = GlobalUtilFactory.getGlobalUtil();
            // Without the shared GlobalUtil neither the branch choice nor the time correction can
            // be made.
            if (globalUtil == null) {
                return null;
            }
            // In this branch the required servers are read with getJSONObject. A missing
            // NTAccountCenter-Visitant, NPigeonServer, NSkyEyeServer or NFileServer entry throws
            // and ends parsing, leaving only the keys stored before it.
            if (globalUtil.clientType == 2) {
                // optString yields an empty string for any absent product key, so all four keys
                // are written whenever productInfo exists.
                if (jsonObject.has("productInfo")) {
                    JSONObject productInfo = jsonObject.getJSONObject("productInfo");
                    map.put("npanther", productInfo.optString("NPanther"));
                    map.put("npigeon", productInfo.optString("NPigeon"));
                    map.put("nskyEye", productInfo.optString("NSkyEye"));
                    map.put("ndolphin", productInfo.optString("NDolphin"));
                }
                if (jsonObject.has("serverAddr")) {
                    JSONObject serverAddr = jsonObject.getJSONObject("serverAddr");
                    // optObject never returns null, so a missing NDolphinServer still yields an
                    // empty waiterServer entry instead of an exception.
                    JSONObject waiterServerJson = optObject(serverAddr, "NDolphinServer");
                    String waiterServer = waiterServerJson.optString("httpServer", ""); //接待 http
                    map.put("waiterServer", waiterServer);

                    // Optional server: its key is left out of the map entirely when absent, unlike
                    // waiterServer.
                    if (serverAddr.has("NMagicServer")) {
                        JSONObject magicServerJson = serverAddr.optJSONObject("NMagicServer");
                        String magicServer = magicServerJson.optString("httpServer", ""); //魔法
                        map.put("magicServer", magicServer);
                    }

                    if (serverAddr.has("NImstatusServer")) {
                        JSONObject pushServerJson = serverAddr.optJSONObject("NImstatusServer");
                        String pushServer = pushServerJson.optString("httpServer", ""); //推送 http
                        map.put("pushServer", pushServer);
                    }
                    JSONObject acountServer = serverAddr.getJSONObject("NTAccountCenter-Visitant");
                    map.put("httpServer_acount", acountServer.optString("httpServer"));
                    JSONObject imServer = serverAddr.getJSONObject("NPigeonServer");
                    String im_server = imServer.optString("socketServer");
                    if (im_server.contains("tcp")) {
                        im_server = im_server.substring(im_server.indexOf("tcp"));
                        if (im_server.contains(";")) {
                            im_server = im_server.substring(0, im_server.indexOf(";"));
                        }
                        map.put("im_server", im_server);
                    }
                    map.put("im_http", imServer.optString("httpServer"));
                    JSONObject settingServer = null;
                    // NSettingServer is preferred and NTSettingServer is tried when it is missing;
                    // if both are missing, the second getJSONObject throws to the outer catch.
                    try {
                        settingServer = serverAddr.getJSONObject("NSettingServer");
                    } catch (JSONException e) { // 兼容NTSettingServer
                        settingServer = serverAddr.getJSONObject("NTSettingServer");
                    }
                    map.put("setting_server", settingServer.optString("httpServer"));
                    JSONObject trailServer = serverAddr.getJSONObject("NSkyEyeServer");
                    map.put("trail_server", trailServer.optString("httpServer"));
                    JSONObject fileServer = serverAddr.getJSONObject("NFileServer");
                    map.put("file_server", fileServer.optString("httpServer"));
                    // Optional like NMagicServer: ai_server is only present when NEagleServer is.
                    if(serverAddr.has("NEagleServer")){
                        JSONObject aiServer = serverAddr.getJSONObject("NEagleServer");
                        map.put("ai_server", aiServer.optString("httpServer"));
                    }
                }

                // The value is subtracted from System.currentTimeMillis, so it must be epoch
                // milliseconds. A missing or zero value leaves the previous correction untouched.
                // Example: serverTime 1000500 with a local clock of 1000000 stores an offset of
                // 500, both in GlobalUtil and as the string "500" in the map.
                long serverTime = jsonObject.optLong("serverTime", 0);
                if (serverTime != 0) {
                    //服务器返回时间减去当前时间
                    globalUtil.serverTime_correct = serverTime - System
                            .currentTimeMillis();
                    map.put("serverTimeCorrect", globalUtil.serverTime_correct
                            + "");
                    NLogger.t("时间矫正").i("获取服务器地址之后的时间矫正time="
                            + globalUtil.serverTime_correct);
                }

                // commonConfig is optional; when present its three flags are stored as strings,
                // empty for absent keys.
                if(jsonObject.has("commonConfig")){
                    JSONObject jo = jsonObject.getJSONObject("commonConfig");
                    String trailEnabled = jo.optString("TrailEnabled");  //是否开启足迹统计
                    String trailEventLevel = jo.optString("TrailEventLevel");  //足迹事件级别
                    String messageNotificationMode = jo.optString("MessageNotificationMode");  //消息提醒方式
                    map.put("trailEnabled", trailEnabled);
                    map.put("trailEventLevel", trailEventLevel);
                    map.put("MessageNotificationMode", messageNotificationMode);
                }

                // Returning here keeps the clientType 1 branch below from also running.
                return map;
            }

            // Unlike the branch above, every lookup here goes through optObject, so each key
            // except im_server is always written, holding an empty string when its server entry is
            // absent. This branch reads no productInfo or commonConfig.
            if (globalUtil.clientType == 1) { // app端解析

                JSONObject serverAddr = optObject(jsonObject, "serverAddr");
                JSONObject kpiServerJson = optObject(serverAddr, "NPantherServer");
                String kpiServer = kpiServerJson.optString("httpServer", "");
                map.put("kpiServer", kpiServer);
                JSONObject clientServerJson = optObject(serverAddr, "NClientInitServer");
                String clientServer = clientServerJson.optString("httpServer", ""); //client
                map.put("clientServer", clientServer);
                JSONObject waiterServerJson = optObject(serverAddr, "NDolphinServer");
                String waiterServer = waiterServerJson.optString("httpServer", ""); //接待 http
                map.put("waiterServer", waiterServer);
                JSONObject acountServerJson = optObject(serverAddr, "NAccountServer");
                String httpServer_acount = acountServerJson.optString("httpServer", ""); //账号 http
                map.put("httpServer_acount", httpServer_acount);

                JSONObject NPigeonServerJson = optObject(serverAddr, "NPigeonServer");
                String im_http = NPigeonServerJson.optString("httpServer", "");
                map.put("im_http", im_http);

                // Same tcp extraction as above. A missing socketServer defaults to an empty
                // string, which contains no "tcp" and so leaves im_server out.
                String im_server = NPigeonServerJson.optString("socketServer", "");
                if (im_server.contains("tcp")) {
                    im_server = im_server.substring(im_server.indexOf("tcp"));
                    if (im_server.contains(";")) {
                        im_server = im_server.substring(0, im_server.indexOf(";"));
                    }
                    map.put("im_server", im_server);
                }

                JSONObject regionServerJson = optObject(serverAddr, "NRegionServer");
                String box_http = regionServerJson.optString("httpServer", "");
                map.put("box_http", box_http);

                //api网关
                JSONObject apiGateWayServerJson = optObject(serverAddr, "NApiGatewayServer");
                String apiGateWayServer = apiGateWayServerJson.optString("httpServer", "");
                map.put("apiGateWayServer", apiGateWayServer);

                JSONObject NStorageProviderServerJson = optObject(serverAddr, "NStorageProvider");
                String storage_server = NStorageProviderServerJson.optString("httpServer", "");
                map.put("storage_server", storage_server);

                JSONObject KFServerJson = optObject(serverAddr, "KFServer");
                String kf_server = KFServerJson.optString("httpServer", "");
                map.put("kf_server", kf_server);

                JSONObject NSettingServerJson = optObject(serverAddr, "NSettingServer");
                String setting_server = NSettingServerJson.optString("httpServer", "");  // app 设置信息
                map.put("setting_server", setting_server);

                JSONObject NFileServerJson = optObject(serverAddr, "NFileServer");
                String file_server = NFileServerJson.optString("httpServer", "");
                map.put("file_server", file_server);

                JSONObject NImstatusServerJson = optObject(serverAddr, "NImstatusServer");
                String pushServer = NImstatusServerJson.optString("httpServer", "");  //推送 http
                map.put("pushServer", pushServer);

                JSONObject NSkyEyeServer = optObject(serverAddr, "NSkyEyeServer");
                String trail_server = NSkyEyeServer.optString("httpServer", "");  // 足迹
                map.put("trail_server", trail_server);

                // Same clock-offset rule as the other branch, also written into the shared
                // GlobalUtil.
                long serverTime = jsonObject.optLong("serverTime", 0);
                if (serverTime != 0) {
                    //服务器返回时间减去当前时间
                    globalUtil.serverTime_correct = serverTime - System
                            .currentTimeMillis();
                    map.put("serverTimeCorrect", globalUtil.serverTime_correct
                            + "");
                    NLogger.t("时间矫正").i("app获取服务器地址之后的时间矫正time="
                            + globalUtil.serverTime_correct);
                }

                return map;
            }

        } catch (Exception e) {
            // Any failure, such as a missing required server in the clientType 2 branch, is logged
            // here and the partly filled map is returned below.
            NLogger.e("server地址解析异常");
            e.printStackTrace();

        }
        // Also reached with an empty map when clientType is neither 1 nor 2.
        return map;

    }

    /**
     * Returns the child object, or a new empty JSONObject when the parent is null or the key is
     * missing or not an object. Chained optString calls then fall back to their defaults instead
     * of failing on null.
     */
    private static JSONObject optObject(JSONObject parent, String key) {
        JSONObject child = parent == null ? null : parent.optJSONObject(key);
        return child != null ? child : new JSONObject();
    }

    /**
     * Typed holder for the four product entries that parseServer copies from productInfo as plain
     * strings.
     */
    public class ProductInfo {
        String npanther;
        String npigeon;
        String nskyEye;
        String ndolphin;
    }

    /**
     * Fields named after the commonConfig keys; parseServer itself puts three of these values
     * directly into its map.
     */
    public class CommonConfig {
        String WindowOpenMode;
        String TrailEventLevel;
        String MessageNotificationMode;
        String TrailEnabled;
    }

    /**
     * Groups per-server holders; each holder class below carries an httpServer and a socketServer
     * string, matching one server object under serverAddr.
     */
    public class ServerAddress {
        NPantherServer kpiServer;
        NAccountServer acountServer;
        NFileServer fileServer;
        NSettingServer settingServer;
        NSkyEyeServer trailServer;
        NPigeonServer imServer;
    }

    public class NSkyEyeServer {
        String httpServer;
        String socketServer;
    }

    public class NSettingServer {
        String httpServer;
        String socketServer;
    }

    public class NFileServer {
        String httpServer;
        String socketServer;
    }

    public class NAccountServer {
        String httpServer;
        String socketServer;
    }

    public class NPigeonServer {
        String httpServer;
        String socketServer;
    }

    public class NPantherServer {
        String socketServer;
        String httpServer;
    }

}
