/*
 * Shows goods in three tabs (all, selling, put off) on a ViewPager and routes events from each
 * tab's view model to other screens. onCreate builds the header and pager first, then setAction
 * subscribes to the view models. A detail event from any of them opens DetailActivity, and a login
 * request from the all-goods model opens LoginActivity for a result. When that result comes back,
 * a cancelled login closes this screen; otherwise the all-goods list is refreshed.
 */
package com.elsatix.xinyanyuantrading.goods

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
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
import com.elsatix.basedatamodule.bean.ProdBean
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.base.BaseActivity
import com.elsatix.xinyanyuantrading.base.MessageEvent
import com.elsatix.xinyanyuantrading.detail.DetailActivity
import com.elsatix.xinyanyuantrading.goods.all.AllFragment
import com.elsatix.xinyanyuantrading.goods.all.AllGoodsViewModel
import com.elsatix.xinyanyuantrading.goods.putoff.PutOffFragment
import com.elsatix.xinyanyuantrading.goods.putoff.PutOffViewModel
import com.elsatix.xinyanyuantrading.goods.selling.SellingFragment
import com.elsatix.xinyanyuantrading.goods.selling.SellingViewModel
import com.elsatix.xinyanyuantrading.login.LoginActivity
import com.elsatix.xinyanyuantrading.util.Utilities
import com.elsatix.xinyanyuantrading.util.obtainViewModel

class GoodsActivity : BaseActivity() {
    private lateinit var titles: Array<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_goods)
        initView()
        setAction()
    }

    /**
     * These three accessors wrap obtainViewModel for the tab view models; setAction subscribes to
     * the instances they return.
     */
    fun obtainAllViewModel() = obtainViewModel(AllGoodsViewModel::class.java)

    fun obtainPutOffViewModel() = obtainViewModel(PutOffViewModel::class.java)

    fun obtainSellingViewModel() = obtainViewModel(SellingViewModel::class.java)

    private fun setAction() {
        val allViewModel=obtainAllViewModel()

        // Events are observed with this activity as the lifecycle owner, so delivery stops when it
        // is destroyed; the !! requires every detail event to carry a product.
        allViewModel.detailEvent.observe(this, Observer {
            openDetailView(it!!)
        })

        // Only the all-goods model's login request is handled; request code 24 links it to the
        // check in onActivityResult.
        allViewModel.needLoginEvent.observe(this, Observer {
            openLoginView()
        })

        obtainPutOffViewModel().detailEvent.observe(this, Observer {
            openDetailView(it!!)
        })

        obtainSellingViewModel().detailEvent.observe(this, Observer {
            openDetailView(it!!)
        })



    }


    private fun initView() {
        // The tab count comes from this array through getCount, so it must not have more entries
        // than the three fragments added below, and its order must match theirs.
        titles = resources.getStringArray(R.array.title_goods)
        findViewById<ImageView>(R.id.iv_back).apply {
            visibility = View.VISIBLE
            setImageResource(R.mipmap.ic_back_orange)
            setOnClickListener {
                onBackPressed()
            }
        }

        findViewById<TextView>(R.id.tv_title).apply {
            setTextColor(Color.BLACK)
            setText(R.string.title_goods)
        }

        val fragments= mutableListOf<Fragment>()
        fragments.add(AllFragment.newInstance())
        fragments.add(SellingFragment.newInstance())
        fragments.add(PutOffFragment.newInstance())
        val adapter = GoodsViewPagerAdapter(supportFragmentManager, titles.toList(), fragments)
        findViewById<ViewPager>(R.id.vp_goods).adapter = adapter
        findViewById<TabLayout>(R.id.tl_goods).setupWithViewPager(findViewById(R.id.vp_goods))
        // The TabLayout's first child is the strip that holds the tab views; giving it middle
        // dividers, inset by 8 dp converted to pixels, draws a vertical line between adjacent
        // tabs.
        val llTab= findViewById<TabLayout>(R.id.tl_goods).getChildAt(0) as LinearLayout
        llTab.showDividers= LinearLayout.SHOW_DIVIDER_MIDDLE
        llTab.dividerDrawable= ContextCompat.getDrawable(this,R.drawable.bg_divider_vertical)
        llTab.dividerPadding= Utilities.dp2px(this,8)
    }

    /**
     * Holds a fixed list of fragments; titleList and fragmentList are matched by position, and a
     * null FragmentManager fails at the !!.
     */
    class GoodsViewPagerAdapter(fm: FragmentManager?,
                                private val titleList:List<String>,
                                private val fragmentList:List<Fragment>)
        :FragmentPagerAdapter(fm!!){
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

    private fun openDetailView(prodBean: ProdBean) {
        val intent = Intent(this, DetailActivity::class.java).apply {
            putExtra("machine_model",prodBean)
        }
        startActivity(intent)
    }

    private fun openLoginView(){
        val intent = Intent(this, LoginActivity::class.java)
        startActivityForResult(intent, 24)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Example: if the login for request 24 is cancelled (resultCode not RESULT_OK), the screen
        // closes. A successful login, or a result for any other request code, reloads page 1 of
        // the all-goods list.
        if (requestCode== 24 && resultCode!=Activity.RESULT_OK){
            finish()
        }else{
            obtainAllViewModel().refreshProduct()
        }

    }

    /**
     * Overrides BaseActivity's MessageEvent handler with an empty body, so such events have no
     * effect on this screen.
     */
    override fun onEvent(event: MessageEvent) {

    }

}
