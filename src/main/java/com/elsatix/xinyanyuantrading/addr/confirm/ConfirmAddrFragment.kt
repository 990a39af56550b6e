/*
 * Builds the add or edit address form, chosen by the host activity's intent action, and passes
 * saves on to ConfirmAddrViewModel. Tapping the area field hides the keyboard for the four input
 * fields and opens a three-level picker. The picker's choices are written back into the view
 * model's province, city, district and combined area values. The last picked positions are stored
 * on the fragment, so the picker reopens at them. An unrecognised action closes the activity.
 */
package com.elsatix.xinyanyuantrading.addr.confirm

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.elsatix.basedatamodule.bean.AddrBean
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.base.BaseDataBindingFragment
import com.elsatix.xinyanyuantrading.databinding.ConfirmAddrFragBinding
import com.elsatix.xinyanyuantrading.util.Utilities

class ConfirmAddrFragment : BaseDataBindingFragment<ConfirmAddrFragBinding, ConfirmAddrViewModel>() {
    /**
     * Assigned only in the edit branch of afterCreate, so reading it in add mode throws because it
     * is lateinit.
     */
    lateinit var addrBean: AddrBean
    /**
     * Last picked positions for the three picker levels, starting at 0, passed to setSelectOptions
     * each time the picker opens.
     */
    var option1 = 0
    var option2 = 0
    var option3 = 0

    override fun getLayoutId(): Int = R.layout.fragment_add_addr
    override fun getmViewModel(): ConfirmAddrViewModel = (activity as ConfirmAddrActivity).obtainAddrListViewModel()

    /**
     * The input fields whose soft keyboard is hidden before the picker opens, filled by
     * addSoftKeyboardView.
     */
    internal val views = mutableListOf<View>()

    private fun addSoftKeyboardView() {
        views.add(requireView().findViewById<EditText>(R.id.et_addr_name))
        views.add(requireView().findViewById<EditText>(R.id.et_addr_phone))
        views.add(requireView().findViewById<EditText>(R.id.et_addr_area))
        views.add(requireView().findViewById<EditText>(R.id.et_addr_detail))
    }

    override fun afterCreate(savedInstanceState: Bundle?) {
        setBackButton(R.mipmap.ic_back_orange)
        mViewDataBinding.viewModel = mViewModel
        registerToast()
        // Must run after the view is inflated, because requireView throws if the fragment has no
        // view yet.
        addSoftKeyboardView()
        mViewDataBinding.etAddrArea.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // 隐藏软键盘
                Utilities.hideSoftKeyboard(context, views)


                val pvOptions = OptionsPickerBuilder(context,
                    OnOptionsSelectListener { options1, options2, options3, v ->
                        this@ConfirmAddrFragment.option1 = options1
                        this@ConfirmAddrFragment.option2 = options2
                        this@ConfirmAddrFragment.option3 = options3
                        //返回的分别是三个级别的选中位置

                        val tx = mViewModel.options1Items[options1].pickerViewText +
                                " " + mViewModel.options2Items[options1][options2] +
                                " " + mViewModel.options3Items[options1][options2][options3]

                        // Each level indexes the nested lists by the choices above it. With
                        // positions 2, 0, 1 the district is options3Items[2][0][1], and the area
                        // text joins the three names with single spaces.
                        mViewModel.provinceStr = mViewModel.options1Items[options1].pickerViewText
                        mViewModel.cityStr = mViewModel.options2Items[options1][options2]
                        mViewModel.districtStr = mViewModel.options3Items[options1][options2][options3]
                        mViewModel.areaStr.set(tx)
                    })
                    .build<Any>()
                pvOptions.setSelectOptions(option1, option2, option3)
                // The second and third levels are passed as list copies of the nested items.
                pvOptions.setPicker(mViewModel.options1Items,
                    mViewModel.options2Items.toList(),
                    mViewModel.options3Items.toList())
                pvOptions.show()
            }
        })

        when {
            activity!!.intent.action == ACTION_ADDR_ADD -> {
                // 新增收货地址
                setTitle(R.string.title_addr_add, Color.BLACK)
                enableTitleFunctionTv(R.string.text_save, object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        mViewModel.onClickAdd()
                    }
                })
            }
            activity!!.intent.action == ACTION_ADDR_EDIT -> {
                // 编辑收货地址
                addrBean = arguments!!.get(ARGUEMENT_ADDR_MODEL) as AddrBean
                mViewModel.initAddr(addrBean)
                setTitle(R.string.title_addr_edit, Color.BLACK)
                enableTitleFunctionTv(R.string.text_save, object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        mViewModel.onClickEdit()
                    }

                })
            }
            else -> activity!!.finish()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = ConfirmAddrFragment()

        const val ARGUEMENT_ADDR_MODEL = "addr_model"

        const val ACTION_ADDR_ADD = "action_addr_add"
        const val ACTION_ADDR_EDIT = "action_addr_edit"
    }
}
