// Stand-in for the Baidu location SDK (com.baidu.location, not served by the registry); the device's position is taken
// from a setting: the system properties location.latitude / location.longitude / location.city / location.adcode /
// location.address / location.locType, else location.properties beside this class. After start() it reports that
// position once to the registered listeners on the main looper.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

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
            BDLocation location = read();
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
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
