/*
 * Extends Callback with a success method that delivers one Boolean result.
 */
package com.elsatix.basedatamodule

interface BooleanCallback : Callback {
    fun onSuccess(value: Boolean)
}
