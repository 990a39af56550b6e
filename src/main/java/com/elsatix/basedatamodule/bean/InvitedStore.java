/*
 * Joins an invited store with two facts about its owner, phone and picture. The store itself sits
 * in storeInstance as a StoreInstanceBean, so its own fields are reached through that object,
 * which may be null.
 */
package com.elsatix.basedatamodule.bean;

/**
 * A store the user invited, with the phone and picture of its owner.
 */
public class InvitedStore {
    private String phone;
    private String profilePicture;
    private StoreInstanceBean storeInstance;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public StoreInstanceBean getStoreInstance() {
        return storeInstance;
    }

    public void setStoreInstance(StoreInstanceBean storeInstance) {
        this.storeInstance = storeInstance;
    }
}
