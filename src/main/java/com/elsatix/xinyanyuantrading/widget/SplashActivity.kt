/*
 * Immediately opens MainActivity and closes itself, showing no screen of its own.
 */
package com.elsatix.xinyanyuantrading.widget

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.elsatix.xinyanyuantrading.main.MainActivity

@SuppressLint("Registered")
class SplashActivity : AppCompatActivity()  {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = Intent(this,MainActivity::class.java)

        startActivity(intent)
        // Finishing removes this activity from the back stack, so Back from MainActivity does not
        // return here.
        finish()
    }
}
