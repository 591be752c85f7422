package com.belrivio.house.constant;

/**
 * Holds WeChat identifiers only; the values must stay exactly as registered with WeChat.
 */
public class ConstantBase {
    /**
     * WeChat AppID, registered with the WeChat SDK before each request to it.
     */
    public static final String WX_KEY = "wx0a1b2c3d4e5f6a7b";
    /**
     * Original id ("gh_…") of the WeChat mini program that shares and service links open.
     */
    public static final String WX_MINI_ID = "gh_0a1b2c3d4e5f";
}
