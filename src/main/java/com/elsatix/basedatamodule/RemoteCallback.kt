/*
 * Extends Callback so success delivers typed data plus a message; with in T, a RemoteCallback<Any>
 * fits where RemoteCallback<String> is expected.
 */
package com.elsatix.basedatamodule

interface RemoteCallback<in T> : Callback {
    fun onSuccess(data: T, msg: String)
}
