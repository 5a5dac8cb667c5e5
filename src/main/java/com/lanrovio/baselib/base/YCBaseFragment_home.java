package com.lanrovio.baselib.base;

import android.view.View;

/**
 * <pre>
 *     desc   : 首页用的 Fragment 基类，与 YCBaseFragment 相同，只是 initView 拿到根布局
 * </pre>
 */
public abstract class YCBaseFragment_home<V, P extends YCBasePresenterImpl<V>> extends YCBaseFragment<V, P> {

    @Override
    public final void initView() {
        initView(mRootView);
    }

    public abstract void initView(View view);
}
