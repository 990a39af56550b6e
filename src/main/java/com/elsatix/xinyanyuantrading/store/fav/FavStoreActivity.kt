/*
 * Hosts the followed-stores screen: it creates the FavStoreViewModel, sets a layout with a
 * container and places FavStoreFragment there, and the fragment then reads the same view model
 * back through this activity.
 */
package com.elsatix.xinyanyuantrading.store.fav

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.base.BaseViewActivity
import com.elsatix.xinyanyuantrading.util.obtainViewModel
import com.elsatix.xinyanyuantrading.util.replaceFragmentInActivity

class FavStoreActivity : BaseViewActivity<FavStoreViewModel>() {
  override fun getmViewModel() = obtainViewModel(FavStoreViewModel::class.java)


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.fav_stroe_activity)
    replaceFragmentInActivity(obtainViewFragment(), R.id.container)

  }

  private fun obtainViewFragment(): Fragment {
    // An existing fragment in the container, such as one restored after recreation, is reused
    // instead of adding a second one.
    var fragment = supportFragmentManager.findFragmentById(R.id.container)
    if (fragment == null) {
      fragment = FavStoreFragment.newInstance()
    }
    return fragment
  }
}
