/*
 * Builds one Retrofit for the whole process. The constructor sets up an OkHttp client with connect
 * and read timeouts, a header interceptor, FastJson conversion and RxJava2 call adapters, and adds
 * logging and Stetho interceptors in debug builds. Subclasses supply setToken and may override
 * handleHeader: the header interceptor calls handleHeader on each outgoing request and passes the
 * first TOKEN header of each response to setToken. getRetrofit builds lazily into a static field,
 * so the first instance to call it fixes the base URL and client for every later caller.
 */
package com.lanrovio.baselib.net;

import android.support.annotation.NonNull;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.lanrovio.baselib.utils.LogUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * <pre>
 *     remark : RxRetrofit 的抽象实现
 *              1、构建 RxRetrofit
 *              2、处理基本的 HTTP 请求返回的 Header
 *              3、处理基本的 HTTP 请求的 Header
 * </pre>
 */
public abstract class RxRetrofitImpl implements RxIRetrofit {

    private final long TIMEOUT = 30; //超时时间30s

    // 构建 HTTP/HTTPS
    private OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
    private Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
    /**
     * volatile so that a thread seeing it non-null also sees the fully built object.
     */
    private static volatile Retrofit retrofit = null;

    /**
     * In debug, the logger is added before the header interceptor, so OkHttp runs it first and it
     * logs each request before handleHeader changes it; Stetho, as a network interceptor, sees the
     * request after both.
     */
    protected RxRetrofitImpl(String h5BaseUrl, boolean isDebug) {

        // 构建 HTTP/HTTPS - 请求网络的相关设置
        if (isDebug) {
            // DEBUG模式才加日志拦截器
            /** 日志拦截器 */
            httpBuilder.addInterceptor(getLoggerInterceptor());
            // 调试时，执行addNetworkInterceptor
            httpBuilder.addNetworkInterceptor(new StethoInterceptor());
        }
        // 构建 Retrofit - HTTP/OKHTTP的设置 - 基础URL - 解析方式
        retrofitBuilder
                .addConverterFactory(FastJsonConverterFactory.create())
                // RxJava2 适配
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpBuilder
                        // RequestInterceptor - 处理 HTTP/HTTPS 的 Header
                        .addInterceptor(getRequestInterceptor())
                        .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                        .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                        .build())
                .baseUrl(h5BaseUrl);
    }

    /** 确保整个项目只有一个 Retrofit 对象 */
    @Override
    public Retrofit getRetrofit() {
        if (retrofit == null) {
            synchronized(RxRetrofitImpl.class) {
                // The second check inside the lock stops two threads that both saw null from
                // building two instances.
                if (retrofit == null) {
                    retrofit = retrofitBuilder.build();
                }
            }
        }
        return retrofit;
    }

    /** 处理 HTTP/HTTPS Header */
    @Override
    public Interceptor getRequestInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(@NonNull Chain chain) throws IOException {
                // handleInterceptor
                Request request = handleHeader(chain);

                Response originalResponse = chain.proceed(request);

                // Example: a response with TOKEN headers "a" and "b" calls setToken("a"); a
                // response with no TOKEN header does not call setToken.
                if (!originalResponse.headers("TOKEN").isEmpty()) {
                    // 获取返回的 TOKEN
                    ArrayList<String> cookie = new ArrayList<>(originalResponse.headers("TOKEN"));
                    setToken(cookie.get(0));
                }
                return originalResponse;
            }
        };
    }

    /** 处理 HTTP/HTTPS 的 HEADER */
    @NonNull
    protected Request handleHeader(@NonNull Interceptor.Chain chain) {
        // The default sends the request unchanged; an override returns the request to send, and
        // the chain proceeds with whatever it returns.
        return chain.request();
    }

    /** 设置 TOKEN */
    protected abstract void setToken(String token);

    /** 网络日志拦截器*/
    @Override
    public HttpLoggingInterceptor getLoggerInterceptor() {
        // BODY level logs the headers and bodies of requests and responses; each line goes to
        // LogUtil.printJson under the httpresult tag.
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                LogUtil.printJson("httpresult",message,"result");

            }
        });
        logging.setLevel(level);

        return logging;
    }

    /** 网络日志拦截器 */
    @Override
    public Interceptor getLogInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // Only bodies whose content type LogUtil.isParseable accepts are logged; a request
                // without a body is passed on without logging.
                if (request.body() != null && LogUtil.isParseable(request.body().contentType())) {
                    LogUtil.printJson("httprequest",LogUtil.parseParams(request),"request");
                }
                Response response;
                try {
                    response = chain.proceed(request);
                } catch (Exception e) {
                    // Failures reach the caller unchanged, and no response is logged for them.
                    throw e;
                }

                ResponseBody responseBody = response.body();
                // A response body is logged only when present and parseable, and the same response
                // goes back up the chain.
                if (responseBody != null && LogUtil.isParseable(responseBody.contentType())) {
                    String result = LogUtil.printResult(response);
                    LogUtil.printJson("httpresponse",result,"response");
                }
                return response;
            }
        };
    }

}
