/*
 * Ties the host app to the SDK's account, server, settings and local message store, and runs the
 * IM session over a plain TCP socket. init and init4app set the global app context, and login sets
 * the account and hands the start of the IM session to the listener. Every request goes through
 * sendIM, which calls connectIM when no socket is open. connectIM logs in and starts readIM on the
 * shared thread pool, and readIM passes each incoming line to dispatch, which calls the matching
 * listener method. The socket and its writer are shared state guarded by this instance's lock.
 * Messages are stored as JSON rows through the database helper, and small settings go to
 * SharedPreferences files.
 */
package cn.lorrolor.manager;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.lorrolor.account.XNAccountManager;
import cn.lorrolor.conversation.NConversationManager;
import cn.lorrolor.conversation.msgutil.MsgUtils;
import cn.lorrolor.conversation.send.NConversationAssociate;
import cn.lorrolor.conversation.send.RemoteEvaluationConversion;
import cn.lorrolor.conversation.send.RemoteSummaryConversation;
import cn.lorrolor.dbcenter.NDbManger;
import cn.lorrolor.dbcenter.XNDbHelper;
import cn.lorrolor.filecenter.NtUploadFileManager;
import cn.lorrolor.http.NHttpUitls;
import cn.lorrolor.http.NtThreadPools;
import cn.lorrolor.imfsm.NBusinessConditionQuerier;
import cn.lorrolor.manager.bean.ChatParamsBody;
import cn.lorrolor.manager.inf.outer.LorrolorCoreCallback;
import cn.lorrolor.manager.inf.outer.LorrolorGetTemplateIdsCallbak;
import cn.lorrolor.manager.io.NConverCoreListener;
import cn.lorrolor.network.imInf.utils.NLogger.NLogger;
import cn.lorrolor.push.IPushManager;
import cn.lorrolor.push.PushManagerFactory;
import cn.lorrolor.servercenter.NServersManager;
import cn.lorrolor.settings.SettingsManager;
import cn.lorrolor.trailcollector.TrailCollector;
import cn.lorrolor.trailcollector.TrailType;
import cn.lorrolor.utils.LifecycleHandler;
import cn.lorrolor.utils.base.GlobalConfig;
import cn.lorrolor.utils.base.GlobalUtilFactory;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.Socket;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The SDK core: account, servers, settings and local store, and the IM connection. The IM speaks
 * one JSON object a line over TCP, {"method": name, "body": {...}}, both ways; events coming in
 * are handed to the listener (NSDKMsgUtils).
 */
public class SDKCoreManager {
    /**
     * Return codes: LOGIN_FAILED is also passed to login's callback, and IM_FAILED reaches
     * listener.onIMStatus when a connect throws.
     */
    public static final int SUCCESS = 0;
    public static final int LOGIN_FAILED = 20001;
    public static final int IM_FAILED = 20002;
    private static final SDKCoreManager INSTANCE = new SDKCoreManager();

    /**
     * Receives IM events and several results; while null, dispatch drops every incoming event and
     * login does not start an IM session.
     */
    private NConverCoreListener listener;
    private final NConversationManager conversationManager = new NConversationManager();
    /** What the app asked for in its last Lorrolor.startChat. */
    public ChatParamsBody chatParams;
    /**
     * The live IM socket or null: connectIM sets it, closeIM nulls it, and isIMConnected reads it
     * without the lock, so it copies the field to a local first.
     */
    private Socket imSocket;
    /**
     * Writer on the current socket's output, replaced on each connect; sendIM writes to it only
     * after connectIM has returned true.
     */
    private Writer imOut;

    public static SDKCoreManager getInstance() {
        return INSTANCE;
    }

    public void setNSDKCoreListener(NConverCoreListener listener) {
        this.listener = listener;
    }

    /**
     * Reports success in every case: callback.successed runs synchronously right after init4app,
     * and SUCCESS is returned.
     */
    public int init(Application app, GlobalConfig config, LorrolorCoreCallback callback) {
        init4app(app, config);
        if (callback != null) {
            callback.successed();
        }
        return SUCCESS;
    }

    public void init4app(Context context, GlobalConfig config) {
        // The cast needs an Android context whose application context is an Application, which
        // holds for contexts inside an app process.
        Application app = (Application) context.getApplicationContext();
        // Lifecycle callbacks are registered only when the stored app context changes, so a
        // repeated init with the same Application does not register LifecycleHandler twice.
        if (GlobalUtilFactory.appContext != app) {
            app.registerActivityLifecycleCallbacks(LifecycleHandler.getInstance());
        }
        GlobalUtilFactory.appContext = app;
        GlobalUtilFactory.getGlobalUtil().clientType = config.clientType;
        GlobalUtilFactory.getGlobalUtil().checkNetState();
    }

    /**
     * Sets the user (an empty uid is the visitor) and hands the callback to the listener's
     * loginIM, which opens a new IM session; the callback succeeds on the IM's login answer.
     */
    public int login(String uid, String uname, int userLevel, LorrolorCoreCallback callback) {
        // A rejected account fails both the callback and the return value, and the current IM
        // session is left untouched.
        if (!XNAccountManager.getInstance().initNAcc(uid, uname)) {
            if (callback != null) {
                callback.failed(LOGIN_FAILED);
            }
            return LOGIN_FAILED;
        }
        // The old session is closed first, so the next connectIM sends login with the new
        // account's ntid, user id, name and token.
        closeIM();
        if (listener != null) {
            listener.loginIM(callback);
        }
        return SUCCESS;
    }

    /** Back to the visitor, without an IM session. */
    public int logout() {
        closeIM();
        XNAccountManager.getInstance().clearDisSiteidInfo();
        // An empty uid and name make the visitor account; unlike in login, the result of initNAcc
        // is not checked here.
        XNAccountManager.getInstance().initNAcc("", "");
        return SUCCESS;
    }

    public int destroyNSDK() {
        // The IM session is closed before the account, server and settings singletons are torn
        // down; a later sendIM would open a new one through connectIM.
        closeIM();
        XNAccountManager.getInstance().destroyInstance();
        NServersManager.getInstance().destroyInstatnce();
        SettingsManager.getInstance().destroyInstatnce();
        return SUCCESS;
    }

    public void destroyIMCC() {
        closeIM();
    }

    public String getNtid() {
        return XNAccountManager.getInstance().getNtid();
    }

    public String getUserId() {
        return XNAccountManager.getInstance().getUserId();
    }

    public String getUserName() {
        return XNAccountManager.getInstance().getUserName();
    }

    public String getToken() {
        return XNAccountManager.getInstance().getToken();
    }

    public Map<String, String> getServer(String type) {
        return NServersManager.getInstance().getServer(type);
    }

    /** Fetches the server list again, which also renews the server-time offset. */
    public void updateTime() {
        NServersManager.getInstance().getServersFromURL("updateTime");
    }

    public NConversationManager getConversationManager() {
        return conversationManager;
    }

    public IPushManager getPushmanagerFactory() {
        return PushManagerFactory.getInstance();
    }

    /** The value stored under key in table, or defaultValue. */
    @SuppressWarnings("unchecked")
    public <T> T getConfig(String key, Object defaultValue, String table) {
        // Falls back to defaultValue when key is null, no app context is set yet, or the key is
        // absent. Because the cast is unchecked, a wrong T fails at the caller, e.g. an Integer
        // stored by saveConfig and read as Long throws ClassCastException there.
        Object value = key == null || GlobalUtilFactory.appContext == null ? null : prefs(table).getAll().get(key);
        return (T) (value != null ? value : defaultValue);
    }

    public void saveConfig(String key, Object value, String table) {
        // Without a key or an app context the value is silently dropped.
        if (key == null || GlobalUtilFactory.appContext == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs(table).edit();
        // Booleans, Integers and Longs keep their type; anything else goes through String.valueOf,
        // so null is stored as the string "null" and a Double is read back as a String.
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        // apply updates the in-memory map at once and writes the file in the background, so a
        // getConfig right after sees the new value.
        editor.apply();
    }

    private static SharedPreferences prefs(String table) {
        // Each table is its own preferences file, e.g. table "chat" gives the file lorrolor_chat.
        return GlobalUtilFactory.appContext.getSharedPreferences("lorrolor_" + table, Context.MODE_PRIVATE);
    }

    public void saveMsg(int subMsgType, int customResId, int msgType, String content, int superMsgType,
                        String msgID, String converID, String templateId) {
        // Files the row under the current account's user id.
        saveMsg(subMsgType, customResId, msgType, content, superMsgType, msgID, converID, templateId, getUserId());
    }

    /** Stores a message under its template (toUser column), the key the history is read by. */
    public void saveMsg(int subMsgType, int customResId, int msgType, String content, int superMsgType,
                        String msgID, String converID, String templateId, String userId) {
        XNDbHelper helper = NDbManger.getInstance().getNDBHelper();
        // Without a database helper the message is not stored, and nothing is reported.
        if (helper == null) {
            return;
        }
        try {
            // content must be a JSON object; if it isn't, the exception is logged and no row is
            // written.
            JSONObject jso = new JSONObject(content);
            JSONObject row = new JSONObject();
            row.put("userId", userId);
            row.put("toUsers", templateId);
            row.put("converId", converID);
            // The content's createTime is used when present, otherwise MsgUtils.getMsgTime.
            row.put("msgTime", jso.optLong("createTime", MsgUtils.getMsgTime()));
            row.put("msgId", msgID);
            row.put("msgContent", content);
            row.put("msgType", msgType);
            row.put("superMsgType", superMsgType);
            // The row's status comes from the content's sendstatus and defaults to 1;
            // updateMsgStatus changes it later by msgId.
            row.put("msgStatus", jso.optInt("sendstatus", 1));
            row.put("subMsgType", subMsgType);
            row.put("customResId", customResId);
            // The waiter id is whatever conversationManager holds at save time, not a value from
            // the message.
            row.put("waiterId", conversationManager.waiterId);
            helper.saveMsg(row.toString());
        } catch (Exception e) {
            NLogger.e("saveMsg failed: " + e);
        }
    }

    public void updateMsgStatus(String msgID, int status) {
        XNDbHelper helper = NDbManger.getInstance().getNDBHelper();
        if (helper != null) {
            helper.upDateMsg(msgID, status);
        }
    }

    /** Stores a shown message and sends it; the IM's answer comes back through onSendStatus. */
    public void sendMsg(int subMsgType, int customResId, int msgType, String content, int superMsgType,
                        String msgID, String converID, String fromUser, boolean isShow) {
        // A message with isShow false is sent without a local row.
        if (isShow) {
            saveMsg(subMsgType, customResId, msgType, content, superMsgType, msgID, converID,
                    GlobalUtilFactory.getGlobalUtil().templateId);
        }
        // Arguments alternate key and value, e.g. msgid "m1" and msgtype 11 become
        // {"msgid":"m1","msgtype":11} in the body.
        boolean sent = sendIM("message", "msgid", msgID, "converid", converID, "msgtype", msgType,
                "submsgtype", subMsgType, "customresid", customResId, "fromuser", fromUser,
                "templateid", GlobalUtilFactory.getGlobalUtil().templateId, "content", content);
        // A failed write is reported at once as a send failure; a successful write waits for the
        // IM's sendStatus event.
        if (!sent && listener != null) {
            listener.onSendStatus(msgID, false);
        }
    }

    public String uploadFile(String path, NtUploadFileManager.FileType type) {
        return new NtUploadFileManager().upLoadFile(path, type);
    }

    /** Asks the IM for a waiter of the current template; the answer is conversation or queue info. */
    public void startChat() {
        String templateId = GlobalUtilFactory.getGlobalUtil().templateId;
        // The new request id is stored against the template in conversationManager before the
        // request is sent.
        String requestId = MsgUtils.getMsgId();
        conversationManager.setTargetId2RequestId(templateId, requestId);
        ChatParamsBody params = chatParams;
        // With no chatParams the goods values are null, and org.json's put with a null value
        // leaves those keys out of the body.
        sendIM("startChat", "templateid", templateId, "requestid", requestId,
                "goodsid", params == null ? null : params.goodsId,
                "goodsurl", params == null ? null : params.goodsDetailURL);
    }

    /** Drops the current conversation on this side, as before a new login. */
    public void disableConversation() {
        // The conversation id is cleared before the listener is told, so code run by
        // onConversationLeaved already sees it empty.
        GlobalUtilFactory.getGlobalUtil().converId = "";
        if (listener != null) {
            listener.onConversationLeaved();
        }
    }

    public void getChatWinSettings(String siteId) {
        // The listener is handed to SettingsManager as it stands, null if none has been set.
        SettingsManager.getInstance().getChatWindowSettings(siteId, listener);
    }

    public void getFastQuestion(String templateid, String etype) {
        // The questions are fetched synchronously on the calling thread; without a listener they
        // are fetched and then discarded.
        String questions = SettingsManager.getInstance().getFastQuestion(templateid, etype);
        if (listener != null) {
            listener.onFastQuestion(questions);
        }
    }

    public void sendLeaveMsg(String keyvalues) {
        SettingsManager.getInstance().sendLeaveMsg(keyvalues);
    }

    /** The goods' description from the waiter server, or "". */
    public String getGoodInfo(String goodsId) {
        // The URL is the waiterServer entry plus /evs/{siteId}/goods/{goodsId}, e.g. site "s1" and
        // goods "g2" end in /evs/s1/goods/g2. The reply is the entry under "10" of the doGet
        // result, and a missing entry gives "".
        String info = NHttpUitls.getInstance().doGet(getServer("商品").get("waiterServer") + "/evs/"
                + GlobalUtilFactory.siteId + "/goods/" + goodsId).get("10");
        return info == null ? "" : info;
    }

    /** Ids of the user's conversations kept by the IM server; null when it can't be asked. */
    public JSONArray getCoversationListByUserid(String siteid, String userid) {
        // The request goes to the server's im_http entry plus
        // /evs/{siteid}/conversations?userid={userid}. A null reply, or a reply without a "data"
        // array, gives null.
        String reply = NHttpUitls.getInstance().doGet(getServer("历史消息").get("im_http") + "/evs/" + siteid
                + "/conversations?userid=" + userid).get("10");
        try {
            return reply == null ? null : new JSONObject(reply).getJSONArray("data");
        } catch (Exception e) {
            return null;
        }
    }

    /** One page (from 1) of a conversation's messages, newest first, as receive envelopes. */
    public List<String> getHistoryMsgByConverId(String siteid, String converid, int pageNo, int pageSize,
                                                 int type) {
        List<String> msgs = new ArrayList<>();
        // e.g. page 2 of size 20 requests .../messages?page=2&size=20 on the im_http server.
        String reply = NHttpUitls.getInstance().doGet(getServer("历史消息").get("im_http") + "/evs/" + siteid
                + "/conversations/" + converid + "/messages?page=" + pageNo + "&size=" + pageSize).get("10");
        try {
            // A null reply makes the JSONObject constructor throw, which the catch turns into an
            // empty list; a parse error logs the id and returns what was collected.
            JSONArray data = new JSONObject(reply).getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                msgs.add(data.getString(i));
            }
        } catch (Exception e) {
            NLogger.e("history failed: " + converid);
        }
        return msgs;
    }

    public void getTemplateInfoList(LorrolorGetTemplateIdsCallbak callback) {
        sendIM("templateInfo", "siteid", GlobalUtilFactory.siteId);
    }

    public void exitConversation(String converId) {
        sendIM("exitConversation", "converid", converId);
    }

    public void exitQueue(int headto) {
        sendIM("exitQueue", "templateid", GlobalUtilFactory.getGlobalUtil().templateId, "headto", headto);
    }

    public void leaveConversation(String converId) {
        sendIM("leaveConversation", "converid", converId);
    }

    public void joinConversation(String converId, int htype) {
        sendIM("joinConversation", "converid", converId, "htype", htype);
    }

    public void predicMsg(String text) {
        sendIM("predict", "converid", GlobalUtilFactory.getGlobalUtil().converId, "message", text);
    }

    public void sendEvaluation(String converId, int result, String message,
                               RemoteEvaluationConversion.NtEvaluation... evaluations) {
        sendIM("evaluation", "converid", converId, "result", result, "message", message);
    }

    public void sendSummary(String converId, RemoteSummaryConversation.NtSummary... summary) {
        sendIM("summary", "converid", converId);
    }

    public void sendConversationAssociate(String converid, String taskid, String vistorname, int cooptype,
                                          String description, NConversationAssociate.NCooperateTargets... targets) {
        sendIM("cooperate", "converid", converid, "taskid", taskid, "vistorname", vistorname,
                "cooptype", cooptype, "description", description);
    }

    public void sendConversationAssociateResult(String converid, int operation, String taskid, int cooptype,
                                                String description) {
        sendIM("cooperateResult", "converid", converid, "operation", operation, "taskid", taskid,
                "cooptype", cooptype, "description", description);
    }

    public void sendRobotSwitchArtificial(String converId, String ntid, String templateId) {
        sendIM("robotSwitch", "converid", converId, "ntid", ntid, "templateid", templateId);
    }

    public void remoteStreamMedia(String converId, int type, String description) {
        sendIM("streamMedia", "converid", converId, "type", type, "description", description);
    }

    public void remoteCallBackStreamMedia(String converId, int operation, String description) {
        sendIM("streamMediaResult", "converid", converId, "operation", operation, "description", description);
    }

    public void remoteLeaveStreamMedia(String converId, String description, long playTime) {
        sendIM("streamMediaLeave", "converid", converId, "description", description, "playtime", playTime);
    }

    public void getUser() {
        sendIM("getUser", "userid", getUserId());
    }

    public void getUserConversation(String target) {
        sendIM("getUserConversation", "target", target);
    }

    public void getUserHistoryConversions(int pageNum, int rows, String callbackid) {
        sendIM("getUserHistoryConversations", "page", pageNum, "rows", rows, "callbackid", callbackid);
    }

    public void startAction(TrailType type, TrailCollector[] trails) {
        // Only the trail type's name and the number of collectors are sent; a null array counts as
        // 0.
        sendIM("trail", "type", type.name(), "count", trails == null ? 0 : trails.length);
    }

    public void sendDefaultTrail(String htmlRender) {
        // The default trail uses TrailType.none with the rendered HTML as its title.
        sendIM("trail", "type", TrailType.none.name(), "title", htmlRender);
    }

    public boolean isIMConnected() {
        // Copying the field first keeps the null check and isClosed on the same socket while
        // closeIM may run on another thread.
        Socket socket = imSocket;
        return socket != null && !socket.isClosed();
    }

    /** Opens the IM session when there is none: connect to the IM server and log in. */
    public synchronized boolean connectIM() {
        // An open session is reused without a second login.
        if (isIMConnected()) {
            return true;
        }
        try {
            // A URI without a port gives getPort -1, which the Socket constructor rejects; like
            // any other connect error, that lands in the catch.
            URI uri = URI.create(getServer("IM").get("im_server"));
            final Socket socket = new Socket(uri.getHost(), uri.getPort());
            // A server silent for FOREGROUND_IM_COUNTDOWN ms (600000, i.e. 10 minutes, by default)
            // makes readLine throw SocketTimeoutException, which ends readIM and closes the
            // session.
            socket.setSoTimeout((int) NBusinessConditionQuerier.FOREGROUND_IM_COUNTDOWN);
            imOut = new OutputStreamWriter(socket.getOutputStream(), "UTF-8");
            // imSocket is set before the login goes out, so the nested sendIM sees an open session
            // and its own connectIM call returns at once instead of connecting again; the lock is
            // reentrant.
            imSocket = socket;
            final BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
            // The reader keeps its own socket reference so that, when it ends, it can tell whether
            // that socket is still the current one.
            NtThreadPools.getInstance().getThread().execute(new Runnable() {
                @Override
                public void run() {
                    readIM(socket, in);
                }
            });
            // The return value only says the login was written; the server's answer arrives later
            // as a "login" event and goes to onIMStatus.
            return sendIM("login", "ntid", getNtid(), "userid", getUserId(), "username", getUserName(),
                    "siteid", GlobalUtilFactory.siteId, "token", getToken());
        } catch (Exception e) {
            NLogger.t("IM").e("connect failed: " + e);
            // Closing here drops a socket that was already stored before the failure, so the next
            // call starts a clean connect.
            closeIM();
            if (listener != null) {
                listener.onIMStatus(false, IM_FAILED);
            }
            return false;
        }
    }

    private synchronized void closeIM() {
        try {
            if (imSocket != null) {
                // Closing the socket makes a readLine blocked in readIM throw, which ends that
                // reader.
                imSocket.close();
            }
        } catch (Exception ignored) {
            // already closed
        }
        // imOut is left pointing at the closed stream; it is written again only after a connect
        // has replaced it.
        imSocket = null;
    }

    /** Sends one request on the IM session, opening it first when needed. */
    private synchronized boolean sendIM(String method, Object... keyValues) {
        // Opens the session on demand, so any request can be the one that connects and logs in.
        if (!connectIM()) {
            return false;
        }
        try {
            JSONObject body = new JSONObject();
            // Pairs are read two at a time and an unpaired last value is ignored; a key that isn't
            // a String throws ClassCastException, which the catch handles like a failed write.
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                body.put((String) keyValues[i], keyValues[i + 1]);
            }
            // Each request is one JSON object plus a newline, the framing readIM expects in the
            // other direction; the flush sends it at once instead of leaving it in the writer's
            // buffer.
            imOut.write(new JSONObject().put("method", method).put("body", body) + "\n");
            imOut.flush();
            return true;
        } catch (Exception e) {
            NLogger.t("IM").e("send failed: " + e);
            // After a write error the session is closed, so the next sendIM reconnects and logs in
            // again.
            closeIM();
            return false;
        }
    }

    private void readIM(Socket socket, BufferedReader in) {
        try {
            // Runs on a pool thread until the server closes the stream or an error occurs; an
            // exception from dispatch, such as a line that isn't JSON, also ends the loop.
            for (String line; (line = in.readLine()) != null; ) {
                dispatch(line);
            }
        } catch (Exception e) {
            NLogger.t("IM").i("closed: " + e);
        } finally {
            synchronized (this) {
                // Only the current session is closed: a reader from an older socket that finishes
                // after a reconnect leaves the newer socket open.
                if (imSocket == socket) {
                    closeIM();
                }
            }
        }
    }

    private void dispatch(String line) throws Exception {
        // The listener is read once, so an event goes entirely to the listener that was set when
        // it arrived.
        NConverCoreListener l = listener;
        JSONObject event = new JSONObject(line);
        JSONObject body = event.optJSONObject("body");
        // The site id is passed to every listener call as its appkey.
        String app = GlobalUtilFactory.siteId;
        if (l == null || body == null) {
            return;
        }
        switch (event.optString("method")) {
            case "login":
                l.onIMStatus(body.optBoolean("success"), body.optInt("code"));
                break;
            case "conversation":
                // The conversation counts as new when its converid is not yet a key in
                // conversationInfoMap, checked before the listener sees the event.
                boolean isNew = !conversationManager.conversationInfoMap.containsKey(body.optString("converid"));
                // Most events pass the whole raw line, envelope included, while message events
                // below pass only the body.
                l.onConversationInformation(app, line, isNew);
                break;
            case "queue":
                l.onQueueInformation(app, line);
                break;
            case "message":
                // The message is stored before the listener gets it, so the history already holds
                // it by the time the listener runs.
                saveReceived(body);
                l.onReceiveMsg(app, body.toString());
                break;
            case "sendStatus":
                l.onSendStatus(body.optString("msgid"), body.optBoolean("success"));
                break;
            case "member":
                l.onConversationMemberInfo(app, line);
                break;
            case "predict":
                l.onPredictMessage(app, line);
                break;
            case "terminated":
                l.onConversationTerminated(app, line);
                break;
            case "leaved":
                l.onConversationLeaved();
                break;
            case "robotSwitch":
                l.onRobotSwitchResult(app, line);
                break;
            case "inviteEvaluation":
                l.onInviteConversationEvaluation(app, line);
                break;
            case "system":
                l.onSystemMessage(app, line);
                break;
            default:
                // Other methods are only logged.
                NLogger.t("IM").i("unhandled: " + line);
        }
    }

    /** Stores a received message as a left-side row of its template (the converId up to its last "_"). */
    private void saveReceived(JSONObject msg) {
        String converId = msg.optString("converId");
        String content = msg.optString("msgContent");
        // Needs non-empty content and a converId with an "_": the template is the part before the
        // last one, e.g. "t1_a_9" gives "t1_a".
        if (TextUtils.isEmpty(content) || converId.lastIndexOf('_') < 0) {
            return;
        }
        XNDbHelper helper = NDbManger.getInstance().getNDBHelper();
        try {
            JSONObject from = new JSONObject(content).optJSONObject("fromuser");
            JSONObject row = new JSONObject();
            // The sender's user id comes from the content's fromuser.userid, or "" when fromuser
            // is missing.
            row.put("userId", from == null ? "" : from.optString("userid"));
            row.put("toUsers", converId.substring(0, converId.lastIndexOf('_')));
            row.put("converId", converId);
            row.put("msgTime", msg.optLong("msgTime"));
            row.put("msgId", msg.optString("msgId"));
            row.put("msgContent", content);
            // msgType defaults to 11 when absent, and superMsgType and status are always 2 and 1
            // for received rows.
            row.put("msgType", msg.optInt("msgType", 11));
            row.put("superMsgType", 2);
            row.put("msgStatus", 1);
            row.put("waiterId", msg.optString("waiterId"));
            // Without a database helper the content is still parsed, but no row is written.
            if (helper != null) {
                helper.saveMsg(row.toString());
            }
        } catch (Exception e) {
            NLogger.e("saving received message failed: " + e);
        }
    }
}
