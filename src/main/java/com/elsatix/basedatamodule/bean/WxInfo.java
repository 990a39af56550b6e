/*
 * Holds a WeChat visitor's profile, using that reply's field names nickName and avatarUrl. gender
 * is an int here, not a string as in UserInfo, so code showing both kinds of user must map the
 * number to a label itself.
 */
package com.elsatix.basedatamodule.bean;

/**
 * WeChat visitor info, parsed from VisitProdBean.wxInfo.
 */
public class WxInfo {
    private String nickName;
    private int gender;
    private String city;
    private String avatarUrl;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
