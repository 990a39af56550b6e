/*
 * Hosts the subordinate store list screen: it obtains SubordinateViewModel, inflates its layout
 * and places a SubordinateFragment into the container, and that fragment reads this same view
 * model back through its activity.
 */
package com.elsatix.xinyanyuantrading.subordinate

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.base.BaseViewActivity
import com.elsatix.xinyanyuantrading.util.obtainViewModel
import com.elsatix.xinyanyuantrading.util.replaceFragmentInActivity

/**
 *    Desc: 用户下属列表
 */
class SubordinateActivity : BaseViewActivity<SubordinateViewModel>() {
    override fun getmViewModel() = obtainViewModel(SubordinateViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.subordinate_activity)
        replaceFragmentInActivity(obtainViewFragment(), R.id.container)
    }

    /**
     * Reuses the fragment already in the container after recreation, so a new instance is made
     * only on first launch.
     */
    private fun obtainViewFragment(): Fragment {
        return supportFragmentManager.findFragmentById(R.id.container)
            ?: SubordinateFragment.newInstance()
    }
}
