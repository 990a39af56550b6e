/*
 * Hosts the brand picker screen: it lays out brand_activity, supplies the BrandViewModel that
 * BrandFragment reads back through mViewModel, and puts BrandFragment into the container view.
 */
package com.elsatix.xinyanyuantrading.brand

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.base.BaseViewActivity
import com.elsatix.xinyanyuantrading.util.obtainViewModel
import com.elsatix.xinyanyuantrading.util.replaceFragmentInActivity

/**品牌选择Activity
 *
 * @class BrandActivity
 *
 */
class BrandActivity : BaseViewActivity<BrandViewModel>() {
    override fun getmViewModel(): BrandViewModel = obtainViewModel(BrandViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.brand_activity)

        replaceFragmentInActivity(obtainViewFragment(), R.id.container)

    }

    /**
     * Reuses the fragment already in the container, such as one restored after recreation, and
     * builds a new BrandFragment only when the container is empty, so the screen never stacks a
     * second copy.
     */
    private fun obtainViewFragment(): Fragment {
        return supportFragmentManager.findFragmentById(R.id.container)
                ?: BrandFragment.newInstance()
    }
}
