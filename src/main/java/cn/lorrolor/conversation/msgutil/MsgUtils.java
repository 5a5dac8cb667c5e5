package cn.lorrolor.conversation.msgutil;

import cn.lorrolor.utils.base.GlobalUtilFactory;

import java.util.UUID;

public class MsgUtils {
    /** A new message id, unique on this device. */
    public static String getMsgId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** Now in server time, with the offset taken from the server list. */
    public static long getMsgTime() {
        return System.currentTimeMillis() + GlobalUtilFactory.getGlobalUtil().serverTime_correct;
    }
}
