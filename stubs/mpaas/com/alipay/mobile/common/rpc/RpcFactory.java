/*
 * Stand-in for the mobile gateway RPC library (com.alipay.mobile.common.rpc), which no registry
 * serves. A proxy of a facade interface POSTs each call to the config's gateway URL: header
 * Operation-Type "<Interface>.<method>", body the JSON array of the arguments; a 200 answer's JSON
 * body becomes the return value, anything else an RpcException. JSON is done by fastjson.
 */
package com.alipay.mobile.common.rpc;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alipay.mobile.framework.service.common.impl.DefaultConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class RpcFactory {
    private static final Map<Object, RpcInvokeContext> CONTEXTS =
            Collections.synchronizedMap(new WeakHashMap<Object, RpcInvokeContext>());

    private final DefaultConfig mConfig;
    private final Map<Class<? extends Annotation>, RpcInterceptor> mInterceptors =
            new HashMap<Class<? extends Annotation>, RpcInterceptor>();
    private volatile Context mContext;
    private volatile String mCookie;

    public RpcFactory(DefaultConfig config) {
        mConfig = config;
    }

    public void setContext(Context context) {
        mContext = context;
    }

    public void addRpcInterceptor(Class<? extends Annotation> annotation, RpcInterceptor interceptor) {
        // Interceptors are only stored here and never run around a call, unlike the mPaaS RPC
        // library, which invokes the one registered for a facade method's annotation.
        mInterceptors.put(annotation, interceptor);
    }

    /**
     * The next call of any proxy of this factory goes without the gateway's session cookie.
     */
    public void prepareResetCookie(Object proxy) {
        mCookie = null;
    }

    /**
     * The context of a proxy made by any factory, or null.
     */
    public static RpcInvokeContext findContext(Object proxy) {
        return CONTEXTS.get(proxy);
    }

    public RpcInvokeContext getRpcInvokeContext(Object proxy) {
        return findContext(proxy);
    }

    @SuppressWarnings("unchecked")
    public <T> T getRpcProxy(final Class<T> facade) {
        final RpcInvokeContext context = new RpcInvokeContext();
        T proxy = (T) Proxy.newProxyInstance(facade.getClassLoader(), new Class<?>[]{facade},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object self, Method method, Object[] args) {
                        if (method.getDeclaringClass() == Object.class) {
                            return objectMethod(self, method, args);
                        }
                        return call(facade.getSimpleName() + "." + method.getName(), method, args, context);
                    }
                });
        CONTEXTS.put(proxy, context);
        return proxy;
    }

    private static Object objectMethod(Object self, Method method, Object[] args) {
        if (method.getName().equals("equals")) {
            return self == args[0];
        }
        if (method.getName().equals("hashCode")) {
            return System.identityHashCode(self);
        }
        return "RpcProxy@" + Integer.toHexString(System.identityHashCode(self));
    }

    private Object call(String operationType, Method method, Object[] args, RpcInvokeContext context) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(mConfig.getUrl()).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(30000);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            connection.setRequestProperty("Operation-Type", operationType);
            if (context.appId != null) {
                connection.setRequestProperty("AppId", context.appId);
            }
            if (mCookie != null) {
                connection.setRequestProperty("Cookie", mCookie);
            }
            OutputStream out = connection.getOutputStream();
            out.write(JSON.toJSONString(args == null ? new Object[0] : args).getBytes("UTF-8"));
            out.close();
            int status = connection.getResponseCode();
            Map<String, String> headers = new HashMap<String, String>();
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                if (header.getKey() != null && !header.getValue().isEmpty()) {
                    headers.put(header.getKey().toLowerCase(), header.getValue().get(0));
                }
            }
            context.responseHeaders = headers;
            if (headers.containsKey("set-cookie")) {
                mCookie = headers.get("set-cookie");
            }
            String body = read(status < 400 ? connection.getInputStream() : connection.getErrorStream());
            if (status != 200) {
                throw new RpcException(status, body);
            }
            if (method.getReturnType() == void.class) {
                return null;
            }
            return JSON.parseObject(body, method.getGenericReturnType());
        } catch (IOException e) {
            throw new RpcException(RpcException.NETWORK_ERROR, e.toString());
        }
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        return bytes.toString("UTF-8");
    }
}
