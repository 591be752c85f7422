/*
 * Holds a nested tree of mutable beans. The top level keeps a success flag, a message, a token and
 * one ResultBean. ResultBean in turn owns a UserInfoBean, a UserOrderNumBean, a list of
 * UserToolBean, two counters and two tag image strings. Every getter returns its field as stored
 * and every setter overwrites it, with no validation, copying, defaulting or cross-field checks,
 * so nothing is computed and the beans keep no invariants beyond what the filling code supplies.
 * Fields start at Java defaults (null, 0 or 0.0) until set.
 */
package com.belrivio.house.entity;

import java.util.ArrayList;

/**
 * The four top-level fields are independent of each other, so nothing keeps them consistent; for
 * example, result may be null while success and message are set.
 */
public class UserEntity {

    /**
     * Kept as a String rather than a boolean, so a check must compare text and allow for null;
     * "true".equals(getSuccess()) is false both when the field was never set and when it holds
     * "false".
     */
    private String success;
    private String message;
    /**
     * Nothing here ties the token to result or clears it, so a previously set token stays in place
     * until setToken replaces it, even if result is replaced.
     */
    private String token;
    /**
     * Null until setResult runs, so a chain such as getResult().getUserInfo().getId() throws
     * NullPointerException on a fresh entity; each level of the tree needs its own null check.
     */
    private ResultBean result;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Returns the held ResultBean instance itself, so changes made through it are visible to every
     * other holder of this entity.
     */
    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested, so it can be built with new UserEntity.ResultBean() without an enclosing
     * UserEntity; the three beans nested inside it work the same way.
     */
    public static class ResultBean {
        /**
         * tagImage and tagImageUrl are separate strings; setting one leaves the other unchanged,
         * and neither is checked against the other.
         */
        private String tagImage;
        private String tagImageUrl;

        public String getTagImage() {
            return tagImage;
        }

        public void setTagImage(String tagImage) {
            this.tagImage = tagImage;
        }

        public String getTagImageUrl() {
            return tagImageUrl;
        }

        public void setTagImageUrl(String tagImageUrl) {
            this.tagImageUrl = tagImageUrl;
        }

        private UserInfoBean userInfo;
        /**
         * userMessageNum and userShopingCarNum are primitive ints, so a count that was never set
         * reads as 0, exactly like a real zero. Unlike the String counts in UserOrderNumBean, they
         * need no parsing.
         */
        private int userMessageNum;
        /**
         * Null until setUserOrderNum runs, so reading any of its counts needs a null check on this
         * reference first.
         */
        private UserOrderNumBean userOrderNum;
        private int userShopingCarNum;
        /**
         * Package-private, unlike the other fields, so code in com.belrivio.house.entity can read or
         * replace this list without going through the accessors.
         */
        ArrayList<UserToolBean> userTools;

        /**
         * Hands back the stored ArrayList itself, not a copy, so add or remove on the result
         * changes this bean. It is null until setUserTools runs, so iterating it needs a null
         * check.
         */
        public ArrayList<UserToolBean> getUserTools() {
            return userTools;
        }

        /**
         * Keeps the caller's list by reference: later changes the caller makes to that list show
         * up here. Passing null clears the tools.
         */
        public void setUserTools(ArrayList<UserToolBean> userTools) {
            this.userTools = userTools;
        }

        /**
         * Returns the held UserInfoBean or null; there is no lazy creation, so callers must handle
         * a missing value.
         */
        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        public int getUserShopingCarNum() {
            return userShopingCarNum;
        }

        public void setUserShopingCarNum(int userShopingCarNum) {
            this.userShopingCarNum = userShopingCarNum;
        }

        public int getUserMessageNum() {
            return userMessageNum;
        }

        public void setUserMessageNum(int userMessageNum) {
            this.userMessageNum = userMessageNum;
        }

        public UserOrderNumBean getUserOrderNum() {
            return userOrderNum;
        }

        public void setUserOrderNum(UserOrderNumBean userOrderNum) {
            this.userOrderNum = userOrderNum;
        }

        /**
         * All five counts are Strings, so arithmetic needs parsing. Integer.parseInt("3") gives 3,
         * while null or non-numeric text makes parseInt throw, so a caller summing counts must
         * handle a value that was never set.
         */
        public static class UserOrderNumBean {

            private String orderDfhNum;
            private String orderDshNum;
            private String orderDzfNum;
            private String orderShzNum;
            private String orderYwcNum;

            /**
             * Each accessor pair here reads or writes only its own field; setting one count never
             * changes another.
             */
            public String getOrderDzfNum() {
                return orderDzfNum;
            }

            public void setOrderDzfNum(String orderDzfNum) {
                this.orderDzfNum = orderDzfNum;
            }

            public String getOrderDfhNum() {
                return orderDfhNum;
            }

            public void setOrderDfhNum(String orderDfhNum) {
                this.orderDfhNum = orderDfhNum;
            }

            public String getOrderShzNum() {
                return orderShzNum;
            }

            public void setOrderShzNum(String orderShzNum) {
                this.orderShzNum = orderShzNum;
            }

            public String getOrderDshNum() {
                return orderDshNum;
            }

            public void setOrderDshNum(String orderDshNum) {
                this.orderDshNum = orderDshNum;
            }

            public String getOrderYwcNum() {
                return orderYwcNum;
            }

            public void setOrderYwcNum(String orderYwcNum) {
                this.orderYwcNum = orderYwcNum;
            }
        }

        /**
         * Flat holder of String, int and double fields with one getter and setter each. No field
         * is derived from another, so setting money does not change hkMoney, yjSumMoney or any
         * other value.
         */
        public static class UserInfoBean {

            /**
             * Text fields such as age, sex and the card numbers are stored as given; no trimming,
             * length check or format check happens in this class.
             */
            private String accountName;
            private String age;
            private String authId;
            private String authType;
            private String avatarImg;
            private String backCardType;
            private String backHkAccountName;
            private String backHkBankCardNumber;
            private String backHkBankName;
            private String backHkBankOpenName;
            private String backHkBankPhone;
            private String backHkCardid;
            private String bankCardNumber;
            private String bankName;
            private String bankOpenName;
            private String bankPhone;
            private String cardid;
            private String cityName;
            /**
             * createDateTime, lastShopingTime, loginTime and updateTime are plain Strings with no
             * enforced format, so ordering or comparing them means parsing them in the caller.
             */
            private String createDateTime;
            /**
             * Here deletedAt is a String, while UserToolBean declares its own deletedAt as Object;
             * code handling both must treat them differently.
             */
            private String deletedAt;
            private String fxCode;
            private String fxParentCode;
            /**
             * The id is a String, so two ids are matched with equals; == compares references and
             * can be false for equal text.
             */
            private String id;
            /**
             * invalid and status are plain ints with no range check; any value, including
             * negatives, is stored as given, and unset reads as 0.
             */
            private int invalid;
            private int jf;
            private String lastShopingTime;
            private String loginPwd;
            private String loginTime;
            private String memo;
            private String mobile;
            private String openId;
            private String payPass;
            private String profession;
            private String proviceName;
            private String realname;
            private String referrer;
            private String referrerId;
            private String referrerPhone;
            private String referrerType;
            private String regId;
            private String sex;
            private int status;
            private String unionId;
            private String updateTime;
            /**
             * An int here, but UserToolBean keeps vipType as a String, so matching the two needs a
             * conversion; String.valueOf(2) gives "2", which equals a tool's "2" but not " 2".
             */
            private int vipType;
            private String vocation;
            private String wxEwm;
            private String wxNickname;
            private String wxNumber;

            /**
             * The balances are doubles, so sums follow binary floating-point rounding; for
             * example, 0.1 + 0.2 yields 0.30000000000000004, and equality checks on totals need
             * rounding or a tolerance.
             */
            private double money;
            private double hkMoney;
            private double djMoney;
            private double backHkMoney;
            private double ygMoney;
            private double yjSumMoney;
            private double bzjMoney;
            /**
             * Unlike the double balances above, initMoney is a String, so it must be parsed before
             * it can be compared with them; Double.parseDouble("12.5") gives 12.5.
             */
            private String initMoney;

            /**
             * firstBa and secondBa are independent ints; neither setter reads or bounds the other.
             */
            private int firstBa;
            private int secondBa;

            /**
             * The two day counts are ints, but dayOrderNewYg next to them is a double, so mixing
             * them in arithmetic promotes the result to double.
             */
            private int dayUserNewCount;
            private int dayOrderNewCount;
            private double dayOrderNewYg;
            /**
             * dqStatus, backDzStatus, isZb and lookLive are int flags or codes with no allowed
             * range enforced here; unset reads as 0.
             */
            private int dqStatus;
            private int backDzStatus;
            private int isZb;
            private int lookLive;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            /**
             * Returns the primitive directly, so a missing value cannot be told apart from 0.
             */
            public int getJf() {
                return jf;
            }

            public void setJf(int jf) {
                this.jf = jf;
            }

            public int getVipType() {
                return vipType;
            }

            public void setVipType(int vipType) {
                this.vipType = vipType;
            }

            /**
             * Returns the stored double without rounding; formatting for display, such as
             * String.format("%.2f", 1.005), is left to the caller.
             */
            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public double getHkMoney() {
                return hkMoney;
            }

            public void setHkMoney(double hkMoney) {
                this.hkMoney = hkMoney;
            }

            public double getDjMoney() {
                return djMoney;
            }

            public void setDjMoney(double djMoney) {
                this.djMoney = djMoney;
            }

            public double getBackHkMoney() {
                return backHkMoney;
            }

            public void setBackHkMoney(double backHkMoney) {
                this.backHkMoney = backHkMoney;
            }

            public double getYgMoney() {
                return ygMoney;
            }

            public void setYgMoney(double ygMoney) {
                this.ygMoney = ygMoney;
            }

            public double getYjSumMoney() {
                return yjSumMoney;
            }

            public void setYjSumMoney(double yjSumMoney) {
                this.yjSumMoney = yjSumMoney;
            }

            public double getBzjMoney() {
                return bzjMoney;
            }

            public void setBzjMoney(double bzjMoney) {
                this.bzjMoney = bzjMoney;
            }

            /**
             * Returns exactly the string that was set, with no transformation applied in this
             * class.
             */
            public String getLoginPwd() {
                return loginPwd;
            }

            public void setLoginPwd(String loginPwd) {
                this.loginPwd = loginPwd;
            }

            public String getPayPass() {
                return payPass;
            }

            public void setPayPass(String payPass) {
                this.payPass = payPass;
            }

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public String getAccountName() {
                return accountName;
            }

            public void setAccountName(String accountName) {
                this.accountName = accountName;
            }

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public String getAuthId() {
                return authId;
            }

            public void setAuthId(String authId) {
                this.authId = authId;
            }

            public String getAuthType() {
                return authType;
            }

            public void setAuthType(String authType) {
                this.authType = authType;
            }

            public String getAvatarImg() {
                return avatarImg;
            }

            public void setAvatarImg(String avatarImg) {
                this.avatarImg = avatarImg;
            }

            public String getBackCardType() {
                return backCardType;
            }

            public void setBackCardType(String backCardType) {
                this.backCardType = backCardType;
            }

            public String getBackHkAccountName() {
                return backHkAccountName;
            }

            public void setBackHkAccountName(String backHkAccountName) {
                this.backHkAccountName = backHkAccountName;
            }

            public String getBackHkBankCardNumber() {
                return backHkBankCardNumber;
            }

            public void setBackHkBankCardNumber(String backHkBankCardNumber) {
                this.backHkBankCardNumber = backHkBankCardNumber;
            }

            public String getBackHkBankName() {
                return backHkBankName;
            }

            public void setBackHkBankName(String backHkBankName) {
                this.backHkBankName = backHkBankName;
            }

            public String getBackHkBankOpenName() {
                return backHkBankOpenName;
            }

            public void setBackHkBankOpenName(String backHkBankOpenName) {
                this.backHkBankOpenName = backHkBankOpenName;
            }

            public String getBackHkBankPhone() {
                return backHkBankPhone;
            }

            public void setBackHkBankPhone(String backHkBankPhone) {
                this.backHkBankPhone = backHkBankPhone;
            }

            public String getBackHkCardid() {
                return backHkCardid;
            }

            public void setBackHkCardid(String backHkCardid) {
                this.backHkCardid = backHkCardid;
            }

            public String getBankCardNumber() {
                return bankCardNumber;
            }

            public void setBankCardNumber(String bankCardNumber) {
                this.bankCardNumber = bankCardNumber;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getBankOpenName() {
                return bankOpenName;
            }

            public void setBankOpenName(String bankOpenName) {
                this.bankOpenName = bankOpenName;
            }

            public String getBankPhone() {
                return bankPhone;
            }

            public void setBankPhone(String bankPhone) {
                this.bankPhone = bankPhone;
            }

            public String getCardid() {
                return cardid;
            }

            public void setCardid(String cardid) {
                this.cardid = cardid;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public String getCreateDateTime() {
                return createDateTime;
            }

            public void setCreateDateTime(String createDateTime) {
                this.createDateTime = createDateTime;
            }

            /**
             * Returns the String form of deletedAt; null means it was never set here.
             */
            public String getDeletedAt() {
                return deletedAt;
            }

            public void setDeletedAt(String deletedAt) {
                this.deletedAt = deletedAt;
            }

            public String getFxCode() {
                return fxCode;
            }

            public void setFxCode(String fxCode) {
                this.fxCode = fxCode;
            }

            public String getFxParentCode() {
                return fxParentCode;
            }

            public void setFxParentCode(String fxParentCode) {
                this.fxParentCode = fxParentCode;
            }

            /**
             * Reads the same int that setInvalid stored, with no mapping to a boolean.
             */
            public int getInvalid() {
                return invalid;
            }

            public void setInvalid(int invalid) {
                this.invalid = invalid;
            }

            public String getLastShopingTime() {
                return lastShopingTime;
            }

            public void setLastShopingTime(String lastShopingTime) {
                this.lastShopingTime = lastShopingTime;
            }

            public String getLoginTime() {
                return loginTime;
            }

            public void setLoginTime(String loginTime) {
                this.loginTime = loginTime;
            }

            public String getMemo() {
                return memo;
            }

            public void setMemo(String memo) {
                this.memo = memo;
            }

            public String getOpenId() {
                return openId;
            }

            public void setOpenId(String openId) {
                this.openId = openId;
            }

            public String getProfession() {
                return profession;
            }

            public void setProfession(String profession) {
                this.profession = profession;
            }

            public String getProviceName() {
                return proviceName;
            }

            public void setProviceName(String proviceName) {
                this.proviceName = proviceName;
            }

            public String getReferrer() {
                return referrer;
            }

            public void setReferrer(String referrer) {
                this.referrer = referrer;
            }

            public String getReferrerId() {
                return referrerId;
            }

            public void setReferrerId(String referrerId) {
                this.referrerId = referrerId;
            }

            public String getReferrerPhone() {
                return referrerPhone;
            }

            public void setReferrerPhone(String referrerPhone) {
                this.referrerPhone = referrerPhone;
            }

            public String getReferrerType() {
                return referrerType;
            }

            public void setReferrerType(String referrerType) {
                this.referrerType = referrerType;
            }

            public String getRegId() {
                return regId;
            }

            public void setRegId(String regId) {
                this.regId = regId;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            /**
             * The status value is returned as stored; nothing in this class compares it to
             * invalid.
             */
            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getUnionId() {
                return unionId;
            }

            public void setUnionId(String unionId) {
                this.unionId = unionId;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }


            public String getVocation() {
                return vocation;
            }

            public void setVocation(String vocation) {
                this.vocation = vocation;
            }

            public String getWxEwm() {
                return wxEwm;
            }

            public void setWxEwm(String wxEwm) {
                this.wxEwm = wxEwm;
            }

            public String getWxNickname() {
                return wxNickname;
            }

            public void setWxNickname(String wxNickname) {
                this.wxNickname = wxNickname;
            }

            public String getWxNumber() {
                return wxNumber;
            }

            public void setWxNumber(String wxNumber) {
                this.wxNumber = wxNumber;
            }


            /**
             * firstBa and secondBa are accessed separately, so reading one says nothing about the
             * other.
             */
            public int getFirstBa() {
                return firstBa;
            }

            public void setFirstBa(int firstBa) {
                this.firstBa = firstBa;
            }

            public int getSecondBa() {
                return secondBa;
            }

            public void setSecondBa(int secondBa) {
                this.secondBa = secondBa;
            }

            /**
             * Returns the raw String; unlike getMoney it may return null.
             */
            public String getInitMoney() {
                return initMoney;
            }

            public void setInitMoney(String initMoney) {
                this.initMoney = initMoney;
            }

            public int getDayUserNewCount() {
                return dayUserNewCount;
            }

            public void setDayUserNewCount(int dayUserNewCount) {
                this.dayUserNewCount = dayUserNewCount;
            }

            public int getDayOrderNewCount() {
                return dayOrderNewCount;
            }

            public void setDayOrderNewCount(int dayOrderNewCount) {
                this.dayOrderNewCount = dayOrderNewCount;
            }

            /**
             * Returns the double as stored, independent of dayOrderNewCount.
             */
            public double getDayOrderNewYg() {
                return dayOrderNewYg;
            }

            public void setDayOrderNewYg(double dayOrderNewYg) {
                this.dayOrderNewYg = dayOrderNewYg;
            }

            public int getDqStatus() {
                return dqStatus;
            }

            public void setDqStatus(int dqStatus) {
                this.dqStatus = dqStatus;
            }

            public int getBackDzStatus() {
                return backDzStatus;
            }

            public void setBackDzStatus(int backDzStatus) {
                this.backDzStatus = backDzStatus;
            }

            public int getIsZb() {
                return isZb;
            }

            public void setIsZb(int isZb) {
                this.isZb = isZb;
            }

            public int getLookLive() {
                return lookLive;
            }

            public void setLookLive(int lookLive) {
                this.lookLive = lookLive;
            }
        }

        /**
         * One entry of ResultBean's userTools list. Its id, status, invalid, vipType and
         * timestamps are its own fields and are not linked to the UserInfoBean fields of the same
         * names.
         */
        public static class UserToolBean {

            private String createDateTime;
            private String id;
            private int invalid;
            private int status;
            private String toolImgUrl;
            private String toolTitle;
            /**
             * toolType is an int, so an unset tool reads as type 0.
             */
            private int toolType;
            private String updateTime;
            /**
             * A String here, unlike the int vipType in UserInfoBean, so comparing the two needs a
             * conversion first.
             */
            private String vipType;
            /**
             * toolUrl and toolImgUrl are separate strings; neither is built from the other or
             * checked.
             */
            private String toolUrl;
            /**
             * Typed as Object, so readers must test its runtime type with instanceof before
             * casting. It is null until set.
             */
            private Object deletedAt;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Returns the primitive; 0 here may mean unset rather than a real type.
             */
            public int getToolType() {
                return toolType;
            }

            public void setToolType(int toolType) {
                this.toolType = toolType;
            }

            public String getToolTitle() {
                return toolTitle;
            }

            public void setToolTitle(String toolTitle) {
                this.toolTitle = toolTitle;
            }

            public String getToolImgUrl() {
                return toolImgUrl;
            }

            public void setToolImgUrl(String toolImgUrl) {
                this.toolImgUrl = toolImgUrl;
            }

            /**
             * Returns the stored URL text unchanged; no parsing or encoding happens here.
             */
            public String getToolUrl() {
                return toolUrl;
            }

            public void setToolUrl(String toolUrl) {
                this.toolUrl = toolUrl;
            }

            public String getVipType() {
                return vipType;
            }

            public void setVipType(String vipType) {
                this.vipType = vipType;
            }

            public String getCreateDateTime() {
                return createDateTime;
            }

            public void setCreateDateTime(String createDateTime) {
                this.createDateTime = createDateTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            /**
             * Returns whatever object was stored, so a cast to the wrong type fails at run time
             * with ClassCastException.
             */
            public Object getDeletedAt() {
                return deletedAt;
            }

            public void setDeletedAt(Object deletedAt) {
                this.deletedAt = deletedAt;
            }

            /**
             * The tool's own status, separate from UserInfoBean's status.
             */
            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            /**
             * Returns the stored int with no mapping; a tool never given a value reads as 0.
             */
            public int getInvalid() {
                return invalid;
            }

            public void setInvalid(int invalid) {
                this.invalid = invalid;
            }
        }
    }
}
