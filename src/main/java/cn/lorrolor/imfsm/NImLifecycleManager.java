package cn.lorrolor.imfsm;

import cn.lorrolor.http.NtThreadPools;
import cn.lorrolor.manager.SDKCoreManager;

/** Keeps the IM connection up: a login (3) connects it, and IM traffic (2) reconnects it when down. */
public class NImLifecycleManager {
    public static final int EVENT_TRAFFIC = 2;
    public static final int EVENT_LOGIN = 3;

    public static void newEvent(int event) {
        if (event == EVENT_LOGIN || (event == EVENT_TRAFFIC && !SDKCoreManager.getInstance().isIMConnected())) {
            NtThreadPools.getInstance().getThread().execute(new Runnable() {
                @Override
                public void run() {
                    SDKCoreManager.getInstance().connectIM();
                }
            });
        }
    }
}
