/*
 * A callback that takes one string, the URL to open.
 */
package cn.lorrolor.api.inf.outer;

public interface OnHyperUrlListener {
    void OnOpenHyperUrl(String url);
}
