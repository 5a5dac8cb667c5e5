// Stand-in for the Baidu map SDK (com.baidu.mapapi, not served by the registry); the map is a renderer, so this keeps
// the map's state (status, overlays, own-location settings and data) without drawing it, and tells the status listener
// of each status change.
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

    /** Reason passed to onMapStatusChangeStart: the change came from the app's code. */
    private static final int REASON_DEVELOPER_ANIMATION = 3;

    private MapStatus status = new MapStatus(null, 12);
    private OnMapStatusChangeListener statusListener;
    private final List<OverlayOptions> overlays = new ArrayList<>();
    private boolean myLocationEnabled;
    private MyLocationConfiguration myLocationConfiguration;
    private MyLocationData myLocationData;

    public void setMapStatus(MapStatusUpdate update) {
        apply(update);
    }

    /** Like setMapStatus; nothing is drawn, so there is nothing to animate. */
    public void animateMapStatus(MapStatusUpdate update) {
        apply(update);
    }

    void apply(MapStatusUpdate update) {
        status = update.applyTo(status);
        if (statusListener != null) {
            statusListener.onMapStatusChangeStart(status, REASON_DEVELOPER_ANIMATION);
            statusListener.onMapStatusChange(status);
            statusListener.onMapStatusChangeFinish(status);
        }
    }

    MapStatus getStatus() {
        return status;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    public void addOverlay(OverlayOptions options) {
        overlays.add(options);
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
    }

    public interface OnMapStatusChangeListener {

        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }
}
