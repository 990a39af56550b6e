/*
 * Extends Callback with a success method that carries only a message string.
 */
package com.elsatix.basedatamodule

interface NormalCallback : Callback {
    fun onSuccess(msg: String)
}
