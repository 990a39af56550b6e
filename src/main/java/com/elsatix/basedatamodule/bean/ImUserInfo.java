/*
 * Holds the IM login pair, accid and token, one level down inside Info. Code that needs the pair
 * must read getInfo() and check it for null before reading either value.
 */
package com.elsatix.basedatamodule.bean;

/**
 * The user's IM account. info is null when the user has none.
 */
public class ImUserInfo {
    private Info info;

    public Info getInfo() {
        return info;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public static class Info {
        private String accid;
        private String token;

        public String getAccid() {
            return accid;
        }

        public void setAccid(String accid) {
            this.accid = accid;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
