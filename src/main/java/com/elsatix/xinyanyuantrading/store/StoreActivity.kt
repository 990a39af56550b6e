/*
 * Hosts one StoreFragment in R.id.fl_store and forwards the "store_model" parcelable from the
 * launching intent as that fragment's arguments. It also offers a StoreViewModel, obtained through
 * obtainViewModel, for the fragment to use.
 */
package com.elsatix.xinyanyuantrading.store

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.util.obtainViewModel
import com.elsatix.xinyanyuantrading.util.replaceFragmentInActivity

class StoreActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_store)
        replaceFragmentInActivity(obtainViewFragment(), R.id.fl_store)
    }

    private fun obtainViewFragment(): Fragment {
        // A fragment the manager already holds in the container, such as after recreation, is
        // reused, so arguments are built only for a newly created fragment.
        var fragment = supportFragmentManager.findFragmentById(R.id.fl_store)
        if (fragment == null) {
            fragment = StoreFragment.newInstance().apply {
                arguments = Bundle().apply {
                    putParcelable("store_model", intent.getParcelableExtra("store_model"))
                }
            }
        }
        return fragment
    }

    fun obtainStoreViewModel(): StoreViewModel {
        return obtainViewModel(StoreViewModel::class.java)
    }
}
