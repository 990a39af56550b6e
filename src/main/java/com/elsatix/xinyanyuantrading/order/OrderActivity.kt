/*
 * Hosts the order screen: a ViewPager of five order fragments under a TabLayout, with tab labels
 * taken from the title_orders string array. onCreate sets the layout, builds the pager in
 * initView, then wires the view-model events in setAction. Each tab's view model posts a
 * detailEvent, and this activity turns it into an OrderDetailActivity launch carrying the order.
 * AllOrderViewModel's needLoginEvent starts LoginActivity for a result. When that result returns,
 * a failed login closes the screen; otherwise the all-orders and audit lists are refreshed.
 */
package com.elsatix.xinyanyuantrading.order

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.base.BaseActivity
import com.elsatix.xinyanyuantrading.base.MessageEvent
import com.elsatix.xinyanyuantrading.login.LoginActivity
import com.elsatix.xinyanyuantrading.order.all.AllOrderFragment
import com.elsatix.xinyanyuantrading.order.all.AllOrderViewModel
import com.elsatix.xinyanyuantrading.order.audit.AuditFragment
import com.elsatix.xinyanyuantrading.order.audit.AuditViewModel
import com.elsatix.xinyanyuantrading.order.detail.OrderDetailActivity
import com.elsatix.xinyanyuantrading.order.dispatched.DispatchedFragment
import com.elsatix.xinyanyuantrading.order.dispatched.DispatchedViewModel
import com.elsatix.xinyanyuantrading.order.pay.ToPayFragment
import com.elsatix.xinyanyuantrading.order.pay.ToPayViewModel
import com.elsatix.xinyanyuantrading.order.shipped.ShippedFragment
import com.elsatix.xinyanyuantrading.order.shipped.ShippedViewModel
import com.elsatix.xinyanyuantrading.util.obtainViewModel
import com.elsatix.xinyanyuantrading.util.Utilities

class OrderActivity : BaseActivity() {

    /**
     * Filled in initView from the title_orders array. The pager's page count is this array's size,
     * so it must have no more entries than the five fragments, or getItem indexes past
     * fragmentList.
     */
    private lateinit var titles: Array<String>

    /**
     * Pairs titles and fragments by index, with titleList setting the count. The FragmentManager
     * is non-null asserted, so passing null throws at construction.
     */
    class OrdersViewPagerAdapter(fm: FragmentManager?, private val titleList: List<String>,private val fragmentList: List<Fragment>) : FragmentPagerAdapter(fm!!) {


        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun getCount(): Int {
            return titleList.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titleList[position]
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView looks up iv_back, tv_title, vp_orders and
        // tl_orders by id.
        setContentView(R.layout.activity_order)
        initView()
        setAction()
    }

    fun obtainRefeshViewModel() : OrderRefeshViewModel{
        return obtainViewModel(OrderRefeshViewModel::class.java)
    }

    /**
     * Each obtain method passes its concrete class to the obtainViewModel helper. setAction and
     * onActivityResult call these methods again instead of keeping references.
     */
    fun obtainAllOrderViewModel(): AllOrderViewModel {
        return obtainViewModel(AllOrderViewModel::class.java)
    }
    fun obtainAuditOrderViewModel() : AuditViewModel {
        return obtainViewModel(AuditViewModel::class.java)
    }

    fun obtainPayOrderViewModel() : ToPayViewModel{
        return obtainViewModel(ToPayViewModel::class.java)
    }

    fun obtainShippedOrderViewModel() : ShippedViewModel{
        return obtainViewModel(ShippedViewModel::class.java)
    }

    fun obtainDispatchedOrderViewModel() : DispatchedViewModel{
        return obtainViewModel(DispatchedViewModel::class.java)
    }

    private fun setAction() {
        // Every tab's detail event opens the order; only AllOrderViewModel's login event is
        // observed here.
        val tabs = listOf(obtainAllOrderViewModel(), obtainAuditOrderViewModel(),
                obtainPayOrderViewModel(), obtainShippedOrderViewModel(),
                obtainDispatchedOrderViewModel())
        for (tab in tabs) {
            tab.detailEvent.observe(this, Observer {
                val intent = Intent(this,OrderDetailActivity::class.java)
                // The cast selects the Parcelable overload of putExtra; the order travels under
                // the key order_model.
                intent.putExtra("order_model",it as Parcelable?)
                startActivity(intent)
            })
        }
        obtainAllOrderViewModel().needLoginEvent.observe(this, Observer {
            openLoginView()
        })
    }

    private fun initView() {
        titles = resources.getStringArray(R.array.title_orders)
        findViewById<ImageView>(R.id.iv_back).apply {
            visibility = View.VISIBLE
            setImageResource(R.mipmap.ic_back_orange)
            setOnClickListener {
                onBackPressed()
            }
        }
        findViewById<TextView>(R.id.tv_title).apply {
            setTextColor(Color.BLACK)
            setText(R.string.title_orders)
        }
        val fragmentList = mutableListOf<Fragment>()
        fragmentList.add(AllOrderFragment.newInstance())
        fragmentList.add(AuditFragment.newInstance())
        fragmentList.add(ToPayFragment.newInstance())
        fragmentList.add(ShippedFragment.newInstance())
        fragmentList.add(DispatchedFragment.newInstance())

        val titleList = titles.toList()
        val adapter = OrdersViewPagerAdapter(supportFragmentManager, titleList, fragmentList)
        val viewPager = findViewById<ViewPager>(R.id.vp_orders).apply {
            setAdapter(adapter)
        }
        findViewById<TabLayout>(R.id.tl_orders).apply {
            // setupWithViewPager creates one tab per adapter page and labels each tab from
            // getPageTitle.
            setupWithViewPager(viewPager)
            // The code relies on the TabLayout's first child being a LinearLayout that holds the
            // tab views, and the cast throws otherwise. Middle dividers draw bg_divider_vertical
            // between tabs, inset by 10 dp converted through Utilities.dp2px.
            val group = getChildAt(0) as LinearLayout
            group.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            group.dividerDrawable = ContextCompat.getDrawable(this@OrderActivity, R.drawable.bg_divider_vertical)
            group.dividerPadding = Utilities.dp2px(this@OrderActivity, 10)
        }
    }

    private fun openLoginView() {
        // Request code 24 is the value onActivityResult checks to recognise this login launch.
        startActivityForResult(Intent(this,LoginActivity::class.java),24)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The activity closes only when a result with code 24 is not RESULT_OK. Every other
        // result, including other request codes, refreshes the all-orders and audit view models;
        // the to-pay, shipped and dispatched ones are not refreshed here.
        if (requestCode == 24 && resultCode != Activity.RESULT_OK) {
            finish()
        } else {
            obtainAllOrderViewModel().refreshProduct()
            obtainAuditOrderViewModel().refreshProduct()
        }
    }


    /**
     * Empty override: this screen takes no action on a MessageEvent.
     */
    override fun onEvent(event: MessageEvent) {

    }

}
