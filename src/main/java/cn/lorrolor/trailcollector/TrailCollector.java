package cn.lorrolor.trailcollector;

/** One page visit of the user's trail, sent with NSDKMsgUtils.startTrail. */
public class TrailCollector {
}
