/*
 * Hosts the address add or edit fragment and closes with RESULT_OK when the shared
 * ConfirmAddrViewModel fires finishEvent. The fragment gets the same activity-scoped view model
 * through obtainAddrListViewModel, so both work with one instance.
 */
package com.elsatix.xinyanyuantrading.addr.confirm

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.base.BaseViewActivity
import com.elsatix.xinyanyuantrading.util.obtainViewModel
import com.elsatix.xinyanyuantrading.util.replaceFragmentInActivity

class ConfirmAddrActivity : BaseViewActivity<ConfirmAddrViewModel>() {
    override fun getmViewModel(): ConfirmAddrViewModel {
        return obtainAddrListViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_addr)
        replaceFragmentInActivity(obtainViewFragment(), R.id.fl_addr_confirm)
        setAction()
    }

    /**
     * Reuses a fragment already in the container, such as one restored after recreation. Only a
     * newly created fragment gets arguments, and only for the edit action.
     */
    private fun obtainViewFragment(): Fragment {

        // View Fragment
        return (supportFragmentManager.findFragmentById(R.id.fl_addr_confirm)
                ?: ConfirmAddrFragment.newInstance().apply {
                    if (intent.action == ConfirmAddrFragment.ACTION_ADDR_EDIT) {
                        val bundle = Bundle()
                        val addressBean =
                            intent.getParcelableExtra<Parcelable>(ConfirmAddrFragment.ARGUEMENT_ADDR_MODEL)
                        // This literal key must equal ConfirmAddrFragment.ARGUEMENT_ADDR_MODEL,
                        // the key the fragment uses to read the address back.
                        bundle.putParcelable("addr_model", addressBean)
                        arguments = bundle
                    }
                })
    }

    fun obtainAddrListViewModel(): ConfirmAddrViewModel {
        return obtainViewModel(ConfirmAddrViewModel::class.java)
    }

    /**
     * Any finishEvent emission ends the screen and reports success to the caller.
     */
    private fun setAction() {
        obtainAddrListViewModel().finishEvent.observe(this, Observer {
            setResult(Activity.RESULT_OK)
            finish()
        })
    }
}
