// Stand-in for the Baidu map SDK's cloud search (com.baidu.mapapi.cloud, not served by the registry); no search is
// ever started, so there is nothing to release.
package com.baidu.mapapi.cloud;

public class CloudManager {

    public void destroy() {
    }
}
