package cn.lorrolor.chatuicore;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cn.lorrolor.api.inf.inner.OnDefaultPlusFunctionClickListener;
import cn.lorrolor.api.inf.inner.OnRefreshCurrentMsgListener;
import cn.lorrolor.api.inf.outer.CustomGoodsUICallback;
import cn.lorrolor.api.inf.outer.OnBackBtnClickListener;
import cn.lorrolor.api.inf.outer.OnChatVideoMsgListener;
import cn.lorrolor.api.inf.outer.OnCloseBtnClickListener;
import cn.lorrolor.api.inf.outer.OnCustomButtonListener;
import cn.lorrolor.api.inf.outer.OnGoodsBtnClickListener;
import cn.lorrolor.api.inf.outer.OnHyperPageListener;
import cn.lorrolor.api.inf.outer.OnHyperUrlListener;
import cn.lorrolor.api.inf.outer.OnMsgLongClickListener;
import cn.lorrolor.api.inf.outer.OnPlusFunctionClickListener;
import cn.lorrolor.api.inf.outer.OnReceiveNMsgListener;
import cn.lorrolor.api.inf.outer.OnSendMsgResultListener;
import cn.lorrolor.api.inf.outer.OnShowCustomMsgListener;
import cn.lorrolor.api.inf.outer.OnUnreadMsgListener;
import cn.lorrolor.api.inf.outer.OnUnreadNMsgListener;
import cn.lorrolor.api.inf.outer.OnUrlClickListener;
import cn.lorrolor.api.inf.outer.XNGoodsListener;
import cn.lorrolor.conversation.NConversationManager;
import cn.lorrolor.conversation.cManager.ConversationInfo;
import cn.lorrolor.conversation.cManager.WaiterInfo;
import cn.lorrolor.conversation.msgutil.LeaveMsgSettingBody;
import cn.lorrolor.conversation.msgutil.MsgUtils;
import cn.lorrolor.conversation.send.NConversationAssociate;
import cn.lorrolor.conversation.send.RemoteEvaluationConversion;
import cn.lorrolor.conversation.send.RemoteSummaryConversation;
import cn.lorrolor.dbcenter.NDbManger;
import cn.lorrolor.filecenter.NtUploadFileManager;
import cn.lorrolor.http.NtThreadPools;
import cn.lorrolor.imfsm.NImLifecycleManager;
import cn.lorrolor.manager.SDKCoreManager;
import cn.lorrolor.manager.inf.outer.LorrolorCoreCallback;
import cn.lorrolor.manager.inf.outer.LorrolorGetTemplateIdsCallbak;
import cn.lorrolor.manager.io.NConverCoreListener;
import cn.lorrolor.network.imInf.utils.NLogger.NLogger;
import cn.lorrolor.nsettings.LocalConfig;
import cn.lorrolor.push.IPushManager;
import cn.lorrolor.richtext.RichTextBean;
import cn.lorrolor.servercenter.XmlParseUtil;
import cn.lorrolor.trailcollector.TrailCollector;
import cn.lorrolor.trailcollector.TrailType;
import cn.lorrolor.uiview.NPhoneEmoji;
import cn.lorrolor.utils.LifecycleHandler;
import cn.lorrolor.utils.base.GlobalConfig;
import cn.lorrolor.utils.base.GlobalUtil;
import cn.lorrolor.utils.base.GlobalUtilFactory;
import cn.lorrolor.utils.common.NtMsgUtil;
import cn.lorrolor.utils.common.ObserverTools;
import cn.lorrolor.utils.entity.NMsg;
import cn.lorrolor.utils.entity.LorrolorChatListBean;
import cn.lorrolor.utils.entity.ObMsgBean;
import cn.lorrolor.utils.imageutil.BitmapUtil;

import com.lorrolor.xnchatui.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import solid.ren.skinlibrary.SkinConfig;
import solid.ren.skinlibrary.loader.SkinManager;
import solid.ren.skinlibrary.utils.SkinFileUtils;

/**
 * Bridge between the SDK core and the chat UI. It receives the core callbacks, keeps the messages
 * on screen in tempMap and the ones still sending in sendingMap, and forwards events to the
 * registered listeners.
 */
public class NSDKMsgUtils implements NConverCoreListener {
    /**
     * Last known waiter chat status; -2 until conversation or member info arrives.
     */
    public int                  supplierStatus        = -2;
    public  String              showName              = "";
    private int                 msgTimeout            = 30000;
    int                         newconver             = 1;
    private Context             nContext              = null;
    /**
     * Id of the last transfer result shown, used to drop repeated deliveries.
     */
    private String              receiveSwiftmsgId     = "";
    private String              receiveSwiftFaildmsgId = "";
    /**
     * Current conversation id. Empty means no conversation, which turns off the id match in
     * paserReceiveMsg.
     */
    private String              uiConverId            = "";
    private String              waiterIconUrl         = "";
    public  OnHyperUrlListener  _OnHyperMsgListener ;
    public  OnHyperPageListener _OnHyperPageListener;

    /**
     * Unread message ids with their summaries; created on first use.
     */
    public HashMap<String, String> unreadMsgMap;
    private static NSDKMsgUtils    sInstance            = null;

    public  OnChatVideoMsgListener   onChatVideoMsgListener;
    public  XNChatUICoreListener     nChatUICoreListener = null;
    public  CustomGoodsUICallback    _customGoodsUICallback;
    public  OnUnreadMsgListener      _OnUnreadmsgListener;
    public  OnUnreadNMsgListener     _OnUnreadNmsgListener;
    public  NotifyCloseChatActivity  _notifyCloseChatActivity;
    public  OnReceiveNMsgListener    onReceiveNMsgListener;
    public  OnSendMsgResultListener  resultListener ;
    public  OnUrlClickListener       onUrlMsgClickListener;
    public  OnBackBtnClickListener   _backBtnClickListener;
    public  OnCloseBtnClickListener  _closeBtnClickListener;
    public  OnGoodsBtnClickListener  _goodsBtnClickListener;
    public  OnShowCustomMsgListener  _onShowCustomMsgListener;
    public  XNGoodsListener          _xnGoodsListener;
    public  OnMsgLongClickListener   _OnMsgLongClickListener;
    public  OnPlusFunctionClickListener _OnPlusFunctionClickListener;
    public  OnDefaultPlusFunctionClickListener _onDefaultPlusFuncClickListener;
    private LorrolorCoreCallback      iMCallback;
    private LorrolorCoreCallback      requestKFCallback;
    private Handler                  handler               = null;
    private boolean syncMsg;
    /**
     * Messages on screen, keyed by msgID. addMsgQuenu and removeSameMsg hold this object's lock
     * while changing it.
     */
    public  Map<String, NMsg>        tempMap               = new HashMap<>();
    /**
     * Outgoing messages awaiting a result, keyed by msgID. It is written from pool threads and
     * from core callbacks.
     */
    public  Hashtable<String, NMsg>  sendingMap            = new Hashtable<>();
    /**
     * Time of the last welcome line (sys 1), or of the first conversation info when no welcome
     * line came.
     */
    public  long                     welcomeTipTime        = 0;
    public  int                      notifyIcon;
    private boolean                  isFirstLoadHistory    = true;
    /**
     * Ids already announced by notification or unread listener, in insertion order.
     */
    private Map<String, NMsg>        allMsgQuene           = new LinkedHashMap<>();
    /**
     * Next notification id, incremented for each notification.
     */
    private int                      pushNum               = 1;
    /**
     * Base unread count loaded from the chat list; see changeUnreadNum.
     */
    private int                      tempUnreadNum;


    private static final String PUSH_CHANNEL_ID = "DEFAULT";
    private static final String PUSH_CHANNEL_NAME = "lorrolor_SDK";

    /**
     * 设置Chat模块回调函数
     *
     * @param nChatUICoreInf
     */
    public void setNChatUICoreListener(XNChatUICoreListener nChatUICoreInf) {
        nChatUICoreListener = nChatUICoreInf;
    }

    /**
     * Lazy singleton. The constructor registers the instance as the core listener, so all core
     * callbacks arrive here once it exists.
     */
    public static NSDKMsgUtils getInstance() {
        if (sInstance == null) {
            sInstance = new NSDKMsgUtils();
        }
        return sInstance;
    }

    private NSDKMsgUtils() {
        SDKCoreManager.getInstance().setNSDKCoreListener(this);
    }

    /**
     * 接收Chat模块视频回调
     * @param onChatVideoMsgInf
     */
    public void setOnChatVideoMsgListener(OnChatVideoMsgListener onChatVideoMsgInf) {
        onChatVideoMsgListener = onChatVideoMsgInf;
    }

    /**
     * 接收Chat模块未读消息回调
     * @param onUnreadmsgInf
     */
    public void setOnUnreadMsgListener(OnUnreadMsgListener onUnreadmsgInf) {
        _OnUnreadmsgListener = onUnreadmsgInf;
    }

    public void setOnUnreadNMsgListener(OnUnreadNMsgListener onUnreadNmsgInf) {
        _OnUnreadNmsgListener = onUnreadNmsgInf;
    }

    public void setOnNotifyCloseChatActivity(NotifyCloseChatActivity notifyCloseChatActivity) {
        _notifyCloseChatActivity = notifyCloseChatActivity;
    }

    public void removeOnUnreadMsgListener() {
        _OnUnreadmsgListener = null;
    }

    /**
     * 设置接收MCS所有消息回调function
     *
     * @param onReceiveNMsgInf
     */
    public void setOnReceiveNMsgListener(OnReceiveNMsgListener onReceiveNMsgInf) {
        onReceiveNMsgListener = onReceiveNMsgInf;
    }

    public void removeReceiveNMsgListener() {
        if (onReceiveNMsgListener != null)
            onReceiveNMsgListener = null;
    }

    /**
     * 设置发送消息结果回调
     *
     * @param sendNMsgResultInf
     */
    public void setSendMsgResultListener(OnSendMsgResultListener sendNMsgResultInf) {
        resultListener = sendNMsgResultInf;
    }

    public void removeSendMsgResultListener() {
        if (resultListener != null)
            resultListener = null;
    }

    /**
     * 设置消息中url点击事件
     * @param onUrlClickInf
     */
    public void setOnUrlClickListener(OnUrlClickListener onUrlClickInf) {
        onUrlMsgClickListener = onUrlClickInf;
    }

    public void removeUrlClickListener() {
        if (onUrlMsgClickListener != null)
            onUrlMsgClickListener = null;
    }

    /**
     * 设置点击超媒体链接回调
     * @param onHyperMsgInf
     */
    public void setOnHyperMsgListener(OnHyperUrlListener onHyperMsgInf) {
        _OnHyperMsgListener = onHyperMsgInf;
    }

    public void setOnHyperPageListener(OnHyperPageListener onHyperPageInf) {
        _OnHyperPageListener = onHyperPageInf;
    }

    public void removeHyperMsgListener() {
        if (_OnHyperMsgListener != null)
            _OnHyperMsgListener = null;
    }

    /**
     * 设置点击返回键回调
     * @param onbackbtnclickInf
     */
    public void setOnBackBtnClickListener(OnBackBtnClickListener onbackbtnclickInf) {
        _backBtnClickListener = onbackbtnclickInf;
    }

    public void removeBackBtnClickListener() {
        if (_backBtnClickListener != null)
            _backBtnClickListener = null;
    }

    /**
     * 设置点击关闭按钮回调
     * @param onclosebtnclickInf
     */
    public void setOnCloseBtnClickListener(OnCloseBtnClickListener onclosebtnclickInf) {
        _closeBtnClickListener = onclosebtnclickInf;
    }

    public void removeCloseBtnClickListener() {
        if (_closeBtnClickListener != null)
            _closeBtnClickListener = null;
    }

    public void setCustomGoodsUI(CustomGoodsUICallback cgUICallback) {
        _customGoodsUICallback = cgUICallback;
    }

    public void removeCustomGoodsUI() {
        if (_customGoodsUICallback != null)
            _customGoodsUICallback = null;
    }

    public void setOnGoodsBtnClickListener(OnGoodsBtnClickListener gbClickInf) {

        _goodsBtnClickListener = gbClickInf;
    }

    public void setOnShowCustomMsgListener(OnShowCustomMsgListener scMsgInf) {
        _onShowCustomMsgListener = scMsgInf;
    }

    public void setXNGoodsListener(XNGoodsListener xnGoodsInf) {
        _xnGoodsListener = xnGoodsInf;
    }

    public void removeXNGoodsListener() {
        if (_xnGoodsListener != null)
            _xnGoodsListener = null;
    }

    /**
     * 设置长按聊天消息监听
     * @param onMsgLongClickInf
     */
    public void setOnMsgLongClickListener(OnMsgLongClickListener onMsgLongClickInf) {
        _OnMsgLongClickListener = onMsgLongClickInf;
    }

    private OnCustomButtonListener onCustomButtonListener;

    public void removeMsgLongClickListener() {
        if (_OnMsgLongClickListener != null)
            _OnMsgLongClickListener = null;
    }

    /**
     * 自定义头像拓展，请求头像背景参数回调
     * @param callbak
     */
    public void setOnGetTemplateIdInfos(LorrolorGetTemplateIdsCallbak callbak) {
        SDKCoreManager.getInstance().getTemplateInfoList(callbak);
    }

    /**
     * 保存配置项
     * @param key
     * @param value
     * @param configDBKeyName
     */
    public void saveConfig(String key, String value, String configDBKeyName) {
        SDKCoreManager.getInstance().saveConfig(key, value, configDBKeyName);
    }

    /**
     * 设置聊天窗加号点击回调
     * @param onPlusFunctionClickListener
     */
    public void setOnPlusFunctionClickListener(OnPlusFunctionClickListener onPlusFunctionClickListener) {
        _OnPlusFunctionClickListener = onPlusFunctionClickListener;
    }

    /**
     * 给默认加号项设置回调，可以重写点击事件
     * @param defaultPlusFuncClickListener
     */
    public void setOnDefaultPlusFuncClickListener(OnDefaultPlusFunctionClickListener defaultPlusFuncClickListener) {
        _onDefaultPlusFuncClickListener = defaultPlusFuncClickListener;
    }


    public void removePlusFunctionClickListener() {
        if (_OnPlusFunctionClickListener != null)
            _OnPlusFunctionClickListener = null;
    }

    /**
     * Saves, uploads and sends one outgoing message on a pool thread. Picture, voice and video
     * rows are saved with sendstatus 0 before their upload, so the bubble survives a failed
     * upload; text is only sent. If no exception is thrown, every path ends in either sendMsg or
     * onSendStatus(id, false).
     */
    private void postFileACK(final NMsg nmsg) {

        // 先保存本地消息(文件需先上传)，再发送远程消息
        ObserverTools.getInstance(ObMsgBean.CHAT_ADAPTER).setMsg(1004, nmsg.msgTime);
        // templateId and userId are read on the calling thread. The saved rows therefore use the
        // values current when the message was created, even if the global template changes during
        // the upload.
        final String templateId = GlobalUtilFactory.getGlobalUtil().templateId;
        final String userId     = getUserId();
        NtThreadPools.getInstance().getThread().execute(new Runnable() {
            @Override
            public void run() {
                NMsg nMsg = nmsg;
                boolean isUploadSucessed = true;
                try {
                    JSONObject jso = new JSONObject();
                    jso.put("createTime", nMsg.msgTime);
                    jso.put("sys", 0);
                    switch (nMsg.msgType) {
                        case 11:
                            jso.put("message", nMsg.msgContent);
                            jso.put("sendstatus", 0);
                            break;
                        case 12:
                            // With no network the picture is neither saved nor uploaded here. The
                            // failure branch below saves it once, with sendStatus 2.
                            if (GlobalUtilFactory.getGlobalUtil().netStatus == 0) {
                                isUploadSucessed = false;
                                break;
                            }
                            // Turns the sending indicator on before the upload, which can take a
                            // while. It is updated again from sendingMap's size after sendMsg or
                            // in onSendStatus.
                            if (nChatUICoreListener != null) {
                                nChatUICoreListener.notifySendStatus(true);
                            }
                            // GIF files keep their original path. Any other picture path is
                            // replaced by the compressed file's path, so the saved picpath and the
                            // upload both refer to the compressed file.
                            if (!nMsg.filePath.endsWith("gif")) {
                                nMsg.filePath = BitmapUtil.compressImage(nMsg.filePath);
                            }
                            jso.put("sendstatus", 0);
                            jso.put("sourceurl", nMsg.sourceUrl);
                            jso.put("url", nMsg.thumbUrl);
                            jso.put("size", nMsg.filesize);
                            jso.put("picpath", nMsg.filePath);
                            jso.put("picthumbpath", nMsg.thumbPath);
                            jso.put("isEmotion", nMsg.isemotion);
                            jso.put("message", nMsg.msgContent);
                            jso.put("sys", 0);
                            // First save, with sendstatus 0, before the upload. A failed upload
                            // later overwrites this row through the save in the failure branch.
                            SDKCoreManager.getInstance().saveMsg(nMsg.subMsgType, nMsg.customResId,
                                                                 nMsg.msgType, jso.toString(), nMsg.superMsgType,
                                                                 nMsg.msgID, nMsg.converID, templateId);
                            long start = System.currentTimeMillis();
                            String picStr = new NtUploadFileManager().upLoadFile(nMsg.filePath,
                                                                                 NtUploadFileManager.FileType.PICTURE);
                            long now = System.currentTimeMillis();
                            NLogger.i("图片上传耗时: " + (now - start));
                            // The upload answer must be non-empty and contain "url" somewhere. The
                            // urls are read from data.thumbnailImage and data.srcFile. Any other
                            // shape marks the upload failed, and the fields keep their pre-upload
                            // values.
                            if (!TextUtils.isEmpty(picStr)) {
                                try {
                                    if (picStr.contains("url")) {
                                        JSONObject jsosend = new JSONObject(picStr).getJSONObject("data");
                                        nMsg.thumbUrl = jsosend.getJSONObject("thumbnailImage").optString("url");
                                        nMsg.sourceUrl = jsosend.getJSONObject("srcFile").optString("url", "");
                                        nMsg.msgContent = jsosend.getJSONObject("thumbnailImage").optString("fileName");
                                        nMsg.filesize = jsosend.getJSONObject("thumbnailImage").optString("fileSize");
                                        jso.put("sendstatus", 0);
                                        jso.put("sourceurl", nMsg.sourceUrl);
                                        jso.put("url", nMsg.thumbUrl);
                                        jso.put("size", nMsg.filesize);
                                        jso.put("picpath", nMsg.filePath);
                                        jso.put("picthumbpath", nMsg.thumbPath);
                                        jso.put("isEmotion", nMsg.isemotion);
                                        jso.put("message", nMsg.msgContent);
                                    } else {
                                        isUploadSucessed = false;
                                    }

                                } catch (Exception e) {
                                    isUploadSucessed = false;
                                }
                            } else {
                                isUploadSucessed = false;
                            }
                            break;
                        case 13:
                            jso.put("sendstatus", 0);
                            // For voice, "sourceurl" takes thumbUrl and "url" takes sourceUrl, the
                            // reverse of the picture keys.
                            jso.put("sourceurl", nMsg.thumbUrl);
                            jso.put("url", nMsg.sourceUrl);
                            jso.put("size", nMsg.filesize);
                            jso.put("path", nMsg.filePath);
                            jso.put("duration", nMsg.duration);
                            jso.put("message", nMsg.msgContent);
                            jso.put("sys", 0);
                            SDKCoreManager.getInstance().saveMsg(nMsg.subMsgType, nMsg.customResId,
                                                                 nMsg.msgType, jso.toString(), nMsg.superMsgType,
                                                                 nMsg.msgID, nMsg.converID, templateId, userId);
                            String voiceStr = SDKCoreManager.getInstance().uploadFile(nMsg.filePath,
                                                                                      NtUploadFileManager.FileType.VOICE);
                            if (!TextUtils.isEmpty(voiceStr)) {
                                try {
                                    JSONObject jsosend = new JSONObject(voiceStr).getJSONObject("data");
                                    // thumbUrl gets the source file's url. sourceUrl prefers
                                    // targetFile. getJSONObject throws when targetFile is absent,
                                    // and the catch falls back to srcFile, so both fields can then
                                    // hold the same url.
                                    nMsg.thumbUrl = jsosend.getJSONObject("srcFile").optString("url", "");
                                    nMsg.msgContent = jsosend.getJSONObject("srcFile").optString("fileName");
                                    try {
                                        nMsg.sourceUrl = jsosend.getJSONObject("targetFile").optString("url", "");
                                    } catch (Exception e) {
                                        nMsg.sourceUrl = jsosend.getJSONObject("srcFile").optString("url", "");
                                    }
                                    jso.put("sendstatus", 0);
                                    jso.put("sourceurl", nMsg.thumbUrl);
                                    jso.put("url", nMsg.sourceUrl);
                                    jso.put("size", nMsg.filesize);
                                    jso.put("path", nMsg.filePath);
                                    jso.put("duration", nMsg.duration);
                                    jso.put("message", nMsg.msgContent);
                                } catch (Exception e) {

                                    isUploadSucessed = false;
                                }
                            } else {
                                isUploadSucessed = false;
                            }
                            break;
                        case 14:
                            jso.put("sendstatus", 0);
                            jso.put("url", nMsg.thumbUrl);
                            jso.put("picPath", nMsg.picPath);
                            jso.put("sourceurl", nMsg.videoUrl);
                            jso.put("videoPath", nMsg.videoPath);
                            jso.put("duration", nMsg.duration);
                            jso.put("message", nMsg.msgContent);
                            jso.put("sys", 0);
                            SDKCoreManager.getInstance().saveMsg(nMsg.subMsgType, nMsg.customResId,
                                                                 nMsg.msgType, jso.toString(), nMsg.superMsgType,
                                                                 nMsg.msgID, nMsg.converID, templateId);
                            String vedioStr = SDKCoreManager.getInstance().
                                    uploadFile(nMsg.videoPath, NtUploadFileManager.FileType.VEDIO);
                            if (!TextUtils.isEmpty(vedioStr)) {
                                try {
                                    JSONObject vodio = new JSONObject(vedioStr);
                                    JSONObject data = vodio.getJSONObject("data");

                                    // A missing screenshot is tolerated and leaves thumbUrl
                                    // unchanged. A missing srcFileProperties throws and marks the
                                    // upload failed.
                                    try {
                                        nMsg.thumbUrl = data.getJSONObject("screenshotProperties").optString("url");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    JSONObject srcFileProperties = data.getJSONObject("srcFileProperties");
                                    nMsg.videoUrl = srcFileProperties.optString("url");
                                    int playTime = srcFileProperties.optInt("playTime", 0);
                                    jso.put("sendstatus", 0);
                                    jso.put("url", nMsg.thumbUrl);
                                    jso.put("picPath", nMsg.picPath);
                                    jso.put("sourceurl", nMsg.videoUrl);
                                    jso.put("videoPath", nMsg.videoPath);
                                    jso.put("duration", nMsg.duration);
                                    jso.put("message", nMsg.msgContent);
                                } catch (Exception e) {
                                    isUploadSucessed = false;
                                }
                            } else {
                                isUploadSucessed = false;
                            }
                            break;
                    }
                    // Registered before either branch, so that onSendStatus finds the message
                    // here. It is called directly in the failure branch, or later by the core.
                    sendingMap.put(nMsg.msgID, nMsg);
                    // netStatus is checked again because it may have dropped during the upload. On
                    // failure the row is saved once more with the uploaded fields and status 2.
                    // onSendStatus then marks, stores and redraws the bubble as failed.
                    if (GlobalUtilFactory.getGlobalUtil().netStatus == 0 || !isUploadSucessed) {
                        nMsg.sendStatus = 2;
                        SDKCoreManager.getInstance().saveMsg(nMsg.subMsgType, nMsg.customResId,
                                                             nMsg.msgType, jso.toString(), nMsg.superMsgType,
                                                             nMsg.msgID, nMsg.converID, templateId, userId);
                        onSendStatus(nMsg.msgID, false);
                    } else {
                        // On success the status is left as it is until the core reports back
                        // through onSendStatus.
                        SDKCoreManager.getInstance().sendMsg(nMsg.subMsgType, nMsg.customResId,
                                                             nMsg.msgType, jso.toString(), nMsg.superMsgType,
                                                             nMsg.msgID, nMsg.converID, nMsg.getFromUser(), nMsg.isShow);
                        if (nChatUICoreListener != null) {
                            // Keeps the sending indicator on while any message still waits for its
                            // result.
                            nChatUICoreListener.notifySendStatus(sendingMap.size() != 0);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 发送默认轨迹埋点。
     * 
     * @param htmlRender 轨迹名称
     */
    public void sendDefaultTrail(String htmlRender) {
        SDKCoreManager.getInstance().sendDefaultTrail(htmlRender);
    }

    /**
     * 发送文本消息
     * 
     * @param str 消息内容
     */
    public void sendTextMsg(String str) {

        sendTextMsg(str, MsgUtils.getMsgId(), true);
    }

    /**
     * Needs nContext from init, since the comparison reads a string resource.
     */
    private boolean specialTextMsg(String str) {
        if (str != null && str.equals(nContext.getResources().getString(R.string.xn_swifttorobot)) &&
                getConversationManager().waiterType == 3) {
            sendRobotSwitchMsg();
            return true;
        }
        return false;
    }

    /**
     * 生成消息对象并发送
     *
     * @param str
     *            消息内容
     * @param modifyId
     *            消息id
     * @param isShow
     *            是否在界面展示
     */
    public void sendTextMsg(String str, String modifyId, boolean isShow) {
        // An empty id drops the message unsent.
        if(TextUtils.isEmpty(modifyId)){
            return;
        }
        // The localized transfer-to-robot text is not sent as chat while waiterType is 3; a switch
        // request goes out instead.
        if (specialTextMsg(str)) {
            return;
        }
        NMsg iMsg = createTextMsg(str, modifyId);
        iMsg.isShow = isShow;
        postFileACK(iMsg);

        // Sending starts before display. With isShow false the message is sent but never shown.
        if(isShow) {
            addMsgQuenu(iMsg);
        }
    }

    /**
     *
     * @return NTalker用户的唯一标识
     */
    public String getNtid() {
        return SDKCoreManager.getInstance().getNtid();
    }

    /**
     *
     * @return 网站用户的唯一标识
     */
    public String getUserId() {
        return SDKCoreManager.getInstance().getUserId();
    }

    public String getUserName() {
        return SDKCoreManager.getInstance().getUserName();
    }

    /**
     * 
     * @param content
     *            需要转发文本
     * @param subType
     *            需要转发消息子类型
     * @param customResId
     *            自定义资源id
     */
    public void sendTextMsg2Net(String content, int subType, int customResId) {
        // Sends text without adding it to the list.
        NMsg iMsg = new NMsg();
        iMsg.msgType = 11;
        iMsg.superMsgType = 1;
        iMsg.subMsgType = subType;
        iMsg.customResId = customResId;
        iMsg.msgContent = NPhoneEmoji.encode(content);
        iMsg.msgID = MsgUtils.getMsgId();
        iMsg.msgTime = MsgUtils.getMsgTime();
        iMsg.converID = uiConverId;
        iMsg.sys = 0;
        postFileACK(iMsg);
    }

    /**
     * 创建ui层左边文本分类消息NMsg
     * 
     * @return
     */
    private NMsg createLeftTextMsg(String str, String msgid) {
        // Left-side text is a one-element JSON array of text segments, the same array form the
        // receive path stores for left-side text. A JSONException leaves msgContent unset.
        NMsg iMsg = new NMsg();
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("text", str);
            jsonObject.put("textSize", 14);
            jsonObject.put("textStyles", "");
            jsonObject.put("richType", "");
            jsonObject.put("data", "");
            jsonArray.put(jsonObject);
            iMsg.msgContent = jsonArray.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        iMsg.msgType = 11;
        iMsg.superMsgType = 2;
        iMsg.msgID = msgid;
        iMsg.msgTime = MsgUtils.getMsgTime();
        iMsg.converID = uiConverId;
        iMsg.sys = 0;
        return iMsg;
    }

    /**
     * 创建发送的文本消息
     *
     * @param str
     *            需要发送的话
     * @param modifyId
     *            消息id
     * @return
     */
    public NMsg createTextMsg(String str, String modifyId) {
        // Right-side text keeps the emoji-encoded string, not a segment array; local history
        // decodes it again.
        NMsg iMsg = new NMsg();
        iMsg.msgType = 11;
        iMsg.superMsgType = 1;
        iMsg.msgContent = NPhoneEmoji.encode(str);
        iMsg.msgID = modifyId;
        iMsg.msgTime = MsgUtils.getMsgTime();
        iMsg.converID = uiConverId;
        iMsg.sys = 0;
        return iMsg;
    }

    /**
     * 显示右边文本消息
     * @param msgToShow
     *            消息的具体内容
     * @param sendStatus
     *            未使用
     */
    public void showRightTextMsg(String msgToShow, int sendStatus) {
        sendTextMsg(msgToShow);
    }

    /**
     * 发送左边(客服)的假消息
     * @param str
     *            消息内容
     * @param sendmsgstatus
     *            消息发送状态
     * @param savetodb
     *            是否需要添加到数据库
     */
    public void showLeftTextMsg(String str, int sendmsgstatus, int superMsgType, boolean savetodb) {
        // The stored row uses iMsg's id and side, but its content comes from the separately built
        // nMsgDb, whose own id is never used.
        NMsg nMsgDb = createTextMsg(str, MsgUtils.getMsgId());
        NMsg iMsg = createLeftTextMsg(str, MsgUtils.getMsgId());
        iMsg.sendStatus = sendmsgstatus;
        // savetodb is always false on the displayed message. Storing happens only through the
        // explicit saveMsg below, when the argument asks for it.
        iMsg.savetodb = false;

        if (savetodb) {
            SDKCoreManager.getInstance().
                    saveMsg(iMsg.subMsgType, iMsg.customResId, iMsg.msgType, NtMsgUtil.getTextMsgJson(nMsgDb).toString(),
                            iMsg.superMsgType, iMsg.msgID, iMsg.converID, GlobalUtilFactory.getGlobalUtil().templateId);
        }

        addMsgQuenu(iMsg);
    }

    /**
     * Shows a right-side text as already sent, without sending anything.
     */
    public void showTextMsg(String str) {
        NMsg iMsg = createTextMsg(str, MsgUtils.getMsgId());
        iMsg.sendStatus = 1;
        addMsgQuenu(iMsg);
    }


    /**
     * 发送图片
     * @param picPath
     *            原图路径
     * @param thumbPath
     *            缩略图路径
     * @param isemotion
     *            是否表情
     */
    public void sendPicMsg(String picPath, String thumbPath, int isemotion) {
        String msgId = MsgUtils.getMsgId();
        sendPicMsg(picPath, thumbPath, isemotion, msgId);
    }

    /**
     * The upload starts on a pool thread before the bubble is added, so the bubble appears at once
     * while the upload runs.
     */
    public void sendPicMsg(String picPath, String thumbPath, int isemotion, String msgId) {

        NMsg iMsg = new NMsg();
        iMsg.msgType = 12;
        iMsg.superMsgType = 1;
        iMsg.thumbPath = thumbPath;
        iMsg.filePath = picPath;
        iMsg.msgTime = MsgUtils.getMsgTime();
        iMsg.msgID = msgId;
        iMsg.isemotion = isemotion;
        iMsg.sys = 0;
        iMsg.converID = uiConverId;
        postFileACK(iMsg);
        addMsgQuenu(iMsg);
    }

    /**
     * 发送视频
     * @param firstImg
     *            视频封面
     * @param videoPath
     *            视频地址
     * @param duration
     *            视频时长
     */
    public void sendVideoMsg(String firstImg, String videoPath, float duration) {
        String msgId = MsgUtils.getMsgId();
        sendVideoMsg(firstImg, videoPath, duration, msgId);
    }

    public void sendVideoMsg(String firstImg, String videoPath, float duration, String msgId) {

        NMsg iMsg = new NMsg();
        iMsg.superMsgType = 1;
        iMsg.msgTime = MsgUtils.getMsgTime();
        iMsg.msgType = 14;
        iMsg.picPath = firstImg;
        iMsg.sys = 0;
        iMsg.videoPath = videoPath;
        iMsg.msgID = msgId;
        iMsg.duration = duration;
        iMsg.converID = uiConverId;

        // An empty video path returns before anything is sent or shown; the message built above is
        // discarded.
        if (TextUtils.isEmpty(videoPath))
            return;
        postFileACK(iMsg);
        addMsgQuenu(iMsg);
    }

    /**
     * 发送语音
     * @param str
     *            语音文件路径
     * @param voiceLength
     *            语音时长
     */
    public void sendVoiceMsg(String str, float voiceLength) {
        String msgId = MsgUtils.getMsgId();
        sendVoiceMsg(str, voiceLength, msgId);
    }

    public void sendVoiceMsg(String path, float voiceLength, String msgId) {
        NMsg iMsg = new NMsg();
        iMsg.superMsgType = 1;
        iMsg.msgType = 13;
        iMsg.filePath = path;
        iMsg.msgTime = MsgUtils.getMsgTime();
        iMsg.duration = voiceLength;
        iMsg.msgID = msgId;
        iMsg.sys = 0;
        iMsg.converID = uiConverId;
        // An empty voice path returns before anything is sent or shown.
        if (TextUtils.isEmpty(path))
            return;
        postFileACK(iMsg);
        addMsgQuenu(iMsg);
    }

    /**
     * 转人工按钮点击事件
     */
    public void sendRobotSwitchMsg() {
        // Requests the switch, then shows the transfer text as a right-side line already marked
        // sent.
        SDKCoreManager.getInstance().
                sendRobotSwitchArtificial(uiConverId,
                                          SDKCoreManager.getInstance().getNtid(),
                                          GlobalUtilFactory.getGlobalUtil().templateId);
        showTextMsg(nContext.getResources().getString(R.string.xn_swifttorobot));
    }

    /**
     * Replaces any tip with the same id, then shows the new one. Always returns null.
     */
    public NMsg sendSystemMsg(String msgid, String showmsg, long time) {
        removeSameMsg(msgid);
        NMsg iMsg = getnMsg(msgid, showmsg, time);
        addMsgQuenu(iMsg);
        return null;
    }

    @NonNull
    private NMsg getnMsg(String msgid, String showmsg, long time) {
        // time 0 means now. superMsgType 0 marks a system line, which onSendStatus never flips to
        // sent.
        if (time == 0) {
            time = MsgUtils.getMsgTime();
        }
        NMsg iMsg = new NMsg(msgid);
        iMsg.msgType = 11;
        iMsg.superMsgType = 0;
        iMsg.msgContent = showmsg;
        iMsg.msgID = msgid;
        iMsg.sys = 0;
        iMsg.msgTime = time;
        iMsg.converID = uiConverId;
        return iMsg;
    }

    /**
     * An empty id is ignored. The "logo" tip is suppressed while enterpiseLogoVisiblity is true.
     */
    public void sendSystemMsg(String msgid, String showmsg) {
        if(TextUtils.isEmpty(msgid)){
            return;
        }
        if (!"logo".equals(msgid) || !GlobalUtilFactory.enterpiseLogoVisiblity)  {
            sendSystemMsg(msgid, showmsg, MsgUtils.getMsgTime());
        }
    }

    /**
     * 发送评价
     * @param evaluationResult
     *            评价类型
     * @param evaluationMsg
     *            评价备注
     * @param evaluations
     *            评价项
     */
    public void sendValuationMsg(int evaluationResult, String evaluationMsg,
                                 RemoteEvaluationConversion.NtEvaluation... evaluations) {
        SDKCoreManager.getInstance().sendEvaluation(uiConverId, evaluationResult, evaluationMsg, evaluations);
    }

    /**
     * Removes tips by id and redraws only if at least one of the ids was present. A null array or
     * an empty cache returns at once.
     */
    public void removeSameMsg(String... objects) {
        if (objects == null || tempMap.size() == 0) {
            return;
        }
        boolean isChange = false; // 是否有消息被移除
        synchronized (NSDKMsgUtils.this) {
            for (String msgkey : objects) {
                if (tempMap.containsKey(msgkey)) {
                    tempMap.remove(msgkey);
                    isChange = true;
                }
            }
            if (!isChange) {// 数据无更新不进行刷新
                return;
            }
            List<NMsg> tempList = new ArrayList<>();
            for (Map.Entry<String, NMsg> entity2 : tempMap.entrySet()) {
                tempList.add(entity2.getValue());
            }
            Collections.sort(tempList, new Comparator<NMsg>() {
                @Override
                public int compare(NMsg lhs, NMsg rhs) {
                    return lhs.msgTime < rhs.msgTime ? -1 : (lhs.msgTime == rhs.msgTime ? 0 : 1);
                }
            });
            if (nChatUICoreListener != null) {
                nChatUICoreListener.onNotifyFreshListview(tempList, null, 1);
            }
        }
    }

    /**
     * 清除缓存池中现有消息
     */
    public void clearMsgquene() {
        // The cache is emptied first and changeMsgStatus then re-adds the messages still sending,
        // now failed, so they are the only bubbles left.
        if (tempMap != null && !tempMap.isEmpty()) {
            tempMap.clear();
        }
        changeMsgStatus();
    }

    /**
     * UI层添加消息
     *
     * @param imsg
     */
    public void addMsgQuenu(NMsg imsg) {
        // Single entry for putting a message on screen. tempMap is keyed by msgID, so adding a
        // message whose id is already there replaces it; this is how status changes redraw a
        // bubble. Runs under this object's lock, as does removeSameMsg.
        synchronized (NSDKMsgUtils.this) {
            if (imsg == null) {
                return;
            }
            try {
                // A message with isShow false is never shown, though it may already have been
                // sent.
                if (!imsg.isShow) {
                    return;
                }
                boolean isAddMsg = false;
                // clientType 2 accepts a message when converID is empty or contains the current
                // templateId. clientType 1 rejects it only when converID is non-empty and lacks
                // the templateId, and toUser is non-empty and differs from the global toUser. Any
                // other clientType shows nothing.
                if (GlobalUtilFactory.getGlobalUtil().clientType == 2) {
                    isAddMsg = TextUtils.isEmpty(imsg.converID) ||
                                       imsg.converID.contains(GlobalUtilFactory.getGlobalUtil().templateId);
                } else if (GlobalUtilFactory.getGlobalUtil().clientType == 1) {
                    if ((!imsg.converID.contains(GlobalUtilFactory.getGlobalUtil().templateId) &&
                            !TextUtils.isEmpty(imsg.converID)) && (!TextUtils.isEmpty(imsg.toUser)) &&
                            (imsg.toUser.length() == 0 ||
                                     !imsg.toUser.equals(GlobalUtilFactory.getGlobalUtil().toUser))) {
                        isAddMsg = false;
                    } else
                        isAddMsg = true;
                }
                if (isAddMsg) {
                    // msgTime of 0 or less becomes now, so the message sorts to the end.
                    if (imsg.msgTime <= 0) {
                        imsg.msgTime = MsgUtils.getMsgTime();
                    }

                    // 只处理会话小结消息
                    if (GlobalUtilFactory.getGlobalUtil().clientType == 1 &&
                            tempMap.containsKey(imsg.msgID) && imsg.msgID.equals("conversationsum")) {
                        // Runs only when "conversationsum" arrives while that id is already
                        // cached. If no cached content is a suffix of the new text, the new
                        // summary gets a fresh id ("conversationsum" plus a message id) and both
                        // stay. Otherwise it keeps the shared id, and the put below overwrites the
                        // entry stored under it.
                        boolean needRemovedMsg = false;
                        /**
                         * 当前会话内重复的会话小结,只保存最新的消息
                         */
                        for (Map.Entry<String, NMsg> entity2 : tempMap.entrySet()) {
                            String content = entity2.getValue().msgContent;
                            if (imsg.msgContent.endsWith(content)) {
                                tempMap.remove(entity2.getKey());
                                needRemovedMsg = true;
                                break;
                            }
                        }

                        if (!needRemovedMsg) {
                            imsg.msgID = "conversationsum" + MsgUtils.getMsgId();
                        }
                    }

                    // For clientType 2, a sys message whose content equals a cached one replaces
                    // that cached entry, so a repeated welcome line (sys 1) is not shown twice.
                    if (GlobalUtilFactory.getGlobalUtil().clientType == 2 &&
                            imsg.sys != 0) {
                        for (Map.Entry<String, NMsg> entity2 : tempMap.entrySet()) {
                            String content = entity2.getValue().msgContent;
                            if (imsg.msgContent != null) {
                                if (content != null) {
                                    if (imsg.msgContent.equals(content)) {
                                        tempMap.remove(entity2.getValue().msgID);
                                        break;
                                    }
                                }
                            }
                        }

                        // 记录欢迎语时间
                        if (imsg.sys == 1) {
                            welcomeTipTime = imsg.msgTime;
                        }
                    }

                    // Only the first logo is kept. A later one is dropped, not replaced.
                    if (imsg.msgID.equals("logo") && tempMap.containsKey("logo")) {
                        return;
                    }

                    /**
                     * 已有预知消息时，新的非 as 开头的消息会移除预知消息
                     */
                    if (tempMap.containsKey("msgPredict")) {
                        // A second prediction while one is cached is dropped.
                        if (imsg.msgID.equals("msgPredict")) {
                            return;
                        }
                        if (!imsg.msgID.startsWith("as")) {
                            tempMap.remove("msgPredict");
                        }
                    }

                    tempMap.put(imsg.msgID, imsg);
                    // The list sent to the UI leaves out messages whose toUser or converID names
                    // another template. They stay in tempMap and are only logged.
                    List<NMsg> tempList = new ArrayList<>();
                    for (Map.Entry<String, NMsg> entity2 : tempMap.entrySet()) {
                        // 只展示属于当前templateId的消息
                        if ((TextUtils.isEmpty(entity2.getValue().toUser) ||
                                     entity2.getValue().toUser.contains(GlobalUtilFactory.getGlobalUtil().templateId)) &&
                                (TextUtils.isEmpty(entity2.getValue().converID) ||
                                         entity2.getValue().converID.contains(GlobalUtilFactory.getGlobalUtil().templateId))) {
                            tempList.add(entity2.getValue());
                        } else {
                            NLogger.e("一个会话," + "出现两种 templateId !toUser=" +
                                              entity2.getValue().toUser + "; converID=" + entity2.getValue().converID +
                                              "; templateId=" + GlobalUtilFactory.getGlobalUtil().templateId);
                        }

                    }
                    // Oldest first by msgTime. Passes mode 2 with the added message; removeSameMsg
                    // passes 1 and history loading passes 3.
                    Collections.sort(tempList, new Comparator<NMsg>() {
                        @Override
                        public int compare(NMsg lhs, NMsg rhs) {
                            return lhs.msgTime < rhs.msgTime ? -1 : (lhs.msgTime == rhs.msgTime ? 0 : 1);
                        }
                    });
                    if (nChatUICoreListener != null) {
                        NLogger.t("UI刷新").i("addMsgQuenu,消息内容：%s", imsg.toString());
                        nChatUICoreListener.onNotifyFreshListview(tempList, imsg, 2);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 展示本地数据库中的历史消息
     */
    public boolean showHistoryMsgForDb(int size, boolean isFirstLoad) {
        // Clears isLoadHistory before reading; getHistoryFromNet checks that flag to stop paging.
        // Returns whether any stored row was found.
        if (NSDKMsgUtils.getInstance().isVisitor())
            return false;
        GlobalUtilFactory.getGlobalUtil().isLoadHistory = false;
        Map<String, NMsg> historyMsg = getHistoryMsgFromLocal(size, isFirstLoad, true);
        Log.i("本地历史消息", "数量: " + historyMsg.size() + "  内容: " + historyMsg.toString());
        handleHistroyMsg(historyMsg);
        return historyMsg.size() > 0;
    }

    /**
     * 读取已咨询列表并回调
     */
    public void showHistoryCurrentMsg(final OnRefreshCurrentMsgListener refreshCurrentMsgListener) {
        // Reads the chat list on a pool thread and calls the listener on that thread, newest first
        // by lastMsgTime. With no rows the listener is not called.
        NtThreadPools.getInstance().getThread().execute(new Runnable() {
            @Override
            public void run() {
                Map<String, LorrolorChatListBean> historyMsg = getHistoryCurrentMsgFromLocal();
                if (historyMsg == null || historyMsg.size() == 0) {
                    return;
                }
                List<LorrolorChatListBean> tempList = new ArrayList<>();
                for (Map.Entry<String, LorrolorChatListBean> entity2 : historyMsg.entrySet()) {
                    tempList.add(entity2.getValue());
                }
                Collections.sort(tempList, new Comparator<LorrolorChatListBean>() {
                    @Override
                    public int compare(LorrolorChatListBean lhs, LorrolorChatListBean rhs) {
                        return lhs.lastMsgTime > rhs.lastMsgTime ? -1 : (lhs.lastMsgTime == rhs.lastMsgTime ? 0 : 1);
                    }
                });
                NLogger.t("已咨询列表").i("最后listener=" + String.valueOf(refreshCurrentMsgListener));
                refreshCurrentMsgListener.OnRefreshCurrentMsg(tempList);
            }
        });
    }

    /**
     * The scroll target is one millisecond before the first unread message; msgTime 1000 gives
     * 999. When that message is not cached, the target is 0 and no auto-scroll is requested.
     */
    private void notifyShowHistoryTips(List<NMsg> tempList, int i) {
        String newMsgId = getConversationManager().newMsgId;
        Long newMsgTime = getConversationManager().newMsgTime;
        long autoPlayTargetTime = 0;
        if (!TextUtils.isEmpty(newMsgId)) {
            if (tempMap.containsKey(newMsgId)) {
                autoPlayTargetTime = tempMap.get(newMsgId).msgTime - 1;
            } else {
                autoPlayTargetTime = 0;
            }
        }
        if (nChatUICoreListener != null) {
            nChatUICoreListener.onNotifyFreshListview(tempList, null, 3);
            nChatUICoreListener.onNotifyFreshHistoryMsg(autoPlayTargetTime > 0, autoPlayTargetTime);
        }
    }

    /**
     * Merges history into the cache without overwriting entries already there, so live state such
     * as a send status wins over the stored copy. Returns the number of messages now cached.
     */
    public int handleHistroyMsg(Map<String, NMsg> historyMsg) {
        if (historyMsg == null) {
            return 0;
        }

        List<NMsg> tempList = new ArrayList<>();
        synchronized (NSDKMsgUtils.this) {
            for (String key : historyMsg.keySet()) {
                if (!tempMap.containsKey(key)) {
                    tempMap.put(key, historyMsg.get(key));
                }
            }

            for (Map.Entry<String, NMsg> entity2 : tempMap.entrySet()) {
                tempList.add(entity2.getValue());
            }
        }

        Collections.sort(tempList, new Comparator<NMsg>() {
            @Override
            public int compare(NMsg lhs, NMsg rhs) {
                return lhs.msgTime < rhs.msgTime ? -1 : (lhs.msgTime == rhs.msgTime ? 0 : 1);
            }
        });

        notifyShowHistoryTips(tempList, 1);
        return tempList.size();
    }

    private void checkHisMsg(Map<String, NMsg> historyMsg, List<NMsg> tempList) {
    }

    @Override
    public void onReceiveMsg(String appkey, String jsonStr) {
        onReceiveMsg(appkey, jsonStr, null);
    }

    /**
     * Turns one received envelope into an NMsg. With historymsgMap null it is a live message: it
     * is shown when it belongs to the current conversation, and it may raise a notification and
     * change unread counts. With a map it is a history item: it is put into the map, and none of
     * the notification or unread code runs.
     */
    public void paserReceiveMsg(String appkey, Map<String, NMsg> historymsgMap, JSONObject jso) {

        try {
            NImLifecycleManager.newEvent(2);
            String msgContent = jso.optString("msgContent", "");
            if (TextUtils.isEmpty(msgContent)) {
                return;
            }

            NMsg iMsg = null;
            int msgType = jso.optInt("msgType", 11);
            int supermsgtype = jso.optInt("superMsgType", 1);
            String msgId = jso.optString("msgId", "");
            long msgtime = jso.optLong("msgTime", 0);
            String toUsers = jso.optString("toUsers", "");
            String converId = jso.optString("converId", "");
            if (converId.isEmpty()) {
                converId = jso.optString("converid", "");
            }
            String waiterId = jso.optString("waiterId", "");

            // isConcurrentConver decides only whether the message is shown; notifications and
            // unread counting below still run for other conversations. A history item's converId
            // must start with templateId, a live one's only contain it. Both must equal uiConverId
            // when one is set.
            boolean isConcurrentConver = true;
            if (!TextUtils.isEmpty(converId)) {
                ConversationInfo conversationInfo = getConversationManager().getConversationInfo(converId);
                if (conversationInfo != null) {
                    conversationInfo.setLastMsgTime(System.currentTimeMillis());
                }

                if (!converId.startsWith(GlobalUtilFactory.getGlobalUtil().templateId) && historymsgMap != null) {
                    isConcurrentConver = false;
                }

                if (historymsgMap == null) {
                    if (!converId.contains(GlobalUtilFactory.getGlobalUtil().templateId)) {
                        isConcurrentConver = false;
                    }
                }

            }

            if (!TextUtils.isEmpty(uiConverId)) {
                if (!converId.equals(uiConverId)) {
                    isConcurrentConver = false;
                }
            }

            // msgType 10010 is handled as ordinary text.
            if (10010 == msgType) {
                msgType = 11;
            }

            JSONObject json = new JSONObject(msgContent);
            String shownames = null;
            if (json.has("fromuser")) {
                JSONObject fromuser = json.optJSONObject("fromuser");
                shownames = fromuser.optString("showname", "");
            }

            if (11 == msgType) {
                int sys = json.optInt("sys", -1);
                if (sys == 3) {
                    return;
                }
                String msgContent1 = json.optString("message", "");
                // Paragraph and break tags are stripped only when both <p> and </p> occur. A lone
                // <br> stays in the text.
                if (msgContent1.contains("<p>") && msgContent1.contains("</p>")) {
                    msgContent1 = msgContent1.replace("<p>", "")
                            .replace("</p>", "").replace("<br>", "").replace("</br>", "");
                }
                // msgContent holds the rich-text JSON array, not the plain text. isPicText is set
                // when any segment has richType image.
                RichTextBean richtext = new RichTextBean();
                JSONArray richjsa = richtext.parseRichText(msgContent1);
                iMsg = new NMsg();
                iMsg.msgType = 11;
                iMsg.superMsgType = 2;
                iMsg.msgContent = richjsa.toString();
                iMsg.msgID = msgId;
                iMsg.userName = shownames;
                iMsg.sys = sys;
                iMsg.converID = converId;

                for (int i = 0; i < richjsa.length(); i++) {
                    JSONObject jsonObject = richjsa.getJSONObject(i);
                    if (jsonObject.optString("richType").equals("image")) {
                        iMsg.isPicText = true;
                        break;
                    }
                }

                int type = json.optInt("usertype", 1);
                findMsgsendStatus(iMsg, json);
                findSuperMsgType(iMsg, type);
            } else if (17 == msgType) {
                iMsg = new NMsg();
                iMsg.msgType = 17;
                iMsg.msgID = msgId;
                iMsg.sys = 0;
                iMsg.msgContent = "unknown";
                iMsg.userName = shownames;
                // Type 17 takes uiConverId instead of the envelope's converId, and its side
                // depends only on clientType.
                iMsg.converID = uiConverId;
                if (GlobalUtilFactory.getGlobalUtil().clientType == 1) {
                    iMsg.superMsgType = 1;
                } else {
                    iMsg.superMsgType = 2;
                }
            } else if (12 == msgType) {
                iMsg = new NMsg();
                iMsg.msgType = 12;
                iMsg.msgID = msgId;
                JSONObject jso2 = new JSONObject(msgContent);
                iMsg.picName = jso2.optString("message");
                iMsg.msgContent = iMsg.picName;
                iMsg.thumbPath = jso2.optString("picthumbpath");
                iMsg.thumbUrl = jso2.optString("url");
                iMsg.sourceUrl = jso2.optString("sourceurl");

                iMsg.filePath = jso2.optString("picpath");
                iMsg.filesize = jso2.optString("size");
                iMsg.extension = jso2.optString("extension");
                iMsg.sys = jso2.optInt("sys");
                int type = jso2.optInt("usertype", 1);
                iMsg.superMsgType = 2;
                iMsg.userName = shownames;
                iMsg.converID = converId;
                NLogger.t("接收图片").i("presenter," + "sourceUrl=" + iMsg.sourceUrl +
                                                "thumbUrl=" + iMsg.thumbUrl);
                findMsgsendStatus(iMsg, jso2);
                findSuperMsgType(iMsg, type);
            } else if (13 == msgType) {
                iMsg = new NMsg();
                iMsg.msgType = 13;
                iMsg.msgID = msgId;
                JSONObject jso3 = new JSONObject(msgContent);
                iMsg.picName = jso3.optString("message");
                iMsg.msgContent = iMsg.picName;
                iMsg.thumbUrl = jso3.optString("url");
                iMsg.thumbPath = jso3.optString("path");
                iMsg.filesize = jso3.optString("size");
                iMsg.duration = jso3.optInt("duration");
                iMsg.sys = jso3.optInt("sys");
                int type = jso3.optInt("usertype", 2);
                iMsg.superMsgType = 2;
                iMsg.userName = shownames;
                iMsg.converID = converId;
                findMsgsendStatus(iMsg, jso3);
                findSuperMsgType(iMsg, type);
            } else if (14 == msgType) {
                JSONObject videoContent = new JSONObject(msgContent);
                iMsg = new NMsg();
                iMsg.msgID = msgId;
                iMsg.userName = shownames;
                iMsg.msgType = 14;
                if (videoContent.has("data")) {
                    JSONObject data = videoContent.getJSONObject("data");
                    JSONObject srcFileProperties = data.getJSONObject("srcFileProperties");
                    JSONObject screenshotProperties = null;
                    try {
                        screenshotProperties = data.getJSONObject("screenshotProperties");
                        iMsg.picName = screenshotProperties.optString("fileName");
                        iMsg.thumbUrl = screenshotProperties.optString("url");
                        iMsg.picPath = screenshotProperties.optString("path");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    iMsg.videoPath = srcFileProperties.optString("path");
                    iMsg.videoUrl = srcFileProperties.optString("url");
                } else {
                    iMsg.thumbUrl = videoContent.optString("url");
                    iMsg.sourceUrl = videoContent.optString("sourceurl");
                    iMsg.duration = videoContent.optInt("duration");
                    iMsg.videoPath = videoContent.optString("videoPath");
                    iMsg.picPath = videoContent.optString("picPath");
                }
                iMsg.sendStatus = videoContent.optInt("sendstatus");
                int type = videoContent.optInt("usertype", 2);
                iMsg.converID = converId;
                findMsgsendStatus(iMsg, videoContent);
                findSuperMsgType(iMsg, type);
                iMsg.sys = videoContent.optInt("sys", -1);
            } else if (10 == msgType) {
                if (GlobalUtilFactory.getGlobalUtil().clientType == 2) {
                    String robotmsg = nContext.getResources().getString(R.string.xn_swiftTorobot);
                    // sendSystemMsg shows the tip itself and always returns null, so iMsg stays
                    // null and processing stops at the null check below.
                    iMsg = sendSystemMsg("swiftTRobotFailed", robotmsg, msgtime);
                    if (nChatUICoreListener != null && isConcurrentConver) {
                        nChatUICoreListener.notifyGiveUPQuene(false);
                    }
                }
            } else if (15 == msgType) {
                iMsg = new NMsg();
                iMsg.userName = shownames;
                iMsg.msgType = 15;
                iMsg.msgID = msgId;
                iMsg.sys = 0;
                int position = json.optInt("position");
                String url = json.optString("hyperurl");
                String html = json.optString("hyperhtml");
                // Other positions become a hyper message whose text is the part after the first
                // "##" of message; "a##b##c" gives "b". Positions 10 and 11 with a non-empty
                // hyperhtml open the snap view instead of a bubble.
                if (position != 10 && position != 11) {
                    iMsg.position = position;
                    String[] hyperinfos = json.optString("message").split("##");
                    iMsg.hyperurl = url;
                    iMsg.hyperhtml = html;
                    if (hyperinfos.length > 1) {
                        iMsg.hypertext = hyperinfos[1];
                        iMsg.msgContent = iMsg.hypertext;
                    }

                    int type = json.optInt("usertype", 1);
                    iMsg.converID = converId;
                    findMsgsendStatus(iMsg, json);
                    findSuperMsgType(iMsg, type);
                } else {
                    if (!TextUtils.isEmpty(html) && nChatUICoreListener != null && isConcurrentConver) {
                        nChatUICoreListener.notifySnapView(url, html, position);
                        return;
                    }
                }
                // A non-empty snaphyperhtml also opens the snap view and ends processing, whatever
                // the position.
                try {
                    html = json.optString("snaphyperhtml", "");
                    url = json.optString("hyperUrlSnap", "");
                    NLogger.t("超媒体").i("超媒体链接html = " + html);
                    if (!TextUtils.isEmpty(html) && nChatUICoreListener != null && isConcurrentConver) {
                        nChatUICoreListener.notifySnapView(url, html, position);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {// 系统消息
                NLogger.t("接收消息ui层-系统消息").json(msgContent);
                int sys = json.optInt("sys", -1);
                if (sys == 4) {// 主动邀请评价提示语
                    msgContent = json.optString("message", converId + "     " + uiConverId);
                    if (GlobalUtilFactory.getGlobalUtil().clientType == 1 &&
                            !TextUtils.isEmpty(msgContent)) {
                        sendSystemMsg("evaluate", msgContent, msgtime);
                    }
                    return;
                } else if (sys == 5) {// 评价后返回的tips 结果
                    if (GlobalUtilFactory.getGlobalUtil().clientType == 2) {
                        if (!TextUtils.isEmpty(uiConverId)) {
                            msgContent = json.optString("message", "");
                            // Evaluation tips whose text contains "result" are dropped.
                            if (msgContent.contains("result")) {
                                return;
                            }
                            if (nChatUICoreListener != null && isConcurrentConver) {
                                nChatUICoreListener.onNotifyEvaluatedResult(0, msgContent, msgtime);
                            }
                        }
                        return;
                    } else if (GlobalUtilFactory.getGlobalUtil().clientType == 1) {
                        if (!TextUtils.isEmpty(msgContent)) {
                            try {
                                msgContent = json.optString("message", "");
                                sendSystemMsg("evaluate", msgContent, msgtime);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else if (sys == 6) {// 对话小结
                    if (GlobalUtilFactory.getGlobalUtil().clientType == 1) {
                        String resultmsg = json.optString("message");
                        if (!TextUtils.isEmpty(resultmsg)) {
                            sendSystemMsg("conversationsum", resultmsg, msgtime);
                        } else {
                            sendSystemMsg("conversationsum", resultmsg, msgtime);
                        }
                    }
                } else if (sys == 3) {
                    iMsg = null;
                    return;
                } else if (sys == 9) {// 转接结果消息
                    if (GlobalUtilFactory.getGlobalUtil().clientType == 2) {
                        String robotmsg = json.optString("message");
                        NLogger.t("发送消息-转人工").i("robotmsg=" + robotmsg);

                        // 删除转接失败、排队、离线等提示
                        getInstance().removeSameMsg(
                                "swiftTRobotFailed",
                                "queen",
                                "offline",
                                "serverfailed");
                        // A transfer result is shown once per msgId. receiveSwiftmsgId holds the
                        // last id shown, so a repeated delivery is ignored. The failure, queue and
                        // offline tips are removed above even for repeats.
                        if (msgId.equals(receiveSwiftmsgId)) {
                            return;
                        }
                        receiveSwiftmsgId = msgId;
                        if (TextUtils.isEmpty(robotmsg)) {
                            return;
                        }
                        iMsg = sendSystemMsg("swiftToRobot", robotmsg, msgtime);
                    }
                }
            }

            // Hyper messages at position 1000 refresh the bottom hyper-media bar. They are never
            // added to the list or counted as unread.
            if (15 == msgType && iMsg.position == 1000) {
                if (nChatUICoreListener != null && isConcurrentConver) {
                    nChatUICoreListener.notifyRreshButtomHyperMedia(iMsg.hyperurl, iMsg.hyperhtml);
                }
                return;
            }

            if (iMsg == null) {
                return;
            }

            // The envelope's toUsers and msgTime override anything read from msgContent. A missing
            // msgTime gives 0, which addMsgQuenu replaces with the current time.
            iMsg.toUser = toUsers;
            iMsg.msgTime = msgtime;
            if (isConcurrentConver) {
                if (historymsgMap == null) {

                    addMsgQuenu(iMsg);
                } else {
                    historymsgMap.put(iMsg.msgID, iMsg);
                }
            }

            // Builds the one-line summary used for notifications and the chat list. Media gets a
            // localized label, system lines (superMsgType 0) the raw message, and rich text its
            // joined text segments.
            String msgcontent = "";
            Resources nr = nContext.getResources();
            if (iMsg.msgType == 12) {
                msgcontent = nr.getString(R.string.nt_picture_message);
            } else if (iMsg.msgType == 14) {
                msgcontent = nr.getString(R.string.nt_video_message);
            } else if (iMsg.msgType == 15) {
                msgcontent = nr.getString(R.string.nt_hypermedia_message);
            } else if (iMsg.msgType == 17) {
                msgcontent = nr.getString(R.string.nt_text_message);
            } else if (iMsg.msgType == 13) {
                msgcontent = nr.getString(R.string.nt_voice_message);
            } else if (iMsg.msgType == 11) {
                if (iMsg.superMsgType == 0) {
                    msgcontent = json.optString("message");
                } else if (iMsg.isPicText) {
                    // Mixed text and pictures: text segments are joined until the first image
                    // segment with blank text. The picture label is used only when no text came
                    // before it. ["hi", image, "yo"] gives "hi"; [image, "yo"] gives the picture
                    // label.
                    JSONArray jarmsg = new JSONArray(iMsg.msgContent);
                    JSONObject jobj = jarmsg.getJSONObject(0);
                    for (int i = 0; i < jarmsg.length(); i++) {
                        JSONObject jsonStr = jarmsg.getJSONObject(i);
                        String text = jsonStr.optString("text", "");
                        String richType = jsonStr.optString("richType", "");
                        if (!TextUtils.isEmpty(text.trim())) {
                            msgcontent += text;
                        } else if (TextUtils.isEmpty(text.trim()) && richType.equals("image")) {
                            if (TextUtils.isEmpty(msgcontent.trim())) {
                                msgcontent += nContext.getResources().getString(R.string.xn_function_picture);
                            }
                            break;
                        }
                    }
                } else {
                    // Plain rich text joins all non-blank text segments with no separator.
                    JSONArray jarmsg = new JSONArray(iMsg.msgContent);
                    JSONObject jobj = jarmsg.getJSONObject(0);
                    for (int i = 0; i < jarmsg.length(); i++) {
                        JSONObject jsonStr = jarmsg.getJSONObject(i);
                        String text = jsonStr.optString("text", "");
                        String richType = jsonStr.optString("richType", "");
                        if (!TextUtils.isEmpty(text.trim())) {
                            msgcontent += text;
                        }
                    }
                }

            }

            // The template id is converId up to its last underscore, so "t_1_9" gives "t_1". A
            // converId without an underscore makes substring throw. The message then raises no
            // notification and changes no unread count.
            String templateId;
            try {
                templateId = converId.substring(0, converId.lastIndexOf("_"));
            } catch (Exception e) {
                return;
            }
            if (historymsgMap == null) {
                // A system notification is shown only for a live message when the push channel is
                // 1, the app is in the background, the chat window is not open, msgType is not 19
                // and the id has not been announced before.
                if (GlobalUtilFactory.PUSH_CHANNEL == 1 &&
                        !LifecycleHandler.getInstance().isApplicationInForeground() &&
                        iMsg.msgType != 19 &&
                        !LifecycleHandler.getInstance().isInChatWindow() &&
                        !allMsgQuene.containsKey(iMsg.msgID)) {
                    // allMsgQuene records ids already announced. The notification here and both
                    // unread listeners below check it, so a message id is announced at most once.
                    allMsgQuene.put(iMsg.msgID, iMsg);
                    showNotification(templateId, shownames, msgcontent);
                }
            }

            // 设置未读消息个数
            NConversationManager currenctConversationManager = null;
            try {
                currenctConversationManager = getConversationManager();
                // Unread counting runs only for live messages, and only while the app is in the
                // background or the chat window is closed.
                if (historymsgMap == null &&
                        (!LifecycleHandler.getInstance().isApplicationInForeground() ||
                                 !getConversationManager().chatWindowOpen)) {
                    NLogger.t("未读消息").i("templateId: %s; jso： %s", templateId, jso);
                    boolean hasBeenListType = GlobalUtilFactory.hasBeenListType == 0;
                    // Remembers the first unread message so the list can later scroll to it. Logo,
                    // goods-info and history-tip lines never become that anchor, and later unread
                    // messages do not move it.
                    if (getConversationManager().newMsgId == null &&
                            !iMsg.msgID.equals("logo") &&
                            !iMsg.msgID.equals("goodsinfo") &&
                            !iMsg.msgID.equals("historytip")) {
                        NLogger.t("UI刷新").i("新消息定位：%s", iMsg.toString());
                        getConversationManager().setUnReadNewMsg(iMsg.msgID, iMsg.msgTime);
                    }
                    // While the count is still 0, the stored unread count for this chat is loaded
                    // from the chat list as the base. The key is templateId when hasBeenListType
                    // is 0, otherwise waiterId. With no matching row, nothing is counted for this
                    // message.
                    if (currenctConversationManager != null && currenctConversationManager.unReadMsgNum == 0) {
                        Map<String, LorrolorChatListBean> historyMsg = getHistoryCurrentMsgFromLocal();
                        if (historyMsg != null && historyMsg.size() != 0) {
                            if (historyMsg.containsKey(hasBeenListType ? templateId : waiterId)) {
                                tempUnreadNum = Integer.parseInt(historyMsg.get(
                                        hasBeenListType ? templateId : waiterId).unReadMsgCount);
                                changeUnreadNum(currenctConversationManager, msgId, msgcontent);
                                NLogger.t("未读消息").i("templateId: %s; unreadnum： %s",
                                        hasBeenListType ? templateId : waiterId, currenctConversationManager.unReadMsgNum);
                            }
                        }
                    } else if (currenctConversationManager != null) {
                        changeUnreadNum(currenctConversationManager, msgId, msgcontent);
                        NLogger.t("未读消息").i("templateId= %s; unreadnum= %s", templateId, currenctConversationManager.unReadMsgNum);
                    }
                    // For clientType 2 the chat-list row gets this message's summary and time
                    // before the listeners run, so a listener that reloads the list sees it.
                    if (GlobalUtilFactory.getGlobalUtil().clientType == 2) {
                        NDbManger.getInstance().getNDBHelper().upDateLastMsg(templateId,
                                                                             currenctConversationManager.enterpriseName,
                                                                             NDbManger.getInstance().getCustListTableName(),
                                                                             currenctConversationManager.waiterId,
                                                                             currenctConversationManager.waitername, msgcontent, "" + iMsg.msgTime,
                                                                             2, true);
                        if (_OnUnreadmsgListener != null) {
                            if (!allMsgQuene.containsKey(iMsg.msgID)) {
                                allMsgQuene.put(iMsg.msgID, iMsg);
                                boolean isPlatform = false;
                                // isPlatform is true only when a platformId is set,
                                // hasBeenListType is 0 and the template id contains the
                                // platformId.
                                if (!TextUtils.isEmpty(GlobalUtilFactory.platformId) &&
                                        hasBeenListType &&
                                        templateId.contains(GlobalUtilFactory.platformId)) {
                                    isPlatform = true;
                                }
                                _OnUnreadmsgListener.
                                        onUnReadMsg(hasBeenListType ? templateId : waiterId, shownames,
                                                    msgcontent, msgtime, currenctConversationManager.unReadMsgNum, isPlatform);
                            }
                        }

                        if (_OnUnreadNmsgListener != null) {
                            if (!allMsgQuene.containsKey(iMsg.msgID)) {
                                allMsgQuene.put(iMsg.msgID, iMsg);
                                boolean isPlatform = false;
                                if (!TextUtils.isEmpty(GlobalUtilFactory.platformId) &&
                                        hasBeenListType &&
                                        templateId.contains(GlobalUtilFactory.platformId)) {
                                    isPlatform = true;
                                }
                                _OnUnreadNmsgListener.
                                        onUnReadNMsg(hasBeenListType ? templateId : waiterId,
                                                     currenctConversationManager.templateName, currenctConversationManager.waiterId,
                                                     shownames, currenctConversationManager.waiterIconUrl, msgcontent, msgtime,
                                                     currenctConversationManager.unReadMsgNum, isPlatform);
                            }
                        }
                    }
                }
                // A message that itself carries sys 4 also adds an evaluation invitation line for
                // clientType 1.
                if (iMsg.sys == 4) {
                    if (GlobalUtilFactory.getGlobalUtil().clientType == 1) {
                        sendSystemMsg("inviteEvaluation", iMsg.msgContent, msgtime);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 记录未读消息并更新未读数
    private void changeUnreadNum(NConversationManager currenctConversationManager, String msgId, String msgContent) {
        // The unread count is the base loaded from the chat list plus the number of distinct
        // unread ids. Base 3 with ids a, b, a gives 5. clearUnreadMsgMap resets both parts.
        if (unreadMsgMap == null)
            unreadMsgMap = new HashMap<>();
        unreadMsgMap.put(msgId, msgContent);
        currenctConversationManager.unReadMsgNum = tempUnreadNum + unreadMsgMap.size();
    }

    /**
     * Parses a stored left-side row the same way paserReceiveMsg parses a received one, but
     * without the conversation filter, notifications or unread counting. Hyper messages at
     * positions 10 and 11 are skipped. Transfer results do not remove earlier queue or failure
     * tips here.
     */
    public void paserLocalReceiveMsg(Map<String, NMsg> historymsgMap, JSONObject jso) {

        try {
            String msgContent = jso.optString("msgContent", "");
            if (TextUtils.isEmpty(msgContent)) {
                return;
            }
            NMsg iMsg = null;
            int msgType = jso.optInt("msgType", 11);
            int supermsgtype = jso.optInt("superMsgType", 1);
            String msgId = jso.optString("msgId", "");
            long msgtime = jso.optLong("msgTime", 0);
            String toUsers = jso.optString("toUsers", "");
            String converId = jso.optString("converId", "");
            if (converId.isEmpty()) {
                converId = jso.optString("converid", "");
            }
            String waiterId = jso.optString("waiterId", "");
            if (!TextUtils.isEmpty(converId)) {

                ConversationInfo conversationInfo = getConversationManager().getConversationInfo(converId);
                if (conversationInfo != null) {
                    conversationInfo.setLastMsgTime(System.currentTimeMillis());
                }
            }

            JSONObject json = new JSONObject(msgContent);
            String shownames = null;
            if (json.has("fromuser")) {
                JSONObject fromuser = json.optJSONObject("fromuser");
                shownames = fromuser.optString("showname", "");
            }
            if (11 == msgType) {
                int sys = json.optInt("sys", -1);
                if (sys == 3) {
                    return;
                }
                String msgContent1 = json.optString("message", "");
                if (msgContent1.contains("<p>") && msgContent1.contains("</p>")) {
                    msgContent1 = msgContent1.replace("<p>", "")
                            .replace("</p>", "")
                            .replace("<br>", "")
                            .replace("</br>", "");
                }
                RichTextBean richtext = new RichTextBean();
                JSONArray richjsa = richtext.parseRichText(msgContent1);
                iMsg = new NMsg();
                iMsg.msgType = 11;
                iMsg.superMsgType = 2;
                iMsg.msgContent = richjsa.toString();
                iMsg.msgID = msgId;
                iMsg.userName = shownames;
                iMsg.sys = sys;
                iMsg.converID = converId;

                for (int i = 0; i < richjsa.length(); i++) {
                    JSONObject jsonObject = richjsa.getJSONObject(i);
                    if (jsonObject.optString("richType").equals("image")) {
                        iMsg.isPicText = true;
                        break;
                    }
                }

                int type = json.optInt("usertype", 1);
                findMsgsendStatus(iMsg, json);
                findSuperMsgType(iMsg, type);
            } else if (17 == msgType) {
                iMsg = new NMsg();
                iMsg.msgType = 17;
                iMsg.msgID = msgId;
                iMsg.sys = 0;
                iMsg.msgContent = "unknown";
                iMsg.userName = shownames;
                iMsg.converID = uiConverId;
                if (GlobalUtilFactory.getGlobalUtil().clientType == 1) {
                    iMsg.superMsgType = 1;
                } else {
                    iMsg.superMsgType = 2;
                }
            } else if (12 == msgType) {
                iMsg = new NMsg();
                iMsg.msgType = 12;
                iMsg.msgID = msgId;
                JSONObject jso2 = new JSONObject(msgContent);
                iMsg.picName = jso2.optString("message");
                iMsg.msgContent = iMsg.picName;
                iMsg.thumbPath = jso2.optString("picthumbpath");
                iMsg.thumbUrl = jso2.optString("url");
                iMsg.sourceUrl = jso2.optString("sourceurl");

                iMsg.filePath = jso2.optString("picpath");
                iMsg.filesize = jso2.optString("size");
                iMsg.extension = jso2.optString("extension");
                iMsg.sys = jso2.optInt("sys");
                int type = jso2.optInt("usertype", 1);
                iMsg.superMsgType = 2;
                iMsg.userName = shownames;
                iMsg.converID = converId;
                findMsgsendStatus(iMsg, jso2);
                findSuperMsgType(iMsg, type);

            } else if (13 == msgType) {
                iMsg = new NMsg();
                iMsg.msgType = 13;
                iMsg.msgID = msgId;
                JSONObject jso3 = new JSONObject(msgContent);
                iMsg.picName = jso3.optString("message");
                iMsg.msgContent = iMsg.picName;
                iMsg.thumbUrl = jso3.optString("url");
                iMsg.thumbPath = jso3.optString("path");
                iMsg.filesize = jso3.optString("size");
                iMsg.duration = jso3.optInt("duration");
                iMsg.sys = jso3.optInt("sys");
                int type = jso3.optInt("usertype", 2);
                iMsg.superMsgType = 2;
                iMsg.userName = shownames;
                iMsg.converID = converId;
                findMsgsendStatus(iMsg, jso3);

                findSuperMsgType(iMsg, type);
            } else if (14 == msgType) {
                JSONObject videoContent = new JSONObject(msgContent);
                iMsg = new NMsg();
                iMsg.msgID = msgId;
                iMsg.userName = shownames;
                iMsg.msgType = 14;
                if (videoContent.has("data")) {
                    JSONObject data = videoContent.getJSONObject("data");
                    JSONObject srcFileProperties = data.getJSONObject("srcFileProperties");
                    JSONObject screenshotProperties = null;
                    try {
                        screenshotProperties = data.getJSONObject("screenshotProperties");
                        iMsg.picName = screenshotProperties.optString("fileName");
                        iMsg.thumbUrl = screenshotProperties.optString("url");
                        iMsg.picPath = screenshotProperties.optString("path");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    iMsg.videoPath = srcFileProperties.optString("path");
                    iMsg.videoUrl = srcFileProperties.optString("url");
                } else {
                    iMsg.thumbUrl = videoContent.optString("url");
                    iMsg.sourceUrl = videoContent.optString("sourceurl");
                    iMsg.duration = videoContent.optInt("duration");
                    iMsg.videoPath = videoContent.optString("videoPath");
                    iMsg.picPath = videoContent.optString("picPath");
                }
                iMsg.sendStatus = videoContent.optInt("sendstatus");
                int type = videoContent.optInt("usertype", 2);
                iMsg.converID = converId;
                findMsgsendStatus(iMsg, videoContent);
                findSuperMsgType(iMsg, type);
                iMsg.sys = videoContent.optInt("sys", -1);
            } else if (10 == msgType) {
                if (GlobalUtilFactory.getGlobalUtil().clientType == 2) {
                    String robotmsg = nContext.getResources().getString(R.string.xn_swiftTorobot);
                    iMsg = sendSystemMsg("swiftTRobotFailed", robotmsg, msgtime);
                }
            } else if (15 == msgType) {
                iMsg = new NMsg();
                iMsg.userName = shownames;
                iMsg.msgType = 15;
                iMsg.msgID = msgId;
                iMsg.sys = 0;
                String[] hyperinfos = json.optString("message").split("##");
                iMsg.hyperurl = json.optString("hyperurl");
                iMsg.hyperhtml = json.optString("hyperhtml");
                iMsg.position = json.optInt("position");
                if (iMsg.position == 10 || iMsg.position == 11) {
                    return;
                }
                if (hyperinfos.length > 1) {
                    iMsg.hypertext = hyperinfos[1];
                    iMsg.msgContent = iMsg.hypertext;
                }
                int type = json.optInt("usertype", 1);
                iMsg.converID = converId;
                findMsgsendStatus(iMsg, json);
                findSuperMsgType(iMsg, type);
            } else {
                NLogger.t("接收消息ui层-系统消息").json(msgContent);
                int sys = json.optInt("sys", -1);
                if (sys == 4) {// 主动邀请评价提示语
                    msgContent = json.optString("message", converId + "     " + uiConverId);
                    if (GlobalUtilFactory.getGlobalUtil().clientType == 1 &&
                            !TextUtils.isEmpty(msgContent)) {
                        sendSystemMsg("evaluate", msgContent, msgtime);
                    }
                    return;
                } else if (sys == 5) {// 评价后返回的tips 结果
                    if (GlobalUtilFactory.getGlobalUtil().clientType == 2) {
                        if (!TextUtils.isEmpty(uiConverId)) {
                            msgContent = json.optString("message", "");
                            if (msgContent.contains("result")) {
                                return;
                            }
                            if (nChatUICoreListener != null) {
                                nChatUICoreListener.onNotifyEvaluatedResult(0, msgContent, msgtime);
                            }
                        }
                        return;
                    } else if (GlobalUtilFactory.getGlobalUtil().clientType == 1) {
                        if (!TextUtils.isEmpty(msgContent)) {
                            try {
                                msgContent = json.optString("message", "");
                                sendSystemMsg("evaluate", msgContent, msgtime);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                } else if (sys == 6) {// 对话小结
                    if (GlobalUtilFactory.getGlobalUtil().clientType == 1) {
                        String resultmsg = json.optString("message");
                        if (!TextUtils.isEmpty(resultmsg)) {
                            sendSystemMsg("conversationsum", resultmsg, msgtime);
                        } else {
                            sendSystemMsg("conversationsum", resultmsg, msgtime);
                        }
                    }
                } else if (sys == 3) {
                    iMsg = null;
                    return;
                } else if (sys == 9) {// 转接结果消息
                    if (GlobalUtilFactory.getGlobalUtil().clientType == 2) {

                        String robotmsg = json.optString("message");
                        NLogger.t("发送消息-转人工").i("robotmsg=" + robotmsg);
                        if (msgId.equals(receiveSwiftmsgId)) {
                            return;
                        }
                        receiveSwiftmsgId = msgId;
                        if (TextUtils.isEmpty(robotmsg)) {
                            return;
                        }
                        iMsg = sendSystemMsg("swiftToRobot", robotmsg, msgtime);

                    }
                }
            }

            if (15 == msgType && iMsg.position == 1000) {
                if (nChatUICoreListener != null) {
                    nChatUICoreListener.notifyRreshButtomHyperMedia(iMsg.hyperurl, iMsg.hyperhtml);
                }
                return;
            }

            if (iMsg == null) {
                return;
            }
            iMsg.toUser = toUsers;
            iMsg.msgTime = msgtime;
            if (historymsgMap == null) {
                addMsgQuenu(iMsg);
            } else {
                historymsgMap.put(iMsg.msgID, iMsg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The raw JSON goes to onReceiveNMsgListener after parsing, even when the message was filtered
     * out. History replay passes through here too, so the listener also receives every replayed
     * history message.
     */
    private void onReceiveMsg(String appkey, String jsonStr, Map<String, NMsg> historymsgMap) {

        NLogger.t("接收消息ui层-5003").json(jsonStr);
        if (TextUtils.isEmpty(jsonStr)) {
            return;
        }
        try {
            JSONObject jso = new JSONObject(jsonStr);
            paserReceiveMsg(appkey, historymsgMap, jso);

            if (onReceiveNMsgListener != null) {
                onReceiveNMsgListener.onReceiveNMsg(jsonStr);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A missing sendstatus means sent (1). Any value other than 1 becomes failed (2), so a stored
     * 0 for still sending is shown as failed.
     */
    public void findMsgsendStatus(NMsg iMsg, JSONObject jso2) {
        if (jso2.has("sendstatus")) {
            iMsg.sendStatus = jso2.optInt("sendstatus", -1);
            if (iMsg.sendStatus != 1) {
                iMsg.sendStatus = 2;
            }
        } else {
            iMsg.sendStatus = 1;
        }
    }

    /**
     * Picks the bubble side from usertype. For clientType 2, usertype 2 goes right (1) and
     * anything else left (2). Any other clientType gets the mirror image.
     */
    private void findSuperMsgType(NMsg iMsg, int type) {
        if (GlobalUtilFactory.getGlobalUtil().clientType == 2) {
            if (type == 2) {
                iMsg.superMsgType = 1;
            } else {
                iMsg.superMsgType = 2;
            }
        } else {
            if (type == 2) {
                iMsg.superMsgType = 2;
            } else {
                iMsg.superMsgType = 1;
            }
        }
    }

    /**
     * Only a successful status completes loginIM's callback, and only once; failures leave it
     * pending.
     */
    @Override
    public void onIMStatus(boolean status, int statusCode) {
        NLogger.t("IM连接").i("状态：" + statusCode);
        if (status && iMCallback != null) {
            iMCallback.successed();
            iMCallback = null;
        }

    }

    /**
     * Handles conversation info. Only clientType 2 updates waiters and conversation state here.
     * Every client type gets the delayed flush of pending messages and completes the pending
     * requestWaiter callback.
     */
    @Override
    public void onConversationInformation(String appkey, String jsonStr, boolean isNewConver) {
        try {
            NImLifecycleManager.newEvent(2);
            JSONObject jso = new JSONObject(jsonStr).getJSONObject("body");
            String converId = jso.optString("converid");
            NLogger.t("接收消息ui层-5001").json(jsonStr);
            String localTemplateId = GlobalUtilFactory.getGlobalUtil().templateId;
            NConversationManager currenctConversationManager = getConversationManager();
            // welcomeTipTime gets a value on the first info if no welcome line has set it yet.
            if (0 == welcomeTipTime) {
                welcomeTipTime = MsgUtils.getMsgTime();
            }
            // Without conversationInfo nothing below runs, including the delayed flush and the
            // requestWaiter callback.
            if (!jso.has("conversationInfo")) {
                return;
            }
            int convertype = 0;
            if (GlobalUtilFactory.getGlobalUtil().clientType == 2) {
                currenctConversationManager.isQueuing = false;
                ConversationInfo conversationInfo = getConversationManager()
                        .getConversationInfo(converId);

                // getConversationInfo must return an object for converId. Its setters run before
                // any other check.
                conversationInfo.setLastMsgTime(System.currentTimeMillis());
                conversationInfo.setConverid(converId);
                conversationInfo.setConversationInfo(jsonStr);
                JSONArray memberArray = jso.getJSONObject(
                                                  "conversationInfo").getJSONArray("members");
                List<WaiterInfo> waiterList = new ArrayList<>();

                // The list is attached to the manager while still empty; the members loop below
                // fills the same object.
                currenctConversationManager.waiterList = waiterList;
                JSONObject converInfojo = jso.optJSONObject("conversationInfo");
                int evaluated = 1;
                int forbiddend = 0;
                try {
                    if (converInfojo != null) {
                        String requestid = converInfojo.optString("requestid");
                        String requestIdInMemory = currenctConversationManager.getTargetId2RequestIdMap(localTemplateId);
                        // requestid 与本地请求不一致时，再校验会话ID
                        NLogger.t("接收消息ui层-5001").i("请求的requestid: " + requestIdInMemory + "  " + "返回的requestid: " + requestid);
                        // When requestid differs from the one this device sent, the info is still
                        // accepted if no conversation id is known yet or it equals the known one.
                        // Otherwise it belongs to another request and is ignored.
                        if (!requestid.equals(requestIdInMemory)) {
                            try {
                                NLogger.t("接收消息ui层-5001").i(
                                        "本地的会话ID : "+GlobalUtilFactory.getGlobalUtil().converId +"  "+
                                        "返回的会话ID : "+converId);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (!TextUtils.isEmpty(GlobalUtilFactory.getGlobalUtil().converId) &&
                                    !converId.equals(GlobalUtilFactory.getGlobalUtil().converId)) {
                                return;
                            }
                        }
                        uiConverId = converId;
                        GlobalUtilFactory.getGlobalUtil().converId = converId;
                        String templateid = converInfojo.optString("templateid", "");
                        currenctConversationManager.templateName = converInfojo.optString(
                                                                           "templatename", currenctConversationManager.enterpriseName);
                        // A change of template id reloads the history so the list shows the new
                        // template's messages.
                        if (TextUtils.isEmpty(GlobalUtilFactory.getGlobalUtil().templateId) ||
                                    !GlobalUtilFactory.getGlobalUtil().templateId.equals(templateid)) {
                            GlobalUtilFactory.getGlobalUtil().templateId = converInfojo.optString(
                                                                                   "templateid", "");
                            if (nChatUICoreListener != null) {
                                nChatUICoreListener.reloadHistroy();
                            }
                        }
                        GlobalUtilFactory.getGlobalUtil().customerId = converInfojo.optString(
                                                                               "customerid", "");
                        conversationInfo.setRequestID(requestid);
                        conversationInfo.setTemplateid(GlobalUtilFactory.getGlobalUtil().templateId);
                    }
                    convertype = converInfojo.optInt("convertype", 0);
                    evaluated = converInfojo.optInt("evaluated", 1);
                    forbiddend = converInfojo.optInt("forbiddend", 0);
                    try {
                        // Status 5 for a conversation already in the map removes it and stops. No
                        // UI update and no callback follows. A missing status reads as 3.
                        int status = converInfojo.optInt("status", 3);
                        if (5 == status &&
                                currenctConversationManager.conversationInfoMap.containsKey(converId)) {
                            currenctConversationManager.removeCovnersationByConverId(converId);
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    GlobalUtilFactory.getGlobalUtil().forbidden = forbiddend;
                    conversationInfo.setEvaluated(evaluated);
                    if (converInfojo.has("evaluatemethod") &&
                                !converInfojo.isNull("evaluatemethod")) {
                        try {
                            String evaluatemethod = converInfojo.optString(
                                                            "evaluatemethod");
                            JSONObject jsonObject = new JSONObject(evaluatemethod);
                            // 主动评价开关
                            if (jsonObject.has("initiative")) {
                                JSONObject initiative = jsonObject.optJSONObject("initiative");
                                // Initiative evaluation is on only when useable is non-zero and
                                // the terminal array contains 2.
                                int initiative_useable = initiative.optInt("useable");
                                boolean initiative_terminal = false;
                                JSONArray jsonArray = initiative.optJSONArray("terminal");
                                int j = jsonArray.length();
                                for (int i = 0; i < j; i++) {
                                    if (jsonArray.getInt(i) == 2) {
                                        initiative_terminal = true;
                                    }
                                }
                                if ((initiative_terminal)
                                            && (initiative_useable != 0)) {
                                    conversationInfo.setInitiative_evaluate(true);
                                } else {
                                    conversationInfo.setInitiative_evaluate(false);
                                }
                            }
                            // 强制评价开关
                            if (jsonObject.has("enforcement")) {
                                JSONObject enforcement = jsonObject.optJSONObject("enforcement");
                                // Enforced evaluation follows the same rule: useable non-zero and
                                // 2 in terminal.
                                int enforcement_useable = enforcement.optInt("useable");
                                boolean enforcement_terminal = false;
                                JSONArray jsonArray = enforcement.optJSONArray("terminal");
                                int j = jsonArray.length();
                                for (int i = 0; i < j; i++) {
                                    if (jsonArray.getInt(i) == 2) {
                                        enforcement_terminal = true;
                                    }
                                }
                                if ((enforcement_terminal)
                                            && (enforcement_useable != 0))
                                    conversationInfo.setEnforcement_evaluate(true);
                                else {
                                    conversationInfo.setEnforcement_evaluate(false);
                                }
                            }

                            // Members are read inside the evaluatemethod block. Info without
                            // evaluatemethod leaves waiterList empty and supplierStatus unchanged.
                            int j = memberArray.length();
                            for (int i = 0; i < j; i++) {
                                JSONObject memberJso = memberArray.getJSONObject(i);
                                int type = memberJso.optInt("type");
                                // A member of type 3 sets waiterType 3 and is then handled like a
                                // type-1 waiter. supplierStatus ends as the chatstatus of the last
                                // member. Only waiters with chatstatus 1 enter waiterList.
                                if (type == 3) {
                                    currenctConversationManager.waiterType = 3;
                                    type = 1;
                                } else if (type == 1) {
                                    currenctConversationManager.waiterType = 1;
                                }
                                supplierStatus = memberJso.optInt("chatstatus", -1);
                                if (type == 1) {
                                    showName = memberJso.optString("username", "");
                                    showName = memberJso.optString("showname", showName);
                                    String waiterId = memberJso.optString("userid", "");
                                    String waitersignature = "";
                                    if (memberJso.has("signature")) {
                                        waitersignature = memberJso.optString("signature", "");
                                    }
                                    if (memberJso.has("portrait")) {
                                        waiterIconUrl = memberJso.optString("portrait", "");
                                    } else {
                                        waiterIconUrl = "";
                                    }
                                    if (supplierStatus == 1) {
                                        WaiterInfo waiter = new WaiterInfo();
                                        waiter.setUserId(waiterId);
                                        waiter.setShowName(showName);
                                        waiter.setPortrait(waiterIconUrl);
                                        waiter.setChatStatus(supplierStatus);
                                        waiter.setSignature(waitersignature);
                                        waiterList.add(waiter);
                                    }
                                    NLogger.i("当前客服状态 = %d, 客服名称 = %s", supplierStatus, showName);
                                } else if (2 == type &&
                                                   converId.startsWith(GlobalUtilFactory.getGlobalUtil().templateId)) {

                                    NLogger.i("当前访客状态 = %d", supplierStatus);

                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // With convertype other than 0, status 5 or 0 becomes 1; with convertype 0, 5
                // becomes 0. Any waiter in waiterList sets it to 1 again below.
                if (convertype != 0) {
                    if (supplierStatus == 5 ||
                            supplierStatus == 0) {
                        supplierStatus = 1;
                    }
                } else {
                    if (supplierStatus == 5) {
                        supplierStatus = 0;
                    }
                }

                String logo = null;
                String signature = null;
                String externalname = null;
                try {

                    logo = converInfojo.optString("logo");
                    signature = converInfojo.optString("signature");
                    externalname = converInfojo.optString("externalname");
                } catch (Exception e) {
                }

                if (nChatUICoreListener != null) {
                    if (forbiddend == 1) {// 被拉黑了
                        currenctConversationManager.removeCovnersationByConverId(converId);
                        nChatUICoreListener.notifyEnterLeavmsg();
                    } else {
                        // newconver comes from the server but is forced to 0 unless the core
                        // flagged this info as a new conversation.
                        if (converInfojo.has("newconver")) {// 是否新会话
                            newconver = converInfojo.optInt("newconver");
                            if (!isNewConver) {
                                newconver = 0;
                            }
                        }
                        // With several waiters the name is "more" and the signature is their names
                        // joined by commas. Waiters A and B give "A,B" once the trailing comma is
                        // cut.
                        if (waiterList.size() > 1) {
                            showName = "more";
                            String names = "";
                            for (int i = 0; i < waiterList.size(); i++) {
                                names += waiterList.get(i).getShowName() + ",";
                            }
                            names = names.substring(0, names.length() - 1);
                            currenctConversationManager.waiterSignature = names;
                            currenctConversationManager.waiterIconUrl = "";

                        }
                        if (waiterList.size() != 0) {
                            supplierStatus = 1;
                        }
                        if (waiterList.size() == 1) {
                            showName = waiterList.get(0).getShowName();
                            currenctConversationManager.waiterId = waiterList.get(0).getUserId();
                            currenctConversationManager.waiterSignature = waiterList.get(0).getSignature();
                            currenctConversationManager.waiterIconUrl = waiterList.get(0).getPortrait();
                            supplierStatus = 1;
                        }

                        // A non-empty logo overrides name, signature and icon with the external
                        // ones, also over a single waiter's.
                        if (!TextUtils.isEmpty(logo)) {
                            showName = externalname;
                            currenctConversationManager.waiterSignature = signature;
                            currenctConversationManager.waiterIconUrl = logo;
                        }

                        nChatUICoreListener.onNotifyConversationInfo(showName, supplierStatus, newconver);
                    }
                }
            }
            // 400 ms later, pending kfSendMsg and visitorSendMsg are sent once and cleared.
            // handler is created in init, which must have run before any conversation info
            // arrives.
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    if (!TextUtils.isEmpty(GlobalUtilFactory.getGlobalUtil().kfSendMsg)) {
                        // kfSendMsg is shown as a left-side line and not stored. It is sent to the
                        // server only when showWaiterMsgToVisitor is set, and then without a
                        // right-side bubble.
                        getInstance().showLeftTextMsg(GlobalUtilFactory.getGlobalUtil().kfSendMsg,
                                                      1,
                                                      2,
                                                      false);
                        if (GlobalUtilFactory.getGlobalUtil().showWaiterMsgToVisitor) {
                            sendTextMsg(GlobalUtilFactory.getGlobalUtil().kfSendMsg,
                                        MsgUtils.getMsgId(), false);
                        }
                        GlobalUtilFactory.getGlobalUtil().kfSendMsg = "";
                    }
                    if (!TextUtils.isEmpty(GlobalUtilFactory.getGlobalUtil().visitorSendMsg)) {
                        sendTextMsg(GlobalUtilFactory.getGlobalUtil().visitorSendMsg,
                                    MsgUtils.getMsgId(),
                                    GlobalUtilFactory.getGlobalUtil().showVisitorSendMsg);
                        GlobalUtilFactory.getGlobalUtil().visitorSendMsg = "";
                    }

                }
            }, 400);
            // 通知请求客服成功
            if (requestKFCallback != null) {
                // The callback from requestWaiter(callback) fires once and is then dropped.
                requestKFCallback.successed();
                requestKFCallback = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onConversationList(String appkey, String jsonStr) {
    }

    /**
     * Updates one member's status. Updates for a conversation outside the current template are
     * ignored, as is a status equal to the last one seen.
     */
    @Override
    public void onConversationMemberInfo(String appkey, String jsonStr) {
        try {

            NLogger.t("接收消息ui层-5006").json(jsonStr);
            JSONObject json = new JSONObject(jsonStr).getJSONObject("body");
            String converid = json.optString("converid", "");
            if (checkCurrentConversation(converid)) {
                return;
            }
            JSONObject jso = json.getJSONObject("member");
            int memberStatus = jso.optInt("chatstatus");
            String userid = jso.optString("userid");
            int type = jso.optInt("type");

            if (memberStatus == supplierStatus) {
                return;
            }
            supplierStatus = memberStatus;

            if (nChatUICoreListener != null && GlobalUtilFactory.getGlobalUtil().clientType == 2) {
                if (type == 1) {

                    NConversationManager conversationManager = getConversationManager();
                    List<WaiterInfo> waiterList = conversationManager.waiterList;
                    if (waiterList != null) {
                        for (int i = 0; i < waiterList.size(); i++) {
                            if (waiterList.get(i).getUserId().equals(userid)) {
                                waiterList.remove(i);
                            }
                        }
                    }
                    // With exactly one waiter left, the name, status, signature and icon come from
                    // that waiter instead of from the update.
                    if (waiterList.size() == 1) {
                        WaiterInfo waiterInfo = waiterList.get(0);
                        showName = waiterInfo.getShowName();
                        memberStatus = waiterInfo.getChatStatus();
                        conversationManager.waiterSignature = waiterInfo.getSignature();
                        conversationManager.waiterIconUrl = waiterInfo.getPortrait();
                    }
                    nChatUICoreListener.onNotifyConversationInfo(showName, memberStatus, 0);
                }
            }

            if (nChatUICoreListener != null &&
                        GlobalUtilFactory.getGlobalUtil().clientType == 1) {
                // clientType 1 only passes on status changes of type-2 members.
                if (type == 2) {
                    nChatUICoreListener.onNotifyVistorStatus(memberStatus);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConversationTerminated(final String app, final String json) {
        try {
            NLogger.t("接收消息ui层-5007").json(json);
            JSONObject object = new JSONObject(json);
            JSONObject jso = object.getJSONObject("body");
            String reason = jso.optString("reason", "");
            if (!TextUtils.isEmpty(reason)) {
                sendSystemMsg("conversationTerminate", reason);
            }
            disableInitiativeEvaluation();
        } catch (Exception e) {

        }
    }

    /**
     * Shows or clears the typing prediction. Events from this user and from other templates are
     * ignored. Empty text, or a prediction already in the list, clears it with null.
     */
    @Override
    public void onPredictMessage(final String app, final String json) {
        try {
            NLogger.t("接收消息ui层-5004").json(json);
            JSONObject object = new JSONObject(json);
            JSONObject jso = object.getJSONObject("body");
            String converid = jso.optString("converid", "");
            if (checkCurrentConversation(converid)) {
                return;
            }
            String fromuser = jso.optString("fromuser", "");
            String message = jso.optString("message", "");

            //过滤自己触发面板
            if (SDKCoreManager.getInstance().getNtid().equals(fromuser)) {
                return;
            }

            if (!converid.contains(GlobalUtilFactory.getGlobalUtil().templateId)) {
                return;
            }
            if (nChatUICoreListener == null) {
                return;
            }
            if (TextUtils.isEmpty(message) || tempMap.containsKey("msgPredict")) {
                nChatUICoreListener.notifyPredict(null);
            } else {
                // msgType 10086 with id "msgPredict". addMsgQuenu keeps at most one such entry and
                // removes it when a message whose id does not start with "as" arrives.
                NMsg iMsg = new NMsg();
                iMsg.msgType = 10086;
                iMsg.msgID = "msgPredict";
                iMsg.msgTime = MsgUtils.getMsgTime();
                iMsg.superMsgType = 2;
                iMsg.converID = converid;
                iMsg.sys = 0;
                nChatUICoreListener.notifyPredict(iMsg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onSettingsInfo(String appKey, String nickName, String interFaceFigure, int autoConnectNumber, int enable_evaluate, String hyperUrl) {
        NConversationManager conversationManager = getConversationManager();
        if (conversationManager != null) {
            conversationManager.autoconnect = autoConnectNumber;
            conversationManager.enable_evaluate = enable_evaluate;
        }

        if (nChatUICoreListener != null) {
            nChatUICoreListener.onNotifySettingsInfo(nickName, interFaceFigure, hyperUrl);
        }

    }

    /**
     * Reads up to 10 stored rows from the start only to test whether any history exists.
     */
    public boolean hashHistoryMsg() {
        if (GlobalUtilFactory.getGlobalUtil() == null ||
                    NDbManger.getInstance().getNDBHelper() == null) {
            return false;
        }
        if (isVisitor())
            return false;
        Map<String, NMsg> historyMsg = getHistoryMsgFromLocal(10, true, true);
        return historyMsg != null && historyMsg.size() != 0;
    }

    public void updateTime() {
        SDKCoreManager.getInstance().updateTime();
    }

    /**
     * Queue state, handled for clientType 2 only. A pending requestWaiter callback fails with 504
     * and is dropped, so it cannot later also succeed.
     */
    @Override
    public void onQueueInformation(String app, String jsonStr) {
        try {

            NLogger.t("接收消息ui层-5001").json(jsonStr);
            if (GlobalUtilFactory.getGlobalUtil().clientType == 1) {
                return;
            }
            if (requestKFCallback != null) {
                requestKFCallback.failed(504);
                requestKFCallback = null;
            }
            NConversationManager currenctConversationManager = getConversationManager();
            JSONObject jso = new JSONObject(jsonStr).getJSONObject("body");
            String templateid = jso.optString("templateid", "");
            if (checkCurrentConversation(templateid)) {
                return;
            }
            String localTemplateId = GlobalUtilFactory.getGlobalUtil().templateId;
            if (TextUtils.isEmpty(localTemplateId)) {//如果本地templateId为空，进入队列消息不处理。
                return;
            }
            String siteId = null;

            if (TextUtils.isEmpty(templateid)) {
                String requestid = jso.optString("requestid", "");
                if (jso.has("forbidden")) {// 被拉黑了
                    int forbidden = jso.optInt("forbidden", 0);
                    if (forbidden == 1) {
                        currenctConversationManager.removeConversationByRequetId(requestid);
                    }
                }
                String requestIdInMemory = currenctConversationManager.getTargetId2RequestIdMap(localTemplateId);
                if (checkCurrentConver(requestid, requestIdInMemory)) {
                    return;
                }
            } else {
                if (jso.has("forbidden")) {// 被拉黑了
                    int forbidden = jso.optInt("forbidden", 0);
                    if (forbidden == 1) {
                        currenctConversationManager.removeConversationByTemplateId(templateid);
                    }
                }
                // Queue info for a template other than the local one is ignored. A forbidden
                // template is still removed from the list before this check.
                if (checkCurrentConver(templateid, localTemplateId)) {
                    return;
                }
            }

            if (jso.has("content")) {
                GlobalUtilFactory.getGlobalUtil().leaveMsgNotice = jso.optString(
                                                                           "content", "");
            } else {
                GlobalUtilFactory.getGlobalUtil().leaveMsgNotice = null;
            }

            GlobalUtilFactory.getGlobalUtil().forbidden = 0;

            String template_name = jso.optString("template_name", "");
            if (!TextUtils.isEmpty(template_name)) {
                currenctConversationManager.templateName = template_name;
            }
            currenctConversationManager.isQueuing = true;
            try {
                siteId = jso.optString("siteid", "");
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (TextUtils.isEmpty(siteId)) {
                siteId = GlobalUtilFactory.siteId;
            }
            currenctConversationManager.sellerId = siteId;
            // From here on, the global template id is the queue's template id.
            GlobalUtilFactory.getGlobalUtil().templateId = templateid;
            String waiterid = jso.optString("waiterid", "");
            String waitername = jso.optString("waitername", "");
            currenctConversationManager.waiterId = waiterid;
            currenctConversationManager.waitername = waitername;
            int number = jso.optInt("number", 1);
            int support = jso.optInt("support", 0);
            // Forbidden sets the global flag and stops. The leave-message screen opens only when
            // support is 0.
            if (jso.has("forbidden")) {// 被拉黑了
                int forbidden = jso.optInt("forbidden", 0);
                if (forbidden == 1) {
                    GlobalUtilFactory.getGlobalUtil().forbidden = 1;
                    if (support == 0) {
                        if (nChatUICoreListener != null) {
                            nChatUICoreListener.notifyEnterLeavmsg();
                        }
                    }
                    return;
                }
            }
            // support 0 opens leave-message; 1 shows the queue with its settings from
            // queueConfig.web; other values do nothing.
            if (support == 0) {
                if (nChatUICoreListener != null) {
                    nChatUICoreListener.notifyEnterLeavmsg();
                }
            } else if (support == 1) {
                JSONObject sdkjso = jso.getJSONObject("queueConfig").getJSONObject("web");
                int shownums = sdkjso.optInt("shownums", 0);
                int leavemessage = sdkjso.optInt("leavemessage", 0);
                int giveupqueue = sdkjso.optInt("giveupqueue", 0);
                String jsonstr = sdkjso.optString("content", "");
                if (nChatUICoreListener != null) {
                    nChatUICoreListener.onNotifyQueueInfo(number + "", leavemessage, giveupqueue,
                                                          shownums, jsonstr, waitername);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUserInformation(String appkey, String jsonStr) {
    }

    /**
     * For a later page, lastTime is the time of the oldest cached message, skipping a leading
     * logo; first loads use 0. A cached logo at 100 and text at 200 give 200.
     */
    private Map<String, NMsg> getHistoryMsgFromLocal(int count, boolean isFirstLoad,
                                                     boolean isSDKLoad) {
        Map<String, NMsg> nmsgJson = new LinkedHashMap<>();
        if (NDbManger.getInstance().getNDBHelper() == null) {
            return nmsgJson;
        }

        long lastTime = 0;
        if (tempMap.size() != 0) {
            List<NMsg> tempList = new ArrayList<>();
            for (Map.Entry<String, NMsg> entity2 : tempMap.entrySet()) {
                tempList.add(entity2.getValue());
            }
            Collections.sort(tempList, new Comparator<NMsg>() {
                @Override
                public int compare(NMsg lhs, NMsg rhs) {
                    return lhs.msgTime < rhs.msgTime ? -1 : (lhs.msgTime == rhs.msgTime ? 0 : 1);
                }
            });
            if (!isFirstLoad) {

                if (tempList.size() > 0) {
                    NMsg nMsg = tempList.get(0);
                    if (!nMsg.msgID.equals("logo")) {
                        lastTime = nMsg.msgTime;
                    } else if (tempList.size() > 1) {
                        NMsg nMsg2 = tempList.get(1);
                        lastTime = nMsg2.msgTime;
                    }
                }
            }
        }

        // clientType 2 reads rows by templateId. Otherwise rows are read for both the ntid and the
        // global toUser and merged, and nothing is used unless both queries return a list.
        if (GlobalUtilFactory.getGlobalUtil().clientType == 2) {
            List<JSONObject> historyJson = NDbManger.getInstance().getNDBHelper().
                    selectMsg(GlobalUtilFactory.getGlobalUtil().templateId, count, lastTime);
            if (historyJson != null && historyJson.size() > 0) {
                parseLocalHistoryMsgs(historyJson, nmsgJson);
            }
        } else {
            List<JSONObject> historyJson = NDbManger.getInstance().getNDBHelper().
                    selectMsg(SDKCoreManager.getInstance().getNtid(), count, lastTime);
            List<JSONObject> historyJson2 =
                    NDbManger.getInstance().getNDBHelper().selectMsg(GlobalUtilFactory.getGlobalUtil().toUser, count, lastTime);
            if (historyJson != null && historyJson2 != null && historyJson.size() + historyJson2.size() > 0) {
                parseLocalHistoryMsgs(historyJson, nmsgJson);
                parseLocalHistoryMsgs(historyJson2, nmsgJson);
            }
        }

        return nmsgJson;
    }

    /**
     * Builds the chat list keyed by targetId; a later row with the same templateId replaces an
     * earlier one. lastMsgTime must be numeric, otherwise parseLong throws out of this method.
     */
    private Map<String, LorrolorChatListBean> getHistoryCurrentMsgFromLocal() {
        Map<String, LorrolorChatListBean> nmsgMap = new HashMap<>();
        boolean hasBeenListType = GlobalUtilFactory.hasBeenListType == 0;
        if (NDbManger.getInstance().getNDBHelper() != null) {
            NLogger.t("已咨询列表").i("--------0----------");
            List<JSONObject> historyJson = NDbManger.getInstance().getNDBHelper().selectLastMsg();
            if (historyJson != null && historyJson.size() > 0) {
                for (int i = 0; i < historyJson.size(); i++) {
                    JSONObject jsonObject = historyJson.get(i);
                    LorrolorChatListBean chatListBean = new LorrolorChatListBean();
                    chatListBean.targetId = jsonObject.optString("templateId");
                    chatListBean.targetName = jsonObject.optString("waiterName");
                    if (hasBeenListType &&
                                !TextUtils.isEmpty(GlobalUtilFactory.platformId) &&
                                (chatListBean.targetId.contains(GlobalUtilFactory.platformId))) {
                        chatListBean.isPlatform = true;
                    } else {
                        chatListBean.isPlatform = false;
                    }
                    JSONArray jarmsg = null;
                    try {
                        if (!jsonObject.optString("lastMsgContent").contains("]")) {
                            jarmsg = new JSONArray(jsonObject.optString("lastMsgContent"));
                            JSONObject jobj = jarmsg.getJSONObject(0);
                            chatListBean.lastMsgContent = jobj.optString("text", "");
                        }
                    } catch (JSONException e) {
                        chatListBean.lastMsgContent = jsonObject.optString("lastMsgContent");
                    }

                    if (jarmsg == null) {
                        chatListBean.lastMsgContent = jsonObject.optString("lastMsgContent");
                    }
                    chatListBean.templateName = jsonObject.optString("templateName");
                    chatListBean.waiterId = jsonObject.optString("waiterId");
                    chatListBean.targetIcon = jsonObject.optString("templateIcon");
                    chatListBean.unReadMsgCount = jsonObject.optString("unReadMsgCount");
                    chatListBean.lastMsgTime = Long.parseLong(
                            jsonObject.optString("lastMsgTime"));
                    nmsgMap.put(chatListBean.targetId, chatListBean);
                }
            } else {
                NLogger.t("已咨询列表").i("最后一条消息都是空");
            }
        } else {
            NLogger.t("已咨询列表").i("历史消息本地，数据库异常NDBHelper  is  null ");
        }
        NLogger.t("已咨询列表").i("chatListMap=" + nmsgMap);
        return nmsgMap;
    }

    /**
     * Fetches server history for every conversation of the user. syncMsg makes a call that
     * overlaps a running one return null at once, and finally clears it. clientType 1 uses the
     * global toUser, 2 the ntid, and any other value an empty id.
     */
    public Map<String, NMsg> getHistoryFromNet() {
        if (syncMsg) {
            return null;
        }
        syncMsg = true;
        String userid = "";
        String siteid = GlobalUtilFactory.siteId;
        if (GlobalUtilFactory.getGlobalUtil().clientType == 1) {
            userid = GlobalUtilFactory.getGlobalUtil().toUser;
        } else if (GlobalUtilFactory.getGlobalUtil().clientType == 2) {
            userid = SDKCoreManager.getInstance().getNtid();
        }
        try {
            JSONArray converList = SDKCoreManager.getInstance().getCoversationListByUserid(siteid, userid);
            if (converList == null) {
                return null;
            }

            Map<String, NMsg> historymsgMap = new LinkedHashMap<>();
            int j = converList.length();
            int newMsgCount = 0;
            for (int i = 0; i < j; i++) {
                String converid = converList.getString(i);
                // Pages hold 10 messages. Paging a conversation stops at the first page shorter
                // than 10 or once isLoadHistory is set; 23 messages give pages of 10, 10 and 3.
                int pageNo = 1;
                int msgCountPrePage = 10;

                while (true) {
                    List<String> historyMsgByConverId = SDKCoreManager.getInstance().getHistoryMsgByConverId(GlobalUtilFactory.siteId, converid, pageNo, msgCountPrePage, 0);
                    Log.i("服务历史消息:", "" + historyMsgByConverId);
                    if (historyMsgByConverId != null && historyMsgByConverId.size() != 0) {
                        // newMsgCount is the size of the latest page seen for a conversation of
                        // the current template, not a sum. That many rows are then reread from the
                        // database.
                        if (converid.startsWith(GlobalUtilFactory.getGlobalUtil().templateId)) {
                            newMsgCount = historyMsgByConverId.size();
                        }
                        Map<String, NMsg> paserHistoryMsg = paserHistoryMsg(historyMsgByConverId);
                        if (paserHistoryMsg != null) {
                            historymsgMap.putAll(paserHistoryMsg);
                        }
                        pageNo++;
                    }
                    // 不足一页或已加载历史时，处理下一个会话
                    if (historyMsgByConverId == null || historyMsgByConverId.size() != msgCountPrePage ||
                                GlobalUtilFactory.getGlobalUtil().isLoadHistory) {
                        break;
                    }
                }
            }
            if (newMsgCount > 0) {
                // 网络补偿消息过后，从数据库读取展示历史消息
                showHistoryMsgForDb(newMsgCount, false);
            }

            return historymsgMap;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            syncMsg = false;
        }
        return null;
    }

    /**
     * Each message goes through onReceiveMsg with the map, so it is parsed as history. The 20 ms
     * sleep per message blocks the calling thread: a page of 10 takes at least 200 ms.
     */
    private Map<String, NMsg> paserHistoryMsg(List<String> historyMsgByConverId) {
        if (historyMsgByConverId == null || historyMsgByConverId.size() == 0) {
            return null;
        }
        Map<String, NMsg> msgMap = new LinkedHashMap<>();

        int j = historyMsgByConverId.size();
        for (int i = 0; i < j; i++) {
            String msg = historyMsgByConverId.get(i);
            onReceiveMsg(GlobalUtilFactory.siteId, msg, msgMap);

            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return msgMap;
    }

    private Map<String, NMsg> parseLocalHistoryMsgs(List<JSONObject> historyJson,
                                                    Map<String,
                                                            NMsg> historymsgMap) {
        if (historyJson == null) {
            return historymsgMap;
        }
        for (JSONObject json : historyJson) {
            paserLocalHistoryMsg(json, historymsgMap);
        }

        NLogger.t("业务层历史消息").i("本地历史消息大小: %d" + "   实际展示历史消息大小:  %d", historyJson.size(),
                                                                  historymsgMap.size());
        return historymsgMap;
    }

    /**
     * msgType, msgTime and superMsgType must be numeric strings. Any other value throws
     * NumberFormatException, which neither this method nor parseLocalHistoryMsgs catches.
     */
    private void paserLocalHistoryMsg(JSONObject jso,
                                      Map<String, NMsg> msgMap) {
        if (jso == null) {
            return;
        }
        NMsg iMsg = null;
        String msgType = jso.optString("msgType", "");
        String msgContent = jso.optString("msgContent", "");
        String msgId = jso.optString("msgId", "");
        String siteid = jso.optString("USER_ID", "");
        String toUsers = jso.optString("toUsers", "");
        String converId = jso.optString("converId", "");
        int subMsgType = jso.optInt("subMsgType", 0);
        int customeResId = jso.optInt("customResId", 0);
        if (TextUtils.isEmpty(converId)) {
            converId = jso.optString("converid", "");
        }
        String msgTime = jso.optString("msgTime", "");
        String superMsgType = jso.optString("superMsgType", "");
        int msgtype = Integer.parseInt(msgType);
        long msgtime = Long.parseLong(msgTime);
        int supermsgType = Integer.parseInt(superMsgType);
        switch (msgtype) {
            case 11://文本
                // Left-side rows (superMsgType 2) go to paserLocalReceiveMsg; the others are built
                // here. Stored text is emoji-decoded, the reverse of the encoding done in
                // createTextMsg.
                if (2 == supermsgType) {
                    paserLocalReceiveMsg(msgMap, jso);
                } else {
                    try {
                        JSONObject json = new JSONObject(msgContent);
                        int sys = json.optInt("sys", -1);
                        String showmsg = json.optString("message", "");
                        iMsg = new NMsg();
                        iMsg.msgType = 11;
                        iMsg.superMsgType = supermsgType;
                        iMsg.msgContent = NPhoneEmoji.decode(showmsg.toString());
                        iMsg.msgID = msgId;
                        iMsg.sys = sys;
                        iMsg.converID = converId;
                        iMsg.msgTime = msgtime;
                        iMsg.subMsgType = subMsgType;
                        iMsg.customResId = customeResId;
                        findMsgsendStatus(iMsg, json);
                        msgMap.put(msgId, iMsg);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 12://图片
                if (2 == supermsgType) {
                    paserLocalReceiveMsg(msgMap, jso);
                } else {
                    try {
                        iMsg = new NMsg();
                        iMsg.msgType = 12;
                        JSONObject json;
                        json = new JSONObject(msgContent);
                        iMsg.msgID = msgId;
                        iMsg.picName = json.optString("message");
                        iMsg.msgContent = iMsg.picName;
                        iMsg.thumbPath = json.optString("picthumbpath");
                        iMsg.thumbUrl = json.optString("url");
                        iMsg.sourceUrl = json.optString("sourceurl");
                        iMsg.filePath = json.optString("picpath");
                        iMsg.filesize = json.optString("size");
                        iMsg.sys = json.optInt("sys");
                        iMsg.superMsgType = supermsgType;
                        iMsg.converID = converId;
                        iMsg.msgTime = msgtime;
                        findMsgsendStatus(iMsg, json);
                        msgMap.put(msgId, iMsg);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 13://语音
                if (2 == supermsgType) {
                    paserLocalReceiveMsg(msgMap, jso);
                } else {
                    try {
                        iMsg = new NMsg();
                        iMsg.msgType = 13;
                        JSONObject json;
                        json = new JSONObject(msgContent);
                        iMsg.msgID = msgId;
                        iMsg.picName = json.optString("message");
                        iMsg.msgContent = iMsg.picName;
                        iMsg.thumbPath = json.optString("path");
                        iMsg.thumbUrl = json.optString("url");
                        iMsg.sourceUrl = json.optString("sourceurl");
                        iMsg.filePath = json.optString("picpath");
                        iMsg.filesize = json.optString("size");
                        iMsg.duration = json.optInt("duration");
                        iMsg.sys = json.optInt("sys");
                        iMsg.superMsgType = supermsgType;
                        iMsg.converID = converId;
                        iMsg.msgTime = msgtime;
                        findMsgsendStatus(iMsg, json);
                        msgMap.put(msgId, iMsg);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 14://视频
                if (2 == supermsgType) {
                    paserLocalReceiveMsg(msgMap, jso);
                } else {
                    try {
                        JSONObject videoContent = new JSONObject(msgContent);
                        iMsg = new NMsg();
                        iMsg.thumbUrl = videoContent.optString("url");
                        iMsg.picPath = videoContent.optString("picPath");
                        iMsg.msgID = msgId;
                        iMsg.msgType = 14;
                        iMsg.videoPath = videoContent.optString("videoPath", "");
                        iMsg.videoUrl = videoContent.optString("sourceurl");
                        findMsgsendStatus(iMsg, videoContent);
                        iMsg.converID = converId;
                        iMsg.superMsgType = supermsgType;
                        iMsg.msgTime = msgtime;
                        iMsg.sys = videoContent.optInt("sys", -1);
                        msgMap.put(msgId, iMsg);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // Hyper and unknown rows are kept only when they are left-side.
            case 15://超媒体
                if (2 == supermsgType) {
                    paserLocalReceiveMsg(msgMap, jso);
                }
                break;
            case 17://未知类型
                if (2 == supermsgType) {
                    paserLocalReceiveMsg(msgMap, jso);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Applies a send result from the core. Ids containing "pre" are ignored. A message still in
     * sendingMap gets status 1 or 2, is stored, leaves the map and is redrawn through addMsgQuenu.
     */
    @Override
    public void onSendStatus(String msgID, boolean success) {
        if (TextUtils.isEmpty(msgID)) {
            return;
        }
        if (msgID.contains("pre")) {
            return;
        }
        NMsg nMsg = sendingMap.get(msgID);
        if (nMsg != null) {
            NLogger.t("消息回执").i("发送消息回执sendingMap大小: %s；msgId：%s；content：%s",
                                                     sendingMap.size(), msgID, nMsg.msgContent);

            if (success) {
                nMsg.sendStatus = 1;
            } else {
                nMsg.sendStatus = 2;
            }
            SDKCoreManager.getInstance().updateMsgStatus(msgID, nMsg.sendStatus);
            sendingMap.remove(msgID);

            if (nChatUICoreListener != null) {
                nChatUICoreListener.notifySendStatus(sendingMap.size() != 0);
            }
            if (resultListener != null) {
                if (nMsg.msgType == 11) {
                    resultListener.onSendMsgResult(success, nMsg.msgContent);
                }
            }
            addMsgQuenu(nMsg);
        } else {
            // Not in sendingMap: on success, a bubble shown as failed is switched to sent unless it
            // is a system line, and the stored row is set to 1.
            NLogger.t("消息回执").i("更改发送消息状态,未查到该条消息,msgid: %s", msgID);
            if (!success) {
                return;
            }
            NMsg nMsg1 = tempMap.get(msgID);
            if (nMsg1 != null && nMsg1.sendStatus == 2) {
                if (nMsg1.superMsgType != 0) {
                    nMsg1.sendStatus = 1;
                    if (nChatUICoreListener != null) {
                        nChatUICoreListener.refreshListView();
                    }
                }
            }

            try {
                NDbManger
                        .getInstance()
                        .getNDBHelper()
                        .upDateMsg(msgID, 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Every message still at status 0 becomes failed, is stored and is redrawn. The whole
     * sendingMap is then cleared, so results arriving later for these ids take the not-found path
     * of onSendStatus.
     */
    public void changeMsgStatus() {
        for (Iterator<Map.Entry<String, NMsg>> it = sendingMap.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, NMsg> entry = it.next();
            NMsg msg = entry.getValue();
            if (msg.sendStatus == 0) {
                msg.sendStatus = 2;

                addMsgQuenu(msg);
                SDKCoreManager.getInstance().updateMsgStatus(msg.msgID, msg.sendStatus);
                if (resultListener != null) {
                    if (msg.msgType == 11) {
                        resultListener.onSendMsgResult(false, msg.msgContent);
                    }
                }
            }
        }
        sendingMap.clear();
    }

    public void getGoodsInfo(final String goodsId) {
        NtThreadPools.getInstance().getThread().execute(new Runnable() {
            @Override
            public void run() {

                String goodsInfo = SDKCoreManager.getInstance().getGoodInfo(goodsId);
                if (nChatUICoreListener != null) {
                    nChatUICoreListener.showGoods(goodsInfo);
                }
            }
        });
    }

    @Override
    public void onFastQuestion(String json) {
        try {
            JSONObject jso = new JSONObject(json).getJSONObject("body");
            String groupId = jso.optString("groupId", "");
            String groupName = jso.optString("groupName", "");
            int parentId = jso.optInt("groupId", 0);
            String creater = jso.optString("creater", "");
            long createdTime = jso.optLong("createdTime", 0);
            String updater = jso.optString("updater", "");
            long updateTime = jso.optLong("updateTime", 0);

        } catch (Exception e) {

        }
    }

    @Override
    public void onInviteConversationEvaluation(String appkey, String jsonStr) {
        try {
            NLogger.t("接收消息ui层-5031").json(jsonStr);
            JSONObject json = new JSONObject(jsonStr).getJSONObject("body");
            String converid = json.optString("converid", "");
            if (checkCurrentConversation(converid)) {
                return;
            }
            if (nChatUICoreListener != null) {
                nChatUICoreListener.onNotifyInviteEvaluate(converid);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onSystemMessage(String appkey, String jsonStr) {
        try {
            NLogger.t("接收消息ui层-6201").json(jsonStr);
            JSONObject json = new JSONObject(jsonStr).getJSONObject("body");
            String messageid = json.optString("messageid", "");
            String converid = json.optString("converid", "");
            int errortype = 1;
            if (json.has("errortype")) {
                errortype = json.optInt("errortype", 1);
            }
            long createat = json.optLong("createat", 0);

            int fromtype = json.optInt("fromtype", 0);
            int msgtype = json.optInt("msgtype", 1);

            // Only fromtype 0 with msgtype 1 is handled. Errortype 3 drops the conversation from
            // the list and requests a new waiter on a pool thread.
            if (fromtype == 0 && 1 == msgtype) {
                switch (errortype) {
                    case 3:
                        // 清除会话列表中当前会话
                        getConversationManager().removeCovnersationByConverId(converid);
                        // 重新请求客服
                        requestWaiter();
                        break;
                }
            }

        } catch (Exception e) {

        }
    }

    public void exitConversation(String converId) {
        SDKCoreManager.getInstance().exitConversation(converId);
    }

    public void exitQueue(int headto) {
        SDKCoreManager.getInstance().exitQueue(headto);
    }

    /**
     * Clearing uiConverId stops paserReceiveMsg from matching incoming messages against it.
     */
    public void leaveConversation(String converId) {
        SDKCoreManager.getInstance().leaveConversation(converId);
        uiConverId = "";
    }

    public void joinConversation(String converId, int htype) {
        SDKCoreManager.getInstance().joinConversation(converId, htype);

    }

    public void sendPredictMsg(String str) {
        SDKCoreManager.getInstance().predicMsg(str);

    }

    // 接受视频语音聊天
    public void jionVideoChat() {
        // Answers the call. showRightTextMsg also sends the answer text as a chat message.
        SDKCoreManager.getInstance().remoteCallBackStreamMedia(uiConverId, 2,
                                                               GlobalUtilFactory.appContext.getString(R.string.nt_answer_video_chat));
        showRightTextMsg(GlobalUtilFactory.appContext.getString(R.string.nt_answer_video_chat), 1);
    }

    public void startChatVideo() {
        //发起视频对话
        SDKCoreManager.getInstance().remoteStreamMedia(uiConverId, 2, nContext.getResources().getString(R.string.xn_function_video_chat));
    }

    /**
     * Refuses the call. As with answering, the refusal text is also sent as chat.
     */
    public void refuseVideoChat() {// 拒绝视频语音聊天
        SDKCoreManager.getInstance().remoteCallBackStreamMedia(uiConverId, 3,
                                                               nContext.getResources().getString(R.string.nt_reject_video_chat));
        showRightTextMsg(GlobalUtilFactory.appContext.getString(R.string.nt_reject_video_chat), 1);

    }

    public void leaveVideoChat(String description, long playTime) {
        SDKCoreManager.getInstance().remoteLeaveStreamMedia(uiConverId, description, playTime);

    }

    public void getUserInfo() {
        SDKCoreManager.getInstance().getUser();
    }

    public void getUserInfoList(String target) {
        SDKCoreManager.getInstance().getUserConversation(target);

    }

    public void getUserHistoryConversation(int pageNum, int rows,
                                           String callbackid) {
        SDKCoreManager.getInstance().getUserHistoryConversions(pageNum,
                                                               rows, callbackid);
    }

    public void sendSummary(String converId, RemoteSummaryConversation.NtSummary... summary) {
        SDKCoreManager.getInstance().sendSummary(converId, summary);

    }

    public void sendLeaveMsg(String keyvalues) {
        SDKCoreManager.getInstance().sendLeaveMsg(keyvalues);

    }

    public void getFastQuestion(String templateid, String etype) {
        SDKCoreManager.getInstance().getFastQuestion(templateid, etype);

    }

    @Override
    public void onUserHistoryConversations(String appkey, String jsonStr) {
        try {
            JSONObject jso = new JSONObject(jsonStr).getJSONObject("body");
            String callbackid = jso.optString("callbackid", "");
            String userid = jso.optString("userid", "");
            JSONArray conversionArr = jso.optJSONArray("historyConversations");

        } catch (Exception e) {

        }
    }

    @Override
    public void onGetGroupListResult(String appkey, String json) {
        try {
            JSONObject jso = new JSONObject(json).getJSONObject("body");
            JSONArray jsonArray = jso.optJSONArray("groups");
            int j = jsonArray.length();
            for (int i = 0; i < j; i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String id = object.optString("groupId", "");
                String groupName = object.optString("groupName", "");

            }

        } catch (Exception e) {

        }
    }

    @Override
    public void onGetGroupUsersResult(String appkey, String json) {
        try {
            JSONObject jso = new JSONObject(json).getJSONObject("body");
            String groupId = jso.optString("groupid");
            String callbackid = jso.optString("type", "");
            JSONArray jsa = jso.optJSONArray("users");

            int j = jsa.length();
            for (int i = 0; i < j; i++) {
                JSONObject userJso = jsa.optJSONObject(i);
                int level = userJso.optInt("level");
                String showname = userJso.optString("showname", "");
                int status = userJso.optInt("status");
                String userId = userJso.optString("USER_ID", "");
                String username = userJso.optString("username");

            }

        } catch (Exception e) {

        }
    }

    public void sendConversationAssociate(String converid, String taskid,
                                          String vistorname, int cooptype, String description,
                                          NConversationAssociate.NCooperateTargets... targets) {
        SDKCoreManager.getInstance().sendConversationAssociate(converid, taskid,
                                                               vistorname, cooptype, description, targets);

    }

    public void sendConversationAssociateResult(String converid,
                                                int operation, String taskid, int cooptype, String description) {
        SDKCoreManager.getInstance().sendConversationAssociateResult(converid, operation,
                                                                     taskid, cooptype, description);

    }

    @Override
    public void onConversationCooperate(String appkey, String json) {
        try {
            JSONObject jso = new JSONObject(json).getJSONObject("body");
            int cooptype = jso.optInt("cooptype", 1);
            String taskid = jso.optString("taskid", "");
            String converid = jso.optString("converid", "");
            String vistorname = jso.optString("vistorname", "");
            String description = jso.optString("description", "");
            long starttime = jso.optLong("starttime", 0);
            int expiretime = jso.optInt("expiretime");
            JSONObject sourceJso = jso.optJSONObject("source");
            String id = sourceJso.optString("id");
            String nickname = sourceJso.optString("nickname");
            String showname = sourceJso.optString("showname");
            String protrait = sourceJso.optString("vistorPortrait");

            // expiretime is divided by 1000, so 30000 gives 30. A source id equal to this user's
            // ntid means this user started the transfer.
            if (nChatUICoreListener != null) {
                if (id.equals(SDKCoreManager.getInstance().getNtid())) {
                    nChatUICoreListener.sendTransferResult(expiretime / 1000, taskid);
                } else {
                    nChatUICoreListener.onShowTransferTip(showname, expiretime / 1000, taskid);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConversationCooperateResult(String appkey, String json) {
        try {
            JSONObject jso = new JSONObject(json).getJSONObject("body");
            int cooptype = jso.optInt("cooptype", 1);
            String converid = jso.optString("converid", "");
            int operation = jso.optInt("operation");
            String description = jso.optString("description");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getSettingsInfo(String siteId) {
        SDKCoreManager.getInstance().getChatWinSettings(siteId);
    }

    /**
     * 获取会话管理
     *
     * @return
     */
    public NConversationManager getConversationManager() {
        return SDKCoreManager.getInstance().getConversationManager();
    }


    /**
     * Null when no conversation is current.
     */
    public ConversationInfo getCurrentConversationInfo() {

        if (TextUtils.isEmpty(uiConverId))
            return null;

        return getConversationManager().getConversationInfo(uiConverId);
    }

    public void onRequestingKf() {
        if (nChatUICoreListener != null) {
            if (GlobalUtilFactory.getGlobalUtil().clientType == 2) {
                nChatUICoreListener.onNotifyConversationInfo(GlobalUtilFactory.appContext.getResources().getString(R.string.xn_sdk_kefuname),
                                                             -1, -1);
            }
        }
    }

    @Override
    public void onLeaveMsgInfo(String appKey, String tempId, int enable, int notice,
                               String noticeContent, final String kfName,
                               final List<LeaveMsgSettingBody> leaveMsgSettings) {
        // Copies the leave-message settings into the conversation manager; without a manager they
        // are dropped.
        NConversationManager conversationManager = getConversationManager();
        if (conversationManager != null) {
            conversationManager.isNotice = notice;
            conversationManager.siteId = appKey;
            conversationManager.templateid = tempId;
            conversationManager.leaveuseable = enable;
            conversationManager.noticeContent = noticeContent;
            conversationManager.kfname = kfName;
            conversationManager.leaveMsgSettingList = leaveMsgSettings;
        }
    }

    public void removeIMCallback() {
        if (iMCallback != null)
            iMCallback = null;
    }

    /**
     * The callback is completed once, by onIMStatus on the first successful status.
     */
    @Override
    public void loginIM(LorrolorCoreCallback isDone) {
        iMCallback = isDone;
        NLogger.t("请求客服").i("请求客服 999 连接模式: " + getConversationManager().autoconnect);
        NImLifecycleManager.newEvent(3);
        SDKCoreManager.getInstance().disableConversation();
    }

    /**
     * Starts a chat on a pool thread, without a callback.
     */
    public void requestWaiter() {
        NtThreadPools.getInstance().getThread().execute(new Runnable() {
            @Override
            public void run() {
                NLogger.t("请求客服").i("请求客服 333333");
                SDKCoreManager.getInstance().startChat();
            }
        });
    }

    /**
     * Starts the chat on the calling thread. The callback succeeds on the next conversation info,
     * or fails with 504 on queue info, and is then dropped. A second call replaces an unfinished
     * callback.
     */
    public void requestWaiter(LorrolorCoreCallback isDone) {
        requestKFCallback = isDone;
        SDKCoreManager.getInstance().startChat();
    }

    /**
     * 初始化NSDK
     *
     * @param app         传入当前app
     * @param config      全局配置实例
     * @param nskcallback NSDK 初始化结果回调function
     * @return
     */
    public int init(Application app, GlobalConfig config, LorrolorCoreCallback nskcallback) {
        // Must run before messages arrive. It sets nContext, read for resources throughout this
        // class, and handler, used by onConversationInformation. new Handler() binds to the
        // calling thread's Looper, so call it from a thread that has one. Skin setup and the local
        // config load run on pool threads and may finish after this returns.
        nContext = app;
        handler = new Handler();
        initSkin(nContext);
        int s = SDKCoreManager.getInstance().init(app, config, nskcallback);
        getLocalConfig();
        return s;
    }

    public void getPlatFormID(Context context) {
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open("xnplatformconfig.xml");
            XmlParseUtil.parsePlatFormXml(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeStream(inputStream);
        }
    }

    /**
     * Returns the value of the first key containing "@@" in the parsed config's iteration order,
     * or null when none matches or the config cannot be read.
     */
    public String getFlashServer(Context context) {

        String serverurl = null;
        try {
            JSONObject jso = getAllFlashServer(context);
            Iterator<String> keys = jso.keys();
            while (keys.hasNext()) {
                String key = keys.next().toString();
                if (key.contains("@@")) {
                    serverurl = jso.getString(key);
                    NLogger.t("服务器地址").i("服务器地址,flashserverurl=" + serverurl);
                    return serverurl;
                }
            }
        } catch (Exception e) {

        }

        return serverurl;

    }

    public void init4app(Context context, GlobalConfig config) {
        initSkin(context);
        SDKCoreManager.getInstance().init4app(context, config);
    }

    /**
     * Skin setup runs on a pool thread with the application context, so the skin may not be loaded
     * yet when this returns.
     */
    public void initSkin(final Context context) {
        NtThreadPools.getInstance().getThread().execute(new Runnable() {
            @Override
            public void run() {
                SkinManager.getInstance().init(context.getApplicationContext());
                setUpSkinFile(context.getApplicationContext());
                SkinManager.getInstance().loadSkin(null);
                SkinConfig.setCanChangeStatusColor(true);
                SkinConfig.setDebug(true);
            }
        });

    }

    /**
     * skinNum counts the skin assets. Each asset's name is registered, and the asset is copied to
     * the skin directory only when no file of that name is there.
     */
    private void setUpSkinFile(Context context) {
        try {
            SkinManager.getInstance().skinNum = 0;
            String[] skinFileName = context.getAssets().list("skin");
            for (String fileName : skinFileName) {
                File file = new File(SkinFileUtils.getSkinDir(context), fileName);
                SkinManager.getInstance().skinNum++;
                SkinManager.getInstance().deleteOldSkinFile(fileName);
                SkinManager.getInstance().upDataSkinFileName(fileName);
                if (!file.exists()) {
                    SkinFileUtils.copySkinAssetsToDir(context, fileName,
                                                      SkinFileUtils.getSkinDir(context));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 销毁nsdk
     * <p/>
     * 注意，如果销毁，需要重新再初始化才能使用
     *
     * @return
     */
    public int destroyNSDK() {
        return SDKCoreManager.getInstance().destroyNSDK();
    }

    /**
     * 用于注入userId与userName。 简版注入
     *
     * @param uid         网站用户的唯一标识
     * @param uname       用户名
     * @param loginResult 网络连接状态回调
     * @return int 请求是否发出
     */
    private int login(String uid, String uname, LorrolorCoreCallback loginResult) {
        return login(uid, uname, 0, loginResult);
    }

    /**
     * 用于注入userId与userName。
     *
     * @param uid         网站用户的唯一标识
     * @param uname       用户名
     * @param userLevel   用户等级
     * @param loginResult 网络连接状态回调
     * @return int 请求是否发出
     */
    public int login(String uid, String uname, int userLevel, LorrolorCoreCallback loginResult) {
        // Clears the message cache before logging in, so messages of a previous user are not
        // merged into the new session.
        clearHistoryList();
        NLogger.t("销毁").i("AutoLogin 连接了IM000aaaaaaaaaaa");
        return SDKCoreManager.getInstance().login(uid, uname, userLevel, loginResult);
    }

    /**
     * logout 登出
     *
     * @return 函数调用是否发出
     */
    public int logout() {
        return SDKCoreManager.getInstance().logout();
    }

    /**
     *开始一次新轨迹
     * @param trailbody{@link TrailCollector}
     * @return 固定返回 20005
     */

    public int startTrail(final TrailCollector... trailbody) {
        // The trail is sent on a pool thread after this returns, so the return value says nothing
        // about its outcome.
        NtThreadPools.getInstance().getThread().execute(new Runnable() {
            @Override
            public void run() {
                SDKCoreManager.getInstance().startAction(TrailType.none, (TrailCollector[]) trailbody);
            }
        });
        return 20005;
    }

    /**
     * Urls containing "http" go to the app's listener when one is set. Otherwise "leavemsg" fires
     * the ".leaveactivity" action and anything else the ".exploreactivity" action with the url in
     * "urlintextmsg". Both actions are the package name plus a suffix, so the host app must
     * declare them.
     */
    @Override
    public void setHyperMsg(String url) {
        if (_OnHyperMsgListener != null && url.contains("http")) {
            _OnHyperMsgListener.OnOpenHyperUrl(url);
        } else {
            Intent intent = new Intent();
            String packageName = GlobalUtilFactory.appContext.getPackageName();
            if (url.equals("leavemsg")) {
                intent.setAction(packageName + ".leaveactivity");
            } else {
                intent.setAction(packageName + ".exploreactivity");
                intent.putExtra("urlintextmsg", url);
            }

            if (nChatUICoreListener != null) {
                nChatUICoreListener.onNotifyOpenHyperPage(intent);
            }
        }
    }

    /**
     * A set page listener gets the raw data. Otherwise data is JSON with method and params.src:
     * "pop" fires the popup action with src, "leavemsg" the leave-message action, and
     * "customWindow" and other methods do nothing.
     */
    @Override
    public void setHyper4OpenOtherPage(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        if (_OnHyperPageListener != null) {
            _OnHyperPageListener.OnOpenHyperPage(data);
        } else {
            try {
                JSONObject json = new JSONObject(data);
                String method = json.optString("method");
                String params = json.optJSONObject("params") != null ? json.optJSONObject("params").optString("src") : "";

                Intent intent = new Intent();
                String packageName = GlobalUtilFactory.appContext.getPackageName();
                if ("pop".equals(method)) {
                    intent.setAction(packageName + ".popHyper");
                    intent.putExtra("data", params);

                    if (nChatUICoreListener != null) {
                        nChatUICoreListener.openOtherPage4pop(intent);
                    }
                } else if ("customWindow".equals(method)) {

                } else if ("leavemsg".equals(method)) {
                    intent.setAction(packageName + ".leaveactivity");
                    if (nChatUICoreListener != null) {
                        nChatUICoreListener.onNotifyOpenHyperPage(intent);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 发送超媒体消息
     *
     * @param text
     */
    @Override
    public void sendHyperText(final String text) {
        sendTextMsg(text);
    }

    /**
     * Rewrites the result into a msgType 10 envelope with reason as message and replays it through
     * onReceiveMsg. For clientType 2 that shows the transfer-failed tip with its localized text,
     * not the reason.
     */
    @Override
    public void onRobotSwitchResult(String appkey, String jsonStr) {
        try {
            NLogger.t("接收消息ui层-5026").i(jsonStr);
            JSONObject json = new JSONObject(jsonStr).getJSONObject("body");
            JSONObject msgContent = new JSONObject();

            String reason = json.optString("reason", "");
            msgContent.put("message", reason);
            json.put("msgType", 10);
            json.put("msgContent", msgContent);
            String s = json.toString();

            NConversationManager currenctConversationManager = getConversationManager();
            currenctConversationManager.sellerId = GlobalUtilFactory.siteId;
            try {
                String templateid = json.optString("templateid", "");
                String waiterid = json.optString("waiterid", "");
                String waitername = json.optString("waitername", "");
                String content = json.optString("content", "");
                GlobalUtilFactory.getGlobalUtil().leaveMsgNotice = content;
            } catch (Exception e) {
                e.printStackTrace();
            }

            onReceiveMsg(appkey, s);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onChatVideoResult(final String app, int operation, String description) {
        if (onChatVideoMsgListener != null) {
            onChatVideoMsgListener.onChatVideoResult(operation, description);
        }

    }

    @Override
    public void onChatVideoLeave(final String app, String userid, String description) {
        if (onChatVideoMsgListener != null) {
            onChatVideoMsgListener.onUserLeave(userid, description);
        }
    }

    /**
     * True when the two ids differ, so callers return on true.
     */
    private boolean checkCurrentConver(String converId, String localConver) {
        return !converId.equals(localConver);
    }

    /**
     * True when converid does not contain the current templateId, so callers return for events of
     * other templates. An empty templateId is contained in every id, so then nothing is filtered.
     */
    private boolean checkCurrentConversation(String converid) {
        return !converid.contains(GlobalUtilFactory.getGlobalUtil().templateId);
    }

    @Override
    public void onNotifyChatVideo(final String app, int type, String description) {
        if (onChatVideoMsgListener != null) {
            onChatVideoMsgListener.onStartChatVideo(type, description);
        }
    }

    @Override
    public void onConversationLeaved() {
        uiConverId = "";
        disableInitiativeEvaluation();
    }

    /**
     * Needs a non-empty uiConverId; without one nothing changes.
     */
    private void disableInitiativeEvaluation() {
        ConversationInfo currentConversationInfo = getCurrentConversationInfo();
        if (currentConversationInfo != null) {
            currentConversationInfo.setInitiative_evaluate(false);
            if (nChatUICoreListener != null) {
                NChatUIUtil.getIns().setEvaluateSuccess(nContext);
            }
        }
    }

    @Override
    public void setCustomButton(int imageResource, boolean isHideExitButton, View.OnClickListener onClickListener) {
    }

    @Override
    public void onNotifyErrorMsg(String appKey, JSONObject error) {
        try {
            NLogger.t("系统异常通知").e("系统错误信息", error.optString("description",
                                                                     "未查询到错误信息"));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * The push payload needs body.text, body.title and extra.templateId; getString throws on any
     * missing key and the push is dropped. In the background it becomes a system notification, in
     * the foreground it goes to the unread listeners.
     */
    @Override
    public void onReceivePushMessage(String message) {
        try {
            JSONObject jsonObject = new JSONObject(message);
            JSONObject body       = jsonObject.getJSONObject("body");
            JSONObject extra      = jsonObject.getJSONObject("extra");
            String     text       = body.getString("text");
            String     title      = body.getString("title");
            String  templateId = extra.getString("templateId");

            if (!LifecycleHandler.getInstance().isApplicationInForeground()) {
                showNotification(templateId, title, text);
            } else {
                    boolean isPlatform = false;
                    if (!TextUtils.isEmpty(GlobalUtilFactory.platformId) && (templateId.contains(GlobalUtilFactory.platformId))) {
                        isPlatform = true;
                    }
                    if (_OnUnreadNmsgListener != null || _OnUnreadmsgListener != null) {
                        getConversationManager().unReadMsgNum++;
                    }
                    int unreadNum = getConversationManager().unReadMsgNum;
                    if (_OnUnreadNmsgListener != null) {
                        _OnUnreadNmsgListener.onUnReadNMsg(templateId,"","","",title, text ,System.currentTimeMillis(), unreadNum,isPlatform);
                    }
                    if (_OnUnreadmsgListener != null) {
                        _OnUnreadmsgListener.onUnReadMsg(templateId, title, text ,System.currentTimeMillis(), unreadNum, isPlatform);
                    }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * 设置自定义按钮回调方法
     * @param onCustomButtonListener
     */
    public void setOnCustomButtonListener(OnCustomButtonListener onCustomButtonListener) {
        this.onCustomButtonListener = onCustomButtonListener;
    }

    public void removeOnCustomButtonListener() {
        if (onCustomButtonListener != null){
            onCustomButtonListener = null;
        }
    }

    /**
     * 获取自定义按钮回调方法
     * @return onCustomButtonListener
     */
    public OnCustomButtonListener getOnCustomButtonListener() {
        return onCustomButtonListener;
    }

    public void saveLocalConfig(LocalConfig localConfig) {
        if (localConfig == null){
            return;
        }
        try {
            boolean isShowKFName = localConfig.isShowKFName;
            GlobalUtilFactory.getGlobalUtil().isShowKFName = isShowKFName;
            SDKCoreManager.getInstance().saveConfig("isShowKFName", isShowKFName, "localConfig");

            if (nChatUICoreListener != null) {
                nChatUICoreListener.refreshListView();
            }
        } catch (Exception e) {
            NLogger.e("saveLocalConfig抛异常");
        }
    }

    /**
     * 获取localConfig对应的值信息到全局变量中
     */
    public void getLocalConfig() {
        // Loads on a pool thread, so isShowKFName keeps its previous value until the read
        // finishes.
        NtThreadPools.getInstance().getThread().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    GlobalUtilFactory.getGlobalUtil().isShowKFName =
                            (Boolean) SDKCoreManager.getInstance().getConfig("isShowKFName", false, "localConfig");

                    NLogger.t("客服名字").i(""+GlobalUtilFactory.getGlobalUtil().isShowKFName);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 单纯获取配置表中key对应的value值
     * @param key
     * @param defaultValue
     * @param dbTableName
     * @return
     */
    public <T> T getConfig(final String key, final Object defaultValue, final String dbTableName){
        return SDKCoreManager.getInstance().getConfig(key, defaultValue, dbTableName);
    }

    public JSONObject getAllFlashServer(Context context) {
        JSONObject jso = null;
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open("xnsdkconfig.xml");
            jso = XmlParseUtil.parseXml(inputStream);
            NLogger.t("服务器地址").json(jso.toString());

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeStream(inputStream);
        }
        return jso;// key是 不同站点的 flashServerURL
    }

    private void closeStream(InputStream inputStream) {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void clearHistoryList() {
        if (tempMap != null) {
            tempMap.clear();
        }

    }


    /**
     * Always false, so the visitor checks in the history loaders never stop them.
     */
    public boolean isVisitor() {
        return false;
    }

    public void changeSiteId() {
        SDKCoreManager.getInstance().destroyIMCC();
    }


    public IPushManager getPushManager() {
        return SDKCoreManager.getInstance().getPushmanagerFactory();
    }


    /**
     * Resets both parts of the unread formula used in changeUnreadNum.
     */
    public void clearUnreadMsgMap() {
        if (unreadMsgMap != null) {
            unreadMsgMap.clear();
        }
        tempUnreadNum = 0;
    }

    /**
     * Each call posts a new notification under the next pushNum id, so notifications stack instead
     * of replacing each other.
     */
    private void showNotification(String targetId, String showname, String content) {
        try {
            NLogger.t("推送").i("推送 显示通知：" + showname+ "    " + content);
            NotificationManager notificationManager = (NotificationManager) GlobalUtilFactory.appContext.getSystemService(Context.NOTIFICATION_SERVICE);
            Notification.Builder builder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel whose id already exists does not add a second channel, so
                // this can run for every notification.
                NotificationChannel channel = new NotificationChannel(PUSH_CHANNEL_ID,PUSH_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(channel);
                }
                builder = new Notification.Builder(GlobalUtilFactory.appContext, PUSH_CHANNEL_ID);
            } else {
                builder = new Notification.Builder(GlobalUtilFactory.appContext);
            }
            // notifyIcon 0 falls back to the SDK logo, and that value is kept for later calls.
            if (notifyIcon == 0) {
                notifyIcon = R.drawable.nt_logo;
            }
            builder.setSmallIcon(notifyIcon);
            builder.setTicker("您有一条新消息！");
            Bitmap bitmap = BitmapFactory.decodeResource(GlobalUtilFactory.appContext.getResources(), notifyIcon);
            builder.setLargeIcon(bitmap);
            GlobalUtil globalUtil = GlobalUtilFactory.getGlobalUtil();
            if(globalUtil != null){
                builder.setContentTitle(globalUtil.getAppName());
            }else {
                builder.setContentTitle("notice");
            }
            builder.setContentText(String.format(Locale.getDefault(), "%s:%s", showname, content));
            Intent intent = new Intent();
            intent.putExtra("templateId", targetId);
            intent.putExtra("isNotifi", true);
            String packageName = GlobalUtilFactory.appContext.getPackageName();
            intent.setAction(packageName + ".NotifyClick");
            // The request code comes from the templateId, so notifications of one chat share a
            // PendingIntent and a tap opens the chat the notification belongs to.
            PendingIntent pendingIntent = PendingIntent.
                    getActivity(GlobalUtilFactory.appContext, String.valueOf(targetId).hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(pendingIntent);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder.setChannelId(PUSH_CHANNEL_ID);
            }
            Notification notification = builder.build();
            // Assigning flags replaces whatever the builder set, leaving only auto-cancel, so a
            // tap dismisses the notification.
            notification.flags = Notification.FLAG_AUTO_CANCEL;
            if (notificationManager != null) {
                notificationManager.notify(pushNum++, notification);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
