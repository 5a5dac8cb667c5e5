package cn.lorrolor.api.inf.outer;

/** Gets every received message as its raw JSON. */
public interface OnReceiveNMsgListener {
    void onReceiveNMsg(String json);
}
