package cn.lorrolor.utils.common;

import cn.lorrolor.utils.entity.NMsg;

import org.json.JSONException;
import org.json.JSONObject;

public class NtMsgUtil {
    /** The stored form of a text message, as the history parser reads it back. */
    public static JSONObject getTextMsgJson(NMsg msg) {
        JSONObject jso = new JSONObject();
        try {
            jso.put("createTime", msg.msgTime);
            jso.put("message", msg.msgContent);
            jso.put("sys", msg.sys);
            jso.put("sendstatus", msg.sendStatus);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jso;
    }
}
