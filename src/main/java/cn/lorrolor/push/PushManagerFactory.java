/*
 * Lazily creates one push manager by loading a class by name and calling its static getInstance
 * through reflection, then caches it in a static field.
 */
package cn.lorrolor.push;

import cn.lorrolor.network.imInf.utils.NLogger.NLogger;

import java.lang.reflect.Method;

public class PushManagerFactory {

  private static IPushManager iPushManager;

  public static IPushManager getInstance() {
    try {
      if (null == iPushManager) {
        //通过获取名称来实例化class对象
        NLogger.i("PushManagerFactory", "创建push对象");
        Class<?> query = Class.forName("cn.lorrolor.ntalkerchatpush.PushManager");
        //通过Class对象获取方法对象
        Method method = query.getMethod("getInstance");
        //调用静态方法getInstance，invoke传入null
        iPushManager = (IPushManager) method.invoke(null);
      }
      return iPushManager;
    } catch (Exception e) {
      // A failure is not cached, so the next call tries again.
      return null;
    }
  }
}
