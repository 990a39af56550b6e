/*
 * Bundle keys under which the reset fragment reads its two optional string arguments.
 */
@file:JvmName("ResetFragmentKt")

package com.elsatix.xinyanyuantrading.reset

internal const val ARG_PARAM1 = "param1"
internal const val ARG_PARAM2 = "param2"
