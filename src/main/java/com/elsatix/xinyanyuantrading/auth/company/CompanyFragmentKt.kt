/*
 * Declares two private string constants, visible only within this file.
 */
package com.elsatix.xinyanyuantrading.auth.company

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
