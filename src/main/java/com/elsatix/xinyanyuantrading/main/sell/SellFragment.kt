package com.elsatix.xinyanyuantrading.main.sell

/**
 * Private to this file. The two keys must differ, or one value would overwrite the other.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
