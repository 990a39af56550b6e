package com.elsatix.xinyanyuantrading.detail

// TODO: Rename parameter arguments, choose names that match
// the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
private const val ARG_PARAM1 = "param1"
/**
 * The activity passes its product under "machine_model", not under these keys.
 */
private const val ARG_PARAM2 = "param2"
