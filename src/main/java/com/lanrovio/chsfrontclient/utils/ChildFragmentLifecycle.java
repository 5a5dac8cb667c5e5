package com.lanrovio.chsfrontclient.utils;

/**
 * @function ViewPager嵌套ViewPager时 内层ViewPager的Fragment显示隐藏问题
 */
public interface ChildFragmentLifecycle {

    /**
     * @param isVisible 是否可见
     * */
    void onFragmentResume(boolean isVisible);

    /**
     * Paired with onFragmentResume for the inner ViewPager page's hide event.
     */
    void onFragmentPause();
}
