/*
 * Sets up the IoT transport stack on the application context: native library and logging, then, by
 * flags, data collection with Bifrost RPC, and MQTT. init() must run first, since it stores the
 * product keys and the files-directory path that activeLog, activeCollection, initRpc and
 * activateMqttImpl read from fields. Endpoints follow EnvConfig's environment, and getTraceId
 * reads the gateway trace id from the response headers held for an RPC facade.
 */
package com.alipay.android.phone.inside.commonbiz.iot.network;

import android.content.Context;

import com.alipay.android.iot.iotsdk.transport.bifrost.api.BifrostActivateInfo;
import com.alipay.android.iot.iotsdk.transport.bifrost.api.BifrostActivateServiceFactory;
import com.alipay.android.iot.iotsdk.transport.bifrost.api.BifrostAppInfoCallback;
import com.alipay.android.iot.iotsdk.transport.bifrost.api.BifrostHostInfo;
import com.alipay.android.iot.iotsdk.transport.bifrost.api.BifrostLoadLibraryFactory;
import com.alipay.android.iot.iotsdk.transport.coll.api.CollCfg;
import com.alipay.android.iot.iotsdk.transport.coll.api.CollServiceFactory;
import com.alipay.android.iot.iotsdk.transport.logging.biz.DLogger;
import com.alipay.android.iot.iotsdk.transport.logging.biz.LogCfg;
import com.alipay.android.iot.iotsdk.transport.mqtt.api.MqttActivateInfo;
import com.alipay.android.iot.iotsdk.transport.mqtt.api.MqttConnAckCallback;
import com.alipay.android.iot.iotsdk.transport.mqtt.api.MqttService;
import com.alipay.android.iot.iotsdk.transport.mqtt.api.MqttServiceFactory;
import com.alipay.android.iot.iotsdk.transport.mqtt.api.MqttSignCallback;
import com.alipay.android.iot.iotsdk.transport.rpc.api.BifrostRpcServiceFactory;
import com.alipay.android.phone.inside.commonbiz.ids.config.EnvConfig;
import com.alipay.android.phone.inside.commonbiz.iot.util.IotBaseUtils;
import com.alipay.android.phone.inside.framework.LauncherApplication;
import com.alipay.android.phone.inside.log.api.LoggerFactory;
import com.alipay.android.phone.inside.log.util.LoggingUtil;
import com.alipay.bifrost.BifrostEnvUtils;
import com.alipay.iot.sdk.APIManager;
import com.alipay.mobile.common.netsdkextdependapi.logger.LoggerManagerFactory;
import com.alipay.mobile.common.netsdkextdependapi.security.SecurityManagerFactory;
import com.alipay.mobile.common.rpc.RpcInvokeContext;
import com.alipay.mobile.common.transport.utils.TransportEnvUtil;
import com.alipay.mobile.framework.service.common.MpaasRpcServiceFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 模块化封装网络服务，使用 Bifrost-RPC
 */
@SuppressWarnings("unused")
public class IotNetworkManger {

    private static final String TAG = "IotNetworkManger";
    /**
     * Passed as the last CollCfg argument in activeCollection.
     */
    public static final String PUBKEY = "\"\"\"\"\"\"\"\"\"\"\"\"\"\"\"\"";

    //应用目录
    private String path;
    //RPC产品Key
    private String rpcPk;
    //IoTAuth产品Key
    private String authPk;
    //MQTT产品Key
    private String mqttPk;

    /**
     * An Exception from any step skips the remaining steps and is logged, not rethrown.
     */
    public void init(String rpcPk, String mqttPk, String authPk, boolean isRpc, boolean isMqtt) {
        try {
            //存储产品Key
            this.rpcPk = rpcPk;
            this.mqttPk = mqttPk;
            this.authPk = authPk;

            //获取Context
            Context context = LauncherApplication.getInstance();
            //设置应用目录
            this.path = context.getFilesDir().getAbsolutePath();
            TransportEnvUtil.setContext(context);
            BifrostEnvUtils.setContext(context);

            // 加载Bifrost本地库
            BifrostLoadLibraryFactory.getInstance().loadLibrary();
            // 初始化日志
            activeLog(context);

            // Collection starts only together with RPC, and it uses rpcPk as its product key.
            if (isRpc) {
                // 初始化数据收集
                activeCollection(context);
                // 初始化RPC
                initRpc(context);
            }
            if (isMqtt) {
                // 初始化MQTT
                initMqtt(context);
            }
        } catch (Exception e) {
            LoggerFactory.getTraceLogger().info(TAG, "init network exception");
            LoggerFactory.getExceptionLogger().addException(TAG, "InitIotNetworkException", e);
        }
    }

    /**
     * Falls back to the serial number from IotBaseUtils whenever the device API throws, including
     * any Error.
     */
    private String getDeviceId() {
        try {
            return APIManager.getInstance().getDeviceAPI().getDeviceId();
        } catch (Throwable e) {
            return IotBaseUtils.getSn();
        }
    }

    /**
     * 初始化日志收集
     */
    private void activeLog(Context mContext) {
        // Logs go to the CLOG subdirectory under path at INF level; the last flag follows
        // LoggingUtil.isDebug.
        DLogger.Init(new LogCfg(path, LogCfg.LogSubDir.CLOG, LogCfg.Platform.Android, LogCfg.LogLevel.INF, false, LoggingUtil.isDebug(mContext)));
        LoggerManagerFactory.getInstance().setDefaultBean(new IoTNetworkLoggerManagerImpl());
    }

    /**
     * 初始化数据收集
     */
    private void activeCollection(Context mContext) {
        CollCfg collCfg = new CollCfg(
                CollCfg.CollPlatform.Android,
                IotBaseUtils.getAppVersionName(),
                getDeviceId(),
                IotBaseUtils.getSn(),
                rpcPk,
                path,
                PUBKEY);
        CollServiceFactory.getInstance().init(collCfg);
    }

    /**
     * 初始化RPC服务
     */
    public void initRpc(Context mContext) {
        boolean ret;
        BifrostActivateInfo bifrostActivateInfo = new BifrostActivateInfo();
        bifrostActivateInfo.setAppsDirPath(path);

        bifrostActivateInfo.setBifrostHostInfo(getRpcHostPort());

        // The app id is rpcPk and the app key is always empty; getDeviceId resolves on each call
        // through the outer fallback.
        bifrostActivateInfo.setBifrostAppInfoCallback(new BifrostAppInfoCallback() {
            @Override
            public String getAppId() {
                return rpcPk;
            }

            @Override
            public String getAppKey() {
                return "";
            }

            @Override
            public String getDeviceId() {
                return IotNetworkManger.this.getDeviceId();
            }

            @Override
            public String getClientVersion() {
                return IotBaseUtils.getAppVersionName();
            }
        });

        // An activation failure is only logged; the security bean and global headers below are
        // still set.
        try {
            ret = BifrostActivateServiceFactory.getInstance().activate(bifrostActivateInfo);
            LoggerFactory.getTraceLogger().info(TAG, "init rpc:" + ret);
        } catch (Exception e) {
            LoggerFactory.getTraceLogger().info(TAG, "init rpc exception");
            LoggerFactory.getExceptionLogger().addException(TAG, "InitIotRpcException", e);
        }

        SecurityManagerFactory.getInstance().setDefaultBean(new BifrostSecurityManager());

        Map<String, String> headers = new HashMap<>();
        // Every RPC carries the auth product key; when EnvConfig reports dev, a sofa-group-name
        // header is added too.
        headers.put("auth-product-key", authPk);
        if (EnvConfig.isDev()) {
            headers.put("sofa-group-name", EnvConfig.getSofaRouter());
        }
        BifrostRpcServiceFactory.getInstance().setGlobalHeaders(headers);

    }

    /**
     * Catches Throwable, so MQTT failures, including the device API call, never reach init's
     * handler.
     */
    public void initMqtt(Context mContext) {
        try {
            activateMqttImpl(mContext);
        } catch (Throwable e) {
            LoggerFactory.getTraceLogger().info(TAG, "init mqtt exception: " + e);
        }
    }

    private void activateMqttImpl(Context mContext) {
        // Unlike getDeviceId(), there is no serial-number fallback here; a failure aborts
        // activation and lands in initMqtt's catch.
        final String deviceId = APIManager.getInstance().getDeviceAPI().getDeviceId();

        MqttService mqttService = MqttServiceFactory.getInstance();
        MqttActivateInfo mqttActivateInfo = new MqttActivateInfo();

        mqttActivateInfo.setBifrostHostInfo(getMqttHostPort());
        mqttActivateInfo.setClientVersion(IotBaseUtils.getAppVersionName());
        mqttActivateInfo.setProductKey(mqttPk);
        mqttActivateInfo.setDeviceName(deviceId);

        Map<String, String> externMap = new HashMap<String, String>();
        // The auth product key reaches MQTT through the extern map under au_pk rather than through
        // a header.
        externMap.put("au_pk", authPk);
        mqttActivateInfo.setExternMap(externMap);

        mqttActivateInfo.setMqttSignCallback(new MqttSignCallback() {
            @Override
            public String sign(String str) {

                // Uses the same device security API as BifrostSecurityManager.signature; a null
                // result is passed back as is.
                String signData = APIManager.getInstance().getSecurityApi().securitySign(str);
                return signData;
            }
        });

        mqttActivateInfo.setMqttConnAckCallback(new MqttConnAckCallback() {
            @Override
            public void mqttConnAck(int code) {
                // Only a zero code is logged; any other code is ignored.
                if (code == 0) {
                    LoggerFactory.getTraceLogger().info(TAG, "mqttConnAck:" + code);
                }
            }
        });

        boolean rt = mqttService.activate(mqttActivateInfo);
        LoggerFactory.getTraceLogger().info(TAG, "init mqtt:" + rt);
    }


    /**
     * DEV, SIT and PRE each have a fixed endpoint; any other environment takes the default branch.
     * The third argument is false only for DEV.
     */
    public static BifrostHostInfo getRpcHostPort() {
        EnvConfig.EnvironmentEnum evn = EnvConfig.getEnvironment();
        switch (evn) {
            case DEV:
                return new BifrostHostInfo("iothub.stable.alipay.net:80", "", false);
            case SIT:
                return new BifrostHostInfo("iothub.test.alipay.net:443", "", true);
            case PRE:
                return new BifrostHostInfo("iotapipre.alipay.com:443", "", true);
            default:
                return new BifrostHostInfo("iotapi.alipay.com:443", "", true);
        }
    }

    /**
     * Same environment mapping as getRpcHostPort, with the MQTT ports.
     */
    public static BifrostHostInfo getMqttHostPort() {
        EnvConfig.EnvironmentEnum evn = EnvConfig.getEnvironment();
        switch (evn) {
            case DEV:
                return new BifrostHostInfo("iothub.stable.alipay.net:1883", "", false);
            case SIT:
                return new BifrostHostInfo("iothub.test.alipay.net:8883", "", true);
            case PRE:
                return new BifrostHostInfo("iothubpre.alipay.com:8883", "", true);
            default:
                return new BifrostHostInfo("iothub.alipay.com:8883", "", true);
        }
    }

    /**
     * Returns an empty string for a null facade, a missing invoke context or null headers, but
     * null when headers exist without mgw-traceid.
     */
    public static String getTraceId(Object facade) {
        if (facade != null) {
            RpcInvokeContext rpcInvokeContext = MpaasRpcServiceFactory.getInstance().getRpcInvokeContext(facade);
            if (rpcInvokeContext == null) {
                return "";
            }
            Map<String, String> headerMap = rpcInvokeContext.getResponseHeaders();
            if (headerMap != null) {
                return headerMap.get("mgw-traceid");
            }
        }
        return "";
    }
}
