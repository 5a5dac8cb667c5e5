package cn.lorrolor.trailcollector;

/** Kind of trail action. */
public enum TrailType {
    none
}
