package cn.lorrolor.imfsm;

/** Timeouts of the IM connection in ms, set from the chat-window settings. */
public class NBusinessConditionQuerier {
    public static long FOREGROUND_IM_COUNTDOWN = 600000;
    public static long BACKGROUND_IM_COUNTDOWN = 600000;
    public static long BACKGROUND_TIMEOUT = 600000;
    public static long NET_INVALID_TIMEOUT = 600000;
}
