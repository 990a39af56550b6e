/*
 * Draws the reset form, bound to the activity's ResetViewModel. After creation it binds the view
 * model and forwards the reset and verify button clicks to it. The terms text opens WebActivity.
 * The activity closes once the view model signals a successful reset.
 */
package com.elsatix.xinyanyuantrading.reset

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.base.BaseDataBindingFragment
import com.elsatix.xinyanyuantrading.databinding.ResetFragBinding
import com.elsatix.xinyanyuantrading.html.WebActivity

/**
 * A simple [Fragment] subclass.
 */
class ResetFragment : BaseDataBindingFragment<ResetFragBinding,ResetViewModel>() {

    override fun getmViewModel(): ResetViewModel {
        // Casts the host to ResetActivity, so this fragment works only inside that activity; any
        // other host makes the cast throw.
        return (activity as ResetActivity).obtainResetViewModel()
    }

    override fun afterCreate(savedInstanceState: Bundle?) {
        registerToast()
        setTitle(R.string.text_forget,context!!.resources.getColor(R.color.black))
        setBackButton(R.mipmap.ic_back_orange)
        mViewDataBinding.viewModel = mViewModel
        mViewDataBinding.btnRegister.setOnClickListener {
            mViewModel.onClickReset()
        }
        mViewDataBinding.btnVerify.setOnClickListener {
            mViewModel.onClickGetVerify()
        }

        mViewDataBinding.tvRegisterTerm.setOnClickListener {
            activity!!.startActivity(Intent(activity,WebActivity::class.java))
        }
        setAction()
    }



    private fun setAction() {
        // The fragment is the lifecycle owner, so the finish signal is delivered only while the
        // fragment is at least started.
        mViewModel.resetSuccessEvent.observe(this, Observer {
            activity!!.finish()
        })
    }

    private var param1: String? = null
    private var param2: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are optional; without them both params stay null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun getLayoutId() :Int{
        return R.layout.fragment_reset

    }

    companion object {
        /**
         * Creates a new instance of this fragment.
         *
         * @return A new instance of fragment ResetFragment.
         */
        @JvmStatic
        fun newInstance() =
            ResetFragment()
    }
}
