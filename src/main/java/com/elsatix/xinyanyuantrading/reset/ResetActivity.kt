/*
 * Hosts the password-reset screen: it inflates the layout, places the reset fragment in the
 * fl_reset container, and hands out the ResetViewModel that the fragment fetches through this
 * activity.
 */
package com.elsatix.xinyanyuantrading.reset

import android.os.Bundle
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.base.BaseActivity
import com.elsatix.xinyanyuantrading.base.MessageEvent
import com.elsatix.xinyanyuantrading.util.obtainViewModel
import com.elsatix.xinyanyuantrading.util.replaceFragmentInActivity

class ResetActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reset)
        replaceFragmentInActivity(obtainViewFragment(),R.id.fl_reset)

    }

    private fun obtainViewFragment(): androidx.fragment.app.Fragment {
        // Reuses a fragment already held in the container, such as after recreation, so a second
        // copy is not added.
        val fragment = supportFragmentManager.findFragmentById(R.id.fl_reset)
                ?: return ResetFragment.newInstance()
        return fragment
    }

    fun obtainResetViewModel()= obtainViewModel( ResetViewModel::class.java)

    override fun onEvent(event: MessageEvent) {

    }
}
