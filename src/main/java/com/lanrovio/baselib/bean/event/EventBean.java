/*
 * Event payload posted on EventBus that has no setters. event selects the kind, and each
 * constructor fills only the fields that kind carries, leaving the rest at 0 or null. Receivers
 * should read only the fields the matching constructor sets.
 */
package com.lanrovio.baselib.bean.event;

/**
 * <pre>
 *     desc   : EventBus 事件，event 取值见 EventConstant
 * </pre>
 */
public class EventBean {

    /**
     * The only field that every constructor sets.
     */
    private int event;
    private int num;
    private int code;
    private String msg;
    private Object obj;

    public EventBean(int event) {
        this.event = event;
    }

    public EventBean(int event, int num) {
        this.event = event;
        this.num = num;
    }

    public EventBean(int event, Object obj) {
        this.event = event;
        this.obj = obj;
    }

    public EventBean(int event, int code, String msg) {
        this.event = event;
        this.code = code;
        this.msg = msg;
    }

    public EventBean(int event, Object obj, int code) {
        this.event = event;
        this.obj = obj;
        this.code = code;
    }

    public int getEvent() {
        return event;
    }

    public int getNum() {
        return num;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getObj() {
        return obj;
    }
}
