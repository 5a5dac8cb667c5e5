package com.lanrovio.baselib.di;

import javax.inject.Singleton;

import dagger.Component;

/**
 * <pre>
 *     desc   : Dagger 的根组件，由 Application 创建一次；每个页面的组件都依赖它
 * </pre>
 */
@Singleton
@Component
public interface YCAppComponent {
}
