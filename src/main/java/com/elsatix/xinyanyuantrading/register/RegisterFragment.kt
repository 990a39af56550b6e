/*
 * Drives the registration form's UI. After creation it sets the title and back button, binds the
 * view model into the layout, and forwards taps on the register and verify-code buttons to that
 * view model. A tap on the terms text opens WebActivity. The view model is taken from the hosting
 * RegisterActivity, and when it signals success the fragment sets the activity result to OK and
 * finishes the activity.
 */
package com.elsatix.xinyanyuantrading.register

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.base.BaseDataBindingFragment
import com.elsatix.xinyanyuantrading.databinding.RegisterFragBinding
import com.elsatix.xinyanyuantrading.html.WebActivity

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [RegisterFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class RegisterFragment : BaseDataBindingFragment<RegisterFragBinding, RegisterViewModel>() {
    /**
     * Casts the host activity, so attaching this fragment to any activity other than
     * RegisterActivity throws ClassCastException.
     */
    override fun getmViewModel(): RegisterViewModel {
        return (activity as RegisterActivity).obtainRegisterViewModel()
    }

    private var param1: String? = null
    private var param2: String? = null

    override fun afterCreate(savedInstanceState: Bundle?) {
        registerToast()
        setTitle(R.string.text_register, context!!.resources.getColor(R.color.black))
        setBackButton(R.mipmap.ic_back_orange)
        mViewDataBinding.viewModel = mViewModel
        mViewDataBinding.btnRegister.setOnClickListener {
            mViewModel.onClickRegister()
        }
        mViewDataBinding.btnVerify.setOnClickListener {
            mViewModel.onClickGetVerify()
        }

        mViewDataBinding.tvRegisterTerm.setOnClickListener {
            activity!!.startActivity(Intent(activity, WebActivity::class.java))
        }

        setAction()
    }

    private fun setAction() {
        // The fragment is the lifecycle owner, so the callback runs only while it is active;
        // whoever started this activity for a result receives RESULT_OK.
        mViewModel.registerSuccessEvent.observe(this, Observer {
            activity!!.setResult(Activity.RESULT_OK)
            activity!!.finish()
        })
    }

    /**
     * Reads param1 and param2 only when arguments exist; newInstance sets no arguments, so both
     * stay null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_register
    }

    companion object {
        @JvmStatic
        fun newInstance() =
                RegisterFragment()
    }
}
