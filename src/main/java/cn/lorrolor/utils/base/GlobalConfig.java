package cn.lorrolor.utils.base;

/** How the host app sets the SDK up, see NSDKMsgUtils.init. */
public class GlobalConfig {
    /** 2: visitor (customer) app, 1: waiter app. */
    public int clientType = 2;
}
