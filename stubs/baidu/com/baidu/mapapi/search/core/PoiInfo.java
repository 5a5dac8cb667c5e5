// Stand-in for the Baidu search SDK (com.baidu.mapapi.search, not served by the registry): a place found by a search
// (only held in lists; no search here returns places).
package com.baidu.mapapi.search.core;

public class PoiInfo {
}
