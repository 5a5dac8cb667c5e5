/*
 * Requests one Baidu location fix and copies its fields into SharedPreferencesHelper. The client
 * and its listener are built lazily on the first startLocate and then reused, so later calls only
 * restart it. The listener stops the client on the first result, which makes each start a one-shot
 * request. The static isSelectCity flag decides whether the fix also overwrites the chosen city.
 */
package com.lanrovio.chsfrontclient.utils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.lanrovio.baselib.utils.LogUtil;
import com.lanrovio.baselib.utils.UIUtils;

/**
 * <pre>
 *     desc   : 百度定位：startLocate 发起一次定位，结果存入 SharedPreferencesHelper：
 *              latitude / longitude（字符串）、errorCode（定位类型，61、66、161 为成功）、
 *              location（地址）、city、adcode（区县编码）、provinceCode（省编码，adcode 前两位 + "0000"），
 *              没有手动选过城市时（isSelectCity 为 false）也把 city 存为 selectCity
 * </pre>
 */
public class StartLocationUtils {

    /** 用户手动选择了城市；为 true 时定位结果不覆盖 selectCity */
    public static boolean isSelectCity = false;

    /**
     * Created once and kept for the life of the process; later startLocate calls reuse it with the
     * same options and listener.
     */
    private static LocationClient locationClient;

    public static void startLocate() {
        if (locationClient == null) {
            locationClient = new LocationClient(UIUtils.getContext());
            LocationClientOption option = new LocationClientOption();
            // bd09ll requests Baidu's own latitude/longitude system, and that is what gets stored
            // as latitude and longitude.
            option.setCoorType("bd09ll");
            option.setIsNeedAddress(true);
            option.setIsNeedLocationDescribe(true);
            option.setOpenGps(true);
            locationClient.setLocOption(option);
            locationClient.registerLocationListener(new BDLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation location) {
                    // Stopping before saving turns the continuous client into a single fix per
                    // startLocate call.
                    locationClient.stop();
                    save(location);
                }
            });
        }
        locationClient.start();
    }

    private static void save(BDLocation location) {
        SharedPreferencesHelper sp = SharedPreferencesHelper.getInstance();
        LogUtil.e("定位结果" + location.getLocType() + " " + location.getAddrStr());
        sp.putInt("errorCode", location.getLocType());
        sp.putString("latitude", String.valueOf(location.getLatitude()));
        sp.putString("longitude", String.valueOf(location.getLongitude()));
        sp.putString("location", location.getAddrStr());
        sp.putString("city", location.getCity());
        String adcode = location.getAdCode();
        sp.putString("adcode", adcode);
        // Keeps the two-digit prefix of the district code, so adcode 440305 stores 440000. A null
        // or one-character code stores an empty string.
        sp.putString("provinceCode", adcode != null && adcode.length() >= 2 ? adcode.substring(0, 2) + "0000" : "");
        // Once the user has picked a city by hand, the located city is stored only as city, and
        // selectCity keeps the manual choice.
        if (!isSelectCity) {
            sp.putString("selectCity", location.getCity());
        }
    }
}
