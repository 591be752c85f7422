/*
 * Stand-in for youth banner's com.youth.banner.BannerConfig (served by no registry): the values
 * Banner.setBannerStyle and Banner.setIndicatorGravity take.
 */
package com.youth.banner;

/**
 * Youth banner's other values, such as LEFT, RIGHT and NUM_INDICATOR, are absent here.
 */
public class BannerConfig {
    /** Banner style: no indicator. */
    public static final int NOT_INDICATOR = 0;
    /** Banner style: a row of dots, the current page's highlighted. */
    public static final int CIRCLE_INDICATOR = 1;
    /** Indicator gravity: centred along the bottom. */
    public static final int CENTER = 6;
}
