/*
 * Carries a user's profile as twelve plain string fields, read and written through getters and
 * setters, with no logic of its own. Each value is kept as the reply sent it. Even the
 * verification state is text rather than a flag, so deciding on it means comparing strings.
 */
package com.elsatix.basedatamodule.bean;

/**
 * A user. authenticationStatus "Yes" means verified; appEdition and appVersion come from the
 * user's last login record.
 */
public class UserInfo {
    private String id;
    private String phone;
    private String nickname;
    private String realName;
    /**
     * A string here, whereas WxInfo keeps gender as an int. The two cannot be compared without
     * converting one of them.
     */
    private String gender;
    /**
     * Province, city and district are separate strings, as in AddrBean, so a full place name has
     * to be built by joining them.
     */
    private String province;
    private String city;
    private String district;
    /**
     * A string reference to the picture, the same form used by Commentator and InvitedStore.
     */
    private String profilePicture;
    private String authenticationStatus;
    /**
     * Read-back values only. In IDataSource, loginRecord is the call that sends an appVersion up.
     */
    private String appEdition;
    private String appVersion;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public String getAuthenticationStatus() {
        return authenticationStatus;
    }

    public void setAuthenticationStatus(String authenticationStatus) {
        this.authenticationStatus = authenticationStatus;
    }

    public String getAppEdition() {
        return appEdition;
    }

    public void setAppEdition(String appEdition) {
        this.appEdition = appEdition;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
}
