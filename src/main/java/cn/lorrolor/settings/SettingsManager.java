/*
 * Loads the chat window settings for the SDK and runs the related blocking HTTP calls for
 * conversation summaries, quick replies, common questions and offline leave messages. Settings are
 * read first from the "chatwindowsettings" config cache in SDKCoreManager, or from a built-in JSON
 * default when the cache is empty, and then from the network. parseSetting copies the parsed
 * values into the NConversationManager and the NBusinessConditionQuerier timeouts and reports them
 * through an NConverCoreListener. initSettingsInfo refreshes the cache in the background at most
 * every two days. Each GET here reads the response body from the entry under key "10" of the map
 * that NHttpUitls returns.
 */
package cn.lorrolor.settings;

import android.text.TextUtils;
import android.util.Log;

import cn.lorrolor.conversation.NConversationManager;
import cn.lorrolor.conversation.msgutil.LeaveMsgSettingBody;
import cn.lorrolor.conversation.send.NFastQuestion;
import cn.lorrolor.http.NHttpUitls;
import cn.lorrolor.http.NtThreadPools;
import cn.lorrolor.imfsm.NBusinessConditionQuerier;
import cn.lorrolor.manager.SDKCoreManager;
import cn.lorrolor.manager.io.NConverCoreListener;
import cn.lorrolor.network.imInf.utils.NLogger.NLogger;
import cn.lorrolor.utils.base.GlobalUtil;
import cn.lorrolor.utils.base.GlobalUtilFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * SDK设置管理类，用于获取聊窗配置信息并回调
 */
public class SettingsManager{

    /**
     * 设置管理类单例
     */
    private static SettingsManager settingsmanager = null;
    /**
     * Built-in settings response in the same shape the server returns, used when the cache holds
     * nothing. It has a data.leaveMsg block with four form fields and an sdk block that turns
     * every listed feature on. It has no sdkdisconnecttime key, so when clientType is 2, parsing
     * it sets the disconnect time to defaultDisconnectTime.
     */
    private  final String defaultSetting = "{\"msg\":\"获取成功\",\"code\":200,\"data\":{\"leaveMsg\":{\"is_replay_email\":1,\"open_type\":0,\"is_replay_sms\":0,\"updateTime\":0,\"params\":[{\"isRequired\":0,\"name\":\"name\",\"show\":1,\"rank\":1,\"message\":\"请输入您的昵称\",\"title\":\"姓名\",\"type\":\"text\",\"value\":\"请填写您的真实姓名\"},{\"isRequired\":0,\"name\":\"phone\",\"show\":1,\"rank\":2,\"message\":\"请填写移动电话号码\",\"title\":\"电话\",\"type\":\"text\",\"value\":\"请填写移动电话号码\"},{\"isRequired\":0,\"name\":\"email\",\"show\":1,\"rank\":3,\"message\":\"电子邮箱地址格式错误\",\"title\":\"邮箱\",\"type\":\"text\",\"value\":\"请填写您的邮箱地址\"},{\"isRequired\":0,\"name\":\"content\",\"show\":1,\"rank\":4,\"message\":\"留言内容不能为空\",\"title\":\"留言\",\"type\":\"textarea\",\"value\":\"请将您的问题详细写下，我们会尽快与您联系。\"}],\"templateid\":\"\",\"url\":\"\",\"updater\":\"\",\"noticeContent\":\"公告内容：\\n请留下您的信息，客服会在第一时间回复您的消息\",\"createrTime\":1494403730309,\"useable\":1,\"isNotice\":0,\"emailContent\":\"邮件内容\",\"creater\":\"admin\",\"smsContent\":\"短信内容\",\"siteid\":\"\",\"plan\":1},\"chatwindowid\":1,\"name\":\"\",\"logo\":\"\",\"autoconnect\":1,\"sdk\":{\"voice_recognition_position\":1,\"enable_smallVideo\":1,\"enable_voiceInfo\":1,\"enable_face\":1,\"enable_picture\":1,\"enable_evaluate\":1,\"enable_voice_recognition\":1,\"enable_staffservice\":1},\"disconnectionTime\":300000,\"fastQuestion\":[]},\"success\":true}";

    /**
     * Fallback for sdkdisconnecttime when the key is missing or reading it fails; parseSetting
     * also copies it into the four NBusinessConditionQuerier timeouts.
     */
    private int defaultDisconnectTime = 600000;

    private SettingsManager() {
    }

    /**
     * Creates the instance on first use and returns that same object until destroyInstatnce clears
     * the reference, after which the next call builds a new one.
     */
    public static SettingsManager getInstance() {
        if (settingsmanager == null) {
            settingsmanager = new SettingsManager();
        }

        return settingsmanager;
    }

    /**
     * Only drops the static reference; callers that already hold the old instance keep using it.
     */
    public void destroyInstatnce() {
        if (settingsmanager != null) {
            settingsmanager = null;
        }
    }

    /**
     * 聊窗设置预加载，距上次加载超过两天时从网络更新
     */
    public void initSettingsInfo() {
        // The stored time is a string in milliseconds with a default of "0", so the first run
        // always counts as stale. The stored value must parse as a long, since Long.valueOf throws
        // otherwise.
        String lastT = (String) SDKCoreManager.getInstance().getConfig("settingsInfoTime", "0", "chatwindowsettings");
        final long nowT = System.currentTimeMillis();
        // The gap is turned into seconds, and 172800 seconds is two days. Example: a save three
        // days ago gives 259200, which is more than 172800, so a fetch starts; a save one day ago
        // gives 86400, so nothing happens.
        long dis = (nowT - Long.valueOf(lastT)) / 1000;
        if (dis > 172800L) {
            // The server map is read on the calling thread and captured as final for the pool
            // task, so the request itself does not block the caller.
            final Map<String, String> servers = SDKCoreManager.getInstance().getServer("聊窗设置");
            NtThreadPools.getInstance().getThread().execute(new Runnable() {
                @Override
                public void run() {
                    GlobalUtil globalUtil = GlobalUtilFactory.getGlobalUtil();
                    // The timestamp and the result are saved only when the fetch returns a
                    // non-empty string, so the cached settings are kept and the next call retries.
                    String infoNet = getInfoFromNet(globalUtil, servers);
                    if (!TextUtils.isEmpty(infoNet)) {
                        // Saves under the siteId key, which is the key getChatWindowSettings reads
                        // back as its cached settings.
                        SDKCoreManager.getInstance().saveConfig("settingsInfoTime", "" + nowT, "chatwindowsettings");
                        SDKCoreManager.getInstance().saveConfig(GlobalUtilFactory.siteId, infoNet, "chatwindowsettings");
                    }
                }
            });
        }
    }

    /**
     * 获取设置信息
     */
    public void getChatWindowSettings(String appkey, NConverCoreListener callbackListener) {

        // getNetFlag tells parseSetting to persist the text it parses; it is set only for the
        // network copy.
        boolean getNetFlag = false;
        boolean isLocal = false;
        // With no GlobalUtil the method returns without calling the listener at all.
        if (GlobalUtilFactory.getGlobalUtil() == null) return;
        // Clears any earlier leave-message notice before new settings are applied.
        GlobalUtilFactory.getGlobalUtil().leaveMsgNotice = null;
        String settingsInfo = (String) SDKCoreManager.getInstance().getConfig(GlobalUtilFactory.siteId, "", "chatwindowsettings");

        // Because defaultSetting is not empty, the local parse below runs on every call that gets
        // past the GlobalUtil check. The listener therefore hears the cached or default settings
        // first.
        settingsInfo = TextUtils.isEmpty(settingsInfo) ? defaultSetting : settingsInfo;
        if (!TextUtils.isEmpty(settingsInfo)) {
            isLocal = true;
            parseSetting(appkey, callbackListener, settingsInfo, getNetFlag, isLocal);
        }

        Map<String, String> servers = SDKCoreManager.getInstance().getServer("聊窗设置");
        GlobalUtil globalUtil = GlobalUtilFactory.getGlobalUtil();
        // The network fetch runs on the calling thread, after the local callbacks have already
        // fired.
        String settingsInfoNet = getInfoFromNet(globalUtil, servers);
        // The network copy is parsed only when it is non-empty and differs from the local text, so
        // the listener can get a second, newer round of callbacks. An empty or identical result
        // leaves only the first round.
        if (!TextUtils.isEmpty(settingsInfoNet) && !settingsInfoNet.equals(settingsInfo)) {
            getNetFlag = true;
            parseSetting(appkey, callbackListener, settingsInfoNet, getNetFlag, isLocal);
        } else {
            return;
        }
    }

    /**
     * Returns "" when GlobalUtil is null, the network check fails or servers is null, and also
     * when any exception is thrown. The URL is setting_server + "/webChat/" + siteId + "/sdk",
     * with the token sent under "action".
     */
    private String getInfoFromNet(GlobalUtil globalUtil, Map<String, String> servers) {
        String settingsInfoNet = "";
        try {
            if (globalUtil != null && globalUtil.checkNetState() && servers != null) {
                String chatWondowUrl = servers.get("setting_server") + "/webChat/" + GlobalUtilFactory.siteId + "/sdk";
                Map<String, String> tokenmap = new HashMap<>();

                // start and start1 split the logged timing into the time spent getting the token
                // and the time spent on the GET itself.
                long start = System.currentTimeMillis();

                tokenmap.put("action", SDKCoreManager.getInstance().getToken());

                long start1 = System.currentTimeMillis();

                Map<String, String> map = NHttpUitls.getInstance().doGet(chatWondowUrl, tokenmap);

                NLogger.t("聊窗设置").i("网络获取: " + chatWondowUrl + "  result = " + map.toString());

                // If the map has no "10" entry this is null; the callers test it with
                // TextUtils.isEmpty, which treats null as empty.
                settingsInfoNet = map.get("10");

                long end = System.currentTimeMillis();

                NLogger.t("请求时间").i("网络获取到设置的时间: " + (end - start1) + ";" + "getToken=" + (start1 - start));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return settingsInfoNet;
    }

    /**
     * Parses one settings JSON text, writes its leave-message and sdk values into the conversation
     * manager, then calls onLeaveMsgInfo (when params is present) and onSettingsInfo. A
     * JSONException anywhere sends the failure callback instead of onSettingsInfo.
     */
    private void parseSetting(String appkey, NConverCoreListener callbackListener, String settingsInfo, boolean getNetFlag, boolean isLocal) {

        if(TextUtils.isEmpty(settingsInfo)){
            settingsInfo = defaultSetting;
        }
        if (!TextUtils.isEmpty(settingsInfo)) {
            // Only network results are written back, under the key returned by getNtid().
            if (getNetFlag) {
                SDKCoreManager.getInstance().saveConfig(SDKCoreManager.getInstance().getNtid(), settingsInfo, "chatwindowsettings");
            }

            NConversationManager conversationManager = SDKCoreManager.getInstance().getConversationManager();
            try {
                JSONObject chatInfoJso = new JSONObject(settingsInfo);
                NLogger.t("聊窗设置").i(chatInfoJso.toString());
                // getJSONObject throws when "data" or "leaveMsg" is missing, which lands in the
                // catch and the failure callback.
                JSONObject data = chatInfoJso.getJSONObject("data");

                //留言信息
                JSONObject leavejso = data.getJSONObject("leaveMsg");

                //留言是否可用
                int useable = leavejso.optInt("useable", 0);

                //留言计划
                int plan = leavejso.optInt("plan", 0);
                conversationManager.leaveMsgPlan = plan;

                //留言模板
                String url = leavejso.optString("url", "");
                conversationManager.leaveMsgURL = url;

                //留言公告
                int isNotice = leavejso.optInt("isNotice", 0);

                String noticeContent = "";
                if(leavejso.has("noticeContent")) {
                   noticeContent = leavejso.optString("noticeContent", "");
                }
                String creater = leavejso.optString("creater", "");
                // Any non-zero useable value makes leave messages available; only 0 disables them.
                conversationManager.isAvailableLeavemsg = useable == 0 ? false : true;

                //留言信息
                if (leavejso.toString().contains("params")) {
                    JSONArray paramsJsa = leavejso.getJSONArray("params");
                    List<LeaveMsgSettingBody> leaveMsgSettingList = new ArrayList<LeaveMsgSettingBody>();
                    for (int i = 0; i < paramsJsa.length(); i++) {
                        JSONObject setting = paramsJsa.optJSONObject(i);
                        // Array elements that are not objects are skipped, so the list can be
                        // shorter than the array.
                        if (setting != null) {
                            LeaveMsgSettingBody leaveMsgSettingBody = new LeaveMsgSettingBody();
                            leaveMsgSettingBody.title = setting.optString("title", "");
                            leaveMsgSettingBody.required = setting.optInt("isRequired", 0);
                            leaveMsgSettingBody.show = setting.optInt("show", 0);
                            leaveMsgSettingBody.value = setting.optString("value", "");
                            leaveMsgSettingBody.message = setting.optString("message", "");
                            leaveMsgSettingList.add(leaveMsgSettingBody);
                        }
                    }
                    if (callbackListener != null) {
                        // The template id passed here comes from GlobalUtil, not from the
                        // leaveMsg.templateid field of this JSON.
                        callbackListener.onLeaveMsgInfo(appkey, GlobalUtilFactory.getGlobalUtil().templateId, useable, isNotice, noticeContent, creater, leaveMsgSettingList);
                    }
                }

                int autoconnect = conversationManager.autoconnect;
                // This value from data, defaulting to 0, is the autoconnect value reported to
                // onSettingsInfo.
                int autoconnect1 = data.optInt("autoconnect", 0);

                String logo = data.optString("logo", "");
                conversationManager.enterpriseLogo = logo; //公司logo

                String name = data.optString("name", "");
                conversationManager.enterpriseName = name;
                // Stays 0 when there is no sdk object; with an sdk object, a missing key makes it
                // 1.
                int enable_evaluate = 0;
                if (data.has("sdk")) {
                    JSONObject sdkjso = data.optJSONObject("sdk");
                    if (sdkjso != null) {
                        // Every sdk flag defaults to 1, so a missing key leaves that feature
                        // enabled.
                        int common_problems = sdkjso.optInt("common_problems", 1);
                        int enable_smallVideo = sdkjso.optInt("enable_smallVideo", 1);
                        int enable_voiceInfo = sdkjso.optInt("enable_voiceInfo", 1);
                        int enable_face = sdkjso.optInt("enable_face", 1);
                        int enable_picture = sdkjso.optInt("enable_picture", 1);
                        enable_evaluate = sdkjso.optInt("enable_evaluate", 1);
                        int enable_staffservice = sdkjso.optInt("enable_staffservice", 1);
                        int enable_voice_recognition = sdkjso.optInt("enable_voice_recognition", 1);
                        int voice_recognition_position = sdkjso.optInt("voice_recognition_position", 1);
                        int enable_input_guide = sdkjso.optInt("enable_input_guide", 1);

                        // The flags are stored in the conversation manager only when clientType is
                        // 2; for other clients only enable_evaluate reaches the listener.
                        if (GlobalUtilFactory.getGlobalUtil().clientType == 2) {
                            conversationManager.enable_evaluate = enable_evaluate;
                            conversationManager.enable_face = enable_face;
                            conversationManager.enable_picture = enable_picture;
                            conversationManager.enable_smallVideo = enable_smallVideo;
                            conversationManager.enable_voiceInfo = enable_voiceInfo;
                            conversationManager.common_problems = common_problems;
                            conversationManager.enable_staffservice = enable_staffservice;
                            conversationManager.voice_recognition_position = voice_recognition_position;
                            conversationManager.enable_voice_recognition = enable_voice_recognition;
                            conversationManager.enable_input_guide = enable_input_guide;

                            //会话最大断开时间
                            try {
                                // optLong returns the default both for a missing key and for a
                                // value that cannot be read as a number. The finally block copies
                                // whichever value results into all four timeouts.
                                conversationManager.sdkdisconnecttime = sdkjso.optLong("sdkdisconnecttime", defaultDisconnectTime);
                            } catch (Exception e) {
                                conversationManager.sdkdisconnecttime = defaultDisconnectTime;
                            }finally {
                                NBusinessConditionQuerier.BACKGROUND_TIMEOUT = conversationManager.sdkdisconnecttime;
                                NBusinessConditionQuerier.NET_INVALID_TIMEOUT = conversationManager.sdkdisconnecttime;
                                NBusinessConditionQuerier.FOREGROUND_IM_COUNTDOWN = conversationManager.sdkdisconnecttime;
                                NBusinessConditionQuerier.BACKGROUND_IM_COUNTDOWN = conversationManager.sdkdisconnecttime;
                            }
                            Log.i("会话断开时间", "时间: " + conversationManager.sdkdisconnecttime);
                        }
                    }
                }

                //最后，返回基本的设置信息
                if (callbackListener != null) {
                    // The raw settings text is passed along, so listeners can read fields this
                    // method does not parse.
                    callbackListener.onSettingsInfo(appkey, name, logo, autoconnect1, enable_evaluate, settingsInfo);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // onLeaveMsgInfo may already have fired when the error comes from the later sdk
                // section.
                loadSettingFail(appkey, callbackListener);
            }

        } else {
            loadSettingFail(appkey, callbackListener);
        }
    }

    /**
     * 加载聊窗配置失败时的回调
     *
     * @param appkey
     * @param callbackListener
     */
    private void loadSettingFail(String appkey, NConverCoreListener callbackListener) {
        // Reports empty name, logo and settings, evaluation off, and the conversation manager's
        // current autoconnect value.
        if (callbackListener != null) {
            callbackListener.onSettingsInfo(appkey, "", "", SDKCoreManager.getInstance().getConversationManager().autoconnect, 0, "");
        }
    }

    /**
     * 获取会话总结列表
     *
     * @param siteId 站点id
     * @return List<NConversationSummary> 会话总结对象列表
     */
    public List<NConversationSummary> getSummarys(String siteId) {
        // Stays null when there is no server map, the body is empty, the response is not a success
        // or parsing fails.
        List<NConversationSummary> summaryList = null;
        Map<String, String> servers = SDKCoreManager.getInstance().getServer("会话总结");
        if (servers != null) {
            String url = servers.get("setting_server") + "/summary/" + siteId + "/entire";
            Map<String, String> param = new HashMap<>();
            param.put("action", SDKCoreManager.getInstance().getToken());
            Map<String, String> result = NHttpUitls.getInstance().doGet(url, param);
            String summarys = result.get("10");
            NLogger.t("会话总结").i("url：" + url + "结果：" + summarys);
            if (!TextUtils.isEmpty(summarys)) {
                try {
                    JSONObject json = new JSONObject(summarys);
                    int code = json.optInt("code");
                    boolean success = json.optBoolean("success");
                    // Both success true and code 200 are required; any other response leaves the
                    // result null.
                    if (success && code == 200) {
                        JSONArray summarydata = json.optJSONArray("data");
                        // optJSONArray yields null when "data" is missing or not an array, and
                        // parseSummaryJson then returns null.
                        summaryList = parseSummaryJson(summarydata);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }
        return summaryList;
    }

    /**
     * 将会话总结json数据转换为对象
     *
     * @param summarydata
     * @return
     */
    public List<NConversationSummary> parseSummaryJson(JSONArray summarydata) {
        // A null array gives null, while an empty array gives an empty list.
        if (summarydata == null) return null;
        List<NConversationSummary> summaryList = null;
        try {
            JSONArray summary = summarydata;
            summaryList = new ArrayList<>();
            for (int i = 0, j = summary.length(); i < j; i++) {
                NConversationSummary summaryBody = new NConversationSummary();
                JSONObject json = summary.getJSONObject(i);
                // A missing "children" array is stored as an empty array. Any other failure makes
                // the catch below discard the whole list and return null, not a partial list.
                JSONArray childrenJsa = json.optJSONArray("children");
                summaryBody.children = childrenJsa == null ? "[]" : childrenJsa.toString();
                summaryBody.content = json.optString("content", "");
                summaryBody.createdTime = json.optLong("createdTime", 0);
                summaryBody.creater = json.optString("creater", "");
                summaryBody.isCommon = json.optBoolean("isCommon", false);
                summaryBody.parentid = json.optString("parentid", "");
                // rank and type default to 1 while the time fields default to 0.
                summaryBody.rank = json.optInt("rank", 1);
                summaryBody.siteid = json.optString("siteid", "");
                summaryBody.startTime = json.optLong("startTime", 0);
                summaryBody.stopTime = json.optLong("stopTime", 0);
                summaryBody.summaryid = json.optString("summaryid", "");
                summaryBody.type = json.optInt("type", 1);
                summaryBody.updatedTime = json.optLong("updatedTime", 0);
                summaryBody.updater = json.optString("updater", "");
                summaryList.add(summaryBody);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return summaryList;
    }

    /**
     * 获取快捷回复
     *
     * @param siteid     siteid
     * @param templateid templateid
     * @param userid     userid
     * @return List<NFastResponseBean>
     */
    public List<NFastResponseBean> getFastRespones(String siteid, String templateid, String userid) {
        // An empty siteid returns null before any request is made.
        List<NFastResponseBean> fastList = null;
        if (TextUtils.isEmpty(siteid)) return fastList;
        Map<String, String> servers = SDKCoreManager.getInstance().getServer("常用话术");
        if (servers != null) {
            String url = servers.get("setting_server");
            String action = "";
            // Each non-empty value of templateid and userid is sent as a query parameter.
            if (TextUtils.isEmpty(templateid) && TextUtils.isEmpty(userid)) {
                // Example: siteid "s1", templateid "t1" and an empty userid give
                // "/fastResponse/s1?templateid=t1".
                action = "/fastResponse/" + siteid;
            } else if (!TextUtils.isEmpty(templateid) && TextUtils.isEmpty(userid)) {
                action = "/fastResponse/" + siteid + "?templateid=" + templateid;
            } else if (TextUtils.isEmpty(templateid) && !TextUtils.isEmpty(userid)) {
                action = "/fastResponse/" + siteid + "?userid=" + userid;
            } else {
                action = "/fastResponse/" + siteid + "?templateid=" + templateid + "&userid=" + userid;
            }
            String fastResponseUrl = url + action;
            Map<String, String> param = new HashMap<>();
            param.put("action", SDKCoreManager.getInstance().getToken());
            Map<String, String> result = NHttpUitls.getInstance().doGet(fastResponseUrl, param);
            String fastResponse = result.get("10");
            NLogger.t("常用话术").i("url= " + url + ";结果：" + fastResponse);
            if (!TextUtils.isEmpty(fastResponse)) {
                try {
                    JSONObject json = new JSONObject(fastResponse);
                    int code = json.optInt("code");
                    boolean success = json.optBoolean("success");
                    // Success needs both success true and code 200; otherwise the method returns
                    // null.
                    if (success && code == 200) {
                        JSONArray data = json.optJSONArray("data");
                        fastList = parseNFastResponseJson(data);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return fastList;
    }

    /**
     * parse 快速回复
     *
     * @param data
     * @return
     */
    public List<NFastResponseBean> parseNFastResponseJson(JSONArray data) {
        // A null array returns null; an empty one returns an empty list.
        List<NFastResponseBean> fastList = null;
        try {
            JSONArray array = data;
            if (array == null) return fastList;
            fastList = new ArrayList<>();
            for (int i = 0, j = array.length(); i < j; i++) {
                // optJSONObject returns null for a non-object element, and the next call on it
                // throws. The catch then returns null for the whole list rather than a partial
                // one.
                JSONObject json = array.optJSONObject(i);
                NFastResponseBean fastBean = new NFastResponseBean();
                JSONArray childrens = json.optJSONArray("fastResponses");
                // A missing "fastResponses" array leaves this field null rather than empty.
                fastBean.fastResponses = parseNfFastResponseChildrensJson(childrens);
                fastBean.groupId = json.optString("groupId", "");
                fastBean.groupName = json.optString("groupName", "");
                fastBean.createrTime = json.optLong("createrTime", 0);
                fastBean.level = json.optInt("level", 0);
                fastBean.remark = json.optString("remark", "");
                fastBean.templateid = json.optString("templateid", "");
                fastBean.updater = json.optString("updater", "");
                fastBean.updateTime = json.optLong("updateTime", 0);
                fastBean.userid = json.optString("userid", "");
                fastList.add(fastBean);
            }
        } catch (Exception e) {
            return null;
        }
        return fastList;
    }

    /**
     * Turns one group's quick-reply array into child beans. A null array gives null, and a
     * non-object element makes the next call throw, so the catch returns null for the whole list.
     * type defaults to 1 and the other numbers default to 0.
     */
    public List<NFastResponseChildren> parseNfFastResponseChildrensJson(JSONArray fastResponese) {
        List<NFastResponseChildren> children = null;
        if (fastResponese == null) return children;
        try {
            JSONArray array = fastResponese;
            children = new ArrayList<>();
            for (int i = 0, j = array.length(); i < j; i++) {
                JSONObject json = array.optJSONObject(i);
                NFastResponseChildren ch = new NFastResponseChildren();
                ch.response = json.optString("response", "");
                ch.type = json.optInt("type", 1);
                ch.createrTime = json.optLong("createrTime", 0);
                ch.groupId = json.optString("groupId", "");
                ch.itemId = json.optString("itemId", "");
                ch.level = json.optInt("level", 0);
                ch.rank = json.optInt("rank", 0);
                ch.siteid = json.optString("siteid", "");
                ch.title = json.optString("title", "");
                children.add(ch);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return children;
    }

    /**
     * 获取常见问题
     *
     * @param templateid
     * @param etype
     */
    public String getFastQuestion(String templateid, String etype) {
        NFastQuestion nFastQuestion = new NFastQuestion(GlobalUtilFactory.siteId, templateid, etype);
        String fast = nFastQuestion.getParam();
        // getServer's result is used without a null check, so a null map here throws. The query
        // text comes from NFastQuestion.getParam.
        String url = SDKCoreManager.getInstance().getServer("常见问题").get("im_http") + "/evs/" + GlobalUtilFactory.siteId + "/storage/fastQuestion?" + fast;
        // A non-empty templateid is appended as an extra query parameter after the NFastQuestion
        // parameters.
        if (!TextUtils.isEmpty(templateid)) {
            url = SDKCoreManager.getInstance().getServer("常见问题").get("im_http") + "/evs/" + GlobalUtilFactory.siteId + "/storage/fastQuestion?" + fast + "&templateid=" + templateid;
        }
        // Unlike the other GETs, this request sends no token parameter.
        Map<String, String> map = NHttpUitls.getInstance().doGet(url);
        String string = map.get("10");
        // A null or empty body is returned as "", so callers never get null.
        if (!TextUtils.isEmpty(string)) {
            return string;
        }
        return  "";
    }


    /**
     * 离线模式留言信息
     *
     * @param leaveinfos 留言消息
     */
    public void sendLeaveMsg(String leaveinfos) {
        // Builds setting_server + "/leaveMsg/addLeaveMsg/" + siteId from the "留言" server map, with
        // no null check on that map.
        String contentUrl = SDKCoreManager.getInstance().getServer("留言").get("setting_server")
                + "/leaveMsg/addLeaveMsg/" + GlobalUtilFactory.siteId;
        Map<String, Object> params = new HashMap<>();
        params.put("action", "json");
        params.put("param", leaveinfos);
        // Posts the caller's text under "param" with action "json" and ignores the response, so
        // the caller gets no success or failure signal.
        NHttpUitls.getInstance().doPost(contentUrl, params);
    }

}
