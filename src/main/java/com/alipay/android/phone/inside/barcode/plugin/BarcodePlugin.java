/*
 * Registers the barcode feature's services under fixed name keys so the host framework can look
 * them up. The constructor builds one instance of each of the thirteen services. The same instance
 * answers every lookup for the plugin's lifetime, so any state a service keeps is shared between
 * callers. The registration callbacks do nothing, because the map is filled before either can run.
 */
package com.alipay.android.phone.inside.barcode.plugin;

import com.alipay.android.phone.inside.barcode.plugin.service.AckCodeService;
import com.alipay.android.phone.inside.barcode.plugin.service.AuthService;
import com.alipay.android.phone.inside.barcode.plugin.service.CheckCodeService;
import com.alipay.android.phone.inside.barcode.plugin.service.CheckStatusService;
import com.alipay.android.phone.inside.barcode.plugin.service.CodeInvalidService;
import com.alipay.android.phone.inside.barcode.plugin.service.DeleteSeedService;
import com.alipay.android.phone.inside.barcode.plugin.service.GenCodeService;
import com.alipay.android.phone.inside.barcode.plugin.service.PreLoadService;
import com.alipay.android.phone.inside.barcode.plugin.service.QueryCodeService;
import com.alipay.android.phone.inside.barcode.plugin.service.ServerTimeAyncService;
import com.alipay.android.phone.inside.barcode.plugin.service.SwitchChannelService;
import com.alipay.android.phone.inside.barcode.plugin.service.UnAuthService;
import com.alipay.android.phone.inside.barcode.plugin.service.UpdateSeedService;
import com.alipay.android.phone.inside.framework.plugin.IInsidePlugin;
import com.alipay.android.phone.inside.framework.service.IInsideService;

import java.util.HashMap;
import java.util.Map;

public class BarcodePlugin implements IInsidePlugin {
    /**
     * Lookup keys for the service map; a caller must pass the exact string, and each key is bound
     * once in the constructor.
     */
    public final static String SERVICE_AYNC_SERVER_TIME = "BARCODE_PLUGIN_AYNC_SERCER_TIME";
    public final static String SERVICE_QUERY_CODE = "BARCODE_PLUGIN_QUERY_CODE";
    public final static String SERVICE_GEN_CODE = "BARCODE_PLUGIN_GEN_CODE";
    public final static String SERVICE_ACK_CODE = "BARCODE_PLUGIN_ACK_CODE";
    public final static String SERVICE_CHECK_CODE = "BARCODE_PLUGIN_CHECK_CODE";
    public final static String SERVICE_PRE_LOAD = "BARCODE_PLUGIN_PRE_LOAD";
    public final static String SERVICE_DELETE_SEED = "BARCODE_PLUGIN_DELETE_SEED";
    public final static String SERVICE_UPDATE_SEED = "BARCODE_PLUGIN_UPDATE_SEED";
    public final static String SERVICE_CHECK_STATUS = "BARCODE_PLUGIN_CHECK_STATUS";
    public final static String SERVICE_AUTH = "BARCODE_PLUGIN_AUTH";
    public final static String SERVICE_SWITCH_CHANNEL = "BARCODE_PLUGIN_SWITCH_CHANNEL";
    public final static String SERVICE_CODE_INVALID = "BARCODE_PLUGIN_CODE_INVALID";
    public final static String SERVICE_UN_AUTH = "BARCODE_PLUGIN_UN_AUTH";

    /**
     * Filled once in the constructor; later reads go through getServiceMap and getService.
     */
    final Map<String, IInsideService> mServices = new HashMap<String, IInsideService>();

    public BarcodePlugin(){
        // Each put uses a distinct key, so no registration overwrites another.
        mServices.put(SERVICE_AYNC_SERVER_TIME, new ServerTimeAyncService());
        mServices.put(SERVICE_QUERY_CODE, new QueryCodeService());
        mServices.put(SERVICE_GEN_CODE, new GenCodeService());
        mServices.put(SERVICE_ACK_CODE, new AckCodeService());
        mServices.put(SERVICE_CHECK_CODE, new CheckCodeService());
        mServices.put(SERVICE_PRE_LOAD, new PreLoadService());
        mServices.put(SERVICE_DELETE_SEED, new DeleteSeedService());
        mServices.put(SERVICE_UPDATE_SEED, new UpdateSeedService());
        mServices.put(SERVICE_CHECK_STATUS, new CheckStatusService());
        mServices.put(SERVICE_AUTH, new AuthService());
        mServices.put(SERVICE_SWITCH_CHANNEL, new SwitchChannelService());
        mServices.put(SERVICE_CODE_INVALID, new CodeInvalidService());
        mServices.put(SERVICE_UN_AUTH, new UnAuthService());
    }

    /**
     * No setup or teardown is needed here, since every service is created in the constructor.
     */
    @Override
    public void onRegisted(Object param) {

    }

    @Override
    public void onUnRegisted(Object param) {

    }

    /**
     * Returns the live map itself, not a copy, so changes a caller makes to it affect later
     * getService lookups.
     */
    @Override
    public Map<String, IInsideService> getServiceMap() {
        return mServices;
    }

    /**
     * Returns null for a name that is not one of the registered keys.
     */
    @Override
    public IInsideService getService(String name) {
        return mServices.get(name);
    }
}
