/*
 * Holds custom permission name strings as constants in the nested permission class, so code can
 * refer to them without retyping the literal text.
 */
package com.elsatix.xinyanyuantrading;

public final class Manifest {
    public static final class permission {
        /**
         * 推送权限
         */
        public static final String MIPUSH_RECEIVE = "com.elsatix.xinyanyuantrading.permission.MIPUSH_RECEIVE";

        public static final String RECEIVE_MSG = "com.elsatix.xinyanyuantrading.permission.RECEIVE_MSG";

        /**
         * GetuiService权限
         */
        public static final String xinyanyuantrading = "getui.permission.GetuiService.com.elsatix.xinyanyuantrading";
    }
}
