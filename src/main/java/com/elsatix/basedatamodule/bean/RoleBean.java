package com.elsatix.basedatamodule.bean;

/**
 * A role of the user, e.g. "partner" or "directMarketing".
 */
public class RoleBean {
    private String roleName;

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
}
