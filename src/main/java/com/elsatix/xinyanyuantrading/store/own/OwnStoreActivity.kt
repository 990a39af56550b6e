/*
 * Shows this screen's fragment in R.id.container, with OwnStoreViewModel obtained through
 * obtainViewModel.
 */
package com.elsatix.xinyanyuantrading.store.own

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.base.BaseViewActivity
import com.elsatix.xinyanyuantrading.util.obtainViewModel
import com.elsatix.xinyanyuantrading.util.replaceFragmentInActivity

class OwnStoreActivity :BaseViewActivity<OwnStoreViewModel>(){
    override fun getmViewModel(): OwnStoreViewModel = obtainViewModel(this,OwnStoreViewModel::class.java)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.own_store_activity)
        replaceFragmentInActivity(this, obtainViewFragment(), R.id.container)
    }

    /**
     * Reuses a fragment already in the container, as after the activity is recreated, and creates
     * OwnStoreFragment only when none is there, so no second copy is added.
     */
    private fun obtainViewFragment(): Fragment {
        return supportFragmentManager.findFragmentById(R.id.container)
            ?: OwnStoreFragment.newInstance()
    }
}
