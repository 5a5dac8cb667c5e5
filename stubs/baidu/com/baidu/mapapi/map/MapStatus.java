// Stand-in for the Baidu map SDK (com.baidu.mapapi, not served by the registry): where the map looks, and how close.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatus {

    /** The centre; null until one is set. */
    public final LatLng target;
    public final float zoom;

    MapStatus(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public static class Builder {

        private float zoom = Float.NaN;

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        /** A status whose unset parts (here the centre) keep the map's current ones when applied. */
        public MapStatus build() {
            return new MapStatus(null, zoom);
        }
    }
}
