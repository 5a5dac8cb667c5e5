package com.lanrovio.baselib.net;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

/**
 * <pre>
 *     desc   : RxRetrofit 接口：Retrofit 实例与其拦截器
 * </pre>
 */
public interface RxIRetrofit {

    Retrofit getRetrofit();

    /** 处理请求头与返回的 TOKEN */
    Interceptor getRequestInterceptor();

    /** 日志拦截器 */
    HttpLoggingInterceptor getLoggerInterceptor();

    /** 请求与返回内容的日志 */
    Interceptor getLogInterceptor();
}
