package com.elsatix.xinyanyuantrading

/** An event that carries a string resource id to show as a toast. */
class ToastMessage : SingleLiveEvent<Int>()
