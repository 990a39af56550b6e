/*
 * Hosts the in-store search screen: after the base activity's setup it sets the
 * search_in_store_activity layout and puts the search fragment into its container, reusing any
 * fragment already there.
 */
package com.elsatix.xinyanyuantrading.store.search

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.base.BaseViewActivity
import com.elsatix.xinyanyuantrading.util.obtainViewModel
import com.elsatix.xinyanyuantrading.util.replaceFragmentInActivity

class SearchInStoreActivity: BaseViewActivity<SearchInStoreViewModel>() {
    override fun getmViewModel()=obtainViewModel(SearchInStoreViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.search_in_store_activity)
        replaceFragmentInActivity(obtainViewFragment(),R.id.container)
    }
    /**
     * findFragmentById returns a fragment the manager restored into R.id.container on recreation,
     * so newInstance runs only when the container is empty.
     */
    private fun obtainViewFragment(): Fragment {
        var tasksFragment =
                supportFragmentManager.findFragmentById(R.id.container)
        if (tasksFragment == null) {
            tasksFragment=SearchInStoreFragment.newInstance()
        }
        return tasksFragment
    }
}
