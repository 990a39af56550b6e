/*
 * Hosts the estimate screen. It inflates the activity layout and places the estimate fragment into
 * the fl_estimate container. It also hands that fragment its EstimateViewModel through
 * obtainEstimateViewModel.
 */
package com.elsatix.xinyanyuantrading.estimate

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.util.obtainViewModel
import com.elsatix.xinyanyuantrading.util.replaceFragmentInActivity

class EstimateActivity : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_estimate)
        replaceFragmentInActivity(obtainViewFragment(), R.id.fl_estimate)

    }

    /**
     * Reuses a fragment already in the container, as after recreation, so a second copy is not
     * stacked on top.
     */
    private fun obtainViewFragment(): Fragment {
        var fragment = supportFragmentManager.findFragmentById(R.id.fl_estimate)
        if (fragment == null) fragment = EstimateFragment.newInstance()
        return fragment
    }

    fun obtainEstimateViewModel(): EstimateViewModel =
        obtainViewModel(EstimateViewModel::class.java)


}
