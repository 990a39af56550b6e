/*
 * Hosts the order detail screen by placing an OrderDetailFragment in the fl_order_detail
 * container. If the fragment manager already holds a fragment there, that one is reused; otherwise
 * a new fragment is built whose arguments carry the OrderBean from the launching intent. The
 * fragment asks this activity for its view model through obtainOrderDetailViewModel.
 */
package com.elsatix.xinyanyuantrading.order.detail

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.elsatix.basedatamodule.bean.OrderBean
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.base.BaseViewActivity
import com.elsatix.xinyanyuantrading.util.obtainViewModel
import com.elsatix.xinyanyuantrading.util.replaceFragmentInActivity

class OrderDetailActivity : BaseViewActivity<OrderDetailViewModel>() {

    override fun getmViewModel(): OrderDetailViewModel {
        return obtainOrderDetailViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_detail)
        // The layout must be set first, because fl_order_detail has to exist before a fragment can
        // be put into it.
        replaceFragmentInActivity(obtainViewFragment(),R.id.fl_order_detail)
    }

    private fun obtainViewFragment(): Fragment {
        // A fragment already in the container, such as one restored after recreation, is returned
        // as is, so a second copy is not stacked.
        var fragment=supportFragmentManager.findFragmentById(R.id.fl_order_detail)
        if (fragment ==null){
            fragment=OrderDetailFragment.newInstance()
            var bundle = Bundle()
            // The launching intent must carry this extra, because the fragment later casts the
            // argument to a non-null OrderBean.
            val orderBean=intent.getParcelableExtra<OrderBean>(
                OrderDetailFragment
                .ARGUEMENT_ORDER_MODEL)
            bundle.putParcelable(OrderDetailFragment.ARGUEMENT_ORDER_MODEL,orderBean)
            fragment.arguments=bundle
        }

        return fragment
    }


    fun obtainOrderDetailViewModel(): OrderDetailViewModel {
        return obtainViewModel(OrderDetailViewModel::class.java)
    }
}
