/*
 * Failure-message and login-required hooks shared by the Boolean, message and data callbacks.
 */
package com.elsatix.basedatamodule

interface Callback {
    fun onFail(error: String)

    fun needLogin()
}
