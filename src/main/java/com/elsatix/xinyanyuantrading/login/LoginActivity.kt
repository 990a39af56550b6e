/*
 * Hosts the login screen in a NoScrollViewPager filled by LoginRegisterAdapter. As the page
 * changes, it switches which header link is shown: the register link or the
 * already-have-an-account link. LoginFragment gets its view model through obtainLoginViewModel, so
 * the events the fragment's actions trigger reach the observers set up here. On loginSuccessEvent
 * the activity opens MainActivity with the action "from_login" and finishes. It does the same when
 * the register screen, which LoginFragment starts with request code 26, returns RESULT_OK.
 */
package com.elsatix.xinyanyuantrading.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.base.BaseActivity
import com.elsatix.xinyanyuantrading.base.MessageEvent
import com.elsatix.xinyanyuantrading.main.MainActivity
import com.elsatix.xinyanyuantrading.util.obtainViewModel
import com.elsatix.xinyanyuantrading.widget.NoScrollViewPager

class LoginActivity : BaseActivity(), ViewPager.OnPageChangeListener {
    /**
     * Page indices used by the header links and onPageSelected. They must match the adapter's
     * positions.
     */
    val PAGE_LOGIN = 0
    val PAGE_REGISTER = 1
    var mViewPager: NoScrollViewPager? = null

    /**
     * LoginFragment reaches its view model through this method instead of creating its own.
     */
    fun obtainLoginViewModel(): LoginViewModel {
        return obtainViewModel(LoginViewModel::class.java)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        // The pager must exist before setupAction runs, because the registerSuccessEvent observer
        // dereferences mViewPager with !!.
        setUpViewPager()
        setupAction()
    }

    private fun setUpViewPager() {
        mViewPager = findViewById(R.id.vp_login_register)
        mViewPager!!.adapter = LoginRegisterAdapter(supportFragmentManager, this@LoginActivity)
        mViewPager!!.addOnPageChangeListener(this)
    }

    private fun setupAction() {
        findViewById<ImageView>(R.id.iv_login_close).setOnClickListener {
            onBackPressed()
        }

        findViewById<TextView>(R.id.tv_register).setOnClickListener {
            val mViewPager = findViewById<NoScrollViewPager>((R.id.vp_login_register))
            mViewPager.currentItem = PAGE_REGISTER
        }
        findViewById<TextView>(R.id.tv_has_account).setOnClickListener {
            val mViewPager = findViewById<NoScrollViewPager>((R.id.vp_login_register))
            mViewPager.currentItem = PAGE_LOGIN
        }

        // The "from_login" action lets MainActivity tell this launch apart from others. finish()
        // takes the login screen off the back stack.
        obtainLoginViewModel().loginSuccessEvent.observe(this, Observer<Void> {
            val intent = Intent(this, MainActivity::class.java)
            intent.action = "from_login"
            startActivity(intent)
            finish()
        })
        obtainLoginViewModel().registerSuccessEvent.observe(this, Observer<Void> {
            // After a successful registration, return to the login page, index 0, the same as
            // PAGE_LOGIN.
            mViewPager!!.currentItem = 0
        })
    }


    /**
     * Creates pages on demand and records each one in mFragment by position. getPageTitle indexes
     * the title_logins array, so that array needs an entry for every position below getCount.
     */
    class LoginRegisterAdapter(fm: FragmentManager?, context: Context) : FragmentPagerAdapter(fm!!) {
        val mFragment = SparseArray<Fragment>()
        var mContext : Context = context

        override fun getItem(position: Int): Fragment {
            if(position != 0) {
                val loginFragment = LoginFragment.newInstance()
                mFragment.put(position, loginFragment)
                return loginFragment
            }else{
                val loginFragment = LoginFragment.newInstance()
                mFragment.put(position, loginFragment)
                return loginFragment
            }
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mContext.resources.getStringArray(R.array.title_logins)[position]
        }

        /**
         * With a count of 1, position 0 is the only page the pager creates.
         */
        override fun getCount(): Int {
            return 1
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * Shows only the link that leads to the other page: tv_register on the login page,
     * tv_has_account on the register page.
     */
    override fun onPageSelected(position: Int) {
        if (position == PAGE_LOGIN) {
            findViewById<TextView>(R.id.tv_has_account).visibility = View.GONE
            findViewById<TextView>(R.id.tv_register).visibility = View.VISIBLE
        } else if (position == PAGE_REGISTER) {
            findViewById<TextView>(R.id.tv_has_account).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_register).visibility = View.GONE
        }
    }

    override fun onEvent(event: MessageEvent) {
    }

    companion object {
        const val REQUESTCODE = 1
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 26 is the request code LoginFragment uses when it starts RegisterActivity. A RESULT_OK
        // from there goes straight to MainActivity and closes this screen.
        if (requestCode == 26 && resultCode == Activity.RESULT_OK) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

}
