/*
 * A callback reporting whether a send was done, with its content.
 */
package cn.lorrolor.api.inf.outer;

public interface OnSendMsgResultListener {
    void onSendMsgResult(boolean done, String content);
}
