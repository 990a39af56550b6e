package com.elsatix.xinyanyuantrading.appointment

import android.os.Bundle
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.base.BaseDataBindingFragment
import com.elsatix.xinyanyuantrading.databinding.AppointmentNextFragBinding

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [AppointmentNextFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class AppointmentNextFragment : BaseDataBindingFragment<AppointmentNextFragBinding, AppointmentViewModel>() {

    override fun getmViewModel(): AppointmentViewModel {
        // The host must be AppointmentActivity or this cast throws ClassCastException; going
        // through it shares the first step's view model.
        return (activity as AppointmentActivity).obtainAppointmentViewModel()
    }

    override fun afterCreate(savedInstanceState: Bundle?) {
        registerToast()
        // Lets the layout's binding expressions read the shared view model.
        mViewDataBinding.viewModel = mViewModel
        mViewDataBinding.tvFinish.setOnClickListener {
            mViewModel.onClickFinish()
        }
    }

    private var param1: String? = null
    private var param2: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // newInstance passes no arguments, so both params stay null for fragments it creates.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_appointment_next
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment AppointmentNextFragment.
         */
        @JvmStatic
        fun newInstance() =
                AppointmentNextFragment()
    }
}
