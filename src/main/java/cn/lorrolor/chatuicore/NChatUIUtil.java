package cn.lorrolor.chatuicore;

import android.content.Context;

import cn.lorrolor.manager.SDKCoreManager;
import cn.lorrolor.utils.base.GlobalUtilFactory;

/** Chat-window state kept across windows. */
public class NChatUIUtil {
    private static final NChatUIUtil INS = new NChatUIUtil();

    public static NChatUIUtil getIns() {
        return INS;
    }

    /** Records that the current conversation needs no more evaluation. */
    public void setEvaluateSuccess(Context context) {
        SDKCoreManager.getInstance().saveConfig(GlobalUtilFactory.getGlobalUtil().converId, true, "evaluated");
    }
}
