/*
 * Generic bean for the {code, msg, data} envelope, where T is the type of data, so one class
 * serves every endpoint. RxBaseObserverOne also builds one by hand around a bare result, which
 * leaves code at its default 0.
 */
package com.lanrovio.baselib.bean;

import java.io.Serializable;

/**
 * <pre>
 *     desc   : 所有接口返回的外层结构 {code, msg, data}，code 为 0 表示成功
 * </pre>
 */
public class YCBaseBean<T> implements Serializable {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
