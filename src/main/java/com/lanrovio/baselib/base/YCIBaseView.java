package com.lanrovio.baselib.base;

import com.lanrovio.baselib.net.YCException;

/**
 * <pre>
 *     desc   : MVP 的 View 基类，每个页面的 Contract.IView 都继承它
 * </pre>
 */
public interface YCIBaseView {

    /** 请求失败（网络、超时、服务器） */
    void httpError(YCException e);

    /** 接口返回了错误码 */
    void dataError(YCException e);

    /** 无数据 */
    void noData(int code);

    /** 请求结束 */
    void requestEnd();
}
