/*
 * Lazily creates one shared manager that holds a single ITransferLoginService. Callers register it
 * with the setter and read it back with the getter, which returns null until something has been
 * set.
 */
package com.alipay.android.phone.inside.api.transferlogin;

/**
 * 持有ITransferLoginService实现的单例
 */
public class TransferLoginServiceManager {

    private static TransferLoginServiceManager instance;

    private ITransferLoginService mService;

    private TransferLoginServiceManager() {

    }

    public static TransferLoginServiceManager getInstance() {
        if (instance == null) {
            synchronized (TransferLoginServiceManager.class) {
                if (instance == null) {
                    instance = new TransferLoginServiceManager();
                }
            }
        }
        return instance;
    }

    public ITransferLoginService getTransferLoginService() {
        return mService;
    }

    public void setTransferLoginService(ITransferLoginService service) {
        // Replaces any earlier service; passing null clears it.
        mService = service;
    }
}
