package com.elsatix.xinyanyuantrading

/** An event that asks the screen to open the login screen. */
class ToLoginViewEvent : SingleLiveEvent<Void>()
