/*
 * Hosts the share detail screen: it sets the activity layout, supplies a ShareDetailViewModel
 * through obtainViewModel, and shows a ShareDetailFragment in R.id.container.
 */
package com.elsatix.xinyanyuantrading.share

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.base.BaseViewActivity
import com.elsatix.xinyanyuantrading.util.obtainViewModel
import com.elsatix.xinyanyuantrading.util.replaceFragmentInActivity

class ShareDetailActivity : BaseViewActivity<ShareDetailViewModel>() {
    override fun getmViewModel(): ShareDetailViewModel = obtainViewModel(ShareDetailViewModel::class.java)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.share_detail_activity)
        replaceFragmentInActivity(obtainViewFragment(), R.id.container)
    }
    private fun obtainViewFragment(): Fragment {
        // An existing fragment in the container, such as one restored after recreation, is reused;
        // only a new fragment gets the intent's "machine_model" parcelable copied into its
        // arguments.
        return supportFragmentManager.findFragmentById(R.id.container) ?:
        ShareDetailFragment.newInstance().apply {
            //传递arguments
            arguments = Bundle().apply {
                putParcelable("machine_model", intent.getParcelableExtra("machine_model"))
            }
        }
    }
}
