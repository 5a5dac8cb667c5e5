/*
 * Builds an evaluation-settings URL when constructed, then getEvaluationConfigs downloads the
 * evaluation JSON, or falls back to the copy cached under "eva", and turns
 * data.conversationEvaluationItems into EvaluateInfo objects. Each EvaluateInfo gets one entry per
 * option in several index-aligned lists. The static fields evaluationButton, titleContent and
 * isInitEvaluation are shared by all instances and are reset at the start of every fetch.
 * getEvaluationConfigs returns null at once unless the constructor found a "setting_server" entry.
 */
package cn.lorrolor.settings;

import android.text.TextUtils;

import cn.lorrolor.http.NHttpUitls;
import cn.lorrolor.manager.SDKCoreManager;
import cn.lorrolor.network.imInf.utils.NLogger.NLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class NEvaluationConfig {
    String url;
    boolean isInitResult;
    public static boolean isInitEvaluation = false;
    public static String evaluationButton;
    public static ArrayList<String> titleContent = new ArrayList<>();
    public NEvaluationConfig(String siteid ,String templateid) {
        Map<String, String> setting = SDKCoreManager.getInstance().getServer("评价设置");
        if (setting != null && setting.containsKey("setting_server")) {
            String settingserver = setting.get("setting_server");
            // With siteid "s1" and templateid "t1" the URL is setting_server +
            // "/evaluation/s1/t1?item=8&terminal=sdk". An empty templateid drops that segment,
            // giving setting_server + "/evaluation/s1?item=8&terminal=sdk".
            url = settingserver + "/evaluation/" + siteid + "/" + templateid + "?item=8&terminal=sdk";
            if(TextUtils.isEmpty(templateid)){
                url = settingserver + "/evaluation/" + siteid + "?item=8&terminal=sdk";
            }
            // Records whether a URL was built; getEvaluationConfigs checks this flag before making
            // any request.
            isInitResult = true;
        }else{
            isInitResult = false;
        }
    }

    public ArrayList<EvaluateInfo> getEvaluationConfigs(){
        if(!isInitResult){
            NLogger.t("评价设置").i("服务器地址错误");
            return null;
        }
        // Clears the shared static state first, so a failed call does not leave items from an
        // earlier call visible to other code.
        titleContent.clear();
        isInitEvaluation = false;
        String evaluationconfig = "";
        // Two timestamps are taken so the log at the success branch can report getToken time
        // (begintime - begintime1) separately from request time.
        long begintime1 = System.currentTimeMillis();
        String token = SDKCoreManager.getInstance().getToken();
        Map<String, String> params = new HashMap<>();
        params.put("action", token);
        long begintime = System.currentTimeMillis();
        Map<String, String> setting = NHttpUitls.getInstance().doGet(url, params);
        NLogger.t("评价设置").i("获取评价设置的地址：%s；" + " 结果：%s", url,setting.toString());
        evaluationconfig = setting.get("10");
        if(!TextUtils.isEmpty(evaluationconfig)){
            long endtime = System.currentTimeMillis();
            NLogger.t("请求时间").i("网络获取到评价设置的时间："+(endtime-begintime)+";getToken的时间="+(begintime-begintime1));
            // A non-empty response is persisted under "eva", so a later call that gets an empty
            // response can fall back to it.
            SDKCoreManager.getInstance().saveConfig("eva",evaluationconfig,"chatwindowsettings");
        }else{
            // The default is an empty string, so when nothing was cached the JSONObject
            // constructor throws and the method returns null.
            evaluationconfig = (String) SDKCoreManager.getInstance().getConfig("eva","","chatwindowsettings");
        }
        ArrayList<EvaluateInfo> titlearray = null;
        try {
            // The flag is set before parsing begins, so it stays true even when parsing then
            // throws and null is returned.
            isInitEvaluation = true;
            JSONObject jsondata = new JSONObject(evaluationconfig).getJSONObject("data");
            evaluationButton = jsondata.optString("evaluationButton","");
            JSONArray jsa = jsondata.optJSONArray("conversationEvaluationItems");
            titlearray = new ArrayList<EvaluateInfo>();
            int k, m;
            m = 0;
            k = jsa.length();
            while (m < k) {
                JSONObject jso = jsa.optJSONObject(m);
                int optionType = jso.optInt("optionType");
                String titlecontent = jso.optString("content");
                String itemtitle = jso.optString("title");
                String result = jso.optString("result");
                // titleContent gets each item's content in the same order that the EvaluateInfo
                // objects are added to titlearray.
                titleContent.add(titlecontent);
                int b, a;
                int rank = jso.optInt("rank");
                int userable = jso.optInt("userable");
                EvaluateInfo evaluateInfo = new EvaluateInfo();
                evaluateInfo.evaluateTitle = titlecontent;
                evaluateInfo.itemTitle = itemtitle;
                evaluateInfo.rank = rank;
                evaluateInfo.result = result;
                evaluateInfo.usealbe = userable;
                evaluateInfo.optionType = optionType;
                evaluateInfo.itemId = jso.optString("itemId");
                JSONArray ja = jso.optJSONArray("option");
                evaluateInfo.optionarr = new ArrayList<String>();
                evaluateInfo.content = new ArrayList<String>();
                evaluateInfo.optionId = new ArrayList<String>();
                evaluateInfo.optionItemid = new ArrayList<String>();
                evaluateInfo.isDefault =new ArrayList<Integer>();
                evaluateInfo.itemUseable = new ArrayList<Integer>();
                a = 0;
                // The per-option lists filled below are index-aligned: position a in itemUseable,
                // isDefault, optionId, optionarr, content and optionItemid all describe option a.
                b = ja.length();
                while (a<b){
                    JSONObject jsonob = ja.optJSONObject(a);
                    String content = jsonob.optString("content");
                    String itemid = jsonob.optString("optionId");
                    jsonob.optInt("rank");
                    int useable = jsonob.optInt("useable");
                    int isDefault = jsonob.optInt("isDefault");
                    evaluateInfo.itemUseable.add(useable);
                    evaluateInfo.isDefault.add(isDefault);
                    evaluateInfo.optionId.add(jsonob.optString("optionId"));
                    // optionarr stores the option's whole JSON text, so fields not copied here
                    // remain available to callers.
                    evaluateInfo.optionarr.add(jsonob.toString());
                    evaluateInfo.content.add(content);
                    evaluateInfo.optionItemid.add(itemid);
                    a++;
                }
                titlearray.add(evaluateInfo);
                m++;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any parsing error discards the partial list and returns null instead.
            return null;
        }

        return titlearray;

    }

}
