/*
 * Hosts the visitor list screen: it gets its view model through obtainViewModel, inflates a layout
 * with a container, and puts a list fragment there. The fragment is either the one the fragment
 * manager already holds or a new one that carries the product id from the launching intent.
 */
package com.elsatix.xinyanyuantrading.visiter.list

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.base.BaseViewActivity
import com.elsatix.xinyanyuantrading.util.obtainViewModel
import com.elsatix.xinyanyuantrading.util.replaceFragmentInActivity

/**
 * 店铺访客列表界面
 */
class VisiterListActivity : BaseViewActivity<VisiterListViewModel>() {

    /**
     * The fragment reads this same view model from its host activity.
     */
    override fun getmViewModel(): VisiterListViewModel {
        return obtainViewModel(VisiterListViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.visiter_list_activity)
        // 设置Fragment
        replaceFragmentInActivity(obtainViewFragment(), R.id.container)
    }

    private fun obtainViewFragment(): Fragment {
        // Only a newly created fragment gets arguments, so a fragment kept across recreation keeps
        // the arguments it already has.
        return supportFragmentManager.findFragmentById(R.id.container) ?: VisiterListFragment.newInstance().also {
            val bundle = Bundle()
            // The intent extra is copied under the same key that the fragment reads in
            // afterCreate.
            bundle.putString(VisiterListFragment.ARGUEMENT_PRODID, intent.getStringExtra(VisiterListFragment.ARGUEMENT_PRODID))
            it.arguments = bundle
        }
    }

}
