/*
 * A base activity that takes its view model from the subclass in onCreate and observes its
 * detailView. Each ProdBean it emits opens DetailActivity with that bean as the "machine_model"
 * extra.
 */
package com.elsatix.xinyanyuantrading.base

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.elsatix.basedatamodule.bean.ProdBean
import com.elsatix.xinyanyuantrading.detail.DetailActivity

abstract class BaseViewActivity<E : BaseViewModel> : BaseActivity() {

    lateinit var mViewModel:E
    @JvmName("mViewModel") fun getMViewModel() = mViewModel


    var mWaitingDialog: AlertDialog? = null

    protected abstract fun getmViewModel(): E

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = getmViewModel()
        setAction()

    }

    override fun onEvent(event: MessageEvent) {
        // Asks the view model to load the product with event.prodId; the detail screen opens if
        // the result reaches detailView.
        getmViewModel().getProdbean(event.prodId)
    }

    private fun setAction(){
        mViewModel.detailView.observe(this, Observer<ProdBean> {
            val intent = Intent(this,DetailActivity::class.java)
            intent.putExtra("machine_model",it)
            startActivity(intent)
        })

    }
}
