/*
 * Hosts the registration screen: on creation it sets its layout and places a RegisterFragment into
 * the fl_register container. It also hands out the RegisterViewModel, which the fragment fetches
 * through this activity rather than creating its own.
 */
package com.elsatix.xinyanyuantrading.register

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.base.BaseActivity
import com.elsatix.xinyanyuantrading.base.MessageEvent
import com.elsatix.xinyanyuantrading.util.obtainViewModel
import com.elsatix.xinyanyuantrading.util.replaceFragmentInActivity

class RegisterActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_register)
        replaceFragmentInActivity(obtainViewFragment(), R.id.fl_register)
    }

    /**
     * After recreation the fragment manager has already restored the fragment in that container,
     * so that one is reused and no second copy is added.
     */
    private fun obtainViewFragment(): Fragment {
        return supportFragmentManager.findFragmentById(R.id.fl_register)
                ?: RegisterFragment.newInstance()
    }

    fun obtainRegisterViewModel():RegisterViewModel{
        return obtainViewModel(RegisterViewModel::class.java)
    }

    /**
     * Takes no action on any MessageEvent.
     */
    override fun onEvent(event: MessageEvent) {
    }
}
