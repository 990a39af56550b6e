package com.elsatix.xinyanyuantrading.receiver

import android.app.Service
import android.content.Intent
import android.os.IBinder

/** The push service that Getui's SDK runs its connection in; it stays until stopped. */
class GetuiPushService : Service() {
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onBind(intent: Intent?): IBinder? = null
}
