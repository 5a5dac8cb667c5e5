// Stand-in for Banner 1.4.x (com.youth.banner, not served by the registry): the style and gravity values callers pass.
package com.youth.banner;

public class BannerConfig {

    /** Banner style: a row of dots, one per image. */
    public static final int CIRCLE_INDICATOR = 1;
    /** Indicator gravity: centred at the bottom. */
    public static final int CENTER = 6;
}
