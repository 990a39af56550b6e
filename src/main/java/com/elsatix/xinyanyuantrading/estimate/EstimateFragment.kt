/*
 * Drives the machine-estimate form: each field click hides the keyboard and opens a wheel picker
 * whose choice is written into the view model's observable fields or selection setters. The brand
 * and production-time pickers open asynchronously: the click asks the view model to load data, and
 * the observers in setAction open the picker when the list event fires. Series and model pickers
 * depend on the chosen brand and series, so they refuse to open until those are set. The confirm
 * button leaves validation and the request to the view model, and the estimateEvent result opens a
 * dialog whose positive button returns the form to the caller.
 */
package com.elsatix.xinyanyuantrading.estimate

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.elsatix.basedatamodule.bean.Conf
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.base.BaseDataBindingFragment
import com.elsatix.xinyanyuantrading.databinding.EstimateFragBinding
import com.elsatix.xinyanyuantrading.util.Utilities

import kotlinx.android.synthetic.main.fragment_estimate.*

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class EstimateFragment : BaseDataBindingFragment<EstimateFragBinding, EstimateViewModel>() {
    private var param1: String? = null
    private var param2: String? = null

    /**
     * Casts the host activity, so this fragment works only inside EstimateActivity; any other host
     * throws a ClassCastException here.
     */
    override fun getmViewModel(): EstimateViewModel {
        return (activity as EstimateActivity).obtainEstimateViewModel()
    }

    /**
     * Gives the layout its view model, then wires click listeners and event observers; the brand
     * picker, year picker and result dialog appear only through the observers that setAction
     * registers.
     */
    override fun afterCreate(savedInstanceState: Bundle?) {
        setTitle("注塑机估价")
        mViewDataBinding.viewModel = mViewModel
        setBackButton(R.mipmap.ic_back_black)
        registerToast()
        initPickerView()
        setAction()
    }

    /**
     * Every picker click first hides the soft keyboard held by the phone field so the picker is
     * not covered by it.
     */
    private fun initPickerView() {
        mViewDataBinding.etEstimatePlace.setOnClickListener {
            Utilities.hideSoftKeyboard(context, arrayListOf<View>(mViewDataBinding.etEstimatePhone))
            // Linked three-level picker: the province index selects the city list, and the
            // province and city indices select the area list, so the three option lists must stay
            // index-aligned as initJsonData builds them.
            val pvOptions =
                OptionsPickerBuilder(context, OnOptionsSelectListener { optionsPickerView1: Int, optionsPickerView2: Int, optionsPickerView3: Int, v1: View? ->
                    val opt1tx = mViewModel.options1Items[optionsPickerView1].pickerViewText
                    val options2Items = mViewModel.options2Items[optionsPickerView1][optionsPickerView2]
                    val options3Items =
                        mViewModel.options3Items[optionsPickerView1][optionsPickerView2][optionsPickerView3]
                    // Joined with single spaces because confirmEstimate splits prodPlace on spaces
                    // into province, city and district. For example, "P C A" gives three fields,
                    // while a city with the empty area placeholder gives "P C ", whose third field
                    // is an empty district. A name containing a space would shift the fields.
                    val sub = "$opt1tx $options2Items $options3Items"

                    mViewModel.prodPlace.set(sub)
                })
                    .build<Any>()
            pvOptions.setPicker(
                mViewModel.options1Items,
                mViewModel.options2Items.toList(),
                mViewModel.options3Items.toList()
            )
            pvOptions.show()
        }
        // Brand data may need a network fetch, so this only requests it; the picker is opened by
        // the getBrandListEvent observer in setAction.
        mViewDataBinding.etEstimateBrand.setOnClickListener {
            Utilities.hideSoftKeyboard(context, arrayListOf<View>(mViewDataBinding.etEstimatePhone))
            mViewModel.getBrandList_2()
        }
        mViewDataBinding.etEstimateSeries.setOnClickListener {
            // These checks guard the brand!! reads below: setSelectBrand fills the brand name and
            // the brand object together, and an empty children list would give nothing to pick.
            if (mViewModel.prodBrand.get().isNullOrEmpty()) {
                showToast("请先选择品牌")
                return@setOnClickListener
            }
            if (mViewModel.brand!!.children.size == 0) {
                showToast("当前品牌下无可选择系列")
                return@setOnClickListener
            }

            Utilities.hideSoftKeyboard(context, arrayListOf<View>(mViewDataBinding.etEstimatePhone))
            // The single wheel index selects a series from the chosen brand's children;
            // setSelectSeries also clears any model chosen earlier.
            val pvOptions =
                OptionsPickerBuilder(context, OnOptionsSelectListener { optionsPickerView1: Int, optionsPickerView2: Int, optionsPickerView3: Int, v1: View? ->
                    mViewModel.setSelectSeries(mViewModel.brand!!.children[optionsPickerView1])
                })
                    .setLineSpacingMultiplier(2f)
                    .build<Conf>()
            pvOptions.setPicker(mViewModel.brand!!.children)
            pvOptions.show()

        }
        // Same guards one level down, because the model list is the chosen series' children.
        mViewDataBinding.etEstimateModel.setOnClickListener {
            if (mViewModel.prodBrand.get().isNullOrEmpty()) {
                showToast("请先选择品牌")
                return@setOnClickListener
            }
            if (mViewModel.prodSeries.get().isNullOrEmpty()) {
                showToast("请先选择机系")
                return@setOnClickListener
            }
            if (mViewModel.series!!.children.size <= 0) {
                showToast("当前系列下无可选择型号")
                return@setOnClickListener
            }
            Utilities.hideSoftKeyboard(context, arrayListOf<View>(mViewDataBinding.etEstimatePhone))
            // setSelectModel stores the model whose name getTimeList later sends when requesting
            // production years.
            var pvOptons =
                OptionsPickerBuilder(context, OnOptionsSelectListener { optionsPickerView1: Int, optionsPickerView2: Int, optionsPickerView3: Int, v1: View? ->
                    mViewModel.setSelectModel(mViewModel.series!!.children[optionsPickerView1])
                })
                    .setLineSpacingMultiplier(2f)
                    .build<Conf>()
            pvOptons.setPicker(mViewModel.series!!.children)
            pvOptons.show()
        }
        // Condition comes from a fixed local list, so it needs no guard; the picked label is
        // stored unchanged in prodCondition.
        mViewDataBinding.etEstimateCondition.setOnClickListener {
            Utilities.hideSoftKeyboard(context, arrayListOf<View>(mViewDataBinding.etEstimatePhone))
            var pvOptons =
                OptionsPickerBuilder(context, OnOptionsSelectListener { opt1: Int, optionsPickerView2: Int, optionsPickerView3: Int, v1: View? ->
                    mViewModel.prodCondition.set(mViewModel.productConditionArray[opt1])
                })
                    .setLineSpacingMultiplier(2f)
                    .build<String>()
            pvOptons.setPicker(mViewModel.productConditionArray)
            pvOptons.show()
        }
        mViewDataBinding.etEstimateTime.setOnClickListener {
            if (mViewModel.prodBrand.get().isNullOrEmpty()) {
                showToast("请先选择品牌")
                return@setOnClickListener
            }
            if (mViewModel.prodSeries.get().isNullOrEmpty()) {
                showToast("请先选择机系")
                return@setOnClickListener
            }
            if (mViewModel.series!!.children.size <= 0) {
                showToast("请先选择设备型号")
                return@setOnClickListener
            }
            // getModelTime refuses with a toast when no model is selected; otherwise it fetches
            // the years, and the getTimeEvent observer opens the picker.
            mViewModel.getModelTime()

        }

        // Validation and submission both live in the view model; the price comes back through
        // estimateEvent.
        mViewDataBinding.btnEstimateConfirm.setOnClickListener {
            mViewModel.onclickConfirm()
        }
    }


    private fun setAction() {
        // The picker gets a copy of the brand list in the same order, so the selected index maps
        // straight back into the original list.
        mViewModel.getBrandListEvent.observe(this, Observer { list ->
            Utilities.hideSoftKeyboard(context, arrayListOf<View>(et_estimate_phone))

            val pvOptions =
                OptionsPickerBuilder(context, OnOptionsSelectListener { optionsPickerView1: Int, optionsPickerView2: Int, optionsPickerView3: Int, v1: View? ->
                    mViewModel.setSelectBrand(list!![optionsPickerView1])
                })
                    .setLineSpacingMultiplier(2f)
                    .build<Conf>()
            pvOptions.setPicker(list!!.toMutableList())
            pvOptions.show()
        })
        //生产时间
        mViewModel.getTimeEvent.observe(this, Observer { list ->
            Utilities.hideSoftKeyboard(context, arrayListOf<View>(et_estimate_phone))

            // Two independent wheels (setNPicker): years from the event list and the twelve
            // months. Unit suffixes are stripped and the month is padded to two digits, so "2010年"
            // with "3月" gives prodTime "2010-03". Fallback years such as "1998" carry no suffix
            // and pass through unchanged.
            val pvOptions =
                OptionsPickerBuilder(context,
                    OnOptionsSelectListener { options1: Int, opt2: Int, optionsPickerView3: Int, v1: View? ->
                        val yearStr = list!![options1].replace("年", "")
                        var monthStr = mViewModel.mounthArray[opt2].replace("月", "")
                        if (monthStr.length == 1) {
                            monthStr = "0$monthStr"
                        }

                        mViewModel.prodTime.set("$yearStr-$monthStr")
                    })
                    .setLineSpacingMultiplier(2f)
                    .build<String>()
            pvOptions.setNPicker(list!!, mViewModel.mounthArray, null)
            pvOptions.show()
        })
        //估价结果
        mViewModel.estimateEvent.observe(this, Observer {
            // The price is already an Int, truncated by the view model.
            showEstimAteDialog(it!!)
        })
    }

    /**
     * Builds the result message with the price in red at a larger size and styles the two buttons.
     * Prices above 10000 get a line break before the currency sign, so 12000 sits on its own line
     * while 8000 stays inline.
     */
    private fun showEstimAteDialog(price: Int) {

        val content: String = "经示例平台注塑机免费估价系统评估,您的爱机最新价约为 ${if (price > 10000) "\n" else ""}" +
                "￥${price}元"

        val tvContent: SpannableString = SpannableString(content)
        val buy: SpannableString = SpannableString("我要卖")
        val cancel: SpannableString = SpannableString("我再想一想")
        // Highlight from the space before the price to the end
        val index = 26
        tvContent.setSpan(
            ForegroundColorSpan(Color.RED),
            index,
            tvContent.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvContent.setSpan(
            AbsoluteSizeSpan(50),
            index,
            tvContent.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        cancel.setSpan(
            ForegroundColorSpan(Color.GRAY),
            0,
            cancel.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val color = context!!.resources.getColor(R.color.color_tab_selected)
        buy.setSpan(ForegroundColorSpan(color), 0, buy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The positive button returns all seven fields to the caller as RESULT_OK and closes the
        // activity. The extra keys must match what the caller reads.
        val showDialog =
            AlertDialog.Builder(context!!).setTitle("估价结果").setMessage(tvContent)
                .setPositiveButton(buy) { dialog, which ->

                    activity!!.setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra("productionPlace", mViewModel.prodPlace.get())
                        putExtra("productionBrand", mViewModel.prodBrand.get())
                        putExtra("productionSeries", mViewModel.prodSeries.get())
                        putExtra("productionModel", mViewModel.prodModel.get())
                        putExtra("productionTime", mViewModel.prodTime.get())
                        putExtra("productionCondition", mViewModel.prodCondition.get())
                        putExtra("productionPhone", mViewModel.prodPhone.get())
                    })
                    activity!!.finish()


                }
                .setNegativeButton(cancel) { dialogInterface, i ->

                }
                .show()
        // getButton returns the dialog's buttons only after show() has built them, so the text
        // colours are applied here, after show().
        showDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
            showDialog
                .context!!.resources.getColor(R.color.color_tab_selected)
        )
        showDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.GRAY)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_estimate
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        const val REQUEST_CODE_LOGIN = 0x1a

        @JvmStatic
        fun newInstance() = EstimateFragment()
    }
}
