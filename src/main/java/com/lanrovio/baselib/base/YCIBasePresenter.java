package com.lanrovio.baselib.base;

/**
 * <pre>
 *     desc   : MVP 的 Presenter 基类，每个页面的 Contract.IPresenter 都继承它
 * </pre>
 */
public interface YCIBasePresenter {
}
