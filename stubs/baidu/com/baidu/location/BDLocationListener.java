// Stand-in for the Baidu location SDK (com.baidu.location, not served by the registry): receives each position.
package com.baidu.location;

public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);
}
