package com.elsatix.xinyanyuantrading

/** An event that carries a text to show as a toast. */
class ToastStringMessage : SingleLiveEvent<String>()
