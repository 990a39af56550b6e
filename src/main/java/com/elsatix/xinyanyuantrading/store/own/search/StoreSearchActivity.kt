/*
 * Hosts the store search screen: it inflates store_search_activity and places the search fragment
 * in R.id.container, with StoreSearchViewModel obtained through obtainViewModel.
 */
package com.elsatix.xinyanyuantrading.store.own.search

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.base.BaseViewActivity
import com.elsatix.xinyanyuantrading.util.obtainViewModel
import com.elsatix.xinyanyuantrading.util.replaceFragmentInActivity

class StoreSearchActivity : BaseViewActivity<StoreSearchViewModel>() {
    override fun getmViewModel(): StoreSearchViewModel = obtainViewModel(this,StoreSearchViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.store_search_activity)
        replaceFragmentInActivity(this, obtainViewFragment(), R.id.container)
    }

    /**
     * Returns the fragment the FragmentManager already holds in the container, such as one
     * restored after recreation, and builds a new StoreSearchFragment only if none is there.
     */
    private fun obtainViewFragment(): Fragment {
        return supportFragmentManager.findFragmentById(R.id.container)
            ?: StoreSearchFragment.newInstance()
    }
}
