package com.lanrovio.baselib.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * <pre>
 *     desc   : 页面组件的作用域
 * </pre>
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface YCFragmentScope {
}
