/*
 * Holds two private argument-key constants visible only inside this file.
 */
@file:JvmName("PersonFragmentKt")

package com.elsatix.xinyanyuantrading.auth.person

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
