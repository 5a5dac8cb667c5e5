/*
 * Checked exception that carries an error code next to the text. The message-only constructor
 * leaves code at 0, and that 0 is what separates local or network failures from server error
 * codes.
 */
package com.lanrovio.baselib.net;

/**
 * <pre>
 *     desc   : 请求失败的异常：code 为接口返回的错误码（网络错误时为 0），msg 为提示文字
 * </pre>
 */
public class YCException extends Exception {

    private int code;
    private String msg;

    public YCException(String msg) {
        super(msg);
        this.msg = msg;
    }

    public YCException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
