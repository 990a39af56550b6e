/*
 * Bundles three answers about the current user: the account, the store linked to it, and his
 * roles. Each role is a RoleBean, so code looking for a role walks sysRoleList and compares
 * roleName strings.
 */
package com.elsatix.basedatamodule.bean;

import java.util.List;

/**
 * The current user with his store (null when he has none) and roles.
 */
public class StoreRoleBean {
    private UserInfo sysUser;
    private StoreInstanceBean storeInstance;
    /**
     * Typed as Object, so whatever the reply puts here is kept in whatever untyped form the parser
     * produces. Callers must check its type before using it.
     */
    private Object pendingApproveStoreSettled;
    /**
     * A list, so one user can hold several roles. It may also be null or empty when the reply
     * lists none.
     */
    private List<RoleBean> sysRoleList;

    public UserInfo getSysUser() {
        return sysUser;
    }

    public void setSysUser(UserInfo sysUser) {
        this.sysUser = sysUser;
    }

    public StoreInstanceBean getStoreInstance() {
        return storeInstance;
    }

    public void setStoreInstance(StoreInstanceBean storeInstance) {
        this.storeInstance = storeInstance;
    }

    public Object getPendingApproveStoreSettled() {
        return pendingApproveStoreSettled;
    }

    public void setPendingApproveStoreSettled(Object pendingApproveStoreSettled) {
        this.pendingApproveStoreSettled = pendingApproveStoreSettled;
    }

    public List<RoleBean> getSysRoleList() {
        return sysRoleList;
    }

    public void setSysRoleList(List<RoleBean> sysRoleList) {
        this.sysRoleList = sysRoleList;
    }
}
