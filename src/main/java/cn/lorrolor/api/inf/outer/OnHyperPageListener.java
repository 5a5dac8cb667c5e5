/*
 * A callback that takes one string, passed as the page data to open.
 */
package cn.lorrolor.api.inf.outer;

public interface OnHyperPageListener {
    void OnOpenHyperPage(String data);
}
