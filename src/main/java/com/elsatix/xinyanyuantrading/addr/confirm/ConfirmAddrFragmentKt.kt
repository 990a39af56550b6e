/*
 * Declares two private argument-key constants visible only within this file.
 */
@file:JvmName("ConfirmAddrFragmentKt")

package com.elsatix.xinyanyuantrading.addr.confirm

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
