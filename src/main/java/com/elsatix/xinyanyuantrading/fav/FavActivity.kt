/*
 * Shows the favourites screen by hosting a fragment in R.id.fl_fav and wiring it to a FavViewModel
 * obtained through obtainViewModel. The view model's detailEvent and needLoginEvent are observed
 * here and open DetailActivity or LoginActivity for a result. When either returns, the product
 * list is refreshed, except a login that did not succeed, which closes this screen.
 */
package com.elsatix.xinyanyuantrading.fav

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.elsatix.basedatamodule.bean.ProdBean
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.base.BaseViewActivity
import com.elsatix.xinyanyuantrading.detail.DetailActivity
import com.elsatix.xinyanyuantrading.login.LoginActivity
import com.elsatix.xinyanyuantrading.util.obtainViewModel
import com.elsatix.xinyanyuantrading.util.replaceFragmentInActivity

class FavActivity : BaseViewActivity<FavViewModel>() {
    override fun getmViewModel(): FavViewModel {
      return obtainViewModel(FavViewModel::class.java)
    }
    override  fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      setContentView(R.layout.activity_fav)
      replaceFragmentInActivity(obtainViewFragment(), R.id.fl_fav)
      setAction()
    }


    private fun obtainViewFragment(): Fragment {
          // Reuses a fragment already in the container, for example after recreation, so a second
          // one is not stacked on top.
          return supportFragmentManager.findFragmentById(R.id.fl_fav) ?: FavFragment.newInstance()
      }
      fun obtainFavViewModel(): FavViewModel{
          return obtainViewModel(FavViewModel::class.java)
      }

      private fun setAction() {
        // The `!!` requires every detailEvent value to be a non-null ProdBean.
        obtainFavViewModel().detailEvent.observe(this, Observer { openDetailView(it!!)})
        obtainFavViewModel().needLoginEvent.observe(this, Observer { openLoginView()})
      }


    private fun openDetailView(prodBean: ProdBean){
      val intent = Intent(this, DetailActivity::class.java)
      // Putting a ProdBean into an Intent extra requires it to be Parcelable or Serializable.
      intent.putExtra("machine_model",prodBean)
      //放入后一个Activity的数据
      startActivityForResult(intent, 27)
    }
    private fun openLoginView(){
      val intent = Intent(this, LoginActivity::class.java)
        startActivityForResult(intent, 24)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
      super.onActivityResult(requestCode, resultCode, data)
      // Any result refreshes unless it is a login (24) that did not return RESULT_OK. For example,
      // coming back from detail (27) with RESULT_CANCELED still refreshes, while a cancelled login
      // calls finish().
      if(requestCode != 24 || resultCode == Activity.RESULT_OK) {
        obtainFavViewModel().refreshProduct()
      } else{
        finish()
      }
    }

  }
