/*
 * Stand-in for Umeng share's com.umeng.socialize.bean.SHARE_MEDIA (a plain stand-in; Umeng is not
 * rebuilt here): the platforms the app signs in with and shares to.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /** WeChat chat. */
    WEIXIN,
    /** WeChat Moments. */
    WEIXIN_CIRCLE
}
