package com.belrivio.house.entity;

/**
 * The bare answer envelope, read where only the result matters (the login answers).
 */
public class BaseResultEntity {

    /**
     * A marker String such as "NEED_REGISTER" or "NEED_REGISTER_WECHAT", or whatever else the
     * server answers. Typed Object so that an object or array result parses too (as a map or a
     * list) instead of failing.
     */
    private Object result;

    /**
     * Check the type before casting, since a String marker is only one possible shape.
     */
    public Object getResult() {
        return result;
    }
}
