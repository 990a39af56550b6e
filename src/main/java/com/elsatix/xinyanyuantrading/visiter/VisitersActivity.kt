/*
 * Sets up the visitors screen. The base activity gets its VisitersViewModel from getmViewModel.
 * onCreate then sets the layout and places a fragment into R.id.container.
 */
package com.elsatix.xinyanyuantrading.visiter

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.base.BaseViewActivity
import com.elsatix.xinyanyuantrading.util.obtainViewModel
import com.elsatix.xinyanyuantrading.util.replaceFragmentInActivity

class VisitersActivity : BaseViewActivity<VisitersViewModel>() {
    override fun getmViewModel(): VisitersViewModel {
        return obtainViewModel(VisitersViewModel::class.java)
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.visiters_activity)
        replaceFragmentInActivity(obtainViewFragment(),R.id.container)

    }

    private fun obtainViewFragment():Fragment{
        val fragment = supportFragmentManager.findFragmentById(R.id.container)

        // If the fragment manager already holds a fragment in the container, as after the activity
        // is recreated, that fragment is reused instead of creating a new VisitersFragment.
        return fragment?:VisitersFragment.newInstance()
    }
}
