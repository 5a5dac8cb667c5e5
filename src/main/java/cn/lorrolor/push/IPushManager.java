package cn.lorrolor.push;

/** The optional push module that PushManagerFactory loads. */
public interface IPushManager {
}
