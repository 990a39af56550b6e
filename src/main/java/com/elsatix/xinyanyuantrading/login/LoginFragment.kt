/*
 * Shows the login form, bound to the host activity's LoginViewModel, and turns each click into
 * either a view-model call or the launch of another screen. Code login and password login are
 * switched through onClickVerify and onClickPwd, from both the text links and the tlLogin tabs.
 * The form starts in code-login mode. The register screen is started through the activity with
 * request code 26, so LoginActivity.onActivityResult receives its result.
 */
package com.elsatix.xinyanyuantrading.login

import android.content.Intent
import android.os.Bundle

import com.google.android.material.tabs.TabLayout
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.base.BaseDataBindingFragment
import com.elsatix.xinyanyuantrading.databinding.LoginFragBinding
import com.elsatix.xinyanyuantrading.html.WebActivity
import com.elsatix.xinyanyuantrading.register.RegisterActivity
import com.elsatix.xinyanyuantrading.reset.ResetActivity

class LoginFragment : BaseDataBindingFragment<LoginFragBinding, LoginViewModel>() {

    /**
     * The view model comes from the host LoginActivity. The cast throws if this fragment is placed
     * in any other activity.
     */
    override fun getmViewModel(): LoginViewModel {
        return (activity as LoginActivity).obtainLoginViewModel()
    }

    /**
     * Filled from arguments in onCreate. newInstance sets no arguments, so both stay null for
     * fragments created that way.
     */
    private var param1: String? = null
    private var param2: String? = null

    override fun getLayoutId(): Int = R.layout.fragment_login

    override fun afterCreate(savedInstanceState: Bundle?) {
        registerToast()
        setTitle(R.string.text_login, context!!.resources.getColor(R.color.black))
        mViewDataBinding.viewModel = mViewModel
        mViewDataBinding.btnLogin.setOnClickListener {
            mViewModel.onClickLogin()
        }
        mViewDataBinding.tvVerifyLogin.setOnClickListener {
            mViewModel.onClickVerify()
        }
        mViewDataBinding.tvPasswordLogin.setOnClickListener {
            mViewModel.onClickPwd()
        }
        mViewDataBinding.btnVerify.setOnClickListener {
            mViewModel.onClickGetLoginVerify()
        }
        mViewDataBinding.tvRegister.setOnClickListener {
            // Started from the activity, not the fragment, so the result with code 26 arrives in
            // LoginActivity.onActivityResult.
            activity!!.startActivityForResult(Intent(activity, RegisterActivity::class.java), 26)
        }
        mViewDataBinding.tvForget.setOnClickListener {
            activity!!.startActivity(Intent(activity, ResetActivity::class.java))
        }
        mViewDataBinding.tvSecret.setOnClickListener {
            activity!!.startActivity(Intent(activity, WebActivity::class.java))
        }

        // Puts the form in code-login mode at start, matching the first tab.
        mViewModel.onClickVerify()
        mViewDataBinding.tlLogin.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(p0: TabLayout.Tab?) {
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
            }

            override fun onTabSelected(p0: TabLayout.Tab?) {
                // Tab 0 selects code login and tab 1 password login. Any other position does
                // nothing.
                when (p0!!.position) {
                    0 -> mViewModel.onClickVerify()
                    1 -> mViewModel.onClickPwd()
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            param1 = arguments!!.getString("param1")
            param2 = arguments!!.getString("param2")
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            LoginFragment().apply {
            }
    }
}

/**
 * The same keys appear as literals in onCreate.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
