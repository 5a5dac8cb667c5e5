package cn.lorrolor.nsettings;

/** Settings the host app makes on this device, see NSDKMsgUtils.saveLocalConfig. */
public class LocalConfig {
    public boolean isShowKFName;
}
