/*
 * Hosts the account screen: it inflates the layout, places the account fragment in the container
 * and shows or hides the upload dialog when the shared view model signals it. The fragment gets
 * this same view model from here, so both work on one state. When the album picker returns with
 * request code 37 and success, only the first selected path is passed to addProfile, and the
 * fragment then draws that image.
 */
package com.elsatix.xinyanyuantrading.account

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.base.BaseViewActivity
import com.elsatix.xinyanyuantrading.util.obtainViewModel
import com.elsatix.xinyanyuantrading.util.replaceFragmentInActivity
import com.zhihu.matisse.Matisse

class AccountActivity : BaseViewActivity<AccountViewModel>() {

    override fun getmViewModel(): AccountViewModel = obtainViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account)
        val fragment = obtainViewFragment()

        replaceFragmentInActivity(fragment, R.id.fl_account)

        setAction()
    }

    fun obtainViewModel(): AccountViewModel = obtainViewModel(AccountViewModel::class.java)

    /**
     * A fragment the system already restored into the container is reused, so a second copy is not
     * stacked on top after recreation.
     */
    private fun obtainViewFragment(): Fragment = supportFragmentManager.findFragmentById(R.id.fl_account) ?: AccountFragment.newInstance()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 37: album request started by the account fragment
        if (requestCode == 37 && resultCode == RESULT_OK) {
            obtainViewModel().addProfile(Matisse.obtainPathResult(data)[0])
        }
    }

    private fun setAction() {
        val viewModel = obtainViewModel()
        viewModel.showDialogEvent.observe(this, Observer<String>{
            showUploadDialog(it!!)
        })
        viewModel.hideDialogEvent.observe(this, Observer<Void>{
            hideUploadDialog()
        })
    }

}
