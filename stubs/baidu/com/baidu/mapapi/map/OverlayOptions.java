// Stand-in for the Baidu map SDK (com.baidu.mapapi, not served by the registry): something to draw on the map.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
