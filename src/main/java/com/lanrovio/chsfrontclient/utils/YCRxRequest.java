/*
 * Shared Retrofit client for the app, created lazily by getInstance with the base URL constant and
 * debug logging off. It hands out service proxies and stores tokens passed by the base class in
 * YCAppContext. Through handleHeader it adds device, version, network, location and time headers
 * to every request. The network header uses getNetworkType, which maps the same NetUtils codes
 * that GlideImageUtils reads.
 */
package com.lanrovio.chsfrontclient.utils;

import android.os.Build;
import android.support.annotation.NonNull;

import com.lanrovio.baselib.net.RxRetrofitImpl;
import com.lanrovio.baselib.utils.LogUtil;
import com.lanrovio.baselib.utils.NetUtils;
import com.lanrovio.baselib.utils.SystemUtils;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.net.YCCommonService;
import com.lanrovio.chsfrontclient.net.YCHttpUrl;

import java.net.URLEncoder;
import java.util.TimeZone;

import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * @function RxRetrofitImpl接口实现的类
 */
public class YCRxRequest extends RxRetrofitImpl {

    private static final String TAG = "YCRxRequest";

    private static YCRxRequest ycRxRequest = null;

    public YCRxRequest(String baseUrl, boolean logdebug) {
        super(baseUrl, logdebug);
    }

    /**
     * The instance is created on the first call and reused after that.
     */
    public static YCRxRequest getInstance() {
        if (null == ycRxRequest) {
            ycRxRequest = new YCRxRequest(YCHttpUrl.BASEURL, false);
        }
        return ycRxRequest;
    }

    /**
     * 设置token
     */
    @Override
    protected void setToken(String token) {
        YCAppContext.getInstance().setToken(token);
    }

    /**
     * 通用远程接口
     */
    public YCCommonService getService() {
        // Both getService overloads build proxies from the shared instance field, not from this,
        // so getInstance must have run first.
        return ycRxRequest.getRetrofit().create(YCCommonService.class);
    }

    /**
     * 生成对应的service
     */
    public <T> T getService(Class<T> service) {
        return ycRxRequest.getRetrofit().create(service);
    }

    /**
     * @function 处理请求头
     */
    @NonNull
    @Override
    protected Request handleHeader(@NonNull Interceptor.Chain chain){

        try {
            // Header values are URL-encoded where they may contain non-ASCII text, because OkHttp
            // rejects non-ASCII header values. LocalTime is epoch milliseconds, and Longitude and
            // Latitude are whatever strings were last saved in preferences.
            Request request = chain.request().newBuilder()
                    .header("Platform", "android")
                    .header("ProductId", URLEncoder.encode("顾客端", "UTF-8"))
                    .header("Model", URLEncoder.encode(Build.MODEL, "UTF-8"))
                    .header("SystemVersion", SystemUtils.getSystemVersionName())
                    .header("ClientVersion", "1.1.12")
                    .header("NetWork", getNetworkType(NetUtils.getNetworkState(YCAppContext.getInstance())))
                    .header("Longitude", SharedPreferencesHelper.getInstance().getString("longitude"))
                    .header("Latitude", SharedPreferencesHelper.getInstance().getString("latitude"))
                    .header("LocalTime", String.valueOf(System.currentTimeMillis()))
                    .header("LocalZone", TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT))
                    .build();
            return request;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            LogUtil.e(TAG,throwable.getMessage());
            return super.handleHeader(chain);
        }
    }

    /**
     * @function 获取网络制式
     */
    private String getNetworkType(int networkType){

        // Codes 1 to 4 map to WIFI, 2G, 3G and 4G; any other code, including the offline case, is
        // sent as "UNKNOWN".
        String netWork = "UNKNOWN";

        switch (networkType){

            case 1:
                netWork = "WIFI";
                break;
            case 2:
                netWork = "2G";
                break;
            case 3:
                netWork = "3G";
                break;
            case 4:
                netWork = "4G";
                break;
        }
        return netWork;
    }

}
