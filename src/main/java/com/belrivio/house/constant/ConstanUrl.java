/*
 * Gathers the request names the app sends to its server as shared string constants, so callers
 * refer to a field and a misspelt name shows up as a compile error rather than as a wrong request.
 */
package com.belrivio.house.constant;

/**
 * Server endpoints. Each holds the path below server_url (config.xml), named as the field;
 * UntilHttp puts server_url in front of it.
 */
public class ConstanUrl {
    /**
     * These are compile-time constants, so Java copies each value into every class that reads it;
     * after changing a value, recompile those classes too, or they keep sending the old string.
     * Renaming a field alone leaves the path that is sent unchanged.
     */
    public static final String addCar = "addCar";
    public static final String aliPay = "aliPay";
    public static final String bindMobile = "bindMobile";
    public static final String carList = "carList";
    public static final String categoryList = "categoryList";
    public static final String categoryProductList = "categoryProductList";
    public static final String changeNickName = "changeNickName";
    public static final String checkSMS = "checkSMS";
    /**
     * Some paths use underscores and others camel case; each string has to match the server's
     * spelling exactly, so do not even out the style when editing.
     */
    public static final String check_version = "check_version";
    public static final String collectProduct = "collectProduct";
    public static final String confirmOrder = "confirmOrder";
    public static final String del_search_log = "del_search_log";
    public static final String deleteCar = "deleteCar";
    public static final String destroy = "destroy";
    public static final String friendIndex = "friendIndex";
    public static final String friendIndexDetail = "friendIndexDetail";
    public static final String friendIndexDetailShare = "friendIndexDetailShare";
    public static final String getAccountList = "getAccountList";
    public static final String getWechatAppletPageShareUrl = "getWechatAppletPageShareUrl";
    public static final String get_his_list = "get_his_list";
    public static final String get_suggest = "get_suggest";
    public static final String get_yzm_code = "get_yzm_code";
    public static final String homePageData = "homePageData";
    public static final String login = "login";
    public static final String logout = "logout";
    public static final String otherProductList = "otherProductList";
    public static final String productDetail = "productDetail";
    public static final String register = "register";
    public static final String search_page = "search_page";
    public static final String setPassword = "setPassword";
    public static final String setPayPassWord = "setPayPassWord";
    public static final String setting_info = "setting_info";
    public static final String updateCar = "updateCar";
    public static final String updatePayPassWord = "updatePayPassWord";
    public static final String uploadImage = "uploadImage";
    public static final String user_info = "user_info";
    public static final String wxPay = "wxPay";
}
