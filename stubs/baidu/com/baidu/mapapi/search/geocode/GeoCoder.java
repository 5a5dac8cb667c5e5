// Stand-in for the Baidu search SDK (com.baidu.mapapi.search, not served by the registry): reverse geocodes from the
// small area table areas.csv beside this class. The nearest listed area within 50 km answers; farther points get
// RESULT_NOT_FOUND. The listener hears the answer on the main looper.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class GeoCoder {

    private static final double MAX_DISTANCE_KM = 50;
    private static List<String[]> areas;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /** Drops the listener; answers still on their way are heard by no one. */
    public void destroy() {
        listener = null;
    }

    /**
     * The real GeoCoder sends the point to Baidu's online search service. Here the answer is
     * settled at once without a network, and only its delivery waits for the main looper.
     */
    public void reverseGeoCode(ReverseGeoCodeOption option) {
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        result.location = option.location;
        String[] nearest = null;
        double best = MAX_DISTANCE_KM;
        for (String[] area : option.location != null ? areas() : new ArrayList<String[]>()) {
            double km = distanceKm(option.location, Double.parseDouble(area[0]), Double.parseDouble(area[1]));
            if (km <= best) {
                best = km;
                nearest = area;
            }
        }
        if (nearest == null) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            result.addressDetail.province = nearest[2];
            result.addressDetail.city = nearest[3];
            result.addressDetail.district = nearest[4];
            result.addressDetail.adcode = Integer.parseInt(nearest[5]);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetReverseGeoCodeResult(result);
                }
            }
        });
    }

    private static double distanceKm(LatLng a, double latitude, double longitude) {
        double dLat = Math.toRadians(latitude - a.latitude);
        double dLon = Math.toRadians(longitude - a.longitude);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a.latitude)) * Math.cos(Math.toRadians(latitude)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    private static synchronized List<String[]> areas() {
        if (areas == null) {
            List<String[]> rows = new ArrayList<>();
            try {
                BufferedReader in = new BufferedReader(new InputStreamReader(
                        GeoCoder.class.getResourceAsStream("areas.csv"), "UTF-8"));
                in.readLine();
                for (String line; (line = in.readLine()) != null; ) {
                    if (!line.trim().isEmpty()) {
                        rows.add(line.split(","));
                    }
                }
                in.close();
            } catch (IOException e) {
                throw new IllegalStateException("areas.csv", e);
            }
            areas = rows;
        }
        return areas;
    }
}
