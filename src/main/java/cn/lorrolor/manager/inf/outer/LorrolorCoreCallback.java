package cn.lorrolor.manager.inf.outer;

/** Result of an SDK call that completes later (init, login, IM login, waiter request). */
public interface LorrolorCoreCallback {
    void successed();

    void failed(int errorcode);
}
