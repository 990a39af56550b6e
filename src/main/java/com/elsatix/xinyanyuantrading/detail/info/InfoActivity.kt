/*
 * Hosts the parameter-detail screen. On creation it inflates the layout and puts an InfoFragment
 * into the fl_info container. The fragment's arguments carry the "machine_model" parcelable from
 * the launching intent. The fragment gets its view model by calling obtainDetailViewModel on this
 * activity.
 */
package com.elsatix.xinyanyuantrading.detail.info

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.base.BaseViewActivity
import com.elsatix.xinyanyuantrading.util.obtainViewModel
import com.elsatix.xinyanyuantrading.util.replaceFragmentInActivity

class InfoActivity : BaseViewActivity<InfoViewModel>() {
    override fun getmViewModel(): InfoViewModel = obtainDetailViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_info)
        replaceFragmentInActivity(obtainViewFragment(), R.id.fl_info)
    }

    private fun obtainViewFragment(): Fragment {
        // A fragment already in fl_info, for example after recreation, is reused so a second one
        // isn't created; only a newly created one gets arguments.
        var fragment = supportFragmentManager.findFragmentById(R.id.fl_info)
        if (fragment == null) {
            fragment = InfoFragment.newInstance().apply {
                val bundle = Bundle()
                // InfoFragment casts this extra to ProdBean, so the launcher must put a ProdBean
                // under "machine_model".
                bundle.putParcelable("machine_model", intent.getParcelableExtra("machine_model"))
                arguments = bundle
            }
        }
        return fragment

    }

    fun obtainDetailViewModel(): InfoViewModel = obtainViewModel(InfoViewModel::class.java)

}
