/*
 * Hosts the address-list fragment and turns the view model's navigation events into screen
 * launches: add and edit open ConfirmAddrActivity, and a login request opens LoginActivity.
 * Results come back through onActivityResult. A successful add, edit or login reloads the list
 * through getAddrList_2, and a cancelled login closes this screen. The fragment reaches the same
 * view model through obtainAddrListViewModel.
 */
package com.elsatix.xinyanyuantrading.addr

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.elsatix.basedatamodule.bean.AddrBean
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.addr.confirm.ConfirmAddrActivity
import com.elsatix.xinyanyuantrading.base.BaseViewActivity
import com.elsatix.xinyanyuantrading.login.LoginActivity
import com.elsatix.xinyanyuantrading.util.obtainViewModel
import com.elsatix.xinyanyuantrading.util.replaceFragmentInActivity

class AddrListActivity : BaseViewActivity<AddrListViewModel>() {
    override fun getmViewModel(): AddrListViewModel {
        return obtainAddrListViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_addr_list)
        // Reuses a fragment already in the container, for example one restored after recreation,
        // instead of adding a second one.
        replaceFragmentInActivity(obtainViewFragment(),R.id.fl_addr_list)
        setAction()
    }

    private fun obtainViewFragment(): Fragment {
        var fragment = supportFragmentManager.findFragmentById(R.id.fl_addr_list)
            ?: AddrListFragment.newInstance()
        return fragment
    }

    public fun obtainAddrListViewModel(): AddrListViewModel {
        return obtainViewModel(AddrListViewModel::class.java)
    }

    /**
     * Only the navigation events are observed here; the fragment handles the list and delete
     * events.
     */
    private fun setAction() {
        val viewModel = obtainAddrListViewModel()
        viewModel.addAddrEvent.observe(this, Observer {
            openAddView()
        })
        viewModel.showEditEvent.observe(this, Observer {
            // The !! assumes the edit event never carries null.
            openEditView(it!!)
        })
        viewModel.needLoginEvent.observe(this, Observer {
            openLoginView()
        })
    }

    private fun openLoginView() {
        // Request code 24 marks the login flow in onActivityResult.
        startActivityForResult(Intent(this, LoginActivity::class.java),24)
    }

    private fun openAddView() {
        val intent = Intent(this, ConfirmAddrActivity::class.java)
        // The action string tells ConfirmAddrActivity which mode to use. Add and edit share
        // request code 28 because both end in the same reload.
        intent.setAction("action_addr_add")
        startActivityForResult(intent,28)
    }

    private fun openEditView(addrBean: AddrBean) {
        val intent = Intent(this, ConfirmAddrActivity::class.java)
        intent.action = "action_addr_edit"
        // Edit mode also passes the bean to change under the "addr_model" key.
        intent.putExtra("addr_model", addrBean)
        startActivityForResult(intent,28)
    }

    /**
     * Code 28 with OK reloads, and 28 with any other result does nothing. Code 24 with OK reloads,
     * and 24 with any other result closes the screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode==28&& resultCode == RESULT_OK){
            obtainAddrListViewModel().getAddrList_2()
        }else if(requestCode==24&&resultCode!=RESULT_OK){
            finish()
        }else if(requestCode==24&&resultCode==RESULT_OK){
            obtainAddrListViewModel().getAddrList_2()
        }
    }
}
