/*
 * Fetches the toolbar function settings for GlobalUtilFactory.siteId and sets
 * globalUtil.isAvailableInviteEvaluate to true only when an entry named "evaluate"
 * (case-insensitive) has enable equal to 1. The single instance is created lazily on the first
 * getInstance call.
 */
package cn.lorrolor.settings;

import android.text.TextUtils;

import cn.lorrolor.http.NHttpUitls;
import cn.lorrolor.manager.SDKCoreManager;
import cn.lorrolor.network.imInf.utils.NLogger.NLogger;
import cn.lorrolor.utils.base.GlobalUtil;
import cn.lorrolor.utils.base.GlobalUtilFactory;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class WaiterSettingManager {
    private static WaiterSettingManager manager = null;

    public static WaiterSettingManager getInstance(){
        if(manager==null){
            manager = new WaiterSettingManager();
        }

        return manager;
    }

    /**
     * @desc 获取聊窗设置
     */
    public void getChatWindowSettings(String appkey) {
        GlobalUtil globalUtil = GlobalUtilFactory.getGlobalUtil();
        if(globalUtil == null){
            return;
        }
        // The flag is reset to false before any work, so every early return leaves evaluation
        // disabled: no server entry, an empty response, a code other than 200, or an exception.
        globalUtil.isAvailableInviteEvaluate = false;
        String settingsInfo = "";
        Map<String, String> setting = SDKCoreManager.getInstance().getServer("聊窗设置");
        if (setting != null) {
            String url = "";
            String chatWindowServer = setting.get("setting_server");
            url = chatWindowServer + "/function/toolbar" + "/" + GlobalUtilFactory.siteId;
            Map<String, String> params = new HashMap<>();
            params.put("action", SDKCoreManager.getInstance().getToken());
            setting = NHttpUitls.getInstance().doGet(url, params);
            settingsInfo = setting.get("10");
            NLogger.t("聊窗设置").i("url = " + url + ";结果："+settingsInfo);
        }

        // When getServer returned null, settingsInfo is still empty here and the method returns.
        if(TextUtils.isEmpty(settingsInfo)){
            return;
        }

        try {
            JSONObject json = new JSONObject(settingsInfo);
            int code = json.optInt("code");
            if(200 == code){
                JSONArray jsa = json.optJSONArray("data");
                // The loop never breaks, and the flag is only ever set to true inside it, so one
                // matching entry anywhere in the array is enough.
                for(int i = 0,j= jsa.length();i<j;++i){
                    JSONObject jsono = jsa.optJSONObject(i);
                    String name = jsono.optString("name");
                    int enable = jsono.optInt("enable");
                    if(name.equalsIgnoreCase("evaluate") && enable == 1){ //当服务端返回的name=evaluate 时，才认为可以开启评价
                        globalUtil.isAvailableInviteEvaluate = true;
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }
}
