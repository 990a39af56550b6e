/*
 * Runs the verification screen, with a person fragment and a company fragment in a pager under two
 * tabs. The title bar's finish button is rebound each time a tab is selected, so it calls the
 * confirm of the tab being shown. setAction observes the show-dialog, hide-dialog and finish
 * events of both view models, so either tab can show the upload dialog or close the screen. Photo
 * picker results come back here and are sent by request code to the matching view model's photo
 * setter. initView has to run before setAction and before any tab result, because it builds the
 * pager and the tab binding.
 */
package com.elsatix.xinyanyuantrading.auth

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer

import com.google.android.material.tabs.TabLayout
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.auth.company.CompanyFragment
import com.elsatix.xinyanyuantrading.auth.company.CompanyViewModel
import com.elsatix.xinyanyuantrading.auth.person.PersonFragment
import com.elsatix.xinyanyuantrading.auth.person.PersonViewModel
import com.elsatix.xinyanyuantrading.base.BaseActivity
import com.elsatix.xinyanyuantrading.base.MessageEvent
import com.elsatix.xinyanyuantrading.util.Utilities
import com.elsatix.xinyanyuantrading.util.obtainViewModel
import com.zhihu.matisse.Matisse
import kotlinx.android.synthetic.main.activity_auth.*

class AuthActivity : BaseActivity(), TabLayout.OnTabSelectedListener {

    // Set in initView, which must run before any tab callback uses it.
    lateinit var mTabLayout: TabLayout
    // Titles from the tab_auth array, which also set how many pages the pager shows.
    lateinit var mTabTitle:Array<String>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth)
        initView()
        setAction()
    }

    fun obtainPersonViewModel(): PersonViewModel = obtainViewModel(PersonViewModel::class.java)

    fun obtainCompanyViewModel(): CompanyViewModel = obtainViewModel(CompanyViewModel::class.java)

    private fun initView() {
        iv_back.visibility = View.VISIBLE
        iv_back.setImageResource(R.mipmap.ic_back_orange)
        iv_back.setOnClickListener {
            onBackPressed()
        }
        tv_title.text = resources.getText(R.string.title_auth)
        tv_title.setTextColor(Color.BLACK)
        tv_title_function.text = resources.getText(R.string.text_finish)
        tv_title_function.visibility = View.VISIBLE
        mTabTitle = resources.getStringArray(R.array.tab_auth)
        mTabLayout = findViewById(R.id.tl_auth)
        // This is registered before setupWithViewPager, so the tab it selects reaches
        // onTabSelected and binds the finish button from the start.
        mTabLayout.addOnTabSelectedListener(this)
        val fragments = ArrayList<Fragment>()
        fragments.add(PersonFragment.newInstance())
        fragments.add(CompanyFragment.newInstance())
        val adapter = AuthPagerAdapter(supportFragmentManager, mTabTitle.toList(), fragments)
        vp_auth.adapter = adapter
        tl_auth.setupWithViewPager(vp_auth)
        // A company-only launch hides the tab bar and selects the company tab, which rebinds the
        // finish button to the company confirm and leaves no way to switch to the person tab.
        if (intent.action == ACTION_AUTH_COMPANY) {
            mTabLayout.visibility = View.GONE
            mTabLayout.getTabAt(1)!!.select()
        }
        (tl_auth.getChildAt(0) as LinearLayout).run {
            showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            dividerDrawable = ContextCompat.getDrawable(this@AuthActivity, R.drawable.bg_divider_vertical)
            dividerPadding = Utilities.dp2px(this@AuthActivity, 8)
        }
    }

    private fun setAction() {
        // The dialog text is forced non-null with !!, so a null value posted to showDialogEvent
        // would throw here.
        obtainPersonViewModel().run {
            showDialogEvent.observe(this@AuthActivity, Observer {
                showUploadDialog(it!!)
            })
            hideDialogEvent.observe(this@AuthActivity, Observer {
                hideUploadDialog()
            })
            finishEvent.observe(this@AuthActivity, Observer {
                finish()
            })
        }
        obtainCompanyViewModel().run {
            showDialogEvent.observe(this@AuthActivity, Observer {
                showUploadDialog(it!!)
            })
            hideDialogEvent.observe(this@AuthActivity, Observer {
                hideUploadDialog()
            })
            finishEvent.observe(this@AuthActivity, Observer {
                finish()
            })
        }
    }

    // Request codes 30 and 31 fill the person front and back photos, and 32 to 36 fill the company
    // photos; for example 34 with RESULT_OK sets the store card photo. Only the first picked path
    // is used, and results that are cancelled or that have other codes are ignored.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            requestCode == 30 && resultCode == Activity.RESULT_OK ->{
                obtainPersonViewModel().addFrontPhoto(Matisse.obtainPathResult(data)[0])
            }
            requestCode == 31 && resultCode == Activity.RESULT_OK ->{
                obtainPersonViewModel().addBackPhoto(Matisse.obtainPathResult(data)[0])
            }
            requestCode == 32 && resultCode == Activity.RESULT_OK ->{
                obtainCompanyViewModel().addFrontPhoto(Matisse.obtainPathResult(data)[0])
            }
            requestCode == 33 && resultCode == Activity.RESULT_OK ->{
                obtainCompanyViewModel().addBackPhoto(Matisse.obtainPathResult(data)[0])
            }
            requestCode == 34 && resultCode == Activity.RESULT_OK ->{
                obtainCompanyViewModel().addStoreCardPhoto(Matisse.obtainPathResult(data)[0])
            }
            requestCode == 35 && resultCode == Activity.RESULT_OK ->{
                obtainCompanyViewModel().addIdCardHandPhoto(Matisse.obtainPathResult(data)[0])
            }
            requestCode == 36 && resultCode == Activity.RESULT_OK ->{
                obtainCompanyViewModel().addProfilePhoto(Matisse.obtainPathResult(data)[0])
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    // Setting a new click listener replaces the old one, so the finish button never confirms both
    // tabs. Positions outside 0 and 1 leave it unchanged.
    override fun onTabSelected(tab: TabLayout.Tab?) {
        when (tab!!.position) {
            0 -> {
                tv_title_function.setOnClickListener {
                    obtainPersonViewModel().onClickPersonConfirm()
                }
            }
            1 -> {
                tv_title_function.setOnClickListener {
                    obtainCompanyViewModel().onClickCompanyConfirm()
                }
            }
        }
    }

    override fun onEvent(event: MessageEvent) {

    }

    // getCount comes from titleList while getItem indexes fragmentList, so fragmentList must have
    // at least as many entries as there are titles.
    class AuthPagerAdapter(fm: FragmentManager?, private val titleList: List<String>, private val fragmentList: List<Fragment>) :
        FragmentPagerAdapter(fm!!) {
        override fun getItem(position: Int): Fragment = fragmentList[position]
        override fun getCount(): Int = titleList.size
        override fun getPageTitle(position: Int): CharSequence? {
            return titleList[position]
        }
    }

    // Intent actions that callers use to choose how the screen opens. Only ACTION_AUTH_COMPANY is
    // checked here, and any other action opens on the person tab with the tabs visible.
    companion object {
        const val ACTION_AUTH_PERSON = "action_addr_edit"
        const val ACTION_AUTH_COMPANY = "action_auth_company"
    }

}
