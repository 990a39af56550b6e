package com.elsatix.xinyanyuantrading

/** An event that asks the screen to finish. */
class FinishViewEvent : SingleLiveEvent<Void>()
