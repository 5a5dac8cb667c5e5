// Stand-in for the Baidu location SDK (com.baidu.location, not served by the registry); the device's position is taken
// from a setting: the system properties location.latitude / location.longitude / location.city / location.adcode /
// location.address / location.locType, else location.properties beside this class. A position set without a city is
// placed in its city, district and address by the search SDK's reverse geocoding. After start() it reports that
// position once to the registered listeners on the main looper.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class LocationClient {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            final BDLocation location = read();
            if (!option.isNeedAddress || System.getProperty("location.latitude") == null || System.getProperty("location.city") != null) {
                tell(location);
                return;
            }
            GeoCoder geoCoder = GeoCoder.newInstance();
            geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                @Override
                public void onGetGeoCodeResult(GeoCodeResult result) {
                }

                @Override
                public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                    if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                        ReverseGeoCodeResult.AddressComponent area = result.getAddressDetail();
                        location.city = area.city;
                        location.adCode = String.valueOf(area.adcode);
                        location.addrStr = "中国" + (area.province.equals(area.city) ? "" : area.province) + area.city + area.district;
                    }
                    tell(location);
                }
            });
            geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(location.latitude, location.longitude)));
        }
    };

    private void tell(BDLocation location) {
        for (BDLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(location);
        }
    }

    /**
     * The context is ignored here; the real LocationClient uses it to reach the device's location
     * service.
     */
    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stop() {
        handler.removeCallbacks(report);
    }

    private BDLocation read() {
        Properties defaults = new Properties();
        InputStream in = LocationClient.class.getResourceAsStream("location.properties");
        if (in != null) {
            try {
                defaults.load(new InputStreamReader(in, "UTF-8"));
                in.close();
            } catch (IOException e) {
                throw new IllegalStateException("location.properties", e);
            }
        }
        // Direction is never read from the setting, so every report here has heading 0; the real
        // SDK gives the device's heading when it has one.
        BDLocation location = new BDLocation();
        location.latitude = Double.parseDouble(setting(defaults, "latitude"));
        location.longitude = Double.parseDouble(setting(defaults, "longitude"));
        location.radius = Float.parseFloat(defaults.getProperty("radius", "0"));
        location.locType = Integer.parseInt(setting(defaults, "locType"));
        if (option.isNeedAddress) {
            location.city = setting(defaults, "city");
            location.adCode = setting(defaults, "adcode");
            location.addrStr = setting(defaults, "address");
        }
        return location;
    }

    private static String setting(Properties defaults, String key) {
        return System.getProperty("location." + key, defaults.getProperty(key));
    }
}
