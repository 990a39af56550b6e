/*
 * Builds the first step of the appointment form on the view model it shares with its host
 * activity. It sets up a three-column grid of chosen photos, a set of option and time pickers, and
 * a confirm button. Each picker writes the chosen text into an observable field of the view model,
 * and the layout binds to those fields. Photos follow a longer route: addPhotoEvent carries a
 * maximum count, storage permission is requested, and Matisse opens from the activity. The
 * activity hands the result to addUriList, and notifyEvent then redraws the grid. The series
 * picker requires a brand, and the model picker requires both brand and series.
 */
package com.elsatix.xinyanyuantrading.appointment

import android.Manifest
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.appointment.matisse.GifSizeFilter
import com.elsatix.xinyanyuantrading.appointment.matisse.Glide4Engine
import com.elsatix.xinyanyuantrading.base.BaseDataBindingFragment
import com.elsatix.xinyanyuantrading.databinding.AppointmentFragBinding
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.Calendar

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 */
class AppointmentFragment : BaseDataBindingFragment<AppointmentFragBinding, AppointmentViewModel>() {
     /**
      * The adapter is assigned in setUpRecyclerView, and the notifyEvent observer in setUpAction
      * uses it, so it has to exist before any notify event arrives.
      */
     private lateinit var adapter:ImageAdapter
    companion object {
        /**
         * This must stay equal to the 23 that AppointmentActivity.onActivityResult checks, or the
         * selected paths are never delivered.
         */
        const val REQUEST_CODE_CHOOSE = 23

        @JvmStatic
        fun newInstance() =
                AppointmentFragment().apply {
                    arguments = Bundle().apply {
                    }
                }
    }
    /**
     * The fragment works only when its host is an AppointmentActivity, because it takes that
     * activity's view model and shares its state with the activity and the next step.
     */
    override fun getmViewModel(): AppointmentViewModel = (activity as AppointmentActivity).obtainAppointmentViewModel()
    private var param1: String? = null
    private var param2: String? = null
    /**
     * The binding gets the view model before anything else. The recycler is set up before the
     * observers, since the notify observer calls the adapter.
     */
    override fun afterCreate(savedInstanceState: Bundle?) {
        registerToast()
        mViewDataBinding.viewModel = mViewModel
        setUpRecyclerView()
        setUpAction()
        setPickview()
    }

    /**
     * This needs an attached activity. The permission result comes through onNext: true opens the
     * album with the given maximum, and false only shows a toast.
     */
    private fun requestPremission(max:Int) {
        RxPermissions(activity!!).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(object : Observer<Boolean> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onComplete() {

                    }

                    override fun onNext(t: Boolean) {
                        if (t) {
                            //权限全部通过
                            openAlbum(max)
                        } else {
                            showToast("请先在设置中允许权限")
                        }
                    }

                    override fun onError(e: Throwable) {

                    }
                })
    }

    private fun setUpRecyclerView() {

        val gridLayoutManager = GridLayoutManager(activity, 3)
        mViewDataBinding.rvSellPhoto.layoutManager = gridLayoutManager
        // The adapter reads mViewModel.uriList. The grid is redrawn only when the notify
        // event fires.
        adapter = ImageAdapter(mViewModel.uriList ,mViewModel)
        mViewDataBinding.rvSellPhoto.adapter = adapter
    }

    private fun setUpAction() {
        // The event value must not be null. It is the maximum number of items the album may let
        // the user select.
        mViewModel.addPhotoEvent.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            requestPremission(it!!)
        })
        mViewModel.notifyEvent.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            adapter.notifyDataSetChanged()
        })
    }

    /**
     * 初始化OptionsPickerView、TimePickerView
     */
    private fun setPickview() {
        mViewDataBinding.etSellBrand.setOnClickListener {
            // The brand list can still be null while it is loading, and in that case only a toast
            // is shown.
            if (mViewModel.getBrandList() != null) {
                // options1 is a position in the same brand list given to setPicker below, so it
                // maps straight back to the chosen brand string.
                val optionsPickerView = OptionsPickerBuilder(context, OnOptionsSelectListener { options1, option2, options3, v ->
                    mViewModel.getBrandStr().set(mViewModel.getBrandList()!!.getBrandlist()[options1])
                })
                        .setLineSpacingMultiplier(2F)
                        .build<String>()
                optionsPickerView.setPicker(mViewModel.getBrandList()!!.getBrandlist())
                optionsPickerView.show()
            }else{
                showToast("正在获取数据")
            }
        }
        mViewDataBinding.etSellTime.setOnClickListener {
            TimePickerBuilder(context, OnTimeSelectListener { date, v ->
                val calendar = Calendar.getInstance()
                calendar.time = date
                // Calendar.MONTH counts from zero, so 1 is added, and months below 10 get a
                // leading zero. For example, month index 2 becomes "03" and month index 10 becomes
                // "11", giving a value such as year + "-03".
                mViewModel.timeStr.set(calendar.get(Calendar.YEAR).toString() + "-" + if ((calendar.get(Calendar.MONTH) + 1) > 9) (calendar.get(Calendar.MONTH) + 1).toString() else "0" + (calendar.get(Calendar.MONTH) + 1))
            })
                    .setType(booleanArrayOf(true, true, false, false, false, false))
                    .build()
                    .show()
        }
        mViewDataBinding.etSellHydraulicpumptype.setOnClickListener {
            val optionsPickerView = OptionsPickerBuilder(context, OnOptionsSelectListener { options1, option2, options3, v ->
                mViewModel.hydraulicPumpTypeStr.set(mViewModel.getHydraulicPumpTypeArray()[options1])
            })
                    .setLineSpacingMultiplier(2F)
                    .build<String>()
            optionsPickerView.setPicker(mViewModel.getHydraulicPumpTypeArray())
            optionsPickerView.show()
        }
        mViewDataBinding.etSellSeries.setOnClickListener {
            // Series options depend on the selected brand, so this picker stays blocked until a
            // brand is set.
            if (mViewModel.getBrandStr().get().isNullOrEmpty()) {
                showToast("请先选择品牌")
            } else {
                val optionsPickerView = OptionsPickerBuilder(context, OnOptionsSelectListener { options1, option2, options3, v ->
                    mViewModel.getSeriesStr().set(mViewModel.getSeries()[options1])
                })
                        .setLineSpacingMultiplier(2F)
                        .build<String>()
                optionsPickerView.setPicker(mViewModel.getSeries())
                optionsPickerView.show()
            }
        }
        mViewDataBinding.etSellModel.setOnClickListener {
            // Brand is checked first and series second, so the toast names the earliest missing
            // choice.
            if (mViewModel.getBrandStr().get().isNullOrEmpty()) {
                showToast("请先选择品牌")
            } else if (mViewModel.getSeriesStr().get().isNullOrEmpty()) {
                showToast("请先选择机系")
            } else {

                val optionsPickerView = OptionsPickerBuilder(context, OnOptionsSelectListener { options1, option2, options3, v ->
                    mViewModel.modelStr.set(mViewModel.getModel()[options1])
                })
                        .setLineSpacingMultiplier(2F)
                        .build<String>()
                optionsPickerView.setPicker(mViewModel.getModel())
                optionsPickerView.show()
            }
        }
        mViewDataBinding.etSellLocationmode.setOnClickListener {
            val optionsPickerView = OptionsPickerBuilder(context, OnOptionsSelectListener { options1, option2, options3, v ->
                mViewModel.locationModeStr.set(mViewModel.getLocationModeArray()[options1])
            })
                    .setLineSpacingMultiplier(2F)
                    .build<String>()
            optionsPickerView.setPicker(mViewModel.getLocationModeArray())
            optionsPickerView.show()
        }
        mViewDataBinding.etSellCondition.setOnClickListener {
            val optionsPickerView = OptionsPickerBuilder(context, OnOptionsSelectListener { options1, option2, options3, v ->
                mViewModel.productConditionStr.set(mViewModel.getProductConditionArray()[options1])
            })
                    .setLineSpacingMultiplier(2F)
                    .build<String>()
            optionsPickerView.setPicker(mViewModel.getProductConditionArray())
            optionsPickerView.show()
        }
        mViewDataBinding.etSellStatus.setOnClickListener {
            val optionsPickerView = OptionsPickerBuilder(context, OnOptionsSelectListener { options1, option2, options3, v ->
                mViewModel.deviceStatusStr.set(mViewModel.getDeviceStatusArray()[options1])
            })
                    .setLineSpacingMultiplier(2F)
                    .build<String>()
            optionsPickerView.setPicker(mViewModel.getDeviceStatusArray())
            optionsPickerView.show()
        }
        mViewDataBinding.etSellPlace.setOnClickListener {
            val optionsPickerView = OptionsPickerBuilder(context, OnOptionsSelectListener { options1, option2, options3, v ->
                //返回的分别是三个级别的选中位置
                val tx = mViewModel.getOptions1Items()[options1].pickerViewText + " " + mViewModel.getOptions2Items()[options1][option2] + " " + mViewModel.getOptions3Items()[options1][option2][options3]
                mViewModel.productionPlaceStr.set(tx)
            })
                    .build<Any>()
            // The picker shows the lists the callback above reads, so the three columns and the
            // callback's indexes stay aligned.
            optionsPickerView.setPicker(mViewModel.getOptions1Items().toList(),
                    mViewModel.getOptions2Items().toList(),
                    mViewModel.getOptions3Items().toList())
            optionsPickerView.show()
        }
        mViewDataBinding.tvConfirm.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View) {
                // Validation and what happens next are left to the view model. The activity moves
                // to the next step only when nextStepEvent fires.
                mViewModel.onclickConfirm()
            }
        })
    }

    /**
     * Matisse is built from the activity, so its result goes to
     * AppointmentActivity.onActivityResult. maxSelectable caps the selection at the count carried
     * by addPhotoEvent. The listeners given here only write to the log.
     */
    private fun openAlbum(max:Int) {
        Matisse.from(activity)
                .choose(MimeType.ofAll(), false)
                .countable(true)
                .capture(true)
                .captureStrategy(
                        CaptureStrategy(true, "com.elsatix.xinyanyuantrading.fileprovider"))
                .maxSelectable(max)
                .addFilter(GifSizeFilter(320, 320, 5 * 1024 * 1024))
                .gridExpectedSize(
                        resources.getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.5f)
                .imageEngine(Glide4Engine())
                .setOnSelectedListener { uriList, pathList ->
                    Log.e("onSelected", "onSelected: pathList=$pathList")
                }
                .originalEnable(true)
                .maxOriginalSize(1)
                .setOnCheckedListener { isChecked -> Log.e("isChecked", "onCheck: isChecked=$isChecked") }
                .forResult(REQUEST_CODE_CHOOSE)
    }

    override fun getLayoutId(): Int =R.layout.fragment_appointment

    /**
     * newInstance supplies an empty arguments bundle, so both params stay null unless a caller
     * adds those keys.
     */
    override fun onCreate(args: Bundle?) {
        super.onCreate(args)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

}
