package cn.lorrolor.manager.inf.outer;

/** Callback handed to SDKCoreManager.getTemplateInfoList. */
public interface LorrolorGetTemplateIdsCallbak {
}
